/*
 * Models a paged list of the shop's sales: code and msg, then a DataBean with the total amount as
 * text, the total count as an int, and RecordsBean entries, one per order. Each record pairs an
 * int payStatus with a text jiesuanStatus and a ready-made price string.
 */
package com.calbenia.citywindow.bzz_fenxiao.bean;

import java.util.List;

/**
 * The shop's sales (request 519): total sales amount and count, orders paged in data.records.
 */
public class SalesAllBean {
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
        private String saleAmount;
        /**
         * total is an int count kept apart from records, so it need not equal the list size.
         */
        private int total;
        private List<RecordsBean> records;

        public String getSaleAmount() {
            return saleAmount;
        }

        public int getTotal() {
            return total;
        }

        public List<RecordsBean> getRecords() {
            return records;
        }

        public static class RecordsBean {
            private String id;
            private String skuName;
            private String orderCode;
            private int payStatus;
            private String jiesuanStatus;
            /**
             * actualPriceStr is already text for display, and no number is kept beside it.
             */
            private String actualPriceStr;

            public String getId() {
                return id;
            }

            public String getSkuName() {
                return skuName;
            }

            public String getOrderCode() {
                return orderCode;
            }

            public int getPayStatus() {
                return payStatus;
            }

            public String getJiesuanStatus() {
                return jiesuanStatus;
            }

            public String getActualPriceStr() {
                return actualPriceStr;
            }
        }
    }
}
