/*
 * Holds the browsing history reply in two levels: data.conTactList holds month groups, and each
 * group's historyVo holds the items viewed in that month. code carries the status, and no msg
 * field is kept.
 */
package com.calbenia.citywindow.mall.mine.bean;

import java.util.List;

/**
 * Browsing history (request 536), grouped by month in data.conTactList.
 */
public class BrowsHistoryBean {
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
         * One entry per month group, in the order the server sends them.
         */
        private List<ConTactListBean> conTactList;

        public List<ConTactListBean> getConTactList() {
            return conTactList;
        }

        public static class ConTactListBean {
            private String month;
            /**
             * The items of one month, each identifying its shop, spu and sku.
             */
            private List<HistoryVoBean> historyVo;

            public String getMonth() {
                return month;
            }

            public List<HistoryVoBean> getHistoryVo() {
                return historyVo;
            }

            /**
             * status 1 still on sale; repertoryStatus is a text such as "缺货中".
             */
            public static class HistoryVoBean {
                /**
                 * id identifies the history entry itself, separate from the sku; it is the kind of
                 * value the delete request 544 sends in "ids".
                 */
                private String id;
                private String shopId;
                private String spuId;
                private String skuId;
                private String skuName;
                private String skuImg;
                /**
                 * Unlike the home goods price, this price is a number.
                 */
                private double skuPrice;
                private int status;
                /**
                 * This is display text, so it is shown as sent and not compared with a code.
                 */
                private String repertoryStatus;

                public String getId() {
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

                public String getSkuName() {
                    return skuName;
                }

                public String getSkuImg() {
                    return skuImg;
                }

                public double getSkuPrice() {
                    return skuPrice;
                }

                public int getStatus() {
                    return status;
                }

                public String getRepertoryStatus() {
                    return repertoryStatus;
                }
            }
        }
    }
}
