/*
 * Drives the mall search screen against a fresh backend with user 1 signed in and the stored
 * search history cleared. Each step runs an action through shows, which waits until the adapter
 * holds a new data list whose goods names, cut to two characters, come in the expected order. Sort
 * tabs, the in-stock switch, the grid/list switch, adding to the cart, a keyword search whose
 * load-more ends, and the history after reopening run in one test, since the history checked at
 * the end comes from the searches before it.
 */
package com.calbenia.citywindow.mall;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.androidkun.xtablayout.XTabLayout;
import com.calbenia.citywindow.R;
import com.calbenia.citywindow.TestServer;
import com.calbenia.citywindow.config.Type;
import com.calbenia.citywindow.local_utils.AppUtils;
import com.calbenia.citywindow.mall.home.ui.GoodsSearchActivity;
import com.calbenia.citywindow.mall.shop.adapter.ShopGoodsAdapter;
import com.calbenia.citywindow.mall.shop.bean.ShopGoodsBean;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.calbenia.citywindow.TestServer.click;
import static com.calbenia.citywindow.TestServer.waitFor;
import static com.calbenia.citywindow.mall.MallKit.laid;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Goods search (529): sorting, only in stock, grid or list, add to cart (101) and the search history. */
@RunWith(RobolectricTestRunner.class)
public class GoodsSearchActivityTest {
    private GoodsSearchActivity search;

    private List<String> names() {
        List<String> l = new ArrayList<>();
        RecyclerView rv = search.findViewById(R.id.search_recycler);
        // Only the first two characters of each name are compared, which is enough to tell the
        // three goods apart.
        for (ShopGoodsBean.DataBean.RecordsBean r : ((ShopGoodsAdapter) rv.getAdapter()).getData()) l.add(r.getGoodsName().substring(0, 2));
        return l;
    }

    /** Runs the action and waits until a new first page has replaced the list, then compares it. */
    private boolean shows(Runnable action, String... expected) {
        RecyclerView rv = search.findViewById(R.id.search_recycler);
        // The list from before the action is kept by identity; requiring a different list object
        // keeps an old page that happens to have the expected order from passing.
        Object before = rv.getAdapter() instanceof ShopGoodsAdapter ? ((ShopGoodsAdapter) rv.getAdapter()).getData() : null;
        action.run();
        return waitFor(() -> ((ShopGoodsAdapter) ((RecyclerView) search.findViewById(R.id.search_recycler)).getAdapter()).getData() != before
                && names().equals(Arrays.asList(expected)));
    }

    private GoodsSearchActivity open() {
        Intent i = new Intent().putExtra("viewType", Type.MALL_SEARCH).putExtra("shopId", "");
        return search = Robolectric.buildActivity(GoodsSearchActivity.class, i).setup().get();
    }

    @Test
    public void sortsFiltersAddsToCartAndKeepsHistory() {
        TestServer.startFresh();
        TestServer.signIn(1);
        // History is cleared first, so the entry counted after reopening can only come from this
        // test's searches.
        AppUtils.getInstance(RuntimeEnvironment.getApplication()).clearHistory();
        open();
        EditText et = search.findViewById(R.id.search_et);
        // The first search runs with the box still empty and lists all three goods.
        assertTrue(shows(() -> et.onEditorAction(EditorInfo.IME_ACTION_SEARCH), "北京", "故宫", "天津"));
        XTabLayout tabs = search.findViewById(R.id.search_xtab_view);
        assertTrue(shows(() -> tabs.getTabAt(1).select(), "北京", "天津", "故宫"));
        assertTrue(shows(() -> tabs.getTabAt(2).select(), "北京", "天津", "故宫"));
        // Clicking the already selected price tab again reverses its order, from 北京, 天津, 故宫 to 故宫,
        // 天津, 北京.
        assertTrue(shows(() -> click(tabs.getTabAt(2).getCustomView()), "故宫", "天津", "北京"));
        // The in-stock switch drops 故宫 from the list, and the grid/list switch keeps the same
        // goods in the same order.
        assertTrue(shows(() -> click(search.findViewById(R.id.search_only_switch)), "天津", "北京"));
        assertTrue(shows(() -> click(search.findViewById(R.id.search_view_switch)), "天津", "北京"));
        RecyclerView rv = laid((RecyclerView) search.findViewById(R.id.search_recycler));
        click(rv.getChildAt(0).findViewById(R.id.shop_goods_add_cart_iv));
        TextView badge = search.findViewById(R.id.search_cart_num_tv);
        // The badge changes only after the cart call answers, so its value is waited for.
        assertTrue(waitFor(() -> "2".equals(badge.getText().toString())));

        et.setText("稻香村");
        assertTrue(shows(() -> et.onEditorAction(EditorInfo.IME_ACTION_SEARCH), "北京"));
        // onLoadMoreRequested is called directly to ask for the next page; with one match,
        // load-more ends up disabled and the list stays at 北京.
        search.onLoadMoreRequested();
        assertTrue(waitFor(() -> !((ShopGoodsAdapter) rv.getAdapter()).isLoadMoreEnable()));
        assertEquals(Arrays.asList("北京"), names());

        open();
        TagFlowLayout flow = search.findViewById(R.id.search_history_flow);
        // Two searches ran, the first with an empty box, and one history entry is shown.
        assertEquals(1, flow.getAdapter().getCount());
        // Deleting hides the history flow and also empties the stored history that AppUtils reads.
        click(search.findViewById(R.id.del_history_iv));
        assertEquals(View.GONE, flow.getVisibility());
        assertTrue(AppUtils.getInstance(search).getSearchHistory().isEmpty());
    }
}
