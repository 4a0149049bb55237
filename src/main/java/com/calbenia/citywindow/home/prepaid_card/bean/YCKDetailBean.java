/*
 * Holds a card detail reply: a code, a message and one DataBean with setting id, name, usage
 * rights text, price and background and icon picture URLs. Its card fields match those of
 * Area_recommedeBean.DataBean except that type is absent.
 */
package com.calbenia.citywindow.home.prepaid_card.bean;

public class YCKDetailBean {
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

    public static class DataBean {
        private int settingId;
        private String cardName;
        private String useRights;
        /**
         * A double, so a price concatenated into text shows a decimal part, e.g. 99 as "99.0".
         */
        private double activePrice;
        private String backgroundImageUrl;
        private String cardIconUrl;

        public int getSettingId() {
            return settingId;
        }

        public String getCardName() {
            return cardName;
        }

        public String getUseRights() {
            return useRights;
        }

        public double getActivePrice() {
            return activePrice;
        }

        public String getBackgroundImageUrl() {
            return backgroundImageUrl;
        }

        public String getCardIconUrl() {
            return cardIconUrl;
        }
    }
}
