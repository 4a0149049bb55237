/*
 * A thin subclass that only fixes the arguments given to its parent.
 */
package com.calbenia.citywindow.bzz_fenxiao.view.fragment;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.calbenia.citywindow.mall.home.adapter.MallMineTypePageAdapter;

import java.util.ArrayList;

/**
 * 交易统计（支出/收入）viewpager的adapter，页面由单选按钮切换（无标题）
 */
class DealVP_Adapter extends MallMineTypePageAdapter {

    /**
     * Passes null as the title list and does not forward the Context, so the pages get no tab
     * titles.
     */
    public DealVP_Adapter(@NonNull FragmentManager fm, Context context, ArrayList<Fragment> fragments) {
        super(fm, fragments, null);
    }
}
