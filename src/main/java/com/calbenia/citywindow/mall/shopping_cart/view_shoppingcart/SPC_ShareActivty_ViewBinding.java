/*
 * Finds the share page's list and button in the given root and stores them in the activity's
 * fields. It sends button clicks to onViewClicked through a debouncing listener. unbind() undoes
 * all of this and may run only once.
 */
package com.calbenia.citywindow.mall.shopping_cart.view_shoppingcart;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbenia.citywindow.R;

/**
 * Binds SPC_ShareActivty's list and share button; the button goes to onViewClicked.
 */
public class SPC_ShareActivty_ViewBinding implements Unbinder {
    private SPC_ShareActivty target;
    private View viewShare;

    @UiThread
    public SPC_ShareActivty_ViewBinding(SPC_ShareActivty target) {
        // Uses the window's decor view as the root, so the activity's content must be set before
        // binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SPC_ShareActivty_ViewBinding(SPC_ShareActivty target, View source) {
        this.target = target;

        target.spcShareRv = Utils.findRequiredViewAsType(source, R.id.spc_share_rv, "field 'spcShareRv'", RecyclerView.class);
        // findRequiredView throws with the quoted description if the id is absent, naming the
        // field and the method that need it.
        View view = Utils.findRequiredView(source, R.id.spc_share_tv, "field 'spcShareTv' and method 'onViewClicked'");
        target.spcShareTv = Utils.castView(view, R.id.spc_share_tv, "field 'spcShareTv'", TextView.class);
        viewShare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SPC_ShareActivty target = this.target;
        // A second unbind fails at once instead of working on fields that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.spcShareRv = null;
        target.spcShareTv = null;

        viewShare.setOnClickListener(null);
        viewShare = null;
    }
}
