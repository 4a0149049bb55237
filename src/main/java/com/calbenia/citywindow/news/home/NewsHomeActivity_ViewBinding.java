/*
 * Binds NewsHomeActivity's view fields and click handlers to views found under a root view, and
 * later clears them. The one-argument constructor uses the window's decor view as that root. Each
 * required lookup throws an exception naming the field or method when its id is missing. Three
 * views send clicks to onViewClicked, and their references are kept so that unbind can detach
 * those listeners.
 */
package com.calbenia.citywindow.news.home;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.calbenia.citywindow.R;

public class NewsHomeActivity_ViewBinding implements Unbinder {
    private NewsHomeActivity target;

    private View leftBackIvView;

    private View ivMainCategoryView;

    private View tvSearchView;

    public NewsHomeActivity_ViewBinding(NewsHomeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public NewsHomeActivity_ViewBinding(final NewsHomeActivity target, View source) {
        this.target = target;

        View view;
        // The description string goes into the error message if the id is missing from the layout.
        view = Utils.findRequiredView(source, R.id.left_back_iv, "field 'leftBackIv' and method 'onViewClicked'");
        target.leftBackIv = Utils.castView(view, R.id.left_back_iv, "field 'leftBackIv'", ImageView.class);
        leftBackIvView = view;
        // DebouncingOnClickListener filters out rapid repeat clicks before it calls doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Bound only as a field. No click handler is attached to this image.
        target.ivMainCategoryLeft = Utils.findRequiredViewAsType(source, R.id.iv_main_category_left, "field 'ivMainCategoryLeft'", ImageView.class);
        target.tabMainNewsCategory = Utils.findRequiredViewAsType(source, R.id.tab_main_news_category, "field 'tabMainNewsCategory'", TabLayout.class);
        target.vpNews = Utils.findRequiredViewAsType(source, R.id.vp_news, "field 'vpNews'", ViewPager.class);
        // Bound only for its click. The activity keeps no field for this view.
        view = Utils.findRequiredView(source, R.id.iv_main_category, "method 'onViewClicked'");
        ivMainCategoryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
        tvSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        NewsHomeActivity target = this.target;
        // A second call to unbind throws, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.leftBackIv = null;
        target.ivMainCategoryLeft = null;
        target.tabMainNewsCategory = null;
        target.vpNews = null;

        // Removing the listeners stops these views from holding the activity through the anonymous
        // listener classes.
        leftBackIvView.setOnClickListener(null);
        leftBackIvView = null;
        ivMainCategoryView.setOnClickListener(null);
        ivMainCategoryView = null;
        tvSearchView.setOnClickListener(null);
        tvSearchView = null;
    }
}
