/*
 * ButterKnife binding for SalesFragment: the constructor looks up the list, amount, total and date
 * views in the inflated root by id and assigns them to the fragment, throwing if one is missing or
 * of the wrong type. unbind clears all four fields once, and a second call throws
 * IllegalStateException.
 */
package com.calbenia.citywindow.bzz_fenxiao.view.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calbenia.citywindow.R;

public class SalesFragment_ViewBinding implements Unbinder {
  private SalesFragment target;

  public SalesFragment_ViewBinding(SalesFragment target, View source) {
    this.target = target;

    target.salesRv = Utils.findRequiredViewAsType(source, R.id.sales_rv, "field 'salesRv'", RecyclerView.class);
    target.salseAmountTv = Utils.findRequiredViewAsType(source, R.id.salse_amount_tv, "field 'salseAmountTv'", TextView.class);
    target.salesTotalTv = Utils.findRequiredViewAsType(source, R.id.sales_total_tv, "field 'salesTotalTv'", TextView.class);
    target.dataTv = Utils.findRequiredViewAsType(source, R.id.data_tv, "field 'dataTv'", TextView.class);
  }

  @Override
  public void unbind() {
    SalesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.salesRv = null;
    target.salseAmountTv = null;
    target.salesTotalTv = null;
    target.dataTv = null;
  }
}
