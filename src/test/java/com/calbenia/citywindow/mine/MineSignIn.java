package com.calbenia.citywindow.mine;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.calbenia.citywindow.TestServer;
import com.calbenia.citywindow.local_utils.SpUtil;
import com.calbenia.citywindow.login.bean.UserDataBean;
import com.calbenia.citywindow.login.db.UserDBManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;


/** Test support: signs a seed user of the backend stand-in in as the login screens do; starts screens as the host. */
final class MineSignIn {
    private MineSignIn() {
    }

    /** The seed user's row (as the login answer carries it) is stored as the signed-in user. */
    static JsonObject as(long userId) {
        for (JsonElement e : TestServer.start().db.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            if (u.get("userId").getAsLong() == userId) {
                String json = "{code:200,data:{accessToken:'t" + userId + "',user:" + u + "}}";
                UserDBManager.getInstance(RuntimeEnvironment.getApplication()).saveUser(new Gson().fromJson(json, UserDataBean.class));
                SpUtil.setParam("dealerRole", u.get("dealerRole").getAsInt());
                SpUtil.setParam("inviteCode", u.get("inviteCode").getAsString());
                TestServer.allowClicks();
                return u;
            }
        }
        throw new IllegalArgumentException("no seed user " + userId);
    }

    /** A tap, and the main looper run after it (ButterKnife takes further taps only once its re-enable task has run). */
    static void click(View view) {
        TestServer.click(view);
    }

    /** Types into a code box (FocusPhoneCodeFour/Six) as the user would: its input field gets the digits. */
    static void type(ViewGroup box, String code) {
        for (int i = 0; i < box.getChildCount(); i++) {
            if (box.getChildAt(i) instanceof EditText) ((EditText) box.getChildAt(i)).setText(code);
        }
    }

    /** Starts the activity the given one asked for last, as Android would, and returns it. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getSimpleName() + ", got " + intent);
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
