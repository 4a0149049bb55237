/*
 * Shows a screen where the user checks a phone number with an SMS code before moving to
 * IdentityActivity or EnterActivity. The send-code and next buttons validate the input, then call
 * mPresenter.getData with a request code. The requests come in pairs: 30 and 31 when intentType is
 * 1, and 257 and 258 otherwise. onResponse matches those codes to start a 60-second resend
 * countdown or to open the next activity. intentType comes from the launching Intent and steers
 * the layout, the request codes and the destination throughout.
 */
package com.calbenia.citywindow.bzz_fenxiao.view.activity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calbenia.citywindow.R;
import com.calbenia.citywindow.base.MVPActivity;
import com.calbenia.citywindow.base.NetPresenter;
import com.calbenia.citywindow.bzz_fenxiao.bean.VerifyCodeBean;
import com.calbenia.citywindow.bzz_fenxiao.view.modle.FenXiaoModle;
import com.calbenia.citywindow.local_utils.AppUtils;
import com.calbenia.citywindow.local_utils.SpUtil;
import com.calbenia.citywindow.login.db.UserDBManager;

/**
 * The presenter and model types are fixed by initPresenter and initModel; responses come back
 * through onResponse with the request code given to getData.
 */
public class VerifyActivity extends MVPActivity<NetPresenter, FenXiaoModle> {

    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.verify_phone_et)
    EditText verifyPhoneEt;
    @BindView(R.id.verify_sendcode)
    TextView verifySendcode;
    @BindView(R.id.verify_next_btn)
    Button verifyNextBtn;
    @BindView(R.id.verify_yz_code_et)
    EditText verifyYzCodeEt;
    @BindView(R.id.verify_yz_yaoqing_et)
    EditText verifyYzYaoqingEt;
    @BindView(R.id.verify_rl)
    RelativeLayout verifyRl;

    /**
     * Read once in initView with default 0; 1 and 2 have their own branches, and any other value,
     * including 3 and 0, takes the else branches in onViewClicked and onResponse.
     */
    private int intentType;

    @Override
    protected NetPresenter initPresenter() {
        return new NetPresenter();
    }

    @Override
    protected FenXiaoModle initModel() {
        return new FenXiaoModle();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_verify;
    }

    @Override
    protected void initView() {
        intentType = getIntent().getIntExtra("intentType", 0);
        // The instance call runs with this context before the static checkIsLogin; its return
        // value is not used.
        AppUtils.getInstance(this);
        if (AppUtils.checkIsLogin()) {
            // Pre-fills the phone field with the stored user's account, so a logged-in user
            // normally only needs the code.
            verifyPhoneEt.setText(UserDBManager.getInstance(this).getUser().getAccount());
        }
        // Only intentType 3 shows the container bound as verifyRl; every other value hides it.
        if (intentType == 3) {
            verifyRl.setVisibility(View.VISIBLE);
        } else {
            verifyRl.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // An empty stored value, which is the default, leaves the field as the layout set it.
        String yaoQingCode = (String) SpUtil.getParam("yaoqingCode", "");
        if (!TextUtils.isEmpty(yaoQingCode)) {
            verifyYzYaoqingEt.setText(yaoQingCode);
        }
    }

    @OnClick({R.id.ll_back, R.id.verify_sendcode, R.id.verify_next_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.verify_sendcode:
                // The phone text is trimmed and checked with AppUtils.isPhone before any request;
                // a failing check only toasts and sends nothing.
                if (AppUtils.isPhone(verifyPhoneEt.getText().toString().trim())) {
                    if (intentType == 1) {
                        mPresenter.getData(30, verifyPhoneEt.getText().toString().trim());
                    } else {
                        mPresenter.getData(257, verifyPhoneEt.getText().toString().trim());
                    }
                } else {
                    toast("手机号格式有误！");
                }
                break;
            case R.id.verify_next_btn:
                // The checks run in order (phone format, non-empty code, then the invitation field
                // for intentType other than 1 or 2), and the first failure toasts and stops.
                if (AppUtils.isPhone(verifyPhoneEt.getText().toString().trim())) {
                    if (!TextUtils.isEmpty(verifyYzCodeEt.getText().toString().trim())) {
                        if (intentType == 1) {
                            mPresenter.getData(31, verifyPhoneEt.getText().toString().trim(),verifyYzCodeEt.getText().toString().trim());
                        } else if (intentType == 2){
                            mPresenter.getData(258, verifyPhoneEt.getText().toString().trim(),
                                    verifyYzCodeEt.getText().toString().trim());
                        } else {
                            // The invitation text is only checked for being non-empty here; it is
                            // not part of request 258 and is passed on as an Intent extra in
                            // onResponse.
                            if (!TextUtils.isEmpty(verifyYzYaoqingEt.getText().toString().trim())){
                                mPresenter.getData(258, verifyPhoneEt.getText().toString().trim(),
                                        verifyYzCodeEt.getText().toString().trim());
                            } else {
                                toast("请填写邀请码！");
                            }
                        }

                    } else {
                        toast("请填写验证码！");
                    }
                } else {
                    toast("手机号格式有误！");
                }

                break;
        }
    }

    @Override
    public void onError(String error) {

    }

    @Override
    public void onResponse(int requestCode, Object[] response) {
        switch (requestCode) {
            case 257:
            case 30:
                VerifyCodeBean codeBean = (VerifyCodeBean) response[0];
                // The countdown starts only on code 200, but the server message is toasted in both
                // cases.
                if (codeBean.getCode() == 200) {
                    countDown();
                }
                toast(codeBean.getMsg());
                break;
            case 31:
            case 258:
                VerifyCodeBean verifyCodeBean = (VerifyCodeBean) response[0];
                if (verifyCodeBean.getCode() == 200) {
                    // For intentType 1 the destination is IdentityActivity, for 2 it is
                    // EnterActivity, and for anything else it is IdentityActivity plus the
                    // yaoqingCode extra; phone and intentType are always forwarded.
                    Intent intent;
                    if (intentType == 1) {
                        intent = new Intent(this, IdentityActivity.class);
                    } else if (intentType == 2) {
                        intent = new Intent(this, EnterActivity.class);
                    } else {
                        intent = new Intent(this, IdentityActivity.class);
                        intent.putExtra("yaoqingCode", verifyYzYaoqingEt.getText().toString().trim());
                    }
                    intent.putExtra("phone", verifyPhoneEt.getText().toString().trim());
                    intent.putExtra("intentType", intentType);
                    startActivity(intent);
                } else {
                    toast(verifyCodeBean.getMsg());
                }
                break;
        }
    }

    /**
     * The timer runs 60 000 ms with 1 000 ms ticks, and the label shows l / 1000 with integer
     * division, so a tick with 59 987 ms left reads 59.
     */
    public void countDown() {
        new CountDownTimer(1000 * 60, 1000) {
            @Override
            public void onTick(long l) {
                // unbind sets verifySendcode to null while the timer can still be running, so each
                // callback checks for null before touching it.
                if (verifySendcode != null) {
                    // Disabling the view blocks another send until onFinish enables it again.
                    verifySendcode.setEnabled(false);
                    verifySendcode.setTextColor(getResources().getColor(R.color.text_9b));
                    verifySendcode.setText("已发送(" + l / 1000 + ")");
                }
            }

            @Override
            public void onFinish() {
                if (verifySendcode != null) {
                    verifySendcode.setEnabled(true);
                    verifySendcode.setTextColor(getResources().getColor(R.color.black));
                    verifySendcode.setText("重新获取验证码");
                }
            }
        }.start();
    }
}
