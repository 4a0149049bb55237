/*
 * Turns login-screen requests into JSON POST bodies and hands them to the shared network manager,
 * together with the caller's callback and request code. Code 7 sends only the phone number for a
 * registration check, and code 23 sends phone and password to the password login call. Any other
 * code builds nothing and sends nothing.
 */
package com.calbenia.citywindow.login.model;

import android.util.Log;

import com.google.gson.Gson;
import com.calbenia.citywindow.base.BaseMVPModel;
import com.calbenia.citywindow.base.ResultCallBack;
import com.calbenia.citywindow.local_utils.NetManagerUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class LoginModel implements BaseMVPModel {
    private static final String TAG = "LoginModel";
    @Override
    public void getData(ResultCallBack back, int requstCode, Object[] param) {
        // Every body is sent as UTF-8 JSON built by Gson from a plain map.
        MediaType mediaType = MediaType.parse("application/json;charset=UTF-8");
        Gson gson = new Gson();
        Map map = null;

        switch (requstCode) {
            case 7:
                //判断手机号码是否注册了
                String tels = (String) param[0];
                map = new HashMap();
                map.put("tel", tels);
                Log.d(TAG, "getData: " + gson.toJson(map));
                RequestBody bodys = RequestBody.create(mediaType, gson.toJson(map));
                // The request code is passed along so the shared callback can tell which request a
                // response belongs to.
                NetManagerUtil.getNetManager().executeNetWork(NetManagerUtil.getNetManager().getNetService("登录验证用户是否注册").getPhoneExits(bodys), back, requstCode, -1000);
                break;
            case 23:
                //密码登录
                String tel1 = (String) param[0];
                // param must hold at least two Strings for this code; a shorter array or a wrong
                // type throws before any request is sent.
                String password = (String) param[1];
                map = new HashMap();
                map.put("tel", tel1);
                map.put("password", password);
                // Only the phone number is logged here; the password goes only into the body.
                Log.d(TAG, "getData: tel=" + tel1);
                RequestBody body1 = RequestBody.create(mediaType, gson.toJson(map));
                NetManagerUtil.getNetManager().executeNetWork(NetManagerUtil.getNetManager().getNetService("密码登录").getPswLogin(body1), back, requstCode, -1000);
                break;

        }
    }
}
