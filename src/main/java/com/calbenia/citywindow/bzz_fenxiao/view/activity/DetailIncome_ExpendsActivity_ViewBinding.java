/*
 * Connects DetailIncome_ExpendsActivity's @BindView fields to views: the constructor looks up each
 * id under the given root and assigns it to the matching field, and unbind clears them all again.
 * The one-argument constructor uses the activity window's decor view as its root, so it must run
 * after the content view is set. Each binding object serves one bind–unbind cycle, and a second
 * unbind call throws.
 */
package com.calbenia.citywindow.bzz_fenxiao.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calbenia.citywindow.R;

public class DetailIncome_ExpendsActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null afterwards marks the bindings as cleared.
     */
    private DetailIncome_ExpendsActivity target;

    public DetailIncome_ExpendsActivity_ViewBinding(DetailIncome_ExpendsActivity target) {
        // The decor view is the top of the window's hierarchy, so every id in the activity layout
        // can be found under it.
        this(target, target.getWindow().getDecorView());
    }

    public DetailIncome_ExpendsActivity_ViewBinding(DetailIncome_ExpendsActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the field from the quoted description, if the id
        // is missing from the layout or the view is not of the given class. A layout change
        // therefore fails here at bind time rather than as a null later.
        target.im_priceicon = Utils.findRequiredViewAsType(source, R.id.im_priceicon, "field 'im_priceicon'", ImageView.class);
        target.tv_comeSource = Utils.findRequiredViewAsType(source, R.id.tv_comeSource, "field 'tv_comeSource'", TextView.class);
        target.tv_changeAmount = Utils.findRequiredViewAsType(source, R.id.tv_changeAmount, "field 'tv_changeAmount'", TextView.class);
        target.tv_states = Utils.findRequiredViewAsType(source, R.id.tv_states, "field 'tv_states'", TextView.class);
        target.tv_goods = Utils.findRequiredViewAsType(source, R.id.tv_goods, "field 'tv_goods'", TextView.class);
        target.tv_gatheringtime = Utils.findRequiredViewAsType(source, R.id.tv_gatheringtime, "field 'tv_gatheringtime'", TextView.class);
        target.tv_trasactionid = Utils.findRequiredViewAsType(source, R.id.tv_trasactionid, "field 'tv_trasactionid'", TextView.class);
        // The three group containers are only toggled in visibility, so they are bound as plain
        // View with no class check, and any view class in the layout fits.
        target.rl_commission = Utils.findRequiredView(source, R.id.rl_commission, "field 'rl_commission'");
        target.rl_withdrawdeposit = Utils.findRequiredView(source, R.id.rl_withdrawdeposit, "field 'rl_withdrawdeposit'");
        target.rl_recharge = Utils.findRequiredView(source, R.id.rl_recharge, "field 'rl_recharge'");
        target.tv_wdstates = Utils.findRequiredViewAsType(source, R.id.tv_wdstates, "field 'tv_wdstates'", TextView.class);
        target.tv_withdraw_deposit = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_deposit, "field 'tv_withdraw_deposit'", TextView.class);
        target.tv_serve = Utils.findRequiredViewAsType(source, R.id.tv_serve, "field 'tv_serve'", TextView.class);
        target.tv_apply_for = Utils.findRequiredViewAsType(source, R.id.tv_apply_for, "field 'tv_apply_for'", TextView.class);
        target.tv_totheaccount = Utils.findRequiredViewAsType(source, R.id.tv_totheaccount, "field 'tv_totheaccount'", TextView.class);
        target.tv_cashaccount = Utils.findRequiredViewAsType(source, R.id.tv_cashaccount, "field 'tv_cashaccount'", TextView.class);
        target.tv_withdrawal_order = Utils.findRequiredViewAsType(source, R.id.tv_withdrawal_order, "field 'tv_withdrawal_order'", TextView.class);
        target.tv_rgstates = Utils.findRequiredViewAsType(source, R.id.tv_rgstates, "field 'tv_rgstates'", TextView.class);
        target.tv_repaid_phone_time = Utils.findRequiredViewAsType(source, R.id.tv_repaid_phone_time, "field 'tv_repaid_phone_time'", TextView.class);
        target.tv_top_up_way = Utils.findRequiredViewAsType(source, R.id.tv_top_up_way, "field 'tv_top_up_way'", TextView.class);
        target.tv_trasaction_id = Utils.findRequiredViewAsType(source, R.id.tv_trasaction_id, "field 'tv_trasaction_id'", TextView.class);
        target.share_person_zhuanyuan = Utils.findRequiredViewAsType(source, R.id.share_person_zhuanyuan, "field 'share_person_zhuanyuan'", TextView.class);
        target.tv_share_zhuanyuan = Utils.findRequiredViewAsType(source, R.id.tv_share_zhuanyuan, "field 'tv_share_zhuanyuan'", TextView.class);
    }

    @Override
    public void unbind() {
        DetailIncome_ExpendsActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the fields makes any later unbind call fail at the check above
        // instead of clearing the fields twice.
        this.target = null;

        // Nulling the fields drops the activity's references to its views; the activity must not
        // use these fields after unbind.
        target.im_priceicon = null;
        target.tv_comeSource = null;
        target.tv_changeAmount = null;
        target.tv_states = null;
        target.tv_goods = null;
        target.tv_gatheringtime = null;
        target.tv_trasactionid = null;
        target.rl_commission = null;
        target.rl_withdrawdeposit = null;
        target.rl_recharge = null;
        target.tv_wdstates = null;
        target.tv_withdraw_deposit = null;
        target.tv_serve = null;
        target.tv_apply_for = null;
        target.tv_totheaccount = null;
        target.tv_cashaccount = null;
        target.tv_withdrawal_order = null;
        target.tv_rgstates = null;
        target.tv_repaid_phone_time = null;
        target.tv_top_up_way = null;
        target.tv_trasaction_id = null;
        target.share_person_zhuanyuan = null;
        target.tv_share_zhuanyuan = null;
    }
}
