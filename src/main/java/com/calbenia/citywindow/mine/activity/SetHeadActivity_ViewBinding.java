/*
 * Binds SetHeadActivity's views with ButterKnife helpers: it looks up views by id under a root
 * view, stores mRightIv and mHeadIv in the activity, and sends clicks on iv_right and back_iv to
 * viewClick through debouncing listeners. unbind undoes all of this.
 */
package com.calbenia.citywindow.mine.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbenia.citywindow.R;

/**
 * @Description: Bind框架
 */

public class SetHeadActivity_ViewBinding implements Unbinder {

    private SetHeadActivity target;

    private View rightIvView;
    private View backView;

    public SetHeadActivity_ViewBinding(SetHeadActivity activity) {
        // Uses the window's decor view as the root, so the content view must already be set when
        // this runs.
        this(activity, activity.getWindow().getDecorView());
    }

    public SetHeadActivity_ViewBinding(final SetHeadActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent; the text names the field and method in the
        // error.
        view = Utils.findRequiredView(source, R.id.iv_right, "field 'mRightIv' and method 'viewClick'");
        target.mRightIv = Utils.castView(view, R.id.iv_right, "field 'mRightIv'", ImageView.class);
        rightIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        target.mHeadIv = Utils.findRequiredViewAsType(source, R.id.head_iv, "field 'mHeadIv'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.back_iv, "method 'viewClick'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
    }


    @Override
    public void unbind() {
        SetHeadActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRightIv = null;
        target.mHeadIv = null;

        // Clearing the listeners drops the views' references back to the activity.
        rightIvView.setOnClickListener(null);
        rightIvView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
