package com.calbenia.citywindow.mall.shop.bean;

/**
 * Plain status reply of following and unfollowing a shop or goods (requests 533, 534, 545, 546).
 */
public class ShopFollowBean {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
