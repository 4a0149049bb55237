/*
 * Holds a shop profile reply: a status code, a message and a data object with the shop's name,
 * logo, background, description, address, opening time, follower count and follow status. The data
 * object is Parcelable so it can travel in an Intent between activities. writeToParcel and the
 * Parcel constructor must handle the same fields in the same order, six strings and then two ints,
 * or values land in the wrong fields.
 */
package com.calbenia.citywindow.mall.shop.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A mall shop's profile (getMallShopMsg); data goes to ShopDetailsActivity.
 */
public class ShopMsgBean {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Carried to ShopDetailsActivity as the "dataBean" extra, so it is Parcelable. careStatus 1
     * means the user follows the shop; openTime is "yyyy-MM-dd HH:mm:ss".
     */
    public static class DataBean implements Parcelable {
        private String name;
        private String shopLogo;
        private String backgroundUrl;
        private String mallDesc;
        private String houseAddress;
        private String openTime;
        /**
         * ShopMainActivity copies this into its own counter and moves that copy after follow and
         * unfollow; this field itself is not changed there.
         */
        private int careNum;
        private int careStatus;

        public String getName() {
            return name;
        }

        public String getShopLogo() {
            return shopLogo;
        }

        public String getBackgroundUrl() {
            return backgroundUrl;
        }

        public String getMallDesc() {
            return mallDesc;
        }

        public String getHouseAddress() {
            return houseAddress;
        }

        public String getOpenTime() {
            return openTime;
        }

        public int getCareNum() {
            return careNum;
        }

        public int getCareStatus() {
            return careStatus;
        }

        /**
         * Declared explicitly because adding the Parcel constructor removes the implicit
         * no-argument constructor.
         */
        public DataBean() {
        }

        /**
         * Reads in exactly the order writeToParcel writes; a new field has to be added at the same
         * place in both methods, or every later value shifts into the wrong field.
         */
        protected DataBean(Parcel in) {
            this.name = in.readString();
            this.shopLogo = in.readString();
            this.backgroundUrl = in.readString();
            this.mallDesc = in.readString();
            this.houseAddress = in.readString();
            this.openTime = in.readString();
            this.careNum = in.readInt();
            this.careStatus = in.readInt();
        }

        @Override
        public int describeContents() {
            // No file descriptors are written, so no special content flags are reported.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Parcel.writeString accepts null, so absent text fields come back as null after the
            // round trip.
            dest.writeString(this.name);
            dest.writeString(this.shopLogo);
            dest.writeString(this.backgroundUrl);
            dest.writeString(this.mallDesc);
            dest.writeString(this.houseAddress);
            dest.writeString(this.openTime);
            dest.writeInt(this.careNum);
            dest.writeInt(this.careStatus);
        }

        /**
         * The framework calls this to rebuild a DataBean from a Parcel, as when
         * ShopIDCardInfoActivity reads it with getParcelableExtra.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel source) {
                return new DataBean(source);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };
    }
}
