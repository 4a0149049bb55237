/*
 * Turns a numeric request code plus positional arguments into one network call. Image branches
 * (512, 34) upload a File as a multipart part named "files". Lookup branches (44, 47, 45) build a
 * map, serialise it with Gson and send it as a JSON body. Every branch picks a service from
 * NetManagerUtil's shared manager and hands the call to executeNetWork with the caller's callback
 * and the same code, so the reply comes back tagged with the code that started it. Codes outside
 * the switch send nothing.
 */
package com.calbenia.citywindow.home.check_enter.model;

import com.google.gson.Gson;
import com.calbenia.citywindow.base.BaseMVPModel;
import com.calbenia.citywindow.base.ResultCallBack;
import com.calbenia.citywindow.local_utils.LogUtil;
import com.calbenia.citywindow.local_utils.NetManagerUtil;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Holds no state between calls: each call builds a new Gson and a new request body.
 */
public class CheckEnterModel implements BaseMVPModel {
    private static final String TAG = "CheckEnterModel";

    @Override
    public void getData(ResultCallBack resultCallBack, int code, Object[] objects) {
        // Used only by the three JSON branches; the two file branches use their own multipart
        // media type.
        MediaType mediaType = MediaType.parse("application/json;charset=UTF-8");
        Gson gson = new Gson();
        switch (code) {
            case 512: /*根据人脸获取身份信息*/
                // objects[0] must be a File. Another type throws ClassCastException, and an empty
                // array throws ArrayIndexOutOfBoundsException before anything is sent.
                File fileFace = (File) objects[0];
                LogUtil.d(TAG, "getData: fileFace" + fileFace.getName());
                RequestBody requestFileFace = RequestBody.create(MediaType.parse("multipart/form-data"), fileFace);
                MultipartBody.Part bodyFace = MultipartBody.Part.createFormData("files", fileFace.getName(), requestFileFace);

                // The code is passed through so the callback's onResponse can tell which request
                // answered; the trailing -1000 is the same in every branch.
                NetManagerUtil.getNetManager().executeNetWork(NetManagerUtil.getNetManager().getTESTGARDENURLService("根据人脸获取身份信息").getCheckFace(bodyFace), resultCallBack, code, -1000);
                break;
            case 34: /*根据身份证图片获取身份证号码*/
                File fileFront = (File) objects[0];
                LogUtil.d(TAG, "getData: fileFront" + fileFront.getName());
                // Built the same way as the face upload, so the server receives the same "files"
                // field with the image's own file name.
                RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), fileFront);
                MultipartBody.Part part1 = MultipartBody.Part.createFormData("files", fileFront.getName(), body);

                NetManagerUtil.getNetManager().executeNetWork(NetManagerUtil.getNetManager().getTESTGARDENURLService("根据身份证获取身份证号").getCheckIDCardNum(part1), resultCallBack, code, -1000);
                break;
            case 44: /*根据电话获取管理员信息*/
                Map<String, Object> map1 = new HashMap<>();
                // objects[0] goes into the body unchanged, so an account string passed by the
                // caller becomes the "tel" value.
                map1.put("tel", objects[0]);
                LogUtil.d(TAG, "qrMap getData: " + gson.toJson(map1));
                RequestBody body1 = RequestBody.create(mediaType, gson.toJson(map1));

                NetManagerUtil.getNetManager().executeNetWork(NetManagerUtil.getNetManager().getCardService("根据电话号码获取当前管理员信息").checkInfoByTel(body1), resultCallBack, code, -1000);
                break;
            case 47: /*根据身份证号码获取入园信息*/
                // Needs six arguments in this fixed order: card number, setting id, type, scene
                // id, admin id, mac id. Passing fewer throws before the request is built.
                Map<String, Object> map = new HashMap<>();
                map.put("card_no", objects[0]);//身份证号码
                map.put("setting_id", objects[1]);
                map.put("type", objects[2]);
                map.put("scene_id", objects[3]);//场景id
                map.put("admin_id", objects[4]);
                map.put("mac_id", objects[5]);
                LogUtil.d(TAG, "getData: " + gson.toJson(map));
                RequestBody idBody = RequestBody.create(mediaType, gson.toJson(map));
                NetManagerUtil.getNetManager().executeNetWork(NetManagerUtil.getNetManager().getTESTGARDENURLService("根据身份证获取入园信息").getCheckByIDNum(idBody), resultCallBack, code, -1000);
                break;
            case 45:/*根据二维码获取信息*/
                // Needs four arguments in the same order as the first four of case 47, with the
                // scanned text in place of the card number.
                Map<String, Object> qrMap = new HashMap<>();
                qrMap.put("qr_code", objects[0]);
                qrMap.put("setting_id", objects[1]);
                qrMap.put("type", objects[2]);
                qrMap.put("scene_id", objects[3]);
                LogUtil.d(TAG, "qrMap getData: " + gson.toJson(qrMap));
                RequestBody qrBody = RequestBody.create(mediaType, gson.toJson(qrMap));

                NetManagerUtil.getNetManager().executeNetWork(NetManagerUtil.getNetManager().getTESTGARDENURLService("根据二维码获取信息").checkQRCode(qrBody), resultCallBack, code, -1000);
                break;
        }
    }
}
