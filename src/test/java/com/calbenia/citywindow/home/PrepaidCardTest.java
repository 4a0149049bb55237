/*
 * Exercises the prepaid-card screens for signed-in users against TestServer. It covers listing and
 * opening one's own cards, and giving, refunding and activating them. It also covers the picked
 * city's card and buying cards by province through the cart and order form into PaymentActivity.
 * Each screen is built by Robolectric from the intent the previous one started, read via next().
 * Tests add card rows to TestServer's db before opening lists and rely on them showing up. until()
 * advances the main looper's clock while polling, for flows that wait on delayed work.
 */
package com.calbenia.citywindow.home;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calbenia.citywindow.R;
import com.calbenia.citywindow.TestServer;
import com.calbenia.citywindow.home.annual_card.views.DetailgetCardActivity;
import com.calbenia.citywindow.home.electronic_token.PrefiLledardActivity;
import com.calbenia.citywindow.home.electronic_token.views.Details_Prepaid_CardActivity;
import com.calbenia.citywindow.home.prepaid_card.views.Area_RecommendedActivity;
import com.calbenia.citywindow.home.prepaid_card.views.PrepaidMoreActivity;
import com.calbenia.citywindow.home.prepaid_card.views.RechargeCardActivity;
import com.calbenia.citywindow.home.prepaid_card.views.RechargeDetailActviity;
import com.calbenia.citywindow.home.prepaid_card.views.Submit_OrderActivity;
import com.calbenia.citywindow.local_utils.SpUtil;
import com.calbenia.citywindow.payment.PaymentActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Prepaid cards: own cards and their services, the city's card, buying by province and by order. */
@RunWith(RobolectricTestRunner.class)
public class PrepaidCardTest {

    @Before
    public void setUp() {
        TestServer.start();
        // User 1 by default; tests that need user 2 sign in again, which replaces it.
        SignIn.as(1, "13800000001");
    }

    /** Runs the main looper (and its clock) until the condition holds. */
    private static boolean until(java.util.function.BooleanSupplier done) {
        return TestServer.waitFor(() -> {
            // Each poll moves the looper clock by 100 ms, so delayed runnables come due while
            // waiting.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return done.getAsBoolean();
        });
    }

    private static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** A prepaid card of 北京预充卡 for user 1, as the backend keeps it. */
    private static void giveCard(int id) {
        // Adds a row to the cards array of TestServer's db. The id also builds cardNo, so id 61
        // gives NK100061.
        TestServer.start().db.getAsJsonArray("cards").add(new Gson().fromJson(
                "{id:" + id + ",userId:1,cardId:3,type:2,cardNo:'NK1000" + id + "',source:0,status:0}", JsonObject.class));
    }

    /** Opens 旅游预充卡 and its first card's detail. */
    private static Details_Prepaid_CardActivity detail() {
        PrefiLledardActivity list = Robolectric.buildActivity(PrefiLledardActivity.class).setup().get();
        RecyclerView rv = list.findViewById(R.id.plc_rlv);
        // Waits for at least one card; the first row is clicked, so which card opens depends on
        // the list order.
        assertTrue(TestServer.waitFor(() -> rv.getAdapter().getItemCount() > 0));
        // Measuring and laying out give the list children, so getChildAt(0) is not null.
        rv.measure(0, 0);
        rv.layout(0, 0, 480, 1000);
        rv.getChildAt(0).performClick();
        // The detail is built from the intent the row click started.
        Details_Prepaid_CardActivity detail = Robolectric.buildActivity(Details_Prepaid_CardActivity.class, next()).setup().get();
        // The detail counts as ready once the card number text is filled.
        assertTrue(TestServer.waitFor(() -> ((TextView) detail.findViewById(R.id.tv_card_num)).length() > 0));
        return detail;
    }

    @Test
    public void ownCardGivenRefundedActivated() {
        // First path: the card is given to another phone number, after which the detail finishes.
        Details_Prepaid_CardActivity give = detail();
        give.findViewById(R.id.rl_share_friend).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After idling, the give dialog is the latest dialog shown.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.give_friend_phone)).setText("13800000003");
        dialog.findViewById(R.id.give_friend_card_btn).performClick();
        assertTrue(TestServer.waitFor(give::isFinishing));

        // Adds card 61, whose number the next detail must show.
        giveCard(61);
        Details_Prepaid_CardActivity refund = detail();
        // NK1000 plus the id 61.
        assertEquals("NK100061", ((TextView) refund.findViewById(R.id.tv_card_num)).getText().toString());
        refund.findViewById(R.id.dp_dcmore).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The more button opens a menu popup; its refund entry opens a second popup, read as the
        // latest.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.kashin_nack).performClick();
        PopupWindow hint = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        hint.getContentView().findViewById(R.id.tv_go_onrefund).performClick();
        // Uses until(), so looper time advances while waiting for the detail to close.
        assertTrue(until(refund::isFinishing));

        // Card 62 for the activation path.
        giveCard(62);
        Details_Prepaid_CardActivity activate = detail();
        activate.findViewById(R.id.rl_more_scenic).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The card's scenic-spot list is built from the intent the more-scenic row started and
        // must list 2 spots.
        PrepaidMoreActivity more = Robolectric.buildActivity(PrepaidMoreActivity.class, next()).setup().get();
        RecyclerView scenic = more.findViewById(R.id.rlv_prefi_detail);
        assertTrue(TestServer.waitFor(() -> scenic.getAdapter() != null && scenic.getAdapter().getItemCount() == 2));
        // Cleared so the next intent read is the one the activate button starts.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        activate.findViewById(R.id.tv_top_yearcard).performClick();
        Intent[] opened = new Intent[1];
        assertTrue(until(() -> (opened[0] = next()) != null));
        assertEquals(DetailgetCardActivity.class.getName(), opened[0].getComponent().getClassName());
        // The started detail carries card id 62 and isonsuccess 2.
        assertEquals(62, opened[0].getIntExtra("cardid", 0));
        assertEquals(2, opened[0].getIntExtra("isonsuccess", 0));
    }

    @Test
    public void ownCardsCountedPerSettingWithACardLackingItsSetting() {
        // User 2, so only the cards added below belong to the signed-in user.
        SignIn.as(2, "13800000002");
        // Two cards share setting 3, one has 4, and 99 is expected to match no setting.
        int[] settings = {3, 4, 3, 99};
        for (int k = 0; k < settings.length; k++) {
            // Ids 70 to 73, with card numbers NK100070 to NK100073.
            TestServer.start().db.getAsJsonArray("cards").add(new Gson().fromJson("{id:" + (70 + k) + ",userId:2,cardId:"
                    + settings[k] + ",type:2,cardNo:'NK10007" + k + "',source:0,status:0}", JsonObject.class));
        }
        PrefiLledardActivity list = Robolectric.buildActivity(PrefiLledardActivity.class).setup().get();
        RecyclerView rv = list.findViewById(R.id.plc_rlv);
        // Three rows for four cards: the two with setting 3 share a row, so the count is per
        // setting.
        assertTrue(until(() -> rv.getAdapter().getItemCount() == 3));
        rv.measure(0, 0);
        rv.layout(0, 0, 480, 5000);
        // The first row counts the two setting-3 cards, and the second counts the single setting-4
        // card.
        assertEquals("x2", ((TextView) rv.getChildAt(0).findViewById(R.id.tv_pre_acount)).getText().toString());
        assertEquals("x1", ((TextView) rv.getChildAt(1).findViewById(R.id.tv_pre_acount)).getText().toString());
        rv.getChildAt(0).performClick();
        Details_Prepaid_CardActivity detail = Robolectric.buildActivity(Details_Prepaid_CardActivity.class, next()).setup().get();
        // Opening a grouped row still reaches a detail with a card number.
        assertTrue(until(() -> ((TextView) detail.findViewById(R.id.tv_card_num)).length() > 0));
    }

    @Test
    public void cityCardMinusStopsAtOne() {
        // The city code is set before the activity is built, so the screen reads it when it
        // starts.
        SpUtil.setParam("picked_city_code", "110100");
        Area_RecommendedActivity area = Robolectric.buildActivity(Area_RecommendedActivity.class).setup().get();
        TextView name = area.findViewById(R.id.tv_prefi_cardname);
        // The screen counts as loaded once the card name shows 北京预充卡.
        assertTrue(until(() -> "北京预充卡".equals(name.getText().toString())));
        // Minus at a quantity of one leaves it at one, so the price stays that of a single card,
        // 50.0.
        area.findViewById(R.id.tv_delete).performClick();
        area.findViewById(R.id.buy_immediately).performClick();
        Intent[] pay = new Intent[1];
        assertTrue(until(() -> (pay[0] = next()) != null));
        // A delta of 0.001 for the double comparison.
        assertEquals(50.0, pay[0].getDoubleExtra("priceamount", 0), 0.001);
    }

    @Test
    public void cityCardScenicListBuyAndNoCardHere() {
        SpUtil.setParam("picked_city_code", "110100");
        Area_RecommendedActivity area = Robolectric.buildActivity(Area_RecommendedActivity.class).setup().get();
        TextView name = area.findViewById(R.id.tv_prefi_cardname);
        assertTrue(until(() -> "北京预充卡".equals(name.getText().toString())));
        RecyclerView scenic = area.findViewById(R.id.rlv_prefi_detail);
        // The city card lists 2 scenic spots.
        assertTrue(until(() -> scenic.getAdapter() != null && scenic.getAdapter().getItemCount() == 2));

        area.findViewById(R.id.buy_immediately).performClick();
        Intent[] pay = new Intent[1];
        assertTrue(until(() -> (pay[0] = next()) != null));
        assertEquals(PaymentActivity.class.getName(), pay[0].getComponent().getClassName());
        // One card costs 50.0.
        assertEquals(50.0, pay[0].getDoubleExtra("priceamount", 0), 0.001);

        // A second city code, for which the screen is expected to report that it has no card.
        SpUtil.setParam("picked_city_code", "510600");
        // The activity is not kept; only its toast is checked.
        Robolectric.buildActivity(Area_RecommendedActivity.class).setup();
        assertTrue(until(() -> "该区域暂时没有年卡".equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void byProvinceSearchDetailAndOrder() {
        SignIn.as(2, "13800000002");
        RechargeCardActivity shop = Robolectric.buildActivity(RechargeCardActivity.class).setup().get();
        RecyclerView provinces = shop.findViewById(R.id.rl_shop);
        // Two province rows.
        assertTrue(TestServer.waitFor(() -> provinces.getAdapter().getItemCount() == 2));
        ((EditText) shop.findViewById(R.id.rg_search)).setText("天津");
        RecyclerView found = shop.findViewById(R.id.search_ry);
        assertEquals(1, found.getAdapter().getItemCount());
        found.measure(0, 0);
        found.layout(0, 0, 480, 1000);
        found.getChildAt(0).performClick();
        Intent detailIntent = next();
        assertEquals(RechargeDetailActviity.class.getName(), detailIntent.getComponent().getClassName());

        RechargeDetailActviity detail = Robolectric.buildActivity(RechargeDetailActviity.class, detailIntent).setup().get();
        assertTrue(until(() -> "天津预充卡".equals(((TextView) detail.findViewById(R.id.tv_dpcardname)).getText().toString())));
        detail.findViewById(R.id.buy_immediately).performClick();
        // The 天津 card is sold out, so buying gives a toast and no order.
        assertTrue(until(() -> "卡已卖完".equals(ShadowToast.getTextOfLatestToast())));

        // 北京预充卡 into the cart twice (its cart icon, then +), 结算, and the order form's submit (1) opens payment
        provinces.measure(0, 0);
        // Lays out the province list so its first row can be reached.
        provinces.layout(0, 0, 480, 2000);
        // The first province row holds the 北京 item.
        View beijing = provinces.getChildAt(0).findViewById(R.id.rlv_allitem);
        beijing.findViewById(R.id.im_shop_car).performClick();
        beijing.findViewById(R.id.add).performClick();
        // Two cards at 50.00 each make ￥100.00.
        assertEquals("￥100.00", ((TextView) shop.findViewById(R.id.tv_sum)).getText().toString());
        TestServer.click(shop.findViewById(R.id.close_an_account));
        // The order form is built from the intent that 结算 started.
        Submit_OrderActivity order = Robolectric.buildActivity(Submit_OrderActivity.class, next()).setup().get();
        // The form shows the quantity as X2.
        assertEquals("X2", ((TextView) order.findViewById(R.id.tv_cardnum)).getText().toString());
        order.findViewById(R.id.tv_submit).performClick();
        // a reply that comes after two seconds still opens payment
        ShadowSystemClock.advanceBy(Duration.ofSeconds(3));
        Intent[] pay = new Intent[1];
        assertTrue(until(() -> (pay[0] = next()) != null));
        assertEquals(PaymentActivity.class.getName(), pay[0].getComponent().getClassName());
        assertEquals(100.0, pay[0].getDoubleExtra("priceamount", 0), 0.001);
        // The payment intent's settingid is the id of a row in cardOrders, and that row must
        // belong to user 2.
        assertEquals(2, TestServer.row("cardOrders", "id", pay[0].getStringExtra("settingid")).get("userId").getAsInt());
    }
}
