/*
 * Builds and sends the network requests for one MVP model. getData picks a request by the integer
 * flagCode and reads positional arguments out of objs. It turns them into a Gson-encoded JSON
 * body, a raw string body, a path-style argument or multipart file parts. Each branch gets a
 * service object from the NetManagerUtil singleton and calls one endpoint method on it. It then
 * passes that call, resultCallBack and flagCode to executeNetWork, which handles delivering the
 * result. Each call builds its own Gson, maps and body, so calls share no state and the caller
 * only has to respect each case's argument order and boxed types.
 */
package com.calbenia.citywindow.bzz_fenxiao.view.modle;

import android.util.Log;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.calbenia.citywindow.base.BaseMVPModel;
import com.calbenia.citywindow.base.ResultCallBack;
import com.calbenia.citywindow.bzz_fenxiao.bean.ShopMsgBean;
import com.calbenia.citywindow.local_utils.NetManagerUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * The model keeps no state besides its log tag. The flagCode values in this switch are the whole
 * routing contract: presenters must send the same numbers, and executeNetWork receives the same
 * value back for each request.
 */
public class FenXiaoModle implements BaseMVPModel {

    /**
     * This tag is used only by the debug log in case 81.
     */
    private static final String TAG = "FenXiaoModle";

    /**
     * Each case reads objs by fixed index with a cast. A short array throws
     * ArrayIndexOutOfBoundsException, and an element boxed as the wrong type throws
     * ClassCastException. Both are caught at the bottom and only logged, so resultCallBack is not
     * invoked from this method on such input. A flagCode that matches no case runs nothing,
     * because the switch has no default branch.
     */
    @Override
    public void getData(ResultCallBack resultCallBack, final int flagCode, Object[] objs) {

        // This JSON media type is shared by every Gson-encoded body. It is also applied to the raw
        // string bodies of cases 80, 82, 83 and 85. The multipart cases use their own types
        // instead.
        MediaType type = MediaType.parse("application/json;charset=UTF-8");
        // This is a default Gson instance, so a map entry whose value is null is left out of the
        // output rather than written as null. A null argument therefore reaches the server as a
        // missing key.
        Gson gson = new Gson();
        // params is the top-level JSON object. Each case assigns a fresh HashMap to it, so nothing
        // carries over between calls or cases.
        Map<String, Object> params;
        // records is the nested object used by the paged queries in cases 519, 264, 278 and 307.
        // It is placed under the "records" key of params.
        Map<String, Object> records;
        try {
            switch (flagCode) {
                // objs holds pageNum, pageSize, endTime, shopId, startTime and type, in that
                // order. Note that endTime comes before startTime. Values keep their boxed type in
                // the JSON, so Integer 1 becomes {"pageNum":1,...} while the String "1" would be
                // written quoted.
                case 519 :
                    params = new HashMap<>();
                    params.put("pageNum", objs[0]);
                    params.put("pageSize", objs[1]);
                    records = new HashMap<>();
                    records.put("endTime", objs[2]);
                    records.put("shopId", objs[3]);
                    records.put("startTime", objs[4]);
                    records.put("type", objs[5]);
                    params.put("records", records);

                    // date is declared here, but the switch body is one scope, so later cases
                    // assign to it without declaring it. Moving this case below them, or wrapping
                    // it in braces, would break those later assignments.
                    RequestBody date = RequestBody.create(type, gson.toJson(params));
                    // Most cases pass -1000 as the last argument of executeNetWork. Only cases 80,
                    // 82, 83 and 85 put a caller-supplied int in that position instead.
                    NetManagerUtil.getNetManager().executeNetWork(NetManagerUtil.getNetManager().getFXSService(" 商家销售统计").salesAll(date), resultCallBack, flagCode, -1000);
                    break;
                case 520 :

                        params = new HashMap<>();
                        // The String cast means a numeric id in objs[0] throws ClassCastException
                        // and the request is never sent.
                        params.put("id", (String) objs[0]);
                        date = RequestBody.create(type, gson.toJson(params));
                    NetManagerUtil.getNetManager().executeNetWork(NetManagerUtil.getNetManager().getFXSService(" 交易明细").salesAllDetails(date), resultCallBack, flagCode, -1000);
                    break;


                // Case 28 does not build a body. The string is handed directly to getFuli on the
                // service returned by getFuliUrl.
                case 28 :
                    String pname = (String) objs[0];
                    NetManagerUtil.getNetManager().executeNetWork(NetManagerUtil.getNetManager().getFuliUrl("福利").getFuli(pname), resultCallBack, flagCode, -1000);
                    break;
                case 29 :
                    File file = (File) objs[0];
                    // The file is attached under the form field "file" with its own name as the
                    // filename, and the part is typed multipart/form-data. A null file fails at
                    // getName, and that failure is caught and logged.
                    RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                    MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
                    // Only this case uses getXDMService. Cases 275 and 280 use getPLService, case
                    // 28 uses getFuliUrl, and every other case uses getFXSService.
                    NetManagerUtil.getNetManager().executeNetWork(NetManagerUtil.getNetManager().getXDMService("营业执照照片识别").getLicenseRZ(part), resultCallBack, flagCode, -1000);
                    break;
                case 30:
                    // tel is declared here and reused by cases 31, 257 and 258, so those cases
                    // depend on this declaration staying in the same switch scope.
                    String tel = (String) objs[0];
                    params = new HashMap<>();
                    params.put("tel", tel);
                    date = RequestBody.create(type, gson.toJson(params));
                    NetManagerUtil.getNetManager().executeNetWork(NetManagerUtil.getNetManager().getFXSService("经理入驻发送验证码").getJingLiVerifyCode(date), resultCallBack, flagCode, -1000);
                    break;
                // objs holds the phone number and then the received code. Both are sent as
                // strings, e.g. {"tel":"...","code":"..."}.
                case 31:
                    tel = (String) objs[0];
                    // code is declared here and reassigned by case 258.
                    String code = (String) objs[1];
                    params = new HashMap<>();
                    params.put("tel", tel);
                    params.put("code", code);
                    date = RequestBody.create(type, gson.toJson(params));
                    NetManagerUtil.getNetManager().executeNetWork(NetManagerUtil.getNetManager().getFXSService("经理入驻校验验证码").getJingLiIsVerifyCode(date), resultCallBack, flagCode, -1000);
                    break;

                case 81:
                    // Casting Object to long requires a boxed Long. Passing an Integer such as 42
                    // instead of 42L throws ClassCastException, which is caught and logged, and
                    // nothing is sent.
                    long userId = (long) objs[0];
                    params = new HashMap<>();
                    params.put("userId", userId);
                    // Logs the exact JSON body before it is sent, e.g. {"userId":42}, which is
                    // useful for checking what the server receives.
                    Log.d(TAG,"USERPACKAGE: "+gson.toJson(params));
                    date = RequestBody.create(type, gson.toJson(params));
                    NetManagerUtil.getNetManager().executeNetWork(NetManagerUtil.getNetManager().getFXSService("用户钱包").getUserPackage(date), resultCallBack, flagCode, -1000);
                    break;
                // Case 80 skips Gson entirely. The string in objs[0] becomes the body verbatim
                // under the JSON media type, so the caller must supply the complete body text.
                case 80:
                    String time = (String) objs[0];
                    // objs[1] must be a boxed Integer. It replaces -1000 as the last
                    // executeNetWork argument and travels with the request to the callback side.
                    int type1 = (int) objs[1];
                    date = RequestBody.create(type, time);
                    NetManagerUtil.getNetManager().executeNetWork(NetManagerUtil.getNetManager().getFXSService("查询某一天的收入支出记录").getDealdetail(date), resultCallBack, flagCode, type1);
                    break;
                // Case 82 follows the same pattern as case 80: the raw string body comes from
                // objs[0] and the Integer from objs[1] is forwarded to executeNetWork.
                case 82:
                    String monthCount = (String) objs[0];
                    int type2 = (int) objs[1];
                    date = RequestBody.create(type, monthCount);
                    NetManagerUtil.getNetManager().executeNetWork(NetManagerUtil.getNetManager().getFXSService("查询当月统计收入支出").getMothexpend(date), resultCallBack, flagCode, type2);
                    break;
                // Case 83 uses the same raw-string-plus-Integer contract as case 80, but calls a
                // different endpoint.
                case 83:
                    String dayItem = (String) objs[0];
                    int type3 = (int) objs[1];
                    date = RequestBody.create(type, dayItem);
                    NetManagerUtil.getNetManager().executeNetWork(NetManagerUtil.getNetManager().getFXSService(" 查询用户某天邀请人列表").getInviter_statistics(date), resultCallBack, flagCode, type3);
                    break;
                // Case 85 again sends objs[0] verbatim and forwards the Integer from objs[1].
                case 85:
                    String monthItem = (String) objs[0];
                    int type4 = (int) objs[1];
                    date = RequestBody.create(type, monthItem);
                    NetManagerUtil.getNetManager().executeNetWork(NetManagerUtil.getNetManager().getFXSService(" 邀请人统计当月").getInviter_month(date), resultCallBack, flagCode, type4);
                    break;

                // Like case 81, case 84 requires a boxed Long in objs[0] and wraps it as
                // {"userId":...}.
                case 84:
                    long userId1 = (long) objs[0];
                    params = new HashMap<>();
                    params.put("userId", userId1);
                    date = RequestBody.create(type, gson.toJson(params));
                    NetManagerUtil.getNetManager().executeNetWork(NetManagerUtil.getNetManager().getFXSService(" 查询用户总邀请人，当天邀请人").getInviterDay(date), resultCallBack, flagCode, -1000);
                    break;
                // logId must be a String. The server receives {"logId":"..."}.
                case 86:
                    String logId = (String) objs[0];
                    params = new HashMap<>();
                    params.put("logId", logId);
                    date = RequestBody.create(type, gson.toJson(params));
                    NetManagerUtil.getNetManager().executeNetWork(NetManagerUtil.getNetManager().getFXSService("账单详情").getBilling_Details(date), resultCallBack, flagCode, -1000);
                    break;
                // Cases 257 and 258 mirror cases 30 and 31 with the same body shapes but call
                // different endpoints. They reuse the tel and code variables declared in those
                // earlier cases.
                case 257:
                    tel = (String) objs[0];
                    params = new HashMap<>();
                    params.put("tel", tel);
                    date = RequestBody.create(type, gson.toJson(params));
                    NetManagerUtil.getNetManager().executeNetWork(NetManagerUtil.getNetManager().getFXSService("商家入驻发送验证码").getShangJiaVerifyCode(date), resultCallBack, flagCode, -1000);
                    break;
                case 258:
                    tel = (String) objs[0];
                    code = (String) objs[1];
                    params = new HashMap<>();
                    params.put("tel", tel);
                    params.put("code", code);
                    date = RequestBody.create(type, gson.toJson(params));
                    NetManagerUtil.getNetManager().executeNetWork(NetManagerUtil.getNetManager().getFXSService("商家入驻校验验证码").getShangJiaIsVerifyCode(date), resultCallBack, flagCode, -1000);
                    break;
                case 259:
                    // This case takes userId as a String, whereas cases 81 and 84 take a Long. The
                    // caller must therefore box the id differently depending on the flagCode.
                    String userId2 = (String) objs[0];
                    params = new HashMap<>();
                    params.put("userId", userId2);
                    date = RequestBody.create(type, gson.toJson(params));
                    NetManagerUtil.getNetManager().executeNetWork(NetManagerUtil.getNetManager().getFXSService("获取入驻状态").getEnterStatus(date), resultCallBack, flagCode, -1000);
                    break;
                // objs must hold ten Strings in this exact order: userId, phone, cardRealName,
                // cardNumber, inviteCode, franchiser, province, city, area, address.
                case 260:
                    String userId3 = (String) objs[0];
                    String phone = (String) objs[1];
                    String cardRealName = (String) objs[2];
                    String cardNumber = (String) objs[3];
                    String inviteCode = (String) objs[4];
                    String franchiser = (String) objs[5];
                    String province = (String) objs[6];
                    String city = (String) objs[7];
                    String area = (String) objs[8];
                    String address = (String) objs[9];
                    params = new HashMap<>();
                    params.put("userId", userId3);
                    params.put("phone", phone);
                    params.put("cardRealName", cardRealName);
                    params.put("cardNumber", cardNumber);
                    // applyChannel is supplied by this code as the integer 0, not by the caller,
                    // so every request from this case carries it.
                    params.put("applyChannel", 0);
                    params.put("inviteCode", inviteCode);
                    params.put("franchiser", franchiser);
                    params.put("province", province);
                    params.put("city", city);
                    params.put("area", area);
                    params.put("address", address);
                    date = RequestBody.create(type, gson.toJson(params));
                    NetManagerUtil.getNetManager().executeNetWork(NetManagerUtil.getNetManager().getFXSService("申请成为城市代理").getApplyForJL(date), resultCallBack, flagCode, -1000);
                    break;
                case 262:
                    // A single ShopMsgBean supplies every field, so objs needs only one element.
                    // Many JSON keys differ from the getter names; for example, getLicenseScope
                    // feeds businessScope and getUserEmail feeds mail.
                    ShopMsgBean shopMsgBean = (ShopMsgBean) objs[0];
                    params = new HashMap<>();
                    params.put("userId", shopMsgBean.getUserId());
                    params.put("phone", shopMsgBean.getPhone());
                    params.put("businessLicenseAddress", shopMsgBean.getLicenseAddress());
                    params.put("businessLicenseNumber", shopMsgBean.getLicenseNumber());
                    params.put("businessLicenseType", shopMsgBean.getLicenseType());
                    params.put("businessLicenseUrl", shopMsgBean.getLicenseUrl());
                    params.put("businessScope", shopMsgBean.getLicenseScope());
                    params.put("businessTerm", shopMsgBean.getLicenseTerm());
                    params.put("companyName", shopMsgBean.getLicenseCompanyName());
                    params.put("dateOfEstablishment", shopMsgBean.getLicenseDateOfEstablishment());
                    params.put("houseName", shopMsgBean.getHouseName());
                    params.put("houseNum", shopMsgBean.getHouseNum());
                    params.put("houseAddress", shopMsgBean.getHouseAddress());
                    params.put("houseUrl", shopMsgBean.getHouseUrl());
                    params.put("inviteCode", shopMsgBean.getInviteCode());
                    params.put("legalUserName", shopMsgBean.getLicenseUserName());
                    // getHouseName fills both houseName and name, so the two keys always carry the
                    // same value.
                    params.put("name", shopMsgBean.getHouseName());
                    params.put("registeredCapital", shopMsgBean.getLicenseRegisteredCapital());
                    params.put("userName", shopMsgBean.getHouseUserName());
                    params.put("mail", shopMsgBean.getUserEmail());
                    params.put("province", shopMsgBean.getProvince());
                    params.put("city", shopMsgBean.getCity());
                    params.put("area", shopMsgBean.getArea());
                    date = RequestBody.create(type, gson.toJson(params));
                    NetManagerUtil.getNetManager().executeNetWork(NetManagerUtil.getNetManager().getFXSService("商家入驻").getApplyForSJ(date), resultCallBack, flagCode, -1000);
                    break;
                case 261:
                    // This is an unchecked cast, so a list holding non-File elements fails only
                    // inside the loop. An empty list still makes the call, with zero parts.
                    ArrayList<File> files = (ArrayList<File>) objs[0];
                    List<MultipartBody.Part> parts = new ArrayList<>(files.size());
                    for(File f : files) {
                        // Every file is labelled image/png whatever its actual content. Each part
                        // reuses the field name "file" with the file's own name as the filename.
                        RequestBody requestFile = RequestBody.create(MediaType.parse("image/png"), f);
                        MultipartBody.Part body = MultipartBody.Part.createFormData("file", f.getName(), requestFile);
                        parts.add(body);
                    }
                    NetManagerUtil.getNetManager().executeNetWork(NetManagerUtil.getNetManager().getFXSService("文件上传").uploadFile(parts), resultCallBack, flagCode, -1000);
                    break;
                case 263:
                    String shopId = (String) objs[0];
                    params = new HashMap<>();
                    params.put("userId", shopId);
                    date = RequestBody.create(type, gson.toJson(params));
                    NetManagerUtil.getNetManager().executeNetWork(NetManagerUtil.getNetManager().getFXSService("店铺基本信息").getStoreInfo(date), resultCallBack, flagCode, -1000);
                    break;
                case 264:
                    int pageNum = (int) objs[0];
                    int pageSize = (int) objs[1];
                    String shopIdOrName = (String) objs[2];
                    records = new HashMap<>();
                    records.put("shopId", shopIdOrName);
                    params = new HashMap<>();
                    params.put("pageNum", pageNum);
                    params.put("pageSize", pageSize);
                    params.put("records", records);
                    date = RequestBody.create(type, gson.toJson(params));
                    NetManagerUtil.getNetManager().executeNetWork(NetManagerUtil.getNetManager().getFXSService("查询商铺商品列表").getStoreCommodityList(date), resultCallBack, flagCode, -1000);
                    break;
                case 265:
                    String categoryId = (String) objs[0];
                    params = new HashMap<>();
                    params.put("categoryId", categoryId);
                    date = RequestBody.create(type, gson.toJson(params));
                    NetManagerUtil.getNetManager().executeNetWork(NetManagerUtil.getNetManager().getFXSService("添加商品三级列表").getAddCommoditySelectList(date), resultCallBack, flagCode, -1000);
                    break;
                case 272:
                    // Case 272 uses the same multipart loop as case 261 but calls a different
                    // upload endpoint.
                    ArrayList<File> files1 = (ArrayList<File>) objs[0];
                    List<MultipartBody.Part> parts1 = new ArrayList<>(files1.size());
                    for(File f : files1) {
                        RequestBody requestFile = RequestBody.create(MediaType.parse("image/png"), f);
                        MultipartBody.Part body = MultipartBody.Part.createFormData("file", f.getName(), requestFile);
                        parts1.add(body);
                    }
                    NetManagerUtil.getNetManager().executeNetWork(NetManagerUtil.getNetManager().getFXSService("上传商品详情图片").addCommodityUploadFiles(parts1), resultCallBack, flagCode, -1000);
                    break;
                case 273:
                    // objs needs seventeen elements, indexes 0 through 16. The three category ids
                    // and preSaleCount must be boxed Integers, and everything else must be a
                    // String. Note that preSaleCount is read from objs[7] while price comes from
                    // objs[6].
                    int categoryOneId = (int) objs[0];
                    int categoryTwoId = (int) objs[1];
                    int categoryThreeId = (int) objs[2];
                    String image = (String) objs[3];
                    String images = (String) objs[4];
                    String name = (String) objs[5];
                    int preSaleCount = (int) objs[7];
                    String price = (String) objs[6];
                    String itemShopId = (String) objs[8];
                    // The sku_desc value is sent under the key skuDesc, so the JSON key differs
                    // from the local name.
                    String sku_desc = (String) objs[9];
                    String categoryOneCode = (String) objs[10];
                    String categoryTwoCode = (String) objs[11];
                    String categoryThreeCode = (String) objs[12];
                    String detailsImages = (String) objs[13];
                    String prePrice = (String) objs[14];
                    String rebate = (String) objs[15];
                    String refundLimit = (String) objs[16];

                    params = new HashMap<>();
                    params.put("categoryOneId", categoryOneId);
                    params.put("categoryTwoId", categoryTwoId);
                    params.put("categoryThreeId", categoryThreeId);
                    params.put("image", image);
                    params.put("images", images);
                    params.put("name", name);
                    params.put("preSaleCount", preSaleCount);
                    params.put("price", price);
                    params.put("shopId", itemShopId);
                    params.put("skuDesc", sku_desc);
                    params.put("categoryOneCode", categoryOneCode);
                    params.put("categoryTwoCode", categoryTwoCode);
                    params.put("categoryThreeCode", categoryThreeCode);
                    params.put("detailsImages", detailsImages);
                    params.put("prePrice", prePrice);
                    params.put("rebate", rebate);
                    params.put("refundLimit", refundLimit);

                    date = RequestBody.create(type, gson.toJson(params));
                    NetManagerUtil.getNetManager().executeNetWork(NetManagerUtil.getNetManager().getFXSService("添加商品").getAddCommodity(date), resultCallBack, flagCode, -1000);
                    break;
                case 274:
                    // objs holds userId, shopId and spuId as Strings, and they are sent under the
                    // same three names.
                    String user_id = (String) objs[0];
                    String shop_id = (String) objs[1];
                    String spuId = (String) objs[2];

                    params = new HashMap<>();
                    params.put("userId", user_id);
                    params.put("shopId", shop_id);
                    params.put("spuId", spuId);

                    date = RequestBody.create(type, gson.toJson(params));
                    NetManagerUtil.getNetManager().executeNetWork(NetManagerUtil.getNetManager().getFXSService("商铺商品分享").getStoreCommodityShare(date), resultCallBack, flagCode, -1000);
                    break;
                case 275:
                    // isComment is sent as a String, not a boolean or number. This case goes
                    // through getPLService rather than getFXSService.
                    String userId4 = (String) objs[0];
                    String isComment = (String) objs[1];

                    params = new HashMap<>();
                    params.put("userId", userId4);
                    params.put("isComment", isComment);

                    date = RequestBody.create(type, gson.toJson(params));
                    NetManagerUtil.getNetManager().executeNetWork(NetManagerUtil.getNetManager().getPLService("评论/待评价列表").getCommentList(date), resultCallBack, flagCode, -1000);
                    break;
                // objs needs twelve elements. The entries at indexes 3 through 8 are boxed
                // Integers: showStatus and the five star ratings. The others are Strings.
                case 280:
                    String content = (String) objs[0];
                    String orderItemId = (String) objs[1];
                    String pics = (String) objs[2];
                    int showStatus = (int) objs[3];
                    int commentStar = (int) objs[4];
                    int shoppingStar = (int) objs[5];
                    int expressStar = (int) objs[6];
                    int speedStar = (int) objs[7];
                    int deliverymanStar = (int) objs[8];
                    String userName = (String) objs[9];
                    String userPhotoUrl = (String) objs[10];
                    String spuType = (String) objs[11];
                    
                    params = new HashMap<>();
                    params.put("content", content);
                    params.put("orderItemId", orderItemId);
                    params.put("pics", pics);
                    params.put("showStatus", showStatus);
                    params.put("commentStar", commentStar);
                    params.put("shoppingStar", shoppingStar);
                    params.put("expressStar", expressStar);
                    params.put("speedStar", speedStar);
                    params.put("deliverymanStar", deliverymanStar);
                    params.put("userName", userName);
                    params.put("userPhotoUrl", userPhotoUrl);
                    // spuType from objs[11] is sent under the key "type".
                    params.put("type", spuType);

                    date = RequestBody.create(type, gson.toJson(params));
                    NetManagerUtil.getNetManager().executeNetWork(NetManagerUtil.getNetManager().getPLService("评价晒单/追评").getCommentShow(date), resultCallBack, flagCode, -1000);
                    break;
                case 276:
                    // The body is just {"shopId":"..."}.
                    String shopId1 = (String) objs[0];

                    params = new HashMap<>();
                    params.put("shopId", shopId1);

                    date = RequestBody.create(type, gson.toJson(params));
                    NetManagerUtil.getNetManager().executeNetWork(NetManagerUtil.getNetManager().getFXSService("店铺Banner").getStoreBanner(date), resultCallBack, flagCode, -1000);
                    break;
                // objs[0] is sent under the key shopId even though the local variable is named
                // user_id1. The JSON key is what the server sees.
                case 277:
                    String user_id1 = (String) objs[0];
                    String itemSpu_Id1 = (String) objs[1];

                    params = new HashMap<>();
                    params.put("shopId", user_id1);
                    params.put("spuId", itemSpu_Id1);

                    date = RequestBody.create(type, gson.toJson(params));
                    NetManagerUtil.getNetManager().executeNetWork(NetManagerUtil.getNetManager().getFXSService("加购商品").getAddSpu(date), resultCallBack, flagCode, -1000);
                    break;
                // objs holds status, pageNum, pageSize and userId. The first three must be boxed
                // Integers, and only pageNum and pageSize go into the top-level object.
                case 278:
                    int status = (int) objs[0];
                    int pageNum1 = (int) objs[1];
                    int pageSize1 = (int) objs[2];
                    String userId5 = (String) objs[3];
                    params = new HashMap<>();
                    params.put("pageNum", pageNum1);
                    params.put("pageSize", pageSize1);
                    records = new HashMap<>();
                    // status picks one order filter. 0 leaves all four filters as empty strings. 1
                    // sets payStatus "0", 2 sets consignStatus "1", 3 sets fulfill "1", and 4 sets
                    // orderStatus "1". Each branch writes all four keys, filling the rest with "".
                    // A status outside 0 to 4 matches no branch, so records then carries only
                    // userId.
                    switch (status) {
                        case 0:
                            records.put("payStatus", "");
                            records.put("consignStatus", "");
                            records.put("fulfill", "");
                            records.put("orderStatus", "");
                            break;
                        case 1:
                            records.put("payStatus", "0");
                            records.put("consignStatus", "");
                            records.put("fulfill", "");
                            records.put("orderStatus", "");
                            break;
                        case 2:
                            records.put("consignStatus", "1");
                            records.put("fulfill", "");
                            records.put("orderStatus", "");
                            records.put("payStatus", "");
                            break;
                        case 3:
                            records.put("fulfill", "1");
                            records.put("consignStatus", "");
                            records.put("orderStatus", "");
                            records.put("payStatus", "");
                            break;
                        case 4:
                            records.put("orderStatus", "1");
                            records.put("consignStatus", "");
                            records.put("fulfill", "");
                            records.put("payStatus", "");
                            break;
                    }
                    // userId is added after the filter switch, so it is present for every status
                    // value.
                    records.put("userId", userId5);
                    params.put("records", records);
                    date = RequestBody.create(type, gson.toJson(params));
                    NetManagerUtil.getNetManager().executeNetWork(NetManagerUtil.getNetManager().getFXSService("订单列表").getOrderList(date), resultCallBack, flagCode, -1000);
                    break;
                case 279:
                    // The body is {"userId":"..."}, built from a single String argument.
                    String user_id2 = (String) objs[0];
                    params = new HashMap<>();
                    params.put("userId", user_id2);
                    date = RequestBody.create(type, gson.toJson(params));
                    NetManagerUtil.getNetManager().executeNetWork(NetManagerUtil.getNetManager().getFXSService("生成邀请二维码").getShareInviteCode(date), resultCallBack, flagCode, -1000);
                    break;
                case 281:
                    // The order id must be a String. It is sent as {"orderId":"..."}.
                    String orderId = (String) objs[0];

                    params = new HashMap<>();
                    params.put("orderId", orderId);
                    date = RequestBody.create(type, gson.toJson(params));
                    NetManagerUtil.getNetManager().executeNetWork(NetManagerUtil.getNetManager().getFXSService("订单详情").getOrderDetails(date), resultCallBack, flagCode, -1000);
                    break;
                // Cases 288 and 289 send the same {"id":"..."} shape. Only the endpoint method
                // differs.
                case 288:
                    String id1 = (String) objs[0];
                    params = new HashMap<>();
                    params.put("id", id1);
                    date = RequestBody.create(type, gson.toJson(params));
                    NetManagerUtil.getNetManager().executeNetWork(NetManagerUtil.getNetManager().getFXSService("删除订单").getDeleteOrder(date), resultCallBack, flagCode, -1000);
                    break;
                case 289:
                    String id2 = (String) objs[0];
                    params = new HashMap<>();
                    params.put("id", id2);
                    date = RequestBody.create(type, gson.toJson(params));
                    NetManagerUtil.getNetManager().executeNetWork(NetManagerUtil.getNetManager().getFXSService("确认收货").getConfirmReceipt(date), resultCallBack, flagCode, -1000);
                    break;
                case 290:
                    String id3 = (String) objs[0];
                    // remark is left untyped, so Gson encodes it by its runtime type. A String
                    // becomes a quoted value, a number stays numeric, and null drops the key.
                    Object remark = objs[1];

                    params = new HashMap<>();
                    params.put("id", id3);
                    params.put("remark", remark);
                    date = RequestBody.create(type, gson.toJson(params));
                    NetManagerUtil.getNetManager().executeNetWork(NetManagerUtil.getNetManager().getFXSService("取消订单").getOrderCancel(date), resultCallBack, flagCode, -1000);
                    break;
                case 291:
                    // The single String id is wrapped as {"userId":"..."}.
                    String userId7 = (String) objs[0];

                    params = new HashMap<>();
                    params.put("userId", userId7);
                    date = RequestBody.create(type, gson.toJson(params));
                    NetManagerUtil.getNetManager().executeNetWork(NetManagerUtil.getNetManager().getFXSService("等级页面数据2").getHierarchyData(date), resultCallBack, flagCode, -1000);
                    break;
                case 292:
                    // The local variable inviterCode is sent under the key inviteCode.
                    String inviterCode = (String) objs[0];
                    params = new HashMap<>();
                    params.put("inviteCode", inviterCode);
                    date = RequestBody.create(type, gson.toJson(params));
                    NetManagerUtil.getNetManager().executeNetWork(NetManagerUtil.getNetManager().getFXSService("邀请码校验").getInviteCode(date), resultCallBack, flagCode, -1000);
                    break;
                // objs holds an id, a start time, a stop time and dealRole, all as Strings. The id
                // is sent as userId and the stop time as endTime.
                case 304:
                    String shopId2 = (String) objs[0];
                    String startTime = (String) objs[1];
                    String stopTime = (String) objs[2];
                    String dealRole = (String) objs[3];

                    params = new HashMap<>();
                    params.put("userId", shopId2);
                    params.put("startTime", startTime);
                    params.put("endTime", stopTime);
                    params.put("dealRole", dealRole);
                    date = RequestBody.create(type, gson.toJson(params));
                    NetManagerUtil.getNetManager().executeNetWork(NetManagerUtil.getNetManager().getFXSService("业绩管理-地图").getYeJiMap(date), resultCallBack, flagCode, -1000);
                    break;
                // objs needs nine Strings, in an order different from case 260: cardNumber,
                // cardRealName, inviteCode, phone, userId, address, province, city, area. Unlike
                // case 260, this body has no applyChannel or franchiser key.
                case 305:
                    String cardNumber1 = (String) objs[0];
                    String cardRealName1 = (String) objs[1];
                    String inviteCode1 = (String) objs[2];
                    String phone1 = (String) objs[3];
                    String userId8 = (String) objs[4];
                    String address1 = (String) objs[5];
                    String province1 = (String) objs[6];
                    String city1 = (String) objs[7];
                    String area1 = (String) objs[8];

                    params = new HashMap<>();
                    params.put("cardNumber", cardNumber1);
                    params.put("cardRealName", cardRealName1);
                    params.put("inviteCode", inviteCode1);
                    params.put("phone", phone1);
                    params.put("userId", userId8);
                    params.put("address", address1);
                    params.put("province", province1);
                    params.put("city", city1);
                    params.put("area", area1);

                    date = RequestBody.create(type, gson.toJson(params));
                    NetManagerUtil.getNetManager().executeNetWork(NetManagerUtil.getNetManager().getFXSService("城市经理认证(公司)").getApplyForJingLi(date), resultCallBack, flagCode, -1000);
                    break;
                // objs needs seven Strings, with amount passed as text rather than a number. All
                // seven go into the body under the names shown, with type5 sent as "type".
                case 306:
                    String userId9 = (String) objs[0];
                    String type5 = (String) objs[1];
                    String amount = (String) objs[2];
                    String payeeRealName = (String) objs[3];
                    String payeeAccount = (String) objs[4];
                    String openId = (String) objs[5];
                    String payPwd = (String) objs[6];

                    params = new HashMap<>();
                    params.put("userId", userId9);
                    params.put("type", type5);
                    params.put("amount", amount);
                    params.put("payeeRealName", payeeRealName);
                    params.put("payeeAccount", payeeAccount);
                    params.put("openId", openId);
                    params.put("payPwd", payPwd);

                    date = RequestBody.create(type, gson.toJson(params));
                    NetManagerUtil.getNetManager().executeNetWork(NetManagerUtil.getNetManager().getFXSService("业绩管理-提现").getExtractMoney(date), resultCallBack, flagCode, -1000);
                    break;
                // pageNo and pageSize2 must be boxed Integers and are sent as pageNum and
                // pageSize. The user id goes into records under the key "id".
                case 307:
                    int pageNo = (int) objs[0];
                    int pageSize2 = (int) objs[1];
                    String userId10 = (String) objs[2];

                    params = new HashMap<>();
                    params.put("pageNum", pageNo);
                    params.put("pageSize", pageSize2);
                    records = new HashMap<>();
                    records.put("id", userId10);
                    params.put("records", records);

                    date = RequestBody.create(type, gson.toJson(params));
                    NetManagerUtil.getNetManager().executeNetWork(NetManagerUtil.getNetManager().getFXSService("粉丝列表").getFansList(date), resultCallBack, flagCode, -1000);
                    break;
            }
        } catch (Exception e) {
            // Every failure from building a body, casting an argument or setting up the call ends
            // here. It is logged with an empty message and not rethrown, so the caller gets
            // neither an exception nor a callback from this method.
            Logger.e(e,"");
        }
    }
}
