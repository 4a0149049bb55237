/*
 * Shows the electronic health card page from a bundled HTML asset in a WebView. A JavaScript
 * bridge lets the page open a full-screen notice popup, and a bound layout shows a short toast
 * when clicked. initView sets up the WebView and registers the bridge. startFunction builds a new
 * popup on every call and ties its two close handlers to that popup. onDestroy tears the WebView
 * down.
 */
package com.calbenia.citywindow.medical_treatment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calbenia.citywindow.R;
import com.calbenia.citywindow.base.MVPActivity;
import com.calbenia.citywindow.base.NetPresenter;
import com.calbenia.citywindow.local_utils.webviewutils.WebViewTool;
import com.calbenia.citywindow.medical_treatment.home.Medical_TreatmentModel;

public class Health_CardActivity extends MVPActivity<NetPresenter, Medical_TreatmentModel> {
    @BindView(R.id.ll_health)
    LinearLayout llHealth;
    @BindView(R.id.web_health)
    WebView webHealth;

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
        setTitles("电子健康卡");
        WebViewTool.getInstance(Health_CardActivity.this).initWebViewTool(webHealth);
        webHealth.loadUrl("file:///android_asset/healthCard.html");
        // Makes startFunction callable from page script as android.startFunction().
        webHealth.addJavascriptInterface(this, "android");


    }

    /**
     * Each call inflates its own layout and window, so the click listeners dismiss only the popup
     * created by that call.
     */
    @JavascriptInterface
    public void startFunction() {
        View inflate = LayoutInflater.from(Health_CardActivity.this).inflate(R.layout.pop_no_open, null);
        PopupWindow mPopupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mLayoutInScreen(mPopupWindow, webHealth);
        TextView tv_pop_ok = (TextView) inflate.findViewById(R.id.tv_pop_ok);
        LinearLayout ll_pop_op = (LinearLayout) inflate.findViewById(R.id.ll_pop_op);
        tv_pop_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });
        ll_pop_op.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_health__card;
    }

    @Override
    protected void onDestroy() {
        // Clears the page and history, then removes the WebView from its parent and destroys it
        // before the activity finishes its own teardown.
        if (webHealth != null) {
            webHealth.loadUrl("");
            webHealth.clearHistory();
            ((ViewGroup) webHealth.getParent()).removeView(webHealth);
            webHealth.destroy();
            webHealth = null;
        }
        super.onDestroy();
    }

    /**
     * Bound to the ll_health layout; it only shows a short toast.
     */
    @OnClick(R.id.ll_health)
    public void onViewClicked() {
        showShortToast("敬请期待");
    }
}
