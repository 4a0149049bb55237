package com.calbenia.citywindow.bzz_fenxiao;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.calbenia.citywindow.TestServer;
import com.calbenia.citywindow.login.bean.UserDataBean;
import com.calbenia.citywindow.login.db.UserDBManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

import static org.robolectric.Shadows.shadowOf;

/** Sign-in, screens and store look-ups shared by the distribution tests. */
final class Fx {
    private static final List<Intent> started = new ArrayList<>();

    private Fx() {
    }

    /** A fresh stand-in store (seeded) and a seed user signed in as the login screens store it. */
    static BackendServer signIn(long userId, int authStatus) {
        TestServer.stop();
        BackendServer server = TestServer.start();
        started.clear();
        JsonObject u = row("users", "userId", userId + "");
        String json = "{code:200,data:{accessToken:'t" + userId + "',user:{userId:" + userId + ",account:'" + u.get("tel").getAsString()
                + "',userName:'" + u.get("userName").getAsString() + "',realName:'" + u.get("realName").getAsString()
                + "',authenticationStatus:" + authStatus + "}}}";
        UserDBManager.getInstance(RuntimeEnvironment.getApplication()).saveUser(new Gson().fromJson(json, UserDataBean.class));
        return server;
    }

    /** The stand-in's record of a table whose key has this value, or null. */
    static JsonObject row(String table, String key, String value) {
        for (JsonElement e : TestServer.start().db.getAsJsonArray(table)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(key) && o.get(key).getAsString().equals(value)) return o;
        }
        return null;
    }

    /** Starts the screen as the host would and lets its first frames (pagers, lists) be laid out. */
    static <T extends Activity> T open(Class<T> type, Intent intent) {
        T a = Robolectric.buildActivity(type, new Intent(intent).setClass(RuntimeEnvironment.getApplication(), type)).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return a;
    }

    /** The last request to start an activity of this type, or null. */
    static Intent started(Class<?> type) {
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            started.add(i);
        }
        Intent found = null;
        for (Intent i : started) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(type.getName())) found = i;
        }
        return found;
    }

    static boolean startedSoon(Class<?> type) {
        return TestServer.waitFor(() -> started(type) != null);
    }

    static boolean toastSoon(String text) {
        return TestServer.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Clicks as a user would (ButterKnife's click guard is lifted by a posted task). */
    static void click(Activity a, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A small picture file, as the photo picker stand-in hands back. */
    static String photo(String name) {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name + ".png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return f.getPath();
    }

    /** Picks the first province, city and county in the region dialog that is showing. */
    static void pickRegion() {
        Dialog d = ShadowDialog.getLatestDialog();
        ListView list = find(d.getWindow().getDecorView(), ListView.class);
        for (int i = 0; i < 3; i++) {
            list.performItemClick(null, 0, 0);
        }
    }

    /** The row at this adapter position, after laying the list out as the screen would. */
    static View item(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The data rows a list's adapter (BaseQuickAdapter) holds, not counting its empty view. */
    static int rows(RecyclerView list) {
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    static <V extends View> V find(View root, Class<V> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                V v = find(((ViewGroup) root).getChildAt(i), type);
                if (v != null) return v;
            }
        }
        return null;
    }
}
