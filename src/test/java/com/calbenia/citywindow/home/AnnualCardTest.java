/*
 * Robolectric tests drive the annual-card screens against TestServer, each signed in as a given
 * user through SignIn.as. The card list leads to the all-cards page, whose first card opens the
 * receive page. A card's detail links out to scenic spots, rights, the entry QR code and a share
 * dialog, and opening a service either offers certification or starts payment. A card under review
 * becomes activatable once the activity resumes, and a residence-permit certification is submitted
 * before a card is deleted from its detail menu. The helpers read the next started intent, run the
 * main looper after a click, and wait for a list to fill and lay it out so its rows exist as child
 * views.
 */
package com.calbenia.citywindow.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calbenia.citywindow.R;
import com.calbenia.citywindow.TestServer;
import com.calbenia.citywindow.home.annual_card.views.AllCardActivity;
import com.calbenia.citywindow.home.annual_card.views.AnnulCardActivity;
import com.calbenia.citywindow.home.annual_card.views.DetailgetCardActivity;
import com.calbenia.citywindow.home.annual_card.views.MoreScenicActivity;
import com.calbenia.citywindow.home.annual_card.views.OpenYearCardActivity;
import com.calbenia.citywindow.home.annual_card.views.OtherRZActivity;
import com.calbenia.citywindow.home.annual_card.views.ToReceiveActivity;
import com.calbenia.citywindow.home.enter_park.ui.EnterParkMainActivity;
import com.calbenia.citywindow.mine.activity.CertifSelfieActivity;
import com.calbenia.citywindow.payment.PaymentActivity;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import cn.finalteam.galleryfinal.GalleryFinal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Annual cards: own cards, cards to receive, a card's detail with its services, other certification. */
@RunWith(RobolectricTestRunner.class)
public class AnnualCardTest {

    @Before
    public void setUp() {
        // Runs before each test. The test that edits a server row puts it back, so it is written
        // as if the row outlives the test.
        TestServer.start();
    }

    /**
     * Pops the next intent the application recorded as started, or null if none. Each call
     * consumes one intent, so two clicks in a row must each be followed by one next() in the same
     * order.
     */
    private static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Idling the main looper after the click runs the tasks it queued on the main thread, so
     * anything they start or show is in place before the next assertion.
     */
    private static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Waits until the adapter holds at least one item, then measures the list 480 px wide and at
     * most 2000 px tall and lays it out at that size. Without a layout pass RecyclerView creates
     * no child views, and getChildAt(0) would return null.
     */
    private static RecyclerView laidOut(Activity a, int id) {
        RecyclerView rv = a.findViewById(id);
        assertTrue(TestServer.waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0));
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 480, 2000);
        return rv;
    }

    @Test
    public void ownCardsAndReceivingOne() {
        SignIn.as(5, "13800000005");
        AnnulCardActivity annual = Robolectric.buildActivity(AnnulCardActivity.class).setup().get();
        // Signed in as user 5, the card list is expected to show exactly one entry.
        assertEquals(1, laidOut(annual, R.id.rlv_more).getAdapter().getItemCount());
        // The add-more row must start the all-cards page. The test then builds that page itself,
        // because Robolectric records the start intent but does not launch the activity.
        click(annual.findViewById(R.id.ll_addmore));
        assertEquals(AllCardActivity.class.getName(), next().getComponent().getClassName());

        AllCardActivity all = Robolectric.buildActivity(AllCardActivity.class).setup().get();
        RecyclerView provinces = laidOut(all, R.id.rlv_allcard);
        // The first province group is expected to read 北京市. Clicking the first card in its nested
        // list starts the receive page, and that intent is handed to the built page so it shows
        // the chosen card.
        assertEquals("北京市", ((TextView) provinces.getChildAt(0).findViewById(R.id.tv_province)).getText().toString());
        ((RecyclerView) provinces.getChildAt(0).findViewById(R.id.rlv_allitem)).getChildAt(0).performClick();
        Intent open = next();
        assertEquals(OpenYearCardActivity.class.getName(), open.getComponent().getClassName());

        OpenYearCardActivity receive = Robolectric.buildActivity(OpenYearCardActivity.class, open).setup().get();
        assertEquals("北京文旅年卡", ((TextView) receive.findViewById(R.id.tv_open_cardname)).getText().toString());
        // Receiving is answered by the server, and the page finishes only after that answer. The
        // test therefore waits for isFinishing before it checks the success toast.
        receive.findViewById(R.id.tv_open_year).performClick();
        assertTrue(TestServer.waitFor(receive::isFinishing));
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cardDetailAndItsPages() {
        // The detail gets cardid 1 and type 1. The card name arrives from the server, so the test
        // waits for it before it reads the card number.
        SignIn.as(1, "13800000001");
        Intent intent = new Intent().putExtra("cardid", 1).putExtra("type", 1);
        DetailgetCardActivity detail = Robolectric.buildActivity(DetailgetCardActivity.class, intent).setup().get();
        TextView name = detail.findViewById(R.id.tv_dtcardname);
        assertTrue(TestServer.waitFor(() -> "北京文旅年卡".equals(name.getText().toString())));
        assertEquals("NK100001", ((TextView) detail.findViewById(R.id.tv_card_num)).getText().toString());

        // Each row below starts a screen. next() is read right after each click so that every
        // intent is matched to the row that started it.
        click(detail.findViewById(R.id.rl_more_scenic));
        Intent more = next();
        assertEquals(MoreScenicActivity.class.getName(), more.getComponent().getClassName());
        MoreScenicActivity scenic = Robolectric.buildActivity(MoreScenicActivity.class, more).setup().get();
        // The scenic list is expected to hold two spots for this card.
        assertEquals(2, laidOut(scenic, R.id.rlv_more_scenic).getAdapter().getItemCount());

        click(detail.findViewById(R.id.rl_use_authority));
        Intent rights = next();
        assertEquals(ToReceiveActivity.class.getName(), rights.getComponent().getClassName());
        // The rights page gets a URL ending in the card's settingId of 1.
        assertTrue(rights.getStringExtra("url").endsWith("rights.html?settingId=1"));

        click(detail.findViewById(R.id.im_qrcode));
        Intent qr = next();
        assertEquals(EnterParkMainActivity.class.getName(), qr.getComponent().getClassName());
        // The QR icon passes the card id under user_nk_id, which matches the cardid of 1 given to
        // the detail page.
        assertEquals(1, qr.getIntExtra("user_nk_id", 0));

        click(detail.findViewById(R.id.share_btn));
        // Sharing shows a dialog instead of starting an activity, so the check is on the latest
        // dialog showing.
        assertTrue(TestServer.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
    }

    @Test
    public void openServiceAsksToCertifyOrGoesToPay() {
        SignIn.as(5, "13800000005");
        // Card 5 of user 5 is named unverified here. Its open-service click is expected to show a
        // popup whose certification entry starts CertifSelfieActivity.
        DetailgetCardActivity unverified = Robolectric.buildActivity(DetailgetCardActivity.class, new Intent().putExtra("cardid", 5)).setup().get();
        TextView open = unverified.findViewById(R.id.tv_open_service);
        assertTrue(TestServer.waitFor(() -> "开启服务".equals(open.getText().toString())));
        click(open);
        // A one-element array lets the lambda keep the popup it found, because a lambda can
        // capture only effectively final locals.
        PopupWindow[] pop = new PopupWindow[1];
        assertTrue(TestServer.waitFor(() -> (pop[0] = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()) != null && pop[0].isShowing()));
        pop[0].getContentView().findViewById(R.id.tv_pop_authentication).performClick();
        assertEquals(CertifSelfieActivity.class.getName(), next().getComponent().getClassName());

        // User 3 with card 4 is expected to go to payment instead. That start follows a server
        // answer and main-thread work, so each poll advances the looper 100 ms before it reads
        // next().
        SignIn.as(3, "13800000003");
        DetailgetCardActivity verified = Robolectric.buildActivity(DetailgetCardActivity.class, new Intent().putExtra("cardid", 4)).setup().get();
        TextView open3 = verified.findViewById(R.id.tv_open_service);
        assertTrue(TestServer.waitFor(() -> "开启服务".equals(open3.getText().toString())));
        click(open3);
        Intent[] pay = new Intent[1];
        assertTrue(TestServer.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return (pay[0] = next()) != null;
        }));
        assertEquals(PaymentActivity.class.getName(), pay[0].getComponent().getClassName());
        // Price is expected to be 99.0, compared within 0.001 as a double.
        assertEquals(99.0, pay[0].getDoubleExtra("priceamount", 0), 0.001);
    }

    @Test
    public void reviewedCardCanBeActivatedOnReturn() {
        SignIn.as(3, "13800000003");
        // Fetches the cards row with id 4. The test relies on edits to this object changing what
        // the server returns next.
        JsonObject card = TestServer.row("cards", "id", "4");
        // With status 13 the button is expected to read 审核中. With status 7, after a pause and
        // resume, it is expected to read 激活服务 and be enabled.
        card.addProperty("status", 13);
        try {
            ActivityController<DetailgetCardActivity> controller = Robolectric.buildActivity(DetailgetCardActivity.class, new Intent().putExtra("cardid", 4)).setup();
            TextView open = controller.get().findViewById(R.id.tv_open_service);
            assertTrue(TestServer.waitFor(() -> "审核中".equals(open.getText().toString())));
            card.addProperty("status", 7);
            // Pausing and then resuming runs the activity's resume path, which is expected to
            // reload the card and pick up the new status.
            controller.pause().resume();
            assertTrue(TestServer.waitFor(() -> "激活服务".equals(open.getText().toString())));
            assertTrue(open.isEnabled());
        } finally {
            // Sets status back to 0 even when an assertion fails, so later tests using card 4 do
            // not find status 7 or 13.
            card.addProperty("status", 0);
        }
    }

    @Test
    public void otherCertificationAndDelete() throws Exception {
        SignIn.as(3, "13800000003");
        // A temporary PNG file holding three bytes is set as GalleryFinal.nextResult before the
        // image button is clicked.
        File photo = File.createTempFile("permit", ".png");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        GalleryFinal.nextResult = java.util.Collections.singletonList(photo.getPath());
        // OtherRZActivity takes the card id under NKid as a String. State 1 is expected to title
        // the page 居住证认证.
        Intent intent = new Intent().putExtra("NKid", "4").putExtra("state", 1);
        OtherRZActivity other = Robolectric.buildActivity(OtherRZActivity.class, intent).setup().get();
        assertEquals("居住证认证", ((TextView) other.findViewById(R.id.tv_title)).getText().toString());
        other.findViewById(R.id.im_other_rz).performClick();
        // submit is refused ("请先上传照片") until the upload (18) has answered
        View submit = other.findViewById(R.id.tv_other_rz_submit);
        // Submit is clicked on every poll until the activity finishes, because an early click is
        // refused while the upload has not answered. The guard stops clicking once the activity is
        // finishing.
        assertTrue(TestServer.waitFor(() -> {
            if (!other.isFinishing()) submit.performClick();
            return other.isFinishing();
        }));
        assertEquals("提交成功，请等待审核", ShadowToast.getTextOfLatestToast());

        // A card number with at least one character shows that card 3's detail has loaded before
        // its more menu is opened.
        DetailgetCardActivity detail = Robolectric.buildActivity(DetailgetCardActivity.class, new Intent().putExtra("cardid", 3)).setup().get();
        assertTrue(TestServer.waitFor(() -> ((TextView) detail.findViewById(R.id.tv_card_num)).length() > 0));
        click(detail.findViewById(R.id.im_dcmore));
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(pop);
        // After delete, the looper is advanced 100 ms per poll until the detail page finishes.
        pop.getContentView().findViewById(R.id.pop_delete_card).performClick();
        assertTrue(TestServer.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return detail.isFinishing();
        }));
    }
}
