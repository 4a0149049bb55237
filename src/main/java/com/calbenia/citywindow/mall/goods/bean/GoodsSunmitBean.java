package com.calbenia.citywindow.mall.goods.bean;

/**
 * The order made by "buy now" (request 517): its id and code go on to the payment screen.
 */
public class GoodsSunmitBean {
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
        private long id;
        private String orderCode;

        public long getId() {
            return id;
        }

        public String getOrderCode() {
            return orderCode;
        }
    }
}
