/*
 * Verifies the current payment password before it is changed. The input listener stores each
 * reported entry and enables the next button at six digits. A click hides the keyboard and sends
 * request 69 with the user id and the entry. A 200 reply shows the server message and opens
 * PaySettingPswActivity; any other code only shows the message.
 */
package com.calbenia.citywindow.mine.fragment;

import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calbenia.citywindow.R;
import com.calbenia.citywindow.base.MVPActivity;
import com.calbenia.citywindow.base.NetPresenter;
import com.calbenia.citywindow.local_utils.ActivityUtils;
import com.calbenia.citywindow.local_utils.FocusPhoneCodeSix;
import com.calbenia.citywindow.local_utils.StatusBarManager;
import com.calbenia.citywindow.login.bean.UserInfoBean;
import com.calbenia.citywindow.login.db.UserDBManager;
import com.calbenia.citywindow.login.model.SettingModel;
import com.calbenia.citywindow.mine.activity.PaySettingPswActivity;
import com.calbenia.citywindow.mine.bean.PayVerfiyBean;

/**
 * 当前支付密码
 */
public class At_PresentPayPswActivity extends MVPActivity<NetPresenter, SettingModel> {
    private static final String TAG = "At_PresentPayPswActivit";
    @BindView(R.id.at_presentpsw_input)
    FocusPhoneCodeSix at_presentpsw_input;
    @BindView(R.id.tv_next_at_presentpsw)
    TextView tv_next_at_presentpsw;
    /**
     * Latest entry from the input listener; null until the listener first fires, and sent as-is on
     * click.
     */
    private String againpsws;
    private UserInfoBean userInfoBean;
    private String againcodes;
    /**
     * Stays 0 when no user is stored, because it is only set when userInfoBean is non-null.
     */
    private long mUserId;

    @Override
    protected int getLayoutId() {
        // Sets the white status bar as a side effect before returning the layout.
        StatusBarManager.setStatusBarColor(this, Color.WHITE);
        return R.layout.activity_at__present_pay_psw;
    }

    @Override
    protected void initView() {
        setTitles("修改支付密码");
        userInfoBean = UserDBManager.getInstance(this).getUser();
        if (userInfoBean != null) {
            mUserId = userInfoBean.getUserId();
        }

    }

    @Override
    protected void initListener() {
        at_presentpsw_input.setOnInputListener(new FocusPhoneCodeSix.OnInputListener() {
            @Override
            public void onSucess(String code) {
                Log.d(TAG, "onSucess: " + code);
                againpsws = code;
                // Only an entry of exactly six digits enables the next button.
                if (againpsws.length() == 6) {
                    tv_next_at_presentpsw.setEnabled(true);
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

    @Override
    public void onResponse(int requestMode, Object[] response) {
        // Only the reply to request 69 is handled.
        if (requestMode == 69) {
            PayVerfiyBean payVerfiyBean = (PayVerfiyBean) response[0];
            int code = payVerfiyBean.getCode();
            if (payVerfiyBean != null && code == 200) {
                showCenterShortToast(payVerfiyBean.getMsg());
                // There is no finish call here, so this screen stays in the back stack beneath the
                // new one.
                ActivityUtils.jumpToActivity(At_PresentPayPswActivity.this, PaySettingPswActivity.class, null);
            } else {
                // Non-200 codes show the server message and leave the input as it is.
                showCenterShortToast(payVerfiyBean.getMsg());
            }
        }
    }

    @Override
    public void onError(String str) {

    }

    @OnClick({R.id.at_presentpsw_input, R.id.tv_next_at_presentpsw})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.at_presentpsw_input:
                break;
            case R.id.tv_next_at_presentpsw:
                // Hides the keyboard before sending.
                closeInputMethod(at_presentpsw_input);
                // Request 69 sends the user id with whatever value the listener last stored.
                mPresenter.getData(69, mUserId, againpsws);
                break;
        }
    }
}
