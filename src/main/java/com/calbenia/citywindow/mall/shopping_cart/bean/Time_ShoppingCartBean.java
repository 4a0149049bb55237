package com.calbenia.citywindow.mall.shopping_cart.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * Holder of the quick clean list's item type.
 */
public class Time_ShoppingCartBean {
    /**
     * One group of the quick clean list: the tag the cart fragment passes (2 stock running low, 30
     * not used for 30 days, 7 added within 7 days), its title and its goods.
     */
    public static class DataBeans {
        private int tag;
        private String title;
        private List<ShoppingCarDataBean.DatasBean.PageInfoBean.RecordsBean.ShopSkuVOSBean> skus = new ArrayList<>();

        public int getTag() {
            return tag;
        }

        public void setTag(int tag) {
            this.tag = tag;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<ShoppingCarDataBean.DatasBean.PageInfoBean.RecordsBean.ShopSkuVOSBean> getSkus() {
            return skus;
        }
    }
}
