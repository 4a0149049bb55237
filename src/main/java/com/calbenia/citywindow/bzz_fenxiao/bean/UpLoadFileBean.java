package com.calbenia.citywindow.bzz_fenxiao.bean;

import java.util.List;

/**
 * Reply of the file uploads (requests 261 and 272): one url per uploaded file. The message key
 * is spelled "mssage".
 */
public class UpLoadFileBean {
    private String mssage;
    private List<DataBean> data;

    public String getMssage() {
        return mssage;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
