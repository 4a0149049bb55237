/*
 * Stand-in for Umeng share's platform keys (com.umeng.socialize.PlatformConfig). Share and sign-in
 * are not rebuilt: the keys are only accepted.
 */
package com.umeng.socialize;

public class PlatformConfig {

    public static void setWeixin(String appId, String appSecret) {
    }

    public static void setSinaWeibo(String appKey, String appSecret, String redirectUrl) {
    }

    public static void setQQZone(String appId, String appKey) {
    }
}
