package com.calbenia.citywindow.mall.goods.bean;

/**
 * One address search result: title, detail address and its coordinates.
 */
public class GDSearchBean {
    private String text;
    private String detailAddress;
    private double latitude;
    private double longitude;

    public String getText() {
        return text;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
