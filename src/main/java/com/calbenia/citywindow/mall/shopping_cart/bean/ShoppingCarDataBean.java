/*
 * Maps the cart reply onto nested types that Gson fills through their private fields. The reply
 * wraps a price total and a page, the page holds shop records, and each record holds its goods.
 * Only RecordsBean has setters, so a record can be built or relabelled on the client. Its
 * isSelect_shop flag keeps the shop's tick in the cart list. Everything else is read-only once
 * parsed.
 */
package com.calbenia.citywindow.mall.shopping_cart.bean;

import java.util.List;

/**
 * The cart (requests 87, 89, 96, 97): items grouped by shop in data.pageInfo.records, with the
 * total price of the ticked items.
 */
public class ShoppingCarDataBean {
    private int code;
    private String msg;
    /**
     * Gson leaves this null when the reply has no data key, so read it only after checking code.
     */
    private DatasBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DatasBean getData() {
        return data;
    }

    public static class DatasBean {
        /**
         * The total of the ticked items, taken as the server computed it.
         */
        private double totalPrice;
        private PageInfoBean pageInfo;

        public double getTotalPrice() {
            return totalPrice;
        }

        public PageInfoBean getPageInfo() {
            return pageInfo;
        }

        public static class PageInfoBean {
            private int total;
            /**
             * Gson leaves this null when the key is absent, so check for null as well as empty
             * before looping.
             */
            private List<RecordsBean> records;

            public int getTotal() {
                return total;
            }

            public List<RecordsBean> getRecords() {
                return records;
            }

            /**
             * isSelect_shop is the shop's tick in the cart list; the cart also builds a record by hand for
             * checkout.
             */
            public static class RecordsBean {
                private String shopId;
                private String shopName;
                private List<ShopSkuVOSBean> shopSkuVOS;
                /**
                 * Gson maps by field name, so only a key literally named isSelect_shop would set
                 * this; otherwise it starts false and is driven by the setter.
                 */
                private boolean isSelect_shop;

                public String getShopId() {
                    return shopId;
                }

                public void setShopId(String shopId) {
                    this.shopId = shopId;
                }

                public String getShopName() {
                    return shopName;
                }

                public void setShopName(String shopName) {
                    this.shopName = shopName;
                }

                public List<ShopSkuVOSBean> getShopSkuVOS() {
                    return shopSkuVOS;
                }

                public void setShopSkuVOS(List<ShopSkuVOSBean> shopSkuVOS) {
                    this.shopSkuVOS = shopSkuVOS;
                }

                public boolean getIsSelect_shop() {
                    return isSelect_shop;
                }

                public void setIsSelect_shop(boolean isSelect_shop) {
                    this.isSelect_shop = isSelect_shop;
                }

                /**
                 * status "1" ticked, applyStatus "1" on sale, repertoryStatus "0" out of stock; id is the cart
                 * row id.
                 */
                public static class ShopSkuVOSBean {
                    /**
                     * The cart row id, not skuId; Spc_ItemQuickAdapter turns this int into the
                     * string it ticks and sends.
                     */
                    private int id;
                    private String skuId;
                    private String spuId;
                    private String skuName;
                    private String image;
                    /**
                     * Unit price as a double; the adapters format it with
                     * AppUtils.keepTwoDecimalPlaces, but the share page prints it raw.
                     */
                    private double price;
                    /**
                     * The count arrives as a string, so parse it before doing any arithmetic.
                     */
                    private String skuNum;
                    /**
                     * The three flags are strings, so compare them with equals, not ==.
                     */
                    private String status;
                    private String applyStatus;
                    private String repertoryStatus;

                    public int getId() {
                        return id;
                    }

                    public String getSkuId() {
                        return skuId;
                    }

                    public String getSpuId() {
                        return spuId;
                    }

                    public String getSkuName() {
                        return skuName;
                    }

                    public String getImage() {
                        return image;
                    }

                    public double getPrice() {
                        return price;
                    }

                    public String getSkuNum() {
                        return skuNum;
                    }

                    public String getStatus() {
                        return status;
                    }

                    public String getApplyStatus() {
                        return applyStatus;
                    }

                    public String getRepertoryStatus() {
                        return repertoryStatus;
                    }
                }
            }
        }
    }
}
