/*
 * Holds a response code and one integer data value; fields left unset read as 0.
 */
package com.calbenia.citywindow.mine.bean;

public class GetIsRealNameBean {
    private int code;
    private int data;

    public int getCode() {
        return code;
    }

    public int getData() {
        return data;
    }
}
