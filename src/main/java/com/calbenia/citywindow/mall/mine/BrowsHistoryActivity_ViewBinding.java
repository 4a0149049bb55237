/*
 * Binds BrowsHistoryActivity's annotated view fields to views found in the layout and routes
 * clicks on five of them to onViewClicked. The constructor looks up each required view, casts it
 * to the field's type and, for clickable views, keeps the view in a private field so that unbind
 * can later detach its listener. unbind must be called at most once. It clears the target's fields
 * and the listeners in turn.
 */
package com.calbenia.citywindow.mall.mine;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbenia.citywindow.R;

/**
 * Holds the target activity until unbind and throws if unbind is called a second time.
 */
public class BrowsHistoryActivity_ViewBinding implements Unbinder {
  private BrowsHistoryActivity target;

  /**
   * Each of these private View fields keeps one of the five clickable views so its listener can be
   * removed in unbind.
   */
  private View view7f090428;

  private View view7f090424;

  private View view7f0900aa;

  private View view7f090429;

  private View view7f0900e0;

  /**
   * Uses the window's decor view as the root to search, so the activity must already have its
   * content set.
   */
  public BrowsHistoryActivity_ViewBinding(BrowsHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredView takes a description naming the field and the method, and ButterKnife uses
   * that text in its error when the view is absent from the layout.
   */
  public BrowsHistoryActivity_ViewBinding(final BrowsHistoryActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.mall_brows_edit_tv, "field 'mallBrowsEditTv' and method 'onViewClicked'");
    target.mallBrowsEditTv = Utils.castView(view, R.id.mall_brows_edit_tv, "field 'mallBrowsEditTv'", TextView.class);
    view7f090428 = view;
    // DebouncingOnClickListener passes clicks to onViewClicked, and ButterKnife uses it to drop
    // clicks that come too close together.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mall_brows_clear_tv, "field 'mallBrowsClearTv' and method 'onViewClicked'");
    target.mallBrowsClearTv = Utils.castView(view, R.id.mall_brows_clear_tv, "field 'mallBrowsClearTv'", TextView.class);
    view7f090424 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click binding are found and cast in a single step and are not kept here.
    target.mallBrowsTitleRl = Utils.findRequiredViewAsType(source, R.id.mall_brows_title_rl, "field 'mallBrowsTitleRl'", RelativeLayout.class);
    target.mallBrowsRv = Utils.findRequiredViewAsType(source, R.id.mall_brows_rv, "field 'mallBrowsRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    view7f0900aa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mallBrowsSelectAllCb = Utils.findRequiredViewAsType(source, R.id.mall_brows_select_all_cb, "field 'mallBrowsSelectAllCb'", CheckBox.class);
    target.mallBrowsSelectAllLl = Utils.findRequiredViewAsType(source, R.id.mall_brows_select_all_ll, "field 'mallBrowsSelectAllLl'", LinearLayout.class);
    target.mallBrowsBottemRl = Utils.findRequiredViewAsType(source, R.id.mall_brows_bottem_rl, "field 'mallBrowsBottemRl'", RelativeLayout.class);
    target.mallBrowsEditRl = Utils.findRequiredViewAsType(source, R.id.mall_brows_edit_rl, "field 'mallBrowsEditRl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.mall_brows_ok_tv, "field 'mallBrowsOkTv' and method 'onViewClicked'");
    target.mallBrowsOkTv = Utils.castView(view, R.id.mall_brows_ok_tv, "field 'mallBrowsOkTv'", TextView.class);
    view7f090429 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bottom_del_tv, "field 'bottomDel_tv' and method 'onViewClicked'");
    target.bottomDel_tv = Utils.castView(view, R.id.bottom_del_tv, "field 'bottomDel_tv'", TextView.class);
    view7f0900e0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rootViewRl = Utils.findRequiredViewAsType(source, R.id.root_view_rl, "field 'rootViewRl'", RelativeLayout.class);
    target.mainCartWhiteIv = Utils.findRequiredViewAsType(source, R.id.main_cart_white_iv, "field 'mainCartWhiteIv'", ImageView.class);
    target.mainCartNumTv = Utils.findRequiredViewAsType(source, R.id.main_cart_num_tv, "field 'mainCartNumTv'", TextView.class);
    target.mainCartNumRl = Utils.findRequiredViewAsType(source, R.id.main_cart_num_rl, "field 'mainCartNumRl'", RelativeLayout.class);
  }

  /**
   * Clears the target reference first so that any later unbind call fails, then nulls every bound
   * field on the activity.
   */
  @Override
  public void unbind() {
    BrowsHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mallBrowsEditTv = null;
    target.mallBrowsClearTv = null;
    target.mallBrowsTitleRl = null;
    target.mallBrowsRv = null;
    target.backIv = null;
    target.mallBrowsSelectAllCb = null;
    target.mallBrowsSelectAllLl = null;
    target.mallBrowsBottemRl = null;
    target.mallBrowsEditRl = null;
    target.mallBrowsOkTv = null;
    target.bottomDel_tv = null;
    target.rootViewRl = null;
    target.mainCartWhiteIv = null;
    target.mainCartNumTv = null;
    target.mainCartNumRl = null;

    // Detaching each listener stops the view from keeping the activity reachable through the
    // listener's captured target.
    view7f090428.setOnClickListener(null);
    view7f090428 = null;
    view7f090424.setOnClickListener(null);
    view7f090424 = null;
    view7f0900aa.setOnClickListener(null);
    view7f0900aa = null;
    view7f090429.setOnClickListener(null);
    view7f090429 = null;
    view7f0900e0.setOnClickListener(null);
    view7f0900e0 = null;
  }
}
