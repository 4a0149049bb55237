/*
 * Finds the RecyclerView, refresh layout and empty-data view that Income_expensesActivity binds in
 * a given root and clears them in unbind. The single-argument form looks in the window's decor
 * view, so the content view must already be set, and a missing or wrongly typed view fails during
 * construction.
 */
package com.calbenia.citywindow.bzz_fenxiao.view.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.calbenia.citywindow.R;

public class Income_expensesActivity_ViewBinding implements Unbinder {
  private Income_expensesActivity target;

  public Income_expensesActivity_ViewBinding(Income_expensesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public Income_expensesActivity_ViewBinding(Income_expensesActivity target, View source) {
    this.target = target;

    target.mRlvIncome = Utils.findRequiredViewAsType(source, R.id.rlv_income, "field 'mRlvIncome'", RecyclerView.class);
    target.imcome_smart = Utils.findRequiredViewAsType(source, R.id.imcome_smart, "field 'imcome_smart'", SmartRefreshLayout.class);
    // nodata is fetched as a plain View, so no cast is checked for it.
    target.nodata = Utils.findRequiredView(source, R.id.nodata, "field 'nodata'");
  }

  @Override
  public void unbind() {
    Income_expensesActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlvIncome = null;
    target.imcome_smart = null;
    target.nodata = null;
  }
}
