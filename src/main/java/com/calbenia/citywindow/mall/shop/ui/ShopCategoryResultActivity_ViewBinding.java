/*
 * Connects the activity's annotated view fields and click handlers to the inflated layout. The
 * constructor finds each id under source, casts it to the field's type and assigns it. It also
 * hooks the back row and the cart badge to onViewClicked through debouncing listeners. unbind
 * reverses all of this, nulling every field and detaching both listeners, and may run only once
 * because it clears target.
 */
package com.calbenia.citywindow.mall.shop.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.calbenia.citywindow.R;

public class ShopCategoryResultActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind. null afterwards marks the binding as cleared.
     */
    private ShopCategoryResultActivity target;

    /**
     * Kept so unbind can remove the click listeners attached here.
     */
    private View llBackClickView;
    private View searchCartNumRlClickView;

    public ShopCategoryResultActivity_ViewBinding(ShopCategoryResultActivity target) {
        // Binds against the window's decor view, so the activity's layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public ShopCategoryResultActivity_ViewBinding(final ShopCategoryResultActivity target, View source) {
        this.target = target;

        View view;
        // The description string names the field and the method, for the error raised when the id
        // is not found.
        view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        llBackClickView = view;
        // Forwards to onViewClicked, which switches on the view id. The debouncing base class
        // drops rapid repeat clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onViewClicked(clickView);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.xtabView = Utils.findRequiredViewAsType(source, R.id.xtab_view, "field 'xtabView'", XTabLayout.class);
        target.goodsOnlySwitch = Utils.findRequiredViewAsType(source, R.id.goods_only_switch, "field 'goodsOnlySwitch'", CheckBox.class);
        target.goodsSwitch = Utils.findRequiredViewAsType(source, R.id.goods_switch, "field 'goodsSwitch'", CheckBox.class);
        target.searchRecycler = Utils.findRequiredViewAsType(source, R.id.search_recycler, "field 'searchRecycler'", RecyclerView.class);
        target.searchCartWhiteIv = Utils.findRequiredViewAsType(source, R.id.search_cart_white_iv, "field 'searchCartWhiteIv'", ImageView.class);
        target.searchCartNumTv = Utils.findRequiredViewAsType(source, R.id.search_cart_num_tv, "field 'searchCartNumTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.fenlei_search_cart_num_rl, "field 'searchCartNumRl' and method 'onViewClicked'");
        target.searchCartNumRl = Utils.castView(view, R.id.fenlei_search_cart_num_rl, "field 'searchCartNumRl'", RelativeLayout.class);
        searchCartNumRlClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onViewClicked(clickView);
            }
        });
        target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", RelativeLayout.class);
        target.tabLl = Utils.findRequiredViewAsType(source, R.id.tab_ll, "field 'tabLl'", LinearLayout.class);
        target.leftBackIv = Utils.findRequiredViewAsType(source, R.id.left_back_iv, "field 'leftBackIv'", ImageView.class);
    }

    @Override
    public void unbind() {
        ShopCategoryResultActivity target = this.target;
        // A second unbind throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llBack = null;
        target.tvTitle = null;
        target.xtabView = null;
        target.goodsOnlySwitch = null;
        target.goodsSwitch = null;
        target.searchRecycler = null;
        target.searchCartWhiteIv = null;
        target.searchCartNumTv = null;
        target.searchCartNumRl = null;
        target.rootView = null;
        target.tabLl = null;
        target.leftBackIv = null;

        // Listeners come off the saved views because the target fields were already set to null
        // above.
        llBackClickView.setOnClickListener(null);
        llBackClickView = null;
        searchCartNumRlClickView.setOnClickListener(null);
        searchCartNumRlClickView = null;
    }
}
