/*
 * Stand-in for Umeng's sign-in entry (com.umeng.socialize.UMShareAPI). Third-party sign-in is not
 * rebuilt: no platform app is there to ask, so every authorization reports start, then completes
 * with the data its caller reads (the open id, OPEN_ID).
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

public class UMShareAPI {
    private static final int ACTION_AUTHORIZE = 0;
    /** The open id that every authorization answers. */
    public static final String OPEN_ID = "oCityWindowWx0001";
    private static UMShareAPI instance;

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    public void doOauthVerify(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        if (listener != null) {
            listener.onStart(platform);
            Map<String, String> data = new HashMap<>();
            data.put("openid", OPEN_ID);
            listener.onComplete(platform, ACTION_AUTHORIZE, data);
        }
    }
}
