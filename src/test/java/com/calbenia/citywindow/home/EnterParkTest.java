/*
 * Robolectric tests of the scenic-area code screen. User 1 waits for the card sheet and the QR
 * image, then checks that refresh replaces the bitmap, that the usable-parks row passes a rights
 * URL, and that confirming the add-to-desktop popup pins a shortcut. Card 4 opened with card_state
 * 0 is expected to go to payment at 99.0, and user 4 is expected to see the screen finish with a
 * no-card toast. click idles the main looper after each tap so that queued work has run.
 */
package com.calbenia.citywindow.home;

import android.content.Intent;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.calbenia.citywindow.R;
import com.calbenia.citywindow.TestServer;
import com.calbenia.citywindow.home.enter_park.ui.EnterParkMainActivity;
import com.calbenia.citywindow.payment.PaymentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 景区码: the card sheet (10), the entry QR code (33) and its refresh, the desktop shortcut; no card yet. */
@RunWith(RobolectricTestRunner.class)
public class EnterParkTest {

    private static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void qrCodeRefreshAndShortcut() {
        TestServer.start();
        SignIn.as(1, "13800000001");
        EnterParkMainActivity park = Robolectric.buildActivity(EnterParkMainActivity.class).setup().get();
        RecyclerView cards = park.findViewById(R.id.rl_bott);
        ImageView qr = park.findViewById(R.id.enter_park_qrcode_iv);
        assertTrue(TestServer.waitFor(() -> cards.getAdapter().getItemCount() > 0 && qr.getDrawable() != null));
        // The first bitmap is kept so that refresh can be checked by identity: the refreshed code
        // must be a different Bitmap object.
        Object first = ((BitmapDrawable) qr.getDrawable()).getBitmap();

        click(park.findViewById(R.id.refresh_tv));
        assertTrue(TestServer.waitFor(() -> ((BitmapDrawable) qr.getDrawable()).getBitmap() != first));
        assertNotSame(first, ((BitmapDrawable) qr.getDrawable()).getBitmap());

        click(park.findViewById(R.id.can_use_park_tv));
        android.content.Intent scenic = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The started page gets the rights URL under userright, ending in settingId=1.
        assertTrue(scenic.getStringExtra("userright").endsWith("rights.html?settingId=1"));

        click(park.findViewById(R.id.add_desktop_tv));
        PopupWindow tips = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        tips.getContentView().findViewById(R.id.ok_btn).performClick();
        // After the popup is confirmed, the first pinned shortcut is expected to have the id
        // dataroam.
        ShortcutManager shortcuts = park.getSystemService(ShortcutManager.class);
        assertEquals("dataroam", shortcuts.getPinnedShortcuts().get(0).getId());
    }

    @Test
    public void openServiceOfPricedCardGoesToPay() {
        TestServer.startFresh();
        SignIn.as(3, "13800000003");
        // Card 4 with setting_id "1" and card_state 0 is given to the screen directly through the
        // intent.
        Intent intent = new Intent().putExtra("user_nk_id", 4).putExtra("setting_id", "1").putExtra("card_state", 0);
        EnterParkMainActivity park = Robolectric.buildActivity(EnterParkMainActivity.class, intent).setup().get();
        click(park.findViewById(R.id.enter_park_open_service_tv));
        // Payment starts after a server answer, so each poll advances the looper 100 ms until
        // TestServer.started returns a PaymentActivity intent.
        assertTrue(TestServer.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return TestServer.started(PaymentActivity.class) != null;
        }));
        assertEquals(99.0, TestServer.started(PaymentActivity.class).getDoubleExtra("priceamount", 0), 0.001);
    }

    @Test
    public void userWithoutCardsIsSentBack() {
        TestServer.start();
        SignIn.as(4, "13800000004");
        EnterParkMainActivity park = Robolectric.buildActivity(EnterParkMainActivity.class).setup().get();
        // User 4 is expected to have no cards, so the screen finishes by itself after the server
        // answers and shows 您还没有领过年卡.
        assertTrue(TestServer.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return park.isFinishing();
        }));
        assertEquals("您还没有领过年卡", ShadowToast.getTextOfLatestToast());
    }
}
