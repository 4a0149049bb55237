/*
 * Holds a city's name, pinyin and area_id, which are set once in the constructor and only read
 * through getters.
 */
package com.calbenia.citywindow.citypickers;

public class City {
    private String name;
    private String pinyin;
    private String area_id;

    public City(String name, String pinyin, String area_id) {
        this.name = name;
        this.pinyin = pinyin;
        this.area_id = area_id;
    }

    public String getName() {
        return name;
    }

    public String getPinyin() {
        return pinyin;
    }

    public String getArea_id() {
        return area_id;
    }
}
