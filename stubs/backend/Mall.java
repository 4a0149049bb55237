/*
 * Stand-in backend (see BackendServer): the mall. Categories, goods and their search, goods details
 * and comments, shops and their tags, the cart, follows of goods and shops, browsing history, the
 * user centre, recommendations and buy-now orders.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.BackendServer.*;

class Mall {
    static void routes(BackendServer s) {
        s.on("dyCategory/categoryTree", r -> ok(s.db.get("mallCategories")));
        s.on("getJoke", r -> ok(arr(goodsRows(s, s.where("goods", null, null)))));
        s.on("dySpu/search", r -> ok(page(goodsRows(s, search(s, r)), r.i("pageNum", 1), r.i("pageSize", 10))));
        s.on("MallTag/search", r -> ok(page(goodsRows(s, search(s, r)), r.i("pageNum", 1), r.i("pageSize", 10))));
        s.on("dySpu/newSearch", r -> {
            Map<String, JsonArray> byDay = new LinkedHashMap<>();
            List<JsonObject> l = search(s, r);
            l.sort(Comparator.comparing((JsonObject g) -> str(g, "createTime")).reversed());
            for (JsonObject row : goodsRows(s, l)) byDay.computeIfAbsent(str(row, "createTime").substring(0, 10), k -> new JsonArray()).add(row);
            List<JsonObject> days = new ArrayList<>();
            byDay.forEach((d, goods) -> days.add(obj("dateTime", d, "newSpuVOS", goods)));
            return ok(page(days, r.i("pageNum", 1), r.i("pageSize", 10)));
        });
        s.on("MallTag/categoryTree", r -> ok(s.db.getAsJsonObject("shopTags").get(r.s("shopId"))));
        s.on("dyMallInfo/getAppMallInfoByShopId", r -> {
            JsonObject shop = s.find("shops", "shopId", r.s("shopId"));
            if (shop == null) return fail(201, "店铺不存在");
            JsonObject d = shop.deepCopy();
            d.remove("spuIds");
            d.add("name", shop.get("shopName"));
            d.addProperty("careNum", s.where("shopFollows", "shopId", r.s("shopId")).size());
            d.addProperty("careStatus", followsShop(s, r.s("userId"), r.s("shopId")) ? 1 : 0);
            return ok(d);
        });

        // goods page
        s.on("dySpu/getSpuDetails", r -> {
            JsonObject g = s.find("goods", "spuId", r.s("spuId"));
            if (g == null) return fail(201, "商品不存在或已下架");
            JsonObject shop = s.find("shops", "shopId", str(g, "shopId"));
            JsonObject spu = g.deepCopy();
            spu.remove("skus");
            spu.add("id", g.get("spuId"));
            JsonArray skus = new JsonArray();
            for (JsonElement e : g.getAsJsonArray("skus")) {
                JsonObject k = sku(s, g, e.getAsJsonObject(), r.s("userId"));
                k.remove("num"); // GoodsSunmitOrderActivity starts its quantity at num (1 when absent)
                skus.add(k);
            }
            return ok(obj("spu", spu, "skus", skus, "shopName", shop == null ? "" : shop.get("shopName")));
        });
        s.on("pmsComment/select", r -> {
            List<JsonObject> l = s.where("goodsComments", "spuId", r.s("spuId"));
            return ok(page(l, r.i("pageNum", 1), r.i("pageSize", 10)));
        });
        s.on("browsingHistory/addBrowsingHistory", r -> {
            s.remove("history", "key", r.s("userId") + "/" + r.s("skuId"));
            s.add("history", obj("id", s.nextId("history", "id"), "key", r.s("userId") + "/" + r.s("skuId"), "userId", num(r.s("userId")),
                    "skuId", num(r.s("skuId")), "spuId", num(r.s("spuId")), "shopId", num(r.s("shopId")), "skuName", r.s("skuName"),
                    "skuImg", r.s("skuImg"), "skuPrice", r.s("skuPrice"), "createTime", s.now()));
            return res(200, "添加成功", null);
        });
        s.on("browsingHistory/getBrowsingHistory", r -> {
            List<JsonObject> l = s.where("history", "userId", r.s("userId"));
            l.sort(Comparator.comparing((JsonObject h) -> str(h, "createTime")).reversed());
            JsonObject p = page(l, r.i("pageNum", 1), r.i("pageSize", 10));
            Map<String, JsonArray> byMonth = new LinkedHashMap<>();
            for (JsonElement e : p.getAsJsonArray("records")) {
                JsonObject h = e.getAsJsonObject().deepCopy();
                JsonObject[] gs = skuOf(s, str(h, "skuId"));
                if (gs != null) {
                    h.addProperty("status", gs[0].get("applyStatus").getAsInt());
                    h.addProperty("repertoryStatus", gs[1].get("num").getAsInt() > 0 ? "库存充足" : "缺货中");
                }
                byMonth.computeIfAbsent(str(h, "createTime").substring(0, 7), k -> new JsonArray()).add(h);
            }
            JsonArray months = new JsonArray();
            byMonth.forEach((m, list) -> months.add(obj("month", m, "historyVo", list)));
            return ok(obj("conTactList", months, "total", l.size()));
        });
        s.on("browsingHistory/deleteAll", r -> {
            s.remove("history", "userId", r.s("userId"));
            return res(200, "已清空", null);
        });
        s.on("browsingHistory/deleteBatch", r -> {
            for (JsonElement id : ids(r)) s.remove("history", "id", id.getAsString());
            return res(200, "删除成功", null);
        });

        // follows: goods (skuId given) or shops
        s.on("mallUserCareLog/saveForAPP", r -> {
            if (r.s("skuId").isEmpty()) {
                if (followsShop(s, r.s("userId"), r.s("shopId"))) return fail(201, "已关注该店铺");
                s.add("shopFollows", obj("id", s.nextId("shopFollows", "id"), "userId", num(r.s("userId")), "shopId", num(r.s("shopId"))));
                return res(200, "关注成功", null);
            }
            if (followOf(s, r.s("userId"), r.s("skuId")) != null) return fail(201, "已关注该商品");
            s.add("goodsFollows", obj("id", s.nextId("goodsFollows", "id"), "userId", num(r.s("userId")), "skuId", num(r.s("skuId")),
                    "shopId", num(r.s("shopId")), "topStatus", 0, "createTime", s.now()));
            return res(200, "关注成功", null);
        });
        s.on("mallUserCareLog/cancleCare", r -> {
            if (r.s("skuId").isEmpty()) {
                for (JsonObject f : s.where("shopFollows", "userId", r.s("userId"))) {
                    if (str(f, "shopId").equals(r.s("shopId"))) s.remove("shopFollows", "id", str(f, "id"));
                }
                return res(200, "已取消关注", null);
            }
            JsonObject f = followOf(s, r.s("userId"), r.s("skuId"));
            if (f != null) s.remove("goodsFollows", "id", str(f, "id"));
            return res(200, "已取消关注", null);
        });
        s.on("mallUserCareLog/userCaredForAPP", r -> {
            List<JsonObject> l = new ArrayList<>();
            if (r.s("type").equals("2")) {
                for (JsonObject f : s.where("shopFollows", "userId", r.s("userId"))) {
                    JsonObject shop = s.find("shops", "shopId", str(f, "shopId"));
                    if (shop != null) l.add(obj("id", f.get("id"), "shopId", shop.get("shopId"), "name", shop.get("shopName"), "image", shop.get("shopLogo")));
                }
            } else {
                for (JsonObject f : s.where("goodsFollows", "userId", r.s("userId"))) {
                    JsonObject[] gs = skuOf(s, str(f, "skuId"));
                    if (gs == null) continue;
                    JsonObject row = sku(s, gs[0], gs[1], r.s("userId"));
                    row.add("id", f.get("id"));
                    row.add("topStatus", f.get("topStatus"));
                    row.add("belongShopId", gs[0].get("shopId"));
                    row.addProperty("repertoryStatus", gs[1].get("num").getAsInt() > 0 ? "库存充足" : "缺货中");
                    row.addProperty("isCheck", false);
                    l.add(row);
                }
                l.sort(Comparator.comparing((JsonObject f) -> f.get("topStatus").getAsInt()).reversed());
            }
            return ok(page(l, r.i("pageNum", 1), r.i("pageSize", 10)));
        });
        s.on("mallUserCareLog/topStatus", r -> {
            JsonObject f = followOf(s, r.s("userId"), r.s("skuId"));
            if (f == null) return fail(201, "未关注该商品");
            int top = r.i("topStatus", 0) == 0 ? 1 : 0; // MineGoodsFollowFragment sends the current status
            f.addProperty("topStatus", top);
            return res(200, top == 0 ? "已取消置顶" : "置顶成功", null);
        });
        s.on("mallUserCareLog/deleteBatchSku", r -> {
            for (JsonElement id : ids(r)) s.remove("goodsFollows", "id", id.getAsString());
            return res(200, "已取消关注", null);
        });
        s.on("mallUserCareLog/shopToCare", r -> {
            if (r.body.has("ids")) { // cart items moved to the follows
                for (JsonElement id : ids(r)) {
                    JsonObject c = s.find("cart", "id", id.getAsString());
                    if (c == null) continue;
                    if (followOf(s, str(c, "userId"), str(c, "skuId")) == null) {
                        JsonObject[] gs = skuOf(s, str(c, "skuId"));
                        s.add("goodsFollows", obj("id", s.nextId("goodsFollows", "id"), "userId", c.get("userId"), "skuId", c.get("skuId"),
                                "shopId", gs == null ? null : gs[0].get("shopId"), "topStatus", 0, "createTime", s.now()));
                    }
                    s.remove("cart", "id", id.getAsString());
                }
                return res(200, "移入关注成功", null);
            }
            JsonObject u = s.user(r);
            if (u == null) return fail(201, "请先登录");
            if (!u.has("collects")) u.add("collects", new JsonArray());
            u.getAsJsonArray("collects").add(r.s("id"));
            return res(200, "收藏成功", null);
        });

        // user centre and recommendations
        s.on("userCenter/getUserCenter", r -> ok(obj("mallCount", s.where("shopFollows", "userId", r.s("userId")).size(),
                "shopCount", s.where("goodsFollows", "userId", r.s("userId")).size(),
                "historyCount", s.where("history", "userId", r.s("userId")).size(),
                "list", s.where("orders", "userId", r.s("userId")).size())));
        s.on("userCenter/getGoodsRecommended", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject g : s.where("goods", "recommended", true)) {
                JsonObject row = sku(s, g, g.getAsJsonArray("skus").get(0).getAsJsonObject(), r.s("userId"));
                row.add("belongShopId", g.get("shopId"));
                l.add(row);
            }
            return ok(page(l, r.i("pageNum", 1), r.i("pageSize", 10)).get("records"));
        });

        // cart
        s.on("dyShoppingCart/select", r -> cart(s, r));
        s.on("dyShoppingCart/save", r -> saveCart(s, r));
        s.on("dyShoppingCart/restSave", r -> saveCart(s, r));
        s.on("dyShoppingCart/deleteBatch", r -> {
            JsonArray ids = ids(r);
            if (ids.size() == 0) return fail(201, "请选择商品");
            for (JsonElement id : ids) s.remove("cart", "id", id.getAsString());
            return res(200, "删除成功", null);
        });

        // buy now
        s.on("dyOrder/atOncePayOrder", r -> {
            JsonObject[] gs = skuOf(s, r.s("skuId"));
            JsonObject u = s.user(r);
            if (gs == null) return fail(201, "商品不存在");
            if (u == null) return fail(201, "请先登录");
            int n = r.i("num", 1);
            if (gs[0].get("applyStatus").getAsInt() != 1) return fail(201, "商品已下架");
            if (n < 1 || n > gs[1].get("num").getAsInt()) return fail(201, "库存不足");
            JsonObject shop = s.find("shops", "shopId", str(gs[0], "shopId"));
            long id = s.nextId("orders", "id");
            double price = gs[1].get("price").getAsDouble() * n;
            JsonArray items = new JsonArray();
            items.add(obj("orderItemId", id * 10 + 1, "spuId", gs[0].get("spuId"), "skuId", gs[1].get("skuId"), "skuName", gs[1].get("skuName"),
                    "skuImg", gs[1].get("image"), "num", n, "price", gs[1].get("price"), "actualPrice", price, "isComment", 0,
                    "isActual", gs[0].get("isActual")));
            JsonObject o = s.add("orders", obj("id", id, "orderCode", "DY" + (100000000 + id), "userId", u.get("userId"), "shopId", gs[0].get("shopId"),
                    "shopName", shop == null ? "" : shop.get("shopName"), "actualPrice", price, "payStatus", 0, "consignStatus", 0, "fulfill", 0,
                    "orderStatus", 0, "payWay", r.i("payWay", 1), "remark", r.s("remark"), "orderTime", s.now(), "totalPrice", price,
                    "buyCarefree", r.i("buyCarefree", 0), "refundCarefree", r.i("refundCarefree", 0), "items", items));
            if (!r.s("shoppingCartId").isEmpty()) s.remove("cart", "id", r.s("shoppingCartId"));
            return res(200, "下单成功", obj("id", o.get("id"), "orderCode", o.get("orderCode")));
        });
    }

    /** Goods of the request's shop, name, tags and category; sorted as asked; stock only if asked. */
    private static List<JsonObject> search(BackendServer s, Req r) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject g : s.where("goods", "applyStatus", 1)) {
            if (!r.s("shopId").isEmpty() && !shopHas(s, r.s("shopId"), g)) continue;
            if (!r.s("name").isEmpty() && !str(g, "name").contains(r.s("name"))) continue;
            if (!r.s("oneTagName").isEmpty() && !str(g, "oneTagName").equals(r.s("oneTagName"))) continue;
            if (!r.s("twoTagName").isEmpty() && !str(g, "twoTagName").equals(r.s("twoTagName"))) continue;
            String cat = r.s("categoryName");
            if (!cat.isEmpty() && !(str(g, "categoryOneName") + str(g, "categoryTwoName") + str(g, "categoryThreeName")).contains(cat)) continue;
            if (r.s("stockOnly").equals("true") && stock(g) <= 0) continue;
            l.add(g);
        }
        String price = r.s("priceSort").toLowerCase(), sales = r.s("salesSort").toLowerCase();
        if (!price.isEmpty()) {
            l.sort(Comparator.comparingDouble(g -> g.get("price").getAsDouble()));
            if (price.contains("desc")) java.util.Collections.reverse(l);
        } else if (!sales.isEmpty()) {
            l.sort(Comparator.comparingInt(g -> g.get("sales").getAsInt()));
            if (sales.contains("desc")) java.util.Collections.reverse(l);
        }
        return l;
    }

    private static boolean shopHas(BackendServer s, String shopId, JsonObject g) {
        if (str(g, "shopId").equals(shopId)) return true;
        JsonObject shop = s.find("shops", "shopId", shopId);
        return shop != null && shop.has("spuIds") && shop.getAsJsonArray("spuIds").contains(g.get("spuId"));
    }

    private static int stock(JsonObject g) {
        int n = 0;
        for (JsonElement e : g.getAsJsonArray("skus")) n += e.getAsJsonObject().get("num").getAsInt();
        return n;
    }

    /** Goods as the list beans read them (one row per goods, its first sku). */
    private static List<JsonObject> goodsRows(BackendServer s, List<JsonObject> goods) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : goods) {
            JsonObject k = g.getAsJsonArray("skus").get(0).getAsJsonObject();
            out.add(obj("goodsId", k.get("skuId"), "spuId", g.get("spuId"), "shopId", g.get("shopId"), "goodsName", g.get("name"),
                    "goodsPrice", k.get("price"), "image", g.get("image"), "commentNum", g.get("commentNum"), "sales", g.get("sales"),
                    "createTime", g.get("createTime"), "repertoryStatus", stock(g) > 0 ? 1 : 0));
        }
        return out;
    }

    /** A sku as the goods, cart and follow beans read it. */
    private static JsonObject sku(BackendServer s, JsonObject g, JsonObject k, String userId) {
        JsonObject d = k.deepCopy();
        d.add("id", k.get("skuId"));
        d.add("spuId", g.get("spuId"));
        d.add("shopId", g.get("shopId"));
        d.add("name", k.get("skuName"));
        d.add("applyStatus", g.get("applyStatus"));
        d.add("status", g.get("applyStatus"));
        int n = k.get("num").getAsInt();
        d.addProperty("skuStatus", n > 0 ? 1 : 0);
        d.addProperty("repertoryStatus", n > 0 ? 1 : 0);
        d.addProperty("skuNum", n);
        d.add("commentNum", g.get("commentNum"));
        d.add("skuDesc", g.get("introduction"));
        if (!d.has("images")) d.add("images", g.get("images"));
        d.addProperty("careCount", s.where("goodsFollows", "skuId", str(k, "skuId")).size());
        d.addProperty("careStatus", followOf(s, userId, str(k, "skuId")) != null ? 1 : 0);
        return d;
    }

    /** The goods and sku of a sku id. */
    static JsonObject[] skuOf(BackendServer s, String skuId) {
        for (JsonObject g : s.where("goods", null, null)) {
            for (JsonElement e : g.getAsJsonArray("skus")) {
                if (str(e.getAsJsonObject(), "skuId").equals(skuId)) return new JsonObject[]{g, e.getAsJsonObject()};
            }
        }
        return null;
    }

    private static JsonObject followOf(BackendServer s, String userId, String skuId) {
        for (JsonObject f : s.where("goodsFollows", "userId", userId)) if (str(f, "skuId").equals(skuId)) return f;
        return null;
    }

    private static boolean followsShop(BackendServer s, String userId, String shopId) {
        for (JsonObject f : s.where("shopFollows", "userId", userId)) if (str(f, "shopId").equals(shopId)) return true;
        return false;
    }

    private static JsonArray ids(Req r) {
        JsonElement e = r.get("ids");
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    /** The cart by shop; the quick-clean filters: out of stock, older than 30 days, added within 7 days. */
    private static JsonObject cart(BackendServer s, Req r) {
        Map<String, JsonObject> shops = new LinkedHashMap<>();
        double total = 0;
        int count = 0;
        LocalDate today = LocalDate.now();
        for (JsonObject c : s.where("cart", "userId", r.s("userId"))) {
            JsonObject[] gs = skuOf(s, str(c, "skuId"));
            if (gs == null) continue;
            JsonObject row = sku(s, gs[0], gs[1], r.s("userId"));
            LocalDate added = LocalDate.parse(str(c, "createTime").substring(0, 10));
            if (r.s("repertoryStatus").equals("0") && row.get("repertoryStatus").getAsInt() != 0) continue;
            if (r.s("thirtyDayExceptStatus").equals("1") && added.isAfter(today.minusDays(30))) continue;
            if (r.s("sevenDayWithinStatus").equals("1") && added.isBefore(today.minusDays(7))) continue;
            row.add("id", c.get("id"));
            row.add("skuNum", c.get("skuNum"));
            row.add("status", c.get("status"));
            row.add("stock", gs[1].get("num"));
            JsonObject shop = s.find("shops", "shopId", str(gs[0], "shopId"));
            JsonObject group = shops.computeIfAbsent(str(gs[0], "shopId"), k -> obj("shopId", gs[0].get("shopId"),
                    "shopName", shop == null ? "" : shop.get("shopName"), "isSelect_shop", true, "shopSkuVOS", new JsonArray()));
            group.getAsJsonArray("shopSkuVOS").add(row);
            if (str(c, "status").equals("1")) total += gs[1].get("price").getAsDouble() * c.get("skuNum").getAsInt();
            else group.addProperty("isSelect_shop", false);
            count++;
        }
        JsonObject p = page(new ArrayList<>(shops.values()), r.i("pageNum", 1), r.i("pageSize", 100));
        p.addProperty("total", count);
        return ok(obj("totalPrice", total, "pageInfo", p));
    }

    /** Adds a sku to the cart (one more), or sets the number and selection the cart screen sends. */
    private static JsonObject saveCart(BackendServer s, Req r) {
        JsonArray dtos = r.body.has("shoppingCartDtos") ? r.body.getAsJsonArray("shoppingCartDtos") : null;
        if (dtos == null) {
            JsonObject[] gs = skuOf(s, r.s("skuId"));
            if (gs == null) return fail(201, "商品不存在");
            if (s.find("users", "userId", r.s("userId")) == null) return fail(201, "请先登录");
            if (gs[0].get("applyStatus").getAsInt() != 1) return fail(201, "商品已下架");
            JsonObject c = cartItem(s, r.s("userId"), r.s("skuId"));
            int n = c == null ? 1 : c.get("skuNum").getAsInt() + 1;
            if (n > gs[1].get("num").getAsInt()) return fail(201, "库存不足");
            if (s.where("cart", "userId", r.s("userId")).size() >= 120 && c == null) return fail(201, "购物车已满");
            if (c == null) {
                s.add("cart", obj("id", s.nextId("cart", "id"), "userId", num(r.s("userId")), "skuId", num(r.s("skuId")), "skuNum", 1, "status", "1", "createTime", s.now()));
            } else {
                c.addProperty("skuNum", n);
            }
            return res(200, "添加成功", String.valueOf(s.where("cart", "userId", r.s("userId")).size()));
        }
        String userId = "";
        for (JsonElement e : dtos) {
            JsonObject d = e.getAsJsonObject();
            userId = str(d, "userId");
            JsonObject c = cartItem(s, str(d, "userId"), str(d, "skuId"));
            JsonObject[] gs = skuOf(s, str(d, "skuId"));
            if (c == null || gs == null) return fail(201, "商品不存在");
            int n = d.has("skuNum") && !str(d, "skuNum").isEmpty() ? (int) Double.parseDouble(str(d, "skuNum")) : c.get("skuNum").getAsInt();
            if (n < 1) return fail(201, "商品数量不能少于1件");
            if (n > gs[1].get("num").getAsInt()) return fail(201, "库存不足");
            c.addProperty("skuNum", n);
            if (d.has("status")) c.addProperty("status", str(d, "status"));
        }
        return res(200, "修改成功", String.valueOf(s.where("cart", "userId", userId).size()));
    }

    private static JsonObject cartItem(BackendServer s, String userId, String skuId) {
        for (JsonObject c : s.where("cart", "userId", userId)) if (str(c, "skuId").equals(skuId)) return c;
        return null;
    }
}
