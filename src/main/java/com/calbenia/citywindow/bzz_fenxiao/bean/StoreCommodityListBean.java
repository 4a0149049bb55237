/*
 * Models a page of store goods as a DataBean holding RecordsBean entries, with no code or msg.
 * RecordsBean has only getters and one constructor taking name, lowest price and image. A record
 * made in code therefore has null ids, rebate and isDealer, and a shareCount of 0.
 */
package com.calbenia.citywindow.bzz_fenxiao.bean;

import java.util.List;

/**
 * Goods of a store (request 264), paged in data.records.
 */
public class StoreCommodityListBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * records reads as null when never set, so check it before use.
         */
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        /**
         * The store screen also builds one from a banner entry (name, lowest price, image) to reuse the
         * share dialog.
         */
        public static class RecordsBean {
            private String shopId;
            private String spuId;
            private String name;
            private String image;
            private double priceMin;
            private String rebate;
            private String isDealer;
            private int shareCount;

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

            /**
             * Declaring this constructor removes Java's default no-argument one, so RecordsBean
             * has no no-argument constructor in source. Only these three fields are set here.
             */
            public RecordsBean(String name, double priceMin, String image) {
                this.name = name;
                this.priceMin = priceMin;
                this.image = image;
            }
        }
    }
}
