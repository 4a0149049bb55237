package com.calbenia.citywindow.login.bean;

/**
 * Reply with a code and a message; the verification screen treats code 200 as success and shows
 * the message otherwise.
 */
public class VerifycodeBean {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
