/*
 * Turns numbered data requests into HTTP calls. getData switches on the request code what and
 * casts the positional args to the types that case expects. It serializes them with Gson into a
 * JSON OkHttp RequestBody. It then hands the chosen service call, the callback, the same code and
 * -1000 to NetManagerUtil's executeNetWork. Codes with no case send nothing.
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

public class AnnualCardModel implements BaseMVPModel {
    private static final String TAG = "AnnualCardModel";
    /**
     * Args are positional and unchecked, and each case casts by index. A wrong boxed type throws
     * ClassCastException: an Integer user id in case 9 fails the (Long) cast. A missing element
     * throws ArrayIndexOutOfBoundsException.
     */
    @Override
    public void getData(final ResultCallBack back, int what, Object[] args) {

        // The charset in the content type makes RequestBody.create encode the JSON text as UTF-8.
        MediaType JSON = MediaType.parse("application/json;charset=UTF-8");
        Gson gson = new Gson();
        switch (what) {
            case 9:
                // Cases 9 and 10 build the same id/type body and differ only in the card-service
                // method they call.
                Long userId = (Long) args[0]; //用户id
                int certType = (int) args[1];
                Map<String, Object> parm = new HashMap<>();
                parm.put("id",userId);
                parm.put("type",certType);
                Log.d(TAG, "getData: "+gson.toJson(parm));
                RequestBody requestBody = RequestBody.create(JSON, gson.toJson(parm));
                NetManagerUtil.getNetManager().executeNetWork(NetManagerUtil.getNetManager().getCardService("所有年卡").getAllcard(requestBody),back,what,-1000);
                break;
            case 10:
                Long userId1 = (Long) args[0]; //用户id
                int certType1 = (int) args[1];
                Map<String, Object> parm1 = new HashMap<>();
                parm1.put("id",userId1);
                parm1.put("type",certType1);
                Log.d(TAG, "getData: "+gson.toJson(parm1));
                RequestBody requestBody1 = RequestBody.create(JSON, gson.toJson(parm1));
                NetManagerUtil.getNetManager().executeNetWork(NetManagerUtil.getNetManager().getCardService("用户已领取的年卡").getUsergetCard(requestBody1),back,what,-1000);
                break;
            // Args are setting id (int), user id (long) and type (int), sent under snake_case
            // keys, unlike the camel-free id/type of cases 9 and 10.
            case 14:
                int setId = (int) args[0]; //年卡id
                long certUserId = (long) args[1]; //用户id
                int type = (int) args[2];
                Map<String, Object> par = new HashMap<>();
                par.put("setting_id",setId);
                par.put("user_id",certUserId);
                par.put("type",type);
                Log.d(TAG, "getData: "+gson.toJson(par));
                RequestBody requestBody0 = RequestBody.create(JSON, gson.toJson(par));
                NetManagerUtil.getNetManager().executeNetWork(NetManagerUtil.getNetManager().getCardService("领取年卡").getOpenYearCard(requestBody0),back,what,-1000);
                break;
            // Cases 18 and 19 go through the news host service and log nothing.
            case 18: //资讯Tab
                String terminal = (String) args[0];
                Map<String, Object> pa = new HashMap<>();
                pa.put("terminal",terminal);
                RequestBody requestBody2 = RequestBody.create(JSON, gson.toJson(pa));
                NetManagerUtil.getNetManager().executeNetWork(NetManagerUtil.getNetManager().getNews_Host("资讯Tab").getConsultTab(requestBody2),back,what,-1000);
                break;
            case 19: //资讯列表
                // All four list parameters are cast to String, so they reach the JSON as strings;
                // a page size of "20" is sent as "20", not 20.
                String ChannelId = (String) args[0];
                String PageType = (String) args[1];
                String PageSize = (String) args[2];
                String PageNumber = (String) args[3];
                Map<String, Object> p = new HashMap<>();
                p.put("ChannelId",ChannelId);
                p.put("PageType",PageType);
                p.put("PageSize",PageSize);
                p.put("PageNumber",PageNumber);
                RequestBody requestBody3 = RequestBody.create(JSON, gson.toJson(p));
                NetManagerUtil.getNetManager().executeNetWork(NetManagerUtil.getNetManager().getNews_Host("资讯列表").getConsultList(requestBody3),back,what,-1000);
                break;
            case 11: //查询用户认证状态
                // Casting Object to primitive long needs a Long in args[0]; an Integer fails even
                // when its value fits.
                long urId = (long) args[0];
                Map<String, Object> params = new HashMap<>();
                params.put("id",urId);
                Log.d(TAG, "getData: "+gson.toJson(params));
                RequestBody requestBody4 = RequestBody.create(JSON, gson.toJson(params));
                NetManagerUtil.getNetManager().executeNetWork(NetManagerUtil.getNetManager().getNetService("查询用户认证状态").getCertified_not(requestBody4),back,what,-1000);
                break;
            case 38: //BANNER
                // Three ints, area id, module and system type, are passed to the banner call of
                // the service returned by getShuaiCardService.
                int areaId = (int) args[0];
                int module = (int) args[1];
                int systemType = (int) args[2];
                Map<String, Object> pr = new HashMap<>();
                pr.put("areaId",areaId);
                pr.put("module",module);
                pr.put("systemType",systemType);
                Log.d(TAG, "BANNER=====: "+gson.toJson(pr));
                RequestBody body = RequestBody.create(JSON, gson.toJson(pr));
                NetManagerUtil.getNetManager().executeNetWork(NetManagerUtil.getNetManager().
                        getShuaiCardService("智慧 旅游baner").getBnaner(body),back,what,-1000);
                break;
            // Unknown codes issue no request, so this method never invokes the callback for them.
            default:
                break;
        }
    }
}
