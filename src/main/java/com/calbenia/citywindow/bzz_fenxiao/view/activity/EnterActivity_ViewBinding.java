/*
 * Binds EnterActivity's fields to views and routes taps on ll_back and enter_next_btn to
 * onViewClicked, which switches on the view id. The two clickable views are kept in their own
 * fields so that unbind can remove their listeners.
 */
package com.calbenia.citywindow.bzz_fenxiao.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbenia.citywindow.R;

public class EnterActivity_ViewBinding implements Unbinder {
    private EnterActivity target;

    private View viewLlBack;
    private View viewEnterNextBtn;

    public EnterActivity_ViewBinding(EnterActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public EnterActivity_ViewBinding(final EnterActivity target, View source) {
        this.target = target;

        View view;
        // The description names both the field and the method, so a missing id reports both uses;
        // castView then checks that the view is a LinearLayout.
        view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        viewLlBack = view;
        // DebouncingOnClickListener drops taps that arrive before the previous one has been
        // handled, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.enterNameEt = Utils.findRequiredViewAsType(source, R.id.enter_name_et, "field 'enterNameEt'", EditText.class);
        target.enterEmailEt = Utils.findRequiredViewAsType(source, R.id.enter_email_et, "field 'enterEmailEt'", EditText.class);
        target.enterZsNameEt = Utils.findRequiredViewAsType(source, R.id.enter_zs_name_et, "field 'enterZsNameEt'", EditText.class);
        target.enterCodeEt = Utils.findRequiredViewAsType(source, R.id.enter_code_et, "field 'enterCodeEt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.enter_next_btn, "field 'enterNextBtn' and method 'onViewClicked'");
        target.enterNextBtn = Utils.castView(view, R.id.enter_next_btn, "field 'enterNextBtn'", Button.class);
        viewEnterNextBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        EnterActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.llBack = null;
        target.enterNameEt = null;
        target.enterEmailEt = null;
        target.enterZsNameEt = null;
        target.enterCodeEt = null;
        target.enterNextBtn = null;

        // The listeners are removed through the kept views, because the activity's fields were
        // already nulled above; otherwise taps would still reach the old target.
        viewLlBack.setOnClickListener(null);
        viewLlBack = null;
        viewEnterNextBtn.setOnClickListener(null);
        viewEnterNextBtn = null;
    }
}
