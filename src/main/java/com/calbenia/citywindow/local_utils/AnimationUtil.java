/*
 * Builds the slide-down (hide) and slide-up (show) translate animations used for a bottom control
 * bar. Both move only vertically, by a multiple of the view's own height, over the same duration.
 */
package com.calbenia.citywindow.local_utils;

import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * 底部控制栏的显示/隐藏动画
 */
public class AnimationUtil {
    /**
     * Length of both animations, in milliseconds.
     */
    private static final long DURATION = 300;

    /**
     * 从控件所在位置移动到控件的底部（自上而下隐藏）
     */
    public static TranslateAnimation moveToViewBottom() {
        // A Y value of 1.0 relative to self moves the view down by its full height. fillAfter is
        // not set, so at the end the view is drawn at its layout position again unless the caller
        // hides it.
        TranslateAnimation mHiddenAction = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
                0.0f, Animation.RELATIVE_TO_SELF, 1.0f);
        mHiddenAction.setDuration(DURATION);
        return mHiddenAction;
    }

    /**
     * 从控件的底部移动到控件所在位置（自下而上显示）
     */
    public static TranslateAnimation moveToViewLocation() {
        // The reverse path: the view starts one full height below and slides back to where it is
        // laid out.
        TranslateAnimation mShowAction = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
                1.0f, Animation.RELATIVE_TO_SELF, 0.0f);
        mShowAction.setDuration(DURATION);
        return mShowAction;
    }
}
