/*
 * Comment list reply. The outer object holds code, msg and a list of entries. Each DataBean is
 * Parcelable: writeToParcel and the Parcel constructor must handle the same fields in the same
 * order, so any field added to one must be added to the other at the same place. The no-argument
 * constructor and setters let a DataBean be built without a reply.
 */
package com.calbenia.citywindow.bzz_fenxiao.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Comment centre list (request 275): one entry per order item, waiting for or holding a comment.
 */
public class CommentListBean {
    private int code;
    private String msg;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Carried to BaskCommentActivity as the "orderBean" extra, so it is Parcelable; the order
     * screens also build one by hand with the setters.
     */
    public static class DataBean implements Parcelable {
        private String orderId;
        /**
         * A long, which is why the parcel code uses writeLong and readLong for it rather than the
         * string calls used for every other field.
         */
        private long orderItemId;
        private String shopName;
        private String skuName;
        private String skuImg;
        private String content;
        /**
         * Kept as a String, as received; no numeric conversion happens here.
         */
        private String commentStar;
        private String isActual;

        public String getOrderId() {
            return orderId;
        }

        public long getOrderItemId() {
            return orderItemId;
        }

        public void setOrderItemId(long orderItemId) {
            this.orderItemId = orderItemId;
        }

        public String getShopName() {
            return shopName;
        }

        public String getSkuName() {
            return skuName;
        }

        public void setSkuName(String skuName) {
            this.skuName = skuName;
        }

        public String getSkuImg() {
            return skuImg;
        }

        public void setSkuImg(String skuImg) {
            this.skuImg = skuImg;
        }

        public String getContent() {
            return content;
        }

        public String getCommentStar() {
            return commentStar;
        }

        public String getIsActual() {
            return isActual;
        }

        public void setIsActual(String isActual) {
            this.isActual = isActual;
        }

        /**
         * Needed for building an entry by hand with the setters, and by reflection-based parsers.
         */
        public DataBean() {
        }

        /**
         * Reads in exactly the order writeToParcel writes. A mismatch would shift every later
         * field into the wrong slot.
         */
        protected DataBean(Parcel in) {
            this.orderId = in.readString();
            this.orderItemId = in.readLong();
            this.shopName = in.readString();
            this.skuName = in.readString();
            this.skuImg = in.readString();
            this.content = in.readString();
            this.commentStar = in.readString();
            this.isActual = in.readString();
        }

        @Override
        public int describeContents() {
            // 0 because no file descriptors are written.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.orderId);
            dest.writeLong(this.orderItemId);
            dest.writeString(this.shopName);
            dest.writeString(this.skuName);
            dest.writeString(this.skuImg);
            dest.writeString(this.content);
            dest.writeString(this.commentStar);
            dest.writeString(this.isActual);
        }

        /**
         * Android finds this static field by name to rebuild DataBean objects from a Parcel, such
         * as intent extras.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel source) {
                return new DataBean(source);
            }

            @Override
            public DataBean[] newArray(int size) {
                // Used when arrays of entries are unparcelled.
                return new DataBean[size];
            }
        };
    }
}
