/*
 * Turns a request code and positional parameters into a JSON POST body and hands the call to the
 * shared network manager. The manager reports back through the given callback under the same
 * request code. Request 35 sends a user id and a code, and request 42 sends only the user id. Any
 * other request code builds nothing and never calls back.
 */
package com.calbenia.citywindow.top_right_homeadd;

import android.util.Log;

import com.google.gson.Gson;
import com.calbenia.citywindow.base.BaseMVPModel;
import com.calbenia.citywindow.base.ResultCallBack;
import com.calbenia.citywindow.local_utils.NetManagerUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class Coupon_CodeModel implements BaseMVPModel {
    private static final String TAG = "Coupon_CodeModel";

    @Override
    public void getData(ResultCallBack callBack, int requestCode, Object[] params) {
        MediaType JSON = MediaType.parse("application/json;charset=UTF-8");//数据类型为json格式

        Gson gson = new Gson();
        if (requestCode == 35) {
            // params[0] must be a boxed Long; casting an Integer here throws ClassCastException.
            long  user_id = (long) params[0];
            String  coupon_code = (String) params[1];
            Map<String, Object> map = new HashMap<>();
            map.put("user_id", user_id);
            map.put("code", coupon_code);

            Log.d(TAG, "getData: " + gson.toJson(map));

            // The same map is serialized again for the body, so the logged JSON matches what is
            // sent.
            RequestBody requestBody = RequestBody.create(JSON, gson.toJson(map));
            NetManagerUtil.getNetManager().executeNetWork(NetManagerUtil.getNetManager().getCardService("卡券兑换").getCard_voucher_for(requestBody), callBack, requestCode,-1000);


        }else if (requestCode==42){
            long user_id = (long) params[0];
            Map<String, Object> map = new HashMap<>();
            map.put("user_id", user_id);
            Log.d(TAG, "getData: " + gson.toJson(map));
            RequestBody requestBody = RequestBody.create(JSON, gson.toJson(map));
            NetManagerUtil.getNetManager().executeNetWork(NetManagerUtil.getNetManager().getCardService("卡券兑换记录").getForrecord(requestBody), callBack, requestCode,-1000);



        }
    }
}
