/*
 * Holds a code and a list of recommended cards, each with setting id, type, name, usage rights
 * text, price and background and icon picture URLs.
 */
package com.calbenia.citywindow.home.prepaid_card.bean;

import java.util.List;

public class Area_recommedeBean {
    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Are_RecommendeModel sends this kind of id under the key settingId when it asks for card
         * details or share templates.
         */
        private int settingId;
        private String type;
        private String cardName;
        private String useRights;
        /**
         * A double, so concatenating it into text shows a decimal part, e.g. 99 as "99.0".
         */
        private double activePrice;
        private String backgroundImageUrl;
        private String cardIconUrl;

        public int getSettingId() {
            return settingId;
        }

        public String getType() {
            return type;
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
