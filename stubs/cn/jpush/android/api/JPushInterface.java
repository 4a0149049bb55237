/*
 * Stand-in for the JPush push SDK entry point (cn.jpush.android.api.JPushInterface); the SDK is
 * not served here. Push is a service that is not rebuilt: init and alias calls are only logged
 * (when debug mode is on) and no push message ever arrives.
 */
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

public class JPushInterface {
    private static final String TAG = "JPushInterface";
    private static boolean debugMode;

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void init(Context context) {
        if (debugMode) {
            Log.d(TAG, "init: no push service on this host");
        }
    }

    public static void setAlias(Context context, int sequence, String alias) {
        if (debugMode) {
            Log.d(TAG, "setAlias " + sequence + ": " + alias);
        }
    }
}
