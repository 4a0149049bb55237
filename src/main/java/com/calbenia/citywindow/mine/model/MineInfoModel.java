/*
 * Turns each request code from the "my info" screens into one HTTP call. getData reads its
 * arguments from params by position and packs them into either a Gson JSON body or multipart file
 * parts. It then passes the call to the shared network manager with callBack and the same what, so
 * the response can be matched to its request. Different codes use different service getters, each
 * labelled with a short description string. An unknown code falls to default and sends nothing.
 */
package com.calbenia.citywindow.mine.model;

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

public class MineInfoModel implements BaseMVPModel {
    private static final String TAG = "MineInfoModel";

    @Override
    public void getData(ResultCallBack callBack, int what, Object[] params) {
        // Used by every JSON case below, while the file uploads set their own multipart media
        // types.
        MediaType json = MediaType.parse("application/json;charset=UTF-8");
        Gson gson = new Gson();
        switch (what) {
            //是否实名认证
            case 22:

                // The cast unboxes directly, so params[0] must be a Long, and an Integer here
                // throws ClassCastException.
                long id = (long) params[0];
                // Gson writes the map in HashMap iteration order, so the order of keys in the body
                // is not fixed.
                Map<String, Object> map2 = new HashMap<>();
                map2.put("id", id);
                RequestBody body2 = RequestBody.create(json, gson.toJson(map2));
                LogUtil.d(TAG, "getData: " + gson.toJson(map2));
                // The same what is passed on so the callback can tell which request answered, and
                // -1000 is passed unchanged in every case.
                NetManagerUtil.getNetManager().executeNetWork(NetManagerUtil.getNetManager().getNetService("获取是否实名认证").getIsRealName(body2), callBack, what, -1000);

                break;
            //上传身份证正面
            case 29:
                File mFileFront = (File) params[0];
                // The whole file becomes the part body, and the name sent is the local file's
                // name.
                RequestBody body4 = RequestBody.create(MediaType.parse("multipart/form-data"), mFileFront);
                MultipartBody.Part formDataFront = MultipartBody.Part.createFormData("files", mFileFront.getName(), body4);
                NetManagerUtil.getNetManager().executeNetWork(NetManagerUtil.getNetManager().getCardService("上传身份证正面").uploadIDCardFront(formDataFront), callBack, what, -1000);

                break;
            //上传身份证背面
            case 30:
                File mFileBack = (File) params[0];
                RequestBody body3 = RequestBody.create(MediaType.parse("multipart/form-data"), mFileBack);
                MultipartBody.Part formDataBack = MultipartBody.Part.createFormData("files", mFileBack.getName(), body3);
                NetManagerUtil.getNetManager().executeNetWork(NetManagerUtil.getNetManager().getCardService("上传身份证背面").uploadIDCardBack(formDataBack), callBack, what, -1000);

                break;
            //对比身份证和人脸信息
            case 513:
                // Expects two files, front first, and both are sent under the same part name,
                // files, in front-then-back order.
                File mFileFront2 = (File) params[0];
                File mFileBack2 = (File) params[1];
                LogUtil.d(TAG, "getData: mFileFront" + mFileFront2.getName());

                RequestBody body5 = RequestBody.create(MediaType.parse("multipart/form-data"), mFileFront2);
                MultipartBody.Part formDataFront3 = MultipartBody.Part.createFormData("files", mFileFront2.getName(), body5);
                RequestBody body6 = RequestBody.create(MediaType.parse("multipart/form-data"), mFileBack2);
                MultipartBody.Part formDataBack3 = MultipartBody.Part.createFormData("files", mFileBack2.getName(), body6);

                NetManagerUtil.getNetManager().executeNetWork(NetManagerUtil.getNetManager().getNetService("对比身份证和人脸信息").faceCardCheck(formDataFront3, formDataBack3), callBack, what, -1000);
                break;
            //提交认证信息
            case 31:
                // The caller's map is serialized as it is, so its keys must already be the ones
                // the service takes, and a value that is not a Map fails this cast.
                Map<String, Object> infoMap = (Map<String, Object>) params[0];
                RequestBody body7 = RequestBody.create(json, gson.toJson(infoMap));
                LogUtil.d(TAG, "UPLOAD_CERTIF_INFO: " + gson.toJson(infoMap));
                NetManagerUtil.getNetManager().executeNetWork(NetManagerUtil.getNetManager().getNetService("提交认证信息").submitCertifInfo(body7), callBack, what, -1000);
                break;
            //修改实名认证信息
            case 23:
                Map<String, Object> map3 = (Map<String, Object>) params[0];
                LogUtil.d(TAG, "UPDATE_MSG: " + gson.toJson(map3));
                RequestBody body8 = RequestBody.create(json, gson.toJson(map3));
                NetManagerUtil.getNetManager().executeNetWork(NetManagerUtil.getNetManager().getNetService("修改实名认证信息").getUpdataRZMessage(body8), callBack, what, -1000);
                break;
            //账单列表
            case 43:

                // Needs a Long followed by two Integers; for example, params {5L, 1, 10} gives a
                // body with user_id 5, page 1 and pageSize 10.
                long user_id = (long) params[0];
                int page = (int) params[1];
                int pageSize = (int) params[2];
                Map<String, Object> billmap = new HashMap<>();
                billmap.put("user_id", user_id);
                billmap.put("page", page);
                billmap.put("pageSize", pageSize);

                LogUtil.d(TAG, "BIll: "+gson.toJson(billmap));
                RequestBody billbody = RequestBody.create(json, gson.toJson(billmap));
                NetManagerUtil.getNetManager().executeNetWork(NetManagerUtil.getNetManager().getCardService("账单列表").getBill(billbody), callBack, what, -1000);

                break;

            //根据电话号码获取管理员信息
            case 44:
                Map<String, Object> qrmap = new HashMap<>();
                // params[0] is stored without a cast, so Gson writes whatever type it is; a String
                // number becomes a JSON string, while a Long would become a JSON number.
                qrmap.put("tel",params[0]);
                LogUtil.d(TAG, "qrMap getData: " + gson.toJson(qrmap));
                RequestBody body9 = RequestBody.create(json, gson.toJson(qrmap));
                NetManagerUtil.getNetManager().executeNetWork(NetManagerUtil.getNetManager().getCardService("根据电话号码获取当前管理员信息").checkInfoByTel(body9), callBack, what, -1000);

                break;
            //查询实名认证信息
            case 25:
                // Unlike the bill list, admin_id is unboxed as an int, so params[0] must be an
                // Integer here.
                int admin_id = (int) params[0];
                int page2 = (int) params[1];
                int pageSize2 = (int) params[2];
                Map<String, Object> map5 = new HashMap<>();
                map5.put("admin_id", admin_id);
                map5.put("page", page2);
                map5.put("pageSize", pageSize2);
                RequestBody body11 = RequestBody.create(json, gson.toJson(map5));
                NetManagerUtil.getNetManager().executeNetWork(NetManagerUtil.getNetManager().getCardService("查询实名认证信息").getSceneryList(body11), callBack, what, -1000);
                break;
            //用户是否设置过支付密码
            case 70:

                Map<String, Object> map6 = new HashMap<>();
                // Stored without a cast, like the tel lookup, so the JSON type of id follows the
                // caller's object.
                map6.put("id", params[0]);
                LogUtil.d(TAG, "ISSETTINGPSW " + gson.toJson(map6));
                RequestBody body12 = RequestBody.create(json, gson.toJson(map6));
                NetManagerUtil.getNetManager().executeNetWork(NetManagerUtil.getNetManager().getNetService("是否设置支付密码").getIsSetingPswpay(body12), callBack, what, -1000);
                break;
            //审核人数
            case 56:
                Map<String, Object> map7 = new HashMap<>();
                map7.put("admin_id", params[0]);
                LogUtil.d(TAG, "SCENIC_AREAMANAGE " + gson.toJson(map7));
                RequestBody body13 = RequestBody.create(json, gson.toJson(map7));
                NetManagerUtil.getNetManager().executeNetWork(NetManagerUtil.getNetManager().getCardService("审核人数").getByAdminId(body13), callBack, what, -1000);
                break;
            //销售额、粉丝人数查询
            case 102:
                String MineHost = (String) params[0];
                Map<String, Object> map8 = new HashMap<>();
                // userId is sent as a JSON string here and in the level and invite cases, while
                // the nickname and avatar cases send it as a number.
                map8.put("userId",  MineHost);
                RequestBody body14 = RequestBody.create(json, gson.toJson(map8));
                NetManagerUtil.getNetManager().executeNetWork(NetManagerUtil.getNetManager().getMINE_MESSAGEHost("销售额-粉丝人数查询").getMine_message(body14), callBack, what, -1000);
                break;
            //根据用户电话获取用户信息
            case 71:
                String tel = (String) params[0];
                Map<String, Object> map11 = new HashMap<>();
                map11.put("tel", tel);
                RequestBody body17 = RequestBody.create(json, gson.toJson(map11));
                NetManagerUtil.getNetManager().executeNetWork(NetManagerUtil.getNetManager().getNetService("根据用户电话-账号获取用户信息").getQuerMessage(body17), callBack, what, -1000);
                break;
            //上传头像图片
            case 18:
                File file = (File) params[0];
                LogUtil.d(TAG, file.getName());
                // The single file is wrapped in a list, so the loop runs once, and the part is
                // labelled image/png whatever the file's actual format.
                ArrayList<File> files2 = new ArrayList<>();
                files2.add(file);
                MultipartBody.Builder builder = new MultipartBody.Builder();
                builder.setType(MultipartBody.FORM);
                for (File f : files2) {
                    RequestBody body15 = RequestBody.create(MediaType.parse("image/png"), f);
                    builder.addFormDataPart("files", file.getName(), body15);
                }
                // Only the list of parts is passed on, not the MultipartBody that was built from
                // them.
                List<MultipartBody.Part> parts = builder.build().parts();
                NetManagerUtil.getNetManager().executeNetWork(NetManagerUtil.getNetManager().getCardService("根据电话号码获取当前管理员信息").uploadFiles(parts), callBack, what, -1000);
                break;

            // The nickname and avatar changes both call ReviseInfo and differ only in whether
            // userName or photoUrl goes with userId.
            case 17: //修改昵称
                String name = (String) params[0];
                long userId = (long) params[1];

                Map<String, Object> nimap = new HashMap<>();
                nimap.put("userName", name);
                nimap.put("userId", userId);
                LogUtil.d(TAG, "getData: " + gson.toJson(nimap));
                RequestBody nibody = RequestBody.create(json, gson.toJson(nimap));
                NetManagerUtil.getNetManager().executeNetWork(NetManagerUtil.getNetManager().getNetService("修改昵称").ReviseInfo(nibody), callBack, what, -1000);
                break;
            case 16://修改头像

                String img = (String) params[0];
                long userId2 = (long) params[1];
                Map<String, Object> imgmap = new HashMap<>();
                imgmap.put("photoUrl", img);
                imgmap.put("userId", userId2);

                LogUtil.d(TAG, "getData: " + gson.toJson(imgmap));
                RequestBody subbody = RequestBody.create(json, gson.toJson(imgmap));
                NetManagerUtil.getNetManager().executeNetWork(NetManagerUtil.getNetManager().getNetService("修改头像").ReviseInfo(subbody), callBack, what, -1000);
                break;
            //等级页面数据
            case 291:
                // params[0] must be a String, and a numeric id throws ClassCastException.
                String user1 = (String) params[0];
                Map<String, Object> map = new HashMap<>();
                map.put("userId", user1);
                RequestBody hierarchyBody = RequestBody.create(json, gson.toJson(map));
                NetManagerUtil.getNetManager().executeNetWork(NetManagerUtil.getNetManager().getFXSService("等级页面数据1").getHierarchyData(hierarchyBody), callBack, what, -1000);
                break;

            //生成邀请二维码
            case 279:
                String user = (String) params[0];
                Map<String, Object> map9 = new HashMap<>();
                map9.put("userId", user);
                RequestBody shareBody = RequestBody.create(json, gson.toJson(map9));
                NetManagerUtil.getNetManager().executeNetWork(NetManagerUtil.getNetManager().getFXSService("生成邀请二维码").getShareInviteCode(shareBody), callBack, what, -1000);
                break;
            //自动提交认证信息
            case 514:
                // Builds the same kind of body as case 31 but sends it through
                // submitCertifInfoAuto.
                Map<String, Object> infoAutoMap = (Map<String, Object>) params[0];
                RequestBody bodyAuto = RequestBody.create(json, gson.toJson(infoAutoMap));
                LogUtil.d(TAG, "UPLOAD_CERTIF_INFO_AUTO: " + gson.toJson(infoAutoMap));
                NetManagerUtil.getNetManager().executeNetWork(NetManagerUtil.getNetManager().getNetService("自动提交认证信息").submitCertifInfoAuto(bodyAuto), callBack, what, -1000);
                break;
            // For any other code this method never calls executeNetWork, so nothing reaches
            // callBack from here.
            default:
                break;
        }
    }
}
