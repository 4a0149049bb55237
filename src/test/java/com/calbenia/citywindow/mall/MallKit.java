package com.calbenia.citywindow.mall;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.calbenia.citywindow.R;
import com.calbenia.citywindow.TestServer;
import com.calbenia.citywindow.login.bean.UserDataBean;
import com.calbenia.citywindow.login.db.UserDBManager;
import com.google.gson.Gson;

import java.lang.reflect.Field;

import butterknife.internal.DebouncingOnClickListener;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

/** Helpers of the mall tests: the stand-in's store fresh from its seed, the stored user, started screens, tips. */
final class MallKit {
    private MallKit() {
    }

    /** Restarts the stand-in (its store starts from the seed again) and stores user 1, or no user when userId is 0. */
    static void fresh(long userId) {
        TestServer.stop();
        TestServer.start();
        UserDBManager db = UserDBManager.getInstance(RuntimeEnvironment.getApplication());
        db.getUser();
        db.clearTable();
        if (userId > 0) {
            String json = "{code:200,data:{accessToken:'t" + userId + "',user:{userId:" + userId + ",account:'1380000000" + userId
                    + "',userName:'u" + userId + "',realName:'张小窗'}}}";
            db.saveUser(new Gson().fromJson(json, UserDataBean.class));
        }
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    /** Idles the main looper: runs what is due now (answers already in, fragment transactions). */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Clicks and lets the main looper run, so that ButterKnife's click debouncing (one click per
     * looper turn, remembered in a static flag) lets the next click through.
     */
    static void click(View v) {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        v.performClick();
        idle();
    }

    /** The next screen the app asked for, or null. */
    static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static String nextClass() {
        Intent i = next();
        return i == null || i.getComponent() == null ? null : i.getComponent().getClassName();
    }

    /** Lays a list out large enough that all its rows exist. */
    static <V extends View> V laid(V v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        v.layout(0, 0, 480, Math.max(v.getMeasuredHeight(), 4000));
        return v;
    }

    /** Text of the latest image-and-text tip (DialogUtil.createImgAndTextDialog), or null. */
    static String tip() {
        Dialog d = ShadowDialog.getLatestDialog();
        TextView tv = d == null ? null : d.findViewById(R.id.dialog_text);
        return tv == null ? null : tv.getText().toString();
    }

    /** Text of the latest toast, plain or the app's own (DialogUtil.makeText). */
    static String toast() {
        Toast t = ShadowToast.getLatestToast();
        if (t == null) return null;
        TextView tv = t.getView() == null ? null : t.getView().findViewById(R.id.toast_text);
        return tv != null ? tv.getText().toString() : ShadowToast.getTextOfLatestToast();
    }
}
