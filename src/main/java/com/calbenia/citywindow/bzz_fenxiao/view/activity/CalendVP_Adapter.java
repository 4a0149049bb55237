/*
 * Adapter for a pager of the given fragments: its constructor hands the manager and list to
 * MallMineTypePageAdapter with null as the third argument, and leaves the Context unused.
 */
package com.calbenia.citywindow.bzz_fenxiao.view.activity;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.calbenia.citywindow.mall.home.adapter.MallMineTypePageAdapter;

import java.util.ArrayList;

/**
 * 日历页邀请人统计（用户/商家/专员）viewpager的adapter，页面由单选按钮切换（无标题）
 */
class CalendVP_Adapter extends MallMineTypePageAdapter {

    public CalendVP_Adapter(@NonNull FragmentManager fm, Context context, ArrayList<Fragment> fragments) {
        super(fm, fragments, null);
    }
}
