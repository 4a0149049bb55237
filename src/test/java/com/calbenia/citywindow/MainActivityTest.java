/*
 * Drives the start screen and MainActivity under Robolectric against a BackendServer that setUp
 * restarts from its seed before each test. Screens are opened through TestServer.open, and
 * navigation is checked through the start requests that TestServer.started collects rather than by
 * following them, so each test stays on the screen it opened. Server answers arrive on the main
 * looper, so every check on them goes through TestServer.waitFor, which runs due tasks and polls
 * for about five seconds. The helpers at the end find the version dialog, visible fragments and
 * tabs by their label text.
 */
package com.calbenia.citywindow;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.calbenia.citywindow.bzz_fenxiao.view.activity.StoreActivity;
import com.calbenia.citywindow.local_utils.SpUtil;
import com.calbenia.citywindow.login.bean.UserDataBean;
import com.calbenia.citywindow.login.db.UserDBManager;
import com.calbenia.citywindow.login.ui.GuideActivity;
import com.calbenia.citywindow.login.ui.LoginActivity;
import com.calbenia.citywindow.login.ui.StartActivity;
import com.calbenia.citywindow.mall.home.ui.MallMainActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

import static com.calbenia.citywindow.TestServer.open;
import static com.calbenia.citywindow.TestServer.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The start (guide on the first run only) and the main screen: version check, user refresh, tabs, back. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Its db is the live JSON store the server answers from, so a test can change it before
     * opening a screen.
     */
    private BackendServer server;
    private Application app;

    @Before
    public void setUp() {
        // startFresh also clears the stored user, forgets earlier start requests and reopens
        // ButterKnife's click flag, so every test begins logged out with an empty record of
        // started screens.
        server = TestServer.startFresh();
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void firstRunShowsTheGuideThenMainLaterRunsGoStraightToMain() {
        // On the first run StartActivity only asks for GuideActivity; the test opens that screen
        // itself, using the intent it recorded.
        Robolectric.buildActivity(StartActivity.class).setup();
        GuideActivity guide = open(GuideActivity.class, started(GuideActivity.class));
        assertNull(started(MainActivity.class));
        ViewPager pager = guide.findViewById(R.id.mViewPager);
        // The guide has four pages, so index 3 is the last one; jumping there without animation
        // lets the start button be created, and waitFor gives the pager a looper turn to do so.
        assertEquals(4, pager.getAdapter().getCount());
        pager.setCurrentItem(3, false);
        assertTrue(TestServer.waitFor(() -> guide.findViewById(R.id.guide_btn_start) != null));
        guide.findViewById(R.id.guide_btn_start).performClick();
        assertNotNull(started(MainActivity.class));
        assertTrue(guide.isFinishing());
        // The first-run flag may be written after the click returns, so the test polls for it
        // instead of reading it once.
        assertTrue(TestServer.waitFor(() -> "not_first".equals(SpUtil.getParam("started_is_first", ""))));

        // Dropping the first run's requests means the checks below see only what the second launch
        // asks for.
        TestServer.forgetStarted();
        Robolectric.buildActivity(StartActivity.class).setup();
        assertNotNull(started(MainActivity.class));
        assertNull(started(GuideActivity.class));
    }

    @Test
    public void versionCheckShowsTheDialogOnlyForANewerVersion() {
        // The test edits the server's version record in place; the deep copy taken first is put
        // back under the same key in finally.
        JsonObject version = server.db.getAsJsonObject("version");
        JsonObject seed = version.deepCopy();
        try {
            // A newer version with the force flag set must give a dialog that cannot be cancelled.
            version.addProperty("newVersion", "9.9.9");
            version.addProperty("isForceUpdate", 1);
            open(MainActivity.class, new Intent());
            assertTrue(TestServer.waitFor(() -> versionDialog() != null));
            assertFalse(shadowOf(versionDialog()).isCancelable());
            // The shown version is the newVersion digits without dots: "9.9.9" is expected to
            // appear as 999 after the label prefix.
            assertEquals("版本：999", ((TextView) versionDialog().findViewById(R.id.version_dialog_version)).getText().toString());

            // Reset forgets the dialogs already shown; otherwise versionDialog would find the
            // previous one and the next check would pass too early.
            ShadowDialog.reset();
            version.addProperty("isForceUpdate", 0);
            open(MainActivity.class, new Intent());
            assertTrue(TestServer.waitFor(() -> versionDialog() != null));
            assertTrue(shadowOf(versionDialog()).isCancelable());

            ShadowDialog.reset();
            version.addProperty("newVersion", "0.0.0");
            open(MainActivity.class, new Intent());
            // With "0.0.0" no dialog may appear, so this waitFor runs its full five seconds and
            // must return false.
            assertFalse(TestServer.waitFor(() -> versionDialog() != null));
        } finally {
            server.db.add("version", seed);
        }
    }

    @Test
    public void storedUserIsRefreshedFromTheServer() {
        // The stored user starts with an old name; the values expected below come only from the
        // server's seed record for user 1, which shows the main screen refreshing it.
        login("{\"userId\":1,\"account\":\"13800000001\",\"userName\":\"旧名\"}");
        open(MainActivity.class, new Intent());
        assertTrue(TestServer.waitFor(() -> "小窗".equals(UserDBManager.getInstance(app).getUser().getUserName())));
        assertEquals("张小窗", UserDBManager.getInstance(app).getUser().getRealName());
        assertEquals(2, UserDBManager.getInstance(app).getUser().getAuthenticationStatus());
    }

    @Test
    public void tabsWhenLoggedOut() {
        MainActivity main = open(MainActivity.class, new Intent());
        // With nobody logged in, the home fragment is the one shown first.
        assertTrue(shown(main, HomeFragment.class));

        // Logged out, the card tab requests LoginActivity with a toast and leaves the card
        // fragment hidden.
        tab(main, "卡包").performClick();
        assertNotNull(started(LoginActivity.class));
        assertEquals("未登录", ShadowToast.getTextOfLatestToast());
        assertFalse(shown(main, CardPackageFragment.class));

        tab(main, "店铺").performClick();
        // Logged out, the shop tab opens the mall; logged in (below) it opens the store instead.
        assertNotNull(started(MallMainActivity.class));

        tab(main, "我的").performClick();
        // idle runs the pending fragment transaction so the switch to the mine fragment is
        // visible.
        TestServer.idle();
        assertTrue(shown(main, MineFragment.class));
        assertFalse(shown(main, HomeFragment.class));
    }

    @Test
    public void tabsWhenLoggedIn() {
        TestServer.signIn(3);
        MainActivity main = open(MainActivity.class, new Intent());
        // 5 is only a default that the app never writes here, so the condition holds only once the
        // app has stored role 1 for seed user 3.
        assertTrue(TestServer.waitFor(() -> (int) SpUtil.getParam("dealerRole", 5) == 1));

        tab(main, "店铺").performClick();
        assertNotNull(started(StoreActivity.class));

        tab(main, "卡包").performClick();
        TestServer.idle();
        assertTrue(shown(main, CardPackageFragment.class));
        assertNull(started(LoginActivity.class));

        // showCard (used by other screens) marks the card tab, which it shows
        main.showHome();
        main.showCard();
        TestServer.idle();
        assertTrue(shown(main, CardPackageFragment.class));
        // Only the selected tab's label takes the green text colour, so the shop label must differ
        // from it.
        int green = app.getResources().getColor(R.color.text_green);
        assertEquals(green, label(main, "卡包").getCurrentTextColor());
        assertFalse(green == label(main, "店铺").getCurrentTextColor());
    }

    @Test
    public void backTwiceLeaves() {
        MainActivity main = open(MainActivity.class, new Intent());
        // The first back press only shows a toast; a second press finishes the activity.
        main.onBackPressed();
        assertEquals("再点一次退出", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    /**
     * Stores a user the way a login answer would, with code 200 and token "t"; unlike
     * TestServer.signIn it sets no USER_INNER parameter.
     */
    private void login(String user) {
        UserDataBean bean = new Gson().fromJson("{\"code\":200,\"data\":{\"accessToken\":\"t\",\"user\":" + user + "}}",
                UserDataBean.class);
        UserDBManager.getInstance(app).saveUser(bean);
    }

    /**
     * Returns the first dialog that is showing and contains the version label, or null.
     */
    private static Dialog versionDialog() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(R.id.version_dialog_version) != null) {
                return d;
            }
        }
        return null;
    }

    /**
     * A fragment counts only when added and not hidden, so one kept in the manager but hidden by a
     * tab switch counts as not shown.
     */
    private static boolean shown(MainActivity main, Class<? extends Fragment> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.isAdded() && !f.isHidden()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Searches only inside the tab indicator, so text elsewhere on the screen cannot match.
     */
    private static TextView label(Activity activity, String text) {
        return find(activity.findViewById(R.id.magic_indicator1), text);
    }

    /** The tab whose label is this text (the clickable view around it). */
    private static View tab(Activity activity, String text) {
        View v = label(activity, text);
        // The label itself may have no click listener, so the search climbs its parents to the
        // first view that has one.
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        return v;
    }

    /**
     * Depth first in child order, so the first matching TextView wins when a label text appears
     * more than once.
     */
    private static TextView find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
