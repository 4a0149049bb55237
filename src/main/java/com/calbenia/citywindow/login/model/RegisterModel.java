/*
 * Sends the phone-number lookup used during registration: for request code 3 it posts {"tel":
 * param[0]} as UTF-8 JSON through the network manager and passes the callback and code along. No
 * other code does anything.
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

public class RegisterModel implements BaseMVPModel {
    private static final String TAG = "RegisterModel";
    @Override
    public void getData(ResultCallBack back, int requstCode, Object[] param) {
        // These locals are only filled in inside case 3.
        MediaType mediaType = null;
        String tel = null;
        RequestBody body;
        Gson gson;
        Map map = null;
        switch (requstCode) {
            case 3:
                //判断手机号码是否注册了
                tel = (String) param[0];
                // param[0] must be a String, otherwise the cast above throws a ClassCastException.
                mediaType = MediaType.parse("application/json;charset=UTF-8");
                gson = new Gson();
                map = new HashMap();
                map.put("tel", tel);
                Log.d(TAG, "getData: " + gson.toJson(map));
                body = RequestBody.create(mediaType, gson.toJson(map));
                // This uses the same getPhoneExits call and the same body shape as LoginModel's
                // code 7; only the label string differs.
                NetManagerUtil.getNetManager().executeNetWork(NetManagerUtil.getNetManager().getNetService("查看用户是否存在").getPhoneExits(body), back, requstCode, -1000);
                break;

        }
    }
}
