/*
 * Stand-in for the Umeng common SDK set-up (com.umeng.commonsdk.UMConfigure). Umeng's services are
 * not rebuilt: init only records that it ran and logs when logging is on.
 */
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;
    private static boolean logEnabled;

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        if (logEnabled) {
            Log.d("UMConfigure", "init " + channel + ": no Umeng service on this host");
        }
    }
}
