/*
 * Keeps a static reference to the running Application, set in onCreate, so code without a Context
 * can reach it; it stays null until onCreate has run.
 */
package com.calbenia.common.base;

import android.app.Application;

/**
 * 公共组件Application
 */
public class BaseCommonApplication extends Application {

    public static BaseCommonApplication mApplication;

    @Override
    public void onCreate() {
        super.onCreate();
        mApplication = this;
    }

    public static BaseCommonApplication getmApplication() {
        return mApplication;
    }
}
