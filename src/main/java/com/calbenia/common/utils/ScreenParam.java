/*
 * Reads the display's real metrics rather than the app window size, so the result does not shrink
 * to leave room for system bars.
 */
package com.calbenia.common.utils;

import android.app.Activity;
import android.util.DisplayMetrics;

/**
 * 屏幕参数
 */
public class ScreenParam {

    /**
     * 屏幕的真实高度（包含状态栏和导航栏），单位px
     */
    public static int getRealScreenHeight(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        return metrics.heightPixels;
    }
}
