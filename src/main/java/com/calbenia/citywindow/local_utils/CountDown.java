/*
 * A TextView that counts down a number of seconds and shows it as minutes and seconds. initTime
 * sets the remaining seconds and redraws; reStart clears any pending tick and posts one on the
 * main thread. Each tick subtracts one second, redraws, and posts the next tick only while time
 * remains. Pending ticks are cancelled when the view is detached.
 */
package com.calbenia.citywindow.local_utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Locale;

/**
 * 倒计时TextView：initTime设置剩余秒数，reStart开始每秒减一，以“分:秒”显示，到0停止
 */
public class CountDown extends AppCompatTextView {
    /**
     * Bound to the main looper, so every tick updates the text on the UI thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * 剩余秒数
     */
    private long mSeconds;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            if (mSeconds > 0) {
                // The decrement comes before the display and rescheduling stops at 0, so the last
                // text shown is "00:00".
                mSeconds--;
            }
            showTime();
            if (mSeconds > 0) {
                mHandler.postDelayed(this, 1000);
            }
        }
    };

    public CountDown(Context context) {
        super(context);
    }

    public CountDown(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountDown(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 设置倒计时的总秒数
     */
    public void initTime(long seconds) {
        // Does not start or stop ticking. If a countdown is already running, it simply continues
        // from the new value.
        mSeconds = seconds;
        showTime();
    }

    /**
     * 从当前剩余时间重新开始倒计时
     */
    public void reStart() {
        // Clearing first prevents two tick chains from running at once, which would count down
        // twice per second.
        mHandler.removeCallbacks(mTick);
        showTime();
        if (mSeconds > 0) {
            mHandler.postDelayed(mTick, 1000);
        }
    }

    private void showTime() {
        // 125 seconds shows "02:05". Minutes are not capped at 59, so 3700 shows "61:40".
        setText(String.format(Locale.getDefault(), "%02d:%02d", mSeconds / 60, mSeconds % 60));
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mHandler.removeCallbacks(mTick);
    }
}
