/*
 * Maps numbered request codes to card, certification, sharing and upload calls, in the same
 * dispatch pattern of casting args and sending a Gson-built JSON body. Case 18 instead builds a
 * multipart upload, and case 53 sends a JSON string supplied by the caller. Cases 17, 21 and 22
 * keep their map and body in instance fields, and case 21 also stores userId. The next such call
 * overwrites all of these.
 */
package com.calbenia.citywindow.home.annual_card.annualmodel;

import android.util.Log;

import com.google.gson.Gson;
import com.calbenia.citywindow.base.BaseMVPModel;
import com.calbenia.citywindow.base.ResultCallBack;
import com.calbenia.citywindow.local_utils.LogUtil;
import com.calbenia.citywindow.local_utils.NetManagerUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class MoreScenicModel implements BaseMVPModel {
    private static final String TAG = "MoreScenicModel";
    /**
     * Values are Strings only, so numeric args are turned into text with "" + n before they are
     * put; an id of 7 is sent as "7".
     */
    private Map<String, String> map;
    private RequestBody body;
    private long userId;

    @Override
    public void getData(final ResultCallBack back, int what, Object[] args) {
        MediaType JSON = MediaType.parse("application/json;charset=UTF-8");
        Gson gson = new Gson();
        switch (what) {
            case 11: //查询用户认证状态
                long urId = (long) args[0];
                Map<String, Object> params = new HashMap<>();
                params.put("id", urId);
                Log.d(TAG, "getData: " + gson.toJson(params));
                RequestBody requestBody4 = RequestBody.create(JSON, gson.toJson(params));
                NetManagerUtil.getNetManager().executeNetWork(NetManagerUtil.getNetManager().getNetService("查询用户认证状态").getCertified_not(requestBody4), back, what, -1000);
                break;
            case 12:
                int settingId = (int) args[0];
                Map<String, Object> parms = new HashMap<>();
                parms.put("id", settingId);
                Log.d(TAG, "getData: " + gson.toJson(parms));
                RequestBody requestBody = RequestBody.create(JSON, gson.toJson(parms));
                NetManagerUtil.getNetManager().executeNetWork(NetManagerUtil.getNetManager().getCardService("更多景区").getMoreScenic(requestBody), back, what, -1000);
                break;
            case 17:
                // A new map per call keeps keys from an earlier case 17, 21 or 22 out of this
                // body.
                map = new HashMap<>();
                int n_id = (int) args[0];
                String anowmessage = (String) args[1];
                int Yck_isnowId = (int) args[2];
                String receiveTel = (String) args[3];
                String anurUserTel = (String) args[4];
                map.put("userYckId", "" + n_id);
                map.put("message", anowmessage);
                map.put("userId", "" + Yck_isnowId);
                map.put("receiveUserTel", receiveTel);
                // Concatenating with "" turns a null phone string into the text "null", whereas
                // receiveTel above is put unchanged.
                map.put("userTel", "" + anurUserTel);
                body = RequestBody.create(JSON, gson.toJson(map));
                NetManagerUtil.getNetManager().executeNetWork(NetManagerUtil.getNetManager().getCardService("赠送好友").shareUrl(body), back, what, -1000);
                break;
            case 18:
                File file = (File) args[0];
                // Calling file.getName() here means args[0] must be a non-null File.
                LogUtil.d("MoreScenicModel",file.getName());
                final
                ArrayList<File> files = new ArrayList<>();
                files.add(file);
                MultipartBody.Builder builder = new MultipartBody.Builder();
                builder.setType(MultipartBody.FORM);
                // The list holds only the one file, so the loop adds a single "files" part. Each
                // part is typed image/png whatever the file's real format, and is named after
                // args[0].
                for (File image : files) {
                    // This local body shadows the field, which case 18 leaves untouched.
                    RequestBody body = RequestBody.create(MediaType.parse("image/png"),image);
                    builder.addFormDataPart("files",file.getName(),body);
                }
                // The service call takes the list of parts, so the multipart body is built only to
                // obtain them.
                List<MultipartBody.Part> parts = builder.build().parts();
                NetManagerUtil.getNetManager().executeNetWork(NetManagerUtil.getNetManager().getCardService("上传文件").uploadFiles(parts), back, what, -1000);
                break;
            case 21:
                int passiveLetterEvent = (int) args[0];
                String paramsEventList = (String) args[1];
                // Writes the userId field rather than a local. Args are card type (int), setting
                // ids as a String, user id (long) and phone (String).
                userId = (long) args[2];
                String userTel = (String) args[3];
                map = new HashMap<>();
                map.put("cardType", "" + passiveLetterEvent);
                map.put("settingId", paramsEventList);
                map.put("userId", "" + userId);
                map.put("phoneNum", userTel);
                body = RequestBody.create(JSON, gson.toJson(map));
                NetManagerUtil.getNetManager().executeNetWork(NetManagerUtil.getNetManager().getShuaiCardService("查询分享模板").shareUrl(body), back, what, -1000);
                break;
            case 22:
                int parmsType = (int) args[0];
                // Inside case 22 this String local shadows the long userId field, and it is sent
                // as userNkId.
                String userId = (String) args[1];
                String phoneNumber = (String) args[2];
                String identifyScreenshot = (String) args[3];
                map = new HashMap<>();
                // The document type picks which key holds the screenshot URL: 0 studentIdCardUrl,
                // 1 residencePermitionUrl, 2 workCertificationUrl. Any other type sends only
                // userNkId and uTel.
                switch (parmsType) {
                    case 0: //学生证
                        map.put("studentIdCardUrl", identifyScreenshot);
                        break;
                    case 1://居住证
                        map.put("residencePermitionUrl", identifyScreenshot);
                        break;
                    case 2: //工作证
                        map.put("workCertificationUrl", identifyScreenshot);
                        break;
                }
                map.put("userNkId", userId);
                map.put("uTel", phoneNumber);
                Log.d(TAG, "getData: " + gson.toJson(map));
                body = RequestBody.create(JSON, gson.toJson(map));
                NetManagerUtil.getNetManager().executeNetWork(NetManagerUtil.getNetManager().getCardService("添加年卡的其他认证信息").getOtherRZ(body), back, what, -1000);
                break;
            case 25:
                // The type is read from args[1] before the id from args[0]; the caller still
                // passes the id first.
                int type = (int) args[1];
                int idNF = (int) args[0];
                Map<String, Object> parmsF = new HashMap<>();
                parmsF.put("id", idNF);
                parmsF.put("type", type);
                Log.d(TAG, "getData: " + gson.toJson(parmsF));
                RequestBody requestBodyF = RequestBody.create(JSON, gson.toJson(parmsF));
                NetManagerUtil.getNetManager().executeNetWork(NetManagerUtil.getNetManager().getCardService("查询当前卡信息").getCardDetails(requestBodyF), back, what, -1000);
                break;
            case 49: //年卡开启服务
                // args[0] must be an Integer; it is sent as user_nk_id.
                int userNKa = (int) args[0];
                Map<String, Object> parmsNK = new HashMap<>();
                parmsNK.put("user_nk_id", userNKa);
                Log.d(TAG, "getData: " + gson.toJson(parmsNK));
                RequestBody bodyNK = RequestBody.create(JSON, gson.toJson(parmsNK));
                NetManagerUtil.getNetManager().executeNetWork(NetManagerUtil.getNetManager().getCardService("年卡开启服务").getService(bodyNK), back, what, -1000);
                break;
            case 53: //提交年卡订单
                // args[0] must already be JSON text; it is sent verbatim, without Gson.
                String rlds = (String) args[0];
                Log.d(TAG, "getData: " + rlds);
                RequestBody body2 = RequestBody.create(JSON, rlds);
                NetManagerUtil.getNetManager().executeNetWork(NetManagerUtil.getNetManager().getCardService("提交年卡订单").getSubmit_NKoder(body2), back, what, -1000);
                break;
            case 54: //删除年卡订单
                // Uses the same user_nk_id body shape as case 49, sent to the delete call.
                int paysuserNkId = (int) args[0];
                Map<String, Object> delete_Order = new HashMap<>();
                delete_Order.put("user_nk_id", paysuserNkId);
                Log.d(TAG, "getData: " + gson.toJson(delete_Order));
                RequestBody bodyNk = RequestBody.create(JSON, gson.toJson(delete_Order));
                NetManagerUtil.getNetManager().executeNetWork(NetManagerUtil.getNetManager().getCardService("删除年卡订单").getDelete_Card(bodyNk), back, what, -1000);
                break;
            // Unmatched codes send nothing, and the callback is not invoked here.
            default:
                break;
        }
    }
}
