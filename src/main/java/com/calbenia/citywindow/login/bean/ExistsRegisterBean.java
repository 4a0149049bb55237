/*
 * Response holder with a single integer code, exposed read-only.
 */
package com.calbenia.citywindow.login.bean;

public class ExistsRegisterBean {
    private int code;

    public int getCode() {
        return code;
    }
}
