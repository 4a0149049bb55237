/*
 * Thin wrappers over android.util.Log that print only while the static isDebug flag is true; the
 * flag can be changed at runtime by any caller.
 */
package com.calbenia.citywindow.local_utils;

import android.util.Log;

/**
 * 日志工具，isDebug为false时不打印
 */
public class LogUtil {
    public static boolean isDebug = true;

    public static void d(String tag, String msg) {
        if (isDebug) {
            // String.valueOf turns a null message into the text "null".
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void i(String tag, String msg) {
        if (isDebug) {
            Log.i(tag, String.valueOf(msg));
        }
    }

    public static void e(String tag, String msg) {
        if (isDebug) {
            Log.e(tag, String.valueOf(msg));
        }
    }
}
