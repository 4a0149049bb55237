/*
 * Models the map markers as code, msg and a list of DataBean, one per invited user, each with a
 * nickname, coordinates and an int role.
 */
package com.calbenia.citywindow.bzz_fenxiao.bean;

import java.util.List;

/**
 * Invited users placed on the map (request 304). Coordinates come as text; userRole picks the
 * marker.
 */
public class YeJiMapBean {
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
        private String nickName;
        /**
         * Longitude and latitude are text, so they need Double.parseDouble before a marker is
         * placed. That call throws on null or non-numeric text.
         */
        private String longitude;
        private String latitude;
        private int userRole;

        public String getNickName() {
            return nickName;
        }

        public String getLongitude() {
            return longitude;
        }

        public String getLatitude() {
            return latitude;
        }

        public int getUserRole() {
            return userRole;
        }
    }
}
