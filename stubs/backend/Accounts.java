/*
 * Stand-in backend (see BackendServer): accounts. SMS codes, registration, login by password or code,
 * passwords, user info, profile, real-name records and their photo reading, pay password, uploads.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

import static backend.BackendServer.*;

class Accounts {
    static void routes(BackendServer s) {
        // sign-in
        s.on("oauth2/sendSms", r -> sendSms(s, r));
        s.on("dyauthUserInfo/sendSms", r -> sendSms(s, r, 4)); // the pay-password screen takes 4 digits
        s.on("dyDealerApply/sendSms", r -> sendSms(s, r));
        s.on("dyMallInfo/sendSms", r -> sendSms(s, r));
        s.on("oauth2/is_code", r -> checkCode(s, r));
        s.on("dyauthUserInfo/isCode", r -> checkCode(s, r));
        s.on("dyDealerApply/isCode", r -> checkCode(s, r));
        s.on("dyMallInfo/isCode", r -> checkCode(s, r));
        s.on("user/is_exists", r -> s.find("users", "tel", r.s("tel")) != null ? res(200, "用户已注册", null) : res(201, "用户未注册", null));
        s.on("oauth2/register", r -> {
            if (!r.s("code").equals(s.sms.get(r.s("tel")))) return fail(201, "验证码错误");
            if (s.find("users", "tel", r.s("tel")) != null) return fail(201, "该手机号已注册");
            long id = s.nextId("users", "userId");
            JsonObject u = s.add("users", obj("userId", id, "tel", r.s("tel"), "account", r.s("tel"), "userName", "用户" + r.s("tel").substring(Math.max(0, r.s("tel").length() - 4)),
                    "sex", 0, "photoUrl", "", "realName", "", "cardNumber", "", "authenticationStatus", 0, "userRoleRights", 0, "dealerRole", 0, "password", "",
                    "inviteCode", "", "headPhoto", "", "level", 0, "levelName", "", "integral", 0, "walletAmount", 0.0, "canAmount", 0.0));
            return login(s, u, "注册成功");
        });
        s.on("oauth2/loginByCode", r -> {
            if (!r.s("code").equals(s.sms.get(r.s("tel")))) return fail(201, "验证码错误");
            JsonObject u = s.find("users", "tel", r.s("tel"));
            return u == null ? fail(201, "该手机号未注册") : login(s, u, "登录成功");
        });
        s.on("oauth2/loginByPassword", r -> {
            JsonObject u = s.find("users", "tel", r.s("tel"));
            if (u == null) return fail(201, "该手机号未注册");
            if (str(u, "password").isEmpty()) return fail(303, "该账号未设置密码");
            if (!str(u, "password").equalsIgnoreCase(r.s("password"))) return fail(201, "密码错误");
            return login(s, u, "登录成功");
        });
        s.on("user/updatePwdByTel", r -> {
            JsonObject u = s.find("users", "tel", r.s("tel"));
            if (u == null) return fail(201, "该手机号未注册");
            u.addProperty("password", r.s("password"));
            return res(200, "密码设置成功", null);
        });
        s.on("version/getAndroid", r -> ok(s.db.get("version")));
        s.on("api/v1/conductCheck/backImg", r -> ok(s.db.get("startImage")));

        // user info and profile
        s.on("user/selectUserInfoByTel", r -> {
            JsonObject u = s.find("users", "tel", r.s("tel"));
            return u == null ? fail(201, "用户不存在") : ok(view(u));
        });
        s.on("user/updateById", r -> {
            JsonObject u = s.user(r);
            if (u == null) return fail(201, "用户不存在");
            for (String k : new String[]{"userName", "photoUrl", "sex", "personalitySign"}) if (r.get(k) != null) u.add(k, r.get(k));
            return res(200, "修改成功", null);
        });
        s.on("file/upload", r -> uploaded(r));
        s.on("file/uploadFile", r -> uploaded(r));
        s.on("file/uploadFiles", r -> uploaded(r));

        // real-name records
        s.on("auth/isRealName", r -> {
            JsonObject u = s.user(r.body.has("id") ? r.with("userId", r.s("id")) : r);
            return u == null ? fail(201, "用户不存在") : ok(u.get("authenticationStatus"));
        });
        s.on("auth/select", r -> {
            JsonObject a = s.find("auths", "userId", r.s("id").isEmpty() ? r.s("userId") : r.s("id"));
            return a == null ? fail(201, "暂无认证信息") : ok(a);
        });
        s.on("auth/add", r -> saveAuth(s, r, 1)); // the face did not match: reviewed by hand, so in review
        s.on("auth/autoAdd", r -> saveAuth(s, r, 2)); // the face matched: passed
        s.on("auth/update", r -> {
            JsonObject a = s.find("auths", "authId", r.s("authId"));
            if (a == null) a = s.find("auths", "userId", r.s("userId"));
            if (a == null) return fail(201, "暂无认证信息");
            for (String k : r.body.keySet()) if (!k.equals("authId")) a.add(k, r.body.get(k));
            return res(200, "修改成功", null);
        });
        s.on("auth/card_front", r -> idCard(s, r, "front"));
        s.on("auth/card_blank", r -> idCard(s, r, "back"));
        s.on("auth/face_card_comparison", r -> {
            r.saveParts();
            return r.parts.size() == 2 ? res(200, "比对成功", null) : fail(202, "请上传人脸和身份证照片");
        });

        // pay password
        s.on("user/selectPayPwdById", r -> {
            JsonObject u = s.user(r.with("userId", r.s("id")));
            return u != null && !str(u, "payPwd").isEmpty() ? res(200, "已设置支付密码", null) : fail(201, "未设置支付密码");
        });
        s.on("dyauthUserInfo/payPwdValid", r -> {
            String p = r.s("payPwd");
            boolean weak = !p.matches("\\d{6}") || p.chars().distinct().count() == 1 || "0123456789".contains(p) || "9876543210".contains(p);
            return weak ? fail(201, "支付密码过于简单，请重新设置") : res(200, "密码格式正确", null);
        });
        s.on("dyauthUserInfo/setPayPwd", r -> {
            if (!r.s("payPwd").equals(r.s("repeatPayPwd"))) return fail(201, "两次密码不一致");
            JsonObject u = s.user(r);
            if (u == null) return fail(201, "用户不存在");
            u.addProperty("payPwd", r.s("payPwd"));
            return res(200, "设置成功", null);
        });
        s.on("dyauthUserInfo/oldPayPwdValid", r -> {
            JsonObject u = s.user(r);
            return u != null && str(u, "payPwd").equals(r.s("payPwd")) ? res(200, "验证成功", null) : fail(201, "支付密码错误");
        });
    }

    private static JsonObject sendSms(BackendServer s, Req r) {
        return sendSms(s, r, 6);
    }

    private static JsonObject sendSms(BackendServer s, Req r, int digits) {
        String tel = r.s("tel");
        if (!tel.matches("1\\d{10}")) return fail(201, "手机号格式不正确");
        String code = String.format("%0" + digits + "d", s.random.nextInt((int) Math.pow(10, digits)));
        s.sms.put(tel, code);
        System.out.println("[backend] SMS code for " + tel + ": " + code);
        return res(200, "发送成功", null);
    }

    private static JsonObject checkCode(BackendServer s, Req r) {
        return r.s("code").equals(s.sms.get(r.s("tel"))) ? res(200, "验证成功", null) : fail(201, "验证码错误");
    }

    /** The login reply: tokens and the user. */
    private static JsonObject login(BackendServer s, JsonObject u, String msg) {
        String token = "tk" + str(u, "userId") + "-" + Integer.toHexString(s.random.nextInt());
        u.addProperty("token", token);
        u.addProperty("accessToken", token);
        return res(200, msg, obj("accessToken", token, "refreshToken", "rf" + token, "user", view(u)));
    }

    /** A user as the app sees it: without its passwords. */
    static JsonObject view(JsonObject u) {
        JsonObject v = u.deepCopy();
        v.remove("password");
        v.remove("payPwd");
        v.remove("accessToken");
        return v;
    }

    /** The uploaded files' addresses (the distribution screens read the message as "mssage"). */
    private static JsonObject uploaded(Req r) throws Exception {
        JsonArray out = new JsonArray();
        for (String url : r.saveParts()) out.add(obj("url", url, "name", url.substring(url.lastIndexOf('/') + 1)));
        JsonObject o = out.size() == 0 ? fail(201, "没有文件") : ok(out);
        o.add("mssage", o.get("msg"));
        return o;
    }

    private static JsonObject saveAuth(BackendServer s, Req r, int status) {
        JsonObject u = s.user(r);
        if (u == null) return fail(201, "用户不存在");
        JsonObject a = s.find("auths", "userId", str(u, "userId"));
        if (a == null) a = s.add("auths", obj("authId", s.nextId("auths", "authId"), "userId", u.get("userId")));
        for (String k : r.body.keySet()) if (!k.equals("authId") && !k.equals("userId")) a.add(k, r.body.get(k));
        for (String k : new String[]{"authStatusCardPicture", "authStatusHeadPhoto", "authStatusPersonalInfo"}) a.addProperty(k, status);
        u.addProperty("authenticationStatus", status);
        u.addProperty("realName", r.s("cardRealName"));
        u.addProperty("cardNumber", r.s("cardNumber"));
        if (!r.s("headPhoto").isEmpty()) u.addProperty("headPhoto", r.s("headPhoto"));
        return res(200, "提交成功", null);
    }

    /** ID card photo read: the card the seed's "ocr" entry holds, and the stored photo. */
    private static JsonObject idCard(BackendServer s, Req r, String side) throws Exception {
        List<String> urls = r.saveParts();
        if (urls.isEmpty()) return fail(201, "识别失败");
        JsonArray files = new JsonArray();
        files.add(obj("url", urls.get(0)));
        return ok(obj("cardInfo", s.db.getAsJsonObject("ocr").get(side), "fileInfo", files));
    }
}
