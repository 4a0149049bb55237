package com.calbenia.citywindow.bzz_fenxiao.bean;

/**
 * The user's wallet (request 81): balance and the part that can be withdrawn, as text.
 */
public class WalletInfoBean {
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
        private String amount;
        private String canAmount;

        public String getAmount() {
            return amount;
        }

        public String getCanAmount() {
            return canAmount;
        }
    }
}
