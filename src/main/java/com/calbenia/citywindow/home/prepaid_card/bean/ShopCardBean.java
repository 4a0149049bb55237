/*
 * Holds a reply of cards grouped by province: a code, then one DataBean per province with its list
 * of CardsBean. CardsBean is Parcelable, so a card can go into an Intent or Bundle. Its Parcel
 * constructor reads the fields in exactly the order writeToParcel writes them.
 */
package com.calbenia.citywindow.home.prepaid_card.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ShopCardBean {
    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String province;
        private List<CardsBean> cards;

        public String getProvince() {
            return province;
        }

        public List<CardsBean> getCards() {
            return cards;
        }

        public static class CardsBean implements Parcelable {
            private int settingId;
            private String cardName;
            private int applySceneNumber;
            private double activePrice;
            private String imageUrl;
            private String barChartImageUrl;
            private String cardIconUrl;
            /**
             * num is the only field with a setter, so it is the only value that can change after
             * the card is built. It is also written to the parcel, so a changed count survives
             * being passed on.
             */
            private int num;

            /**
             * Declaring the Parcel constructor removes Java's default one, so this empty
             * constructor is needed for plain creation.
             */
            public CardsBean() {
            }

            /**
             * A Parcel has no keys. Reading int, String, int, double, three Strings, int in any
             * order other than writeToParcel's mixes up the values, so a new field must go at the
             * same place in both methods.
             */
            protected CardsBean(Parcel in) {
                settingId = in.readInt();
                cardName = in.readString();
                applySceneNumber = in.readInt();
                activePrice = in.readDouble();
                imageUrl = in.readString();
                barChartImageUrl = in.readString();
                cardIconUrl = in.readString();
                num = in.readInt();
            }

            public static final Creator<CardsBean> CREATOR = new Creator<CardsBean>() {
                @Override
                public CardsBean createFromParcel(Parcel in) {
                    return new CardsBean(in);
                }

                @Override
                public CardsBean[] newArray(int size) {
                    // Only allocates the array; its elements stay null until they are filled from
                    // the parcel.
                    return new CardsBean[size];
                }
            };

            public int getSettingId() {
                return settingId;
            }

            public String getCardName() {
                return cardName;
            }

            public int getApplySceneNumber() {
                return applySceneNumber;
            }

            public double getActivePrice() {
                return activePrice;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public String getBarChartImageUrl() {
                return barChartImageUrl;
            }

            public String getCardIconUrl() {
                return cardIconUrl;
            }

            public int getNum() {
                return num;
            }

            public void setNum(int num) {
                this.num = num;
            }

            @Override
            public int describeContents() {
                // 0 because none of the written fields is a file descriptor.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(settingId);
                dest.writeString(cardName);
                dest.writeInt(applySceneNumber);
                dest.writeDouble(activePrice);
                dest.writeString(imageUrl);
                dest.writeString(barChartImageUrl);
                dest.writeString(cardIconUrl);
                dest.writeInt(num);
            }
        }
    }
}
