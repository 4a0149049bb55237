package com.calbenia.citywindow.mall.shopping_cart.bean;

/**
 * Plain status reply of deleting cart rows and moving them to follows (requests 88 and 98).
 */
public class ShoppingCartDeleteBean {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
