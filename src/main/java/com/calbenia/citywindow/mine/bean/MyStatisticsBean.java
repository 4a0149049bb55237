/*
 * Holds a response code and four figures for a statistics view, each kept as a string.
 */
package com.calbenia.citywindow.mine.bean;

public class MyStatisticsBean {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Values are kept as strings, so they are shown exactly as received.
     */
    public static class DataBean {
        private String orderAmountDay;
        private String careCount;
        private String inviteCount;
        private String shopId;

        public String getOrderAmountDay() {
            return orderAmountDay;
        }

        public String getCareCount() {
            return careCount;
        }

        public String getInviteCount() {
            return inviteCount;
        }

        public String getShopId() {
            return shopId;
        }
    }
}
