/*
 * Stand-in backend (see BackendServer): the plain pages the app opens in its web views (user
 * agreement, privacy policy, the sjecharts chart pages, article, share and invite pages) and the
 * seed's pictures.
 */
package backend;

import com.google.gson.JsonObject;

import java.util.Base64;

import static backend.BackendServer.*;

class Pages {
    /** A 1x1 picture for every seed image address (img/...). */
    private static final byte[] PNG = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGM4UWEDAAOIAX3sK7CeAAAAAElFTkSuQmCC");

    static Object get(BackendServer s, String path, String query) {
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
            return html("统计", "<div id=\"chart\"></div><script>"
                    + "var h=decodeURIComponent(location.hash||'');"
                    + "document.getElementById('chart').innerText=(h.indexOf('Integral')>=0?'积分排行':'业绩统计')+' '+h.replace(/^#\\/?/,'');"
                    + "</script>");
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

    private static Page html(String title, String body) {
        return new Page("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>" + title + "</title></head><body><h3>" + title + "</h3>" + body + "</body></html>");
    }
}
