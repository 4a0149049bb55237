/*
 * Screen for the medicare card layout that hands a NetPresenter and an Electronic_tokenModel to
 * the MVP base; it makes no requests, drops all responses and only logs errors.
 */
package com.calbenia.citywindow.home.electronic_token.views;

import android.util.Log;

import com.calbenia.citywindow.R;
import com.calbenia.citywindow.base.MVPActivity;
import com.calbenia.citywindow.base.NetPresenter;
import com.calbenia.citywindow.home.electronic_token.model.Electronic_tokenModel;

public class Medicare_MardActivity extends MVPActivity<NetPresenter, Electronic_tokenModel> {
    private static final String TAG = "Medicare_MardActivity";


    @Override
    protected NetPresenter initPresenter() {
        return new NetPresenter();
    }

    @Override
    protected Electronic_tokenModel initModel() {
        return new Electronic_tokenModel();
    }

    /**
     * Responses for any request code are dropped.
     */
    @Override
    public void onResponse(int requestCode, Object[] args) {

    }

    @Override
    public void onError(String error) {
        Log.e(TAG, "onError: " + error);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_medicare__mard;
    }

    /**
     * The layout needs no view setup here.
     */
    @Override
    protected void initView() {

    }
}
