package com.calbenia.citywindow.bzz_fenxiao.view.fragment;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * 交易统计（支出/收入）viewpager的adapter，页面由单选按钮切换
 */
class DealVP_Adapter extends FragmentPagerAdapter {

    private final Context mContext;
    private final ArrayList<Fragment> mFragments;

    public DealVP_Adapter(@NonNull FragmentManager fm, Context context, ArrayList<Fragment> fragments) {
        super(fm);
        this.mContext = context;
        this.mFragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }
}
