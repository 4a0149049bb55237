/*
 * Drives the home tab of MainActivity under Robolectric against TestServer. Each test signs a user
 * in, stores a picked city, builds MainActivity and finds its HomeFragment. It then clicks views
 * and checks which activity starts next or what was saved through SpUtil. Requests answer
 * asynchronously, so assertions on loaded content go through TestServer.waitFor, and clicks idle
 * the main looper so posted work runs. open clears the shadow application's queue of started
 * activities, so next() sees only what a test's own clicks start. Scan results are fed into
 * onActivityResult with request code 100, and the city picker's result with 1.
 */
package com.calbenia.citywindow.home;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.androidkun.xtablayout.XTabLayout;
import com.calbenia.citywindow.ExerciseActivity;
import com.calbenia.citywindow.HomeFragment;
import com.calbenia.citywindow.MainActivity;
import com.calbenia.citywindow.R;
import com.calbenia.citywindow.TestServer;
import com.calbenia.citywindow.bzz_fenxiao.view.activity.PartnerActivity;
import com.calbenia.citywindow.citypickers.CheckPermissionsUtils;
import com.calbenia.citywindow.home.city.ui.CityListActivity;
import com.calbenia.citywindow.home.more.HomeMoreActivity;
import com.calbenia.citywindow.home.news.ui.NewsHome_DetailsActivty;
import com.calbenia.citywindow.home.check_enter.ui.CheckEnterMainActivity;
import com.calbenia.citywindow.local_utils.SpUtil;
import com.calbenia.citywindow.top_right_homeadd.Coupon_CodeActivity;
import com.youth.banner.Banner;
import com.yzq.zxinglibrary.android.CaptureActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home tab of the main screen against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    /**
     * Set by open; each call replaces both fields, so a test can open a second user's home, as
     * plusPopupShowsAuditToGateStaffOnly does.
     */
    private MainActivity main;
    /**
     * Found by scanning the fragment manager; it stays null if no HomeFragment is attached, and
     * view() then throws.
     */
    private HomeFragment home;

    @Before
    public void setUp() {
        // Started before each test; the tests in this file call TestServer.start() again later
        // only to read its url().
        TestServer.start();
    }

    /**
     * Defaults the picked city to 北京, which bannerEntriesAndNewsTabs then expects in the city
     * label.
     */
    private void open(long userId, String tel) {
        open(userId, tel, "北京");
    }

    private void open(long userId, String tel, String city) {
        // The user is saved before the activity is built, so the activity sees it from its first
        // lifecycle step.
        SignIn.as(userId, tel);
        // An empty city here makes the fragment fall back to the location, as
        // cityFromTheLocationWhenNonePicked shows.
        SpUtil.setParam("picked_city", city);
        // setup() runs create, start, resume and visible, so the fragments exist before the loop
        // below looks for them.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) home = (HomeFragment) f;
        }
        // Drops activities started during setup, so next() returns only the ones the test's clicks
        // start.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    /** Waits for the quick-entry grid (550), the last of the home requests sent at start. */
    private void settled() {
        RecyclerView grid = (RecyclerView) view(R.id.home_quit_type_rv);
        // assertTrue turns a false from waitFor into a test failure.
        assertTrue(TestServer.waitFor(() -> grid.getAdapter().getItemCount() > 0));
    }

    /**
     * Looks up within the fragment's own view, so ids outside the home layout give null.
     */
    private View view(int id) {
        return home.getView().findViewById(id);
    }

    /** Clicks a bound view and lets ButterKnife's click guard reset on the main looper. */
    private void click(int id) {
        view(id).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private Class<?> next() {
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Returns null both when nothing was started and when the intent is implicit, with no
        // component; an assertEquals against a class then fails with null.
        return i == null ? null : i.getComponent() == null ? null : classOf(i);
    }

    private static Class<?> classOf(Intent i) {
        try {
            // Resolves the component name to a class so tests can compare with .class literals; an
            // unknown name becomes an AssertionError and fails the test.
            return Class.forName(i.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void bannerEntriesAndNewsTabs() {
        // User 1 with the default city 北京.
        open(1, "13800000001");
        assertEquals("北京", ((TextView) view(R.id.home_city)).getText().toString());
        RecyclerView grid = (RecyclerView) view(R.id.home_quit_type_rv);
        XTabLayout tabs = (XTabLayout) view(R.id.tab_layout);
        Banner banner = (Banner) view(R.id.banner2);
        // Waits for three things at once: 11 grid entries, 3 news tabs and a banner pager with an
        // adapter. The banner's first child is taken to be its ViewPager.
        assertTrue(TestServer.waitFor(() -> grid.getAdapter().getItemCount() == 11 && tabs.getTabCount() == 3
                && ((ViewPager) banner.getChildAt(0)).getAdapter() != null));
        // The banner adapter is counted only after the wait, once it is known to exist.
        assertEquals(2, ((ViewPager) banner.getChildAt(0)).getAdapter().getCount());

        // the first channel's list (21); its item opens the article
        ViewPager pager = (ViewPager) view(R.id.view_pager);
        // instantiateItem makes the pager hand back the fragment for position 0, so that
        // fragment's list can be reached.
        RecyclerView list = ((Fragment) pager.getAdapter().instantiateItem(pager, 0)).getView().findViewById(R.id.recyclerView);
        assertTrue(TestServer.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0));
        // A RecyclerView has no children until it is measured and laid out; the 2000-pixel height
        // makes room for getChildAt(0) and getChildAt(1).
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        list.getChildAt(0).performClick();
        // Read directly rather than through next(), so the newsid extra can be checked.
        Intent article = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(NewsHome_DetailsActivty.class.getName(), article.getComponent().getClassName());
        assertEquals("n1", article.getStringExtra("newsid"));
        // an item without images opens its own article
        list.getChildAt(1).performClick();
        // Item 1 carries n11, a different id from item 0's n1.
        assertEquals("n11", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("newsid"));

        // the last entry is 更多, the others open their screens or say the city is not open
        grid.measure(0, 0);
        grid.layout(0, 0, 480, 2000);
        // Index 10 is the eleventh and last entry of the 11 counted above.
        grid.getChildAt(10).performClick();
        assertEquals(HomeMoreActivity.class, next());
        click(R.id.home_red_start_tv);
        assertEquals(ExerciseActivity.class, next());
    }

    @Test
    public void cityFromTheLocationWhenNonePicked() {
        // Sets the location the client reports, in 天津市.
        AMapLocationClient.testLocation = new AMapLocation("天津市", "022", "和平区");
        // Grants every permission the helper lists, so the fragment can go on to locate.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(CheckPermissionsUtils.getInstance().neededPermissions);
        // The picked city is empty, so the fragment must fill it from the location.
        open(1, "13800000001", "");
        // Idling runs the posted location work before the saved city is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The saved name drops the trailing 市 of the located city: 天津市 becomes 天津.
        assertEquals("天津", SpUtil.getParam("picked_city", ""));
        assertEquals("120100", SpUtil.getParam("picked_city_code", ""));
        // Cleared so later tests do not receive this location.
        AMapLocationClient.testLocation = null;
    }

    @Test
    public void cityPickerReturnsThePickedCity() {
        open(1, "13800000001");
        // The city label opens the picker.
        click(R.id.home_city);
        Intent pick = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CityListActivity.class, classOf(pick));

        // Builds the picker from the intent the fragment sent, so any extras it passes are kept.
        CityListActivity cities = Robolectric.buildActivity(CityListActivity.class, pick).setup().get();
        ListView lv = cities.findViewById(R.id.lv_city);
        ((TextView) cities.findViewById(R.id.et_search_city)).setText("tianjin");
        assertEquals(1, lv.getAdapter().getCount());
        // Clicks position 0 with no view; the picker then sets RESULT_OK and a result intent.
        lv.performItemClick(null, 0, 0);
        Intent result = shadowOf(cities).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(cities).getResultCode());

        // The picker was built on its own, so its result is passed to the fragment by hand with
        // request code 1.
        home.onActivityResult(1, Activity.RESULT_OK, result);
        // Here the full name 天津市 is saved, unlike the located city, which loses its 市.
        assertEquals("天津市", SpUtil.getParam("picked_city", ""));
        assertEquals("120100", SpUtil.getParam("picked_city_code", ""));
    }

    @Test
    public void scanOpensTheScannedLink() {
        open(1, "13800000001");
        // Camera and storage are granted before the scan button, so the scanner starts and not a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(R.id.home_scan_tv);
        assertEquals(CaptureActivity.class, next());

        // A share link on the server's own URL with shareType 2, userId 1 and shareCode ABC123.
        Intent scanned = new Intent().putExtra("codedContent", TestServer.start().url() + "share?shareType=2&userId=1&shareCode=ABC123");
        // Request code 100 is the one the fragment treats as a scan result.
        home.onActivityResult(100, Activity.RESULT_OK, scanned);
        Class<?>[] started = new Class<?>[1];
        // The one-element array lets the lambda keep the intent it found; the test waits because
        // the partner screen is not started at once.
        assertTrue(TestServer.waitFor(() -> (started[0] = next()) != null));
        assertEquals(PartnerActivity.class, started[0]);
        // The share code is also kept under yaoqingCode.
        assertEquals("ABC123", SpUtil.getParam("yaoqingCode", ""));
    }

    /** Toasts as Android makes them: only on a thread that has a looper. */
    @Implements(Toast.class)
    public static class LooperToast extends ShadowToast {
        @Implementation
        protected void __constructor__(Context context) {
            // Throwing here makes a toast built on a thread without a looper fail the test, where
            // plain ShadowToast would let it pass.
            if (Looper.myLooper() == null) throw new RuntimeException("Can't toast on a thread that has not called Looper.prepare()");
            super.__constructor__(context);
        }
    }

    /**
     * Runs with LooperToast, so the toast must be built on a looper thread to be seen.
     */
    @Test
    @Config(shadows = LooperToast.class)
    public void scanOfAnotherCodeSaysItIsNotSupported() {
        open(1, "13800000001");
        // A URL on the same server whose path is not share.
        Intent scanned = new Intent().putExtra("codedContent", TestServer.start().url() + "pages/share.html?x=1");
        home.onActivityResult(100, Activity.RESULT_OK, scanned);
        // The rejection toast text must match exactly.
        assertTrue(TestServer.waitForToast("暂不支持非城市之窗二维码的扫描，请扫描城市之窗的二维码。"));
    }

    @Test
    @Config(shadows = LooperToast.class)
    public void scanWithANonNumericShareTypeSaysItIsNotSupported() {
        open(1, "13800000001");
        // The path is share, but shareType is a word and cannot be read as a number, so the same
        // rejection toast is expected.
        Intent scanned = new Intent().putExtra("codedContent", TestServer.start().url() + "share?shareType=goods&userId=1");
        home.onActivityResult(100, Activity.RESULT_OK, scanned);
        assertTrue(TestServer.waitForToast("暂不支持非城市之窗二维码的扫描，请扫描城市之窗的二维码。"));
    }

    @Test
    public void plusPopupShowsAuditToGateStaffOnly() {
        // User 2 is expected to see the audit entry; user 1, opened later, is not.
        open(2, "13800000002");
        // Waits for the start-up requests before the popup is opened.
        settled();
        click(R.id.ls_home_add);
        // getLatestPopupWindow returns the window the plus button just showed.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(pop);
        View audit = pop.getContentView().findViewById(R.id.ll_audit);
        assertEquals(View.VISIBLE, audit.getVisibility());
        audit.performClick();
        assertEquals(CheckEnterMainActivity.class, next());

        // Opening again signs in user 1 and builds a new MainActivity, replacing main and home.
        open(1, "13800000001");
        settled();
        click(R.id.ls_home_add);
        pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // For user 1 the audit row is hidden, and the coupon-code row still opens its screen.
        assertEquals(View.GONE, pop.getContentView().findViewById(R.id.ll_audit).getVisibility());
        pop.getContentView().findViewById(R.id.ll_coupon_code).performClick();
        assertEquals(Coupon_CodeActivity.class, next());
    }
}
