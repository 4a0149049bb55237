package com.calbenia.citywindow;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.calbenia.citywindow.local_utils.SpUtil;
import com.calbenia.citywindow.login.bean.UserDataBean;
import com.calbenia.citywindow.login.db.UserDBManager;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import butterknife.internal.DebouncingOnClickListener;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the tests share: starts the backend stand-in (stubs/backend) and points the app's server setting
 * (System property citywindow.server) at it; signs seed users in as the login screens do; clicks, started
 * screens, toasts and picture files; waits for answers that arrive on the main looper.
 */
public final class TestServer {
    private static BackendServer server;
    private static int port;
    /** Requests to start an activity taken from the host so far (see startedActivity). */
    private static final List<Intent> started = new ArrayList<>();

    private TestServer() {
    }

    /** The running stand-in, started on first use (later on the same port, so the setting stays valid). */
    public static synchronized BackendServer start() {
        if (server == null) {
            try {
                server = BackendServer.start(port);
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
            port = server.port();
            System.setProperty("citywindow.server", server.url());
        }
        return server;
    }

    /** Stops the stand-in, so that requests find no server, until start() is called again. */
    public static synchronized void stop() {
        if (server != null) {
            server.stop();
            server = null;
        }
    }

    /**
     * A test's fresh start: the stand-in restarted (its store from the seed again), nobody signed in,
     * no started screens remembered and clicks on bound views let through.
     */
    public static BackendServer startFresh() {
        stop();
        BackendServer fresh = start();
        UserDBManager db = UserDBManager.getInstance(RuntimeEnvironment.getApplication());
        db.getUser();
        // the stored user outlives a test (UserDBManager keeps its database)
        db.clearTable();
        forgetStarted();
        allowClicks();
        return fresh;
    }

    /**
     * Signs a seed user of the stand-in in as the login screens do: the user's row (as the login answer
     * carries it) with a token the stand-in knows is stored as the signed-in user. Returns the row.
     */
    public static JsonObject signIn(long userId) {
        JsonObject user = row("users", "userId", String.valueOf(userId));
        if (user == null) {
            throw new IllegalArgumentException("no seed user " + userId);
        }
        String token = "tk" + userId;
        user.addProperty("token", token);
        String json = "{code:200,data:{accessToken:'" + token + "',user:" + user + "}}";
        UserDBManager.getInstance(RuntimeEnvironment.getApplication()).saveUser(new Gson().fromJson(json, UserDataBean.class));
        SpUtil.setParam("USER_INNER", token);
        return user;
    }

    /** The stand-in's record of a table whose key has this value, or null. */
    public static JsonObject row(String table, String key, String value) {
        for (JsonElement e : start().db.getAsJsonArray(table)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(key) && o.get(key).getAsString().equals(value)) {
                return o;
            }
        }
        return null;
    }

    /** Runs the main looper's tasks that are due now. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper's due tasks until the condition holds or about five seconds have passed. */
    public static boolean waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 250; i++) {
            idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }
        }
        idle();
        return condition.getAsBoolean();
    }

    /**
     * ButterKnife's bound views take one click per main looper turn, remembered in a static flag that a
     * posted task sets again; a test that ended right after a click leaves it shut, so it is opened here.
     */
    public static void allowClicks() {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Clicks as a user would and lets the main looper run what is due after it. */
    public static void click(View view) {
        allowClicks();
        view.performClick();
        idle();
    }

    /** Starts the screen as the host would and lets its first frames (pagers, lists) be laid out. */
    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, new Intent(intent).setClass(RuntimeEnvironment.getApplication(), type)).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return activity;
    }

    /** The next request to start an activity that the host has not handed out yet, or null. */
    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The class name of the next started activity (see nextStarted), or null. */
    public static String nextStartedClassName() {
        Intent i = nextStarted();
        return i == null || i.getComponent() == null ? null : i.getComponent().getClassName();
    }

    /** All requests to start an activity since the test's fresh start (or forgetStarted), oldest first. */
    public static List<Intent> allStarted() {
        for (Intent i; (i = nextStarted()) != null; ) {
            started.add(i);
        }
        return started;
    }

    /** The last request to start an activity of this type, or null. */
    public static Intent started(Class<?> type) {
        Intent found = null;
        for (Intent i : allStarted()) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(type.getName())) {
                found = i;
            }
        }
        return found;
    }

    /** Waits until an activity of this type has been asked for. */
    public static boolean waitForStarted(Class<?> type) {
        return waitFor(() -> started(type) != null);
    }

    /** Forgets the requests to start activities seen so far. */
    public static void forgetStarted() {
        allStarted();
        started.clear();
    }

    /** Text of the latest toast, plain or the app's own (DialogUtil.makeText), or null. */
    public static String toast() {
        Toast t = ShadowToast.getLatestToast();
        if (t == null) {
            return null;
        }
        TextView tv = t.getView() == null ? null : t.getView().findViewById(R.id.toast_text);
        return tv != null ? tv.getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    /** Waits until the latest toast shows this text. */
    public static boolean waitForToast(String text) {
        return waitFor(() -> text.equals(toast()));
    }

    /** A small picture file (name.png in the cache folder), as the photo picker stand-ins hand back. */
    public static String photo(String name) {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name + ".png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return f.getPath();
    }
}
