/*
 * Holds a response whose data is a list of entries, each carrying only an image address, alongside
 * the usual status code and message.
 */
package com.calbenia.citywindow.home.annual_card.bean;

import java.util.List;

public class Travel_BannerBean {
    private int code;
    private String msg;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String imgUrl;

        public String getImgUrl() {
            return imgUrl;
        }
    }
}
