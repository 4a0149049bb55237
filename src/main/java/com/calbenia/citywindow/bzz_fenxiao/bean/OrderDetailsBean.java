/*
 * Models one order as a DataBean of order-level fields with a list of OrderItemsBean, one per
 * item. Unlike most replies here it has msg but no code, so success can't be read from a status
 * number. Order totals are doubles while each item's actualPrice is text, so the two price levels
 * need different handling. Order, pay and item states are ints.
 */
package com.calbenia.citywindow.bzz_fenxiao.bean;

import java.util.List;

/**
 * Full detail of one order (request 281). Money fields are numbers; the first order item
 * carries the comment and shipping state.
 */
public class OrderDetailsBean {
    private String msg;
    private DataBean data;

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String orderId;
        private String orderCode;
        private String orderTime;
        private String cancleDate;
        private String remark;
        /**
         * actualPrice and totalPrice are doubles, so they can carry binary rounding and should be
         * formatted before they are shown.
         */
        private double actualPrice;
        private double totalPrice;
        /**
         * buyCarefree and refundCarefree are doubles like the prices and read 0.0 when absent.
         */
        private double buyCarefree;
        private double refundCarefree;
        private int payWay;
        private int orderStatus;
        private int payStatus;
        /**
         * Reading the first item needs a non-null, non-empty list; otherwise the call throws
         * NullPointerException or IndexOutOfBoundsException.
         */
        private List<OrderItemsBean> orderItems;

        public String getOrderId() {
            return orderId;
        }

        public String getOrderCode() {
            return orderCode;
        }

        public String getOrderTime() {
            return orderTime;
        }

        public String getCancleDate() {
            return cancleDate;
        }

        public String getRemark() {
            return remark;
        }

        public double getActualPrice() {
            return actualPrice;
        }

        public double getTotalPrice() {
            return totalPrice;
        }

        public double getBuyCarefree() {
            return buyCarefree;
        }

        public double getRefundCarefree() {
            return refundCarefree;
        }

        public int getPayWay() {
            return payWay;
        }

        public int getOrderStatus() {
            return orderStatus;
        }

        public int getPayStatus() {
            return payStatus;
        }

        public List<OrderItemsBean> getOrderItems() {
            return orderItems;
        }

        public static class OrderItemsBean {
            /**
             * orderItemId is a long, while the order's own orderId is text.
             */
            private long orderItemId;
            private String shopId;
            private String shopName;
            private String spuId;
            private String skuName;
            private String skuImg;
            /**
             * The item's price is a String, so it needs parsing before any arithmetic, unlike the
             * order's double actualPrice.
             */
            private String actualPrice;
            private int num;
            /**
             * isActual is text while isComment and consignStataus are ints, so they are compared
             * in different ways.
             */
            private String isActual;
            private int isComment;
            private int consignStataus;

            public long getOrderItemId() {
                return orderItemId;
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

            public int getNum() {
                return num;
            }

            public String getIsActual() {
                return isActual;
            }

            public int getIsComment() {
                return isComment;
            }

            public int getConsignStataus() {
                return consignStataus;
            }
        }
    }
}
