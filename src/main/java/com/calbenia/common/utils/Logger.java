/*
 * Logs info messages through android.util.Log only while the public isDebug flag is true.
 */
package com.calbenia.common.utils;

import android.util.Log;

/**
 * 日志工具
 */
public class Logger {
    /**
     * 是否打印日志
     */
    public static boolean isDebug = true;

    public static void i(String tag, String msg) {
        if (isDebug) {
            Log.i(tag, msg);
        }
    }
}
