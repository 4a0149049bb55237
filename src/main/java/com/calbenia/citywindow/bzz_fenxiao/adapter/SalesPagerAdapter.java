/*
 * Adds nothing of its own: it passes the fragment manager, the sales fragments and the tab titles
 * to MallMineTypePageAdapter, which pairs fragments with titles.
 */
package com.calbenia.citywindow.bzz_fenxiao.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.calbenia.citywindow.bzz_fenxiao.view.fragment.SalesFragment;
import com.calbenia.citywindow.mall.home.adapter.MallMineTypePageAdapter;

import java.util.List;

/**
 * 销售额界面（当天/当月）viewpager的adapter
 */
public class SalesPagerAdapter extends MallMineTypePageAdapter {

    public SalesPagerAdapter(@NonNull FragmentManager fm, List<SalesFragment> fragments, List<String> titles) {
        super(fm, fragments, titles);
    }
}
