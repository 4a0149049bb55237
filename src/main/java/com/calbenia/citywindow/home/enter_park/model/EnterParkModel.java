/*
 * Builds JSON request bodies for the enter-park screen's server calls and hands each one to the
 * shared network manager. getData switches on the integer method code and reads positional
 * arguments from objects. It puts them into a map, or for code 53 takes a prebuilt JSON string,
 * and sends the result as a UTF-8 JSON body. It then passes the service call, resultCallBack, the
 * same method code and -1000 to executeNetWork. Results come back only through resultCallBack, and
 * the echoed method code lets one callback tell the responses apart. The class keeps no state
 * besides its log tag.
 */
package com.calbenia.citywindow.home.enter_park.model;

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

public class EnterParkModel implements BaseMVPModel {
    private static final String TAG="EnterParkModel";

    /**
     * The objects array is positional, and each code expects fixed element types. A wrong boxed
     * type fails its cast with ClassCastException, and a short array throws
     * ArrayIndexOutOfBoundsException, both before any request is sent. A code not listed here
     * falls through the switch, so no request is made and resultCallBack is never called from
     * here.
     */
    @Override
    public void getData(ResultCallBack resultCallBack, int method, Object[] objects) {

        switch (method) {
            case 10:
                // Requires a boxed Long, because casting an Integer to Long throws. Example:
                // objects = {5L, 1} sends id 5 and type 1. The key order in the JSON is whatever
                // the HashMap yields.
                Long id = (Long) objects[0];
                int type = (int) objects[1];
                Map<String, Object> uHashMap = new HashMap<>();
                uHashMap.put("id", id);
                uHashMap.put("type", type);
                // The map is serialized twice, once for the log and once for the body, but it does
                // not change between the calls, so the logged JSON matches what is sent.
                LogUtil.d(TAG,  "getData: " + new Gson().toJson(uHashMap));
                RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),
                new Gson().toJson(uHashMap));
                NetManagerUtil.getNetManager().executeNetWork(
                NetManagerUtil.getNetManager().
                getCardService("用户已领取的年卡").getUsergetCard(body),resultCallBack,method,-1000);
                break;
            case 22:
                Map<String, Object> isMHashMap = new HashMap<>();
                // Casting an Object with (long) unboxes through Long, so objects[0] must be a Long
                // here, not an Integer.
                isMHashMap.put("id", (long)objects[0]);
                LogUtil.d(TAG,  "getData: " + new Gson().toJson(isMHashMap));
                RequestBody requestIsBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),
                       new Gson().toJson(isMHashMap));
                NetManagerUtil.getNetManager().executeNetWork(
                NetManagerUtil.getNetManager().getNetService("获取是否实名认证").
                getIsRealName(requestIsBody),resultCallBack,method,-1000);
                break;
            case 25:
                // Unlike code 10, both id and type must be boxed Integers here.
                int type1 = (int) objects[1];
                Map<String, Object> hashMap = new HashMap<>();
                hashMap.put("id",(int)objects[0]);
                hashMap.put("type",type1);
                Log.d(TAG, "getData: " + new Gson().toJson(hashMap));
                RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),
                        new Gson().toJson(hashMap));
                NetManagerUtil.getNetManager().executeNetWork(NetManagerUtil.getNetManager().
                        getCardService("查询卡信息").getCardDetails(requestBody),resultCallBack,method,-1000);
                break;
            case 33:
                Map<String, Object> testHashMap = new HashMap<>();
                // The values go in uncast, so their runtime types alone decide how Gson writes
                // them.
                testHashMap.put("user_nk_id",objects[0]);
                testHashMap.put("setting_id", objects[1]);
                testHashMap.put("user_id", objects[2]);
                testHashMap.put("qr_code", objects[3]);
                LogUtil.d(TAG,"getData: " + new Gson().toJson(testHashMap));
                RequestBody testRequest = RequestBody.create(MediaType
                        .parse("application/json;charset=UTF-8"),new Gson().toJson(testHashMap));
                NetManagerUtil.getNetManager().executeNetWork(NetManagerUtil.getNetManager().
                        getTESTGARDENURLService("创建二维码").createQRCode(testRequest),
                        resultCallBack,method,-1000);
                break;
            case 49:
                Map<String, Object> kaiHashMap = new HashMap<>();
                kaiHashMap.put("user_nk_id",(int) objects[0]);
                Log.d(TAG, "getData: " + new Gson().toJson(kaiHashMap));
                RequestBody kaiRequestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),
                new Gson().toJson(kaiHashMap));
                NetManagerUtil.getNetManager().executeNetWork(NetManagerUtil.getNetManager().
                getCardService("年卡开启服务").getService(kaiRequestBody),resultCallBack,method,-1000);
                break;
            case 53:
                // The caller supplies the whole JSON text, and it is sent unchanged with no check
                // that it parses.
                String last = (String) objects[0];
                Log.d(TAG, "getData: "+last);
                RequestBody requestKaiBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),last);
                NetManagerUtil.getNetManager().executeNetWork(NetManagerUtil.getNetManager().
                        getCardService("提交年卡订单").getSubmit_NKoder(requestKaiBody),
                        resultCallBack,method,-1000);
                break;
            // Cases match by value, so their order in the switch does not matter. Example: objects
            // = {3, 2, 1} sends areaId 3, module 2 and systemType 1.
            case 38:
                int id_home = (int) objects[0];
                int id_type = (int) objects[1];
                int id_system_type = (int) objects[2];
                Map<String, Object> bannerMap = new HashMap<>();
                bannerMap.put("areaId",id_home);
                bannerMap.put("module",id_type);
                bannerMap.put("systemType",id_system_type);
                Log.d(TAG, "BANNER=====: "+new Gson().toJson(bannerMap));
                RequestBody bannerBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),
                        new Gson().toJson(bannerMap));
                NetManagerUtil.getNetManager().executeNetWork(NetManagerUtil.getNetManager().
                        getShuaiCardService("景区扫码banner").getBnaner(bannerBody),
                        resultCallBack,method,-1000);
                break;

        }
    }

}
