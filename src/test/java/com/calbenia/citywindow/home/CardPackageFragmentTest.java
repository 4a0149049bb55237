/*
 * One Robolectric test signs in as user 1, opens MainActivity, taps the home tab's card-package
 * entry and finds the visible CardPackageFragment. It waits for the banner's ViewPager to get an
 * adapter and checks that it holds one page. It then clicks three rows in turn, each expected to
 * start its own activity, and the bank-card row, which is expected to show a not-yet-open toast
 * instead.
 */
package com.calbenia.citywindow.home;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.calbenia.citywindow.CardPackageFragment;
import com.calbenia.citywindow.MainActivity;
import com.calbenia.citywindow.R;
import com.calbenia.citywindow.TestServer;
import com.calbenia.citywindow.home.annual_card.views.AnnulCardActivity;
import com.calbenia.citywindow.home.electronic_token.PrefiLledardActivity;
import com.calbenia.citywindow.home.wisdom.TicketActivity;
import com.youth.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The card package tab, opened from the home tab's 卡包: banner (38) and the rows. */
@RunWith(RobolectricTestRunner.class)
public class CardPackageFragmentTest {

    @Test
    public void bannerAndRows() {
        TestServer.start();
        SignIn.as(1, "13800000001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.home_card_package_tv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View card = null;
        // getFragments can include fragments that are not shown, so only a visible
        // CardPackageFragment is kept. If none is found, card stays null and the next line throws.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof CardPackageFragment && f.isVisible()) card = f.getView();
        }
        Banner banner = card.findViewById(R.id.banner_et);
        // The banner's first child is cast to its ViewPager, whose adapter is set once the banner
        // data has arrived.
        assertTrue(TestServer.waitFor(() -> ((ViewPager) banner.getChildAt(0)).getAdapter() != null));
        assertEquals(1, ((ViewPager) banner.getChildAt(0)).getAdapter().getCount());

        // Drops intents recorded up to now, so each getNextStartedActivity below returns the
        // intent of the row just clicked.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // rows[i] and screens[i] are paired by index. A new row needs its activity at the same
        // position.
        int[] rows = {R.id.rl_annul_card, R.id.rl_prefi_lled_card, R.id.rl_electronic_ticket};
        Class<?>[] screens = {AnnulCardActivity.class, PrefiLledardActivity.class, TicketActivity.class};
        for (int i = 0; i < rows.length; i++) {
            card.findViewById(rows[i]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(screens[i].getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        }
        // The looper is not idled here, because the toast is expected straight from the click.
        card.findViewById(R.id.rl_bank_card).performClick();
        assertEquals("该城市暂未开放,敬请期待", ShadowToast.getTextOfLatestToast());
    }
}
