/*
 * Shows a doctor-search page from a bundled HTML asset in a WebView and lets that page open a
 * full-screen notice popup through a JavaScript bridge. initView builds the popup once, keeps it
 * and its inflated view in fields, then sets up and loads the WebView. showPopupwindow shows that
 * same popup and sets up its close handlers. onBackPressed and onDestroy both read the popup, so
 * initView must run before either.
 */
package com.calbenia.citywindow.medical_treatment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.calbenia.citywindow.R;
import com.calbenia.citywindow.base.MVPActivity;
import com.calbenia.citywindow.base.NetPresenter;
import com.calbenia.citywindow.local_utils.webviewutils.WebViewTool;
import com.calbenia.citywindow.medical_treatment.home.Medical_TreatmentModel;

public class DoctorActivity extends MVPActivity<NetPresenter, Medical_TreatmentModel>{


    /**
     * Created once in initView and reused by every showPopupwindow call, so repeated calls reshow
     * one window rather than building new ones.
     */
    private PopupWindow mPopupWindow;
    @BindView(R.id.web_doctor)
    WebView webDoctor;
    /**
     * Content view of mPopupWindow, kept so showPopupwindow can find its buttons.
     */
    private View mInflate;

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
        setTitles("查找医生");
         mInflate = LayoutInflater.from(DoctorActivity.this).inflate(R.layout.pop_no_open, null);
         mPopupWindow = new PopupWindow(mInflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        WebViewTool.getInstance(DoctorActivity.this).initWebViewTool(webDoctor);
        // Lets page script call this activity's @JavascriptInterface methods on an object named
        // android, e.g. android.showPopupwindow().
        webDoctor.addJavascriptInterface(this, "android");
        webDoctor.setWebViewClient(new WebViewClient());
        webDoctor.loadUrl("file:///android_asset/updatadtor/new_file.html");
        webDoctor.setWebChromeClient(new WebChromeClient());
    }
    /**
     * Called from page script: shows the shared popup with the WebView as anchor, and makes both
     * the confirm text and the outer layout dismiss it.
     */
    @JavascriptInterface
    public void showPopupwindow(){
        mLayoutInScreen(mPopupWindow,webDoctor);
        TextView tv_pop_ok = (TextView) mInflate.findViewById(R.id.tv_pop_ok);
        LinearLayout ll_pop_op = (LinearLayout) mInflate.findViewById(R.id.ll_pop_op);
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
        return R.layout.activity_doctor;
    }

    @Override
    public void onBackPressed() {
        // Back closes an open popup first; only a press with no popup showing leaves the activity.
        if (mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        } else {
            super.onBackPressed();
        }
    }
    @Override
    protected void onDestroy() {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
        if (webDoctor != null) {
            // Blanks the page and history, detaches the WebView from its parent, destroys it and
            // nulls the field before the activity's own teardown.
            webDoctor.loadUrl("");
            webDoctor.clearHistory();
            ((ViewGroup) webDoctor.getParent()).removeView(webDoctor);
            webDoctor.destroy();
            webDoctor = null;
        }
        super.onDestroy();
    }
}
