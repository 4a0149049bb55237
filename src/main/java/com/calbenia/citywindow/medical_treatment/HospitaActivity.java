/*
 * Shows a nearby-hospitals page from a bundled HTML asset in a WebView and lets page script open a
 * full-screen notice popup through a bridge object named android. initView sets up the WebView,
 * registers the bridge and loads the page. showPop builds a new popup on each call. onDestroy
 * unregisters the bridge and destroys the WebView.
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

import com.calbenia.citywindow.R;
import com.calbenia.citywindow.base.MVPActivity;
import com.calbenia.citywindow.base.NetPresenter;
import com.calbenia.citywindow.local_utils.webviewutils.WebViewTool;
import com.calbenia.citywindow.medical_treatment.home.Medical_TreatmentModel;

public class HospitaActivity extends MVPActivity<NetPresenter, Medical_TreatmentModel>{

    @BindView(R.id.web_hospita)
    WebView webHospita;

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
        setTitles("附近医院");
        WebViewTool.getInstance(HospitaActivity.this).initWebViewTool(webHospita);
        // Registered before loadUrl, so the page's script can reach android.showPop() on its first
        // load.
        webHospita.addJavascriptInterface(this, "android" );
        webHospita.loadUrl("file:///android_asset/yiyuan/index.html");

    }
    /**
     * Each call gets its own popup and layout; both the confirm text and the outer layout dismiss
     * that popup.
     */
    @JavascriptInterface
    public void showPop(){
         View inflate = LayoutInflater.from(HospitaActivity.this).inflate(R.layout.pop_no_open, null);
         PopupWindow mPopupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT );
        mLayoutInScreen(mPopupWindow,webHospita);
         TextView tv_pop_ok= (TextView) inflate.findViewById(R.id.tv_pop_ok);
         LinearLayout ll_pop_op= (LinearLayout) inflate.findViewById(R.id.ll_pop_op);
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
    protected void onDestroy() {
        if (webHospita != null) {
            // Stops any loading and removes the bridge before destroy, so page script can no
            // longer call into this activity.
            webHospita.stopLoading();
            webHospita.removeJavascriptInterface("android");
            // The instanceof check also skips the removal when the WebView has no parent, since
            // instanceof is false for null.
            if (webHospita.getParent() instanceof ViewGroup) {
                ((ViewGroup) webHospita.getParent()).removeView(webHospita);
            }
            webHospita.destroy();
        }
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hospita;
    }
}
