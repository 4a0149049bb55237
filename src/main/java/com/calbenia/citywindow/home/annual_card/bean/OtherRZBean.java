/*
 * Keeps only a response's int status code and String message, with getters.
 */
package com.calbenia.citywindow.home.annual_card.bean;

public class OtherRZBean {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
