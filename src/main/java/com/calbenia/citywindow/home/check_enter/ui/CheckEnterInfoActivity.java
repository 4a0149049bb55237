/*
 * Shows three images whose sources arrive in the starting Intent under "zhengImg", "fanImg" and
 * "otherImg", one per ImageView, with a back button and a title. Nothing here calls the presenter;
 * the response and error callbacks are left empty.
 */
package com.calbenia.citywindow.home.check_enter.ui;

import android.content.Intent;
import android.widget.ImageView;

import butterknife.BindView;

import com.calbenia.citywindow.R;
import com.calbenia.citywindow.base.MVPActivity;
import com.calbenia.citywindow.base.NetPresenter;
import com.calbenia.citywindow.local_utils.bzz.Utils;
import com.calbenia.citywindow.login.TestModel;

/**
 * 认证信息显示页
 */
public class CheckEnterInfoActivity extends MVPActivity<NetPresenter, TestModel> {
    /**
     * Bound to info_card_front_iv and shows the "zhengImg" extra; the two fields below pair with
     * "fanImg" and "otherImg" in the same way.
     */
    @BindView(R.id.info_card_front_iv)
    ImageView mFrontIv;
    @BindView(R.id.info_card_back_iv)
    ImageView mBackIv;
    @BindView(R.id.info_card_other_iv)
    ImageView mOtherIv;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_check_enter_info;
    }

    @Override
    protected NetPresenter initPresenter() {
        return new NetPresenter();
    }

    @Override
    protected TestModel initModel() {
        return new TestModel();
    }

    @Override
    public void onResponse(int code, Object[] objects) {

    }

    @Override
    public void onError(String errorMsg) {

    }

    @Override
    protected void initView() {
        setLeftTitle("返回");
        setTitles("认证信息");

        // A missing extra yields null for that image. Utils.displayImage decides what is shown in
        // that case.
        Intent intent = getIntent();
        String frontImg = intent.getStringExtra("zhengImg");
        String backImg = intent.getStringExtra("fanImg");
        String otherImg = intent.getStringExtra("otherImg");

        Utils.displayImage(this, frontImg, mFrontIv);
        Utils.displayImage(this, backImg, mBackIv);
        Utils.displayImage(this, otherImg, mOtherIv);
    }
}
