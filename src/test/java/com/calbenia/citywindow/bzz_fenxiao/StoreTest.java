/*
 * Covers a dealer's store screens against a fresh TestServer backend: the goods grid with its
 * share and banner-add actions, adding goods as a merchant, the fans list and sales totals. Tests
 * act on views in the opened activities and wait for adapters or texts to change. They then read
 * backend rows such as goods and orders to confirm what was saved. Photo picking goes through
 * pick, which sets the gallery's next result before tapping a grid slot.
 */
package com.calbenia.citywindow.bzz_fenxiao;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.calbenia.citywindow.R;
import com.calbenia.citywindow.TestServer;
import com.calbenia.citywindow.bzz_fenxiao.bean.CommodityPreviewBean;
import com.calbenia.citywindow.bzz_fenxiao.bean.DialogAddSelectBean;
import com.calbenia.citywindow.bzz_fenxiao.view.activity.AddCommodityActivity;
import com.calbenia.citywindow.bzz_fenxiao.view.activity.FansActivity;
import com.calbenia.citywindow.bzz_fenxiao.view.activity.SalesAmountActivity;
import com.calbenia.citywindow.bzz_fenxiao.view.activity.SalesDetailsActivity;
import com.calbenia.citywindow.bzz_fenxiao.view.activity.StoreActivity;
import com.calbenia.citywindow.local_utils.SpUtil;
import com.calbenia.citywindow.mall.goods.GoodsPreviewActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;

import cn.finalteam.galleryfinal.GalleryFinal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The dealer's own store: its goods, sharing, adding goods, fans and sales. */
@RunWith(RobolectricTestRunner.class)
public class StoreTest {
    @Test
    public void storeShowsGoodsSharesAndAddsFromBanner() {
        TestServer.startFresh();
        TestServer.signIn(3);
        StoreActivity store = TestServer.open(StoreActivity.class, new Intent());
        RecyclerView grid = store.findViewById(R.id.store_recy);
        BaseQuickAdapter<?, ?> goods = (BaseQuickAdapter<?, ?>) grid.getAdapter();
        // The adapter's data must reach 2 entries before rows are indexed; row 0 carries the store
        // name.
        assertTrue(TestServer.waitFor(() -> goods.getData().size() == 2));
        assertEquals("小窗优选", ((TextView) Fx.item(grid, 0).findViewById(R.id.store_name)).getText().toString());

        Fx.item(grid, 1).findViewById(R.id.store_item_share).performClick();
        assertTrue(TestServer.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        // Sharing from a goods item records the share on the backend, raising spu 1's count to 4.
        assertEquals(4, TestServer.row("goods", "spuId", "1").get("shareCount").getAsInt());

        // the banner offers the dealer goods on sale (spu 1, 2, 4); spu 4 is not in the store yet
        ViewPager banner = Fx.find(Fx.item(grid, 0), ViewPager.class);
        // Jumping to page 2 without animation makes that page one of the pager's children, so it
        // can be found below.
        banner.setCurrentItem(2, false);
        Fx.item(grid, 0);
        // Pages are matched by title, since a pager's child order need not follow page position.
        for (int i = 0; i < banner.getChildCount(); i++) {
            View page = banner.getChildAt(i);
            if ("天津十八街麻花".equals(((TextView) page.findViewById(R.id.store_card_title)).getText().toString())) {
                page.findViewById(R.id.store_card_share_btn2).performClick();
            }
        }
        // Adding spu 4 from the banner gives the store a third goods entry.
        assertTrue(TestServer.waitFor(() -> goods.getData().size() == 3));
    }

    @Test
    public void merchantAddsGoodsWithEveryPickedPhoto() {
        TestServer.startFresh();
        TestServer.signIn(6);
        // With role 2 the store page is the merchant's own: its name shows and the add button
        // leads to AddCommodityActivity.
        SpUtil.setParam("dealerRole", 2);
        StoreActivity store = TestServer.open(StoreActivity.class, new Intent());
        RecyclerView grid = store.findViewById(R.id.store_recy);
        assertTrue(TestServer.waitFor(() -> "周记特产".equals(((TextView) Fx.item(grid, 0).findViewById(R.id.store_name)).getText().toString())));
        TestServer.click(store.findViewById(R.id.store_add_btn));
        AddCommodityActivity add = TestServer.open(AddCommodityActivity.class, TestServer.started(AddCommodityActivity.class));
        TestServer.click(add.findViewById(R.id.add_commodity_type));
        assertTrue(TestServer.waitFor(() -> ShadowDialog.getLatestDialog() != null));
        // The category sheet shows one level at a time in the latest dialog; each round waits
        // until the first entry is the expected name, then picks it.
        for (String name : new String[]{"食品", "休闲零食", "糕点"}) {
            Dialog sheet = ShadowDialog.getLatestDialog();
            RecyclerView list = sheet.findViewById(R.id.dialog_add_recy);
            assertTrue(TestServer.waitFor(() -> sheet.isShowing() && list.getAdapter().getItemCount() > 0
                    && name.equals(((DialogAddSelectBean.DataBean) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().get(0)).getName())));
            Fx.item(list, 0).performClick();
        }
        // The three chosen levels are shown joined by single spaces.
        assertTrue(TestServer.waitFor(() -> "食品 休闲零食 糕点".equals(((TextView) add.findViewById(R.id.add_commodity_type)).getText().toString())));

        // a full grid of three goods photos picked one at a time, then one detail photo
        pick(add.findViewById(R.id.add_commodity_addimgs_recy1), 0, "goods1");
        pick(add.findViewById(R.id.add_commodity_addimgs_recy1), 1, "goods2");
        pick(add.findViewById(R.id.add_commodity_addimgs_recy1), 2, "goods3");
        pick(add.findViewById(R.id.add_commodity_addimgs_recy), 0, "detail1");
        for (int id : new int[]{R.id.add_commodity_knum_et, R.id.add_commodity_price_et, R.id.add_commodity_source_price_et,
                R.id.add_commodity_commission_et, R.id.add_commodity_tuikuan_et}) {
            ((EditText) add.findViewById(id)).setText("9");
        }
        ((EditText) add.findViewById(R.id.add_commodity_name_et)).setText("牛舌饼");
        // The title's right action opens the preview with the filled fields packed as goodsBean.
        TestServer.click(add.findViewById(R.id.tv_right_text));
        CommodityPreviewBean preview = TestServer.started(GoodsPreviewActivity.class).getParcelableExtra("goodsBean");
        assertEquals("牛舌饼", preview.getCommodityName());
        TestServer.click(add.findViewById(R.id.add_commodity_save_btn));
        assertTrue(TestServer.waitForToast("添加成功"));
        JsonObject saved = TestServer.row("goods", "name", "牛舌饼");
        // Image urls are saved comma-separated, so the three goods photos and the one detail photo
        // split into 3 and 1 parts.
        assertEquals(3, saved.get("images").getAsString().split(",").length);
        assertEquals(1, saved.get("detailsImages").getAsString().split(",").length);
        assertTrue(add.isFinishing());

        // the store lists it, under the banner of the dealer goods on sale
        RecyclerView again = TestServer.open(StoreActivity.class, new Intent()).findViewById(R.id.store_recy);
        // The merchant's store now lists one goods row, and that row's banner holds three pages.
        assertTrue(TestServer.waitFor(() -> Fx.rows(again) == 1 && Fx.find(Fx.item(again, 0), ViewPager.class).getAdapter().getCount() == 3));
    }

    private static void pick(RecyclerView grid, int slot, String photo) {
        // Set before the tap so the slot's picker returns this single photo.
        GalleryFinal.nextResult = Collections.singletonList(TestServer.photo(photo));
        TestServer.click(Fx.item(grid, slot).findViewById(R.id.add_commodity_item_img));
    }

    @Test
    public void storeFansAndSales() {
        TestServer.startFresh();
        TestServer.signIn(3);
        FansActivity fans = TestServer.open(FansActivity.class, new Intent().putExtra("fansShopId", "2"));
        RecyclerView newFans = fans.findViewById(R.id.fans_new_recy);
        // Shop 2's new-fans list is expected to hold two rows.
        assertTrue(TestServer.waitFor(() -> newFans.getAdapter().getItemCount() == 2));

        // shop 2's orders: one today, one on the month's first day, one in 2024
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        TestServer.row("orders", "id", "1").addProperty("orderTime", today + " 09:00:00");
        JsonObject first = TestServer.row("orders", "id", "3");
        first.addProperty("shopId", 2);
        // substring(0, 8) keeps the "yyyy-MM-" prefix, so order 3 moves to shop 2 at 08:00 on the
        // first of this month.
        first.addProperty("orderTime", today.substring(0, 8) + "01 08:00:00");
        TestServer.row("orders", "id", "2").addProperty("shopId", 2);
        SalesAmountActivity sales = TestServer.open(SalesAmountActivity.class, new Intent().putExtra("shopId", "2"));
        TextView total = sales.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.sales_total_tv);
        TextView monthTotal = sales.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.sales_total_tv);
        // The day total counts only today's order unless today is the first, when order 3 also
        // falls today and the total is 2; the month total counts orders 1 and 3.
        assertTrue(TestServer.waitFor(() -> (today.endsWith("-01") ? "2" : "1").equals(total.getText().toString()) && "2".equals(monthTotal.getText().toString())));
        // Opening the first sale leads to its details, which show the order number.
        Fx.item(sales.findViewById(R.id.sales_rv), 0).performClick();
        assertTrue(TestServer.waitForStarted(SalesDetailsActivity.class));
        SalesDetailsActivity details = TestServer.open(SalesDetailsActivity.class, TestServer.started(SalesDetailsActivity.class));
        TextView code = details.findViewById(R.id.dingdanhao_tv);
        assertTrue(TestServer.waitFor(() -> "DY100000001".equals(code.getText().toString())));
    }
}
