/*
 * Holds the home banner response: a result code and a list of entries, each carrying only an image
 * url.
 */
package com.calbenia.citywindow.mall.home.bean;

import java.util.List;

/**
 * Banner images of the home page (request 530).
 */
public class BannerBean {
    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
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
