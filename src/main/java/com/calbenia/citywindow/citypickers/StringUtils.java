/*
 * Builds a short place name from a location's city and district.
 */
package com.calbenia.citywindow.citypickers;

/**
 * <p>Title: StringUtils</p>
 */
public class StringUtils {

    /**
     * 提取城市名字
     */
    public static String extractLocation(String city, String district) {
        // For example city 杭州市 with district 西湖区 gives 杭州; a district that contains 县 gives the
        // district with its last character removed.
        String location;
        if (district.contains("县")) {
            location = district.substring(0, district.length() - 1);
        } else {
            location = city.substring(0, city.length() - 1);
        }
        return location;

    }
}
