/*
 * Static date helpers built on SimpleDateFormat with a Chinese locale; each call creates its own
 * formatter rather than sharing one. The month boundaries come from a Calendar set to the current
 * moment.
 */
package com.calbenia.citywindow.local_utils.bzz;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期时间工具
 */
public class DateTimeUtil {
    private static final String DATE = "yyyy-MM-dd";

    /**
     * 当前时间的毫秒数
     */
    public static Long currentDateParserLong() {
        return System.currentTimeMillis();
    }

    /**
     * 把毫秒数按pattern格式化
     */
    public static String formatDateTime(long time, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(time));
    }

    /**
     * 按pattern解析时间字符串，返回毫秒数；解析失败返回0
     */
    public static long getStringToDate(String dateString, String pattern) {
        try {
            // A string that does not match the pattern yields 0, the same value as the epoch
            // itself, so callers cannot tell the two apart.
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(dateString).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    /**
     * 今天的日期，yyyy-MM-dd
     */
    public static String getCurrentTime() {
        return new SimpleDateFormat(DATE, Locale.CHINA).format(new Date());
    }

    /**
     * 本月第一天，yyyy-MM-dd
     */
    public static String getCurrentMonthFirstDay() {
        Calendar calendar = Calendar.getInstance();
        // Only the day changes, so the time of day stays the current one; the output pattern drops
        // it anyway.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        return new SimpleDateFormat(DATE, Locale.CHINA).format(calendar.getTime());
    }

    /**
     * 本月最后一天，yyyy-MM-dd
     */
    public static String getCurrentMonthLastDay() {
        Calendar calendar = Calendar.getInstance();
        // getActualMaximum gives 28 to 31, depending on the current month and on leap years.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        return new SimpleDateFormat(DATE, Locale.CHINA).format(calendar.getTime());
    }
}
