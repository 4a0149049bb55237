/*
 * Gives the WeChat share SDK a callback activity that inherits all of its handling.
 */
package com.calbenia.citywindow.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {

}
