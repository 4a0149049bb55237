/*
 * Turns a request code plus arguments into a single network call through NetManagerUtil, passing
 * the callback, the same code and -1000 on to executeNetWork so the response can be matched to its
 * request.
 */
package com.calbenia.citywindow.login;

import com.google.gson.Gson;
import com.calbenia.citywindow.base.BaseMVPModel;
import com.calbenia.citywindow.base.ResultCallBack;
import com.calbenia.citywindow.local_utils.NetManagerUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class TestModel implements BaseMVPModel {
    @Override
    public void getData(ResultCallBack callback, int code, Object... objects) {
        // Request bodies are built by serialising a one-entry map with Gson and sending it as
        // UTF-8 JSON.
        final MediaType MEDIA_TYPE = MediaType.parse("application/json;charset=UTF-8");
        Gson gson = new Gson();
        // Any code other than 20, 24 or 71 matches no case, so no request is made and the callback
        // is never called.
        switch (code) {
            // Needs no arguments and sends no body.
            case 20://检查版本号
                NetManagerUtil.getNetManager().executeNetWork(NetManagerUtil.getNetManager().getCardService("查询版本").getVersion(), callback, code, -1000);
                break;
            case 24://查询是否实名认证
                // objects[0] must be a Long; an Integer or any other type throws
                // ClassCastException, and an empty array throws ArrayIndexOutOfBoundsException.
                // Example: 42L becomes the body {"id":42}.
                long userId = (long) objects[0];
                Map<String, Object> map = new HashMap<>();
                map.put("id", userId);
                RequestBody rzBody = RequestBody.create(MEDIA_TYPE, gson.toJson(map));
                NetManagerUtil.getNetManager().executeNetWork(NetManagerUtil.getNetManager().getNetService("查询实名认证信息").getRZMessage(rzBody), callback, code, -1000);
                break;
            case 71://查询用户信息
                // objects[0] must be a String; a tel value "x" becomes the body {"tel":"x"}.
                String tel = (String) objects[0];
                Map<String, Object> map1 = new HashMap<>();
                map1.put("tel", tel);
                RequestBody body = RequestBody.create(MEDIA_TYPE, gson.toJson(map1));
                NetManagerUtil.getNetManager().executeNetWork(NetManagerUtil.getNetManager().getNetService("根据用户电话-账号获取用户信息").getQuerMessage(body), callback, code, -1000);
                break;
        }
    }
}
