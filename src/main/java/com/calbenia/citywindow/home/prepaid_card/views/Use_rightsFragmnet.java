/*
 * A fragment that shows a web page in a WebView. getInStance stores the page address in the
 * arguments under "data", and initListener reads it back, sets up the WebView and loads the page.
 * The network callbacks are empty and the fragment makes no request.
 */
package com.calbenia.citywindow.home.prepaid_card.views;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.calbenia.citywindow.R;
import com.calbenia.citywindow.base.MVPFragment;
import com.calbenia.citywindow.base.NetPresenter;
import com.calbenia.citywindow.home.prepaid_card.model.Are_RecommendeModel;

/**
 * 使用权益
 */
public class Use_rightsFragmnet extends MVPFragment<NetPresenter,Are_RecommendeModel> {
    private static final String TAG = "Use_rightsFragmnet";
    private Unbinder unbinder;
    private View view;
    @BindView(R.id.use_right)
    WebView mUseRight;
    /**
     * The address is kept in the arguments Bundle, which Android restores when it recreates the
     * fragment.
     */
    public static Use_rightsFragmnet getInStance(String data){
        Use_rightsFragmnet use_rightsFragmnet = new Use_rightsFragmnet();
        Bundle bundle = new Bundle();
        bundle.putString("data",data);
        use_rightsFragmnet.setArguments(bundle);
        return use_rightsFragmnet;
    }

    @Override
    protected void initListener() {
        Bundle arguments = getArguments();
        // The fragment must be created through getInStance, otherwise getArguments() returns null
        // here.
        String path = arguments.getString("data");
        WebSettings webSettings = mUseRight.getSettings();
        webSettings.setJavaScriptEnabled(true);//支持Javascript
        webSettings.setLoadWithOverviewMode(true);//自适应屏幕
        // Together with overview mode, a wide viewport zooms the page out so its full width fits
        // the screen.
        webSettings.setUseWideViewPort(true);
        // LOAD_CACHE_ELSE_NETWORK uses any cached copy, even an expired one, and goes to the
        // network only when none exists.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);//设置缓存加载策略
        webSettings.setAllowFileAccess(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadsImagesAutomatically(true);//支持自动加载图
        webSettings.setDefaultTextEncodingName("utf-8");//设置编码utf-8

        mUseRight.loadUrl(path);

    }

    @Override
    public void onResponse(int requestCode, Object[] data) {

    }

    @Override
    public void onError(String str) {

    }

    @Override
    protected NetPresenter initPresenter() {
        return new NetPresenter();
    }

    @Override
    protected Are_RecommendeModel initModel() {

        return new Are_RecommendeModel();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_use_rights;
    }

}
