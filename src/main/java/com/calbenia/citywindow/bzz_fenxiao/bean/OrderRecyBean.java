/*
 * Models one page of the order list as code plus a DataBean holding RecordsBean entries, one per
 * order item, with no msg field. Every record field, whether id, price or state, is a String, so
 * nothing here is parsed or checked. A missing field reads as null.
 */
package com.calbenia.citywindow.bzz_fenxiao.bean;

import java.util.List;

/**
 * The user's order list (request 278), paged in data.records. The state fields come as text
 * ("0", "1") and are parsed by the list.
 */
public class OrderRecyBean {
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
         * records reads as null when never set, so iterate only after a null check.
         */
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public static class RecordsBean {
            private String id;
            private String itemId;
            private String shopId;
            private String shopName;
            private String spuId;
            private String skuName;
            private String skuImg;
            /**
             * The price stays text, so it can be shown as is without formatting a number.
             */
            private String actualPrice;
            /**
             * These four state fields are digit strings. Integer.parseInt on null or any other
             * text throws NumberFormatException, so check them before parsing.
             */
            private String orderStatus;
            private String payStatus;
            private String consignStatus;
            private String isComment;
            private String isActual;
            /**
             * cancleDate is text and reads as null when never set.
             */
            private String cancleDate;

            public String getId() {
                return id;
            }

            public String getItemId() {
                return itemId;
            }

            public String getShopId() {
                return shopId;
            }

            public String getShopName() {
                return shopName;
            }

            public String getSpuId() {
                return spuId;
            }

            public String getSkuName() {
                return skuName;
            }

            public String getSkuImg() {
                return skuImg;
            }

            public String getActualPrice() {
                return actualPrice;
            }

            public String getOrderStatus() {
                return orderStatus;
            }

            public String getPayStatus() {
                return payStatus;
            }

            public String getConsignStatus() {
                return consignStatus;
            }

            public String getIsComment() {
                return isComment;
            }

            public String getIsActual() {
                return isActual;
            }

            public String getCancleDate() {
                return cancleDate;
            }
        }
    }
}
