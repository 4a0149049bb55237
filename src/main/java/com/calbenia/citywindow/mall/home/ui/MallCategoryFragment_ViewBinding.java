/*
 * Binds the category fragment's views from a given root view into its fields and sends clicks on
 * the back icon and the search bar to its onViewClicked method through debouncing listeners. Both
 * clickable views are also held here so unbind can remove their listeners. unbind nulls the five
 * fragment fields and the two held views, and refuses a second call.
 */
package com.calbenia.citywindow.mall.home.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbenia.citywindow.R;

public class MallCategoryFragment_ViewBinding implements Unbinder {
    private MallCategoryFragment target;
    private View view7f0a0364;
    private View view7f0a0368;

    /**
     * Only a root-view constructor exists, so the caller passes the fragment's inflated view; each
     * lookup fails if its id is missing there or has the wrong type.
     */
    @UiThread
    public MallCategoryFragment_ViewBinding(MallCategoryFragment target, View source) {
        this.target = target;

        // bar is needed only as a plain View, so no cast is done.
        target.bar = Utils.findRequiredView(source, R.id.bar, "field 'bar'");
        View view = Utils.findRequiredView(source, R.id.mall_category_back, "field 'mallCategoryBack' and method 'onViewClicked'");
        target.mallCategoryBack = Utils.castView(view, R.id.mall_category_back, "field 'mallCategoryBack'", ImageView.class);
        view7f0a0364 = view;
        // Both listeners call the same handler, which switches on the clicked view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mall_category_search_lin, "field 'mallCategorySearchLin' and method 'onViewClicked'");
        target.mallCategorySearchLin = Utils.castView(view, R.id.mall_category_search_lin, "field 'mallCategorySearchLin'", LinearLayout.class);
        view7f0a0368 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.mallCategoryRecy = Utils.findRequiredViewAsType(source, R.id.mall_category_recy, "field 'mallCategoryRecy'", RecyclerView.class);
        target.mallCategoryFragment = Utils.findRequiredViewAsType(source,R.id.mall_category_fragment,"field 'mallCategoryFragment'", FrameLayout.class);
    }

    /**
     * target is cleared first, so a second call hits the null check and throws instead of clearing
     * again.
     */
    @Override
    @CallSuper
    public void unbind() {
        MallCategoryFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bar = null;
        target.mallCategoryBack = null;
        target.mallCategorySearchLin = null;
        target.mallCategoryRecy = null;
        target.mallCategoryFragment = null;

        view7f0a0364.setOnClickListener(null);
        view7f0a0364 = null;
        view7f0a0368.setOnClickListener(null);
        view7f0a0368 = null;
    }
}
