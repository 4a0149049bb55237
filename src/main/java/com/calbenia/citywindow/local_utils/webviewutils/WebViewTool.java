/*
 * Singleton that applies one shared set of WebView settings: JavaScript, DOM storage, file access,
 * page fitted to the screen width, UTF-8 default text and a plain WebChromeClient. Settings affect
 * later loads, so apply them to each WebView before loading content.
 */
package com.calbenia.citywindow.local_utils.webviewutils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * WebView的统一设置：开启js、DOM存储、文件访问，页面适配屏幕宽度
 */
public class WebViewTool {
    private static WebViewTool instance;

    private WebViewTool() {
    }

    public static WebViewTool getInstance(Context context) {
        if (instance == null) {
            instance = new WebViewTool();
        }
        return instance;
    }

    @SuppressLint("SetJavaScriptEnabled")
    public void initWebViewTool(WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);
        // A wide viewport together with overview mode scales the page to fit the view width.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDefaultTextEncodingName("utf-8");
        // LOAD_DEFAULT uses cached content under the normal HTTP cache rules.
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webView.setWebChromeClient(new WebChromeClient());
    }
}
