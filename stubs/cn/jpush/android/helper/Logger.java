/*
 * Stand-in for the JPush SDK's log helper (cn.jpush.android.helper.Logger); the SDK is not served
 * here. Writes to the platform log.
 */
package cn.jpush.android.helper;

import android.util.Log;

public class Logger {
    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
