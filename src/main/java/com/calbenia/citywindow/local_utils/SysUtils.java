/*
 * Static helpers that read device and app facts: pixel conversion, real screen height, a writable
 * app directory, version name, OS and model strings, the device ID and a local IPv4 address. No
 * method keeps state. The lookups that can fail catch their exception and return an empty string
 * or null instead.
 */
package com.calbenia.citywindow.local_utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

import java.io.File;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;
import java.util.Enumeration;

/**
 * 系统和设备信息
 */
public class SysUtils {

    /**
     * dp转px，四舍五入
     */
    public static int dp2px(Context context, float dp) {
        // Adds 0.5 before the int cast so positive results round half up. At density 1.5, 3 dp
        // gives 4.5 + 0.5 = 5 px, and 10 dp gives 15.5, which the cast cuts to 15.
        return (int) (context.getResources().getDisplayMetrics().density * dp + 0.5f);
    }

    /**
     * 屏幕真实高度（含状态栏和导航栏），单位px
     */
    public static int getRealScreenHeight(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        // getRealMetrics fills in the full display size, system bar areas included.
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        return metrics.heightPixels;
    }

    /**
     * 应用自己的文件目录（外部存储不可用时用内部目录）
     */
    public static String getAppRootDir(Context context) {
        // App-specific external storage is preferred. getExternalFilesDir returns null when that
        // storage is unavailable, so the internal files directory is used instead.
        File dir = context.getExternalFilesDir(null);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    /**
     * 应用版本名
     */
    public static String getVersionName(Context context) {
        try {
            String versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            // A missing versionName becomes an empty string, the same value returned when the
            // package lookup fails.
            return versionName == null ? "" : versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * 系统版本，如 10
     */
    public static String getOSVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * 手机型号
     */
    public static String getModel() {
        return Build.MODEL;
    }

    /**
     * 系统名称
     */
    public static String getOSName() {
        return "Android";
    }

    /**
     * 设备IMEI；没有权限或取不到时返回null
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getImei(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // Yields null when the telephony service is absent or the permission check throws
            // SecurityException, so callers must handle null.
            return tm == null ? null : tm.getDeviceId();
        } catch (SecurityException e) {
            return null;
        }
    }

    /**
     * 本机的IPv4地址（非回环）；没有网络时返回null
     */
    public static String getIPAddress(Context context) {
        try {
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            if (interfaces == null) {
                return null;
            }
            // Returns the first non-loopback IPv4 address in the order the interfaces and their
            // addresses are listed. IPv6 addresses are skipped, and null means none was found.
            for (NetworkInterface networkInterface : Collections.list(interfaces)) {
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (SocketException e) {
            return null;
        }
        return null;
    }
}
