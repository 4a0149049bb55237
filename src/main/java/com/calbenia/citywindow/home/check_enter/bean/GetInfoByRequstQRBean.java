/*
 * Response envelope for the QR lookup: a numeric status code, a message, and the payload kept as
 * raw text rather than a nested object.
 */
package com.calbenia.citywindow.home.check_enter.bean;

/**
 * data 是一段 JSON 文本，页面再按 GetInfoByQRBean 解析。
 */
public class GetInfoByRequstQRBean {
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
