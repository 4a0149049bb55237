/*
 * Keeps one app-wide stack of open activities and finishes entries from it: the top one, every
 * instance of a class, or all of them. Activities join only through addActivity. Each query or
 * finish first prunes entries that are already finishing or destroyed, so it acts only on live
 * screens. jumpToActivity is a separate static helper that starts a screen from any Context.
 */
package com.calbenia.citywindow.local_utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.Iterator;
import java.util.Stack;

/**
 * Activity管理：记录打开的Activity，按类或全部关闭；页面跳转
 */
public class ActivityUtils {

    /**
     * Static, so every caller of getAppManager works on the same stack. It stays null until
     * addActivity or removeFinished first creates it.
     */
    private static Stack<Activity> activityStack;
    private static ActivityUtils instance;

    private ActivityUtils() {
    }

    /**
     * 单一实例
     */
    public static ActivityUtils getAppManager() {
        // Created lazily on first call; later calls return the same instance.
        if (instance == null) {
            instance = new ActivityUtils();
        }
        return instance;
    }

    /**
     * 添加Activity到堆栈
     */
    public void addActivity(Activity activity) {
        if (activityStack == null) {
            activityStack = new Stack<>();
        }
        activityStack.add(activity);
    }

    /**
     * 去掉已经关闭的Activity
     */
    private void removeFinished() {
        if (activityStack == null) {
            activityStack = new Stack<>();
        }
        Iterator<Activity> iterator = activityStack.iterator();
        while (iterator.hasNext()) {
            Activity activity = iterator.next();
            if (activity.isFinishing() || activity.isDestroyed()) {
                iterator.remove();
            }
        }
    }

    /**
     * 结束当前Activity（堆栈中最后一个压入的）
     */
    public void finishActivity() {
        // Pruning first means pop() removes the newest activity that is still alive, not one that
        // is already finishing.
        removeFinished();
        if (!activityStack.isEmpty()) {
            activityStack.pop().finish();
        }
    }

    /**
     * 结束指定类名的Activity
     */
    public void finishActivity(Class<?> cls) {
        removeFinished();
        Iterator<Activity> iterator = activityStack.iterator();
        // Removal goes through the iterator so the stack can shrink during the loop. Every
        // matching instance is finished, not only the first one found.
        while (iterator.hasNext()) {
            Activity activity = iterator.next();
            if (activity.getClass().equals(cls)) {
                iterator.remove();
                activity.finish();
            }
        }
    }

    /**
     * 堆栈中是否有指定类名的Activity
     */
    public boolean selectActivity(Class<?> cls) {
        removeFinished();
        // Returns true if at least one live instance of exactly this class is on the stack;
        // subclasses do not match.
        for (Activity activity : activityStack) {
            if (activity.getClass().equals(cls)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 结束所有Activity
     */
    public void exitAll(Context context) {
        removeFinished();
        // Pops from newest to oldest, so screens are finished in reverse order of opening.
        while (!activityStack.isEmpty()) {
            activityStack.pop().finish();
        }
    }

    /**
     * 页面跳转
     *
     * @param context 当前页面
     * @param cls     目标页面
     * @param bundle  携带的数据，可以为null
     */
    public static void jumpToActivity(Context context, Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(context, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // Starting an activity from a non-Activity context, such as the application context, needs
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
