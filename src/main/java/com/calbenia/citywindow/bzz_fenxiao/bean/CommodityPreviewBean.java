/*
 * Carries a commodity draft between Android components as a Parcelable made of two lists of File
 * plus eight string fields, none of which are parsed or checked here. writeToParcel and the Parcel
 * constructor must handle the fields in the same order, because a Parcel holds values by position,
 * not by name. CREATOR is what the platform calls to rebuild the object on the receiving side.
 */
package com.calbenia.citywindow.bzz_fenxiao.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CommodityPreviewBean implements Parcelable {

    /**
     * Written with writeList, which stores each File as a Serializable value. The receiving side
     * gets new File objects with the same paths.
     */
    private List<File> commodityList;
    private List<File> commodityinfoList;
    private String commodityName;
    private String commodityType;
    private String commodityInfo;
    /**
     * Values that look numeric are kept as text; nothing in this class converts or validates them.
     */
    private String commodityNum;
    private String commoditySourcePrice;
    private String commodityPrice;
    private String commodityRefund;
    private String commodityCommisssion;

    public List<File> getCommodityList() {
        return commodityList;
    }

    public void setCommodityList(List<File> commodityList) {
        this.commodityList = commodityList;
    }

    public List<File> getCommodityinfoList() {
        return commodityinfoList;
    }

    public void setCommodityinfoList(List<File> commodityinfoList) {
        this.commodityinfoList = commodityinfoList;
    }

    public String getCommodityName() {
        return commodityName;
    }

    public void setCommodityName(String commodityName) {
        this.commodityName = commodityName;
    }

    public String getCommodityType() {
        return commodityType;
    }

    public void setCommodityType(String commodityType) {
        this.commodityType = commodityType;
    }

    public String getCommodityInfo() {
        return commodityInfo;
    }

    public void setCommodityInfo(String commodityInfo) {
        this.commodityInfo = commodityInfo;
    }

    public String getCommodityNum() {
        return commodityNum;
    }

    public void setCommodityNum(String commodityNum) {
        this.commodityNum = commodityNum;
    }

    public String getCommoditySourcePrice() {
        return commoditySourcePrice;
    }

    public void setCommoditySourcePrice(String commoditySourcePrice) {
        this.commoditySourcePrice = commoditySourcePrice;
    }

    public String getCommodityPrice() {
        return commodityPrice;
    }

    public void setCommodityPrice(String commodityPrice) {
        this.commodityPrice = commodityPrice;
    }

    public String getCommodityRefund() {
        return commodityRefund;
    }

    public void setCommodityRefund(String commodityRefund) {
        this.commodityRefund = commodityRefund;
    }

    public String getCommodityCommisssion() {
        return commodityCommisssion;
    }

    public void setCommodityCommisssion(String commodityCommisssion) {
        this.commodityCommisssion = commodityCommisssion;
    }




    /**
     * Zero means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The two lists go first, then the strings. Reordering any line here needs the same
        // reordering in the Parcel constructor.
        dest.writeList(this.commodityList);
        dest.writeList(this.commodityinfoList);
        dest.writeString(this.commodityName);
        dest.writeString(this.commodityType);
        dest.writeString(this.commodityInfo);
        dest.writeString(this.commodityNum);
        dest.writeString(this.commoditySourcePrice);
        dest.writeString(this.commodityPrice);
        dest.writeString(this.commodityRefund);
        dest.writeString(this.commodityCommisssion);
    }

    /**
     * Leaves every field null until the setters run; a list left null is passed to writeList as it
     * is.
     */
    public CommodityPreviewBean() {
    }

    protected CommodityPreviewBean(Parcel in) {
        // readList appends into the list it is given, so each list field becomes a fresh ArrayList
        // created here.
        this.commodityList = new ArrayList<>();
        // File's class loader is used to resolve the list elements as they are read back.
        in.readList(this.commodityList, File.class.getClassLoader());
        this.commodityinfoList = new ArrayList<>();
        in.readList(this.commodityinfoList, File.class.getClassLoader());
        this.commodityName = in.readString();
        this.commodityType = in.readString();
        this.commodityInfo = in.readString();
        this.commodityNum = in.readString();
        this.commoditySourcePrice = in.readString();
        this.commodityPrice = in.readString();
        this.commodityRefund = in.readString();
        this.commodityCommisssion = in.readString();
    }

    /**
     * Used by the platform to rebuild instances from a Parcel and to allocate typed arrays of
     * them.
     */
    public static final Parcelable.Creator<CommodityPreviewBean> CREATOR = new Parcelable.Creator<CommodityPreviewBean>() {
        @Override
        public CommodityPreviewBean createFromParcel(Parcel source) {
            return new CommodityPreviewBean(source);
        }

        @Override
        public CommodityPreviewBean[] newArray(int size) {
            return new CommodityPreviewBean[size];
        }
    };
}
