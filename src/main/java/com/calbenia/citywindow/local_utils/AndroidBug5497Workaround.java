/*
 * Shrinks an activity's content view to the visible window area when the soft keyboard opens in
 * full-screen or immersive layouts, where adjustResize has no effect. assistActivity must run
 * after setContentView, because the constructor reads the first child of android.R.id.content. A
 * global-layout listener compares the visible bottom edge with the last one seen and, on each
 * change, sets the child's layout height and requests a new layout.
 */
package com.calbenia.citywindow.local_utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * 全屏（沉浸式状态栏）时adjustResize不生效的处理：软键盘弹出时把内容高度缩到可见区域
 */
public class AndroidBug5497Workaround {

    /**
     * No reference is kept here; the listener registered in the constructor holds the instance for
     * as long as the child view lives.
     */
    public static void assistActivity(Activity activity) {
        new AndroidBug5497Workaround(activity);
    }

    private View mChildOfContent;
    /**
     * Starts at 0, so the first layout pass always runs the resize step.
     */
    private int usableHeightPrevious;
    private FrameLayout.LayoutParams frameLayoutParams;

    private AndroidBug5497Workaround(Activity activity) {
        FrameLayout content = (FrameLayout) activity.findViewById(android.R.id.content);
        mChildOfContent = content.getChildAt(0);
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            public void onGlobalLayout() {
                possiblyResizeChildOfContent();
            }
        });
        frameLayoutParams = (FrameLayout.LayoutParams) mChildOfContent.getLayoutParams();
    }

    private void possiblyResizeChildOfContent() {
        int usableHeightNow = computeUsableHeight();
        if (usableHeightNow != usableHeightPrevious) {
            int usableHeightSansKeyboard = mChildOfContent.getRootView().getHeight();
            int heightDifference = usableHeightSansKeyboard - usableHeightNow;
            // A gap of more than a quarter of the root height counts as an open keyboard. For
            // example, with a root height of 2000 px and a visible bottom of 1200 px, the gap of
            // 800 px is over 500, so the height becomes 1200. With a visible bottom of 1900 px the
            // gap is only 100, so the full 2000 is restored.
            if (heightDifference > (usableHeightSansKeyboard / 4)) {
                // 键盘弹出
                frameLayoutParams.height = usableHeightSansKeyboard - heightDifference;
            } else {
                // 键盘收起
                frameLayoutParams.height = usableHeightSansKeyboard;
            }
            mChildOfContent.requestLayout();
            // Remembering the value skips the next layout pass, which the requestLayout above
            // triggers, when nothing has changed.
            usableHeightPrevious = usableHeightNow;
        }
    }

    /**
     * Using bottom rather than bottom minus top measures from the screen top, the same origin as
     * the root view height it is compared with.
     */
    private int computeUsableHeight() {
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        // 全屏模式下从屏幕顶部算起
        return r.bottom;
    }
}
