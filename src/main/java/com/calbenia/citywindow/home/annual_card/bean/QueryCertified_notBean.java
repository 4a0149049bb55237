/*
 * Carries a response's status code, its message and a single int data value, each read-only.
 */
package com.calbenia.citywindow.home.annual_card.bean;

public class QueryCertified_notBean {
    private int code;
    private String msg;
    private int data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public int getData() {
        return data;
    }
}
