/*
 * Connects MallHomeFragment's annotated fields to the views found in source, and forwards clicks
 * on the back and search views to target.onViewClicked. The two clickable views are also kept in
 * their own fields, so unbind can remove their listeners after the target's fields are cleared.
 */
package com.calbenia.citywindow.mall.home.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbenia.citywindow.R;
import com.youth.banner.Banner;

/**
 * Binds MallHomeFragment's views and sends clicks on the back and search views to onViewClicked.
 */
public class MallHomeFragment_ViewBinding implements Unbinder {
    private MallHomeFragment target;
    private View viewBack;
    private View viewSearch;

    @UiThread
    public MallHomeFragment_ViewBinding(MallHomeFragment target, View source) {
        this.target = target;

        // findRequiredView throws when the id is missing from source; the description string names
        // the field and method for that error message.
        View view = Utils.findRequiredView(source, R.id.mall_home_back_iv, "field 'mallHomeBackIv' and method 'onViewClicked'");
        target.mallHomeBackIv = Utils.castView(view, R.id.mall_home_back_iv, "field 'mallHomeBackIv'", ImageView.class);
        viewBack = view;
        // The debouncing listener ignores a click that follows another one too quickly, so a
        // double tap cannot run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mall_home_search_ll, "field 'mallHomeSearchLl' and method 'onViewClicked'");
        target.mallHomeSearchLl = Utils.castView(view, R.id.mall_home_search_ll, "field 'mallHomeSearchLl'", LinearLayout.class);
        viewSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mallHomeBanner1 = Utils.findRequiredViewAsType(source, R.id.mall_home_banner1, "field 'mallHomeBanner1'", Banner.class);
        target.mallHomeBanner2 = Utils.findRequiredViewAsType(source, R.id.mall_home_banner2, "field 'mallHomeBanner2'", Banner.class);
        target.mallHomeGoodsRv = Utils.findRequiredViewAsType(source, R.id.mall_home_goods_rv, "field 'mallHomeGoodsRv'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MallHomeFragment target = this.target;
        // A second unbind throws instead of doing nothing, because target is cleared on the first
        // call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mallHomeBackIv = null;
        target.mallHomeSearchLl = null;
        target.mallHomeBanner1 = null;
        target.mallHomeBanner2 = null;
        target.mallHomeGoodsRv = null;

        // The anonymous listeners capture the fragment, so removing them stops the views from
        // keeping it reachable.
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewSearch.setOnClickListener(null);
        viewSearch = null;
    }
}
