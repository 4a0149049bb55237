/*
 * Connects a VerifyActivity to its layout by finding seven views by id, casting them and storing
 * them in the activity's fields. The back, send-code and next views get debounced click listeners
 * that all call target.onViewClicked. Those three views are kept here so unbind can detach the
 * listeners after nulling the activity's fields.
 */
package com.calbenia.citywindow.bzz_fenxiao.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbenia.citywindow.R;

public class VerifyActivity_ViewBinding implements Unbinder {
    private VerifyActivity target;

    /**
     * view7f0903d9 holds the back row, view7f0908f5 the send-code text and view7f0908f1 the next
     * button, matching how they are assigned in the constructor.
     */
    private View view7f0903d9;
    private View view7f0908f1;
    private View view7f0908f5;

    /**
     * Uses the decor view, so the content view must already be set before this constructor runs.
     */
    public VerifyActivity_ViewBinding(VerifyActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public VerifyActivity_ViewBinding(final VerifyActivity target, View source) {
        this.target = target;

        View view;
        // A missing id or a view of the wrong class throws at once, with the field and method
        // names in the message.
        view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        view7f0903d9 = view;
        // All three listeners call the same handler, whose switch on the view id picks the action.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.verifyPhoneEt = Utils.findRequiredViewAsType(source, R.id.verify_phone_et, "field 'verifyPhoneEt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.verify_sendcode, "field 'verifySendcode' and method 'onViewClicked'");
        target.verifySendcode = Utils.castView(view, R.id.verify_sendcode, "field 'verifySendcode'", TextView.class);
        view7f0908f5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.verifyYzCodeEt = Utils.findRequiredViewAsType(source, R.id.verify_yz_code_et, "field 'verifyYzCodeEt'", EditText.class);
        // The invitation field is bound even while verifyRl is hidden, so initData can fill it and
        // onViewClicked can read it for any intentType.
        target.verifyYzYaoqingEt = Utils.findRequiredViewAsType(source, R.id.verify_yz_yaoqing_et, "field 'verifyYzYaoqingEt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.verify_next_btn, "field 'verifyNextBtn' and method 'onViewClicked'");
        target.verifyNextBtn = Utils.castView(view, R.id.verify_next_btn, "field 'verifyNextBtn'", Button.class);
        view7f0908f1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // verifyRl has no listener; VerifyActivity.initView only toggles its visibility.
        target.verifyRl = Utils.findRequiredViewAsType(source, R.id.verify_rl, "field 'verifyRl'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        VerifyActivity target = this.target;
        // A second unbind throws here because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llBack = null;
        target.verifyPhoneEt = null;
        target.verifySendcode = null;
        target.verifyYzCodeEt = null;
        target.verifyYzYaoqingEt = null;
        target.verifyNextBtn = null;
        target.verifyRl = null;

        // Each listener captures target, so it is removed before the stored view reference is
        // dropped.
        view7f0903d9.setOnClickListener(null);
        view7f0903d9 = null;
        view7f0908f5.setOnClickListener(null);
        view7f0908f5 = null;
        view7f0908f1.setOnClickListener(null);
        view7f0908f1 = null;
    }
}
