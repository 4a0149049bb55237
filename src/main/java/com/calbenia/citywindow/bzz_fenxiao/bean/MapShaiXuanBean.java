package com.calbenia.citywindow.bzz_fenxiao.bean;

/**
 * One filter choice of the map screen, a label and whether it is ticked.
 */
public class MapShaiXuanBean {
    private String name;
    private boolean check;

    public String getName() {
        return name;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public MapShaiXuanBean(String name, boolean check) {
        this.name = name;
        this.check = check;
    }
}
