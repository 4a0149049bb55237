/*
 * Asks whether the user remembers the current payment password and branches on the answer. The
 * remember option opens At_PresentPayPswActivity, and the other opens VerfiyPaySMSActivity. Two
 * more text views are bound to fields. The presenter callbacks are empty because the screen makes
 * no request.
 */
package com.calbenia.citywindow.mine.fragment;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calbenia.citywindow.R;
import com.calbenia.citywindow.base.MVPActivity;
import com.calbenia.citywindow.base.NetPresenter;
import com.calbenia.citywindow.local_utils.ActivityUtils;
import com.calbenia.citywindow.local_utils.StatusBarManager;
import com.calbenia.citywindow.login.model.SettingModel;

public class RememberOldPayPswActivity extends MVPActivity<NetPresenter, SettingModel> {


    @BindView(R.id.tv_remember)
    TextView    mTvRemember;
    @BindView(R.id.tv_noremember)
    TextView   mTvNoremember;
    @BindView(R.id.tv_rememberphonenum)
    TextView   mTvRememberphonenum;
    @BindView(R.id.inputcode_phone)
    TextView  mInputcodePhone;

    @Override
    protected int getLayoutId() {

        // The status bar is turned white before the layout id is returned, as on the other
        // settings screens.
        StatusBarManager.setStatusBarColor(this, Color.WHITE);
        return R.layout.activity_remember_old_pay_psw;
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
        // The title is the same change-payment-password text used by the certificate check screen.
        setTitles("修改支付密码");

    }

    @Override
    public void onResponse(int requestCode, Object[] result) {

    }

    @Override
    public void onError(String err) {

    }

    /**
     * Only these two ids are wired. Each click starts the next screen and passes null as the
     * extras argument.
     */
    @OnClick({R.id.tv_remember, R.id.tv_noremember})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_remember:

                ActivityUtils.jumpToActivity(this, At_PresentPayPswActivity.class, null);

                break;
            case R.id.tv_noremember:
                ActivityUtils.jumpToActivity(this, VerfiyPaySMSActivity.class, null);

                break;
        }
    }
}
