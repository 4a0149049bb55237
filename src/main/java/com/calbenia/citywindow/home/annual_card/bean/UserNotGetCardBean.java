/*
 * Holds a response that lists provinces, each with its own cards. Unlike the outer types, cards
 * implement Parcelable, so one can be handed to another component through an Intent. Each card is
 * written and read field by field in one fixed order.
 */
package com.calbenia.citywindow.home.annual_card.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class UserNotGetCardBean {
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
     * One province group. cards has no default value, so it stays null unless it is set.
     */
    public static class DataBean {
        private String province;
        private List<CardsBean> cards;

        public String getProvince() {
            return province;
        }

        public List<CardsBean> getCards() {
            return cards;
        }

        /**
         * A card. settingId is the int that OpenYearCardActivity sends with request 14; the other
         * fields are a name and two image addresses.
         */
        public static class CardsBean implements Parcelable {
            private int settingId;
            private String cardName;
            private String barChartImageUrl;
            private String cardIconUrl;

            public CardsBean() {
            }

            /**
             * Reads the int first and then three Strings, matching writeToParcel. Reordering
             * either side alone corrupts every field after the change.
             */
            protected CardsBean(Parcel in) {
                settingId = in.readInt();
                cardName = in.readString();
                barChartImageUrl = in.readString();
                cardIconUrl = in.readString();
            }

            /**
             * Rebuilds a card on the receiving side, as getParcelableExtra does in
             * OpenYearCardActivity.
             */
            public static final Creator<CardsBean> CREATOR = new Creator<CardsBean>() {
                @Override
                public CardsBean createFromParcel(Parcel in) {
                    return new CardsBean(in);
                }

                @Override
                public CardsBean[] newArray(int size) {
                    return new CardsBean[size];
                }
            };

            public int getSettingId() {
                return settingId;
            }

            public String getCardName() {
                return cardName;
            }

            public String getBarChartImageUrl() {
                return barChartImageUrl;
            }

            public String getCardIconUrl() {
                return cardIconUrl;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(settingId);
                dest.writeString(cardName);
                dest.writeString(barChartImageUrl);
                dest.writeString(cardIconUrl);
            }
        }
    }
}
