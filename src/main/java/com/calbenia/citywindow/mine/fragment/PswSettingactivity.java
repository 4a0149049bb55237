/*
 * Password settings screen with one row for the login password and one for the payment password.
 * Row labels come from two SpUtil flags, read in initView and again in onResume. initData asks the
 * presenter for request 70 with the user id; a response code of 200 marks the payment password as
 * set, in both the label and the stored flag. Tapping the login row opens a full-screen popup
 * whose confirm button leads to VerificationCodeActivity. Tapping the payment row opens
 * RememberOldPayPswActivity when the flag is 200 and PaySettingPswActivity otherwise.
 */
package com.calbenia.citywindow.mine.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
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
import com.calbenia.citywindow.bzz_fenxiao.bean.VerifyCodeBean;
import com.calbenia.citywindow.local_utils.ActivityUtils;
import com.calbenia.citywindow.local_utils.AppUtils;
import com.calbenia.citywindow.local_utils.LogUtil;
import com.calbenia.citywindow.local_utils.SpUtil;
import com.calbenia.citywindow.local_utils.StatusBarManager;
import com.calbenia.citywindow.login.bean.UserInfoBean;
import com.calbenia.citywindow.login.db.UserDBManager;
import com.calbenia.citywindow.login.ui.VerificationCodeActivity;
import com.calbenia.citywindow.mine.activity.PaySettingPswActivity;
import com.calbenia.citywindow.mine.model.MineInfoModel;

public class PswSettingactivity extends MVPActivity<NetPresenter, MineInfoModel> {
    private static final String TAG = "PswSettingactivity";
    @BindView(R.id.login_psw_setting)
    RelativeLayout  mLoginPswSetting;
    @BindView(R.id.pay_psw_setting)
    RelativeLayout  mPayPswSetting;
    @BindView(R.id.tv_login_psw_setting)
    TextView  tv_login_psw_setting;
    @BindView(R.id.tv_settpswpay)
    TextView   tv_settpswpay;
    private PopupWindow setPswPop;
    /**
     * Login-password flag from SpUtil, default 0. Any value other than 303 switches the row to the
     * reset label.
     */
    private int mIssettingLoginpsw;
    private UserInfoBean userInfoBean;
    private String mPhone;
    private long mUserId;
    /**
     * Payment-password flag. 200 means a payment password exists, and onClick uses it to choose
     * the next screen.
     */
    private int mIspaysettingpsw;

    @Override
    protected int getLayoutId() {

        StatusBarManager.setStatusBarColor(this, Color.WHITE);

        return R.layout.activity_psw_settingactivity;
    }

    @Override
    protected NetPresenter initPresenter() {
        return new NetPresenter();
    }

    @Override
    protected MineInfoModel initModel() {
        return new MineInfoModel();
    }


    @Override
    protected void initView() {
        setTitles("密码设置");
        mIssettingLoginpsw = (int) SpUtil.getParam("issettingLoginpsw", 0);
         mIspaysettingpsw = (int) SpUtil.getParam("ispaysettingpsw", 0);
        // Example: stored flags 0 and 0 give the reset-login label, because 0 is not 303, and
        // leave the payment label as laid out.
        if (mIssettingLoginpsw!=303){
            tv_login_psw_setting.setText("重置登录密码");


        }
        if (mIspaysettingpsw==200){
                tv_settpswpay.setText("重置支付密码");

        }

        userInfoBean = UserDBManager.getInstance(this).getUser();
        // Without a stored user, mPhone stays null and mUserId stays 0, so initData sends 0.
        if (userInfoBean != null) {
            mPhone = userInfoBean.getAccount();
            mUserId = userInfoBean.getUserId();
        }


    }

    @Override
    protected void initData() {
        // 70 is the request code that onResponse matches on.
        mPresenter.getData(70, mUserId);
    }

    @Override
    public void onResponse(int requestCode, Object[] result) {
        switch (requestCode) {

            case 70:

                // result[0] is cast to VerifyCodeBean, and only its code is read.
                VerifyCodeBean verifyCodeBean = (VerifyCodeBean) result[0];
                Log.d(TAG, "  : " + verifyCodeBean.getCode());


                if (verifyCodeBean.getCode() == 200) {
                    tv_settpswpay.setText("重置支付密码");
                    // Storing 200 lets later visits show the reset label and route to the
                    // old-password screen before this request returns.
                    SpUtil.setParam("ispaysettingpsw", 200);
                    mIspaysettingpsw = 200;

                } else {
                    // Any other code shows the set label without touching the stored flag or
                    // mIspaysettingpsw.
                    tv_settpswpay.setText("设置支付密码");


                }
                break;

        }
    }
    /**
     * Re-reads both flags on every return, so a password set on a child screen updates the labels.
     * The user id is not refreshed here.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mIssettingLoginpsw = (int) SpUtil.getParam("issettingLoginpsw", 0);
        mIspaysettingpsw = (int) SpUtil.getParam("ispaysettingpsw", 0);

        Log.d(TAG, "onResume: " + mIssettingLoginpsw + mIspaysettingpsw);
        if (mIssettingLoginpsw!=303){
            tv_login_psw_setting.setText("重置登录密码");
        }
        if (mIspaysettingpsw==200){
            tv_settpswpay.setText("重置支付密码");

        }
        userInfoBean = UserDBManager.getInstance(this).getUser();

        if (userInfoBean != null) {
            mPhone = userInfoBean.getAccount();
        }

    }

    @Override
    public void onError(String err) {

    }

    //设置密码

    private void setPassWord() {
        View view = getLayoutInflater().inflate(R.layout.pop_set_password, null);
        // The final true makes the full-screen popup focusable.
        setPswPop = new PopupWindow(view,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT,true);
        PopupWindow mPopupWindow = setPswPop;
        mLayoutInScreen(mPopupWindow, mLoginPswSetting);


        //立刻设置
        View set_now_btn = view.findViewById(R.id.set_now_btn);
        set_now_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LogUtil.d(TAG, "onClick: set_now_btn!!!");
                // Navigates first, then dismisses the popup.
                accountSafe();//调转页面
                setPswPop.dismiss();
            }
        });
        view.findViewById(R.id.cancel_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setPswPop.dismiss();
            }
        });

    }

    private void accountSafe() {

        LogUtil.d(TAG, "accountSafe: ");
        // The verification screen starts only when checkIsLoginAndJump returns true; the Boolean
        // is unboxed here.
        if (checkIsLogin()) {
            Intent intent = new Intent(this, VerificationCodeActivity.class);
            intent.putExtra("type", 3);
            intent.putExtra("phone", mPhone);
            startActivity(intent);
        }
    }
    private Boolean checkIsLogin() {

        return AppUtils.getInstance(this).checkIsLoginAndJump();
    }
    @OnClick({R.id.login_psw_setting, R.id.pay_psw_setting})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.login_psw_setting:
                setPassWord();

                break;
            case R.id.pay_psw_setting:
                Log.d(TAG, "onClick: "+mIspaysettingpsw);
                // Uses the same 200 flag as the label. A stored 200 opens
                // RememberOldPayPswActivity; anything else, including the default 0, opens
                // PaySettingPswActivity.
                if (mIspaysettingpsw==200){
                    ActivityUtils.jumpToActivity(this, RememberOldPayPswActivity.class, null);

                }else{
                    ActivityUtils.jumpToActivity(this, PaySettingPswActivity.class, null);


                }
                break;
        }
    }
}
