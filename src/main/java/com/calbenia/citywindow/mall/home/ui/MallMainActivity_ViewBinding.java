/*
 * Binds the activity's main_content frame and xtab_view tab bar into its fields, searching the
 * window's decor view or a given root; unbind clears both fields and the target, and a second
 * unbind throws IllegalStateException.
 */
package com.calbenia.citywindow.mall.home.ui;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.calbenia.citywindow.R;

public class MallMainActivity_ViewBinding implements Unbinder {
    private MallMainActivity target;

    public MallMainActivity_ViewBinding(MallMainActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MallMainActivity_ViewBinding(MallMainActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or of another type; the string names
        // the field in that error.
        target.mainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mainContent'", FrameLayout.class);
        target.xtabView = Utils.findRequiredViewAsType(source, R.id.xtab_view, "field 'xtabView'", XTabLayout.class);
    }

    @Override
    public void unbind() {
        MallMainActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mainContent = null;
        target.xtabView = null;
    }
}
