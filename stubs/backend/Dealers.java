/*
 * Stand-in backend (see BackendServer): distribution. Partner / city manager / merchant applications,
 * invite codes, the dealer's store, wallet, withdrawals, invitees, performance, orders and reviews.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.BackendServer.*;

class Dealers {
    static void routes(BackendServer s) {
        // applications
        s.on("dyauthUserInfo/getApplyStatus", r -> {
            JsonObject u = s.user(r);
            if (u == null) return fail(201, "用户不存在");
            JsonObject d = obj("dealerRole", u.get("dealerRole"), "isShow", 1, "inviteShopId", "");
            for (String k : new String[]{"distributorApply", "shopApply", "manageApply"}) {
                JsonObject a = null; // the user's latest application of this kind; a reviewed one holds its status and remark
                for (JsonObject x : s.where("applications", "userId", str(u, "userId"))) if (str(x, "kind").equals(k)) a = x;
                d.addProperty(k, a != null && a.has("status") ? a.get("status").getAsInt() : u.has(k) ? u.get(k).getAsInt() : -1);
                d.addProperty(k + "Remark", str(a, "remark"));
            }
            return ok(d);
        });
        s.on("dyDealerApply/dealerApply", r -> apply(s, r, "distributorApply"));
        s.on("cityCommissioner/commissionerApply", r -> apply(s, r, "manageApply"));
        s.on("dyMallInfo/save", r -> apply(s, r, "shopApply"));
        s.on("dyMallInfo/inviteCodeValid", r -> !r.s("inviteCode").isEmpty() && s.find("users", "inviteCode", r.s("inviteCode")) != null
                ? res(200, "邀请码有效", null) : fail(201, "邀请码无效"));
        s.on("BusinessLicense/getInfo", r -> {
            List<String> urls = r.saveParts();
            if (urls.isEmpty()) return fail(201, "识别失败");
            JsonObject d = s.db.getAsJsonObject("licenseOcr").deepCopy();
            d.addProperty("licenseUrl", urls.get(0));
            return ok(d);
        });
        s.on("dyUserShare/shareCode", r -> {
            JsonObject u = s.user(r);
            return u == null ? fail(201, "用户不存在") : ok(s.base + "pages/invite.html?code=" + str(u, "inviteCode"));
        });
        s.on("dyauthUserInfo/getDealerRole", r -> {
            JsonObject u = s.user(r);
            if (u == null) return fail(201, "用户不存在");
            JsonObject shop = s.find("shops", "userId", str(u, "userId"));
            return ok(obj("level", u.get("level"), "levelName", u.get("levelName"), "integral", u.get("integral"), "walletAmount", u.get("walletAmount"),
                    "shopName", shop == null ? "" : shop.get("shopName"), "taskList", s.db.get("levelTasks")));
        });
        s.on("dyauthUserInfo/myStatistics", r -> {
            JsonObject u = s.user(r);
            if (u == null) return fail(201, "用户不存在");
            JsonObject d = Accounts.view(u);
            JsonObject shop = s.find("shops", "userId", str(u, "userId"));
            d.addProperty("inviteCount", invitees(s, u, "", "").size());
            d.addProperty("careCount", shop == null ? 0 : s.where("shopFollows", "shopId", str(shop, "shopId")).size());
            d.addProperty("orderAmountDay", shop == null ? 0 : shop.get("saleAmount").getAsDouble());
            d.add("shopId", shop == null ? null : shop.get("shopId"));
            return ok(d);
        });

        // wallet and withdrawals
        s.on("dyWalletChangeLog/getWalletInfo", r -> {
            JsonObject u = s.user(r);
            return u == null ? fail(201, "用户不存在") : ok(obj("amount", u.get("walletAmount"), "canAmount", u.get("canAmount")));
        });
        s.on("deal/extract", r -> {
            JsonObject u = s.user(r);
            if (u == null) return fail(201, "用户不存在");
            if (str(u, "payPwd").isEmpty()) return fail(201, "请先设置支付密码");
            if (!str(u, "payPwd").equals(r.s("payPwd"))) return fail(201, "支付密码错误");
            double amount;
            try {
                amount = Double.parseDouble(r.s("amount"));
            } catch (NumberFormatException e) {
                return fail(201, "请输入正确的金额");
            }
            if (amount <= 0 || amount > u.get("canAmount").getAsDouble()) return fail(201, "提现金额超过可提现余额");
            u.addProperty("canAmount", u.get("canAmount").getAsDouble() - amount);
            u.addProperty("walletAmount", u.get("walletAmount").getAsDouble() - amount);
            JsonObject w = s.add("withdrawals", obj("id", s.nextId("withdrawals", "id"), "userId", u.get("userId"), "type", r.s("type"), "amount", amount,
                    "payeeRealName", r.s("payeeRealName"), "payeeAccount", r.s("payeeAccount"), "openId", r.s("openId"), "createTime", s.now()));
            log(s, u, amount, 0, 1, "提现", str(w, "id")).addProperty("goal", r.s("type").equals("2") ? "微信" : "支付宝 " + r.s("payeeAccount"));
            return res(200, "提现申请已提交", null);
        });
        s.on("dyWalletChangeLog/selectDay", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject g : s.where("walletLogs", "userId", r.s("userId"))) {
                if (str(g, "dateString").equals(r.s("dateString")) && typeMatches(g, r)) l.add(g);
            }
            return ok(page(l, r.i("pageNum", 1), r.i("pageSize", 10)));
        });
        s.on("dyWalletChangeLog/dayAmount", r -> {
            Map<String, JsonObject> months = new LinkedHashMap<>();
            double in = 0, out = 0;
            // the month of the day given: the month's totals; and the months (YYYY-MM) with logs of the type asked, newest first from that month back
            String month = r.s("dateString").length() > 7 ? r.s("dateString").substring(0, 7) : r.s("dateString");
            List<JsonObject> logs = s.where("walletLogs", "userId", r.s("userId"));
            logs.sort((a, b) -> (str(b, "dateString") + str(b, "createTime")).compareTo(str(a, "dateString") + str(a, "createTime")));
            for (JsonObject g : logs) {
                String m = str(g, "dateString").substring(0, 7);
                if (m.compareTo(month) > 0) continue;
                double a = g.get("changeAmount").getAsDouble();
                if (m.equals(month)) {
                    if (str(g, "changeType").equals("1")) in += a; else out += a;
                }
                if (!typeMatches(g, r)) continue;
                JsonObject d = months.computeIfAbsent(m, k -> obj("dateString", k, "intAmount", 0, "outAmount", 0, "logList", new JsonArray()));
                d.getAsJsonArray("logList").add(g);
                String k = str(g, "changeType").equals("1") ? "intAmount" : "outAmount";
                d.addProperty(k, d.get(k).getAsDouble() + a);
            }
            return ok(obj("inAmount", in, "outAmount", out, "pageInfo", page(new ArrayList<>(months.values()), r.i("pageNum", 1), r.i("pageSize", 10))));
        });
        s.on("dyWalletChangeLog/getLogDetails", r -> {
            JsonObject g = s.find("walletLogs", "id", r.s("logId"));
            return g == null ? fail(201, "账单不存在") : ok(g);
        });

        // invitees and performance
        s.on("dyauthUserInfo/inviteDay", r -> {
            List<JsonObject> l = invitees(s, s.user(r), r.s("dateString"), r.s("type"));
            List<JsonObject> day = new ArrayList<>();
            for (JsonObject i : l) if (str(i, "auditDate").equals(r.s("dateString")) || r.s("dateString").isEmpty()) day.add(i);
            return ok(page(day, r.i("pageNum", 1), r.i("pageSize", 10)));
        });
        s.on("dyauthUserInfo/inviteList", r -> { // the month of the day given: its invitees of the type asked, and how many it had in all
            String month = r.s("dateString").length() > 7 ? r.s("dateString").substring(0, 7) : r.s("dateString");
            JsonObject p = page(invitees(s, s.user(r), month, r.s("type")), r.i("pageNum", 1), r.i("pageSize", 10));
            p.addProperty("saleAmount", invitees(s, s.user(r), month, "").size());
            return ok(p);
        });
        s.on("dyauthUserInfo/inviteStatistics", r -> {
            List<JsonObject> all = invitees(s, s.user(r), "", "");
            int today = 0;
            for (JsonObject i : all) if (str(i, "auditDate").equals(s.now().substring(0, 10))) today++;
            return ok(obj("inviteCount", all.size(), "inviteCountDay", today));
        });
        s.on("cityCommissioner/userCityInvite", r -> {
            JsonArray out = new JsonArray();
            // audited from startTime to endTime; no startTime ("一天内") is the end day alone
            String from = r.s("startTime").isEmpty() ? r.s("endTime") : r.s("startTime");
            for (JsonObject i : invitees(s, s.user(r), "", "")) {
                boolean inTime = str(i, "auditDate").compareTo(from) >= 0 && (r.s("endTime").isEmpty() || str(i, "auditDate").compareTo(r.s("endTime")) <= 0);
                if (inTime && (r.s("dealRole").isEmpty() || str(i, "dealerRole").equals(r.s("dealRole")))) {
                    out.add(obj("nickName", i.get("userName"), "userRole", i.get("dealerRole"), "latitude", i.get("latitude"), "longitude", i.get("longitude")));
                }
            }
            return ok(out);
        });

        // the dealer's store
        s.on("dyMallInfo/shopInfo", r -> {
            JsonObject shop = s.find("shops", "userId", r.s("userId"));
            if (shop == null) return fail(201, "您还没有店铺");
            return ok(obj("shopId", shop.get("shopId"), "shopName", shop.get("shopName"), "saleAmount", shop.get("saleAmount"),
                    "careCount", s.where("shopFollows", "shopId", str(shop, "shopId")).size()));
        });
        s.on("dySpu/spuBanner", r -> { // goods on sale that dealers may add to their stores
            JsonArray out = new JsonArray();
            for (JsonObject g : s.where("goods", "isDealer", "1")) {
                if (g.get("applyStatus").getAsInt() != 1) continue;
                JsonObject d = g.deepCopy();
                d.remove("skus");
                out.add(d);
            }
            return ok(out);
        });
        s.on("dyMallInfo/shopSpuList", r -> ok(page(storeGoods(s, r.s("shopId")), r.i("pageNum", 1), r.i("pageSize", 10))));
        s.on("dyUserShare/share", r -> {
            JsonObject g = s.find("goods", "spuId", r.s("spuId"));
            if (g == null) return fail(201, "商品不存在");
            g.addProperty("shareCount", g.get("shareCount").getAsInt() + 1);
            return ok(obj("shareUrl", s.base + "pages/goods.html?spuId=" + r.s("spuId") + "&shopId=" + r.s("shopId") + "&userId=" + r.s("userId")));
        });
        s.on("dySpu/dealerAddSpu", r -> {
            JsonObject shop = s.find("shops", "shopId", r.s("shopId"));
            JsonObject g = s.find("goods", "spuId", r.s("spuId"));
            if (shop == null || g == null) return fail(201, "商品不存在");
            if (!shop.has("spuIds")) shop.add("spuIds", new JsonArray());
            if (shop.getAsJsonArray("spuIds").contains(g.get("spuId"))) return fail(201, "该商品已在您的店铺中");
            shop.getAsJsonArray("spuIds").add(g.get("spuId"));
            g.addProperty("addCount", g.get("addCount").getAsInt() + 1);
            return res(200, "已加入店铺", null);
        });
        s.on("dySpu/category", r -> {
            String parent = r.s("categoryId").isEmpty() ? "0" : r.s("categoryId");
            return ok(arr(s.where("categories", "parentId", parent)));
        });
        s.on("dySpu/addSpu", r -> {
            JsonObject shop = s.find("shops", "shopId", r.s("shopId"));
            if (shop == null) return fail(201, "店铺不存在");
            if (r.s("name").trim().isEmpty()) return fail(201, "请输入商品名称");
            long spuId = s.nextId("goods", "spuId");
            double price = Double.parseDouble(r.s("price").isEmpty() ? "0" : r.s("price"));
            JsonObject g = obj("spuId", spuId, "shopId", shop.get("shopId"), "name", r.s("name"), "image", r.s("image"), "images", r.s("images"),
                    "detailsImages", r.s("detailsImages"), "introduction", r.s("skuDesc"), "price", price, "priceMin", price, "prePrice", r.s("prePrice"),
                    "rebate", r.s("rebate"), "categoryOneId", r.get("categoryOneId"), "categoryTwoId", r.get("categoryTwoId"), "categoryThreeId", r.get("categoryThreeId"),
                    "applyStatus", 0, "isActual", 1, "isDealer", "1", "shareCount", 0, "addCount", 0, "sales", 0, "commentNum", 0, "createTime", s.now(),
                    "skus", new JsonArray());
            g.getAsJsonArray("skus").add(obj("skuId", s.nextSku(), "skuName", r.s("name"), "spec", r.s("skuDesc"), "price", price, "num", r.i("preSaleCount", 0),
                    "image", r.s("image"), "status", 1));
            s.add("goods", g);
            if (!shop.has("spuIds")) shop.add("spuIds", new JsonArray());
            shop.getAsJsonArray("spuIds").add(spuId);
            return res(200, "添加成功", null);
        });

        // shop sales and fans
        s.on("dyMallInfo/shopOrder", r -> {
            List<JsonObject> l = new ArrayList<>();
            double sum = 0;
            // ordered from startTime to endTime; without them, today (type 0) or this month (type 1)
            String today = s.now().substring(0, 10);
            String from = !r.s("startTime").isEmpty() ? r.s("startTime") : r.s("type").equals("1") ? today.substring(0, 8) + "01" : today;
            String to = r.s("endTime").isEmpty() ? today : r.s("endTime");
            for (JsonObject o : s.where("orders", "shopId", r.s("shopId"))) {
                String day = str(o, "orderTime").substring(0, 10);
                if (day.compareTo(from) < 0 || day.compareTo(to) > 0) continue;
                JsonObject it = o.getAsJsonArray("items").get(0).getAsJsonObject();
                l.add(obj("id", o.get("id"), "orderCode", o.get("orderCode"), "skuName", it.get("skuName"), "actualPriceStr", String.format("%.2f", o.get("actualPrice").getAsDouble()),
                        "payStatus", o.get("payStatus"), "jiesuanStatus", o.get("payStatus")));
                if (o.get("payStatus").getAsInt() == 1) sum += o.get("actualPrice").getAsDouble();
            }
            JsonObject p = page(l, r.i("pageNum", 1), r.i("pageSize", 10));
            p.addProperty("saleAmount", sum);
            return ok(p);
        });
        s.on("dyMallInfo/orderDetails", r -> {
            JsonObject o = s.find("orders", "id", r.s("id"));
            if (o == null) return fail(201, "订单不存在");
            return ok(obj("orderCode", o.get("orderCode"), "createTime", o.get("orderTime"), "price", o.get("actualPrice"), "currency", "CNY",
                    "payStatus", o.get("payStatus"), "orderStatus", o.get("orderStatus"), "jiesuanStatus", o.get("payStatus"),
                    "payChannel", o.get("payWay"), "payTime", o.get("payTime")));
        });
        s.on("mallUserCareLog/shopBeCared", r -> {
            JsonObject shop = s.find("shops", "shopId", r.s("id")); // the store screen sends its shopId
            List<JsonObject> fans = new ArrayList<>();
            if (shop != null) {
                for (JsonObject f : s.where("shopFollows", "shopId", str(shop, "shopId"))) {
                    JsonObject u = s.find("users", "userId", str(f, "userId"));
                    if (u != null) fans.add(obj("userId", u.get("userId"), "nickName", u.get("userName"), "photoUrl", u.get("photoUrl")));
                }
            }
            JsonObject p = page(fans, r.i("pageNum", 1), r.i("pageSize", 10));
            p.add("list", p.get("records"));
            return ok(p);
        });

        // orders and reviews
        s.on("dyauthUserInfo/userOrder", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject o : s.where("orders", "userId", r.s("userId"))) {
                if (o.has("deleted")) continue;
                boolean match = true;
                for (String k : new String[]{"payStatus", "consignStatus", "fulfill", "orderStatus"}) {
                    if (!r.s(k).isEmpty() && !str(o, k).equals(r.s(k))) match = false;
                }
                // a cancelled order is listed under 已取消 (and 全部) only
                if (str(o, "orderStatus").equals("1") && !(r.s("payStatus") + r.s("consignStatus") + r.s("fulfill")).isEmpty()) match = false;
                if (match) l.add(orderRow(o));
            }
            return ok(page(l, r.i("pageNum", 1), r.i("pageSize", 10)));
        });
        s.on("dyOrder/orderDetails", r -> {
            JsonObject o = s.find("orders", "id", r.s("orderId"));
            if (o == null) return fail(201, "订单不存在");
            JsonObject d = o.deepCopy();
            d.add("orderId", o.get("id"));
            d.addProperty("cancleDate", payDeadline(o));
            JsonArray items = new JsonArray();
            for (JsonElement e : o.getAsJsonArray("items")) {
                JsonObject it = e.getAsJsonObject().deepCopy();
                for (String k : new String[]{"orderCode", "orderStatus", "payStatus", "orderTime", "payWay", "remark", "shopId", "shopName", "actualPrice", "cancleDate"}) {
                    if (o.has(k)) it.add(k, o.get(k));
                }
                it.add("orderId", o.get("id"));
                it.add("consignStataus", o.get("consignStatus"));
                items.add(it);
            }
            d.add("orderItems", items);
            d.remove("items");
            return ok(d);
        });
        s.on("dyOrder/confirmReceipt", r -> {
            JsonObject o = orderOfItem(s, r.s("id"));
            if (o == null) o = s.find("orders", "id", r.s("id"));
            if (o == null) return fail(201, "订单不存在");
            o.addProperty("fulfill", 1);
            o.addProperty("consignStatus", 2);
            return res(200, "已确认收货", null);
        });
        s.on("dyOrder/cancleOrder", r -> {
            JsonObject o = s.find("orders", "id", r.s("id"));
            if (o == null) return fail(201, "订单不存在");
            if (o.get("payStatus").getAsInt() == 1) return fail(201, "订单已支付，不能取消");
            o.addProperty("orderStatus", 1);
            o.addProperty("cancleDate", s.now());
            o.addProperty("remark", r.s("remark"));
            return res(200, "订单已取消", null);
        });
        s.on("dyOrder/deleteOrder", r -> {
            JsonObject o = s.find("orders", "id", r.s("id"));
            if (o == null) o = orderOfItem(s, r.s("id"));
            if (o == null) return fail(201, "订单不存在");
            o.addProperty("deleted", true);
            return res(200, "删除成功", null);
        });
        s.on("pmsComment/commentCenter", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject o : s.where("orders", "userId", r.s("userId"))) {
                if (o.has("deleted") || o.get("payStatus").getAsInt() != 1) continue;
                for (JsonElement e : o.getAsJsonArray("items")) {
                    JsonObject it = e.getAsJsonObject();
                    if (!r.s("isComment").isEmpty() && !str(it, "isComment").equals(r.s("isComment"))) continue;
                    JsonObject d = it.deepCopy();
                    d.add("orderId", o.get("id"));
                    d.add("shopName", o.get("shopName"));
                    JsonObject c = s.find("goodsComments", "orderItemId", str(it, "orderItemId"));
                    if (c != null) {
                        d.add("content", c.get("content"));
                        d.add("commentStar", c.get("commentStar"));
                    }
                    out.add(d);
                }
            }
            return ok(out);
        });
        s.on("pmsComment/spuComment", r -> {
            JsonObject o = orderOfItem(s, r.s("orderItemId"));
            if (o == null) return fail(201, "订单不存在");
            if (r.s("content").trim().isEmpty()) return fail(201, "请输入评价内容");
            JsonObject it = item(o, r.s("orderItemId"));
            it.addProperty("isComment", 1);
            s.add("goodsComments", obj("id", s.nextId("goodsComments", "id"), "orderItemId", it.get("orderItemId"), "spuId", it.get("spuId"), "skuId", it.get("skuId"),
                    "userId", o.get("userId"), "userName", r.s("userName"), "userPhotoUrl", r.s("userPhotoUrl"), "content", r.s("content"), "pics", r.s("pics"),
                    "commentStar", r.i("commentStar", 5), "createTime", s.now()));
            JsonObject g = s.find("goods", "spuId", str(it, "spuId"));
            if (g != null) g.addProperty("commentNum", g.get("commentNum").getAsInt() + 1);
            return res(200, "评价成功", null);
        });
    }

    private static JsonObject apply(BackendServer s, Req r, String which) {
        JsonObject u = s.user(r);
        if (u == null) return fail(201, "用户不存在");
        if (!r.s("inviteCode").isEmpty() && s.find("users", "inviteCode", r.s("inviteCode")) == null) return fail(201, "邀请码无效");
        u.addProperty(which, 0);
        s.add("applications", obj("userId", u.get("userId"), "kind", which, "body", r.body.deepCopy(), "createTime", s.now()));
        return res(200, "提交成功，请等待审核", null);
    }

    /** Type "2" asks for the withdrawals (提现记录, dealType 1), any other type for every change (收支明细). */
    private static boolean typeMatches(JsonObject log, Req r) {
        return !r.s("type").equals("2") || str(log, "dealType").equals("1");
    }

    /** A wallet change: changeType 0 expense, 1 income; dealType 0 recharge, 1 withdrawal, 2 and 3 commission, 4 red packet. */
    static JsonObject log(BackendServer s, JsonObject u, double amount, int changeType, int dealType, String remark, String orderCode) {
        return s.add("walletLogs", obj("id", s.nextId("walletLogs", "id"), "userId", u.get("userId"), "changeAmount", amount, "changeType", changeType,
                "dealType", dealType, "changeRemark", remark, "comeSource", remark, "service", remark, "orderCode", orderCode, "thirdCode", orderCode, "status", 1,
                "createTime", s.now(), "updateTime", s.now(), "dateString", s.now().substring(0, 10)));
    }

    /**
     * The users a user invited (whose inviterId is the user), those audited in the month or day given, of the type given:
     * 1 users, 2 merchants (dealerRole 2), 3 specialists (dealerRole 3), "" all.
     */
    private static List<JsonObject> invitees(BackendServer s, JsonObject u, String date, String type) {
        List<JsonObject> out = new ArrayList<>();
        if (u == null) return out;
        for (JsonObject i : s.where("users", "inviterId", str(u, "userId"))) {
            String kind = str(i, "dealerRole").equals("2") || str(i, "dealerRole").equals("3") ? str(i, "dealerRole") : "1";
            if (str(i, "auditDate").startsWith(date) && (type.isEmpty() || kind.equals(type))) out.add(Accounts.view(i));
        }
        return out;
    }

    private static List<JsonObject> storeGoods(BackendServer s, String shopId) {
        List<JsonObject> out = new ArrayList<>();
        JsonObject shop = s.find("shops", "shopId", shopId);
        if (shop == null || !shop.has("spuIds")) return out;
        for (JsonElement id : shop.getAsJsonArray("spuIds")) {
            JsonObject g = s.find("goods", "spuId", id.getAsString());
            if (g != null) {
                JsonObject d = g.deepCopy();
                d.add("shopId", shop.get("shopId"));
                d.remove("skus");
                out.add(d);
            }
        }
        return out;
    }

    private static JsonObject orderRow(JsonObject o) {
        JsonObject it = o.getAsJsonArray("items").get(0).getAsJsonObject();
        JsonObject d = it.deepCopy();
        for (String k : new String[]{"shopId", "shopName", "payStatus", "consignStatus", "orderStatus", "fulfill", "actualPrice", "cancleDate", "orderCode"}) {
            if (o.has(k)) d.add(k, o.get(k));
        }
        d.add("id", o.get("id"));
        d.add("itemId", it.get("orderItemId"));
        d.addProperty("cancleDate", payDeadline(o));
        return d;
    }

    /** The time the order screens count down to: when it was cancelled, else 30 minutes after it was placed. */
    private static String payDeadline(JsonObject o) {
        if (o.has("cancleDate")) return str(o, "cancleDate");
        java.time.format.DateTimeFormatter f = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
        return java.time.LocalDateTime.parse(str(o, "orderTime"), f).plusMinutes(30).format(f);
    }

    static JsonObject orderOfItem(BackendServer s, String itemId) {
        for (JsonObject o : s.where("orders", null, null)) if (item(o, itemId) != null) return o;
        return null;
    }

    static JsonObject item(JsonObject o, String itemId) {
        for (JsonElement e : o.getAsJsonArray("items")) if (str(e.getAsJsonObject(), "orderItemId").equals(itemId)) return e.getAsJsonObject();
        return null;
    }
}
