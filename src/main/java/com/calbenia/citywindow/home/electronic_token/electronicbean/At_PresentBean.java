/*
 * Response for the user's current card. Only data is mapped: a card record with ids, number,
 * status and source, plus a nested settings object with names, text, counts, a price and image
 * URLs.
 */
package com.calbenia.citywindow.home.electronic_token.electronicbean;

public class At_PresentBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        /**
         * A long, unlike the int id, so large user ids fit without overflow.
         */
        private long userId;
        private String cardNo;
        private int status;
        private int source;
        /**
         * Declared as Object, so it holds whatever value the payload gives; callers must check its
         * runtime type before use.
         */
        private Object lose_time;
        private NkCardSettingBean nkCardSetting;

        public int getId() {
            return id;
        }

        public long getUserId() {
            return userId;
        }

        public String getCardNo() {
            return cardNo;
        }

        public int getStatus() {
            return status;
        }

        public int getSource() {
            return source;
        }

        public Object getLose_time() {
            return lose_time;
        }

        public NkCardSettingBean getNkCardSetting() {
            return nkCardSetting;
        }

        /**
         * Settings tied to the card by settingId: display name, use-rights text, a scene count, a
         * price and three image URLs for drawing the card.
         */
        public static class NkCardSettingBean {
            private int settingId;
            private String cardName;
            private String useRights;
            private int applySceneNumber;
            /**
             * A double, so a price keeps its fraction but is subject to floating-point rounding
             * when shown or summed.
             */
            private double activePrice;
            private String backgroundImageUrl;
            private String cardIconUrl;
            private String barChartImageUrl;

            public int getSettingId() {
                return settingId;
            }

            public String getCardName() {
                return cardName;
            }

            public String getUseRights() {
                return useRights;
            }

            public int getApplySceneNumber() {
                return applySceneNumber;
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

            public String getBarChartImageUrl() {
                return barChartImageUrl;
            }
        }
    }
}
