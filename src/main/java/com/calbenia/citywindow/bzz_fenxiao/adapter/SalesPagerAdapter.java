package com.calbenia.citywindow.bzz_fenxiao.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.calbenia.citywindow.bzz_fenxiao.view.fragment.SalesFragment;

import java.util.List;

/**
 * 销售额界面（当天/当月）viewpager的adapter
 */
public class SalesPagerAdapter extends FragmentPagerAdapter {

    private final List<SalesFragment> mFragments;
    private final List<String> mTitles;

    public SalesPagerAdapter(@NonNull FragmentManager fm, List<SalesFragment> fragments, List<String> titles) {
        super(fm);
        this.mFragments = fragments;
        this.mTitles = titles;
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

    //设置每个Tab的标题
    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles.get(position);
    }
}
