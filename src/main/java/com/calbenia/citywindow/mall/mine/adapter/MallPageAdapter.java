/*
 * Exists only so the follow and shop screens can use MallMineTypePageAdapter under this name; the
 * constructor passes everything straight through.
 */
package com.calbenia.citywindow.mall.mine.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.calbenia.citywindow.mall.home.adapter.MallMineTypePageAdapter;

import java.util.List;

/**
 * 店铺、关注页面的分页，标题与页面一一对应
 */
public class MallPageAdapter extends MallMineTypePageAdapter {

    public MallPageAdapter(FragmentManager fm, List<Fragment> fragmentList, List<String> titles) {
        super(fm, fragmentList, titles);
    }
}
