/*
 * Small string helpers: one picks a place name from a city or a district, the other collects image
 * URLs from HTML in document order.
 */
package com.calbenia.citywindow.local_utils.webviewutils;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 字符串工具：定位城市名、从html中取图片地址
 */
public class StringUtils {
    /**
     * Case-insensitive. It captures the value of a quoted src attribute in an img tag; unquoted
     * src values are not matched.
     */
    private static final Pattern IMG_SRC = Pattern.compile("<img[^>]*?\\ssrc\\s*=\\s*['\"]([^'\"]+)['\"]",
            Pattern.CASE_INSENSITIVE);

    /**
     * 从定位结果中取要显示的地名：有城市时用城市，没有时用区县
     */
    public static String extractLocation(String city, String district) {
        // An empty city falls back to the district, which is returned as is, even when null or
        // empty.
        return TextUtils.isEmpty(city) ? district : city;
    }

    /**
     * 取出html中所有img标签的src，按出现顺序；没有时返回空数组
     */
    public static String[] returnImageUrlsFromHtml(String htmlCode) {
        List<String> urls = new ArrayList<>();
        if (htmlCode != null) {
            Matcher matcher = IMG_SRC.matcher(htmlCode);
            while (matcher.find()) {
                urls.add(matcher.group(1));
            }
        }
        return urls.toArray(new String[0]);
    }
}
