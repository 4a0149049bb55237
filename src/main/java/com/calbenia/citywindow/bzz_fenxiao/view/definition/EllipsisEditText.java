/*
 * Subclass of AppCompatEditText that adds no behaviour: its three constructors pass straight to
 * the parent, and the two-argument one is the one layout inflation calls.
 */
package com.calbenia.citywindow.bzz_fenxiao.view.definition;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 多行输入框（商品介绍、详细地址），布局里直接声明使用，取值同 EditText。
 */
public class EllipsisEditText extends AppCompatEditText {

    public EllipsisEditText(Context context) {
        super(context);
    }

    public EllipsisEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EllipsisEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
