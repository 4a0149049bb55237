/*
 * Checks the medical home screen and its web pages under Robolectric. The home test waits for the
 * three-page consult pager, then clicks five entries in turn and matches each started activity by
 * index across two parallel arrays. The pages test reads each WebView's last loaded URL through
 * its shadow and checks that the activity itself is registered as the "android" JavaScript
 * interface. It then confirms that the asset page's text contains the call, invokes the matching
 * method directly, and checks that the popup it shows closes on tv_pop_ok.
 */
package com.calbenia.citywindow.medical_treatment;

import android.app.Activity;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.PopupWindow;

import androidx.viewpager.widget.ViewPager;

import com.calbenia.citywindow.R;
import com.calbenia.citywindow.TestServer;
import com.calbenia.citywindow.medical_treatment.home.Medical_TreatmentActivity;
import com.calbenia.citywindow.news.home.NewsHomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.util.Scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MedicalTreatmentTest {

    @Test
    public void homeShowsConsultTabsAndOpensItsScreens() throws Exception {
        TestServer.startFresh();
        Medical_TreatmentActivity home = Robolectric.buildActivity(Medical_TreatmentActivity.class).setup().get();
        ViewPager pager = home.findViewById(R.id.mt_vp);
        assertTrue(TestServer.waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 3));

        // entries and screens are parallel arrays: the entry at index i must start the screen at
        // index i, so both change together.
        int[] entries = {R.id.rlmt_hospital, R.id.rlmt_doctor, R.id.rlmt_health_card, R.id.rlmt_remote_diagnosis, R.id.rl_mdm_more};
        Class<?>[] screens = {HospitaActivity.class, DoctorActivity.class, Health_CardActivity.class, Remote_DiagnosisActivity.class, NewsHomeActivity.class};
        for (int i = 0; i < entries.length; i++) {
            home.findViewById(entries[i]).performClick();
            // Lets the click's work run so the started intent is recorded before it is read.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(screens[i].getName(), TestServer.nextStarted().getComponent().getClassName());
        }
    }

    @Test
    public void pagesLoadAndTheirCallsShowTheNotOpenPopup() throws Exception {
        // The remote diagnosis page is checked only for its loaded URL.
        assertEquals("file:///android_asset/index.html", page(Robolectric.buildActivity(Remote_DiagnosisActivity.class).setup().get(), R.id.web_remote));
        HospitaActivity hospital = Robolectric.buildActivity(HospitaActivity.class).setup().get();
        notOpen(hospital, R.id.web_hospita, "android.showPop()", hospital::showPop);
        DoctorActivity doctor = Robolectric.buildActivity(DoctorActivity.class).setup().get();
        notOpen(doctor, R.id.web_doctor, "android.showPopupwindow()", doctor::showPopupwindow);
        Health_CardActivity card = Robolectric.buildActivity(Health_CardActivity.class).setup().get();
        notOpen(card, R.id.web_health, "android.startFunction()", card::startFunction);
    }

    /**
     * Returns the URL that the screen's WebView last loaded, as recorded by its shadow.
     */
    private static String page(Activity screen, int webId) {
        return shadowOf((WebView) screen.findViewById(webId)).getLastLoadedUrl();
    }

    /** The asset page calls the app through "android"; the call shows the not-open popup, 确定 closes it. */
    private static void notOpen(Activity screen, int webId, String call, Runnable bridge) throws Exception {
        // The activity object itself must be the registered "android" interface, so calling its
        // methods directly is the same as the page calling them.
        assertSame(screen, shadowOf((WebView) screen.findViewById(webId)).getJavascriptInterface("android"));
        try (InputStream in = screen.getAssets().open(page(screen, webId).replace("file:///android_asset/", ""))) {
            // The "\\A" delimiter makes next() return the whole stream as one token.
            assertTrue(new Scanner(in, "UTF-8").useDelimiter("\\A").next().contains(call));
        }
        bridge.run();
        // The popup is the latest one the application's shadow recorded, so it must be read right
        // after the method call.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        popup.getContentView().findViewById(R.id.tv_pop_ok).performClick();
        assertFalse(popup.isShowing());
    }
}
