/*
 * Binds MineYeJiActivity's pager, tab bar and right-hand text view from a root view and sends
 * clicks on all three to onClick through debouncing listeners. Each view is kept so unbind can
 * remove its listener. The one-argument constructor uses the window's decor view as the root.
 */
package com.calbenia.citywindow.bzz_fenxiao.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.calbenia.citywindow.R;

public class MineYeJiActivity_ViewBinding implements Unbinder {
  private MineYeJiActivity target;

  private View xtabView;

  private View vpView;

  private View tvRightTextView;

  public MineYeJiActivity_ViewBinding(MineYeJiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MineYeJiActivity_ViewBinding(final MineYeJiActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has the wrong type, and the error message
    // names the field and method involved.
    view = Utils.findRequiredView(source, R.id.xtab, "field 'mXtab' and method 'onClick'");
    target.mXtab = Utils.castView(view, R.id.xtab, "field 'mXtab'", XTabLayout.class);
    xtabView = view;
    // The tab bar and the pager get click listeners because onClick lists their ids, even though
    // onClick does nothing for them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.vp, "field 'mVp' and method 'onClick'");
    target.mVp = Utils.castView(view, R.id.vp, "field 'mVp'", ViewPager.class);
    vpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right_text, "field 'tvRightText' and method 'onClick'");
    target.tvRightText = Utils.castView(view, R.id.tv_right_text, "field 'tvRightText'", TextView.class);
    tvRightTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MineYeJiActivity target = this.target;
    // A second unbind throws, because the first call clears target; the fields are nulled before
    // the listeners are detached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mXtab = null;
    target.mVp = null;
    target.tvRightText = null;

    xtabView.setOnClickListener(null);
    xtabView = null;
    vpView.setOnClickListener(null);
    vpView = null;
    tvRightTextView.setOnClickListener(null);
    tvRightTextView = null;
  }
}
