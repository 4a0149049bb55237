/*
 * Recharge response: a status code, a message and a data object carrying one id.
 */
package com.calbenia.citywindow.home.electronic_token.electronicbean;

public class RechargeBean {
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
        /**
         * Kept as a String even though it is an id, so no numeric parsing or overflow happens
         * here.
         */
        private String userNkId;

        public String getUserNkId() {
            return userNkId;
        }
    }
}
