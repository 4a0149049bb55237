/*
 * ButterKnife binding that fills ShopHomeNewFragment's RecyclerView field from the given root
 * view, throwing if the view is missing or has the wrong type. unbind clears the field and may run
 * only once.
 */
package com.calbenia.citywindow.mall.shop.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calbenia.citywindow.R;

public class ShopHomeNewFragment_ViewBinding implements Unbinder {
  private ShopHomeNewFragment target;

  public ShopHomeNewFragment_ViewBinding(ShopHomeNewFragment target, View source) {
    this.target = target;

    target.goodsNewRecycler = Utils.findRequiredViewAsType(source, R.id.goods_new_recycler, "field 'goodsNewRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ShopHomeNewFragment target = this.target;
    // Calling unbind a second time throws, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goodsNewRecycler = null;
  }
}
