/*
 * Builds JSON request bodies for card-related server calls and hands each call to the shared
 * network manager. The requestCode picks the endpoint, and args carries its values by position.
 * Each case casts the values to fixed types, puts them in a map and serializes the map with Gson.
 * executeNetWork gets the call, the caller's callback and the same requestCode, so the callback
 * can tell responses apart by code. A requestCode with no matching case sends nothing and never
 * invokes the callback.
 */
package com.calbenia.citywindow.home.electronic_token.model;

import android.util.Log;

import com.google.gson.Gson;
import com.calbenia.citywindow.base.BaseMVPModel;
import com.calbenia.citywindow.base.ResultCallBack;
import com.calbenia.citywindow.local_utils.NetManagerUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class Electronic_tokenModel implements BaseMVPModel {
    private static final String TAG = "Electronic_tokenModel";


    @Override
    public void getData(ResultCallBack resultCallBack, int requestCode, Object[] args) {
        // One JSON media type with a UTF-8 charset is shared by every case.
        MediaType jsonType = MediaType.parse("application/json;charset=UTF-8");
        Gson gson=new Gson();

        switch (requestCode) {
            case 38:
                // Expects three Integer values in the order areaId, module, systemType; any other
                // boxed type throws ClassCastException.
                int areaId = (int) args[0];
                int module = (int) args[1];
                int systemType = (int) args[2];
                Map<String, Object> params = new HashMap<>();
                params.put("areaId", areaId);
                params.put("module", module);
                params.put("systemType", systemType);
                Log.d(TAG, "BANNER=====: " + gson.toJson(params));
                // The map becomes a JSON object such as {"areaId":1,"module":2,"systemType":3},
                // with its keys in any order because HashMap keeps none.
                RequestBody requestBody = RequestBody.create(jsonType, gson.toJson(params));
                // This case alone goes through getShuaiCardService; the other cases use
                // getCardService.
                NetManagerUtil.getNetManager().executeNetWork(
                        NetManagerUtil.getNetManager().getShuaiCardService("卡包baner").getBnaner(requestBody),
                        resultCallBack,
                        requestCode, -1000
                );

                break;



            case 20:

                // args[0] must be a Long: casting an Object to long unboxes only a Long, so an
                // Integer here throws ClassCastException.
                long id = (long) args[0];
                int type = (int) args[1];
                int status = (int) args[2];
                Map<String, Object> params2 = new HashMap<>();
                params2.put("id", id);
                params2.put("type", type);
                params2.put("status", status);
                Log.d(TAG, "getData: "+gson.toJson(params2));
                RequestBody requestBody2 = RequestBody.create(jsonType, gson.toJson(params2));
                NetManagerUtil.getNetManager().executeNetWork(
                        NetManagerUtil.getNetManager().getCardService("用户已领取的预充卡").getUsergetCard(requestBody2),
                        resultCallBack,
                        requestCode, -1000
                );
                break;



            case 24:
                // Here the id must be an Integer, unlike the Long id in request code 20.
                int id3 = (int) args[0];

                Map<String, Object> params3 = new HashMap<>();
                params3.put("id", id3);
                Log.d(TAG, "getData: "+gson.toJson(params3));
                RequestBody requestBody3= RequestBody.create(jsonType, gson.toJson(params3));
                NetManagerUtil.getNetManager().executeNetWork(
                        NetManagerUtil.getNetManager().getCardService("充值到年卡").getRecharge(requestBody3),
                        resultCallBack,
                        requestCode, -1000
                );
                break;


            case 17:
                //赠送好友
                String userYckId = (String) args[0];
                // Argument order is String, String, Long, String, String; a mismatch in order or
                // type throws ClassCastException before any request is built.
                String message = (String) args[1];
                long userId = (long) args[2];
                String receiveUserTel = (String) args[3];
                String userTel = (String) args[4];

                Map<String, Object> params4 = new HashMap<>();
                params4.put("userYckId", userYckId);//预充卡充id
                params4.put("message", message);
                params4.put("userId", userId);
                params4.put("receiveUserTel", receiveUserTel);
                params4.put("userTel", userTel);
                Log.d(TAG, "GIVEFRIEND=====: " + gson.toJson(params4));
                RequestBody requestBody4= RequestBody.create(jsonType, gson.toJson(params4));
                NetManagerUtil.getNetManager().executeNetWork(
                        NetManagerUtil.getNetManager().getCardService("赠送好友").getGiveFriend(requestBody4),
                        resultCallBack,
                        requestCode, -1000
                );
                break;




            case 36:
                String cardNo = (String) args[0];
                long userId2 = (long) args[1];


                Map<String, Object> params5 = new HashMap<>();
                // This body uses snake_case keys, unlike the camelCase keys of the other cases,
                // and the server must receive these exact names.
                params5.put("card_no", cardNo);
                params5.put("user_id", userId2);
                Log.d(TAG, "getData: "+gson.toJson(params5));
                RequestBody requestBody5= RequestBody.create(jsonType, gson.toJson(params5));
                NetManagerUtil.getNetManager().executeNetWork(
                        NetManagerUtil.getNetManager().getCardService("预充卡退款").getPrefi_lledRefund(requestBody5),
                        resultCallBack,
                        requestCode, -1000
                );
                break;


        }
    }







}
