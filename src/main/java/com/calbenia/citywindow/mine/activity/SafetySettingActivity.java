/*
 * Security-settings screen: it sets the title and shows two rows, password setting and safety
 * centre. Clicks on both rows arrive in onClick and are told apart by view id. A presenter and
 * model are created, but no request is made and the response callbacks are empty.
 */
package com.calbenia.citywindow.mine.activity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.calbenia.citywindow.R;
import com.calbenia.citywindow.base.MVPActivity;
import com.calbenia.citywindow.base.NetPresenter;
import com.calbenia.citywindow.mine.model.MineInfoModel;

public class SafetySettingActivity extends MVPActivity<NetPresenter, MineInfoModel> {

    @BindView(R.id.psw_setting)
    RelativeLayout mPswSetting;
    @BindView(R.id.safety_centre)
    RelativeLayout mSafetyCentre;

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
        // setTitles comes from the MVPActivity base.
        setTitles("安全设置");
    }

    @Override
    public void onResponse(int requestCode, Object[] objs) {

    }

    @Override
    public void onError(String message) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_safety_setting;
    }

    /**
     * The binding class routes clicks on both ids here, passing the clicked view so the switch can
     * test its id.
     */
    @OnClick({R.id.psw_setting, R.id.safety_centre})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.psw_setting:
                break;
            case R.id.safety_centre:
                break;
        }
    }
}
