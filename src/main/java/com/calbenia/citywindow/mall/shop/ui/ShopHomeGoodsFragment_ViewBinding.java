/*
 * ButterKnife binding that fills ShopHomeGoodsFragment's five view fields from the given root view
 * by resource id. findRequiredViewAsType throws if a view is missing or has the wrong type. unbind
 * clears the fields and may run only once.
 */
package com.calbenia.citywindow.mall.shop.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.calbenia.citywindow.R;

public class ShopHomeGoodsFragment_ViewBinding implements Unbinder {
  private ShopHomeGoodsFragment target;

  public ShopHomeGoodsFragment_ViewBinding(ShopHomeGoodsFragment target, View source) {
    this.target = target;

    target.xtabView = Utils.findRequiredViewAsType(source, R.id.xtab_view, "field 'xtabView'", XTabLayout.class);
    target.goodsSwitch = Utils.findRequiredViewAsType(source, R.id.goods_switch, "field 'goodsSwitch'", CheckBox.class);
    target.goodsRecycler = Utils.findRequiredViewAsType(source, R.id.goods_recycler, "field 'goodsRecycler'", RecyclerView.class);
    target.goodsOnlySwitch = Utils.findRequiredViewAsType(source, R.id.goods_only_switch, "field 'goodsOnlySwitch'", CheckBox.class);
    target.rootViewLl = Utils.findRequiredViewAsType(source, R.id.root_view_ll, "field 'rootViewLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ShopHomeGoodsFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xtabView = null;
    target.goodsSwitch = null;
    target.goodsRecycler = null;
    target.goodsOnlySwitch = null;
    target.rootViewLl = null;
  }
}
