/*
 * Shows the remote diagnosis page from a bundled HTML asset in a WebView set up by WebViewTool. It
 * registers no JavaScript bridge, and its presenter callbacks do nothing.
 */
package com.calbenia.citywindow.medical_treatment;

import android.view.ViewGroup;
import android.webkit.WebView;

import butterknife.BindView;

import com.calbenia.citywindow.R;
import com.calbenia.citywindow.base.MVPActivity;
import com.calbenia.citywindow.base.NetPresenter;
import com.calbenia.citywindow.local_utils.webviewutils.WebViewTool;
import com.calbenia.citywindow.medical_treatment.home.Medical_TreatmentModel;

public class Remote_DiagnosisActivity extends MVPActivity<NetPresenter, Medical_TreatmentModel> {

    @BindView(R.id.web_remote)
    WebView webRemote;

    @Override
    protected NetPresenter initPresenter() {
        return new NetPresenter();
    }

    @Override
    protected Medical_TreatmentModel initModel() {
        return new Medical_TreatmentModel();
    }

    @Override
    public void onResponse(int code, Object[] data) {

    }

    @Override
    public void onError(String message) {

    }

    @Override
    protected void initView() {
        setTitles("远程诊断");
        WebViewTool.getInstance(Remote_DiagnosisActivity.this).initWebViewTool(webRemote);
        webRemote.loadUrl("file:///android_asset/index.html");

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_remote__diagnosis;
    }

    @Override
    protected void onDestroy() {
        // On destroy, the page and history are cleared and the WebView is detached from its
        // parent, destroyed and nulled before the activity's own teardown runs.
        if (webRemote != null) {
            webRemote.loadUrl("");
            webRemote.clearHistory();
            ((ViewGroup) webRemote.getParent()).removeView(webRemote);
            webRemote.destroy();
            webRemote = null;
        }
        super.onDestroy();
    }
}
