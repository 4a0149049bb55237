/*
 * Two static system helpers: one asks the package manager whether a package is installed, the
 * other hides the soft keyboard for a view's window.
 */
package com.calbenia.citywindow.local_utils.bzz;

import android.content.Context;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 系统相关：应用是否安装、收起软键盘
 */
public class SystemUtils {

    /**
     * 手机上是否安装了指定包名的应用
     */
    public static boolean isAppInstall(Context context, String packageName) {
        try {
            // Only the exception matters here; NameNotFoundException means the package is not
            // installed.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 收起软键盘
     */
    public static void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Uses the view's window token, so the view should be attached to a window.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
