/*
 * Holds the record found by a QR scan: the same seven fields as the ID-lookup record plus one more
 * URL. It can travel between screens as a Parcelable. No field has a setter, so values come only
 * from a parser or from the Parcel constructor.
 */
package com.calbenia.citywindow.home.check_enter.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class GetInfoByQRBean implements Parcelable {
    private String headPhoto;
    private String settingName;
    private String name;
    private String nkNo;
    private long loseTime;
    private String frontImg;
    private String blankImg;
    /**
     * Last in the parcel order, after blankImg. A new field must go in the same place in both the
     * Parcel constructor and writeToParcel.
     */
    private String residencePermitionUrl;

    public GetInfoByQRBean() {
    }

    /**
     * Reads in the same order writeToParcel writes: four strings, one long, then three strings. A
     * mismatch on either side scrambles every field after it.
     */
    protected GetInfoByQRBean(Parcel in) {
        headPhoto = in.readString();
        settingName = in.readString();
        name = in.readString();
        nkNo = in.readString();
        loseTime = in.readLong();
        frontImg = in.readString();
        blankImg = in.readString();
        residencePermitionUrl = in.readString();
    }

    /**
     * Lets Android rebuild single instances and arrays from a Parcel, as the Parcelable contract
     * requires.
     */
    public static final Creator<GetInfoByQRBean> CREATOR = new Creator<GetInfoByQRBean>() {
        @Override
        public GetInfoByQRBean createFromParcel(Parcel in) {
            return new GetInfoByQRBean(in);
        }

        @Override
        public GetInfoByQRBean[] newArray(int size) {
            return new GetInfoByQRBean[size];
        }
    };

    public String getHeadPhoto() {
        return headPhoto;
    }

    public String getSettingName() {
        return settingName;
    }

    public String getName() {
        return name;
    }

    public String getNkNo() {
        return nkNo;
    }

    public long getLoseTime() {
        return loseTime;
    }

    public String getFrontImg() {
        return frontImg;
    }

    public String getBlankImg() {
        return blankImg;
    }

    public String getResidencePermitionUrl() {
        return residencePermitionUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(headPhoto);
        dest.writeString(settingName);
        dest.writeString(name);
        dest.writeString(nkNo);
        dest.writeLong(loseTime);
        dest.writeString(frontImg);
        dest.writeString(blankImg);
        dest.writeString(residencePermitionUrl);
    }
}
