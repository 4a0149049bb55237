/*
 * Screen that requests an SMS code for a phone number and submits it in one of three modes chosen
 * by the type extra: code login, registration or password recovery. initView reads the mode and
 * the phone, initData sends the first code at once, and clicks either resend or submit. Each
 * request goes through the presenter with a numeric flag, and onResponse switches on the same
 * flags. It then either logs in and opens MainActivity or moves on to password setup. A 60-second
 * CountDownTimer gates resending and is cancelled in onDestroy.
 */
package com.calbenia.citywindow.login.ui;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.calbenia.citywindow.MainActivity;
import com.calbenia.citywindow.R;
import com.calbenia.citywindow.base.MVPActivity;
import com.calbenia.citywindow.base.NetPresenter;
import com.calbenia.citywindow.config.Type;
import com.calbenia.citywindow.local_utils.ActivityUtils;
import com.calbenia.citywindow.local_utils.AppUtils;
import com.calbenia.citywindow.local_utils.LogUtil;
import com.calbenia.citywindow.local_utils.SpUtil;
import com.calbenia.citywindow.login.bean.UserDataBean;
import com.calbenia.citywindow.login.bean.VerifycodeBean;
import com.calbenia.citywindow.login.db.UserDBManager;
import com.calbenia.citywindow.login.model.VerifyModel;

/**
 * 短信验证码：type 1 验证码登录，2 注册（手机号取自 register_phone），3 忘记/未设置密码（验证后去设置密码）。
 */
public class VerificationCodeActivity extends MVPActivity<NetPresenter, VerifyModel> implements View.OnClickListener {

    private static final String TAG = "VerificationCodeActivity";
    private TextView mTvPhone;
    private EditText mEtCode;
    private TextView mTvSend;
    private TextView mTvNext;

    private int mType;
    private String mPhone;
    private CountDownTimer mTimer;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_verification_code;
    }

    @Override
    protected NetPresenter initPresenter() {
        return new NetPresenter();
    }

    @Override
    protected VerifyModel initModel() {
        return new VerifyModel();
    }

    @Override
    protected void initView() {
        mTvPhone = findViewById(R.id.tv_verify_phone);
        mEtCode = findViewById(R.id.et_verify_code);
        mTvSend = findViewById(R.id.tv_verify_send);
        mTvNext = findViewById(R.id.tv_verify_next);

        // A missing type defaults to 1. For type 2 the phone comes from preferences under
        // register_phone, empty if absent, replacing any phone extra.
        mType = getIntent().getIntExtra("type", 1);
        mPhone = getIntent().getStringExtra("phone");
        if (mType == 2) {
            mPhone = (String) SpUtil.getParam("register_phone", "");
        }
        if (mType == 1) {
            setTitles(getResources().getString(R.string.duanxindenglu));
            mTvNext.setText("登录");
        } else if (mType == 2) {
            setTitles("注册");
            mTvNext.setText("注册");
        } else {
            // Any type other than 1 or 2 is handled as password recovery, here and in onClick.
            setTitles("找回密码");
            mTvNext.setText("下一步");
        }
        // Shows a masked number; the full mPhone is what the requests send.
        mTvPhone.setText("验证码将发送至" + AppUtils.getInstance(this).hideTelNumber(mPhone));
    }

    @Override
    protected void initData() {
        sendCode();
    }

    @Override
    protected void initListener() {
        mTvSend.setOnClickListener(this);
        mTvNext.setOnClickListener(this);
    }

    private void sendCode() {
        // The button is disabled before the request and timer start, so a second tap cannot start
        // another request and timer. Only onFinish enables it again.
        mTvSend.setEnabled(false);
        // Flag 2 sends the code, with the mode passed as text next to the phone.
        mPresenter.getData(2, mPhone, String.valueOf(mType));
        mTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so 59400 ms left shows 59.
                mTvSend.setText(millisUntilFinished / 1000 + "秒后重新获取");
            }

            @Override
            public void onFinish() {
                mTvSend.setText("重新获取");
                mTvSend.setEnabled(true);
            }
        }.start();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_verify_send:
                sendCode();
                break;
            case R.id.tv_verify_next:
                closeInputMethod(mEtCode);
                String code = mEtCode.getText().toString().trim();
                // The code is trimmed first, so input of only whitespace counts as empty.
                if (TextUtils.isEmpty(code)) {
                    showShortToast("请输入验证码");
                    return;
                }
                // Flags 8, 6 and 64 choose the verify call for each mode; onResponse must use the
                // same numbers to parse the reply.
                if (mType == 1) {
                    mPresenter.getData(8, mPhone, code);
                } else if (mType == 2) {
                    mPresenter.getData(6, mPhone, code);
                } else {
                    mPresenter.getData(64, mPhone, code);
                }
                break;
        }
    }

    @Override
    public void onResponse(int flag, Object[] obj) {
        switch (flag) {
            case 2:
                // obj[0] is cast according to the flag, so each flag must map to one bean type:
                // VerifycodeBean for 2 and 64, UserDataBean for 8 and 6.
                VerifycodeBean sendBean = (VerifycodeBean) obj[0];
                if (sendBean.getCode() == 200) {
                    showShortToast("验证码已发送");
                } else {
                    showShortToast(sendBean.getMsg());
                }
                break;
            case 8:
            case 6:
                //验证码登录、注册：成功即登录
                UserDataBean bean = (UserDataBean) obj[0];
                LogUtil.d(TAG, "onResponse code: " + bean.getCode() + "   msg: " + bean.getMsg());
                if (bean.getCode() == 200) {
                    // The id, access token and user token go to preferences, and the user goes to
                    // the database, before MainActivity starts.
                    SpUtil.setParam("userid", bean.getData().getUser().getUserId());
                    SpUtil.setParam("token", bean.getData().getAccessToken());
                    SpUtil.setParam("USER_INNER", bean.getData().getUser().getToken());
                    UserDBManager.getInstance(this).saveUser(bean);
                    // Finishes the earlier login and register screens so they are removed from the
                    // back stack once the user is logged in.
                    ActivityUtils.getAppManager().finishActivity(RegisterActivity.class);
                    ActivityUtils.getAppManager().finishActivity(EnterpwdActivity.class);
                    ActivityUtils.getAppManager().finishActivity(LoginActivity.class);
                    ActivityUtils.jumpToActivity(this, MainActivity.class, null);
                    finish();
                } else {
                    showShortToast(bean.getMsg());
                }
                break;
            case 64:
                //验证码正确，去设置密码
                VerifycodeBean verifyBean = (VerifycodeBean) obj[0];
                if (verifyBean.getCode() == 200) {
                    Intent intent = new Intent(this, SettingPwdActivity.class);
                    // Passes the phone under the key mPhone with the forget-password mode, then
                    // finishes this screen so it is not returned to.
                    intent.putExtra(Type.SET_PSW_TYPE, Type.SET_PSW_FORGET);
                    intent.putExtra("mPhone", mPhone);
                    startActivity(intent);
                    finish();
                } else {
                    showShortToast(verifyBean.getMsg());
                }
                break;
        }
    }

    @Override
    public void onError(String errorMsg) {
        // Every failure is logged and shown as a toast unchanged; the send button stays under
        // timer control.
        Log.d(TAG, "onError errorMsg: " + errorMsg);
        showShortToast(errorMsg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks from updating the views of a destroyed activity.
        if (mTimer != null) {
            mTimer.cancel();
        }
    }
}
