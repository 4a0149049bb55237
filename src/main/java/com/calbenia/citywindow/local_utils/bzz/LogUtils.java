/*
 * Lazily created singleton that sends debug and error messages to Logcat under one shared tag
 * while isDebug is true.
 */
package com.calbenia.citywindow.local_utils.bzz;

import android.util.Log;

/**
 * 日志工具（单例），统一的TAG
 */
public class LogUtils {
    private static final String TAG = "CityWindow";
    private static LogUtils instance;
    /**
     * 是否打印日志
     */
    private boolean isDebug = true;

    private LogUtils() {
    }

    public static LogUtils getInstance() {
        if (instance == null) {
            instance = new LogUtils();
        }
        return instance;
    }

    public void d(String msg) {
        if (isDebug) {
            // String.valueOf turns a null message into the text "null" instead of passing null to
            // Log.
            Log.d(TAG, String.valueOf(msg));
        }
    }

    public void e(String msg) {
        if (isDebug) {
            Log.e(TAG, String.valueOf(msg));
        }
    }
}
