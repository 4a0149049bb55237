/*
 * First step of setting a payment password. It loads the stored user and shows a hint with the
 * account number masked. It waits for the six-digit entry widget to report a complete code and
 * sends that code to the presenter under request code 65. On a reply of 200 it opens
 * AgainPaySettingPswActivity with the code in a Bundle; any other reply or error is shown as a
 * toast. The typed code is held in mVerfiycode from the input callback until onResponse, so the
 * forwarded value is the last code entered.
 */
package com.calbenia.citywindow.mine.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import butterknife.BindView;

import com.calbenia.citywindow.R;
import com.calbenia.citywindow.base.MVPActivity;
import com.calbenia.citywindow.base.NetPresenter;
import com.calbenia.citywindow.local_utils.ActivityUtils;
import com.calbenia.citywindow.local_utils.AppUtils;
import com.calbenia.citywindow.local_utils.FocusPhoneCodeSix;
import com.calbenia.citywindow.local_utils.StatusBarManager;
import com.calbenia.citywindow.login.bean.UserInfoBean;
import com.calbenia.citywindow.login.db.UserDBManager;
import com.calbenia.citywindow.login.model.SettingModel;
import com.calbenia.citywindow.mine.bean.PayVerfiyBean;
import com.calbenia.citywindow.mine.fragment.AgainPaySettingPswActivity;

public class PaySettingPswActivity extends MVPActivity<NetPresenter, SettingModel> {

    private static final String TAG = "PaySettingPswActivity";
    @BindView(R.id.tv_phone_hint)
    TextView mTvPhoneHint;
    @BindView(R.id.verify_input)
    FocusPhoneCodeSix mVerifyInput;
    /**
     * Read from UserDBManager in initView; it stays null when no user is stored.
     */
    private UserInfoBean userInfoBean;
    /**
     * Written in onSucess just before the request is sent, and read in onResponse to pass the code
     * on to the next screen.
     */
    private String mVerfiycode;


    @Override
    protected int getLayoutId() {
        // Sets the white status bar as a side effect of supplying the layout id.
        StatusBarManager.setStatusBarColor(this, Color.WHITE);
        return R.layout.activity_pay_setting_psw;
    }


    @Override
    protected NetPresenter initPresenter() {
        return new NetPresenter();
    }

    @Override
    protected SettingModel initModel() {
        return new SettingModel();
    }

    @Override
    protected void initView() {
        setTitles("设置支付密码");
        userInfoBean = UserDBManager.getInstance(PaySettingPswActivity.this).getUser();
        // With no stored user the hint keeps whatever text the layout gives it.
        if (userInfoBean != null) {
            String account = userInfoBean.getAccount();
            mTvPhoneHint.setText("请为账号 " +AppUtils.getInstance(PaySettingPswActivity.this).hideTelNumber(account));
        }
    }

    @Override
    protected void initListener() {
        //验证码输入
        mVerifyInput.setOnInputListener(new FocusPhoneCodeSix.OnInputListener() {
            @Override
            public void onSucess(String code) {
                mVerfiycode = code;
                Log.d(TAG, "onSucess");
                // The request is sent only when AppUtils.equalStr(code) returns false; otherwise a
                // toast is shown and nothing goes out.
                if (!AppUtils.equalStr(code)) {
                    // 65 is the request code that onResponse matches to recognise this reply.
                    mPresenter.getData(65, code);
                } else {
                    showCenterShortToast("不符合");
                }
            }

            @Override
            public void onInput() {

            }
        });

    }

    @Override
    public void onResponse(int requestCode, Object[] objs) {
        // Replies for any other request code are ignored.
        if (requestCode == 65) {
            // Assumes the first element of the reply for request 65 is a PayVerfiyBean; any other
            // type would throw ClassCastException.
            PayVerfiyBean payVerfiyBean = (PayVerfiyBean) objs[0];
            int code = payVerfiyBean.getCode();
            Log.d(TAG, "onResponse: " + code);
            if (code == 200) {
                Bundle bundle = new Bundle();
                // The next screen reads the code under the key "code".
                bundle.putString("code", mVerfiycode);
                ActivityUtils.jumpToActivity(PaySettingPswActivity.this, AgainPaySettingPswActivity.class, bundle);
            } else {
                showCenterShortToast(payVerfiyBean.getMsg());
            }
        }
    }

    @Override
    public void onError(String message) {
        showShortToast(message);
    }
}
