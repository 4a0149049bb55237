/*
 * Shows the extra profile screen with sex, area and motto rows. On init it only sets the status
 * bar image, and it binds three text fields. A presenter and model are created, but no request is
 * sent, so onResponse and onError do nothing. The click handler matches the three rows without
 * acting on any of them.
 */
package com.calbenia.citywindow.mine.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calbenia.citywindow.R;
import com.calbenia.citywindow.base.BasePresenter;
import com.calbenia.citywindow.base.MVPActivity;
import com.calbenia.citywindow.base.NetPresenter;
import com.calbenia.citywindow.login.TestModel;

public class MineInfoMoreActivity extends MVPActivity {
    @BindView(R.id.info_sex_tv)
    TextView mSexTv;
    @BindView(R.id.info_area_tv)
    TextView mAreaTv;
    @BindView(R.id.info_motto_tv)
    TextView mMottoTv;

    @Override
    protected BasePresenter initPresenter() {
        return new NetPresenter();
    }

    @Override
    protected Object initModel() {
        return new TestModel();
    }

    @Override
    protected void initView() {
        setStatusBarImg();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_info_more;
    }


    @Override
    public void onResponse(int reqsId, Object[] remotePackage) {

    }

    @Override
    public void onError(String errorMsg) {

    }


    @OnClick({R.id.info_sex_rl, R.id.info_area_rl, R.id.info_motto_rl})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.info_sex_rl:

                break;
            case R.id.info_area_rl:

                break;
            case R.id.info_motto_rl:

                break;
        }
    }
}
