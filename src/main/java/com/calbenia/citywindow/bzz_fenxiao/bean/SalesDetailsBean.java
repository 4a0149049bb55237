/*
 * Models a single sale as code, msg and a DataBean of order fields. Price and times are text, pay,
 * order and channel states are ints, and jiesuanStatus is text.
 */
package com.calbenia.citywindow.bzz_fenxiao.bean;

/**
 * One sale of the shop (request 520).
 */
public class SalesDetailsBean {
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
     * payChannel 1 Alipay, 2 WeChat; jiesuanStatus "0" not yet settled.
     */
    public static class DataBean {
        private String price;
        private int payStatus;
        /**
         * jiesuanStatus is a String, so compare it with equals, not ==, while the int statuses
         * beside it compare directly.
         */
        private String jiesuanStatus;
        private String orderCode;
        /**
         * A missing payChannel reads as 0, which matches none of the listed channels.
         */
        private int payChannel;
        private String currency;
        private int orderStatus;
        private String createTime;
        private String payTime;

        public String getPrice() {
            return price;
        }

        public int getPayStatus() {
            return payStatus;
        }

        public String getJiesuanStatus() {
            return jiesuanStatus;
        }

        public String getOrderCode() {
            return orderCode;
        }

        public int getPayChannel() {
            return payChannel;
        }

        public String getCurrency() {
            return currency;
        }

        public int getOrderStatus() {
            return orderStatus;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getPayTime() {
            return payTime;
        }
    }
}
