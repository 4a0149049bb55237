/*
 * Shows a web chart page for the current user in a WebView. The page is chosen by the
 * "selectPosition" argument. initView builds the URL from the server base, the stored user id and
 * the position, sets up the WebView and loads it. The fragment makes no network requests, and its
 * presenter callbacks are empty.
 */
package com.calbenia.citywindow.bzz_fenxiao.view.fragment;

import android.os.Bundle;
import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;

import com.calbenia.citywindow.R;
import com.calbenia.citywindow.base.MVPFragment;
import com.calbenia.citywindow.base.NetPresenter;
import com.calbenia.citywindow.bzz_fenxiao.view.modle.FenXiaoModle;
import com.calbenia.citywindow.config.NetConfig;
import com.calbenia.citywindow.login.db.UserDBManager;

public class INcome_ExpendFragmnet extends MVPFragment<NetPresenter, FenXiaoModle> {

    @BindView(R.id.deal_web)
    WebView mDeal_web;

    private int selectPosition;
    private long mUserId;
    private String mUrl;
    /**
     * initView appends the user id and "&states=" plus the position. For example, user 42 at
     * position 1 gives "…?userId=42&states=1".
     */
    private String URL = NetConfig.SERVER + "sjecharts/index.html#/Chart?userId=";
    private static final String TAG = "INcome_ExpendFragmnet";

    /**
     * Stores publicData under "selectPosition"; initView reads it back, and it defaults to 0 when
     * there are no arguments.
     */
    public static INcome_ExpendFragmnet newInstance(int publicData){
        INcome_ExpendFragmnet expendFragmnet = new INcome_ExpendFragmnet();
        Bundle bundle = new Bundle();
        bundle.putInt("selectPosition",publicData);
        expendFragmnet.setArguments(bundle);
        return expendFragmnet;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_income_ecpend;
    }

    @Override
    protected void initView() {
        if (getArguments() != null) {
            selectPosition = getArguments().getInt("selectPosition");
        }
        mUserId = UserDBManager.getInstance(getContext()).getUser().getUserId();

        // The returned value is discarded.
        getUserVisibleHint();

        mUrl = URL +mUserId+"&states="+selectPosition;

        Log.d(TAG, "initView: "+mUrl);
        // Settings are applied before loadUrl so the first load uses them. They turn on JavaScript
        // and DOM storage, and turn off the cache so each open fetches fresh content.
        mDeal_web.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // 支持javascript
        mDeal_web.getSettings().setJavaScriptEnabled(true);
        mDeal_web.getSettings().setLoadWithOverviewMode(true);
        mDeal_web.getSettings().setDomStorageEnabled(true);
        mDeal_web.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

        Log.d(TAG, "initView: "+mUrl);
        mDeal_web.loadUrl(mUrl);
    }

    @Override
    protected NetPresenter initPresenter() {
        return new NetPresenter();
    }

    @Override
    protected FenXiaoModle initModel() {
        return new FenXiaoModle();
    }


    /**
     * Never called with data, since this fragment sends no presenter requests.
     */
    @Override
    public void onError(String errMsg) {

    }

    @Override
    public void onResponse(int reqCode, Object[] res) {

    }
}
