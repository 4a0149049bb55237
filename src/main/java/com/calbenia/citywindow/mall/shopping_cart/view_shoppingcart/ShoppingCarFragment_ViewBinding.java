/*
 * Looks up each of ShoppingCarFragment's views in the root it is given, casts it to the field's
 * type and stores it on the fragment. Four of them get a debouncing click listener that calls the
 * fragment's onViewClicked with the tapped view: the more icon, the follows text, the title bar's
 * right text and the quick clean button. onViewClicked has to tell them apart by id. The binder
 * keeps those four views so unbind() can detach their listeners, and then it nulls every field so
 * the fragment stops holding its views.
 */
package com.calbenia.citywindow.mall.shopping_cart.view_shoppingcart;

import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbenia.citywindow.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds ShoppingCarFragment's views from the given root and sends clicks on the quick clean, more,
 * follows and edit views to onViewClicked.
 */
public class ShoppingCarFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind(); a null value marks the binding as spent.
     */
    private ShoppingCarFragment target;
    /**
     * Kept only so unbind() can remove the click listeners; the fragment's own fields are nulled
     * first, so the binder needs its own references.
     */
    private View view_im_spc_more;
    private View view_tv_attention;
    private View view_tv_titlebar_right;
    private View view_btn_rapid_remove;

    @UiThread
    public ShoppingCarFragment_ViewBinding(ShoppingCarFragment target, View source) {
        this.target = target;

        // One local reused for each clickable view: it is found once, cast into the field, and
        // then kept for the listener.
        View view;
        target.samrt_shopping_cart = Utils.findRequiredViewAsType(source, R.id.samrt_shopping_cart, "field 'samrt_shopping_cart'", SmartRefreshLayout.class);
        target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btnDelete'", TextView.class);
        target.btnOrder = Utils.findRequiredViewAsType(source, R.id.btn_order, "field 'btnOrder'", Button.class);
        target.btn_attention = Utils.findRequiredViewAsType(source, R.id.btn_attention, "field 'btn_attention'", TextView.class);
        // findRequiredView returns a plain View, so the same object can be cast into the field and
        // also receive the listener.
        view = Utils.findRequiredView(source, R.id.im_spc_more, "field 'im_spc_more' and method 'onViewClicked'");
        target.im_spc_more = Utils.castView(view, R.id.im_spc_more, "field 'im_spc_more'", ImageView.class);
        view_im_spc_more = view;
        // DebouncingOnClickListener ignores a second click that arrives before the first has been
        // handled, so a double tap runs onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Plain lookups with no listener; findRequiredViewAsType also checks the class and throws
        // if, for example, elv_shopping_car is not an ExpandableListView.
        target.elvShoppingCar = Utils.findRequiredViewAsType(source, R.id.elv_shopping_car, "field 'elvShoppingCar'", ExpandableListView.class);
        target.ivSelectAll = Utils.findRequiredViewAsType(source, R.id.iv_select_all, "field 'ivSelectAll'", ImageView.class);
        target.llSelectAll = Utils.findRequiredViewAsType(source, R.id.ll_select_all, "field 'llSelectAll'", LinearLayout.class);
        target.rlTotalPrice = Utils.findRequiredViewAsType(source, R.id.rl_total_price, "field 'rlTotalPrice'", RelativeLayout.class);
        target.scl = Utils.findRequiredViewAsType(source, R.id.scl, "field 'scl'", NestedScrollView.class);
        view = Utils.findRequiredView(source, R.id.tv_attention, "field 'tv_attention' and method 'onViewClicked'");
        target.tv_attention = Utils.castView(view, R.id.tv_attention, "field 'tv_attention'", TextView.class);
        view_tv_attention = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
        target.tvTitlebarCenter = Utils.findRequiredViewAsType(source, R.id.tv_titlebar_center, "field 'tvTitlebarCenter'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_titlebar_right, "field 'tvTitlebarRight' and method 'onViewClicked'");
        target.tvTitlebarRight = Utils.castView(view, R.id.tv_titlebar_right, "field 'tvTitlebarRight'", TextView.class);
        view_tv_titlebar_right = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_rapid_remove, "field 'btn_rapid_remove' and method 'onViewClicked'");
        target.btn_rapid_remove = Utils.castView(view, R.id.btn_rapid_remove, "field 'btn_rapid_remove'", TextView.class);
        view_btn_rapid_remove = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The remaining views are only stored; any behaviour they have is set up by the fragment
        // itself.
        target.rl_redact = Utils.findRequiredViewAsType(source, R.id.rl_redact, "field 'rl_redact'", RelativeLayout.class);
        target.ll_spc = Utils.findRequiredViewAsType(source, R.id.ll_spc, "field 'll_spc'", LinearLayout.class);
        target.rl_spc_main = Utils.findRequiredViewAsType(source, R.id.rl_spc_main, "field 'rl_spc_main'", RelativeLayout.class);
        target.im_remove = Utils.findRequiredViewAsType(source, R.id.im_remove, "field 'im_remove'", ImageView.class);
        target.recommend = Utils.findRequiredViewAsType(source, R.id.recommend, "field 'recommend'", TextView.class);
        target.ll_network = Utils.findRequiredViewAsType(source, R.id.ll_network, "field 'll_network'", LinearLayout.class);
        target.ll_spc_nodata = Utils.findRequiredViewAsType(source, R.id.ll_spc_nodata, "field 'll_spc_nodata'", LinearLayout.class);
        target.rl_bottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rl_bottom'", RelativeLayout.class);
        target.rlv_recommend_spc = Utils.findRequiredViewAsType(source, R.id.rlv_recommend_spc, "field 'rlv_recommend_spc'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShoppingCarFragment target = this.target;
        // unbind() may run only once; a repeat call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so the check above fails on any later call even if a step below throws.
        this.target = null;

        // After this every bound field on the fragment reads null, so code that runs after unbind
        // must not touch them.
        target.samrt_shopping_cart = null;
        target.btnDelete = null;
        target.btnOrder = null;
        target.btn_attention = null;
        target.im_spc_more = null;
        target.elvShoppingCar = null;
        target.ivSelectAll = null;
        target.llSelectAll = null;
        target.rlTotalPrice = null;
        target.scl = null;
        target.tv_attention = null;
        target.tvTotalPrice = null;
        target.tvTitlebarCenter = null;
        target.tvTitlebarRight = null;
        target.btn_rapid_remove = null;
        target.rl_redact = null;
        target.ll_spc = null;
        target.rl_spc_main = null;
        target.im_remove = null;
        target.recommend = null;
        target.ll_network = null;
        target.ll_spc_nodata = null;
        target.rl_bottom = null;
        target.rlv_recommend_spc = null;

        // Each listener is removed so the detached views stop calling into the fragment, and then
        // the reference is dropped.
        view_im_spc_more.setOnClickListener(null);
        view_im_spc_more = null;
        view_tv_attention.setOnClickListener(null);
        view_tv_attention = null;
        view_tv_titlebar_right.setOnClickListener(null);
        view_tv_titlebar_right = null;
        view_btn_rapid_remove.setOnClickListener(null);
        view_btn_rapid_remove = null;
    }
}
