/*
 * Runs the SMS check step of changing the payment password. The screen shows the stored account's
 * phone number masked, starts a resend countdown and asks the presenter for a code with request
 * 67. When the code widget calls onSucess, it sends the entry back for checking with request 68.
 * Replies come back through onResponse under the same numbers, and a passed check opens
 * Pay_certificateVerfiyActivity and closes this screen. The phone number read in initView is used
 * by every request, and initData, the resend tap and onDestroy all share the countdown field.
 */
package com.calbenia.citywindow.mine.fragment;

import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calbenia.citywindow.R;
import com.calbenia.citywindow.base.MVPActivity;
import com.calbenia.citywindow.base.NetPresenter;
import com.calbenia.citywindow.local_utils.ActivityUtils;
import com.calbenia.citywindow.local_utils.AppUtils;
import com.calbenia.citywindow.local_utils.CountDownTimerUtils;
import com.calbenia.citywindow.local_utils.FocusPhoneCodeFour;
import com.calbenia.citywindow.local_utils.StatusBarManager;
import com.calbenia.citywindow.login.bean.UserInfoBean;
import com.calbenia.citywindow.login.db.UserDBManager;
import com.calbenia.citywindow.login.model.SettingModel;
import com.calbenia.citywindow.mine.bean.PayVerfiyBean;

public class VerfiyPaySMSActivity extends MVPActivity<NetPresenter, SettingModel> {

    private static final String TAG = "VerfiyPaySMSActivity";
    @BindView(R.id.tv_payphonenum)
    TextView mTvPayphonenum;
    @BindView(R.id.inputcode_phone)
    TextView mInputcodePhone;
    @BindView(R.id.pay_fpc)
    FocusPhoneCodeFour mPayFpc;
    @BindView(R.id.tv_psypsw_sms)
    TextView mTvPsypswSms;
    @BindView(R.id.tv_inputpaycode_time)
    TextView mTvInputpaycodeTime;
    @BindView(R.id.ll_paytime)
    LinearLayout mLlPaytime;
    /**
     * Overwritten on each start, so this field refers only to the latest countdown.
     */
    private CountDownTimerUtils mMCountDownTimerUtils;

    /**
     * Set to 60000 before each timer start and used only as the length passed to
     * CountDownTimerUtils.
     */
    private int laveTime;

    @Override
    protected int getLayoutId() {
        // Sets the status bar colour as a side effect every time the layout id is requested.
        StatusBarManager.setStatusBarColor(this, Color.WHITE);
        return R.layout.activity_verfiy_pay_s_m_s;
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
        setTitles("修改支付密码");
        // If no user is stored, mPhone stays null, the number label keeps its layout text, and
        // every later request sends a null phone.
        userInfoBean = UserDBManager.getInstance(this).getUser();
        if (userInfoBean != null) {
            mPhone = userInfoBean.getAccount();
            // Only the masked form of the number is logged or shown.
            String hideTelNumber = AppUtils.getInstance(this).hideTelNumber(mPhone);
            Log.d(TAG, "initView: " + hideTelNumber);
            mTvPayphonenum.setText(hideTelNumber);
        }


    }

    @Override
    protected void initData() {
        //带有倒计时的短信发送
        new Thread() {
            @Override
            public void run() {
                super.run();
                // The thread only posts the timer start to the UI thread, so the countdown can
                // begin after the request-67 call below has already been made.
                VerfiyPaySMSActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        laveTime = 60000;
                        // This timer is kept in mMCountDownTimerUtils so onDestroy can cancel it.
                        mMCountDownTimerUtils = new CountDownTimerUtils(mTvInputpaycodeTime, mTvPsypswSms, laveTime, 1000);
                        mMCountDownTimerUtils.start();
                    }
                });
            }
        }.start();
        // Relies on initView having filled mPhone, and the reply arrives in onResponse case 67.
        mPresenter.getData(67, mPhone);

    }
    private UserInfoBean userInfoBean;
    private String mPhone;

    @Override
    protected void initListener() {
        mPayFpc.setOnInputListener(new FocusPhoneCodeFour.OnInputListener() {
            @Override
            public void onSucess(String code) {
                if (code != null) {
                    // Sends the code first and the phone second, and the result comes back in
                    // onResponse case 68.
                    mPresenter.getData(68, code, mPhone);
                }
            }

            @Override
            public void onInput() {

            }
        });

    }

    @Override
    public void onResponse(int what, Object[] result) {
        switch (what) {
            //发送支付验证码
            case 67:
                PayVerfiyBean payVerfiyBean = (PayVerfiyBean) result[0];
                Log.d(TAG, "onResponse: " + payVerfiyBean.getCode());
                // 201 triggers a wait-and-retry toast, and any digits already entered stay in
                // place.
                if (payVerfiyBean != null && payVerfiyBean.getCode() == 201) {
                    showCenterShortToast("短信发送过于频繁，请稍等片刻~");
                } else if (payVerfiyBean.getCode() == 200 || payVerfiyBean.getCode() == 201) {

                } else {
                    // Any code other than 200 or 201 clears the entered digits and shows the
                    // server's message.
                    mPayFpc.removeCode();
                    showCenterShortToast(payVerfiyBean.getMsg());
                }
                break;
            //校验支付验证码
            case 68:
                PayVerfiyBean mPayVerfiyBean = (PayVerfiyBean) result[0];
                if (mPayVerfiyBean.getCode() == 200) {
                    // On a passed check the next step opens, and finish removes this screen so
                    // that Back does not return to it.
                    ActivityUtils.jumpToActivity(this, Pay_certificateVerfiyActivity.class, null);
                    finish();
                } else {
                    showCenterShortToast(mPayVerfiyBean.getMsg());
                }
                break;
        }
    }

    /**
     * Errors are ignored here, so a failed request leaves the screen unchanged and shows no
     * message.
     */
    @Override
    public void onError(String errMsg) {

    }

    @OnClick({R.id.tv_inputpaycode_time})
    public void onClick(View view) {
        switch (view.getId()) {
            //点击发送验证码
            case R.id.tv_inputpaycode_time:
                // Each tap builds a new countdown into the shared field and asks for another code
                // with request 67.
                laveTime = 60000;
                mMCountDownTimerUtils = new CountDownTimerUtils(mTvInputpaycodeTime, mTvPsypswSms, laveTime, 1000);
                mMCountDownTimerUtils.start();
                //发送支付重置验证码
                mPresenter.getData(67, mPhone);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The most recently started timer is cancelled here.
        if (mMCountDownTimerUtils != null) {
            mMCountDownTimerUtils.cancel();
            mMCountDownTimerUtils = null;
        }
    }
}
