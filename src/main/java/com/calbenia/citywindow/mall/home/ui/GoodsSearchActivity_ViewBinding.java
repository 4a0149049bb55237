/*
 * Looks up the search screen's views under a given root view, stores them into the activity's
 * fields, and sends clicks on seven of them to the activity's single onViewClicked handler through
 * debouncing listeners. Every view that takes a click is also kept in a field of this object, so
 * unbind can detach its listener later. unbind clears each activity field set here and each of
 * those listeners, then marks the binding as spent, so it can run only once per binding.
 */
package com.calbenia.citywindow.mall.home.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.calbenia.citywindow.R;

public class GoodsSearchActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields get filled; unbind sets this to null, which is how a second unbind
     * call is detected and rejected.
     */
    private GoodsSearchActivity target;
    /**
     * One field per clickable view; unbind relies on these being non-null to clear each listener,
     * which holds only once the constructor has finished.
     */
    private View view7f0a0219;
    private View view7f0a00c3;
    private View view7f0a004e;
    private View view7f0a0739;
    private View view7f0a0137;
    private View view7f0a07df;
    private View view7f0a0138;

    /**
     * Binds against the window's decor view, so the content view must already be set and every id
     * below must exist somewhere in it.
     */
    @UiThread
    public GoodsSearchActivity_ViewBinding(GoodsSearchActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GoodsSearchActivity_ViewBinding(final GoodsSearchActivity target, View source) {
        this.target = target;

        View view;
        // The search box is both a stored field and a click target; the found view is also kept so
        // unbind can remove this listener.
        view = Utils.findRequiredView(source, R.id.search_et, "field 'searchEt' and method 'onViewClicked'");
        target.searchEt = Utils.castView(view, R.id.search_et, "field 'searchEt'", EditText.class);
        view7f0a0739 = view;
        // The debouncing listener filters repeated rapid clicks, so a quick double tap reaches
        // onViewClicked once; the handler tells the seven sources apart by the clicked view p0.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.search_cancel_tv, "field 'searchCancelTv' and method 'onViewClicked'");
        target.searchCancelTv = Utils.castView(view, R.id.search_cancel_tv, "field 'searchCancelTv'", TextView.class);
        view7f0a07df = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // These views are only looked up and type-checked, with no listener, so they have no
        // matching view field for unbind.
        target.searchXtabView = Utils.findRequiredViewAsType(source, R.id.search_xtab_view, "field 'searchXtabView'", XTabLayout.class);
        target.searchOnlySwitch = Utils.findRequiredViewAsType(source, R.id.search_only_switch, "field 'searchOnlySwitch'", CheckBox.class);
        target.searchViewSwitch = Utils.findRequiredViewAsType(source, R.id.search_view_switch, "field 'searchViewSwitch'", CheckBox.class);
        target.searchRecycler = Utils.findRequiredViewAsType(source, R.id.search_recycler, "field 'searchRecycler'", RecyclerView.class);
        target.searchResultTabLl = Utils.findRequiredViewAsType(source, R.id.search_result_tab_ll, "field 'searchResultTabLl'", LinearLayout.class);
        target.searchHomeRl = Utils.findRequiredViewAsType(source, R.id.search_home_rl, "field 'searchHomeRl'", RelativeLayout.class);
        // Same find, cast, keep and listen steps as the search box above.
        view = Utils.findRequiredView(source, R.id.back_shop_iv, "field 'backShopIv' and method 'onViewClicked'");
        target.backShopIv = Utils.castView(view, R.id.back_shop_iv, "field 'backShopIv'", ImageView.class);
        view7f0a0219 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });


        // Another stored-only lookup; like the other type-checked fields it needs no listener
        // cleanup.
        target.searchShopEt = Utils.findRequiredViewAsType(source, R.id.search_shop_et, "field 'searchShopEt'", EditText.class);
        target.searchShopRl = Utils.findRequiredViewAsType(source, R.id.search_shop_rl, "field 'searchShopRl'", RelativeLayout.class);
        // This relative layout is clickable as a whole, so taps anywhere inside it reach
        // onViewClicked.
        view = Utils.findRequiredView(source, R.id.search_cart_num_rl, "field 'searchCartNumRl' and method 'onViewClicked'");
        target.searchCartNumRl = Utils.castView(view, R.id.search_cart_num_rl, "field 'searchCartNumRl'", RelativeLayout.class);
        view7f0a00c3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", RelativeLayout.class);
        target.searchCartNumTv = Utils.findRequiredViewAsType(source, R.id.search_cart_num_tv, "field 'searchCartNumTv'", TextView.class);
        target.searchHistoryFlow = Utils.findRequiredViewAsType(source, R.id.search_history_flow, "field 'searchHistoryFlow'", TagFlowLayout.class);
        target.searchHistoryLl = Utils.findRequiredViewAsType(source, R.id.search_history_ll, "field 'searchHistoryLl'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.del_history_iv, "field 'delHistoryIv' and method 'onViewClicked'");
        target.delHistoryIv = Utils.castView(view, R.id.del_history_iv, "field 'delHistoryIv'", ImageView.class);
        view7f0a004e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.search_et_clear_iv, "field 'searchEtClearIv' and method 'onViewClicked'");
        target.searchEtClearIv = Utils.castView(view, R.id.search_et_clear_iv, "field 'searchEtClearIv'", ImageView.class);
        view7f0a0137 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.search_shop_et_clear_iv, "field 'searchShopEtClearIv' and method 'onViewClicked'");
        target.searchShopEtClearIv = Utils.castView(view, R.id.search_shop_et_clear_iv, "field 'searchShopEtClearIv'", ImageView.class);
        view7f0a0138 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

    }

    /**
     * Reads and clears target first, so a second call sees null and throws instead of touching
     * views again.
     */
    @Override
    @CallSuper
    public void unbind() {
        GoodsSearchActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping the activity's references means it no longer holds views from the unbound
        // layout.
        target.searchEt = null;
        target.searchCancelTv = null;
        target.searchXtabView = null;
        target.searchOnlySwitch = null;
        target.searchViewSwitch = null;
        target.searchRecycler = null;
        target.searchResultTabLl = null;
        target.searchHomeRl = null;
        target.backShopIv = null;
        target.searchShopEt = null;
        target.searchShopRl = null;
        target.searchCartNumRl = null;
        target.rootView = null;
        target.searchCartNumTv = null;
        target.searchHistoryFlow = null;
        target.searchHistoryLl = null;
        target.delHistoryIv = null;
        target.searchEtClearIv = null;
        target.searchShopEtClearIv = null;

        // Removing each listener breaks the path from the view back to target that the anonymous
        // listener classes hold.
        view7f0a0739.setOnClickListener(null);
        view7f0a0739 = null;
        view7f0a07df.setOnClickListener(null);
        view7f0a07df = null;
        view7f0a0219.setOnClickListener(null);
        view7f0a0219 = null;
        view7f0a00c3.setOnClickListener(null);
        view7f0a00c3 = null;
        view7f0a004e.setOnClickListener(null);
        view7f0a004e = null;
        view7f0a0137.setOnClickListener(null);
        view7f0a0137 = null;
        view7f0a0138.setOnClickListener(null);
        view7f0a0138 = null;
    }
}
