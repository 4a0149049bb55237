/*
 * Holds only a response code, read through its single getter.
 */
package com.calbenia.citywindow.top_right_homeadd;

public class Coupon_CodeBean {
    private int code;

    public int getCode() {
        return code;
    }
}
