/*
 * Static helpers for the status bar: draw content behind a transparent bar, set a bar color, pick
 * dark or light bar text, and offset views by the bar's height. setStatusBarColor chooses the text
 * shade itself from the luminance of the color. The offset helpers read the height from the system
 * dimen status_bar_height, which is 0 when that resource is missing.
 */
package com.calbenia.citywindow.local_utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * 状态栏：沉浸式、颜色、状态栏文字深浅，以及给控件留出状态栏高度
 */
public class StatusBarManager {

    /**
     * 沉浸式状态栏：内容延伸到状态栏下面，状态栏透明
     */
    public static void setTranslucentStatus(Activity activity) {
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        // The translucent flag would override setStatusBarColor, and
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, added below, is what lets the window paint the bar
        // color.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        View decorView = window.getDecorView();
        // ORing into the current flags keeps any other visibility flags already set on the decor
        // view.
        int option = decorView.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        decorView.setSystemUiVisibility(option);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * 状态栏文字颜色：dark为true时深色文字（浅色背景用），false时白色文字
     */
    public static void setStatusBarDarkTheme(Activity activity, boolean dark) {
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from API 23 (M), so older devices keep their
        // default text color.
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        View decorView = activity.getWindow().getDecorView();
        int vis = decorView.getSystemUiVisibility();
        if (dark) {
            vis |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            vis &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decorView.setSystemUiVisibility(vis);
    }

    /**
     * 设置状态栏颜色，浅色背景时文字变深
     */
    public static void setStatusBarColor(Activity activity, int color) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(color);
        // For example, Color.rgb(0, 150, 136) has a luminance of about 0.41, so the status bar
        // text stays white.
        setStatusBarDarkTheme(activity, isLightColor(color));
    }

    /**
     * 浅色状态栏：白底深色文字
     */
    public static void lightStatusBar(Activity activity) {
        setStatusBarColor(activity, Color.WHITE);
    }

    /**
     * 给控件增加状态栏高度的上外边距
     */
    public static void setMargin(Context context, View view) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) lp;
            // Adds to the existing margin, so calling this twice on the same view adds the height
            // twice.
            mlp.topMargin += getStatusBarHeight(context);
            view.setLayoutParams(mlp);
        }
    }

    /**
     * 给控件增加状态栏高度的上内边距；固定高度的控件同时加高
     */
    public static void setPaddingSmart(Context context, View view) {
        int statusBarHeight = getStatusBarHeight(context);
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // Only positive fixed heights are raised; MATCH_PARENT (-1) and WRAP_CONTENT (-2) are left
        // alone. A 56 px bar with a 24 px status bar becomes 80 px.
        if (lp != null && lp.height > 0) {
            lp.height += statusBarHeight;
        }
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + statusBarHeight,
                view.getPaddingRight(), view.getPaddingBottom());
    }

    /**
     * 给控件设置状态栏高度的下内边距
     */
    public static void setPaddingBottom(Context context, View view) {
        // Replaces the bottom padding outright rather than adding to it.
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(),
                view.getPaddingRight(), getStatusBarHeight(context));
    }

    /**
     * 状态栏高度，单位px
     */
    public static int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    private static boolean isLightColor(int color) {
        // Weights the channels 0.299/0.587/0.114 and scales the result to 0..1. White gives 1.0
        // (light); black gives 0 (dark).
        double luminance = (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) / 255;
        return luminance > 0.5;
    }
}
