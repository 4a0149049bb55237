/*
 * ButterKnife binding for OrderBlankFragment: the constructor finds the list and the refresh
 * layout in the inflated root by id and assigns them to the fragment, throwing if either is
 * missing or of the wrong type. unbind nulls both fields, and a second call throws
 * IllegalStateException.
 */
package com.calbenia.citywindow.bzz_fenxiao.view.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.calbenia.citywindow.R;

public class OrderBlankFragment_ViewBinding implements Unbinder {
  private OrderBlankFragment target;

  public OrderBlankFragment_ViewBinding(OrderBlankFragment target, View source) {
    this.target = target;

    target.orderRecy = Utils.findRequiredViewAsType(source, R.id.order_recy, "field 'orderRecy'", RecyclerView.class);
    target.orderBlankSamrt = Utils.findRequiredViewAsType(source, R.id.order_blank_samrt, "field 'orderBlankSamrt'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    OrderBlankFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderRecy = null;
    target.orderBlankSamrt = null;
  }
}
