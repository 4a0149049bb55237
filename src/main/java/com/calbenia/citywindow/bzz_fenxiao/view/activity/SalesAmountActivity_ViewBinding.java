/*
 * Binds SalesAmountActivity's pager, tab layout and back icon, and sends back-icon clicks to
 * onViewClicked. unbind clears the fields and the listener.
 */
package com.calbenia.citywindow.bzz_fenxiao.view.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.calbenia.citywindow.R;

public class SalesAmountActivity_ViewBinding implements Unbinder {
  private SalesAmountActivity target;

  private View backIvView;

  public SalesAmountActivity_ViewBinding(SalesAmountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SalesAmountActivity_ViewBinding(final SalesAmountActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from the layout or the view has a different type.
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    target.salesTab = Utils.findRequiredViewAsType(source, R.id.sales_tab, "field 'salesTab'", XTabLayout.class);
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    // Held so unbind can detach the click listener after the field has been cleared.
    backIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SalesAmountActivity target = this.target;
    // Unbinding twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vp = null;
    target.salesTab = null;
    target.backIv = null;

    backIvView.setOnClickListener(null);
    backIvView = null;
  }
}
