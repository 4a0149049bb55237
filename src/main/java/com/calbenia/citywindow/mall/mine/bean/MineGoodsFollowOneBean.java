/*
 * Holds the parsed reply for the followed-goods list: a status code, a message and a data object
 * whose records list has one entry per followed item. Every field is read through a getter, and
 * the tick flag is the only one with a setter, so it is the one value the screen changes after
 * parsing.
 */
package com.calbenia.citywindow.mall.mine.bean;

import java.util.List;

/**
 * Goods the user follows (request 294), paged in data.records.
 */
public class MineGoodsFollowOneBean {
    /**
     * Status of the reply; the screens elsewhere in this code compare such codes with 200 to tell
     * success.
     */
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
         * No empty list is created by default, so this stays null until something assigns it.
         */
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        /**
         * topStatus 1 pinned, status 1 on sale, repertoryStatus a text such as "库存充足"; isCheck is
         * the edit mode tick.
         */
        public static class RecordsBean {
            private int id;
            private String shopId;
            private String spuId;
            private String skuId;
            private String name;
            private String image;
            /**
             * A double here, while ShopGoodsBean and ShopGoodsNewBean keep goods prices as text.
             */
            private double price;
            private int status;
            private int topStatus;
            private String repertoryStatus;
            private boolean isCheck;

            public int getId() {
                return id;
            }

            public String getShopId() {
                return shopId;
            }

            public String getSpuId() {
                return spuId;
            }

            public String getSkuId() {
                return skuId;
            }

            public String getName() {
                return name;
            }

            public String getImage() {
                return image;
            }

            public double getPrice() {
                return price;
            }

            public int getStatus() {
                return status;
            }

            public int getTopStatus() {
                return topStatus;
            }

            public String getRepertoryStatus() {
                return repertoryStatus;
            }

            public boolean getIsCheck() {
                return isCheck;
            }

            /**
             * A boolean field starts as false, so every record begins unticked until this is
             * called.
             */
            public void setIsCheck(boolean isCheck) {
                this.isCheck = isCheck;
            }
        }
    }
}
