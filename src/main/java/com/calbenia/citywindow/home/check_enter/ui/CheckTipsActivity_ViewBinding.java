/*
 * Connects CheckTipsActivity's fields to views found under a root view. Clicks on the back area
 * and the back button go to viewClick through debouncing listeners. unbind reverses this once: it
 * clears every field, then removes the two listeners it kept references to, and a second call
 * throws.
 */
package com.calbenia.citywindow.home.check_enter.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbenia.citywindow.R;

public class CheckTipsActivity_ViewBinding implements Unbinder {
  private CheckTipsActivity target;

  /**
   * Held only so unbind can remove the click listeners from ll_back and back_btn.
   */
  private View view7f0903d9;

  private View view7f0900a9;

  /**
   * Searches the window's decor view, so this must run after setContentView, as onCreate does.
   */
  public CheckTipsActivity_ViewBinding(CheckTipsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CheckTipsActivity_ViewBinding(final CheckTipsActivity target, View source) {
    this.target = target;

    View view;
    target.leftBackIv = Utils.findRequiredViewAsType(source, R.id.left_back_iv, "field 'leftBackIv'", ImageView.class);
    target.tvBackText = Utils.findRequiredViewAsType(source, R.id.tv_back_text, "field 'tvBackText'", TextView.class);
    // ll_back is both a field and a click target, so it is found once and then cast, with one view
    // serving both uses.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'viewClick'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    view7f0903d9 = view;
    // DebouncingOnClickListener drops a repeated click that arrives before the previous one has
    // been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRightText = Utils.findRequiredViewAsType(source, R.id.tv_right_text, "field 'tvRightText'", TextView.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    target.tipsIv = Utils.findRequiredViewAsType(source, R.id.tips_iv, "field 'tipsIv'", ImageView.class);
    target.tipsTv = Utils.findRequiredViewAsType(source, R.id.tips_check_tv, "field 'tipsTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'viewClick'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", TextView.class);
    view7f0900a9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CheckTipsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftBackIv = null;
    target.tvBackText = null;
    target.llBack = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRightText = null;
    target.llRight = null;
    target.tipsIv = null;
    target.tipsTv = null;
    target.backBtn = null;

    // Listeners are detached last; the kept view references make this possible even though llBack
    // and backBtn are already null.
    view7f0903d9.setOnClickListener(null);
    view7f0903d9 = null;
    view7f0900a9.setOnClickListener(null);
    view7f0900a9 = null;
  }
}
