/*
 * Drives MallMainActivity under Robolectric by selecting its XTabLayout tabs and taking the
 * fragment each tab leaves in the support fragment manager. It then checks the lists loaded
 * through TestServer and the intents that clicks start. Each test calls TestServer.startFresh
 * first. Only the first test also calls signIn(1) before the activity is built, so the second runs
 * logged out. Loads are awaited with TestServer.waitFor on a condition. Started intents are read
 * one at a time with nextStarted, so each click's intent is read before the next click.
 */
package com.calbenia.citywindow.mall;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.calbenia.citywindow.R;
import com.calbenia.citywindow.TestServer;
import com.calbenia.citywindow.bzz_fenxiao.view.activity.CommentActivity;
import com.calbenia.citywindow.bzz_fenxiao.view.activity.OrderActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calbenia.citywindow.config.Type;
import com.calbenia.citywindow.mall.goods.GoodsDetailsActivity;
import com.calbenia.citywindow.mall.home.ui.MallCategoryFragment;
import com.calbenia.citywindow.mall.home.ui.MallHomeFragment;
import com.calbenia.citywindow.mall.home.ui.MallMainActivity;
import com.calbenia.citywindow.mall.home.ui.MallMineFragment;
import com.calbenia.citywindow.mall.home.ui.ThemeFragment;
import com.calbenia.citywindow.mall.mine.BrowsHistoryActivity;
import com.calbenia.citywindow.mall.home.adapter.ThemeOneAdapter;
import com.calbenia.citywindow.mall.shopping_cart.view_shoppingcart.ShoppingCarFragment;
import com.youth.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.calbenia.citywindow.TestServer.click;
import static com.calbenia.citywindow.TestServer.nextStarted;
import static com.calbenia.citywindow.TestServer.nextStartedClassName;
import static com.calbenia.citywindow.mall.MallKit.laid;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The mall shell: its four tabs, the home page and the cart badge. */
@RunWith(RobolectricTestRunner.class)
public class MallMainActivityTest {
    /**
     * Set by each test before tab() or text() is called, since both read it.
     */
    private MallMainActivity mall;

    /**
     * Selects the tab at index, lets pending work run so the tab's fragment is attached, then
     * returns the first attached fragment of the given type.
     */
    private <F extends Fragment> F tab(int index, Class<F> type) {
        ((XTabLayout) mall.findViewById(R.id.xtab_view)).getTabAt(index).select();
        TestServer.idle();
        for (Fragment f : mall.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        // No fragment of that type was found; for example, tab(2, ShoppingCarFragment.class)
        // failing reports "ShoppingCarFragment".
        throw new AssertionError(type.getSimpleName());
    }

    /**
     * Expects f's view to exist and id to name a TextView; any other view type throws
     * ClassCastException.
     */
    private String text(Fragment f, int id) {
        return ((TextView) f.getView().findViewById(id)).getText().toString();
    }

    @Test
    public void homeCategoriesCartBadgeAndCounts() {
        TestServer.startFresh();
        TestServer.signIn(1);
        mall = Robolectric.buildActivity(MallMainActivity.class).setup().get();
        // The cart badge lives in tab 2's custom view and is captured before any tab switch; it is
        // checked for "2" once loaded and for GONE after setSpc_Count(0).
        TextView badge = ((XTabLayout) mall.findViewById(R.id.xtab_view)).getTabAt(2).getCustomView().findViewById(R.id.tv_spc_count);
        MallHomeFragment home = tab(0, MallHomeFragment.class);
        RecyclerView goods = home.getView().findViewById(R.id.mall_home_goods_rv);
        Banner banner = home.getView().findViewById(R.id.mall_home_banner1);
        // Polls until all three hold together: 4 goods rows, a badge reading "2", and an adapter
        // on the ViewPager that is the banner's first child.
        assertTrue(TestServer.waitFor(() -> goods.getAdapter().getItemCount() == 4 && "2".equals(badge.getText().toString())
                && ((ViewPager) banner.getChildAt(0)).getAdapter() != null));
        // laid() gives the list a real size so getChildAt(0) is a bound row; its intent must carry
        // spuId "1".
        click(laid(goods).getChildAt(0));
        Intent detail = nextStarted();
        assertEquals(GoodsDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("1", detail.getStringExtra("spuId"));

        MallCategoryFragment category = tab(1, MallCategoryFragment.class);
        RecyclerView names = category.getView().findViewById(R.id.mall_category_recy);
        // The adapter is null until the names load, so it is checked before counting.
        assertTrue(TestServer.waitFor(() -> names.getAdapter() != null && names.getAdapter().getItemCount() == 2));
        // After the second category name is clicked, the ThemeFragment in mall_category_fragment
        // is expected to list "文具" as its first nameTwo.
        click(laid(names).getChildAt(1));
        TestServer.idle();
        RecyclerView theme = ((ThemeFragment) category.getChildFragmentManager().findFragmentById(R.id.mall_category_fragment)).getView().findViewById(R.id.theme_recy);
        assertEquals("文具", ((ThemeOneAdapter) theme.getAdapter()).getData().get(0).getNameTwo());

        MallMineFragment mine = tab(3, MallMineFragment.class);
        // Waits for the follow count "3"; the history count "1" is read only after that, because
        // both come from the same load.
        assertTrue(TestServer.waitFor(() -> "3".equals(text(mine, R.id.cy_num_tv))));
        assertEquals("1", text(mine, R.id.history_num_tv));
        click(mine.getView().findViewById(R.id.goods_follow_ll));
        // -1 as the default makes a missing "type" extra fail instead of passing as 0.
        assertEquals(0, nextStarted().getIntExtra("type", -1));
        click(mine.getView().findViewById(R.id.history_num_ll));
        assertEquals(BrowsHistoryActivity.class.getName(), nextStartedClassName());
        click(mine.getView().findViewById(R.id.daifukuan_ll));
        Intent orders = nextStarted();
        assertEquals(OrderActivity.class.getName(), orders.getComponent().getClassName());
        // The default of 0 differs from the expected 1, so a missing switchPage extra fails.
        assertEquals(1, orders.getIntExtra("switchPage", 0));
        click(mine.getView().findViewById(R.id.daipingjia_ll));
        assertEquals(CommentActivity.class.getName(), nextStartedClassName());
        // The recommended goods sit in the first child fragment of the mine page; waits until its
        // adapter holds 3 items.
        RecyclerView tuijian = mine.getChildFragmentManager().getFragments().get(0).getView().findViewById(R.id.goods_rv);
        assertTrue(TestServer.waitFor(() -> ((BaseQuickAdapter) tuijian.getAdapter()).getData().size() == 3));

        // Setting the count to 0 directly must hide the badge captured above.
        mall.setSpc_Count(0);
        assertEquals(View.GONE, badge.getVisibility());
    }

    @Test
    public void loggedOutShowsAnEmptyCartAndAsksToLogIn() {
        TestServer.startFresh();
        // No signIn here, so the cart tab opens logged out through the changeType extra.
        Intent open = new Intent().putExtra("changeType", Type.MALL_TAB_CART);
        mall = Robolectric.buildActivity(MallMainActivity.class, open).setup().get();
        ShoppingCarFragment cart = tab(2, ShoppingCarFragment.class);
        assertEquals(View.VISIBLE, cart.getView().findViewById(R.id.ll_spc_nodata).getVisibility());
        RecyclerView recommend = cart.getView().findViewById(R.id.rlv_recommend_spc);
        assertTrue(TestServer.waitFor(() -> recommend.getAdapter().getItemCount() == 3));

        // Following shops while logged out must start a login screen; endsWith avoids depending on
        // that activity's package.
        click(tab(3, MallMineFragment.class).getView().findViewById(R.id.shop_follow_ll));
        assertTrue(nextStartedClassName().endsWith("LoginActivity"));
        // Only the login screen was started, so no further intent is queued.
        assertEquals(null, nextStarted());
    }
}
