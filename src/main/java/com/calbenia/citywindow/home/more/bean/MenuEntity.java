/*
 * Plain menu item with a string id and a title, both read-only.
 */
package com.calbenia.citywindow.home.more.bean;

public class MenuEntity {
    private String id;
    private String title;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
