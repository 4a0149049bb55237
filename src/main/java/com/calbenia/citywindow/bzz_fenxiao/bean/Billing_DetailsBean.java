/*
 * Read-only holder: code and msg report the outcome and data carries the entry. With only getters
 * and private fields, values arrive through reflection-based parsing, and absent fields stay null
 * or 0.
 */
package com.calbenia.citywindow.bzz_fenxiao.bean;

/**
 * Reply for one wallet log entry (request 86): the entry's money, source and times in data.
 */
public class Billing_DetailsBean {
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

    /**
     * changeType tells income from expense, dealType the kind of deal; status 1 done, 0 in progress.
     */
    public static class DataBean {
        private int changeType;
        /**
         * Kept as a String, so the amount appears exactly as the server formatted it, with no
         * rounding on this side.
         */
        private String changeAmount;
        private String comeSource;
        private int dealType;
        private String orderCode;
        private String goal;
        /**
         * createTime and updateTime are raw strings; no date parsing happens here.
         */
        private String createTime;
        private int status;
        private String service;
        private String updateTime;
        private String thirdCode;
        private String skuName;

        public int getChangeType() {
            return changeType;
        }

        public String getChangeAmount() {
            return changeAmount;
        }

        public String getComeSource() {
            return comeSource;
        }

        public int getDealType() {
            return dealType;
        }

        public String getOrderCode() {
            return orderCode;
        }

        public String getGoal() {
            return goal;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getStatus() {
            return status;
        }

        public String getService() {
            return service;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getThirdCode() {
            return thirdCode;
        }

        public String getSkuName() {
            return skuName;
        }
    }
}
