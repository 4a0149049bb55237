package com.calbenia.adapter.listener;

import android.view.View;

/**
 * item中子控件的点击监听
 */
public interface EasyOnItemChildClickListener {
    /**
     * @param view     被点击的子控件
     * @param position item的位置
     */
    void onClick(View view, int position);
}
