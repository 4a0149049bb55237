/*
 * Wraps one record of card and photo fields in data, and the inner DataBean can be passed between
 * Android components as a Parcelable. The record travels in a fixed order: the Parcel constructor
 * reads exactly what writeToParcel writes, one int, eleven strings, then three ints, so both must
 * change together. The outer wrapper is not Parcelable; only the inner record is.
 */
package com.calbenia.citywindow.mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SelectRZMessageBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Read-only record with no setters, so the shown code fills its fields only from a Parcel; one
     * built with the no-arg constructor keeps 0 in every int and null in every string.
     */
    public static class DataBean implements Parcelable {
        private int authId;
        private String cardRealName;
        private String cardSex;
        private String cardNation;
        private String cardBirthday;
        private String cardAddress;
        private String cardNumber;
        private String cardIssuingDept;
        private String cardValidDate;
        private String cardFrontPicture;
        private String cardBackPicture;
        private String headPhoto;
        private int authStatusCardPicture;
        private int authStatusHeadPhoto;
        private int authStatusPersonalInfo;

        public DataBean() {
        }

        /**
         * Mirror of writeToParcel. Parcel stores no field names, so a swapped or missing read
         * shifts every later value, for example reading an int where a string was written.
         */
        protected DataBean(Parcel in) {
            authId = in.readInt();
            cardRealName = in.readString();
            cardSex = in.readString();
            cardNation = in.readString();
            cardBirthday = in.readString();
            cardAddress = in.readString();
            cardNumber = in.readString();
            cardIssuingDept = in.readString();
            cardValidDate = in.readString();
            cardFrontPicture = in.readString();
            cardBackPicture = in.readString();
            headPhoto = in.readString();
            authStatusCardPicture = in.readInt();
            authStatusHeadPhoto = in.readInt();
            authStatusPersonalInfo = in.readInt();
        }

        /**
         * Lets Android rebuild a DataBean from a Parcel through the protected constructor, and
         * allocate typed arrays when a list of them is unparcelled.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                return new DataBean(in);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };

        public int getAuthId() {
            return authId;
        }

        public String getCardRealName() {
            return cardRealName;
        }

        public String getCardSex() {
            return cardSex;
        }

        public String getCardNation() {
            return cardNation;
        }

        public String getCardBirthday() {
            return cardBirthday;
        }

        public String getCardAddress() {
            return cardAddress;
        }

        public String getCardNumber() {
            return cardNumber;
        }

        public String getCardIssuingDept() {
            return cardIssuingDept;
        }

        public String getCardValidDate() {
            return cardValidDate;
        }

        public String getCardFrontPicture() {
            return cardFrontPicture;
        }

        public String getCardBackPicture() {
            return cardBackPicture;
        }

        public String getHeadPhoto() {
            return headPhoto;
        }

        public int getAuthStatusCardPicture() {
            return authStatusCardPicture;
        }

        public int getAuthStatusHeadPhoto() {
            return authStatusHeadPhoto;
        }

        public int getAuthStatusPersonalInfo() {
            return authStatusPersonalInfo;
        }

        @Override
        public int describeContents() {
            // Returns 0 because the record holds no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Strings may be null: Parcel.writeString accepts null and readString gives it back as
            // null, so missing values survive the round trip.
            dest.writeInt(authId);
            dest.writeString(cardRealName);
            dest.writeString(cardSex);
            dest.writeString(cardNation);
            dest.writeString(cardBirthday);
            dest.writeString(cardAddress);
            dest.writeString(cardNumber);
            dest.writeString(cardIssuingDept);
            dest.writeString(cardValidDate);
            dest.writeString(cardFrontPicture);
            dest.writeString(cardBackPicture);
            dest.writeString(headPhoto);
            dest.writeInt(authStatusCardPicture);
            dest.writeInt(authStatusHeadPhoto);
            dest.writeInt(authStatusPersonalInfo);
        }
    }
}
