/*
 * Second step of setting a payment password. The first six-digit entry arrives in the "code"
 * extra, and this screen collects a repeat entry through the input listener, which enables the
 * next button once six digits are entered. On click the two entries are compared: a mismatch
 * clears the input, and a match sends request 66 with the user id and both entries. A 200 reply
 * shows a success dialog, stores a preference flag, then after 500 ms opens PswSettingactivity and
 * finishes.
 */
package com.calbenia.citywindow.mine.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calbenia.citywindow.R;
import com.calbenia.citywindow.base.MVPActivity;
import com.calbenia.citywindow.base.NetPresenter;
import com.calbenia.citywindow.local_utils.ActivityUtils;
import com.calbenia.citywindow.local_utils.DialogUtil;
import com.calbenia.citywindow.local_utils.FocusPhoneCodeSix;
import com.calbenia.citywindow.local_utils.SpUtil;
import com.calbenia.citywindow.local_utils.StatusBarManager;
import com.calbenia.citywindow.login.bean.UserInfoBean;
import com.calbenia.citywindow.login.db.UserDBManager;
import com.calbenia.citywindow.login.model.SettingModel;
import com.calbenia.citywindow.mine.bean.PayVerfiyBean;

/**
 * 二次验证设置支付密码
 */
public class AgainPaySettingPswActivity extends MVPActivity<NetPresenter, SettingModel> {
    private static final String TAG = "AgainPaySettingPswActiv";

    /**
     * Six-digit input whose listener stores the repeat entry in againcodes.
     */
    @BindView(R.id.againverify_input)
    FocusPhoneCodeSix mAgainverifyInput;
    /**
     * Enabled by the input listener once a full six-digit entry is reported.
     */
    @BindView(R.id.tv_next_paypsw)
    TextView mTvNextPaypsw;
    private Dialog mCreateLoadingDialog;
    private UserInfoBean userInfoBean;
    /**
     * Kept in a field so the delayed runnable can close the same dialog.
     */
    private Dialog mOnSucceedDialog;
    /**
     * First entry from the previous screen; the repeat entry must equal it before anything is
     * sent.
     */
    private String mCode;
    /**
     * Stays 0 when no user is stored, because it is only set when userInfoBean is non-null.
     */
    private long mUserId;
    /**
     * Latest value from the input listener; null until the listener first fires.
     */
    private String againcodes;

    @Override
    protected int getLayoutId() {
        // Sets the white status bar as a side effect before returning the layout.
        StatusBarManager.setStatusBarColor(this, Color.WHITE);
        return R.layout.activity_again_pay_setting_psw;
    }

    @Override
    protected void initView() {
        setTitles("设置支付密码");
        userInfoBean = UserDBManager.getInstance(this).getUser();
        Intent intent = getIntent();
        mCode = intent.getStringExtra("code");
        if (userInfoBean != null) {
            mUserId = userInfoBean.getUserId();
        }

    }

    @Override
    public void onResponse(int requestMode, Object[] response) {
        // Only the reply to request 66 is handled; replies to any other mode are ignored.
        if (requestMode == 66) {
            PayVerfiyBean payVerfiyBean = (PayVerfiyBean) response[0];
            if (payVerfiyBean.getCode() == 200) {
                mOnSucceedDialog = DialogUtil.createOnSucceedDialog(this, "设置成功");
                // Records 200 under "ispaysettingpsw" so other code can read that a payment
                // password was set.
                SpUtil.setParam("ispaysettingpsw", 200);
                // The 500 ms delay keeps the success dialog visible before it is closed; finish
                // then removes this screen from the back stack.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        DialogUtil.closeDialog(mOnSucceedDialog);
                        ActivityUtils.jumpToActivity(AgainPaySettingPswActivity.this, PswSettingactivity.class, null);
                        finish();
                    }
                }, 500);

            } else {
                // Any code other than 200 shows the server message and leaves the screen open for
                // another try.
                showShortToast(payVerfiyBean.getMsg());
            }
        }
    }

    @Override
    public void onError(String str) {

    }

    @Override
    protected void initListener() {
        mAgainverifyInput.setOnInputListener(new FocusPhoneCodeSix.OnInputListener() {
            @Override
            public void onSucess(String code) {
                Log.d(TAG, "onSucess: " + mCode);
                againcodes = code;
                // A shorter value does not touch the button; only a length of exactly 6 enables
                // it.
                if (againcodes.length() == 6) {
                    mTvNextPaypsw.setEnabled(true);
                }


            }

            @Override
            public void onInput() {

            }
        });
    }

    @Override
    protected NetPresenter initPresenter() {
        return new NetPresenter();
    }

    @Override
    protected SettingModel initModel() {
        return new SettingModel();
    }

    @OnClick({R.id.againverify_input, R.id.tv_next_paypsw})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.againverify_input:
                break;

            case R.id.tv_next_paypsw:
                // Hides the keyboard before either the toast or the request.
                closeInputMethod(mAgainverifyInput);
                // If nothing has been entered yet, againcodes is null, equals returns false, and
                // the mismatch branch runs.
                if (!mCode.equals(againcodes)) {
                    showCenterShortToast("密码不一致");
                    // Clears the input so the repeat entry has to be typed again.
                    mAgainverifyInput.removeCode();
                } else {
                    // Request 66 carries the user id, the first entry and the repeat entry;
                    // onResponse handles the reply.
                    mPresenter.getData(66, mUserId, mCode, againcodes);

                }

                break;
        }
    }
}
