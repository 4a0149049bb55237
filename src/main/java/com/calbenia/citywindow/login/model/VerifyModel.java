/*
 * Turns SMS-code requests into JSON POST bodies and hands them to the shared network manager,
 * together with the caller's callback and request code. Code 2 sends tel and type for sending a
 * code. Codes 8, 6 and 64 each send the same {tel, code} body to different calls: getCodeLogin,
 * getRegister and getIsCode. In every case the params are read as phone first and code second. Any
 * other code does nothing.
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

public class VerifyModel implements BaseMVPModel {
    private static final String TAG = "VerifyModel";

    @Override
    public void getData(ResultCallBack back, int requstCode, Object[] param) {
        MediaType mediaType = null;
        // The media type and Gson are built once per call and shared by all branches.
        mediaType = MediaType.parse("application/json;charset=UTF-8");
        Gson gson = new Gson();
        Map map = null;

        switch (requstCode) {
            case 2:
                //发送短信验证码
                String tels = (String) param[0];
                // type is passed through unchanged; the values it may take are decided by the
                // caller and the server.
                String type = (String) param[1];
                map = new HashMap();
                map.put("tel", tels);
                map.put("type", type);
                String json = gson.toJson(map);
                Log.d(TAG, "getData: " + gson.toJson(map));
                RequestBody bodys = RequestBody.create(mediaType, gson.toJson(map));
                // The request code goes to the callback unchanged, so callers must tell the four
                // responses apart by it.
                NetManagerUtil.getNetManager().executeNetWork(NetManagerUtil.getNetManager().getNetService("短信验证码").getVerifyCode(bodys), back, requstCode, -1000);
                break;
            case 8:
                //验证码登录
                String tel11 = (String) param[0];
                String code11 = (String) param[1];
                map = new HashMap();
                map.put("tel", tel11);
                map.put("code", code11);
                Log.d(TAG, "getData: " + gson.toJson(map));
                RequestBody body11 = RequestBody.create(mediaType, gson.toJson(map));
                NetManagerUtil.getNetManager().executeNetWork(NetManagerUtil.getNetManager().getNetService("用户验证码登录").getCodeLogin(body11), back, requstCode, -1000);
                break;
            case 6:
                //注册
                String tel = (String) param[0];
                // Same param order as code 8: the phone number is at param[0] and the code at
                // param[1].
                String code = (String) param[1];
                map = new HashMap();
                map.put("tel", tel);
                map.put("code", code);
                Log.d(TAG, "getData: " + gson.toJson(map));
                RequestBody bodys1 = RequestBody.create(mediaType, gson.toJson(map));
                NetManagerUtil.getNetManager().executeNetWork(NetManagerUtil.getNetManager().getNetService("用户注册").getRegister(bodys1), back, requstCode, -1000);
                break;
            case 64:
                //判断验证码是否正确
                String tels1 = (String) param[0];
                String code1 = (String) param[1];
                map = new HashMap();
                map.put("tel", tels1);
                map.put("code", code1);
                Log.d(TAG, "getData: " + gson.toJson(map));
                RequestBody bodys2 = RequestBody.create(mediaType, gson.toJson(map));
                // The branch order in the switch has no effect; each code reaches only its own
                // case.
                NetManagerUtil.getNetManager().executeNetWork(NetManagerUtil.getNetManager().getNetService("判断验证码是否正确").getIsCode(bodys2), back, requstCode, -1000);
                break;

        }
    }
}
