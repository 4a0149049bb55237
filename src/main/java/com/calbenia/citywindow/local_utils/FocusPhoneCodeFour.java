/*
 * The same overlaid-box code input as FocusPhoneCodeSix, with four boxes instead of six; all
 * behavior and callbacks come from the parent.
 */
package com.calbenia.citywindow.local_utils;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 4位验证码/密码输入框：与FocusPhoneCodeSix相同，只是4个方格；
 * 每次输入回调onInput，输满4位回调onSucess
 */
public class FocusPhoneCodeFour extends FocusPhoneCodeSix {

    public FocusPhoneCodeFour(Context context) {
        this(context, null);
    }

    public FocusPhoneCodeFour(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FocusPhoneCodeFour(Context context, AttributeSet attrs, int defStyleAttr) {
        // The protected parent constructor sizes the box array, the length filter and the
        // completion check from this count.
        super(context, attrs, defStyleAttr, 4);
    }
}
