/*
 * Turns a request code and positional arguments into one network call. Each case puts the
 * arguments into a map under its keys, serializes the map with Gson into a JSON body, logs it and
 * hands the service call, the callback and the code to NetManagerUtil's executeNetWork. The code
 * is passed on unchanged so the reply can be matched to its request, as PrepaidMoreActivity does
 * with 41.
 */
package com.calbenia.citywindow.home.prepaid_card.model;

import android.util.Log;

import com.google.gson.Gson;
import com.calbenia.citywindow.R;
import com.calbenia.citywindow.base.BaseMVPModel;
import com.calbenia.citywindow.base.ResultCallBack;
import com.calbenia.citywindow.local_utils.NetManagerUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 区域推荐预存卡 / 预存卡详情：按请求码发请求，结果交给回调。
 */
public class Are_RecommendeModel implements BaseMVPModel {
    private static final String TAG = "Are_RecommendeModel";

    @Override
    public void getData(ResultCallBack back, int what, Object[] args) {
        // A new media type, Gson and map are made on each call, so calls share no state.
        MediaType JSON = MediaType.parse("application/json;charset=UTF-8");
        Gson gson = new Gson();
        Map<String, Object> map = new HashMap<>();
        // Numeric labels sit beside resource ids so that either code reaches the same request, and
        // PrepaidMoreActivity asks with 41. An unknown code falls to default, sends nothing, and
        // this method never calls back.
        switch (what) {
            case R.id.get_prefi_card: //区域推荐的卡
                map.put("areaId", args[0]);
                map.put("tel", args[1]);
                map.put("type", args[2]);
                Log.d(TAG, "getData: " + gson.toJson(map));
                NetManagerUtil.getNetManager().executeNetWork(NetManagerUtil.getNetManager().getCardService("区域推荐").getArea_card(RequestBody.create(JSON, gson.toJson(map))), back, what, -1000);
                break;
            case 41:
            case R.id.get_moresenic: //适用景区
                // The cast unboxes args[0], so it must be an Integer; a Long or a String throws
                // ClassCastException.
                map.put("id", (int) args[0]);
                Log.d(TAG, "getData: " + gson.toJson(map));
                NetManagerUtil.getNetManager().executeNetWork(NetManagerUtil.getNetManager().getCardService("更多景区").getMoreScenic(RequestBody.create(JSON, gson.toJson(map))), back, what, -1000);
                break;
            case R.id.to_collectas: //收藏
                map.put("id", args[0]);
                map.put("userId", args[1]);
                map.put("tel", args[2]);
                Log.d(TAG, "getData: " + gson.toJson(map));
                NetManagerUtil.getNetManager().executeNetWork(NetManagerUtil.getNetManager().getFXSService("收藏").getCollectBody(RequestBody.create(JSON, gson.toJson(map))), back, what, -1000);
                break;
            case 1:
            case R.id.submit_order: //提交预存卡订单，json 由调用方拼好
                // Here args[0] must already be the whole JSON body as a String, and no map is
                // built.
                String json = (String) args[0];
                Log.d(TAG, "getData: " + json);
                NetManagerUtil.getNetManager().executeNetWork(NetManagerUtil.getNetManager().getCardService("提交预存卡订单").getSubmit_oder(RequestBody.create(JSON, json)), back, what, -1000);
                break;
            case 21:
            case R.id.share: //查询分享模板
                // cardType and userId are turned into strings, e.g. 7 becomes "7", while settingId
                // and phoneNum go out with the type they were passed in.
                map.put("cardType", "" + args[0]);
                map.put("settingId", args[1]);
                map.put("userId", "" + args[2]);
                map.put("phoneNum", args[3]);
                Log.d(TAG, "getData: " + gson.toJson(map));
                NetManagerUtil.getNetManager().executeNetWork(NetManagerUtil.getNetManager().getShuaiCardService("查询分享模板").shareUrl(RequestBody.create(JSON, gson.toJson(map))), back, what, -1000);
                break;
            case 52: //预存卡详情
                map.put("settingId", (int) args[0]);
                Log.d(TAG, "getData: " + gson.toJson(map));
                NetManagerUtil.getNetManager().executeNetWork(NetManagerUtil.getNetManager().getCardService("预存卡详情").getYCKCardDetails(RequestBody.create(JSON, gson.toJson(map))), back, what, -1000);
                break;
            default:
                break;
        }
    }
}
