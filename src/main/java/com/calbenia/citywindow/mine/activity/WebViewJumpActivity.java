/*
 * Shows the answer to a chosen help question. The "name" extra becomes the screen title, and it is
 * also added, URL-encoded, as the fragment of a bundled asset page loaded with JavaScript on. The
 * presenter callbacks are not used.
 */
package com.calbenia.citywindow.mine.activity;

import android.net.Uri;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;

import com.calbenia.citywindow.R;
import com.calbenia.citywindow.base.MVPActivity;
import com.calbenia.citywindow.base.NetPresenter;
import com.calbenia.citywindow.mine.model.MineInfoModel;

/**
 * 客服页（kefu.html）点选问题后打开：标题为传来的名称，页面 kefu_answer.html 按名称显示解答。
 */
public class WebViewJumpActivity extends MVPActivity<NetPresenter, MineInfoModel> {

    @BindView(R.id.web_jump)
    WebView mWebJump;

    @Override
    protected NetPresenter initPresenter() {
        return new NetPresenter();
    }

    @Override
    protected MineInfoModel initModel() {
        return new MineInfoModel();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_view_jump;
    }

    @Override
    protected void initView() {
        String name = getIntent().getStringExtra("name");
        setTitles(name);
        WebSettings settings = mWebJump.getSettings();
        // Without this the page's scripts do not run.
        settings.setJavaScriptEnabled(true);
        settings.setDefaultTextEncodingName("utf-8");
        // Encoding keeps spaces, '#' and non-ASCII characters in the name from breaking the
        // fragment. A missing extra loads the page with an empty fragment.
        mWebJump.loadUrl("file:///android_asset/kefu_answer.html#" + Uri.encode(name == null ? "" : name));
    }

    @Override
    public void onResponse(int requestCode, Object[] objs) {

    }

    @Override
    public void onError(String errMsg) {

    }
}
