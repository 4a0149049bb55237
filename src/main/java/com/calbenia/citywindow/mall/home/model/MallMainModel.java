/*
 * Turns a request code and a positional argument array into one network call. Each case builds a
 * JSON body with Gson from params, picks a service from NetManagerUtil's net manager under a
 * label, and hands that call to executeNetWork with the callback, the same code and one extra int.
 * The extra int is -1000 everywhere except the cart list cases (87, 97, 89, 96), where a caller
 * value is passed through. Because the code travels with the call, views can switch on it in
 * onResponse to match each reply to its request.
 */
package com.calbenia.citywindow.mall.home.model;

import com.google.gson.Gson;
import com.calbenia.citywindow.base.BaseMVPModel;
import com.calbenia.citywindow.base.ResultCallBack;
import com.calbenia.citywindow.local_utils.NetManagerUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Builds the mall requests (cart, recommendations, follows, browsing history, shop goods),
 * keyed by the request code "what". Each case reads params by position; values whose type
 * differs between callers (a userId may be a long or a String) are put into the body as given.
 */
public class MallMainModel implements BaseMVPModel {
    /**
     * params is read by position and the layout differs per case, so a caller must match the case
     * exactly; too few elements throws ArrayIndexOutOfBoundsException. A code that matches no case
     * falls through the switch, so no request is sent and the callback is never called.
     */
    @Override
    public void getData(ResultCallBack callBack, int what, Object[] params) {
        // The media type and Gson are created on every call; nothing is kept between requests.
        MediaType json = MediaType.parse("application/json;charset=UTF-8");
        Gson gson = new Gson();
        // These locals are shared by all cases; each case that uses map or records assigns a new
        // HashMap first, so no values leak from one request into another.
        Map<String, Object> map;
        Map<String, Object> records;
        RequestBody body;
        switch (what) {
            //购物车列表
            case 87:
                map = new HashMap<>();
                map.put("pageNum", params[0]);
                map.put("pageSize", params[1]);
                records = new HashMap<>();
                records.put("userId", params[2]);
                // Paged cart requests nest the filters under "records". For example, params {1,
                // 10, 42L, 0} gives {"pageNum":1,"pageSize":10,"records":{"userId":42}}. A String
                // userId "42" would be sent as "42" instead. The key order follows HashMap, not
                // insertion.
                map.put("records", records);
                body = RequestBody.create(json, gson.toJson(map));
                // params[3] comes back to the view as the second result, so callers can tell a
                // plain load from a refresh.
                NetManagerUtil.getNetManager().executeNetWork(NetManagerUtil.getNetManager().getWSService("购物车列表").getShopingCart(body), callBack, what, (int) params[3]);
                break;
            //库存告急
            case 97:
                map = new HashMap<>();
                map.put("pageNum", params[0]);
                map.put("pageSize", params[1]);
                records = new HashMap<>();
                records.put("userId", params[2]);
                records.put("repertoryStatus", params[3]);
                map.put("records", records);
                body = RequestBody.create(json, gson.toJson(map));
                // The extra int is read from params[4] here, not params[3]. The cast unboxes, so
                // that slot must hold a non-null Integer, or the call throws before anything is
                // sent.
                NetManagerUtil.getNetManager().executeNetWork(NetManagerUtil.getNetManager().getWSService("库存告急").getShopingCart(body), callBack, what, (int) params[4]);
                break;
            //三十天没使用 / 七天使用
            case 89:
            // 89 and 96 build the same body and use the same service label; only the caller's
            // values in params[3] to params[5] tell them apart. The reply carries params[6].
            case 96:
                map = new HashMap<>();
                map.put("pageNum", params[0]);
                map.put("pageSize", params[1]);
                records = new HashMap<>();
                records.put("userId", params[2]);
                records.put("repertoryStatus", params[3]);
                records.put("thirtyDayExceptStatus", params[4]);
                records.put("sevenDayWithinStatus", params[5]);
                map.put("records", records);
                body = RequestBody.create(json, gson.toJson(map));
                NetManagerUtil.getNetManager().executeNetWork(NetManagerUtil.getNetManager().getWSService("快速清理").getShopingCart(body), callBack, what, (int) params[6]);
                break;
            //删除购物车商品
            case 88:
                map = new HashMap<>();
                // The list is serialized as a JSON array under "ids"; its element type is whatever
                // the caller put in it.
                map.put("ids", (List) params[0]);
                body = RequestBody.create(json, gson.toJson(map));
                // -1000 is passed where no caller value needs to come back with the reply.
                NetManagerUtil.getNetManager().executeNetWork(NetManagerUtil.getNetManager().getWSService("删除购物车商品").getShopingDelete(body), callBack, what, -1000);
                break;
            //移入关注
            case 98:
                map = new HashMap<>();
                map.put("ids", (List) params[0]);
                body = RequestBody.create(json, gson.toJson(map));
                NetManagerUtil.getNetManager().executeNetWork(NetManagerUtil.getNetManager().getWSService("移入关注").getCollectBody(body), callBack, what, -1000);
                break;
            //修改购物车数量、选中状态
            case 99:
                // The caller hands over the finished JSON of an Add_UpDataBodyBean.
                body = RequestBody.create(json, (String) params[0]);
                NetManagerUtil.getNetManager().executeNetWork(NetManagerUtil.getNetManager().getWSService("修改购物车").getSpc_add(body), callBack, what, -1000);
                break;
            //加入购物车
            case 101:
                map = new HashMap<>();
                // Unlike the paged calls, adding to the cart sends a flat body with no "records"
                // object.
                map.put("skuId", params[0]);
                map.put("userId", params[1]);
                body = RequestBody.create(json, gson.toJson(map));
                NetManagerUtil.getNetManager().executeNetWork(NetManagerUtil.getNetManager().getWSService("加入购物车").getSpc_addNoCartView(body), callBack, what, -1000);
                break;
            //推荐商品
            case 528:
                map = new HashMap<>();
                // For 528, userId is params[0] and the page values follow it, the reverse of the
                // cart list order.
                map.put("pageNum", params[1]);
                map.put("pageSize", params[2]);
                records = new HashMap<>();
                records.put("userId", params[0]);
                map.put("records", records);
                body = RequestBody.create(json, gson.toJson(map));
                // This request goes through the getMallMineInfo service group, while the cart and
                // shop requests use getWSService.
                NetManagerUtil.getNetManager().executeNetWork(NetManagerUtil.getNetManager().getMallMineInfo("推荐商品").getGoodsRecommended(body), callBack, what, -1000);
                break;
            //商城类目
            case 293:
                // The category tree takes no filters, so the body is just the empty JSON object
                // "{}".
                body = RequestBody.create(json, gson.toJson(new HashMap<String, Object>()));
                NetManagerUtil.getNetManager().executeNetWork(NetManagerUtil.getNetManager().getWSService("商城类目").getMallCategoryTree(body), callBack, what, -1000);
                break;
            //关注的商品
            case 294:
                map = new HashMap<>();
                // For 294, pageSize comes before pageNum. MineShopFollowFragment's (99, 1, userId,
                // "2") therefore means pageSize 99, pageNum 1, userId as a string and type "2".
                map.put("pageSize", params[0]);
                map.put("pageNum", params[1]);
                records = new HashMap<>();
                records.put("userId", params[2]);
                records.put("type", params[3]);
                map.put("records", records);
                body = RequestBody.create(json, gson.toJson(map));
                NetManagerUtil.getNetManager().executeNetWork(NetManagerUtil.getNetManager().getMallMineInfo("关注的商品").getAttentionList(body), callBack, what, -1000);
                break;
            //商品置顶
            case 296:
                map = new HashMap<>();
                // Pinning sends a flat body with all four values at the top level.
                map.put("userId", params[0]);
                map.put("skuId", params[1]);
                map.put("type", params[2]);
                map.put("topStatus", params[3]);
                body = RequestBody.create(json, gson.toJson(map));
                NetManagerUtil.getNetManager().executeNetWork(NetManagerUtil.getNetManager().getMallMineInfo("商品置顶").getFollowTop(body), callBack, what, -1000);
                break;
            //取消关注商品
            case 297:
                map = new HashMap<>();
                map.put("ids", (List) params[0]);
                body = RequestBody.create(json, gson.toJson(map));
                NetManagerUtil.getNetManager().executeNetWork(NetManagerUtil.getNetManager().getMallMineInfo("取消关注商品").getFollowMoreCancel(body), callBack, what, -1000);
                break;
            //个人中心
            case 521:
                map = new HashMap<>();
                map.put("userId", params[0]);
                body = RequestBody.create(json, gson.toJson(map));
                NetManagerUtil.getNetManager().executeNetWork(NetManagerUtil.getNetManager().getMallMineInfo("个人中心").getUserCenter(body), callBack, what, -1000);
                break;
            //商品搜索
            case 529:
                map = new HashMap<>();
                // 529 needs eight params: the filters are at 0 to 4, the page values at 5 and 6,
                // and categoryName at 7 after them.
                map.put("pageNum", params[5]);
                map.put("pageSize", params[6]);
                records = new HashMap<>();
                records.put("shopId", params[0]);
                records.put("name", params[1]);
                records.put("priceSort", params[2]);
                records.put("salesSort", params[3]);
                // A Boolean from the in-stock switch, or "" when the caller sends no filter.
                records.put("stockOnly", params[4]);
                records.put("categoryName", params[7]);
                map.put("records", records);
                body = RequestBody.create(json, gson.toJson(map));
                NetManagerUtil.getNetManager().executeNetWork(NetManagerUtil.getNetManager().getWSService("商品搜索").getShopGoods(body), callBack, what, -1000);
                break;
            //店铺分类商品
            case 549:
                map = new HashMap<>();
                // 549 also needs eight params, but the page values sit at 6 and 7 because there
                // are two tag names before the sort fields.
                map.put("pageNum", params[6]);
                map.put("pageSize", params[7]);
                records = new HashMap<>();
                records.put("shopId", params[0]);
                records.put("oneTagName", params[1]);
                records.put("twoTagName", params[2]);
                records.put("priceSort", params[3]);
                records.put("salesSort", params[4]);
                records.put("stockOnly", params[5]);
                map.put("records", records);
                body = RequestBody.create(json, gson.toJson(map));
                NetManagerUtil.getNetManager().executeNetWork(NetManagerUtil.getNetManager().getWSService("店铺分类商品").getShopTypeSearch(body), callBack, what, -1000);
                break;
            //店铺上新
            case 535:
                map = new HashMap<>();
                // 535 has the same layout as 529 without categoryName, so seven params are enough.
                map.put("pageNum", params[5]);
                map.put("pageSize", params[6]);
                records = new HashMap<>();
                records.put("shopId", params[0]);
                records.put("name", params[1]);
                records.put("priceSort", params[2]);
                records.put("salesSort", params[3]);
                records.put("stockOnly", params[4]);
                map.put("records", records);
                body = RequestBody.create(json, gson.toJson(map));
                NetManagerUtil.getNetManager().executeNetWork(NetManagerUtil.getNetManager().getWSService("店铺上新").getShopGoodsNew(body), callBack, what, -1000);
                break;
            //店铺分类
            case 548:
                map = new HashMap<>();
                map.put("shopId", params[0]);
                body = RequestBody.create(json, gson.toJson(map));
                NetManagerUtil.getNetManager().executeNetWork(NetManagerUtil.getNetManager().getWSService("店铺分类").shopCategoryTree(body), callBack, what, -1000);
                break;
            //关注店铺
            case 533:
                // 533 and 534 build the same three-field body and differ only in endpoint.
                // MineShopFollowFragment sends 534 as (shopId, userId + "", 0), so userId goes out
                // as a JSON string and type as the number 0.
                map = new HashMap<>();
                map.put("shopId", params[0]);
                map.put("userId", params[1]);
                map.put("type", params[2]);
                body = RequestBody.create(json, gson.toJson(map));
                NetManagerUtil.getNetManager().executeNetWork(NetManagerUtil.getNetManager().getWSService("关注店铺").getMallShopFollow(body), callBack, what, -1000);
                break;
            //店铺信息
            case 538:
                map = new HashMap<>();
                map.put("shopId", params[0]);
                map.put("userId", params[1]);
                body = RequestBody.create(json, gson.toJson(map));
                NetManagerUtil.getNetManager().executeNetWork(NetManagerUtil.getNetManager().getWSService("店铺信息").getMallShopMsg(body), callBack, what, -1000);
                break;
            //取消关注店铺
            case 534:
                map = new HashMap<>();
                map.put("shopId", params[0]);
                map.put("userId", params[1]);
                map.put("type", params[2]);
                body = RequestBody.create(json, gson.toJson(map));
                NetManagerUtil.getNetManager().executeNetWork(NetManagerUtil.getNetManager().getWSService("取消关注店铺").getMallShopCancelFollow(body), callBack, what, -1000);
                break;
            //浏览记录
            case 536:
                map = new HashMap<>();
                // Browsing history puts userId first, like 528, with the page values after it.
                map.put("pageNum", params[1]);
                map.put("pageSize", params[2]);
                records = new HashMap<>();
                records.put("userId", params[0]);
                map.put("records", records);
                body = RequestBody.create(json, gson.toJson(map));
                NetManagerUtil.getNetManager().executeNetWork(NetManagerUtil.getNetManager().getMallMineInfo("浏览记录").getBrowsHistory(body), callBack, what, -1000);
                break;
            //清空浏览记录
            case 537:
                map = new HashMap<>();
                map.put("userId", params[0]);
                body = RequestBody.create(json, gson.toJson(map));
                NetManagerUtil.getNetManager().executeNetWork(NetManagerUtil.getNetManager().getMallMineInfo("清空浏览记录").clearBrowsHistory(body), callBack, what, -1000);
                break;
            //商城首页banner（上、下两组）
            case 530:
            case 531:
                map = new HashMap<>();
                map.put("systemType", 1);
                // 530 and 531 share this body except for module: 530 sends 7 and 531 sends 8. The
                // same test then picks the matching banner endpoint.
                map.put("module", what == 530 ? 7 : 8);
                body = RequestBody.create(json, gson.toJson(map));
                NetManagerUtil.getNetManager().executeNetWork(what == 530
                        ? NetManagerUtil.getNetManager().getMallBanner("商城首页banner").getMallHomeBanner1(body)
                        : NetManagerUtil.getNetManager().getMallBanner("商城首页banner").getMallHomeBanner2(body), callBack, what, -1000);
                break;
            //商城首页商品
            case 532:
                // The home goods list takes no body or params; mallHomeGoodsList() is called with
                // no arguments.
                NetManagerUtil.getNetManager().executeNetWork(NetManagerUtil.getNetManager().getWSService("商城首页商品").mallHomeGoodsList(), callBack, what, -1000);
                break;
            //删除浏览记录
            case 544:
                map = new HashMap<>();
                // Deleting history entries sends the chosen ids; the reply is the plain
                // TipsMsgBean status.
                map.put("ids", (List) params[0]);
                body = RequestBody.create(json, gson.toJson(map));
                NetManagerUtil.getNetManager().executeNetWork(NetManagerUtil.getNetManager().getMallMineInfo("删除浏览记录").delBrowsHistory(body), callBack, what, -1000);
                break;
        }
    }
}
