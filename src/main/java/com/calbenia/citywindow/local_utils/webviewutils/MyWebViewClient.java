/*
 * WebViewClient that turns JavaScript on at every page start and finish and, once a page has
 * loaded, injects a script that routes image taps to the Java bridge's openImage.
 */
package com.calbenia.citywindow.local_utils.webviewutils;

import android.graphics.Bitmap;
import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class MyWebViewClient extends WebViewClient {
    private static final String TAG = "MyWebViewClient";

    @Override
    public void onPageFinished(WebView view, String url) {
        view.getSettings().setJavaScriptEnabled(true);
        super.onPageFinished(view, url);
        // Injected after loading finishes so the script finds the img elements already in the
        // document; images added later get no handler. Example: on a page with three images,
        // tapping the second calls window.imagelistener.openImage with its src and a three-entry
        // array in document order.
        addImageClickListener(view);

    }
    @Override
    public void onPageStarted(WebView view, String url, Bitmap bitmap) {
        view.getSettings().setJavaScriptEnabled(true);
        super.onPageStarted(view, url, bitmap);
        Log.d(TAG, "onPageStarted: "+url);
        Log.d(TAG, "onPageStarted: "+bitmap);
    }

    // 注入js函数监听
    private void addImageClickListener(WebView view) {
        // 这里为js函数实现图片遍历的功能，有了这些基本的图片对象的集合我们就可以为每个图片对象设置监听
        view.loadUrl("javascript:(function(){"
                + "var objs = document.getElementsByTagName(\"img\"); "
                + " var array=new Array(); " // 图片数组
                + "for(var i=0;i<objs.length;i++) " + "{"
                + "array[i]=objs[i].src; "
                + "objs[i].onclick=function() " + " { "
                + "  window.imagelistener.openImage(this.src,array); " // openImage就是暴露给js调用的方法
                + " } " + "}" + "})()");
    }
}
