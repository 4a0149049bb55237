/*
 * NestedScrollView whose touch interception can be switched off, so that a child takes the scroll
 * gesture.
 */
package com.calbenia.citywindow.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

/**
 * 可以关闭拦截的NestedScrollView：setNeedScroll(false)后不再拦截触摸事件，交给里面的列表滑动
 */
public class JudgeNestedScrollView extends NestedScrollView {
    /**
     * True by default, so the view behaves like a plain NestedScrollView until
     * setNeedScroll(false) is called.
     */
    private boolean isNeedScroll = true;

    public JudgeNestedScrollView(Context context) {
        super(context);
    }

    public JudgeNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public JudgeNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When the flag is false, the short-circuit skips the parent logic entirely and touches
        // always go to the children.
        return isNeedScroll && super.onInterceptTouchEvent(ev);
    }

    /**
     * 是否由本控件拦截滑动
     */
    public void setNeedScroll(boolean isNeedScroll) {
        this.isNeedScroll = isNeedScroll;
    }
}
