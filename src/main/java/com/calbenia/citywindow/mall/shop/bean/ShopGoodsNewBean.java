/*
 * Holds a shop's new goods in two levels: each record is one date group with its dateTime label
 * and the goods under it, and each of those goods carries a spu id, name, price text, comment
 * count and image.
 */
package com.calbenia.citywindow.mall.shop.bean;

import java.util.List;

/**
 * A shop's new goods (request 535), grouped by date in data.records.
 */
public class ShopGoodsNewBean {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public static class RecordsBean {
            /**
             * Group label, kept as the text the reply sends; nothing here parses it.
             */
            private String dateTime;
            private List<NewSpuVOSBean> newSpuVOS;

            public String getDateTime() {
                return dateTime;
            }

            /**
             * Goods of one date group; like every list field here it is not initialised, so it
             * stays null until assigned.
             */
            public List<NewSpuVOSBean> getNewSpuVOS() {
                return newSpuVOS;
            }

            /**
             * Carries no sku or shop id, unlike ShopGoodsBean records, so spuId is the only id of
             * an item here.
             */
            public static class NewSpuVOSBean {
                private String spuId;
                private String goodsName;
                private String goodsPrice;
                private int commentNum;
                private String image;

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
}
