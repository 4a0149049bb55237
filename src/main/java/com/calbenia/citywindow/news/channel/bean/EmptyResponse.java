package com.calbenia.citywindow.news.channel.bean;

/**
 * Reply of the news calls that carry no payload: only respCode (200 success) and respMessage.
 */
public class EmptyResponse {
    private int respCode;
    private String respMessage;

    public int getRespCode() {
        return respCode;
    }

    public String getRespMessage() {
        return respMessage;
    }
}
