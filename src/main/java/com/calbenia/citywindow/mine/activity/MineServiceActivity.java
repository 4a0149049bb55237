/*
 * Customer-service screen that shows the bundled asset kefu.html in a WebView with JavaScript
 * enabled. It exposes this activity to page script as the "android" object, so the page can call
 * getIntentName to open WebViewJumpActivity with a name. onResponse and onError do nothing.
 */
package com.calbenia.citywindow.mine.activity;

import android.content.Intent;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;

import com.calbenia.citywindow.R;
import com.calbenia.citywindow.base.MVPActivity;
import com.calbenia.citywindow.base.NetPresenter;
import com.calbenia.citywindow.mine.model.MineInfoModel;

public class MineServiceActivity extends MVPActivity<NetPresenter, MineInfoModel> {
    @BindView(R.id.web_ms)
    WebView mWebMs;
    private WebResourceResponse response;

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
        setTitles("客服");
        // Wide viewport plus overview mode fits the page to the screen width. Pinch zoom is
        // enabled while the on-screen zoom buttons are hidden.
        WebSettings settings = mWebMs.getSettings();
        settings.setJavaScriptEnabled(true);//设置与JS进行交互
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(true);//设置允许支持缩放
        settings.setBuiltInZoomControls(true);//设置显示缩放按钮
        settings.setDisplayZoomControls(false);//去除缩放按钮
        // LOAD_CACHE_ELSE_NETWORK serves cached resources even when they have expired, and goes to
        // the network only when nothing is cached.
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        settings.setAllowFileAccess(true);//设置可以访问文件
        settings.setJavaScriptCanOpenWindowsAutomatically(true);//支持通过JS打开新窗口
        settings.setLoadsImagesAutomatically(true);
        settings.setDefaultTextEncodingName("utf-8");
        // Every public method of this activity annotated with @JavascriptInterface becomes
        // callable from page script as android.methodName.
        mWebMs.addJavascriptInterface(this, "android");
        mWebMs.setWebChromeClient(new WebChromeClient());
        mWebMs.loadUrl("file:///android_asset/kefu.html");//客服
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_service;
    }

    /**
     * 供页面JS调用，跳转到WebViewJumpActivity
     *
     * @param name 传给跳转界面的名称
     */
    @JavascriptInterface
    public void getIntentName(String name) {
        // Runs on the WebView's JavaScript thread rather than the main thread, so it only builds
        // and starts an intent and touches no views.
        Intent intent = new Intent(this, WebViewJumpActivity.class);
        intent.putExtra("name", name);
        startActivity(intent);
    }

    @Override
    public void onResponse(int requestType, Object[] obj) {

    }

    @Override
    public void onError(String errMsg) {

    }
}
