/*
 * Bare result of a give-to-friend request: a status code and a message, with no payload.
 */
package com.calbenia.citywindow.home.electronic_token.electronicbean;

public class GiveFriendBean {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
