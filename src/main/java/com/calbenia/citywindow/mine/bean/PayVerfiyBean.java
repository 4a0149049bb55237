/*
 * Reply carrying only a result code and a message, read through getters.
 */
package com.calbenia.citywindow.mine.bean;

public class PayVerfiyBean {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
