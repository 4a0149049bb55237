/*
 * Holds a goods search reply: a status code and a data page whose records give sku, shop and spu
 * ids, name, a price kept as text, a comment count and an image for each found item.
 */
package com.calbenia.citywindow.mall.shop.bean;

import java.util.List;

/**
 * Goods search result (requests 529 and 549), paged in data.records.
 */
public class ShopGoodsBean {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * No empty list is created by default, so this stays null until something assigns it.
         */
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        /**
         * goodsId is the sku id that add-to-cart sends.
         */
        public static class RecordsBean {
            private String goodsId;
            private String shopId;
            private String spuId;
            private String goodsName;
            /**
             * Kept as a String, so it has to be parsed before any arithmetic.
             */
            private String goodsPrice;
            /**
             * An int that reads 0 when never assigned.
             */
            private int commentNum;
            private String image;

            public String getGoodsId() {
                return goodsId;
            }

            public String getShopId() {
                return shopId;
            }

            public String getSpuId() {
                return spuId;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public String getGoodsPrice() {
                return goodsPrice;
            }

            public int getCommentNum() {
                return commentNum;
            }

            public String getImage() {
                return image;
            }
        }
    }
}
