/*
 * Shows three application buttons (partnerHhBtn, partnerSjBtn, partnerJlBtn) and sends the user to
 * a verification or status screen for the one tapped. initView first stores any invite query from
 * the launch Uri. It then styles the buttons from the saved dealerRole, builds a real-name prompt
 * popup, loads the user and fires request 259. Every 259 response relabels the buttons from each
 * application state. If a click set intentType before the request, the response also opens
 * VerifyActivity (state -1) or RZStatusActivity (any other state). onResume resets intentType to 0
 * so its refresh only relabels, and request 279 shows a share dialog.
 */
package com.calbenia.citywindow.bzz_fenxiao.view.activity;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calbenia.citywindow.R;
import com.calbenia.citywindow.base.MVPActivity;
import com.calbenia.citywindow.base.NetPresenter;
import com.calbenia.citywindow.bzz_fenxiao.bean.EnterStatusBean;
import com.calbenia.citywindow.bzz_fenxiao.view.modle.FenXiaoModle;
import com.calbenia.citywindow.local_utils.AppUtils;
import com.calbenia.citywindow.local_utils.DialogUtil;
import com.calbenia.citywindow.local_utils.SpUtil;
import com.calbenia.citywindow.login.bean.UserInfoBean;
import com.calbenia.citywindow.login.db.UserDBManager;
import com.calbenia.citywindow.mine.activity.CertifSelfieActivity;
import com.calbenia.citywindow.mine.bean.MineShareInviteBean;

public class PartnerActivity extends MVPActivity<NetPresenter, FenXiaoModle> {

    private static final String TAG = "PartnerActivity";
    @BindView(R.id.partner_hh_btn)
    TextView partnerHhBtn;
    @BindView(R.id.partner_sj_btn)
    TextView partnerSjBtn;
    @BindView(R.id.partner_jl_btn)
    TextView partnerJlBtn;
    /**
     * Records which button started the pending 259 request: 1 for hh, 2 for sj, 3 for jl, and 0
     * for none. Only onResponse reads it, to choose a destination.
     */
    int intentType;
    private PopupWindow mPopupWindow;
    private TextView popTv;
    @BindView(R.id.parent_jl_rl)
    RelativeLayout parentJlRl;
    @BindView(R.id.parent_yq_rl)
    RelativeLayout parentYqRl;
    /**
     * The stored user's authentication status, read once in initView. onViewClicked branches on
     * it: 2 proceeds, 0 or 3 show the popup, and 1 shows a toast.
     */
    private int status;
    private UserInfoBean user;
    private Dialog dialog;
    /**
     * Read from SpUtil with a default of 0, and consumed only by showBtnBg.
     */
    private int dealerRole;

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
        // A launch Uri with a non-empty query stores the whole query string as yaoqingCode. A
        // launch with no Uri clears the code so an earlier one does not carry over. A Uri with an
        // empty query leaves the previous value unchanged.
        Uri data = getIntent().getData();
        if (data != null) {
            String query = data.getQuery();
            Log.d(TAG, "query: " + query);
            if (!"".equals(query)) {
                SpUtil.setParam("yaoqingCode", query);
            }
        } else {
            SpUtil.setParam("yaoqingCode", "");
        }


        // The cast requires the stored value to be an Integer. The default 0 falls into
        // showBtnBg's last branch, which enables all three buttons.
        dealerRole = (int) SpUtil.getParam("dealerRole", 0);
        dialog = DialogUtil.createLoadingDialog(this, "加载中...");

        showBtnBg();

        // The popup is built once and reused. Each click sets popTv's text before the popup is
        // shown.
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_authentication, null);
        popTv = contentView.findViewById(R.id.tv_certification_prompt);

        // Using MATCH_PARENT in both directions makes the popup cover the whole window.
        mPopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        TextView popAuthTv = contentView.findViewById(R.id.tv_pop_authentication);
        TextView popReflectTv = contentView.findViewById(R.id.tv_pop_reflect_on);
        popAuthTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is dismissed before the certification screen starts, so it is not left
                // showing behind it.
                Intent intent = new Intent(PartnerActivity.this, CertifSelfieActivity.class);
                mPopupWindow.dismiss();
                startActivity(intent);
            }
        });
        popReflectTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });

        // onResume dereferences user, so this assignment must happen before the first onResume.
        user = UserDBManager.getInstance(PartnerActivity.this).getUser();
        status = user.getAuthenticationStatus();
        mPresenter.getData(259, user.getUserId() + "");
    }

    /**
     * For dealerRole 1, 2 or 3, the matching button gets the gradient shape, and the other two get
     * the plain shape and are disabled. parentYqRl is shown in that case. For example, role 2
     * highlights partnerSjBtn and disables hh and jl; the highlighted button's enabled state is
     * left untouched. Any other role gives all three the gradient, enables them and hides
     * parentYqRl.
     */
    public void showBtnBg() {
        if (dealerRole == 1) {
            partnerHhBtn.setBackground(getResources().getDrawable(R.drawable.shape_jianbian_partner_btn));
            partnerJlBtn.setBackground(getResources().getDrawable(R.drawable.shape_partner_btn));
            partnerSjBtn.setBackground(getResources().getDrawable(R.drawable.shape_partner_btn));
            partnerJlBtn.setEnabled(false);
            partnerSjBtn.setEnabled(false);
            parentYqRl.setVisibility(View.VISIBLE);
        } else if (dealerRole == 2) {
            partnerSjBtn.setBackground(getResources().getDrawable(R.drawable.shape_jianbian_partner_btn));
            partnerJlBtn.setBackground(getResources().getDrawable(R.drawable.shape_partner_btn));
            partnerHhBtn.setBackground(getResources().getDrawable(R.drawable.shape_partner_btn));
            partnerJlBtn.setEnabled(false);
            partnerHhBtn.setEnabled(false);
            parentYqRl.setVisibility(View.VISIBLE);

        } else if (dealerRole == 3) {
            partnerJlBtn.setBackground(getResources().getDrawable(R.drawable.shape_jianbian_partner_btn));
            partnerSjBtn.setBackground(getResources().getDrawable(R.drawable.shape_partner_btn));
            partnerHhBtn.setBackground(getResources().getDrawable(R.drawable.shape_partner_btn));
            partnerSjBtn.setEnabled(false);
            partnerHhBtn.setEnabled(false);
            parentYqRl.setVisibility(View.VISIBLE);

        } else {
            partnerJlBtn.setBackground(getResources().getDrawable(R.drawable.shape_jianbian_partner_btn));
            partnerSjBtn.setBackground(getResources().getDrawable(R.drawable.shape_jianbian_partner_btn));
            partnerHhBtn.setBackground(getResources().getDrawable(R.drawable.shape_jianbian_partner_btn));
            partnerSjBtn.setEnabled(true);
            partnerHhBtn.setEnabled(true);
            partnerJlBtn.setEnabled(true);
            parentYqRl.setVisibility(View.GONE);
        }

    }

    @Override
    public void onResponse(int requestId, Object[] response) {
        switch (requestId) {
            case 259:
                // When data is null, the message is toasted and the method returns early. That
                // skips the relabelling, the dialog dismissal and any navigation.
                EnterStatusBean bean = (EnterStatusBean) response[0];
                if (bean.getData() == null) {
                    toast(bean.getMsg());
                    return;
                }
                int distributorApply = bean.getData().getDistributorApply();//-1:未认证 0:已提交认证 1:审核通过 2:审核不通过'
                int shopApply = bean.getData().getShopApply();
                int manageApply = bean.getData().getManageApply();

                // Only the value 1 shows parentJlRl; every other value hides it.
                if (bean.getData().getIsShow() == 1) {
                    parentJlRl.setVisibility(View.VISIBLE);
                } else {
                    parentJlRl.setVisibility(View.GONE);

                }

                // Each button is relabelled from its own state. A state of -1 leaves the styling
                // from showBtnBg in place.
                renZhengStatus(distributorApply, partnerHhBtn);
                renZhengStatus(shopApply, partnerSjBtn);
                renZhengStatus(manageApply, partnerJlBtn);
                dialog.dismiss();
                String shopApplyRemark = bean.getData().getShopApplyRemark();//审核不通过的原因
                String distributorApplyRemark = bean.getData().getDistributorApplyRemark();
                String manageApplyRemark = bean.getData().getManageApplyRemark();
                // intent stays null when intentType is 0, so the refresh fired from initView or
                // onResume only updates the labels.
                Intent intent = null;
                switch (intentType) {
                    case 1: //合伙人
                        // Example: with intentType 1 and distributorApply -1, VerifyActivity opens
                        // with intentType 1. With distributorApply 2, RZStatusActivity opens with
                        // rz_state 2 and the remark as rz_msg.
                        if (distributorApply == -1) {
                            intent = new Intent(PartnerActivity.this, VerifyActivity.class);
                            intent.putExtra("intentType", intentType);
                        } else {
                            intent = new Intent(PartnerActivity.this, RZStatusActivity.class);
                            intent.putExtra("intentType", 1);
                            intent.putExtra("rz_state", distributorApply);
                            intent.putExtra("rz_msg", distributorApplyRemark);
                        }
                        break;
                    case 2:
                        if (shopApply == -1) {
                            intent = new Intent(PartnerActivity.this, VerifyActivity.class);
                            intent.putExtra("intentType", intentType);
                        } else {
                            intent = new Intent(PartnerActivity.this, RZStatusActivity.class);
                            intent.putExtra("intentType", 2);
                            intent.putExtra("rz_state", shopApply);
                            intent.putExtra("rz_msg", shopApplyRemark);
                        }
                        break;
                    case 3: //城市经理
                        if (manageApply == -1) {
                            intent = new Intent(PartnerActivity.this, VerifyActivity.class);
                            intent.putExtra("intentType", intentType);
                        } else {
                            intent = new Intent(PartnerActivity.this, RZStatusActivity.class);
                            intent.putExtra("intentType", 3);
                            intent.putExtra("rz_state", manageApply);
                            intent.putExtra("rz_msg", manageApplyRemark);
                        }
                        break;
                }
                if (intent != null) {
                    // inviteShopId is added only when it is non-empty, so the next screen finds
                    // the extra absent rather than blank.
                    if (!TextUtils.isEmpty(bean.getData().getInviteShopId())) {
                        intent.putExtra("inviteShopId", bean.getData().getInviteShopId());
                    }
                    intentType = 0;
                    startActivity(intent);
                }
                break;
            case 279:
                MineShareInviteBean bean1 = (MineShareInviteBean) response[0];
                // Only code 200 opens the dialog, which is built from the user name and photo
                // loaded in initView.
                if (bean1.getCode() == 200) {
                    DialogUtil.showMineShareDialog(PartnerActivity.this, user.getUserName(), user.getPhotoUrl(), bean1.getData());
                } else {
                    showShortToast(bean1.getMsg());
                }

                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clearing intentType stops the refresh response from reopening a screen after the user
        // comes back from VerifyActivity or RZStatusActivity.
        intentType = 0;
        mPresenter.getData(259, user.getUserId() + "");
    }

    //-1:未认证 0:已提交认证 1:审核通过 2:审核不通过'
    public void renZhengStatus(int status, TextView textView) {
        if (status < 0) {
            return;
        }
        switch (status) {
            case 2:
                textView.setBackgroundColor(getResources().getColor(R.color.white));
                textView.setTextColor(getResources().getColor(R.color.text_redf2));
                textView.setText("审核失败");
                break;
            case 1:
                textView.setBackgroundColor(getResources().getColor(R.color.white));
                textView.setTextColor(getResources().getColor(R.color.colorPrimaryText));
                textView.setText("已认证");
                break;
            case 0:
                textView.setBackgroundColor(getResources().getColor(R.color.white));
                textView.setTextColor(getResources().getColor(R.color.parent_btn_color));
                textView.setText("审核中");
                break;
        }
    }

    @Override
    public void onError(String msg) {
        toast(msg);
    }

    @OnClick({R.id.partner_back, R.id.partner_hh_btn, R.id.partner_sj_btn, R.id.partner_jl_btn, R.id.partner_xieyi, R.id.partner_yq_btn})
    public void onViewClicked(View view) {
        UserInfoBean user = UserDBManager.getInstance(PartnerActivity.this).getUser();

        long userId = user.getUserId();
        switch (view.getId()) {
            case R.id.partner_back:
                finish();
                break;
            case R.id.partner_hh_btn:
                // Only status 2 proceeds. intentType is set before the request so the 259 response
                // knows to navigate.
                if (status == 2) {
                    //执行认证接口操作
                    intentType = 1;
                    mPresenter.getData(259, userId + "");
                } else if (status == 0 || status == 3) {
                    popTv.setText("您需要实名认证后方可成为合伙人!");
                    mLayoutInScreen(mPopupWindow, partnerHhBtn);
                } else if (status == 1) {
                    //当前用户认证中不能提交。
                    toast("当前用户认证中！");
                }
                break;
            case R.id.partner_sj_btn:
                // The sj button skips the status check. It requires only that checkIsLoginAndJump
                // returns true.
                if (AppUtils.getInstance(PartnerActivity.this).checkIsLoginAndJump()) {
                    intentType = 2;
                    mPresenter.getData(259, userId + "");
                }
                break;
            case R.id.partner_jl_btn:
                if (status == 2) {
                    //执行认证接口操作
                    intentType = 3;
                    mPresenter.getData(259, userId + "");
                } else if (status == 0 || status == 3) {
                    popTv.setText("您需要实名认证后方可成为城市经理!");
                    mLayoutInScreen(mPopupWindow, partnerHhBtn);
                } else if (status == 1) {
                    //当前用户认证中不能提交。
                    toast("当前用户认证中！");
                }
                break;
            case R.id.partner_yq_btn:
                // Request 279 needs no intentType, because its response is handled in a separate
                // case that only shows the share dialog.
                mPresenter.getData(279, userId + "");

                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_partner;
    }
}
