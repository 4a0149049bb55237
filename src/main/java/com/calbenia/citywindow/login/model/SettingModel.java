/*
 * Turns password-related requests into JSON POST bodies and hands them to the shared network
 * manager, together with the caller's callback and request code. The request code picks the call
 * and how the positional params are read. Codes 5 and 27 send tel and password to revisePsw
 * through getNetService. Codes 65 to 69 send combinations of payPwd, userId, tel and code through
 * getFXSService. Any other code does nothing after the media type and Gson are built.
 */
package com.calbenia.citywindow.login.model;

import android.util.Log;

import com.google.gson.Gson;
import com.calbenia.citywindow.base.BaseMVPModel;
import com.calbenia.citywindow.base.ResultCallBack;
import com.calbenia.citywindow.local_utils.LogUtil;
import com.calbenia.citywindow.local_utils.NetManagerUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SettingModel implements BaseMVPModel {
    private static final String TAG = "SettingModel";

    @Override
    public void getData(ResultCallBack back, int requestCode, Object[] param) {
        MediaType mediaType = null;
        RequestBody body = null;
        Gson gson;
        Map map = null;
        // These are built before the switch, so they are created for every call, including
        // unhandled codes.
        mediaType = MediaType.parse("application/json;charset=UTF-8");
        gson = new Gson();
        switch (requestCode) {
            case 5:
                //修改密码
                String tel1 = (String) param[0];
                String password = (String) param[1];
                map = new HashMap();
                map.put("tel", tel1);
                map.put("password", password);
                Log.d(TAG, "getData: tel=" + tel1);
                RequestBody body1 = RequestBody.create(mediaType, gson.toJson(map));
                NetManagerUtil.getNetManager().executeNetWork(NetManagerUtil.getNetManager().getNetService("用户设置密码").revisePsw(body1), back, requestCode, -1000);
                break;
            // Sends the same body shape to the same revisePsw call as case 5; only the label
            // string passed to getNetService differs.
            case 27:
                //找回密码设置新密码
                String tel12 = (String) param[0];
                String password1 = (String) param[1];
                map = new HashMap();
                map.put("tel", tel12);
                map.put("password", password1);
                Log.d(TAG, "getData: tel=" + tel12);
                RequestBody body11 = RequestBody.create(mediaType, gson.toJson(map));
                NetManagerUtil.getNetManager().executeNetWork(NetManagerUtil.getNetManager().getNetService("设置密码——忘记密码").revisePsw(body11), back, requestCode, -1000);
                break;


            /**
             * 设置密码界面
             */
            case 65:
                // Sends only the pay password, with no user id, in the body.
                String paypsw = (String) param[0];
                map = new HashMap();
                map.put("payPwd", paypsw);
                Log.d(TAG, "getData: requestCode=" + requestCode);
                body = RequestBody.create(mediaType, gson.toJson(map));
                NetManagerUtil.getNetManager().executeNetWork(NetManagerUtil.getNetManager().getFXSService("验证设置支付密码格式").getPayVerify(body), back, requestCode, -1000);
                break;
            case 66:
                // Casting an Object to long unboxes a Long, so param[0] must be a Long; an Integer
                // here throws a ClassCastException.
                long code_1 = (long) param[0];
                String password_1 = (String) param[1];
                String repitition_password = (String) param[2];
                map = new HashMap();
                // Gson writes the Long as a JSON number, e.g.
                // {"userId":12,"payPwd":"...","repeatPayPwd":"..."}.
                map.put("userId", code_1);
                map.put("payPwd", password_1);
                map.put("repeatPayPwd", repitition_password);
                Log.d(TAG, "getData: userId=" + code_1);
                body = RequestBody.create(mediaType, gson.toJson(map));
                NetManagerUtil.getNetManager().executeNetWork(NetManagerUtil.getNetManager().getFXSService("验证支付密码").getPaysettingPsw(body), back, requestCode, -1000);
                break;
            case 67:
                //重置界面的重置密码按钮（发送短信）
                map = new HashMap();
                // param[0] is put in without a cast, so Gson writes whatever type it holds: a
                // String becomes a quoted value, a Long becomes a number.
                map.put("tel", param[0]);
                LogUtil.d(TAG, "SCENIC_AREAMANAGE " + gson.toJson(map));
                body = RequestBody.create(mediaType, gson.toJson(map));
                NetManagerUtil.getNetManager().executeNetWork(NetManagerUtil.getNetManager().getFXSService("重置密码前验证码发送").getResetPayPswSMS(body), back, requestCode, -1000);
                break;
            case 68:
                //验证验证码是否正确
                String code_msg = (String) param[0];
                String code_tel = (String) param[1];
                map = new HashMap();
                map.put("tel", code_tel);
                map.put("code", code_msg);
                Log.d(TAG, "getData: " + gson.toJson(map));
                body = RequestBody.create(mediaType, gson.toJson(map));
                NetManagerUtil.getNetManager().executeNetWork(NetManagerUtil.getNetManager().getFXSService("重置支付密码验证校验").getVerfiycode(body), back, requestCode, -1000);
                break;
            case 69:
                //校验旧密码是否正确
                long code = (long) param[0];
                String paypswd = (String) param[1];
                map = new HashMap();
                map.put("userId", code);
                map.put("payPwd", paypswd);
                Log.d(TAG, "getData: userId=" + code);
                body = RequestBody.create(mediaType, gson.toJson(map));
                NetManagerUtil.getNetManager().executeNetWork(NetManagerUtil.getNetManager().getFXSService(" 校验旧密码是否正确").getOldPaypsw(body), back, requestCode, -1000);
                break;
        }

    }

}
