/*
 * Supplies a fixed set of prebuilt fragments to a ViewPager, taking each tab title from a parallel
 * list at the same index. The page count comes from the fragment list alone, so the title list
 * needs at least as many entries.
 */
package com.calbenia.citywindow.home.annual_card.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * 年卡，more，viewpager的adapter
 */
public class MoreVPadapter extends FragmentPagerAdapter {

    private final ArrayList<String> mStringsTab;
    private final ArrayList<Fragment> mFragmentslist;

    public MoreVPadapter(@NonNull FragmentManager fm, ArrayList<String> stringsTab, ArrayList<Fragment> fragmentslist) {
        super(fm);
        this.mStringsTab = stringsTab;
        this.mFragmentslist = fragmentslist;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Returns the caller's existing instance; FragmentPagerAdapter only asks for it when it
        // holds no fragment for that position yet.
        return mFragmentslist.get(position);
    }

    @Override
    public int getCount() {
        return mFragmentslist.size();
    }
    //设置每个Tab的标题

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return mStringsTab.get(position);
    }
}
