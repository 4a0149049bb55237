/*
 * Exercises the mall's personal-centre screens, BrowsHistoryActivity and MineFollowActivity,
 * against TestServer's data after startFresh and signIn(1). Tests change the JSON arrays in
 * TestServer.start().db directly, either to add rows or to check what remains, and use waitFor
 * until the screen reflects the change. Rows are reached through rows(), which lays a RecyclerView
 * out so its children exist; nested lists are laid out level by level. Dialogs opened by long
 * clicks and confirm buttons are taken with ShadowDialog.getLatestDialog, so each is read right
 * after the click that opened it.
 */
package com.calbenia.citywindow.mall;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.calbenia.citywindow.R;
import com.calbenia.citywindow.TestServer;
import com.calbenia.citywindow.mall.goods.GoodsDetailsActivity;
import com.calbenia.citywindow.mall.mine.BrowsHistoryActivity;
import com.calbenia.citywindow.mall.mine.MineFollowActivity;
import com.calbenia.citywindow.mall.mine.MineGoodsFollowFragment;
import com.calbenia.citywindow.mall.mine.MineShopFollowFragment;
import com.calbenia.citywindow.mall.mine.adapter.MallGoodsFollowOneAdapter;
import com.calbenia.citywindow.mall.shop.ui.ShopMainActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static com.calbenia.citywindow.TestServer.click;
import static com.calbenia.citywindow.TestServer.nextStartedClassName;
import static com.calbenia.citywindow.TestServer.toast;
import static com.calbenia.citywindow.TestServer.waitFor;
import static com.calbenia.citywindow.mall.MallKit.laid;
import static com.calbenia.citywindow.mall.MallKit.tip;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The personal centre's screens: browsing history (536, 544, 537) and the follows (294, 296, 297, shops). */
@RunWith(RobolectricTestRunner.class)
public class MallMineTest {
    /**
     * Finds the list and lays it out so its rows are bound. It returns the same view, so calls can
     * be chained; call it again after data changes to read freshly bound rows.
     */
    private static RecyclerView rows(View root, int id) {
        RecyclerView rv = root.findViewById(id);
        return laid(rv);
    }

    /**
     * Returns -1 while no adapter is set, so a waitFor condition comparing with 1 stays false
     * instead of throwing before the data loads. Any adapter it meets must be a BaseQuickAdapter.
     */
    private static int count(RecyclerView rv) {
        return rv.getAdapter() == null ? -1 : ((BaseQuickAdapter) rv.getAdapter()).getData().size();
    }

    @Test
    public void browsingHistoryOpensAddsDeletesAndClears() {
        TestServer.startFresh();
        TestServer.signIn(1);
        // Adds a second history row for user 1. With the row already served, the screen is then
        // expected to show one group holding two items.
        TestServer.start().db.getAsJsonArray("history").add(JsonParser.parseString("{id:2,key:'1/41',userId:1,skuId:41,spuId:4,shopId:1,"
                + "skuName:'十八街麻花 500g',skuPrice:'45.00',createTime:'2024-06-06 21:00:00'}"));
        BrowsHistoryActivity history = Robolectric.buildActivity(BrowsHistoryActivity.class).setup().get();
        View root = history.findViewById(R.id.root_view_rl);
        // The outer list holds groups; exactly one is expected.
        assertTrue(waitFor(() -> count(rows(root, R.id.mall_brows_rv)) == 1));
        // The items are in a list nested inside the first group's row, so that list is laid out
        // separately.
        RecyclerView items = rows(rows(root, R.id.mall_brows_rv).getChildAt(0), R.id.mall_brows_content_rv);
        assertEquals(2, count(items));
        click(items.getChildAt(0));
        assertEquals(GoodsDetailsActivity.class.getName(), nextStartedClassName());
        // The add-to-cart icon inside the item confirms with an image-and-text tip, read through
        // tip().
        click(items.getChildAt(0).findViewById(R.id.brows_content_add_cart_iv));
        assertTrue(waitFor(() -> "加入购物车成功".equals(tip())));

        // A long click opens the delete dialog, and clear_ok_tv confirms it. Afterwards the nested
        // list is looked up and laid out again, because its rows are rebound.
        items.getChildAt(0).performLongClick();
        click(ShadowDialog.getLatestDialog().findViewById(R.id.clear_ok_tv));
        assertTrue(waitFor(() -> "删除成功".equals(tip()) && count(rows(rows(root, R.id.mall_brows_rv).getChildAt(0), R.id.mall_brows_content_rv)) == 1));
        // The clear-all confirm dialog's title is checked before it is confirmed. Afterwards the
        // history array must be empty and the edit bar hidden.
        click(history.findViewById(R.id.mall_brows_clear_tv));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("确定清空全部浏览记录？", ((TextView) confirm.findViewById(R.id.clear_title_tv)).getText().toString());
        click(confirm.findViewById(R.id.clear_ok_tv));
        assertTrue(waitFor(() -> TestServer.start().db.getAsJsonArray("history").size() == 0
                && history.findViewById(R.id.mall_brows_edit_rl).getVisibility() == View.GONE));
    }

    @Test
    public void followsPinUnfollowAndShops() {
        TestServer.startFresh();
        TestServer.signIn(1);
        // Built with an empty intent, so no extras reach the follow screen.
        MineFollowActivity follows = Robolectric.buildActivity(MineFollowActivity.class, new Intent()).setup().get();
        // Lets both follow pages attach before the fragment manager is scanned for them.
        TestServer.idle();
        View goods = null, shops = null;
        for (Fragment f : follows.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineGoodsFollowFragment) goods = f.getView();
            if (f instanceof MineShopFollowFragment) shops = f.getView();
        }
        // Copies into effectively final locals so the waitFor lambdas can capture them.
        View g = goods, s = shops;
        assertTrue(waitFor(() -> count(rows(g, R.id.goods_follow_mine_recy)) == 1 && count(rows(s, R.id.shop_follow_rv)) == 1));
        RecyclerView list = rows(g, R.id.goods_follow_mine_recy);
        // The cart button on a followed item reports through a toast rather than a tip.
        click(list.getChildAt(0).findViewById(R.id.follow_recy_item_car_btn));
        assertTrue(waitFor(() -> "添加成功".equals(toast())));

        // A long click opens the follow dialog, whose top button pins the item; success shows as
        // topStatus 1 in the adapter's data.
        list.getChildAt(0).performLongClick();
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_follow_top_btn));
        assertTrue(waitFor(() -> ((MallGoodsFollowOneAdapter) list.getAdapter()).getData().get(0).getTopStatus() == 1));
        assertEquals("置顶成功", toast());

        // tv_right_text switches the page into edit mode, and its label changes to "完成".
        click(follows.findViewById(R.id.tv_right_text));
        assertEquals("完成", ((TextView) follows.findViewById(R.id.tv_right_text)).getText().toString());
        // Cancelling with nothing checked only shows a toast and removes nothing.
        click(g.findViewById(R.id.goods_follow_cancel_btn));
        assertEquals("请选择商品！", toast());
        // a checked item stays checked when the list binds again
        click(list.getChildAt(0));
        // Forces a rebind. rows() below lays the list out again, so the checkbox is read from a
        // freshly bound row.
        list.getAdapter().notifyDataSetChanged();
        assertTrue(((CheckBox) rows(g, R.id.goods_follow_mine_recy).getChildAt(0).findViewById(R.id.follow_recy_item_check)).isChecked());
        // Unticks the row again, so only the select-all box selects it before the cancel.
        click(list.getChildAt(0));
        click(g.findViewById(R.id.goods_follow_check));
        // Lays the list out again so the rows are bound with the select-all state before
        // cancelling.
        rows(g, R.id.goods_follow_mine_recy);
        click(g.findViewById(R.id.goods_follow_cancel_btn));
        // The cancel now removes the only item, and edit mode ends with the label back at "编辑".
        assertTrue(waitFor(() -> "已取消关注".equals(toast()) && ((MallGoodsFollowOneAdapter) list.getAdapter()).getData().isEmpty()));
        assertEquals("编辑", ((TextView) follows.findViewById(R.id.tv_right_text)).getText().toString());

        // Tapping a shop row opens ShopMainActivity, and the row's own cancel text unfollows that
        // shop.
        RecyclerView shopList = rows(s, R.id.shop_follow_rv);
        click(shopList.getChildAt(0));
        assertEquals(ShopMainActivity.class.getName(), nextStartedClassName());
        click(shopList.getChildAt(0).findViewById(R.id.shop_follow_cancel_tv));
        assertTrue(waitFor(() -> "已取消关注".equals(toast()) && ((BaseQuickAdapter) shopList.getAdapter()).getData().isEmpty()));
    }
}
