/*
 * Sends card and payment requests: it turns a numeric command code and a positional argument array
 * into a JSON POST body and hands it to the shared network manager, which runs it and reports to
 * the supplied callback. getData is the only entry point. It picks a case by CMD, casts the args
 * entries that case expects, serialises a small map with Gson, gets a service from NetManagerUtil
 * by a string label, and calls executeNetWork with the callback, the same CMD and -1000. A CMD
 * with no matching case reaches default and sends nothing, so the callback is not handed on.
 */
package com.calbenia.citywindow.home.annual_card.annualmodel;

import android.util.Log;

import com.google.gson.Gson;
import com.calbenia.citywindow.base.BaseMVPModel;
import com.calbenia.citywindow.base.ResultCallBack;
import com.calbenia.citywindow.local_utils.NetManagerUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Holds no state besides the log tag, and each call builds its own request, so one instance can
 * serve any number of calls.
 */
public class RechargeCardModel implements BaseMVPModel {
    private static final String TAG = "RechargeCardModel";
    /**
     * CMD chooses both the body layout and the service method. args must hold the exact boxed
     * types each case casts to, in order: a wrong type throws ClassCastException, and a null
     * unboxed to int throws NullPointerException. CMD is passed on unchanged to executeNetWork
     * with the callback.
     */
    @Override
    public void getData(ResultCallBack callBack, int CMD, Object[] args) {
        // Every body this method sends carries this JSON content type.
        MediaType mediaType = MediaType.parse("application/json;charset=UTF-8");
        Gson gson = new Gson();
        switch (CMD){
            case 1: //提交预存卡订单，json 由调用方拼好
                // Case 1 sends args[0] as the body exactly as given, so the caller must pass a
                // finished JSON string; no map or Gson step runs here.
                RequestBody body0 = RequestBody.create(mediaType, (String) args[0]);
                NetManagerUtil.getNetManager().executeNetWork(NetManagerUtil.getNetManager().getCardService("\u63d0\u4ea4\u9884\u5b58\u5361\u8ba2\u5355").getSubmit_oder(body0),
                        callBack, CMD, -1000);
                break;
            case 15:
                // args[0] must be a boxed Integer; for example, args = {2} yields the body
                // {"type":2}.
                int payType = (int) args[0];
                Map<String,Object> map1 = new HashMap<>();
                map1.put("type",payType);
                // The map is serialised twice, once for the debug log and once for the body, and
                // both give the same text.
                Log.d(TAG, "getData: "+gson.toJson(map1));
                RequestBody body = RequestBody.create(mediaType,gson.toJson(map1));
                NetManagerUtil.getNetManager().executeNetWork(NetManagerUtil.getNetManager().getCardService("\u9884\u5145\u5361").getPrefi_lled_card(body),
                        callBack, CMD, -1000);
                break;
            case 19:
                String id = (String) args[0];
                // args[1] must be a Long, so passing a boxed Integer here throws
                // ClassCastException. With id "A1" and userId 7L, the body carries "id":"A1" and
                // "user_id":7, in HashMap iteration order.
                Long userId =  (Long)args[1];
                Map<String,Object> map = new HashMap<>();
                map.put("id",id);
                map.put("user_id",userId);
                Log.d(TAG, "getData: "+gson.toJson(map));
                RequestBody body1 = RequestBody.create(mediaType,gson.toJson(map));
                NetManagerUtil.getNetManager().executeNetWork(NetManagerUtil.getNetManager().getCardService("alipay\u652f\u4ed8").getAlipay(body1),
                        callBack, CMD, -1000);
                break;
            case 37:
                String id1 = (String) args[0];
                // Uses the same argument layout and body as case 19; only the service method
                // called differs.
                Long userId1 =  (Long)args[1];
                Map<String,Object> map2 = new HashMap<>();
                map2.put("id",id1);
                map2.put("user_id",userId1);
                Log.d(TAG, "WEICHATPAYMENT: "+gson.toJson(map2));
                RequestBody body2 = RequestBody.create(mediaType,gson.toJson(map2));
                NetManagerUtil.getNetManager().executeNetWork(NetManagerUtil.getNetManager().getCardService("\u5fae\u4fe1\u652f\u4ed8").getWeichatPay(body2),
                        callBack, CMD, -1000);
                break;
            case 72:
                String id2 = (String) args[0];
                // Here args[1] is an int payType rather than a user id, and the service comes from
                // getFXSService rather than getCardService.
                int payType1 =  (int)args[1];
                Map<String,Object> map3 = new HashMap<>();
                map3.put("id",id2);
                map3.put("payType",payType1);
                Log.d(TAG, "GOODPAY: "+gson.toJson(map3));
                RequestBody body3 = RequestBody.create(mediaType,gson.toJson(map3));
                NetManagerUtil.getNetManager().executeNetWork(NetManagerUtil.getNetManager().getFXSService("\u5546\u54c1\u652f\u4ed8\u5b9d\u652f\u4ed8").getPay(body3),
                        callBack, CMD, -1000);
                break;

            case 38:
                // Takes three ints in fixed order (areaId, module, systemType), each stored under
                // its own key, and sends them through getShuaiCardService.
                int areaId = (int) args[0];
                int module = (int) args[1];
                int systemType = (int) args[2];
                Map<String,Object> map4 = new HashMap<>();
                map4.put("areaId",areaId);
                map4.put("module",module);
                map4.put("systemType",systemType);
                Log.d(TAG, "BANNER=====: "+gson.toJson(map4));
                RequestBody body4 = RequestBody.create(mediaType,gson.toJson(map4));
                NetManagerUtil.getNetManager().executeNetWork(NetManagerUtil.getNetManager().getShuaiCardService("\u9884\u5145\u5361banner").getBnaner(body4),
                        callBack, CMD, -1000);
                break;

            case 73:
                // Takes the same arguments as case 72, a String id and an int payType, and posts
                // them through a different getFXSService method.
                String id3 = (String) args[0];
                int payType2 =  (int)args[1];
                Map<String,Object> map5 = new HashMap<>();
                map5.put("id",id3);
                map5.put("payType",payType2);
                Log.d(TAG, "WEICHATPAYMENT: "+gson.toJson(map5));
                RequestBody body5 = RequestBody.create(mediaType,gson.toJson(map5));
                NetManagerUtil.getNetManager().executeNetWork(NetManagerUtil.getNetManager().getFXSService("\u5546\u54c1\u5fae\u4fe1\u652f\u4ed8").getWXchatGoodPay(body5),
                        callBack, CMD, -1000);
                break;

            case 55:
                // Sends only the id, with no user id key in the body.
                String id4 = (String) args[0];
                Map<String,Object> map6 = new HashMap<>();
                map6.put("id",id4);
                Log.d(TAG, "getData: "+gson.toJson(map6));
                RequestBody body6 = RequestBody.create(mediaType,gson.toJson(map6));
                NetManagerUtil.getNetManager().executeNetWork(NetManagerUtil.getNetManager().getCardService("\u5e74\u5361alipay\u652f\u4ed8").getNKAlipay(body6),
                        callBack, CMD, -1000);
                break;

            case 57:
                String id5 = (String) args[0];
                // Uses the same layout as case 19: a String id in args[0] and a Long user id in
                // args[1].
                Long userId3 =  (Long)args[1];
                Map<String,Object> map7 = new HashMap<>();
                map7.put("id",id5);
                map7.put("user_id",userId3);
                Log.d(TAG, "WEICHATPAYMENT: "+gson.toJson(map7));
                RequestBody body7 = RequestBody.create(mediaType,gson.toJson(map7));
                NetManagerUtil.getNetManager().executeNetWork(NetManagerUtil.getNetManager().getCardService("\u5e74\u5361\u5fae\u4fe1\u652f\u4ed8").getNKWeichatPay(body7),
                        callBack, CMD, -1000);
                break;
            default:
                break;
        }
    }
}
