/*
 * Read-only result of a face lookup: a message and a card id.
 */
package com.calbenia.citywindow.home.check_enter.bean;

public class GetEnterInfoByFace {
    private String msg;
    private String cardid;

    public String getMsg() {
        return msg;
    }

    public String getCardid() {
        return cardid;
    }
}
