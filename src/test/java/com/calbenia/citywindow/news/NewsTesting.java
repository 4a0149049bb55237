package com.calbenia.citywindow.news;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.calbenia.citywindow.TestServer;
import com.calbenia.citywindow.local_utils.SpUtil;
import com.calbenia.citywindow.login.bean.UserDataBean;
import com.calbenia.citywindow.login.db.UserDBManager;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import butterknife.internal.DebouncingOnClickListener;

/** What the news and medical tests share: the stand-in, a signed-in user, clicks on bound views. */
public final class NewsTesting {
    private NewsTesting() {
    }

    /**
     * Starts the stand-in. A bound view ignores clicks until the main looper runs after the last one;
     * a test that ended right after a click leaves them ignored, so they are let through again here.
     */
    public static void start() throws Exception {
        TestServer.start();
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /**
     * Signs a seed user of the stand-in in as the login screens do: the stand-in's token for the user,
     * the user row and the token the news calls send.
     */
    public static void signIn(long userId) throws Exception {
        start();
        String token = "tk" + userId;
        for (JsonElement u : TestServer.start().db.getAsJsonArray("users")) {
            if (u.getAsJsonObject().get("userId").getAsLong() == userId) u.getAsJsonObject().addProperty("token", token);
        }
        String json = "{code:200,data:{accessToken:'" + token + "',user:{userId:" + userId + ",token:'" + token + "',userName:'u" + userId + "'}}}";
        UserDBManager.getInstance(RuntimeEnvironment.getApplication()).saveUser(new Gson().fromJson(json, UserDataBean.class));
        SpUtil.setParam("USER_INNER", token);
    }
}
