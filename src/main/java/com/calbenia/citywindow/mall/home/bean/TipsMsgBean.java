package com.calbenia.citywindow.mall.home.bean;

/**
 * Plain status reply of the browsing history calls (requests 537, 544, 547).
 */
public class TipsMsgBean {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
