/*
 * Binds the views of a MallMineFragment's layout into that fragment's fields and sends clicks from
 * nine of them to the fragment's single onViewClicked method. Each click passes the clicked view,
 * so the fragment can tell the nine apart. The constructor looks up every view in the given root
 * and casts it to the field's type. For clickable views it also keeps its own reference, so the
 * listener can be detached later. unbind reverses both steps and may run only once; the binder
 * needs an inflated layout, and must be unbound before the fragment drops its views.
 */
package com.calbenia.citywindow.mall.home.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.calbenia.citywindow.R;

public class MallMineFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private MallMineFragment target;

  /**
   * Held only so unbind can remove the click listener; the eight View fields below follow the same
   * pattern, each paired with one clickable view.
   */
  private View view7f090440;

  private View view7f090199;

  private View view7f09019b;

  private View view7f09019a;

  private View view7f090274;

  private View view7f090692;

  private View view7f090196;

  private View view7f0902ac;

  private View view7f0906ba;

  /**
   * findRequiredView throws if an id is absent from source, and castView throws if the view is not
   * of the field's class, so binding either fills every field or fails outright; the description
   * strings only feed those error messages.
   */
  public MallMineFragment_ViewBinding(final MallMineFragment target, View source) {
    this.target = target;

    View view;
    // Clickable views are first looked up as a plain View, so the one reference can be cast for
    // the field, stored for unbinding and given a listener.
    view = Utils.findRequiredView(source, R.id.mall_mine_back_iv, "field 'mallMineBackIv' and method 'onViewClicked'");
    target.mallMineBackIv = Utils.castView(view, R.id.mall_mine_back_iv, "field 'mallMineBackIv'", ImageView.class);
    view7f090440 = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier one is still being
    // debounced, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The views from here down to vp are display-only, so they are bound by type in one step and
    // get no listener or stored reference.
    target.mallMineSettingsIv = Utils.findRequiredViewAsType(source, R.id.mall_mine_settings_iv, "field 'mallMineSettingsIv'", ImageView.class);
    target.mallMineHeadIv = Utils.findRequiredViewAsType(source, R.id.mall_mine_head_iv, "field 'mallMineHeadIv'", ImageView.class);
    target.mallMineAcountTv = Utils.findRequiredViewAsType(source, R.id.mall_mine_acount_tv, "field 'mallMineAcountTv'", TextView.class);
    target.mallMineNameTv = Utils.findRequiredViewAsType(source, R.id.mall_mine_name_tv, "field 'mallMineNameTv'", TextView.class);
    target.goodsFollowNumTv = Utils.findRequiredViewAsType(source, R.id.goods_follow_num_tv, "field 'goodsFollowNumTv'", TextView.class);
    target.shopFollowNumTv = Utils.findRequiredViewAsType(source, R.id.shop_follow_num_tv, "field 'shopFollowNumTv'", TextView.class);
    target.cyNumTv = Utils.findRequiredViewAsType(source, R.id.cy_num_tv, "field 'cyNumTv'", TextView.class);
    target.historyNumTv = Utils.findRequiredViewAsType(source, R.id.history_num_tv, "field 'historyNumTv'", TextView.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", XTabLayout.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    // Each block from here on repeats the back-button pattern: bind the field, remember the view
    // and forward its clicks with the view itself as argument, so onViewClicked must tell these
    // apart by the view's id.
    view = Utils.findRequiredView(source, R.id.daifukuan_ll, "field 'daifukuanLl' and method 'onViewClicked'");
    target.daifukuanLl = Utils.castView(view, R.id.daifukuan_ll, "field 'daifukuanLl'", LinearLayout.class);
    view7f090199 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.daishouhuo_ll, "field 'daishouhuoLl' and method 'onViewClicked'");
    target.daishouhuoLl = Utils.castView(view, R.id.daishouhuo_ll, "field 'daishouhuoLl'", LinearLayout.class);
    view7f09019b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.daipingjia_ll, "field 'daipingjiaLl' and method 'onViewClicked'");
    target.daipingjiaLl = Utils.castView(view, R.id.daipingjia_ll, "field 'daipingjiaLl'", LinearLayout.class);
    view7f09019a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.goods_follow_ll, "field 'goodsFollowLl' and method 'onViewClicked'");
    target.goodsFollowLl = Utils.castView(view, R.id.goods_follow_ll, "field 'goodsFollowLl'", LinearLayout.class);
    view7f090274 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_follow_ll, "field 'shopFollowLl' and method 'onViewClicked'");
    target.shopFollowLl = Utils.castView(view, R.id.shop_follow_ll, "field 'shopFollowLl'", LinearLayout.class);
    view7f090692 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cy_num_ll, "field 'cyNumLl' and method 'onViewClicked'");
    target.cyNumLl = Utils.castView(view, R.id.cy_num_ll, "field 'cyNumLl'", LinearLayout.class);
    view7f090196 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.history_num_ll, "field 'historyNumLl' and method 'onViewClicked'");
    target.historyNumLl = Utils.castView(view, R.id.history_num_ll, "field 'historyNumLl'", LinearLayout.class);
    view7f0902ac = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.shouhou_ll, "field 'shouhouLl' and method 'onViewClicked'");
    target.shouhouLl = Utils.castView(view, R.id.shouhou_ll, "field 'shouhouLl'", LinearLayout.class);
    view7f0906ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Clears the fragment's view fields so it no longer holds the views, then detaches each
   * listener, since every anonymous listener captured target.
   */
  @Override
  public void unbind() {
    MallMineFragment target = this.target;
    // A second call throws IllegalStateException instead of passing silently, because the first
    // call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is copied to a local first and the field cleared at once, so the guard above takes
    // effect for any later call even if a step below throws.
    this.target = null;

    target.mallMineBackIv = null;
    target.mallMineSettingsIv = null;
    target.mallMineHeadIv = null;
    target.mallMineAcountTv = null;
    target.mallMineNameTv = null;
    target.goodsFollowNumTv = null;
    target.shopFollowNumTv = null;
    target.cyNumTv = null;
    target.historyNumTv = null;
    target.tab = null;
    target.appBar = null;
    target.vp = null;
    target.daifukuanLl = null;
    target.daishouhuoLl = null;
    target.daipingjiaLl = null;
    target.goodsFollowLl = null;
    target.shopFollowLl = null;
    target.cyNumLl = null;
    target.historyNumLl = null;
    target.shouhouLl = null;

    // Setting the listener to null releases the anonymous listener and its captured target, and
    // then the stored view itself is dropped; the same two steps follow for each stored view.
    view7f090440.setOnClickListener(null);
    view7f090440 = null;
    view7f090199.setOnClickListener(null);
    view7f090199 = null;
    view7f09019b.setOnClickListener(null);
    view7f09019b = null;
    view7f09019a.setOnClickListener(null);
    view7f09019a = null;
    view7f090274.setOnClickListener(null);
    view7f090274 = null;
    view7f090692.setOnClickListener(null);
    view7f090692 = null;
    view7f090196.setOnClickListener(null);
    view7f090196 = null;
    view7f0902ac.setOnClickListener(null);
    view7f0902ac = null;
    view7f0906ba.setOnClickListener(null);
    view7f0906ba = null;
  }
}
