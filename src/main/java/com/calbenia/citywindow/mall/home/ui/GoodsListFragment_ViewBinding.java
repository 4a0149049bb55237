/*
 * Holds the ButterKnife view binding for the fragment's RecyclerView field. The constructor finds
 * goods_rv in the source view and assigns it, and unbind clears the field again.
 */
package com.calbenia.citywindow.mall.home.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calbenia.citywindow.R;

public class GoodsListFragment_ViewBinding implements Unbinder {
    private GoodsListFragment target;

    public GoodsListFragment_ViewBinding(GoodsListFragment target, View source) {
        this.target = target;

        target.goodsRv = Utils.findRequiredViewAsType(source, R.id.goods_rv, "field 'goodsRv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        GoodsListFragment target = this.target;
        // A second unbind throws, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.goodsRv = null;
    }
}
