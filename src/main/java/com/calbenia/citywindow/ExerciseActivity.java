/*
 * Screen that shows a bundled HTML page from the app's assets in a WebView. It plugs a
 * NetPresenter and HomeInfoModel into the MVPActivity base, but makes no network call, so the
 * response and error callbacks do nothing. initView sets the title, applies WebViewTool's setup to
 * the bound WebView and loads the asset. onDestroy tears the WebView down.
 */
package com.calbenia.citywindow;

import android.view.ViewGroup;
import android.webkit.WebView;

import butterknife.BindView;

import com.calbenia.citywindow.base.MVPActivity;
import com.calbenia.citywindow.base.NetPresenter;
import com.calbenia.citywindow.home.info.model.HomeInfoModel;
import com.calbenia.citywindow.local_utils.webviewutils.WebViewTool;

/**
 * 运动健身：a page of the app's own assets shown in a WebView, like the other web screens.
 */
public class ExerciseActivity extends MVPActivity<NetPresenter, HomeInfoModel> {

    @BindView(R.id.web_es)
    WebView mWebEs;

    @Override
    protected NetPresenter initPresenter() {
        return new NetPresenter();
    }

    @Override
    protected HomeInfoModel initModel() {
        return new HomeInfoModel();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_exercise;
    }

    @Override
    protected void initView() {
        setTitles("运动健身");
        // The WebView is set up through WebViewTool before the page is loaded, so its settings
        // apply to the first load.
        WebViewTool.getInstance(ExerciseActivity.this).initWebViewTool(mWebEs);
        mWebEs.loadUrl("file:///android_asset/exercise.html");
    }

    /**
     * No request is sent from this screen, so there is nothing to handle.
     */
    @Override
    public void onResponse(int code, Object[] data) {

    }

    @Override
    public void onError(String message) {

    }

    @Override
    protected void onDestroy() {
        if (mWebEs != null) {
            // Loading an empty URL and clearing history stops the page before the view is detached
            // from its parent and destroyed. The field is then nulled so nothing touches the
            // destroyed WebView.
            mWebEs.loadUrl("");
            mWebEs.clearHistory();
            ((ViewGroup) mWebEs.getParent()).removeView(mWebEs);
            mWebEs.destroy();
            mWebEs = null;
        }
        super.onDestroy();
    }
}
