/*
 * Drives the goods detail page, the comment list with its big-image viewer, the goods preview and
 * the order screen against a freshly started backend. open starts the detail page for a spu id and
 * waits for the title, so later clicks act on loaded goods. Results are read from MallKit tips,
 * toasts, the intents the app tried to start and the latest popup window. The first test follows
 * one goods item from following and cart to an order that opens payment; the second covers goods
 * that cannot be bought, a missing previous price, short stock and a user who is not signed in.
 */
package com.calbenia.citywindow.mall;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calbenia.citywindow.R;
import com.calbenia.citywindow.TestServer;
import com.calbenia.citywindow.bzz_fenxiao.bean.CommodityPreviewBean;
import com.calbenia.citywindow.mall.goods.GoodsCommentDetailsActivity;
import com.calbenia.citywindow.mall.goods.GoodsPreviewActivity;
import com.calbenia.citywindow.mall.goods.ShowBigImageActivity;
import com.calbenia.citywindow.mall.goods.GoodsDetailsActivity;
import com.calbenia.citywindow.mall.goods.GoodsSunmitOrderActivity;
import com.calbenia.citywindow.mall.goods.bean.GoodsBean;
import com.calbenia.citywindow.mall.shop.ui.ShopMainActivity;
import com.calbenia.citywindow.payment.PaymentActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.Arrays;

import static com.calbenia.citywindow.TestServer.click;
import static com.calbenia.citywindow.TestServer.nextStarted;
import static com.calbenia.citywindow.TestServer.nextStartedClassName;
import static com.calbenia.citywindow.TestServer.toast;
import static com.calbenia.citywindow.TestServer.waitFor;
import static com.calbenia.citywindow.mall.MallKit.laid;
import static com.calbenia.citywindow.mall.MallKit.tip;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The goods page (515, 516, 545/546, 547, 101, the history pull-down) and the order it opens (517). */
@RunWith(RobolectricTestRunner.class)
public class GoodsDetailsActivityTest {
    /**
     * The detail page from the last call to open; each call replaces it.
     */
    private GoodsDetailsActivity goods;

    private void open(String spuId) {
        // Shop 1 is fixed and the inviter is left empty; the title only fills once the goods
        // request has answered, so waiting on it keeps clicks from racing the load.
        Intent i = new Intent().putExtra("shopId", "1").putExtra("spuId", spuId).putExtra("re_inviteUserId", "");
        goods = Robolectric.buildActivity(GoodsDetailsActivity.class, i).setup().get();
        TextView title = goods.findViewById(R.id.goods_title_tv);
        assertTrue(waitFor(() -> title.getText().length() > 0));
    }

    /**
     * Tips that follow a server answer appear later, so they are waited for; tips the page gives
     * at once are read directly with tip().
     */
    private boolean tipped(String text) {
        return waitFor(() -> text.equals(tip()));
    }

    private void pull(View v, float from, float to) {
        long t = SystemClock.uptimeMillis();
        // Each row holds an action code and a y position, both as floats so one array can carry
        // them; the action is cast back to int and all three events share one timestamp at x 10.
        for (float[] e : new float[][]{{MotionEvent.ACTION_DOWN, from}, {MotionEvent.ACTION_MOVE, to}, {MotionEvent.ACTION_UP, to}}) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t, (int) e[0], 10, e[1], 0));
        }
    }

    @Test
    public void followsAddsToCartAndBuys() {
        TestServer.startFresh();
        // The backend is fresh and signIn(1) runs before the page opens, so following and cart
        // calls are made for that user.
        TestServer.signIn(1);
        open("1");
        RecyclerView comments = goods.findViewById(R.id.goods_comment_rv);
        // The comment list gets its adapter once comments arrive, so both the adapter and its
        // single item are waited for.
        assertTrue(waitFor(() -> comments.getAdapter() != null && comments.getAdapter().getItemCount() == 1));
        TextView heart = goods.findViewById(R.id.goods_heart_tv);
        // Following raises the heart count from 0 to 1, and the second click on the same button
        // unfollows.
        assertEquals("0", heart.getText().toString());
        click(goods.findViewById(R.id.goods_follow_tv));
        assertTrue(tipped("关注成功"));
        assertEquals("1", heart.getText().toString());
        click(goods.findViewById(R.id.goods_follow_tv));
        assertTrue(tipped("取消关注"));
        click(goods.findViewById(R.id.bottom_add_cart_tv));
        assertTrue(tipped("加入购物车成功"));

        // A 400-pixel downward pull on the scroll view opens the history popup, which lists the
        // one goods just viewed.
        pull(goods.findViewById(R.id.goods_scrollview), 320, 720);
        PopupWindow history = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals(1, ((RecyclerView) history.getContentView().findViewById(R.id.history_pop_rv)).getAdapter().getItemCount());

        click(goods.findViewById(R.id.comment_more_tv));
        // Each click is checked against the next intent the app tried to start: the comment list,
        // then the shop with shopId 1.
        assertEquals(GoodsCommentDetailsActivity.class.getName(), nextStartedClassName());
        click(goods.findViewById(R.id.bottom_dianpu_ll));
        assertEquals("1", nextStarted().getStringExtra("shopId"));
        // Buy now shows the spec popup with one sku first; confirming it starts the order screen.
        click(goods.findViewById(R.id.bottom_buy_now_tv));
        PopupWindow spec = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals(1, ((RecyclerView) spec.getContentView().findViewById(R.id.yx_rv)).getAdapter().getItemCount());
        click(spec.getContentView().findViewById(R.id.bottom_yx_sure_tv));
        Intent order = nextStarted();
        assertEquals(GoodsSunmitOrderActivity.class.getName(), order.getComponent().getClassName());

        GoodsSunmitOrderActivity submit = Robolectric.buildActivity(GoodsSunmitOrderActivity.class, order).setup().get();
        TextView sum = submit.findViewById(R.id.add_bottom_sum_tv);
        assertEquals("98.00", sum.getText().toString());
        // At quantity 1 the minus button only gives a toast; after plus and the switch the sum
        // reads 198.00, the amount payment must receive.
        click(submit.findViewById(R.id.add_number_sub_tv));
        assertEquals("最少购买一件哦", toast());
        click(submit.findViewById(R.id.add_number_add_tv));
        click(submit.findViewById(R.id.add_gpwy_sw));
        assertEquals("198.00", sum.getText().toString());
        ((TextView) submit.findViewById(R.id.add_ly_et)).setText("周末送达");
        click(submit.findViewById(R.id.add_bottom_submit_tv));
        // Submitting makes the order on the server, so the test waits for payment to start with
        // priceamount 198.0 and an order code beginning with DY.
        assertTrue(waitFor(() -> {
            Intent pay = nextStarted();
            return pay != null && PaymentActivity.class.getName().equals(pay.getComponent().getClassName())
                    && pay.getDoubleExtra("priceamount", 0) == 198.0 && pay.getStringExtra("orderCode").startsWith("DY");
        }));
    }

    @Test
    public void soldOutOffShelfOverStockAndLoggedOut() {
        TestServer.startFresh();
        TestServer.signIn(1);
        // Spu 2 and spu 3 refuse both cart and buy with a tip shown straight after the click, with
        // no wait.
        open("2");
        click(goods.findViewById(R.id.bottom_add_cart_tv));
        assertEquals("商品卖光啦", tip());
        click(goods.findViewById(R.id.bottom_buy_now_tv));
        assertEquals("商品卖光啦", tip());
        open("3");
        click(goods.findViewById(R.id.bottom_add_cart_tv));
        assertEquals("商品已下架", tip());
        click(goods.findViewById(R.id.bottom_buy_now_tv));
        assertEquals("商品已下架", tip());
        // goods added without a previous price
        TestServer.row("goods", "spuId", "4").addProperty("prePrice", "");
        open("4");
        assertEquals("", ((TextView) goods.findViewById(R.id.goods_old_price_tv)).getText().toString());

        // The order screen gets a sku directly; asking for 31 of sku 41 is answered by the server
        // with the short-stock toast.
        GoodsBean.DataBean.SkusBean sku = new GoodsBean.DataBean.SkusBean();
        sku.setId("41");
        sku.setName("十八街麻花 500g");
        sku.setPrice(45);
        sku.setNum("31");
        Intent i = new Intent().putExtra("skusBean", sku).putExtra("shopName", "城市之窗自营").putExtra("shopId", "1");
        GoodsSunmitOrderActivity submit = Robolectric.buildActivity(GoodsSunmitOrderActivity.class, i).setup().get();
        click(submit.findViewById(R.id.add_bottom_submit_tv));
        assertTrue(waitFor(() -> "库存不足".equals(toast())));

        // A new backend with no signIn call sends the cart click to LoginActivity instead of
        // adding to the cart.
        TestServer.startFresh();
        open("1");
        click(goods.findViewById(R.id.bottom_add_cart_tv));
        assertTrue(nextStartedClassName().endsWith("LoginActivity"));
    }

    @Test
    public void commentsBigImagesAndPreview() {
        TestServer.startFresh();
        TestServer.signIn(1);
        Intent i = new Intent().putExtra("spuId", "1");
        GoodsCommentDetailsActivity comments = Robolectric.buildActivity(GoodsCommentDetailsActivity.class, i).setup().get();
        RecyclerView rv = comments.findViewById(R.id.comment_details_rv);
        // The adapter's data list is counted rather than its item count, which in BaseQuickAdapter
        // can include header, footer or load-more rows.
        assertTrue(waitFor(() -> ((BaseQuickAdapter) rv.getAdapter()).getData().size() == 1));
        ViewGroup pics = laid(rv).getChildAt(0).findViewById(R.id.comment_detail_img_nine);
        // The comment's first picture opens the big-image viewer, which shows 1/1 for its single
        // image.
        click(pics.getChildAt(0));
        ShowBigImageActivity big = Robolectric.buildActivity(ShowBigImageActivity.class, nextStarted()).setup().get();
        assertEquals("1/1", ((TextView) big.findViewById(R.id.image_index_tv)).getText().toString());

        // The preview takes a bean with two image files; it shows the name, the price after ￥ and
        // 1/2 for the first banner image.
        CommodityPreviewBean bean = new CommodityPreviewBean();
        bean.setCommodityName("京味点心");
        bean.setCommodityPrice("19.90");
        bean.setCommodityList(Arrays.asList(new File("a.png"), new File("b.png")));
        GoodsPreviewActivity preview = Robolectric.buildActivity(GoodsPreviewActivity.class, new Intent().putExtra("goodsBean", bean)).setup().get();
        assertEquals("京味点心", ((TextView) preview.findViewById(R.id.preview_name_tv)).getText().toString());
        assertEquals("￥19.90", ((TextView) preview.findViewById(R.id.preview_price_tv)).getText().toString());
        assertEquals("1/2", ((TextView) preview.findViewById(R.id.preview_banner_size_tv)).getText().toString());
    }
}
