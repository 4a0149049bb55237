/*
 * Holds the mall home goods reply: code is checked against 200 by MallHomeFragment, msg is shown
 * when it isn't, and data becomes the goods grid's items.
 */
package com.calbenia.citywindow.mall.home.bean;

import java.util.List;

/**
 * Reply of the mall home goods list (MallHomeFragment): the goods shown under the banners.
 */
public class MallHomeGoodsBean {
    private int code;
    private String msg;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String goodsId;
        private String shopId;
        private String spuId;
        private String goodsName;
        /**
         * A String as sent, so the adapter gets the price text unchanged, not a number.
         */
        private String goodsPrice;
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

        public String getImage() {
            return image;
        }
    }
}
