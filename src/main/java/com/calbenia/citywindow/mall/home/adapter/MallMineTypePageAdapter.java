/*
 * Serves a fixed list of fragments to a ViewPager, one page per fragment, with optional tab
 * titles.
 */
package com.calbenia.citywindow.mall.home.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 个人中心下方推荐商品的分页，标题与页面一一对应；
 * 店铺、关注页面（MallPageAdapter）和分销各页（SalesPagerAdapter、CalendVP_Adapter、DealVP_Adapter）也用它，
 * 没有标题的分页传 null
 */
public class MallMineTypePageAdapter extends FragmentPagerAdapter {
    private List<? extends Fragment> fragmentList;
    private List<String> titles;

    public MallMineTypePageAdapter(FragmentManager fm, List<? extends Fragment> fragmentList, List<String> titles) {
        super(fm);
        this.fragmentList = fragmentList;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        // The page count follows only the fragment list, so titles must have at least as many
        // entries, or getPageTitle throws for the missing positions.
        return fragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A null titles list gives every page a null title.
        return titles == null ? null : titles.get(position);
    }
}
