/*
 * Connects MineShopFollowFragment's list field to the RecyclerView in source; unbind clears it
 * again.
 */
package com.calbenia.citywindow.mall.mine;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calbenia.citywindow.R;

/**
 * Binds MineShopFollowFragment's list.
 */
public class MineShopFollowFragment_ViewBinding implements Unbinder {
    private MineShopFollowFragment target;

    @UiThread
    public MineShopFollowFragment_ViewBinding(MineShopFollowFragment target, View source) {
        this.target = target;
        target.shopFollowRv = Utils.findRequiredViewAsType(source, R.id.shop_follow_rv, "field 'shopFollowRv'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MineShopFollowFragment target = this.target;
        // Calling unbind a second time throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.shopFollowRv = null;
    }
}
