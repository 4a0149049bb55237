/*
 * Screen for the electronic token layout that wires a NetPresenter and an Electronic_tokenModel
 * into the MVP base; it issues no requests, discards every response and writes errors to the log.
 */
package com.calbenia.citywindow.home.electronic_token.views;

import android.util.Log;

import com.calbenia.citywindow.R;
import com.calbenia.citywindow.base.MVPActivity;
import com.calbenia.citywindow.base.NetPresenter;
import com.calbenia.citywindow.home.electronic_token.model.Electronic_tokenModel;

public class Ele_TokenActivity extends MVPActivity<NetPresenter, Electronic_tokenModel> {
    private static final String TAG = "Ele_TokenActivity";

    @Override
    protected NetPresenter initPresenter() {
        return new NetPresenter();
    }

    @Override
    protected Electronic_tokenModel initModel() {
        return new Electronic_tokenModel();
    }

    /**
     * Every response is discarded, whatever its request code.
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
        return R.layout.activity_token;
    }

    /**
     * No views are prepared after the layout is set.
     */
    @Override
    protected void initView() {

    }
}
