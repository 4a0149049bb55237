/*
 * Formats a Date as year-month-day, such as 2020-01-31, with a new formatter made on each call.
 */
package com.calbenia.citywindow.local_utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期格式化
 */
public class DateUtil {

    /**
     * 证件上的日期格式，如 2020-01-31
     */
    public static String formatDateCertif(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
    }
}
