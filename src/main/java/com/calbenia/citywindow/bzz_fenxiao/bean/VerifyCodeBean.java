package com.calbenia.citywindow.bzz_fenxiao.bean;

/**
 * Plain status reply (code and message) shared by the many fenxiao and mall calls that return no data.
 */
public class VerifyCodeBean {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
