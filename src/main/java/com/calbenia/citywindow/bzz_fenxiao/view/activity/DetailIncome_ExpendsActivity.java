/*
 * Shows the detail of one balance change. initView takes the "logid" extra and, if it is present,
 * requests flag 86 through the presenter. onResponse receives the parsed Billing_DetailsBean for
 * that flag and fills the screen: changeType sets the sign of the amount, and dealType picks which
 * layout group (rl_recharge, rl_withdrawdeposit or rl_commission) is made visible and which icon
 * Glide loads into im_priceicon. Each dealType branch writes only its own group's TextViews, so
 * views in the other groups keep their layout text.
 */
package com.calbenia.citywindow.bzz_fenxiao.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.calbenia.citywindow.R;
import com.calbenia.citywindow.base.MVPActivity;
import com.calbenia.citywindow.base.NetPresenter;
import com.calbenia.citywindow.bzz_fenxiao.bean.Billing_DetailsBean;
import com.calbenia.citywindow.bzz_fenxiao.view.modle.FenXiaoModle;

public class DetailIncome_ExpendsActivity extends MVPActivity<NetPresenter, FenXiaoModle> {

    /**
     * Header icon; the dealType branch that runs replaces it, and for any other dealType it stays
     * as laid out.
     */
    @BindView(R.id.im_priceicon)
    ImageView im_priceicon;
    @BindView(R.id.tv_comeSource)
    TextView tv_comeSource;
    @BindView(R.id.tv_changeAmount)
    TextView tv_changeAmount;
    @BindView(R.id.tv_states)
    TextView tv_states;
    @BindView(R.id.tv_goods)
    TextView tv_goods;
    @BindView(R.id.tv_gatheringtime)
    TextView tv_gatheringtime;//收款时间
    @BindView(R.id.tv_trasactionid)
    TextView tv_trasactionid;//交易单号
    /**
     * Made visible for dealType 2, 3 and 4, and hidden for 0 and 1.
     */
    @BindView(R.id.rl_commission)
    View rl_commission;
    @BindView(R.id.rl_withdrawdeposit)
    View rl_withdrawdeposit;
    @BindView(R.id.rl_recharge)
    View rl_recharge;

//    提现
    @BindView(R.id.tv_wdstates)
    TextView tv_wdstates;
    @BindView(R.id.tv_withdraw_deposit)
    TextView tv_withdraw_deposit;
    @BindView(R.id.tv_serve)
    TextView tv_serve;
    @BindView(R.id.tv_apply_for)
    TextView tv_apply_for;
    @BindView(R.id.tv_totheaccount)
    TextView tv_totheaccount;
    @BindView(R.id.tv_cashaccount)
    TextView tv_cashaccount;
    @BindView(R.id.tv_withdrawal_order)
    TextView tv_withdrawal_order;

//    充值

    @BindView(R.id.tv_rgstates)
    TextView tv_rgstates;
    @BindView(R.id.tv_repaid_phone_time)
    TextView tv_repaid_phone_time;
    @BindView(R.id.tv_top_up_way)
    TextView tv_top_up_way;
    @BindView(R.id.tv_trasaction_id)
    TextView tv_trasaction_id;

//    佣金来源
    @BindView(R.id.share_person_zhuanyuan)
    TextView share_person_zhuanyuan;
    @BindView(R.id.tv_share_zhuanyuan)
    TextView tv_share_zhuanyuan;

    @Override
    protected NetPresenter initPresenter() {
        return new NetPresenter();
    }

    @Override
    protected FenXiaoModle initModel() {
        return new FenXiaoModle();
    }

    @Override
    protected void initView() {
        setTitles("账单详情");
        // Without a "logid" extra no request is sent and the screen keeps its layout defaults.
        String logId = getIntent().getStringExtra("logid");
        if (logId != null) {
            // The flag 86 comes back to onResponse, which uses it to know what type result[0]
            // holds.
            mPresenter.getData(86, logId);
        }
    }

    @Override
    public void onResponse(int flag, Object[] result) {
        switch (flag) {
            case 86:
                // The presenter delivers the parsed body in result[0]; the cast relies on the
                // model mapping flag 86 to Billing_DetailsBean.
                Billing_DetailsBean bean = (Billing_DetailsBean) result[0];
                // Only code 200 fills the screen; any other code shows the server message instead.
                if(bean!=null&&bean.getCode()==200) {
                    Billing_DetailsBean.DataBean data = bean.getData();
                    int changeType = data.getChangeType();//是支出还是收入
                    // changeType 0 puts "-" in front of the amount and 1 puts "+", e.g. an amount
                    // of 12.50 with type 1 shows "+12.50". Any other value leaves tv_changeAmount
                    // as laid out.
                    if (changeType == 0) {//支出
                        tv_changeAmount.setText("-" + data.getChangeAmount());
                    } else if (changeType == 1) {//收入
                        tv_changeAmount.setText("+" + data.getChangeAmount());
                    }
                    tv_comeSource.setText(data.getComeSource());
                    // The dealType branches are separate ifs, but their values do not overlap, so
                    // at most one runs. A value outside 0–4 fills only the amount and the source.
                    int dealtype = data.getDealType();//0 充值 1.分销提现
                    // 2.下级佣金 3店铺佣金 4.平台发放红包奖励
                    if (dealtype == 0) {//充值
                        Glide.with(this).load(R.drawable.top_up).into(im_priceicon);
                        rl_commission.setVisibility(View.GONE);
                        rl_withdrawdeposit.setVisibility(View.GONE);
                        rl_recharge.setVisibility(View.VISIBLE);
                        tv_trasaction_id.setText(data.getOrderCode());
                        tv_top_up_way.setText(data.getGoal());
                        tv_repaid_phone_time.setText(data.getCreateTime());
                        // Status 1 and 0 each map to a fixed label; any other status leaves the
                        // label as laid out.
                        if (data.getStatus() == 1) {
                            tv_rgstates.setText("已完成");
                        } else if (data.getStatus() == 0) {
                            tv_rgstates.setText("未完成");
                        }
                    }

                    if (dealtype == 1) {//提现
                        rl_commission.setVisibility(View.GONE);
                        rl_withdrawdeposit.setVisibility(View.VISIBLE);

                        Glide.with(this).load(R.drawable.withdraw_deposit).into(im_priceicon);
                        if (data.getStatus() == 1) {
                            tv_wdstates.setText("已完成");
                        } else if (data.getStatus() == 0) {
                            tv_wdstates.setText("未完成");
                        }
                        // Shows the raw amount, without the sign that was added to tv_changeAmount
                        // above.
                        tv_withdraw_deposit.setText(data.getChangeAmount());
                        tv_serve.setText(data.getService());
                        tv_apply_for.setText(data.getCreateTime());
                        tv_totheaccount.setText(data.getUpdateTime());
                        tv_cashaccount.setText(data.getGoal());
                        tv_withdrawal_order.setText(data.getThirdCode());
                    }

                    // Both commission kinds share one layout and differ only in the comeSource
                    // rows below.
                    if (dealtype == 2 || dealtype == 3) {//下级佣金 店铺佣金
                        rl_commission.setVisibility(View.VISIBLE);
                        rl_withdrawdeposit.setVisibility(View.GONE);
                        tv_gatheringtime.setText(data.getCreateTime());
                        String comeSouce=data.getComeSource();
                        if (data.getStatus() == 1) {
                            tv_states.setText("已存入余额");
                        } else if (data.getStatus() == 0) {
                            tv_states.setText("冻结中（预计7个工作日到账)");
                        }

                        tv_goods.setText(data.getOrderCode());

                        tv_trasactionid.setText(data.getThirdCode()+"" );
                        Glide.with(this).load(R.drawable.commission).into(im_priceicon);
                        // The share rows appear only for a non-null, non-empty source. For an
                        // empty source they are not hidden, so they keep the layout's visibility.
                        if (comeSouce!=null&&!comeSouce.equals("")){
                            share_person_zhuanyuan.setVisibility(View.VISIBLE);
                            tv_share_zhuanyuan.setVisibility(View.VISIBLE);
                            tv_share_zhuanyuan.setText(comeSouce);
                        }

                    }
                    // Red-packet rewards reuse the commission group but put the SKU name in
                    // tv_goods and the order code in tv_trasactionid. Commissions put the order
                    // code and the third-party code there instead.
                    if (dealtype == 4) {//平台发送的红包奖励
                        rl_commission.setVisibility(View.VISIBLE);
                        rl_withdrawdeposit.setVisibility(View.GONE);
                        tv_gatheringtime.setText(data.getCreateTime());
                        if (data.getStatus() == 1) {
                            tv_states.setText("已完成");
                        } else if (data.getStatus() == 0) {
                            tv_states.setText("未完成");
                        }

                        tv_goods.setText(data.getSkuName());

                        tv_trasactionid.setText(data.getOrderCode() + "");

                        Glide.with(this).load(R.drawable.red_packet).into(im_priceicon);
                    }
                }else{
                    showLongToast(bean.getMsg());
                }
                break;
        }

    }


    @Override
    public void onError(String err) {
        showLongToast(err);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_detail_income__expends;
    }
}
