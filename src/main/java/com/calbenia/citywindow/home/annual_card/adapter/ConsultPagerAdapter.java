package com.calbenia.citywindow.home.annual_card.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.calbenia.citywindow.home.annual_card.views.ConsultFragment;

import java.util.List;

/**
 * 智慧旅游资讯 viewpager 的 adapter：one ConsultFragment per channel, the channel name as tab title.
 */
public class ConsultPagerAdapter extends FragmentPagerAdapter {

    private final List<ConsultFragment> mFragments;
    private final List<String> mTitles;

    public ConsultPagerAdapter(@NonNull FragmentManager fm, List<ConsultFragment> fragments, List<String> titles) {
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

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles.get(position);
    }
}
