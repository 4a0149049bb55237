/*
 * Connects the views of a HomeFragment's layout to its fields, and sends clicks on eight of those
 * views to the fragment's single onViewClicked handler. The constructor finds each view by id in
 * the source view, casts it to the field's declared type and stores it on the target. For each
 * clickable view it also keeps a private reference, so that unbind can detach the listener later.
 * unbind may run once after construction: it nulls every field it assigned on the target and every
 * listener it set, then drops the target, so a second call throws.
 */
package com.calbenia.citywindow;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.calbenia.citywindow.views.JudgeNestedScrollView;
import com.calbenia.citywindow.views.WrapContentHeightViewPager;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the views; unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private HomeFragment target;

  /**
   * Click views are held apart from the target's fields because unbind nulls those fields first
   * and still needs these references to remove the listeners.
   */
  private View homeCityClickView;

  private View lsHomeAddClickView;

  private View homeScanTvClickView;

  private View homePaymentCodeTvClickView;

  private View homeCardPackageTvClickView;

  private View homeRedStartTvClickView;

  private View rlHomeMoreClickView;

  private View homeSearchTvClickView;

  /**
   * Each id listed here must exist in source with a matching view class; otherwise the Utils
   * lookup or cast throws, and the message names the field that failed.
   */
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // The local view is reused for every clickable view, so each one is saved to its private field
    // before the next lookup overwrites it.
    view = Utils.findRequiredView(source, R.id.home_city, "field 'homeCity' and method 'onViewClicked'");
    target.homeCity = Utils.castView(view, R.id.home_city, "field 'homeCity'", TextView.class);
    homeCityClickView = view;
    // DebouncingOnClickListener filters rapid repeated clicks before it calls doClick. Every
    // listener passes the clicked view along, so onViewClicked has to tell the sources apart by
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Display-only views get no listener, so they need no private field for unbind.
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", ImageView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", JudgeNestedScrollView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mBanner2 = Utils.findRequiredViewAsType(source, R.id.banner2, "field 'mBanner2'", Banner.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", XTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", WrapContentHeightViewPager.class);
    view = Utils.findRequiredView(source, R.id.ls_home_add, "field 'mLsHomeAdd' and method 'onViewClicked'");
    target.mLsHomeAdd = Utils.castView(view, R.id.ls_home_add, "field 'mLsHomeAdd'", ImageView.class);
    lsHomeAddClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_scan_tv, "field 'homeScanTv' and method 'onViewClicked'");
    target.homeScanTv = Utils.castView(view, R.id.home_scan_tv, "field 'homeScanTv'", TextView.class);
    homeScanTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_payment_code_tv, "field 'homePaymentCodeTv' and method 'onViewClicked'");
    target.homePaymentCodeTv = Utils.castView(view, R.id.home_payment_code_tv, "field 'homePaymentCodeTv'", TextView.class);
    homePaymentCodeTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_card_package_tv, "field 'homeCardPackageTv' and method 'onViewClicked'");
    target.homeCardPackageTv = Utils.castView(view, R.id.home_card_package_tv, "field 'homeCardPackageTv'", TextView.class);
    homeCardPackageTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_red_start_tv, "field 'homeRedStartTv' and method 'onViewClicked'");
    target.homeRedStartTv = Utils.castView(view, R.id.home_red_start_tv, "field 'homeRedStartTv'", TextView.class);
    homeRedStartTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These three views are assigned without listeners; only the container below them, rlHomeMore,
    // reacts to clicks.
    target.homeQuitTypeRv = Utils.findRequiredViewAsType(source, R.id.home_quit_type_rv, "field 'homeQuitTypeRv'", RecyclerView.class);
    target.imWtmore = Utils.findRequiredViewAsType(source, R.id.im_wtmore, "field 'imWtmore'", ImageView.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_home_more, "field 'rlHomeMore' and method 'onViewClicked'");
    target.rlHomeMore = Utils.castView(view, R.id.rl_home_more, "field 'rlHomeMore'", RelativeLayout.class);
    rlHomeMoreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_search_tv, "field 'homeSearchTv' and method 'onViewClicked'");
    target.homeSearchTv = Utils.castView(view, R.id.home_search_tv, "field 'homeSearchTv'", TextView.class);
    homeSearchTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind fails loudly instead of running the null-outs again on a detached fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the target's fields lets the fragment outlive its view hierarchy without holding
    // the old views.
    target.homeCity = null;
    target.ivHeader = null;
    target.scrollView = null;
    target.refreshLayout = null;
    target.toolbar = null;
    target.mBanner2 = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.mLsHomeAdd = null;
    target.homeScanTv = null;
    target.homePaymentCodeTv = null;
    target.homeCardPackageTv = null;
    target.homeRedStartTv = null;
    target.homeQuitTypeRv = null;
    target.imWtmore = null;
    target.tvMore = null;
    target.rlHomeMore = null;
    target.homeSearchTv = null;

    // Removing each listener drops the anonymous class, which captured target, so the views stop
    // referencing the fragment.
    homeCityClickView.setOnClickListener(null);
    homeCityClickView = null;
    lsHomeAddClickView.setOnClickListener(null);
    lsHomeAddClickView = null;
    homeScanTvClickView.setOnClickListener(null);
    homeScanTvClickView = null;
    homePaymentCodeTvClickView.setOnClickListener(null);
    homePaymentCodeTvClickView = null;
    homeCardPackageTvClickView.setOnClickListener(null);
    homeCardPackageTvClickView = null;
    homeRedStartTvClickView.setOnClickListener(null);
    homeRedStartTvClickView = null;
    rlHomeMoreClickView.setOnClickListener(null);
    rlHomeMoreClickView = null;
    homeSearchTvClickView.setOnClickListener(null);
    homeSearchTvClickView = null;
  }
}
