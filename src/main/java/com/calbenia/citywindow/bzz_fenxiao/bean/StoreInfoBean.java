/*
 * Models the store reply as just data, with no code or msg. DataBean keeps the id, name and sales
 * amount as text and the fan count as an int.
 */
package com.calbenia.citywindow.bzz_fenxiao.bean;

/**
 * The user's store (request 263): its id, name, sales and number of fans.
 */
public class StoreInfoBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String shopId;
        private String shopName;
        private String saleAmount;
        /**
         * careCount reads as 0 when absent.
         */
        private int careCount;

        public String getShopId() {
            return shopId;
        }

        public String getShopName() {
            return shopName;
        }

        public String getSaleAmount() {
            return saleAmount;
        }

        public int getCareCount() {
            return careCount;
        }
    }
}
