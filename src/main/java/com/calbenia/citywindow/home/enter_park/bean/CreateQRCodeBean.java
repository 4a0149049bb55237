/*
 * QR-code response: a status code, a message, and data as a plain string rather than a nested
 * object.
 */
package com.calbenia.citywindow.home.enter_park.bean;

public class CreateQRCodeBean {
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
