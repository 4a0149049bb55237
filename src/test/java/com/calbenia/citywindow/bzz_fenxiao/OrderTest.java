/*
 * Covers the distribution orders screens against BackendServer seed data for signed-in user 1: the
 * order list tabs, order details and the review screen. Each test restarts the server, signs the
 * user in and opens one screen with an intent extra, then waits for rows loaded from the server
 * and clicks buttons inside them. Results are checked three ways: the start requests the app made,
 * the toasts it showed, and the server's records read back with TestServer.row after the app wrote
 * to them. The list and fragment helpers at the end locate a tab's RecyclerView by its fragment
 * argument.
 */
package com.calbenia.citywindow.bzz_fenxiao;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.calbenia.citywindow.R;
import com.calbenia.citywindow.TestServer;
import com.calbenia.citywindow.bzz_fenxiao.bean.CommentListBean;
import com.calbenia.citywindow.bzz_fenxiao.view.activity.BaskCommentActivity;
import com.calbenia.citywindow.bzz_fenxiao.view.activity.CommentActivity;
import com.calbenia.citywindow.bzz_fenxiao.view.activity.OrderActivity;
import com.calbenia.citywindow.bzz_fenxiao.view.activity.OrderDetailsActivity;
import com.calbenia.citywindow.bzz_fenxiao.view.fragment.CommentOneFragment;
import com.calbenia.citywindow.bzz_fenxiao.view.fragment.OrderBlankFragment;
import com.calbenia.citywindow.mall.goods.GoodsDetailsActivity;
import com.calbenia.citywindow.payment.PaymentActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import cn.finalteam.galleryfinal.GalleryFinal;
import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** My orders (tabs, pay, confirm receipt, cancel, delete, buy again, review) and the review centre. */
@RunWith(RobolectricTestRunner.class)
public class OrderTest {
    @Test
    public void unpaidOrderIsPaidAndShippedOneConfirmedThenReviewed() {
        TestServer.startFresh();
        TestServer.signIn(1);
        // switchPage 1 selects the unpaid tab; list finds that tab's RecyclerView by the
        // fragment's index argument.
        OrderActivity orders = TestServer.open(OrderActivity.class, new Intent().putExtra("switchPage", 1));
        RecyclerView unpaid = list(orders, 1);
        assertTrue(TestServer.waitFor(() -> Fx.rows(unpaid) == 1));
        // On an unpaid row the main button pays, handing PaymentActivity the order id "2" and its
        // price 45.0.
        Fx.item(unpaid, 0).findViewById(R.id.order_recy_item_pay_btn).performClick();
        Intent pay = TestServer.started(PaymentActivity.class);
        assertEquals("2", pay.getStringExtra("settingid"));
        assertEquals(45.0, pay.getDoubleExtra("priceamount", 0), 0.001);

        RecyclerView shipped = list(orders, 2);
        assertTrue(TestServer.waitFor(() -> Fx.rows(shipped) == 1));
        // On a shipped row the same button confirms receipt; the row leaves the tab and order 3 is
        // stored with fulfill 1.
        Fx.item(shipped, 0).findViewById(R.id.order_recy_item_pay_btn).performClick();
        assertTrue(TestServer.waitForToast("已确认收货"));
        assertTrue(TestServer.waitFor(() -> Fx.rows(shipped) == 0));
        assertEquals(1, TestServer.row("orders", "id", "3").get("fulfill").getAsInt());

        // A fresh screen on the done tab now holds two rows: the seed's completed order and the
        // just-confirmed order 3.
        RecyclerView done = list(TestServer.open(OrderActivity.class, new Intent().putExtra("switchPage", 3)), 3);
        assertTrue(TestServer.waitFor(() -> Fx.rows(done) == 2));
        // Only one of the two rows offers the review action, so the loop clicks only the button
        // with that label.
        for (int i = 0; i < 2; i++) {
            TextView button = Fx.item(done, i).findViewById(R.id.order_recy_item_pay_btn);
            if ("评价晒单".equals(button.getText().toString())) button.performClick();
        }
        assertTrue(TestServer.waitForStarted(BaskCommentActivity.class));
        CommentListBean.DataBean item = TestServer.started(BaskCommentActivity.class).getParcelableExtra("orderBean");
        // Item 31 belongs to order 3, the order that was just confirmed.
        assertEquals(31, item.getOrderItemId());
    }

    @Test
    public void detailsCancelThenCancelledOrderIsBoughtAgainAndDeleted() {
        TestServer.startFresh();
        TestServer.signIn(1);
        OrderDetailsActivity details = TestServer.open(OrderDetailsActivity.class, new Intent().putExtra("orderDetailsId", "2"));
        TextView status = details.findViewById(R.id.order_details_status);
        // The status text appears only after the details load from the server.
        assertTrue(TestServer.waitFor(() -> "待付款".equals(status.getText().toString())));
        details.findViewById(R.id.order_details_cancel).performClick();
        // Cancelling asks for confirmation in a dialog; its confirm button sends the cancel, after
        // which the details screen closes and order 2 is stored with orderStatus 1.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_order_details_confirm).performClick();
        assertTrue(TestServer.waitFor(details::isFinishing));
        assertEquals(1, TestServer.row("orders", "id", "2").get("orderStatus").getAsInt());

        OrderActivity orders = TestServer.open(OrderActivity.class, new Intent().putExtra("switchPage", 4));
        RecyclerView cancelled = list(orders, 4);
        assertTrue(TestServer.waitFor(() -> Fx.rows(cancelled) == 1));
        RecyclerView unpaid = list(orders, 1);
        // The adapter counts its empty view as one item while holding no data rows, which shows
        // that the cancelled order left the unpaid tab.
        assertTrue(TestServer.waitFor(() -> unpaid.getAdapter().getItemCount() == 1 && Fx.rows(unpaid) == 0)); // its empty view
        View row = Fx.item(cancelled, 0);
        // On a cancelled row the main button buys again by opening the goods page for the order's
        // spuId "4".
        row.findViewById(R.id.order_recy_item_pay_btn).performClick();
        assertEquals("4", TestServer.started(GoodsDetailsActivity.class).getStringExtra("spuId"));
        // Deleting removes the row and marks order 2 on the server with a deleted property rather
        // than removing the record.
        row.findViewById(R.id.order_recy_item_delect).performClick();
        assertTrue(TestServer.waitFor(() -> Fx.rows(cancelled) == 0));
        assertTrue(TestServer.row("orders", "id", "2").has("deleted"));
    }

    @Test
    public void reviewFromOrderDetailsClosesTheDetails() {
        TestServer.startFresh();
        TestServer.signIn(1);
        // The server record is changed before the screen opens, so the details load order 3 as
        // received and offer a review.
        JsonObject received = TestServer.row("orders", "id", "3");
        received.addProperty("fulfill", 1);
        received.addProperty("consignStatus", 2);
        OrderDetailsActivity details = TestServer.open(OrderDetailsActivity.class, new Intent().putExtra("orderDetailsId", "3"));
        TextView button = details.findViewById(R.id.order_details_comment_btn);
        assertTrue(TestServer.waitFor(() -> "评价晒单".equals(button.getText().toString())));
        // TestServer.click reopens ButterKnife's click flag before clicking, which a bound view
        // needs when the flag is still shut from an earlier click.
        TestServer.click(button);
        // The review screen is opened with the exact intent the details screen requested.
        BaskCommentActivity bask = TestServer.open(BaskCommentActivity.class, TestServer.started(BaskCommentActivity.class));
        ((EditText) bask.findViewById(R.id.bask_comment_commodity_et)).setText("很好");
        // ll_right submits the review; after success the details screen that requested it must
        // also be finishing.
        TestServer.click(bask.findViewById(R.id.ll_right));
        assertTrue(TestServer.waitForToast("评价成功"));
        assertTrue(details.isFinishing());
    }

    @Test
    public void pendingItemIsReviewedWithStarsTextAndPhoto() {
        TestServer.startFresh();
        TestServer.signIn(1);
        CommentActivity centre = TestServer.open(CommentActivity.class, new Intent());
        // The review centre's first fragment lists items still waiting for a review; seed data
        // gives one.
        RecyclerView pending = fragment(centre, CommentOneFragment.class).getView().findViewById(R.id.comment_one_recy);
        assertTrue(TestServer.waitFor(() -> Fx.rows(pending) == 1));
        Fx.item(pending, 0).findViewById(R.id.comment_item_pingjia_btn).performClick();
        BaskCommentActivity bask = TestServer.open(BaskCommentActivity.class, TestServer.started(BaskCommentActivity.class));
        ((MaterialRatingBar) bask.findViewById(R.id.bask_comment_ratingbar)).setRating(4);
        ((EditText) bask.findViewById(R.id.bask_comment_commodity_et)).setText("书签很精致");
        // The gallery picker returns whatever nextResult holds, here one small PNG from the cache
        // folder.
        GalleryFinal.nextResult = Collections.singletonList(TestServer.photo("review"));
        // Position 0 of the picture list is the add slot, which opens the picker.
        Fx.item(bask.findViewById(R.id.bask_comment_addimgs_recy), 0).findViewById(R.id.add_commodity_item_img).performClick();
        TestServer.click(bask.findViewById(R.id.ll_right));
        assertTrue(TestServer.waitForToast("评价成功"));
        JsonObject review = TestServer.row("goodsComments", "orderItemId", "31");
        assertEquals(4, review.get("commentStar").getAsInt());
        // The server stores uploaded pictures under a path containing "/files/", so this shows the
        // photo was uploaded before the review was sent.
        assertTrue(review.get("pics").getAsString().contains("/files/"));
    }

    @Test
    public void reviewSendsEightPhotosWithoutTheAddSlot() {
        TestServer.startFresh();
        TestServer.signIn(1);
        // The review screen needs only an order item id, so the test builds the bean directly for
        // item 31 instead of going through a list.
        CommentListBean.DataBean item = new CommentListBean.DataBean();
        item.setOrderItemId(31);
        BaskCommentActivity bask = TestServer.open(BaskCommentActivity.class, new Intent().putExtra("orderBean", item));
        ((EditText) bask.findViewById(R.id.bask_comment_commodity_et)).setText("很好");
        List<String> photos = new ArrayList<>();
        for (int i = 0; i < 8; i++) photos.add(TestServer.photo("review" + i));
        GalleryFinal.nextResult = photos;
        Fx.item(bask.findViewById(R.id.bask_comment_addimgs_recy), 0).findViewById(R.id.add_commodity_item_img).performClick();
        TestServer.click(bask.findViewById(R.id.ll_right));
        assertTrue(TestServer.waitForToast("评价成功"));
        // Eight pictures are picked and exactly eight comma-separated paths must be stored, which
        // means the add slot is not sent as a picture.
        assertEquals(8, TestServer.row("goodsComments", "orderItemId", "31").get("pics").getAsString().split(",").length);
    }

    @Test
    public void detailsOfAnOrderWithoutItemsShowItsState() {
        TestServer.startFresh();
        TestServer.signIn(1);
        // Order 2's items are emptied on the server before loading, and the details must still
        // show the unpaid status.
        TestServer.row("orders", "id", "2").add("items", new JsonArray());
        OrderDetailsActivity details = TestServer.open(OrderDetailsActivity.class, new Intent().putExtra("orderDetailsId", "2"));
        TextView status = details.findViewById(R.id.order_details_status);
        assertTrue(TestServer.waitFor(() -> "待付款".equals(status.getText().toString())));
    }

    @Test
    public void addedReviewFromTheOrderListIsForTheOrderItem() {
        TestServer.startFresh();
        TestServer.signIn(1);
        // In the seed data the done tab holds one order whose item 11 has already been reviewed.
        RecyclerView done = list(TestServer.open(OrderActivity.class, new Intent().putExtra("switchPage", 3)), 3);
        assertTrue(TestServer.waitFor(() -> Fx.rows(done) == 1));
        TextView button = Fx.item(done, 0).findViewById(R.id.order_recy_item_pay_btn);
        // An item that has already been reviewed offers an added review rather than a first one.
        assertEquals("追加评论", button.getText().toString());
        button.performClick();
        assertTrue(TestServer.waitForStarted(BaskCommentActivity.class));
        CommentListBean.DataBean item = TestServer.started(BaskCommentActivity.class).getParcelableExtra("orderBean");
        assertEquals(11, item.getOrderItemId());
    }

    @Test
    public void completedOrderWithoutACommentFlagOffersRebuy() {
        TestServer.startFresh();
        TestServer.signIn(1);
        // Without the isComment field on its item, the completed order's button falls back to
        // buying again.
        TestServer.row("orders", "id", "1").getAsJsonArray("items").get(0).getAsJsonObject().remove("isComment");
        RecyclerView done = list(TestServer.open(OrderActivity.class, new Intent().putExtra("switchPage", 3)), 3);
        assertTrue(TestServer.waitFor(() -> Fx.rows(done) == 1));
        assertEquals("再次购买", ((TextView) Fx.item(done, 0).findViewById(R.id.order_recy_item_pay_btn)).getText().toString());
    }

    /** The list of the order tab with this index. */
    private static RecyclerView list(FragmentActivity orders, int index) {
        // Tabs are told apart only by the index argument each OrderBlankFragment was created with.
        for (Fragment f : orders.getSupportFragmentManager().getFragments()) {
            if (f instanceof OrderBlankFragment && f.getArguments().getInt("index") == index) {
                return f.getView().findViewById(R.id.order_recy);
            }
        }
        // Failing here names the missing tab instead of leaving a later null dereference.
        throw new AssertionError("no order tab " + index);
    }

    /**
     * Looks only at the activity's top-level fragments and returns the first of this type; child
     * fragments are not searched.
     */
    private static <F extends Fragment> F fragment(FragmentActivity a, Class<F> type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }
}
