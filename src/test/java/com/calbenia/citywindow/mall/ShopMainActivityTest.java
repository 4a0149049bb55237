/*
 * Opens ShopMainActivity for shop "1" as signed-in user 1 and checks several things: the header,
 * following and unfollowing, the goods and new-goods pages, the cart count and the category
 * search. A second test checks the round trip through ShopDetailsActivity and its result. page()
 * finds a page whether the activity's manager holds it directly or ShopHomeFragment's child
 * manager does. size() reads the adapter's data list and returns -1 until an adapter is attached,
 * so waitFor can poll it while the data loads.
 */
package com.calbenia.citywindow.mall;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.androidkun.xtablayout.XTabLayout;
import com.calbenia.citywindow.R;
import com.calbenia.citywindow.TestServer;
import com.calbenia.citywindow.mall.goods.GoodsDetailsActivity;
import com.calbenia.citywindow.mall.shop.ui.ShopCategoryFragment;
import com.calbenia.citywindow.mall.shop.ui.ShopCategoryResultActivity;
import com.calbenia.citywindow.mall.shop.ui.ShopDetailsActivity;
import com.calbenia.citywindow.mall.shop.ui.ShopHomeFragment;
import com.calbenia.citywindow.mall.shop.ui.ShopHomeGoodsFragment;
import com.calbenia.citywindow.mall.shop.ui.ShopHomeNewFragment;
import com.calbenia.citywindow.mall.shop.ui.ShopMainActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import static com.calbenia.citywindow.TestServer.click;
import static com.calbenia.citywindow.TestServer.nextStarted;
import static com.calbenia.citywindow.TestServer.nextStartedClassName;
import static com.calbenia.citywindow.TestServer.waitFor;
import static com.calbenia.citywindow.mall.MallKit.laid;
import static com.calbenia.citywindow.mall.MallKit.tip;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The shop: its info and follow (538, 533/534), goods (529) with add to cart, new goods (535), categories (548, 549). */
@RunWith(RobolectricTestRunner.class)
public class ShopMainActivityTest {
    /**
     * Set by each test before text() or page() is called, since both read it.
     */
    private ShopMainActivity shop;

    /**
     * Expects id to name a TextView in the shop activity.
     */
    private String text(int id) {
        return ((TextView) shop.findViewById(id)).getText().toString();
    }

    /**
     * Takes a root view instead of using shop, so it also works on other screens, such as
     * ShopCategoryResultActivity below.
     */
    private static int size(View root, int id) {
        RecyclerView rv = root.findViewById(id);
        return rv.getAdapter() == null ? -1 : ((BaseQuickAdapter) rv.getAdapter()).getData().size();
    }

    /**
     * Lets pending work run first so fragment transactions are attached. It then looks at the
     * top-level fragments and one level into ShopHomeFragment's children; pages nested deeper are
     * not found.
     */
    private View page(Class<? extends Fragment> type) {
        TestServer.idle();
        for (Fragment f : shop.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f.getView();
            if (f instanceof ShopHomeFragment) {
                for (Fragment c : f.getChildFragmentManager().getFragments()) if (type.isInstance(c)) return c.getView();
            }
        }
        throw new AssertionError(type.getSimpleName());
    }

    @Test
    public void followsListsAddsToCartAndSearchesCategories() {
        TestServer.startFresh();
        TestServer.signIn(1);
        shop = Robolectric.buildActivity(ShopMainActivity.class, new Intent().putExtra("shopId", "1")).setup().get();
        // The header is filled asynchronously, so the name is awaited before the fan count is
        // read.
        assertTrue(waitFor(() -> text(R.id.shop_main_name_tv).equals("城市之窗自营")));
        assertEquals("0粉丝", text(R.id.shop_main_fans_tv));
        // The first click follows: the tip reads "关注成功", the label "已关注", and the fans go from
        // "0粉丝" to "1粉丝". The second click returns the label to "+关注".
        click(shop.findViewById(R.id.shop_main_follow_tv));
        assertTrue(waitFor(() -> "关注成功".equals(tip()) && text(R.id.shop_main_follow_tv).equals("已关注")));
        assertEquals("1粉丝", text(R.id.shop_main_fans_tv));
        click(shop.findViewById(R.id.shop_main_follow_tv));
        assertTrue(waitFor(() -> text(R.id.shop_main_follow_tv).equals("+关注")));

        // Both pages are children of the home tab, so page() finds them through ShopHomeFragment.
        View goods = page(ShopHomeGoodsFragment.class);
        View news = page(ShopHomeNewFragment.class);
        assertTrue(waitFor(() -> size(goods, R.id.goods_recycler) == 3 && size(news, R.id.goods_new_recycler) == 3));
        // Each new-goods row holds its own inner list, so both levels are laid out before the
        // first inner item is clicked.
        RecyclerView day = laid((RecyclerView) laid((RecyclerView) news.findViewById(R.id.goods_new_recycler)).getChildAt(0).findViewById(R.id.shop_new_content_rv));
        click(day.getChildAt(0));
        assertEquals(GoodsDetailsActivity.class.getName(), nextStartedClassName());
        // After goods_switch the list is expected to hold the same 3 items again.
        click(goods.findViewById(R.id.goods_switch));
        assertTrue(waitFor(() -> size(goods, R.id.goods_recycler) == 3));
        // Adding the first goods row to the cart must raise the cart badge to "2" and make it
        // visible.
        click(laid((RecyclerView) goods.findViewById(R.id.goods_recycler)).getChildAt(0).findViewById(R.id.shop_goods_add_cart_iv));
        assertTrue(waitFor(() -> text(R.id.shop_main_cart_num_tv).equals("2")));
        assertEquals(View.VISIBLE, shop.findViewById(R.id.shop_main_cart_num_tv).getVisibility());

        ((XTabLayout) shop.findViewById(R.id.shop_main_tab)).getTabAt(1).select();
        // page() lets the tab change attach the category fragment before searching.
        View category = page(ShopCategoryFragment.class);
        assertTrue(waitFor(() -> size(category, R.id.shop_fenlei_rv) == 2));
        // The first category's title starts the result screen with msg "特产". That same intent then
        // builds ShopCategoryResultActivity, which should list 2 goods.
        click(laid((RecyclerView) category.findViewById(R.id.shop_fenlei_rv)).getChildAt(0).findViewById(R.id.first_title_tv));
        Intent result = nextStarted();
        assertEquals("特产", result.getStringExtra("msg"));
        ShopCategoryResultActivity found = Robolectric.buildActivity(ShopCategoryResultActivity.class, result).setup().get();
        assertTrue(waitFor(() -> size(found.findViewById(R.id.root_view), R.id.search_recycler) == 2));
    }

    @Test
    public void headerOpensShopDetailsWhoseFollowTheShopShowsOnReturn() {
        TestServer.startFresh();
        TestServer.signIn(1);
        shop = Robolectric.buildActivity(ShopMainActivity.class, new Intent().putExtra("shopId", "1")).setup().get();
        assertTrue(waitFor(() -> text(R.id.shop_main_name_tv).equals("城市之窗自营")));
        // The shop name opens the details screen for a result, with request code 2.
        click(shop.findViewById(R.id.shop_main_name_tv));
        ShadowActivity.IntentForResult open = shadowOf(shop).getNextStartedActivityForResult();
        assertEquals(2, open.requestCode);
        // TestServer.open builds the details screen from exactly that intent.
        ShopDetailsActivity details = TestServer.open(ShopDetailsActivity.class, open.intent);
        assertEquals("城市之窗自营", ((TextView) details.findViewById(R.id.shop_name_tv)).getText().toString());
        click(details.findViewById(R.id.shop_add_guanzhu_tv));
        assertTrue(waitFor(() -> "已关注".equals(((TextView) details.findViewById(R.id.shop_add_guanzhu_tv)).getText().toString())));

        // Hands the details screen's result code and intent back to the shop activity. The shop
        // must then show the follow made on the details screen and one fan.
        shadowOf(shop).receiveResult(open.intent, shadowOf(details).getResultCode(), shadowOf(details).getResultIntent());
        assertTrue(waitFor(() -> text(R.id.shop_main_follow_tv).equals("已关注") && text(R.id.shop_main_fans_tv).equals("1粉丝")));
    }
}
