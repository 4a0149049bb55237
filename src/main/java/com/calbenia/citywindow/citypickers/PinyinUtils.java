/*
 * Maps a pinyin string to the index header used by the city list.
 */
package com.calbenia.citywindow.citypickers;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * <p>Title: PinyinUtils</p>
 * <p>Description: 拼音工具</p>
 */
public class PinyinUtils {

    /**
     * For example "beijing" gives "B", "1..." gives the 热门 label, and empty input, "0..." or any
     * other non-letter start gives the 定位 label.
     */
    public static String getFirstLetter( String str) {
        if(TextUtils.isEmpty(str)) {
            return "定位";
        }
        String c = str.substring(0,1);
        Pattern pattern = Pattern.compile("^[A-Za-z]+$");
        if (pattern.matcher(c).matches()) {
            return c.toUpperCase();
        } else {
            if("0".equals(c)) {
                return "定位";
            }else if("1".equals(c)) {
                return "热门";
            }else {
                return "定位";
            }
        }
    }
}
