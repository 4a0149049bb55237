package com.calbenia.citywindow.mall.shopping_cart.bean;

/**
 * Reply of adding to or changing the cart (requests 99 and 101); data is the cart's new count.
 */
public class SPC_AddBean {
    private int code;
    private String msg;
    private String data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getData() {
        return data;
    }
}
