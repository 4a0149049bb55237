/*
 * A CountDownTimer for a resend-code button. Counting starts only when the caller calls start().
 * On each tick the button is disabled and shows the remaining seconds, and an optional hint view
 * is shown; on finish the button reads 重新发送 again, becomes clickable, and the hint is hidden.
 */
package com.calbenia.citywindow.local_utils;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

/**
 * 短信验证码倒计时：倒计时中按钮不可点并显示剩余秒数，同时显示提示控件；结束后恢复“重新发送”
 */
public class CountDownTimerUtils extends CountDownTimer {
    /**
     * 显示倒计时、结束后可点击重新发送的控件
     */
    private final TextView mTextView;
    /**
     * 倒计时期间显示的提示控件
     */
    private final TextView mHintView;

    /**
     * @param textView          倒计时按钮
     * @param hintView          倒计时期间显示的提示
     * @param millisInFuture    总时长（毫秒）
     * @param countDownInterval 间隔（毫秒）
     */
    public CountDownTimerUtils(TextView textView, TextView hintView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.mTextView = textView;
        this.mHintView = hintView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        mTextView.setClickable(false);
        // Integer division drops the fraction, so 59500 ms left shows "59s后重新发送".
        mTextView.setText(millisUntilFinished / 1000 + "s后重新发送");
        // The hint view may be null; it is then skipped both here and in onFinish.
        if (mHintView != null) {
            mHintView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onFinish() {
        mTextView.setText("重新发送");
        mTextView.setClickable(true);
        if (mHintView != null) {
            mHintView.setVisibility(View.GONE);
        }
    }
}
