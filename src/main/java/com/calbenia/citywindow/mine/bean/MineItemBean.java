/*
 * One entry in a list: a display name and two integers, image and type, all set once in the
 * constructor with no setters.
 */
package com.calbenia.citywindow.mine.bean;

public class MineItemBean {
    private String name;
    private int image;
    private int type;

    public MineItemBean(String name, int image, int type) {
        this.name = name;
        this.image = image;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public int getImage() {
        return image;
    }

    public int getType() {
        return type;
    }
}
