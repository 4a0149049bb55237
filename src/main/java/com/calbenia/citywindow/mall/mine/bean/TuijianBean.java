/*
 * Holds one page of recommended goods: a status code and a flat list of items, each with spu and
 * sku ids, owning shop id, name, image and a double price.
 */
package com.calbenia.citywindow.mall.mine.bean;

import java.util.List;

/**
 * Recommended goods (request 528), one page in data.
 */
public class TuijianBean {
    private int code;
    /**
     * A direct list, unlike the paged beans that wrap records in a data object; nothing
     * initialises it, so it stays null until assigned.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String spuId;
        private String skuId;
        /**
         * Owning shop of the item, the counterpart of shopId in the other goods beans.
         */
        private String belongShopId;
        private String name;
        private String image;
        private double price;

        public String getSpuId() {
            return spuId;
        }

        public String getSkuId() {
            return skuId;
        }

        public String getBelongShopId() {
            return belongShopId;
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
    }
}
