/*
 * Connects a TiXianActivity to the views of its layout. The constructor looks up nineteen views by
 * id, casts each one to its declared widget type and stores it in the activity's fields. It also
 * registers a debounced click listener on seven of them. Every listener forwards to the single
 * target.onViewClicked, so that method has to tell the clicked view apart by its id. The seven
 * clickable views are also kept in this object's own fields so that unbind can detach their
 * listeners, and unbind may run only once.
 */
package com.calbenia.citywindow.bzz_fenxiao.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbenia.citywindow.R;

public class TiXianActivity_ViewBinding implements Unbinder {
    /**
     * Kept so unbind can null the activity's fields; it is set to null by unbind, which is how a
     * second unbind is detected.
     */
    private TiXianActivity target;

    /**
     * Holds the clickable views (and only those) so unbind can remove the listeners; the other
     * twelve bound views need no cleanup here.
     */
    private View view7f0903d9;
    private View view7f09088e;
    private View view7f09076c;
    private View view7f09077d;
    private View view7f090778;
    private View view7f09076e;
    private View view7f09077b;

    /**
     * Binds against the whole window's decor view, so the activity's content view must already be
     * set; otherwise the first required lookup throws.
     */
    public TiXianActivity_ViewBinding(TiXianActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public TiXianActivity_ViewBinding(final TiXianActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent from source; the description string names
        // the field and the method so the error shows which binding failed.
        view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        view7f0903d9 = view;
        // The debounced listener drops rapid repeat clicks and forwards the rest to the shared
        // handler with the clicked view, which carries R.id.ll_back here.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views with no click handler use the combined lookup-and-cast call and are not kept in
        // this object, since there is no listener to remove later.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_right_text, "field 'tvRightText' and method 'onViewClicked'");
        target.tvRightText = Utils.castView(view, R.id.tv_right_text, "field 'tvRightText'", TextView.class);
        view7f09088e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tixianMoneyEt = Utils.findRequiredViewAsType(source, R.id.tixian_money_et, "field 'tixianMoneyEt'", EditText.class);
        target.tixianBalance = Utils.findRequiredViewAsType(source, R.id.tixian_balance, "field 'tixianBalance'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tixian_all_money, "field 'tixianAllMoney' and method 'onViewClicked'");
        target.tixianAllMoney = Utils.castView(view, R.id.tixian_all_money, "field 'tixianAllMoney'", TextView.class);
        view7f09076c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The click target for this option is the LinearLayout row, while the CheckBox inside it
        // (bound at tixianZfbCheck) gets no listener here.
        view = Utils.findRequiredView(source, R.id.tixian_zfb_check_btn, "field 'tixianZfbCheckBtn' and method 'onViewClicked'");
        target.tixianZfbCheckBtn = Utils.castView(view, R.id.tixian_zfb_check_btn, "field 'tixianZfbCheckBtn'", LinearLayout.class);
        view7f09077d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The same row-as-click-target arrangement as above applies, with tixianWxCheck as the
        // inner CheckBox that has no listener.
        view = Utils.findRequiredView(source, R.id.tixian_wx_check_btn, "field 'tixianWxCheckBtn' and method 'onViewClicked'");
        target.tixianWxCheckBtn = Utils.castView(view, R.id.tixian_wx_check_btn, "field 'tixianWxCheckBtn'", LinearLayout.class);
        view7f090778 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tixianName = Utils.findRequiredViewAsType(source, R.id.tixian_name, "field 'tixianName'", TextView.class);
        target.tixianPhoneEt = Utils.findRequiredViewAsType(source, R.id.tixian_phone_et, "field 'tixianPhoneEt'", EditText.class);
        target.tixianXieyi = Utils.findRequiredViewAsType(source, R.id.tixian_xieyi, "field 'tixianXieyi'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tixian_commit_btn, "field 'tixianCommitBtn' and method 'onViewClicked'");
        target.tixianCommitBtn = Utils.castView(view, R.id.tixian_commit_btn, "field 'tixianCommitBtn'", Button.class);
        view7f09076e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tixian_xieyi_check, "field 'tixianXieyiCheck' and method 'onViewClicked'");
        // Unlike the two option checkboxes, this CheckBox gets its own listener; a CompoundButton
        // toggles before calling its click listener, so onViewClicked sees the new checked state.
        target.tixianXieyiCheck = Utils.castView(view, R.id.tixian_xieyi_check, "field 'tixianXieyiCheck'", CheckBox.class);
        view7f09077b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The remaining fields are bound by type only; a layout view of the wrong class makes the
        // cast throw instead of being stored.
        target.tixianNameEt = Utils.findRequiredViewAsType(source, R.id.tixian_name_et, "field 'tixianNameEt'", EditText.class);
        target.tixianZfbCheck = Utils.findRequiredViewAsType(source, R.id.tixian_zfb_check, "field 'tixianZfbCheck'", CheckBox.class);
        target.tixianWxCheck = Utils.findRequiredViewAsType(source, R.id.tixian_wx_check, "field 'tixianWxCheck'", CheckBox.class);
        target.tixianZfbTxt = Utils.findRequiredViewAsType(source, R.id.tixian_zfb_txt, "field 'tixianZfbTxt'", TextView.class);
        target.tixianWxTxt = Utils.findRequiredViewAsType(source, R.id.tixian_wx_txt, "field 'tixianWxTxt'", TextView.class);
        target.tixianMoudelTv = Utils.findRequiredViewAsType(source, R.id.tixian_moudel_tv, "field 'tixianMoudelTv'", TextView.class);
    }

    @Override
    public void unbind() {
        // Reads the target into a local before clearing the field, so the nulling below still has
        // the activity while this binding no longer points to it.
        TiXianActivity target = this.target;
        // A second unbind throws here rather than failing later on the already-nulled listener
        // views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Releases the activity's view references so the views are not reached through the
        // activity after unbinding.
        target.llBack = null;
        target.tvTitle = null;
        target.tvRightText = null;
        target.tixianMoneyEt = null;
        target.tixianBalance = null;
        target.tixianAllMoney = null;
        target.tixianZfbCheckBtn = null;
        target.tixianWxCheckBtn = null;
        target.tixianName = null;
        target.tixianPhoneEt = null;
        target.tixianXieyi = null;
        target.tixianCommitBtn = null;
        target.tixianXieyiCheck = null;
        target.tixianNameEt = null;
        target.tixianZfbCheck = null;
        target.tixianWxCheck = null;
        target.tixianZfbTxt = null;
        target.tixianWxTxt = null;
        target.tixianMoudelTv = null;

        // Each listener is an anonymous class that captures target, so it is detached before the
        // view reference is dropped.
        view7f0903d9.setOnClickListener(null);
        view7f0903d9 = null;
        view7f09088e.setOnClickListener(null);
        view7f09088e = null;
        view7f09076c.setOnClickListener(null);
        view7f09076c = null;
        view7f09077d.setOnClickListener(null);
        view7f09077d = null;
        view7f090778.setOnClickListener(null);
        view7f090778 = null;
        view7f09076e.setOnClickListener(null);
        view7f09076e = null;
        view7f09077b.setOnClickListener(null);
        view7f09077b = null;
    }
}
