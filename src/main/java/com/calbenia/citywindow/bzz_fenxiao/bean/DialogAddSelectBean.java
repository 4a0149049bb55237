package com.calbenia.citywindow.bzz_fenxiao.bean;

import java.util.List;

/**
 * One level of the goods category tree offered when adding a commodity (request 265).
 */
public class DialogAddSelectBean {
    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String code;
        private String name;

        public int getId() {
            return id;
        }

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }
    }
}
