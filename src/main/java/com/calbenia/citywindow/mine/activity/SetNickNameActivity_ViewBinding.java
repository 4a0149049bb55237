/*
 * Binds SetNickNameActivity's views: it finds tv_right_text and input_nickname_et under a root
 * view and assigns them to mRightTv and mNickNameEt. Clicks on the right text go to viewClick
 * through a debouncing listener, and unbind reverses this.
 */
package com.calbenia.citywindow.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbenia.citywindow.R;

/**
 * @Description: Bind框架
 */

public class SetNickNameActivity_ViewBinding implements Unbinder {

    private SetNickNameActivity target;

    private View rightTextView;

    public SetNickNameActivity_ViewBinding(SetNickNameActivity activity) {
        // Uses the window's decor view as the root, so setContentView must already have run.
        this(activity, activity.getWindow().getDecorView());
    }

    public SetNickNameActivity_ViewBinding(final SetNickNameActivity target, View source) {
        this.target = target;

        View view;
        // Throws if tv_right_text is missing from the layout; the text names the field and method
        // in that error.
        view = Utils.findRequiredView(source, R.id.tv_right_text, "field 'mRightTv' and method 'viewClick'");
        target.mRightTv = Utils.castView(view, R.id.tv_right_text, "field 'mRightTv'", TextView.class);
        rightTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        target.mNickNameEt = Utils.findRequiredViewAsType(source, R.id.input_nickname_et, "field 'mNickNameEt'", EditText.class);
    }

    @Override
    public void unbind() {
        SetNickNameActivity target = this.target;
        // Unbinding twice throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRightTv = null;
        target.mNickNameEt = null;

        // Removing the listener stops the view from keeping the activity reachable through
        // viewClick.
        rightTextView.setOnClickListener(null);
        rightTextView = null;
    }
}
