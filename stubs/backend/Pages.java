/*
 * Stand-in backend (see BackendServer): the plain pages the app opens in its web views (user
 * agreement, privacy policy, the sjecharts chart pages: income and expense, integral ranking;
 * article, share and invite pages) and the seed's pictures.
 */
package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import static backend.BackendServer.*;

class Pages {
    /** A 1x1 picture for every seed image address (img/...). */
    private static final byte[] PNG = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGM4UWEDAAOIAX3sK7CeAAAAAElFTkSuQmCC");

    static Object get(BackendServer s, String path, String query, Req r) {
        if (path.contains("/img/")) return new Page(PNG, "image/png");
        if (!path.endsWith(".html")) return null;
        String q = query == null ? "" : java.net.URLDecoder.decode(query, java.nio.charset.StandardCharsets.UTF_8);
        if (path.endsWith("agreement.html")) {
            return html("城市之窗用户协议", "<p>欢迎使用城市之窗。注册或使用本应用即表示您同意本协议。</p>"
                    + "<p>一、账号：您应使用本人手机号注册，并妥善保管账号和密码。</p>"
                    + "<p>二、服务：本应用提供城市资讯、年卡与预充卡、商城与分销等服务。</p>"
                    + "<p>三、责任：请遵守法律法规，不得利用本应用从事违法活动。</p>");
        }
        if (path.endsWith("privacy.html") || path.endsWith("policy.html")) {
            return html("城市之窗隐私政策", "<p>我们重视您的个人信息保护。</p>"
                    + "<p>一、我们收集的信息：手机号、实名认证信息、位置信息（用于城市服务）。</p>"
                    + "<p>二、信息的使用：仅用于为您提供本应用的服务，未经您同意不向第三方提供。</p>"
                    + "<p>三、您的权利：您可以查询、更正和删除您的个人信息。</p>");
        }
        if (path.contains("sjecharts")) {
            // the browser keeps the hash (#/Chart?userId=…&states=…, #/Integral?city=…) to itself: the
            // script loads the page again with the hash's query as its query, whose figures are shown
            String load = "<script>var h=location.hash,i=h.indexOf('?');if(!location.search&&i>=0)location.replace('?'+h.substring(i+1)+h);</script>";
            if (r.get("city") != null) return html("积分排行", load + ranking(s, r.s("city")));
            if (r.get("userId") != null) return html("收支统计", load + figures(s, r.s("userId"), r.s("states")));
            return html("统计", load);
        }
        if (path.endsWith("news.html")) {
            JsonObject n = s.find("news", "NewsId", q.replaceAll(".*id=([^&]*).*", "$1"));
            return n == null ? null : html(str(n, "Title"), str(n, "Content"));
        }
        if (path.endsWith("rights.html")) {
            JsonObject set = s.find("cardSettings", "settingId", q.replaceAll(".*settingId=([^&]*).*", "$1"));
            return set == null ? null : html(str(set, "cardName") + "使用权益", "<p>" + str(set, "rightsText") + "</p>");
        }
        if (path.endsWith("share.html") || path.endsWith("goods.html") || path.endsWith("invite.html")) {
            return html("城市之窗", "<p>来自城市之窗的分享</p><p>" + q.replace("<", "&lt;") + "</p>");
        }
        return null;
    }

    /** The user's income and expense by month, newest first; states 1 shows the expense, 2 the income. */
    private static String figures(BackendServer s, String userId, String states) {
        Map<String, double[]> months = new TreeMap<>(Comparator.reverseOrder());
        for (JsonObject g : s.where("walletLogs", "userId", userId)) {
            double[] m = months.computeIfAbsent(str(g, "dateString").substring(0, 7), k -> new double[2]);
            m[str(g, "changeType").equals("1") ? 1 : 0] += Math.abs(g.get("changeAmount").getAsDouble());
        }
        StringBuilder b = new StringBuilder("<table border=\"1\"><tr><th>月份</th>");
        b.append(states.equals("2") ? "" : "<th>支出</th>").append(states.equals("1") ? "" : "<th>收入</th>").append("</tr>");
        months.forEach((m, a) -> b.append("<tr><td>").append(m).append("</td>")
                .append(states.equals("2") ? "" : String.format("<td>%.2f</td>", a[0])).append(states.equals("1") ? "" : String.format("<td>%.2f</td>", a[1])).append("</tr>"));
        return b.append("</table>").toString();
    }

    /** The users of the city (by the address of their shop or real-name card), by integral. */
    private static String ranking(BackendServer s, String city) {
        List<JsonObject> users = new ArrayList<>();
        for (JsonObject u : s.where("users", null, null)) {
            String place = str(s.find("shops", "userId", str(u, "userId")), "houseAddress") + str(s.find("auths", "userId", str(u, "userId")), "cardAddress");
            if (place.contains(city)) users.add(u);
        }
        users.sort(Comparator.comparingInt((JsonObject u) -> u.get("integral").getAsInt()).reversed());
        StringBuilder b = new StringBuilder("<table border=\"1\"><tr><th>排名</th><th>用户</th><th>等级</th><th>积分</th></tr>");
        for (int i = 0; i < users.size(); i++) {
            JsonObject u = users.get(i);
            b.append("<tr><td>").append(i + 1).append("</td><td>").append(str(u, "userName").replace("<", "&lt;")).append("</td><td>")
                    .append(str(u, "levelName")).append("</td><td>").append(str(u, "integral")).append("</td></tr>");
        }
        return b.append("</table>").toString();
    }

    private static Page html(String title, String body) {
        return new Page("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>" + title + "</title></head><body><h3>" + title + "</h3>" + body + "</body></html>");
    }
}
