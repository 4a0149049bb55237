/*
 * Models the banner goods as a bare list of DataBean with no code or msg, so the reply's outcome
 * shows only through data. Each entry has the same fields as a store commodity record, plus
 * addCount.
 */
package com.calbenia.citywindow.bzz_fenxiao.bean;

import java.util.List;

/**
 * Goods shown in the store banner (request 276).
 */
public class StoreBannerBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String shopId;
        private String spuId;
        private String name;
        private String image;
        /**
         * priceMin is a double, while rebate and isDealer are text.
         */
        private double priceMin;
        private String rebate;
        private String isDealer;
        private int shareCount;
        /**
         * addCount is an int and reads as 0 when absent.
         */
        private int addCount;

        public String getShopId() {
            return shopId;
        }

        public String getSpuId() {
            return spuId;
        }

        public String getName() {
            return name;
        }

        public String getImage() {
            return image;
        }

        public double getPriceMin() {
            return priceMin;
        }

        public String getRebate() {
            return rebate;
        }

        public String getIsDealer() {
            return isDealer;
        }

        public int getShareCount() {
            return shareCount;
        }

        public int getAddCount() {
            return addCount;
        }
    }
}
