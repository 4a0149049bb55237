/*
 * Turns a request code and an array of positional params into a JSON POST body and sends it
 * through the shared network manager. Each case copies params into a HashMap under the server's
 * field names, serializes it with Gson, picks the matching service method, and passes the call to
 * executeNetWork with the callback and the same request code. Codes not listed fall through the
 * switch and send nothing, so the callback is never called for them.
 */
package com.calbenia.citywindow.mall.goods.model;

import com.google.gson.Gson;
import com.calbenia.citywindow.base.BaseMVPModel;
import com.calbenia.citywindow.base.ResultCallBack;
import com.calbenia.citywindow.local_utils.NetManagerUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Builds the goods detail requests (detail, comments, follow, cart, browsing history, order),
 * keyed by the request code "what". Each case reads params by position.
 */
public class GoodsDetailsModel implements BaseMVPModel {

    @Override
    public void getData(ResultCallBack callBack, int what, Object[] params) {
        // Every case uses the same JSON media type and Gson instance. Map values keep their
        // runtime types, so an Integer param is sent as a number and a String as quoted text.
        MediaType json = MediaType.parse("application/json;charset=UTF-8");
        Gson gson = new Gson();
        Map<String, Object> map;
        // Reused by the paged requests, which nest their filter field in an inner object.
        Map<String, Object> records;
        RequestBody body;
        switch (what) {
            //商品详情
            case 515:
                map = new HashMap<>();
                // params must be shopId, spuId, userId; with fewer than 3 entries an
                // ArrayIndexOutOfBoundsException is thrown before anything is sent.
                map.put("shopId", params[0]);
                map.put("spuId", params[1]);
                map.put("userId", params[2]);
                body = RequestBody.create(json, gson.toJson(map));
                NetManagerUtil.getNetManager().executeNetWork(NetManagerUtil.getNetManager().getWSService("商品详情").getGoodsInfo(body), callBack, what, -1000);
                break;
            //商品评论
            case 516:
                map = new HashMap<>();
                // params are pageNum, pageSize, spuId, and the body becomes {"pageNum":…,
                // "pageSize":…, "records":{"spuId":…}}, with keys in HashMap order.
                map.put("pageNum", params[0]);
                map.put("pageSize", params[1]);
                records = new HashMap<>();
                records.put("spuId", params[2]);
                map.put("records", records);
                body = RequestBody.create(json, gson.toJson(map));
                NetManagerUtil.getNetManager().executeNetWork(NetManagerUtil.getNetManager().getGoodsComService("商品评论").getGoodsInfoCom(body), callBack, what, -1000);
                break;
            //提交订单
            case 517:
                map = new HashMap<>();
                // Needs 12 params in this fixed order, from account at index 0 to payWay at index
                // 11; every caller must pass all of them, even those that are null, or the array
                // lookup fails.
                map.put("account", params[0]);
                map.put("inviteUserId", params[1]);
                map.put("num", params[2]);
                map.put("shopId", params[3]);
                map.put("skuId", params[4]);
                map.put("remark", params[5]);
                map.put("userId", params[6]);
                // 2 when the buy or refund carefree service is chosen, otherwise 0.
                map.put("buyCarefree", params[7]);
                map.put("refundCarefree", params[8]);
                map.put("isActual", params[9]);
                map.put("shoppingCartId", params[10]);
                map.put("payWay", params[11]);
                body = RequestBody.create(json, gson.toJson(map));
                NetManagerUtil.getNetManager().executeNetWork(NetManagerUtil.getNetManager().getWSService("提交订单").goodsSunmitOrder(body), callBack, what, -1000);
                break;
            //关注商品
            case 545:
                map = new HashMap<>();
                // Follow sends price as params[3] and shopId as params[4]; unfollow (request 546)
                // has no price, so its shopId moves to params[3].
                map.put("skuId", params[0]);
                map.put("userId", params[1]);
                map.put("type", params[2]);
                map.put("price", params[3]);
                map.put("shopId", params[4]);
                body = RequestBody.create(json, gson.toJson(map));
                NetManagerUtil.getNetManager().executeNetWork(NetManagerUtil.getNetManager().getWSService("关注商品").getMallShopFollow(body), callBack, what, -1000);
                break;
            //取消关注商品
            case 546:
                map = new HashMap<>();
                map.put("skuId", params[0]);
                map.put("userId", params[1]);
                map.put("type", params[2]);
                map.put("shopId", params[3]);
                body = RequestBody.create(json, gson.toJson(map));
                NetManagerUtil.getNetManager().executeNetWork(NetManagerUtil.getNetManager().getWSService("取消关注商品").getMallShopCancelFollow(body), callBack, what, -1000);
                break;
            //加入购物车
            case 101:
                map = new HashMap<>();
                map.put("skuId", params[0]);
                map.put("userId", params[1]);
                body = RequestBody.create(json, gson.toJson(map));
                NetManagerUtil.getNetManager().executeNetWork(NetManagerUtil.getNetManager().getWSService("加入购物车").getSpc_addNoCartView(body), callBack, what, -1000);
                break;
            //浏览记录
            case 536:
                map = new HashMap<>();
                // Unlike request 516, userId comes first in params but goes into the nested
                // records object, while params[1] and params[2] are the page number and page size.
                map.put("pageNum", params[1]);
                map.put("pageSize", params[2]);
                records = new HashMap<>();
                records.put("userId", params[0]);
                map.put("records", records);
                body = RequestBody.create(json, gson.toJson(map));
                NetManagerUtil.getNetManager().executeNetWork(NetManagerUtil.getNetManager().getMallMineInfo("浏览记录").getBrowsHistory(body), callBack, what, -1000);
                break;
            //添加浏览记录
            case 547:
                map = new HashMap<>();
                // Needs 11 params, from skuName at index 0 to userId at index 10.
                map.put("skuName", params[0]);
                map.put("spuName", params[1]);
                map.put("skuPrice", params[2]);
                map.put("skuImg", params[3]);
                map.put("skuId", params[4]);
                map.put("spuId", params[5]);
                map.put("shopId", params[6]);
                map.put("categoryOneName", params[7]);
                map.put("categoryTwoName", params[8]);
                map.put("categoryThreeName", params[9]);
                map.put("userId", params[10]);
                body = RequestBody.create(json, gson.toJson(map));
                NetManagerUtil.getNetManager().executeNetWork(NetManagerUtil.getNetManager().getMallMineInfo("添加浏览记录").addBrowsingHistory(body), callBack, what, -1000);
                break;
        }
    }
}
