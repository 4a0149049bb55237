/*
 * Exposes Java methods to pages in a WebView, so page scripts can ask for a login check or open a
 * tapped image in PhotoBrowserActivity. The two constructors fill different fields. An instance
 * built with the activity and an id has what isLogins needs, while one built with a Context has
 * what openImage needs.
 */
package com.calbenia.citywindow.local_utils.webviewutils;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.calbenia.citywindow.PhotoBrowserActivity;
import com.calbenia.citywindow.home.news.ui.NewsHome_DetailsActivty;
import com.calbenia.citywindow.local_utils.AppUtils;

public class MJavascriptInterface {
    private String mNewsid;
    private static final String TAG = "MJavascriptInterface";
    private String[] mImages;
    private NewsHome_DetailsActivty mNewsHome_detailsActivty;
    private Context context;

    public MJavascriptInterface(NewsHome_DetailsActivty newsHome_detailsActivty, String newsid) {
        mNewsHome_detailsActivty = newsHome_detailsActivty;
        mNewsid = newsid;
    }

    public MJavascriptInterface(Context context, String[] imageUrl) {
        this.context = context;
        this.mImages = imageUrl;
    }


    @JavascriptInterface
    public void isLogins(String id) {
        Log.d(TAG, "isLogins: " + id);
        // Uses the activity passed to the first constructor; the id argument is only logged.
        AppUtils.getInstance(mNewsHome_detailsActivty).checkIsLoginAndJump();
    }

    /**
     * 与js交互时用到的方法，在js里直接调用的
     */
    @JavascriptInterface
    public void callAppMethod() {

    }

    @JavascriptInterface
    public void openImage(final String img, final String [] imagess) {
        // WebView calls bridge methods on a background thread, so starting the activity is posted
        // to the main looper.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Log.d(TAG, "Toast提示消息: " + img);
                Log.d(TAG, "Toast提示消息: " + imagess.toString());
                for (int i = 0; i < imagess.length; i++) {
                    Log.d(TAG, "Toast提示消息: " + imagess[i]);
                }
                //启用图片浏览器browseImg
                Intent intent = new Intent();
                // The tapped image's src is sent under imageUrls and the whole page list under
                // imagelist; the started activity reads the images from these extras.
                intent.putExtra("imageUrls",img);
                intent.putExtra("imagelist",imagess);
                intent.setClass(context,PhotoBrowserActivity.class);
                context.startActivity(intent);

            }
        });
    }
}
