/*
 * Read-only response holder of an integer code and a message.
 */
package com.calbenia.citywindow.login.bean;

public class SetPswBean {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
