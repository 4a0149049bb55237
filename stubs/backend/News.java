/*
 * Stand-in backend (see BackendServer): the news host (channels, articles, likes, favourites,
 * comments and replies, dislike and report labels) and the medical home. Its replies use
 * respCode/respMessage, and its items the news host's capitalised keys.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static backend.BackendServer.*;

/**
 * Answers the news app's calls by mapping each path through s.on to a handler that reads or
 * changes the store behind BackendServer and wraps the result in resp. The signed-in user's
 * choices are kept as arrays on that user's object: liked and favourite news ids, shielded labels
 * and news/report pairs. toggle changes these by removing the value and adding it back only when
 * switching on, so repeating a call does not add it twice. Comments and replies carry a Likers
 * list that comment turns into a count and a per-viewer flag.
 */
class News {
    /** The news host's reply; "resCode"/"resMsg" too, for the calls read as common.http.HttpResult. */
    static JsonObject resp(int code, String msg, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("respCode", code);
        o.addProperty("respMessage", msg);
        o.addProperty("resCode", String.valueOf(code));
        o.addProperty("resMsg", msg);
        if (data != null) o.add("data", tree(data));
        return o;
    }

    static JsonObject resp(Object data) {
        return resp(200, "成功", data);
    }

    static void routes(BackendServer s) {
        s.on("api/v1_0/Channel/NewsTopChannelList", r -> resp(tabs(s, r, true)));
        s.on("api/v1_1/Channel/NewsTopChannelList", r -> resp(tabs(s, r, true)));
        s.on("api/v1_0/Channel/SelectChannelList", r -> resp(obj("myChannelResponses", tabs(s, r, false), "channelRecommendedResponses", others(s, r))));
        s.on("api/v1_0/Channel/UpdateMyChannel", r -> {
            JsonObject u = s.user(r);
            if (u == null) return resp(201, "请先登录", null);
            JsonArray ids = new JsonArray();
            for (JsonElement e : r.body.getAsJsonArray("myChannelInfoRequests")) ids.add(e.getAsJsonObject().get("ChannelId"));
            u.add("newsChannels", ids);
            return resp(null);
        });
        s.on("api/v1_0/News/GetMainNewsList", r -> resp(newsPage(s, r)));
        s.on("api/v1_1/News/GetMainNewsList", r -> resp(newsPage(s, r)));
        s.on("api/v1_0/News/HotSelect", r -> resp(s.db.get("hotSearch")));
        s.on("api/v1_0/News/GetNewsInfo", r -> detail(s, r));
        s.on("api/v1_1/News/GetNewsInfo", r -> detail(s, r));
        s.on("api/v1_0/News/LikeAndCancelNews", r -> toggle(s, r, "newsLikes", r.s("Type").equals("1")));
        s.on("api/v1_0/News/NewsCollect", r -> toggle(s, r, "newsCollects", r.s("Type").equals("1")));
        s.on("api/v1_0/News/GetDisLikeList", r -> {
            JsonObject u = s.user(r);
            JsonObject d = s.db.getAsJsonObject("newsDislike").deepCopy();
            for (JsonElement e : d.getAsJsonArray("newsLabelResponses")) {
                e.getAsJsonObject().addProperty("HasBeenLabel", has(u, "newsShields", str(e.getAsJsonObject(), "Label")) ? 1 : 0);
            }
            for (JsonElement e : d.getAsJsonArray("reportNewsResponses")) {
                e.getAsJsonObject().addProperty("HasBeenReported", has(u, "newsReports", r.s("NewsId") + "/" + str(e.getAsJsonObject(), "ReportId")) ? 1 : 0);
            }
            return resp(d);
        });
        s.on("api/v1_0/News/ShieldNewsLabelc", r -> toggle(s, r, "newsShields", r.s("Label"), true));
        s.on("api/v1_0/News/CancelShieldNewsLabel", r -> toggle(s, r, "newsShields", r.s("Label"), false));
        s.on("api/v1_0/News/ReportNews", r -> toggle(s, r, "newsReports", r.s("NewsId") + "/" + r.s("ReportContectId"), true));
        s.on("api/v1_0/News/RepealReport", r -> toggle(s, r, "newsReports", r.s("NewsId") + "/" + r.s("ReportContectId"), false));

        // comments and replies
        s.on("api/v1_0/ArticleDiscuss/CommentList", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject c : s.where("newsComments", "NewsId", r.s("F_Id"))) l.add(comment(c, r.s("UserId")));
            Collections.reverse(l);
            return resp(paged(l, r.i("PageNumber", 1), r.i("pageSize", r.i("PageSize", 10))));
        });
        s.on("api/v1_0/ArticleDiscuss/AddComment", r -> {
            if (r.s("CommentContent").trim().isEmpty()) return resp(201, "评论内容不能为空", null);
            JsonObject u = s.find("users", "userId", r.s("UserId"));
            if (u == null) return resp(201, "请先登录", null);
            s.add("newsComments", obj("F_Id", "c" + s.nextId("newsComments", "Seq"), "Seq", s.nextId("newsComments", "Seq"), "NewsId", r.s("F_Id"),
                    "CommentContent", r.s("CommentContent"), "CommentCustomerId", u.get("userId"), "NickName", u.get("userName"),
                    "HeadIcon", u.get("photoUrl"), "AF_CreatorTime", s.now(), "Likers", new JsonArray()));
            return resp(null);
        });
        s.on("api/v1_0/ArticleDiscuss/DeleteComment", r -> {
            JsonObject c = s.find("newsComments", "F_Id", r.s("P_Id"));
            JsonObject a = s.find("newsReplies", "AnswerId", r.s("P_Id"));
            JsonObject it = c != null ? c : a;
            if (it == null) return resp(201, "评论不存在", null);
            if (!str(it, c != null ? "CommentCustomerId" : "UserId").equals(r.s("UserId"))) return resp(201, "只能删除自己的评论", null);
            s.remove(c != null ? "newsComments" : "newsReplies", c != null ? "F_Id" : "AnswerId", r.s("P_Id"));
            return resp(null);
        });
        s.on("api/v1_0/ArticleDiscuss/AddPraise", r -> praise(s, r, true));
        s.on("api/v1_0/ArticleDiscuss/DaletePraise", r -> praise(s, r, false));
        s.on("api/v1_0/ArticleComment/GetArticleCommentAnswer", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject a : s.where("newsReplies", "CommentId", r.s("CommentId"))) l.add(comment(a, r.s("UserId")));
            return resp(paged(l, r.i("PageNumber", 1), r.i("PageSize", 10)));
        });
        s.on("api/v1_0/ArticleComment/AddArticleCommentAnswer", r -> {
            if (r.s("AnswerContent").trim().isEmpty()) return resp(201, "回复内容不能为空", null);
            JsonObject u = s.find("users", "userId", r.s("UserId"));
            if (u == null) return resp(201, "请先登录", null);
            long seq = s.nextId("newsReplies", "Seq");
            s.add("newsReplies", obj("AnswerId", "a" + seq, "F_Id", "a" + seq, "Seq", seq, "ArticleId", r.s("ArticleId"), "CommentId", r.s("CommentId"),
                    "AnswerContent", r.s("AnswerContent"), "UserId", u.get("userId"), "NickName", u.get("userName"), "HeadIcon", u.get("photoUrl"),
                    "AnswerTargetUserId", r.s("AnswerTargetUserId"), "AnswerTargetID", r.s("AnswerTargetID"), "AF_CreatorTime", s.now(), "Likers", new JsonArray()));
            return resp(null);
        });

        // medical home
        s.on("api/Common/v1.1.2/eSmartMedicalMainV1_1_2", r -> resp(s.db.get("medicalHome")));
    }

    /** The channel tabs: the user's own order if saved, else the default ones. */
    private static JsonArray tabs(BackendServer s, Req r, boolean withName) {
        JsonObject u = s.user(r);
        JsonArray out = new JsonArray();
        if (u != null && u.has("newsChannels")) {
            for (JsonElement id : u.getAsJsonArray("newsChannels")) {
                JsonObject c = s.find("newsChannels", "ChannelId", id.getAsString());
                if (c != null) out.add(channel(c, withName));
            }
        } else {
            for (JsonObject c : s.where("newsChannels", "Default", true)) out.add(channel(c, withName));
        }
        return out;
    }

    private static JsonArray others(BackendServer s, Req r) {
        JsonArray mine = tabs(s, r, false), out = new JsonArray();
        for (JsonObject c : s.where("newsChannels", null, null)) {
            boolean in = false;
            for (JsonElement m : mine) in |= str(m.getAsJsonObject(), "ChannelId").equals(str(c, "ChannelId"));
            if (!in) out.add(channel(c, false));
        }
        return out;
    }

    private static JsonObject channel(JsonObject c, boolean tab) {
        return tab ? obj("ChannelId", c.get("ChannelId"), "ChannelName", c.get("Name"))
                : obj("ChannelId", c.get("ChannelId"), "Name", c.get("Name"), "IsAllowDelete", c.get("IsAllowDelete"));
    }

    private static JsonObject newsPage(BackendServer s, Req r) {
        String key = r.s("Keyword").trim();
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject n : s.where("news", null, null)) {
            boolean inChannel = r.s("ChannelId").isEmpty() || r.s("ChannelId").equals("0") || key.length() > 0 || str(n, "ChannelId").equals(r.s("ChannelId"));
            if (inChannel && (key.isEmpty() || str(n, "Title").contains(key))) l.add(item(s, n));
        }
        return paged(l, r.i("PageNumber", 1), r.i("PageSize", 10));
    }

    private static JsonObject item(BackendServer s, JsonObject n) {
        JsonObject i = n.deepCopy();
        i.remove("Content");
        i.remove("ChannelId");
        i.addProperty("CommentCount", s.where("newsComments", "NewsId", str(n, "NewsId")).size());
        i.addProperty("ContentH5Url", s.base + "pages/news.html?id=" + str(n, "NewsId"));
        return i;
    }

    /** A page the way the news beans read it: TotalNumber, Pages, PageData. */
    static JsonObject paged(List<JsonObject> all, int pageNumber, int pageSize) {
        JsonObject p = page(all, pageNumber, pageSize);
        return obj("TotalNumber", all.size(), "Pages", p.get("pages"), "PageData", p.get("records"));
    }

    private static JsonObject detail(BackendServer s, Req r) {
        JsonObject n = s.find("news", "NewsId", r.s("NewsId"));
        if (n == null) return resp(201, "资讯不存在", null);
        JsonObject u = s.user(r);
        JsonObject d = item(s, n);
        d.add("Content", n.get("Content"));
        d.addProperty("IsLike", has(u, "newsLikes", r.s("NewsId")) ? 1 : 2);
        d.addProperty("IsCollect", has(u, "newsCollects", r.s("NewsId")) ? 1 : 2);
        d.addProperty("LikeCount", n.get("LikeCount").getAsInt() + (has(u, "newsLikes", r.s("NewsId")) ? 1 : 0));
        return resp(d);
    }

    private static boolean has(JsonObject u, String list, String value) {
        return u != null && u.has(list) && u.getAsJsonArray(list).contains(new JsonPrimitive(value));
    }

    private static JsonObject toggle(BackendServer s, Req r, String list, boolean on) {
        return toggle(s, r, list, r.s("NewsId"), on);
    }

    /** Puts a value into (or takes it out of) one of the user's lists. */
    private static JsonObject toggle(BackendServer s, Req r, String list, String value, boolean on) {
        JsonObject u = s.user(r);
        if (u == null) return resp(201, "请先登录", null);
        if (!u.has(list)) u.add(list, new JsonArray());
        JsonArray a = u.getAsJsonArray(list);
        a.remove(new JsonPrimitive(value));
        if (on) a.add(value);
        return resp(null);
    }

    private static JsonObject praise(BackendServer s, Req r, boolean on) {
        JsonObject c = s.find("newsComments", "F_Id", r.s("P_Id"));
        if (c == null) c = s.find("newsReplies", "AnswerId", r.s("P_Id"));
        if (c == null) return resp(201, "评论不存在", null);
        JsonArray likers = c.getAsJsonArray("Likers");
        likers.remove(new JsonPrimitive(r.s("UserId")));
        if (on) likers.add(r.s("UserId"));
        return resp(null);
    }

    /** A comment or reply as the app reads it: who likes it counted, and whether this user does. */
    private static JsonObject comment(JsonObject c, String userId) {
        JsonObject d = c.deepCopy();
        JsonArray likers = d.getAsJsonArray("Likers");
        d.remove("Likers");
        d.remove("Seq");
        d.addProperty("SuppertNum", likers.size());
        d.addProperty("IsSupport", likers.contains(new JsonPrimitive(userId)) ? 1 : 0);
        return d;
    }
}
