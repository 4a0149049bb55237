/*
 * Connects LoginActivity to its layout for ButterKnife. It finds each required view under source
 * and casts it into the activity's field. Clicks on the pull arrow, next button, register link and
 * clear icon are routed to target.onClick. unbind clears those fields and listeners and can run
 * only once.
 */
package com.calbenia.citywindow.login.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbenia.citywindow.R;

public class LoginActivity_ViewBinding implements Unbinder {
    private LoginActivity target;

    private View imLgPullView;
    private View nextStepView;
    private View tvLgReisterView;
    private View imClearView;

    public LoginActivity_ViewBinding(LoginActivity target) {
        // The decor view is used as the search root, so the activity's content view must be set
        // before this binding is created.
        this(target, target.getWindow().getDecorView());
    }

    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        View view;
        // A missing id or a view of the wrong type fails at bind time with an error naming the
        // field.
        target.mEtLgPhone = Utils.findRequiredViewAsType(source, R.id.et_lg_phone, "field 'mEtLgPhone'", EditText.class);
        view = Utils.findRequiredView(source, R.id.im_lg_pull, "field 'mImLgPull' and method 'onClick'");
        target.mImLgPull = Utils.castView(view, R.id.im_lg_pull, "field 'mImLgPull'", ImageView.class);
        // Each clickable view is kept so unbind can remove its listener later.
        imLgPullView = view;
        // DebouncingOnClickListener drops rapid repeat clicks before doClick forwards to the
        // activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.next_step, "field 'mNextStep' and method 'onClick'");
        target.mNextStep = Utils.castView(view, R.id.next_step, "field 'mNextStep'", TextView.class);
        nextStepView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_lg_reister, "field 'mTvLgReister' and method 'onClick'");
        target.mTvLgReister = Utils.castView(view, R.id.tv_lg_reister, "field 'mTvLgReister'", TextView.class);
        tvLgReisterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.im_clear, "field 'mImclear' and method 'onClick'");
        target.mImclear = Utils.castView(view, R.id.im_clear, "field 'mImclear'", ImageView.class);
        imClearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        LoginActivity target = this.target;
        // target is nulled first, so a second unbind throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEtLgPhone = null;
        target.mImLgPull = null;
        target.mNextStep = null;
        target.mTvLgReister = null;
        target.mImclear = null;

        // Removing the listeners drops the views' references to the activity.
        imLgPullView.setOnClickListener(null);
        imLgPullView = null;
        nextStepView.setOnClickListener(null);
        nextStepView = null;
        tvLgReisterView.setOnClickListener(null);
        tvLgReisterView = null;
        imClearView.setOnClickListener(null);
        imClearView = null;
    }
}
