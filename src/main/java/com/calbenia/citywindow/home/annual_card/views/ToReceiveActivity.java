/*
 * Shows a web page in the app. The MVP base class takes its presenter, model and layout from the
 * three factory methods. initView then titles the screen and loads into the WebView the address
 * the launching intent carries. Both network callbacks are empty, so no presenter result changes
 * this screen.
 */
package com.calbenia.citywindow.home.annual_card.views;

import android.webkit.WebView;

import com.calbenia.citywindow.R;
import com.calbenia.citywindow.base.MVPActivity;
import com.calbenia.citywindow.base.NetPresenter;
import com.calbenia.citywindow.home.annual_card.annualmodel.AnnualCardModel;

/**
 * 使用权益：the card's use-rights page, whose address comes as the "url" extra.
 */
public class ToReceiveActivity extends MVPActivity<NetPresenter, AnnualCardModel> {

    @Override
    protected NetPresenter initPresenter() {
        return new NetPresenter();
    }

    @Override
    protected AnnualCardModel initModel() {
        return new AnnualCardModel();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_to_receive;
    }

    @Override
    protected void initView() {
        setTitles("使用权益");
        WebView webView = findViewById(R.id.web_to_receive);
        // JavaScript is switched on before loadUrl, so scripts run on the first load.
        // getStringExtra returns null when the intent has no "url" extra.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public void onResponse(int id, Object[] result) {

    }

    @Override
    public void onError(String error) {

    }
}
