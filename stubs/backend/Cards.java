/*
 * Stand-in backend (see BackendServer): home page data, banners, quick entries, annual and prepaid
 * cards, coupons, gate-staff checks, scenic areas, bills and the pay requests.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.BackendServer.*;

class Cards {
    static void routes(BackendServer s) {
        // home page
        s.on("dygabase-app/index", r -> News.resp(s.db.get("homeInfo")));
        s.on("nkBanner/getBanner", r -> {
            List<JsonObject> l = s.where("banners", "module", r.s("module").isEmpty() ? null : r.s("module"));
            return ok(arr(l.isEmpty() ? s.where("banners", null, null) : l));
        });
        s.on("shortcutUser/query", r -> {
            JsonObject u = s.user(r);
            List<JsonObject> mine = new ArrayList<>();
            for (JsonElement e : u != null && u.has("shortcuts") ? u.getAsJsonArray("shortcuts") : s.db.getAsJsonArray("defaultShortcuts")) {
                JsonObject sc = s.find("shortcuts", "id", e.getAsString());
                if (sc != null) mine.add(sc);
            }
            return ok(page(mine, r.i("pageNum", 1), r.i("pageSize", 14)));
        });
        s.on("shortcutUser/queryAll", r -> {
            JsonArray groups = new JsonArray();
            for (JsonElement g : s.list("shortcutGroups")) {
                JsonObject group = g.getAsJsonObject().deepCopy();
                group.add("shortcuts", arr(s.where("shortcuts", "groupId", str(group, "id"))));
                groups.add(group);
            }
            return ok(groups);
        });

        // annual and prepaid cards: "cardSettings" are the cards offered, "cards" the users' own
        s.on("nk/selectCardByUserId", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : s.where("cards", "userId", r.s("id"))) {
                if ((r.s("type").isEmpty() || str(c, "type").equals(r.s("type")))) out.add(card(s, c));
            }
            return out.isEmpty() ? fail(201, "您还没有领过卡") : ok(arr(out));
        });
        s.on("nk/selectCardNoReceiveByUserId", r -> {
            Map<String, JsonArray> byProvince = new LinkedHashMap<>();
            for (JsonObject set : s.where("cardSettings", "type", r.s("type").isEmpty() ? null : r.s("type"))) {
                boolean owned = false;
                for (JsonObject c : s.where("cards", "userId", r.s("id"))) owned |= str(c, "cardId").equals(str(set, "settingId"));
                if (!owned) byProvince.computeIfAbsent(str(set, "province"), k -> new JsonArray()).add(set);
            }
            JsonArray out = new JsonArray();
            byProvince.forEach((p, cards) -> out.add(obj("province", p, "cards", cards)));
            return ok(out);
        });
        s.on("nk/get", r -> {
            JsonObject set = s.find("cardSettings", "settingId", r.s("setting_id"));
            if (set == null) return fail(201, "该卡不存在");
            for (JsonObject c : s.where("cards", "userId", r.s("user_id"))) {
                if (str(c, "cardId").equals(r.s("setting_id"))) return fail(201, "您已领取过该卡");
            }
            JsonObject c = newCard(s, set, r.s("user_id"), 0);
            return res(200, "领取成功", obj("id", c.get("id")));
        });
        s.on("nk/select_card_currentById", r -> {
            JsonObject c = s.find("cards", "id", r.s("id"));
            return c == null ? fail(201, "该卡不存在") : ok(card(s, c));
        });
        s.on("nk/openServer", r -> {
            JsonObject c = s.find("cards", "id", r.s("user_nk_id"));
            if (c == null) return fail(201, "该卡不存在");
            JsonObject u = s.find("users", "userId", str(c, "userId"));
            int auth = u == null ? 0 : u.get("authenticationStatus").getAsInt();
            if (auth != 2) return ok(auth);
            JsonObject set = s.find("cardSettings", "settingId", str(c, "cardId"));
            c.addProperty("status", set != null && set.get("activePrice").getAsDouble() > 0 ? 9 : 10);
            return ok(c.get("status"));
        });
        s.on("Nk_other_auth/add", r -> {
            JsonObject c = s.find("cards", "id", r.s("userNkId"));
            if (c == null) return fail(201, "该卡不存在");
            c.addProperty("status", 6);
            c.add("otherAuth", r.body.deepCopy());
            return res(200, "提交成功", null);
        });
        s.on("nk/deleteById", r -> {
            if (s.find("cards", "id", r.s("user_nk_id")) == null) return fail(201, "该卡不存在");
            s.remove("cards", "id", r.s("user_nk_id"));
            return res(200, "删除成功", null);
        });
        s.on("order/NK_create", r -> {
            double total = 0;
            JsonObject first = null;
            for (JsonElement e : r.body.getAsJsonArray("nkOrderDtos")) {
                JsonObject c = s.find("cards", "id", str(e.getAsJsonObject(), "user_nk_id"));
                if (c == null) return fail(201, "该卡不存在");
                JsonObject set = s.find("cardSettings", "settingId", str(c, "cardId"));
                if (first == null) first = set;
                total += set.get("activePrice").getAsDouble();
            }
            return order(s, r, "年卡开通", first, total);
        });
        s.on("order/YCK_create", r -> {
            double total = 0;
            JsonObject first = null;
            for (JsonElement e : r.body.getAsJsonArray("nkOrderDtos")) {
                JsonObject line = e.getAsJsonObject();
                JsonObject set = s.find("cardSettings", "settingId", str(line, "setting_id"));
                int num = line.has("num") ? line.get("num").getAsInt() : 1;
                if (set == null || set.get("num").getAsInt() < num) return fail(201, "卡已卖完");
                if (first == null) first = set;
                total += set.get("activePrice").getAsDouble() * num;
            }
            return order(s, r, "预充卡购买", first, total);
        });
        s.on("aredCard/selectByAreaId", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject set : s.where("cardSettings", null, null)) {
                String area = r.s("areaId").isEmpty() ? r.s("area_id") : r.s("areaId");
                if ((area.isEmpty() || str(set, "areaId").equals(area) || str(set, "cityCode").equals(area))
                        && (r.s("type").isEmpty() || str(set, "type").equals(r.s("type")))) l.add(set);
            }
            return l.isEmpty() ? fail(201, "该区域暂时没有年卡") : ok(arr(l));
        });
        s.on("aredCard/selectByType", r -> {
            Map<String, JsonArray> byProvince = new LinkedHashMap<>();
            for (JsonObject set : s.where("cardSettings", "type", r.s("type").isEmpty() ? null : r.s("type"))) {
                byProvince.computeIfAbsent(str(set, "province"), k -> new JsonArray()).add(set);
            }
            JsonArray out = new JsonArray();
            byProvince.forEach((p, cards) -> out.add(obj("province", p, "imgUrl", cards.get(0).getAsJsonObject().get("imageUrl"), "cards", cards)));
            return ok(out);
        });
        s.on("yck/selectBySettingId", r -> {
            JsonObject set = s.find("cardSettings", "settingId", r.s("settingId").isEmpty() ? r.s("id") : r.s("settingId"));
            if (set == null) return fail(201, "该卡不存在");
            JsonObject d = set.deepCopy();
            d.add("id", set.get("settingId"));
            d.add("totalAmount", set.get("activePrice"));
            return ok(d);
        });
        s.on("scene/selectByCardId", r -> {
            String setting = r.s("id").isEmpty() ? r.s("settingId") : r.s("id");
            JsonObject set = s.find("cardSettings", "settingId", setting);
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject sc : s.where("scenes", null, null)) {
                if (set == null || sc.getAsJsonArray("settingIds").contains(set.get("settingId"))) {
                    JsonObject d = set == null ? new JsonObject() : set.deepCopy();
                    for (String k : sc.keySet()) d.add(k, sc.get(k));
                    d.add("totalAmount", d.get("activePrice"));
                    l.add(d);
                }
            }
            return l.isEmpty() ? fail(201, "暂无可用景区") : ok(arr(l));
        });
        s.on("yck/transfer", r -> {
            JsonObject c = s.find("cards", "id", r.s("userYckId"));
            JsonObject to = s.find("users", "tel", r.s("receiveUserTel"));
            if (c == null) return fail(201, "该卡不存在");
            if (to == null) return fail(201, "该用户不存在");
            if (r.s("receiveUserTel").equals(r.s("userTel"))) return fail(201, "不能转赠给自己");
            c.add("userId", to.get("userId"));
            c.addProperty("source", 2);
            return res(200, "转赠成功", null);
        });
        s.on("yck/activateNK", r -> { // a prepaid card is opened as the annual card its setting names
            JsonObject c = s.find("cards", "id", r.s("id"));
            if (c == null) return fail(201, "该卡不存在");
            if (str(c, "type").equals("1")) return res(205, "该卡已开通", obj("userNkId", str(c, "id")));
            JsonObject set = s.find("cardSettings", "settingId", str(c, "cardId"));
            c.add("cardId", set.get("opensSettingId"));
            c.addProperty("type", 1);
            c.addProperty("status", 10);
            return res(200, "开通成功", obj("userNkId", str(c, "id")));
        });
        s.on("dyPay/refund", r -> {
            JsonObject c = s.find("cards", "cardNo", r.s("card_no"));
            if (c == null || !str(c, "userId").equals(r.s("user_id"))) return fail(201, "退款失败");
            s.remove("cards", "cardNo", r.s("card_no"));
            return res(200, "退款成功", null);
        });
        s.on("nkShareRecord/getNkShareTemp", r -> {
            JsonObject set = s.find("cardSettings", "settingId", r.s("settingId"));
            String name = set == null ? "城市之窗" : str(set, "cardName");
            return ok(obj("shareTitle", name, "shareContent", "快来领取" + name, "shareImgUrl", set == null ? "" : set.get("cardIconUrl"),
                    "shareContentUrl", s.base + "pages/share.html?settingId=" + r.s("settingId")));
        });

        // coupons
        s.on("kq/activeYCK", r -> {
            JsonObject kq = s.find("coupons", "kqCode", r.s("code"));
            if (kq == null) return fail(201, "兑换码无效");
            if (kq.get("used").getAsBoolean()) return fail(202, "该兑换码已被使用");
            kq.addProperty("used", true);
            JsonObject set = s.find("cardSettings", "settingId", str(kq, "settingId"));
            JsonObject c = newCard(s, set, r.s("user_id"), 3);
            s.add("couponLog", obj("userId", num(r.s("user_id")), "kqCode", kq.get("kqCode"), "yckCode", c.get("cardNo"), "settingName", set.get("cardName"),
                    "organizationName", kq.get("organizationName"), "createTime", kq.get("createTime"), "activeTime", s.now()));
            return res(200, "兑换成功", null);
        });
        s.on("kq/getLogByUserId", r -> ok(arr(s.where("couponLog", "userId", r.s("user_id")))));

        // gate staff
        s.on("NKBScene/getByTel", r -> {
            JsonObject g = s.find("guards", "tel", r.s("tel"));
            return g == null ? fail(201, "您不是安审人员") : ok(g);
        });
        s.on("scan/createQR", r -> {
            String qr = "CWQR" + r.s("user_nk_id") + "-" + s.random.nextInt(1000000);
            s.table("qrCodes").addProperty(qr, r.s("user_nk_id"));
            return ok(qr);
        });
        s.on("scan/getInfoByQR", r -> {
            JsonElement id = s.table("qrCodes").get(r.s("qr_code"));
            JsonObject c = id == null ? null : s.find("cards", "id", id.getAsString());
            if (c == null) return fail(201, "无效的入园码");
            return enter(s, r, c, 1);
        });
        s.on("scan/face", r -> {
            r.saveParts();
            return ok(GSON.toJson(obj("msg", "比对成功", "cardid", s.db.get("faceCardId"))));
        });
        s.on("scan/card_front", r -> {
            r.saveParts();
            return ok(obj("licenseNum", s.db.getAsJsonObject("ocr").getAsJsonObject("front").get("licenseNum")));
        });
        s.on("scan/getInfoByCardNo", r -> {
            JsonObject u = s.find("users", "cardNumber", r.s("card_no"));
            if (u != null) {
                for (JsonObject c : s.where("cards", "userId", str(u, "userId"))) {
                    if (str(c, "cardId").equals(r.s("setting_id")) || r.s("setting_id").isEmpty()) return enter(s, r, c, r.i("type", 3));
                }
            }
            return fail(201, "未查询到该用户的年卡");
        });
        s.on("scene/selectCountEnterSceneByAdminId", r -> ok(s.where("enterLogs", "adminId", r.s("admin_id")).size()));
        s.on("scene/selectEnterSceneInfoByAdminId", r -> {
            List<JsonObject> logs = s.where("enterLogs", "adminId", r.s("admin_id"));
            int size = r.i("pageSize", 10), pg = Math.max(1, r.i("page", 1));
            List<JsonObject> part = logs.subList(Math.min(logs.size(), (pg - 1) * size), Math.min(logs.size(), pg * size));
            Map<String, JsonArray> byMonth = new LinkedHashMap<>();
            for (JsonObject l : part) byMonth.computeIfAbsent(str(l, "enterGardenMonth"), k -> new JsonArray()).add(l);
            JsonArray info = new JsonArray();
            byMonth.forEach((m, l) -> info.add(obj("month", m, "enterGardenLogs", l)));
            return ok(obj("totalPage", (logs.size() + size - 1) / size, "pageSize", size, "currentPage", pg, "userInfo", info));
        });

        // bills and pay requests (the pay SDK stand-ins answer; orders stay unpaid)
        s.on("order/selectOrderByUid", r -> {
            List<JsonObject> bills = s.where("bills", "userId", r.s("user_id"));
            int size = r.i("pageSize", 10), pg = Math.max(1, r.i("page", 1));
            JsonArray info = new JsonArray();
            for (JsonObject b : bills.subList(Math.min(bills.size(), (pg - 1) * size), Math.min(bills.size(), pg * size))) {
                JsonArray vos = new JsonArray();
                vos.add(b);
                info.add(obj("month", b.get("month"), "orderVos", vos));
            }
            return ok(obj("orderInfo", info));
        });
        for (String p : new String[]{"aliPay/pay", "aliPay2/pay2"}) {
            s.on(p, r -> s.find("cardOrders", "id", r.s("id")) == null ? fail(201, "订单不存在") : ok(aliOrder(r.s("id"))));
        }
        for (String p : new String[]{"wechatPay/pay", "wechatPay2/pay2"}) {
            s.on(p, r -> s.find("cardOrders", "id", r.s("id")) == null ? fail(201, "订单不存在") : ok(wxOrder(s, r.s("id"))));
        }
        s.on("dyOrder/orderPay", r -> {
            if (s.find("orders", "id", r.s("id")) == null) return fail(201, "订单不存在");
            return ok(r.s("payType").equals("2") ? wxOrder(s, r.s("id")) : aliOrder(r.s("id")));
        });
    }

    /** A user card as the card beans read it: the card and its nkCardSetting. */
    static JsonObject card(BackendServer s, JsonObject c) {
        JsonObject d = c.deepCopy();
        d.add("nkCardSetting", s.find("cardSettings", "settingId", str(c, "cardId")));
        return d;
    }

    static JsonObject newCard(BackendServer s, JsonObject set, String userId, int source) {
        long id = s.nextId("cards", "id");
        return s.add("cards", obj("id", id, "userId", num(userId), "cardId", set.get("settingId"), "type", set.get("type"),
                "cardNo", "NK" + (100000 + id), "source", source, "status", 0, "receive_time", s.now()));
    }

    private static JsonObject order(BackendServer s, Req r, String subject, JsonObject set, double total) {
        long id = s.nextId("cardOrders", "id");
        s.add("cardOrders", obj("id", id, "userId", num(r.s("user_id")), "subject", subject, "totalAmount", total, "body", r.body.deepCopy(), "payStatus", 0));
        JsonObject d = set == null ? new JsonObject() : set.deepCopy();
        d.addProperty("id", id);
        d.addProperty("totalAmount", total);
        return res(200, "下单成功", d);
    }

    /** A gate check that found a card: the visitor's details (as a JSON text, the way the app reads it) and an entry log. */
    private static JsonObject enter(BackendServer s, Req r, JsonObject c, int type) {
        JsonObject u = s.find("users", "userId", str(c, "userId"));
        JsonObject set = s.find("cardSettings", "settingId", str(c, "cardId"));
        JsonObject a = s.find("auths", "userId", str(c, "userId"));
        JsonObject g = s.find("guards", "id", r.s("admin_id"));
        if (g == null) g = s.find("guards", "setting_id", r.s("setting_id"));
        String month = s.now().substring(0, 7);
        s.add("enterLogs", obj("id", s.nextId("enterLogs", "id"), "adminId", g == null ? 0 : g.get("id"), "userId", c.get("userId"), "userNkId", c.get("id"),
                "sceneId", num(r.s("scene_id")), "settingId", c.get("cardId"), "settingName", set.get("cardName"), "enterGardenTime", s.now(),
                "enterGardenMonth", month, "enterGardenType", type, "cardRealName", str(u, "realName"), "cardNumber", str(u, "cardNumber"),
                "headPhoto", str(a, "headPhoto"), "cardFrontImg", str(a, "cardFrontPicture"), "cardBackImg", str(a, "cardBackPicture")));
        long lose = str(c, "lose_time").isEmpty() ? 0
                : LocalDate.parse(str(c, "lose_time").substring(0, 10)).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
        JsonObject info = obj("name", str(u, "realName"), "nkNo", c.get("cardNo"), "settingName", set.get("cardName"), "loseTime", lose,
                "headPhoto", str(a, "headPhoto"), "frontImg", str(a, "cardFrontPicture"), "blankImg", str(a, "cardBackPicture"),
                "residencePermitionUrl", c.has("otherAuth") ? str(c.getAsJsonObject("otherAuth"), "residencePermitionUrl") : "");
        return ok(GSON.toJson(info));
    }

    private static String aliOrder(String id) {
        return "app_id=citywindow&biz_content=%7B%22out_trade_no%22%3A%22" + id + "%22%7D&method=alipay.trade.app.pay&sign=stand-in";
    }

    private static JsonObject wxOrder(BackendServer s, String id) {
        return obj("appid", "YOUR_WECHAT_APP_ID", "partnerid", "1000000001", "prepayid", "wx" + id, "noncestr", Integer.toHexString(s.random.nextInt()),
                "timestamp", 1600000000, "package", "Sign=WXPay", "sign", "stand-in");
    }
}
