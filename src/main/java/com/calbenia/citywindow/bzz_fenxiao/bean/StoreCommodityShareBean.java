/*
 * Carries the share link reply: code, msg and a DataBean whose only field is the link text.
 */
package com.calbenia.citywindow.bzz_fenxiao.bean;

/**
 * Share link for a store commodity (request 274).
 */
public class StoreCommodityShareBean {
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
         * Reads as null when never set, so check it before sharing.
         */
        private String shareUrl;

        public String getShareUrl() {
            return shareUrl;
        }
    }
}
