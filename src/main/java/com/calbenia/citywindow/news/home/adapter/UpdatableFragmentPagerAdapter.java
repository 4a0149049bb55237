/*
 * Abstract base over FragmentPagerAdapter that adds only a constructor passing the FragmentManager
 * up; subclasses supply the pages and their ids.
 */
package com.calbenia.citywindow.news.home.adapter;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * 页面可变的FragmentPagerAdapter：每页的Fragment按getItemId保留，子类在getItemPosition返回
 * POSITION_NONE时，notifyDataSetChanged后各页按新的id顺序重新取回自己的Fragment
 */
public abstract class UpdatableFragmentPagerAdapter extends FragmentPagerAdapter {

    public UpdatableFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }
}
