/*
 * Binds the four view fields of ShopGoodsFragment from its inflated layout and sets them back to
 * null on unbind.
 */
package com.calbenia.citywindow.mall.shop.ui;

import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.calbenia.citywindow.R;

public class ShopGoodsFragment_ViewBinding implements Unbinder {
    private ShopGoodsFragment target;

    public ShopGoodsFragment_ViewBinding(ShopGoodsFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type; the quoted field
        // name is used in that error.
        target.xtabView = Utils.findRequiredViewAsType(source, R.id.xtab_view, "field 'xtabView'", XTabLayout.class);
        target.goodsSwitch = Utils.findRequiredViewAsType(source, R.id.goods_switch, "field 'goodsSwitch'", CheckBox.class);
        target.goodsRecycler = Utils.findRequiredViewAsType(source, R.id.goods_recycler, "field 'goodsRecycler'", RecyclerView.class);
        target.goodsOnlySwitch = Utils.findRequiredViewAsType(source, R.id.goods_only_switch, "field 'goodsOnlySwitch'", CheckBox.class);
    }

    @Override
    public void unbind() {
        ShopGoodsFragment target = this.target;
        // target is cleared before the fields, so a second unbind call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.xtabView = null;
        target.goodsSwitch = null;
        target.goodsRecycler = null;
        target.goodsOnlySwitch = null;
    }
}
