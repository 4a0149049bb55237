/*
 * Binds MerchantrDetailFragmnet's list and empty view from the inflated layout by id, throwing if
 * either is absent. unbind sets both fields back to null, and a second call throws.
 */
package com.calbenia.citywindow.bzz_fenxiao.view.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calbenia.citywindow.R;

public class MerchantrDetailFragmnet_ViewBinding implements Unbinder {
  private MerchantrDetailFragmnet target;

  public MerchantrDetailFragmnet_ViewBinding(MerchantrDetailFragmnet target, View source) {
    this.target = target;

    target.rlv_usd = Utils.findRequiredViewAsType(source, R.id.rlv_usd, "field 'rlv_usd'", RecyclerView.class);
    // in_nodata is looked up as a plain View, with no type check.
    target.in_nodata = Utils.findRequiredView(source, R.id.in_nodata, "field 'in_nodata'");
  }

  @Override
  public void unbind() {
    MerchantrDetailFragmnet target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlv_usd = null;
    target.in_nodata = null;
  }
}
