/*
 * Reply that carries only a numeric result code, read through getCode.
 */
package com.calbenia.citywindow.home.prepaid_card.bean;

public class PrePaid_cardRefundBean {
    private int code;

    public int getCode() {
        return code;
    }
}
