/*
 * Reply with no payload, only a result code and a message.
 */
package com.calbenia.citywindow.mine.bean;

public class ReviseBean {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
