/*
 * Tests the cart tab by opening MallMainActivity with changeType MALL_TAB_CART and driving
 * ShoppingCarFragment's ExpandableListView, which groups items under shops. child() and group()
 * build each row view fresh from the adapter, so clicks reach the listeners the adapter sets for
 * that position without a layout pass. Progress is read from the checkout button's "去结算(n)" text,
 * which checkout() awaits. Tips, toasts and popup windows are read right after the click that
 * shows them. Some tests change TestServer's JSON rows (stock, quantity, shop id) before opening
 * the cart or before a refresh.
 */
package com.calbenia.citywindow.mall;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.calbenia.citywindow.R;
import com.calbenia.citywindow.TestServer;
import com.calbenia.citywindow.config.Type;
import com.calbenia.citywindow.mall.goods.GoodsSunmitOrderActivity;
import com.calbenia.citywindow.mall.goods.bean.GoodsBean;
import com.calbenia.citywindow.mall.home.ui.MallMainActivity;
import com.calbenia.citywindow.mall.shopping_cart.adaptershopping.ShoppingCarAdapter;
import com.calbenia.citywindow.mall.shopping_cart.view_shoppingcart.ShoppingCarFragment;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.calbenia.citywindow.TestServer.click;
import static com.calbenia.citywindow.TestServer.nextStarted;
import static com.calbenia.citywindow.TestServer.toast;
import static com.calbenia.citywindow.TestServer.waitFor;
import static com.calbenia.citywindow.mall.MallKit.laid;
import static com.calbenia.citywindow.mall.MallKit.tip;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The cart tab: shops and goods (87), ticks and quantities (99), delete (88), follows (98), quick clean, checkout. */
@RunWith(RobolectricTestRunner.class)
public class ShoppingCarFragmentTest {
    /**
     * Stays null if no ShoppingCarFragment is attached, so the view() calls later throw.
     */
    private ShoppingCarFragment cart;
    private ExpandableListView list;

    /**
     * Builds the mall on the cart tab and lets pending work run so the fragment is attached. If
     * several cart fragments match, the last one is kept. The list is looked up only after that.
     */
    private void open() {
        Intent i = new Intent().putExtra("changeType", Type.MALL_TAB_CART);
        MallMainActivity mall = Robolectric.buildActivity(MallMainActivity.class, i).setup().get();
        TestServer.idle();
        for (Fragment f : mall.getSupportFragmentManager().getFragments()) {
            if (f instanceof ShoppingCarFragment) cart = (ShoppingCarFragment) f;
        }
        list = view(R.id.elv_shopping_car);
    }

    private <V extends View> V view(int id) {
        return cart.getView().findViewById(id);
    }

    /**
     * Passing null as convertView makes a new view on every call, so look a view up again after
     * each data change instead of keeping it.
     */
    private View child(int group, int child, int id) {
        return list.getExpandableListAdapter().getChildView(group, child, false, null, list).findViewById(id);
    }

    /**
     * Builds the group header as if expanded, again as a new view each call.
     */
    private View group(int group, int id) {
        return list.getExpandableListAdapter().getGroupView(group, true, null, list).findViewById(id);
    }

    /**
     * n is the total quantity of ticked items. For example, a ticked item of 2 plus a ticked item
     * of 1 reads "去结算(3)".
     */
    private boolean checkout(String text) {
        return waitFor(() -> ((Button) view(R.id.btn_order)).getText().toString().equals("去结算(" + text + ")"));
    }

    @Test
    public void ticksQuantitiesCheckoutAndDelete() {
        TestServer.startFresh();
        TestServer.signIn(1);
        open();
        // The first item starts ticked with quantity 2, and the second is unticked with quantity
        // 1. Subtracting from a quantity of 1 only shows a toast.
        assertTrue(checkout("2"));
        click(child(0, 1, R.id.iv_edit_subtract));
        assertEquals("最少购买一件哦", toast());
        // Adding one to the ticked first item gives 2+1 = 3.
        click(child(0, 0, R.id.iv_edit_add));
        assertTrue(checkout("3"));
        // Ticking the second item adds its 1, giving 4. With both ticked, checkout is refused with
        // a tip.
        click(child(0, 1, R.id.iv_select));
        assertTrue(checkout("4"));
        click(view(R.id.btn_order));
        assertEquals("请将商品分开\n结算", tip());
        // Unticking the second item brings the count back to 3, and checkout then starts the order
        // screen with cart id "1" and a sku quantity of "3".
        click(child(0, 1, R.id.iv_select));
        assertTrue(checkout("3"));
        click(view(R.id.btn_order));
        Intent order = nextStarted();
        assertEquals(GoodsSunmitOrderActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("1", order.getStringExtra("shoppingCartId"));
        assertEquals("3", ((GoodsBean.DataBean.SkusBean) order.getParcelableExtra("skusBean")).getNum());
        // Setting the first goods' first sku stock to 0 and refreshing must mark the item as out
        // of stock and block checkout. The stock is then set to 50 so the later steps can tick it.
        JsonObject sku11 = TestServer.start().db.getAsJsonArray("goods").get(0).getAsJsonObject().getAsJsonArray("skus").get(0).getAsJsonObject();
        sku11.addProperty("num", 0);
        ((SmartRefreshLayout) view(R.id.samrt_shopping_cart)).autoRefresh();
        assertTrue(waitFor(() -> child(0, 0, R.id.im_spc_wuhuo).getVisibility() == View.VISIBLE));
        click(view(R.id.btn_order));
        assertEquals("商品卖光了", tip());
        sku11.addProperty("num", 50);

        // Ticking the shop header ticks both items (3+1 = 4). Select-all then clears every tick,
        // giving 0, and checkout asks for a selection.
        click(group(0, R.id.iv_select));
        assertTrue(checkout("4"));
        click(view(R.id.ll_select_all));
        assertTrue(checkout("0"));
        click(view(R.id.btn_order));
        assertEquals("请选择商品", tip());

        // The right title text switches to edit mode, where select-all ticks both items and delete
        // asks for confirmation in a popup window. Confirming must empty the cart.
        click(view(R.id.tv_titlebar_right));
        click(view(R.id.ll_select_all));
        assertTrue(checkout("4"));
        click(view(R.id.btn_delete));
        PopupWindow confirm = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(confirm.getContentView().findViewById(R.id.tv_logout_confirm));
        assertTrue(waitFor(() -> "删除成功".equals(tip()) && view(R.id.ll_spc_nodata).getVisibility() == View.VISIBLE));
    }

    @Test
    public void quantityPopupLowersATwoDigitCount() {
        TestServer.startFresh();
        TestServer.signIn(1);
        // Raising cart row 1 to 10 before opening makes the quantity two digits; the popup's minus
        // button must lower it to 9.
        TestServer.row("cart", "id", "1").addProperty("skuNum", 10);
        open();
        assertTrue(checkout("10"));
        click(child(0, 0, R.id.tv_edit_buy_number));
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        click(pop.findViewById(R.id.im_spc_delete));
        assertEquals("9", ((TextView) pop.findViewById(R.id.tv_edit_bj_number)).getText().toString());
    }

    @Test
    public void followsQuickCleanRecommendationsAndTwoShops() {
        TestServer.startFresh();
        TestServer.signIn(1);
        // Moving the fourth goods entry to shop 2 splits the cart into two shop groups, so
        // selecting all of them triggers the split-checkout tip.
        JsonObject spu4 = TestServer.start().db.getAsJsonArray("goods").get(3).getAsJsonObject();
        spu4.addProperty("shopId", 2);
        open();
        assertTrue(waitFor(() -> list.getExpandableListAdapter().getGroupCount() == 2));
        click(view(R.id.ll_select_all));
        assertTrue(checkout("3"));
        click(view(R.id.btn_order));
        assertEquals("请将商品分开\n结算", tip());

        // Moving the first item into follows removes it from the cart, leaving one shop group.
        click(child(0, 0, R.id.attention));
        assertTrue(waitFor(() -> "移入关注成功".equals(tip()) && list.getExpandableListAdapter().getGroupCount() == 1));

        // The quick-clean popup opens from edit mode and lists 4 entries. Only rows that contain
        // spc_quick_select_iv are clicked, so rows without that icon stay unselected. Removing the
        // selection must empty the cart.
        click(view(R.id.tv_titlebar_right));
        click(view(R.id.btn_rapid_remove));
        PopupWindow quick = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView rv = quick.getContentView().findViewById(R.id.rlv_remove);
        assertTrue(waitFor(() -> rv.getAdapter().getItemCount() == 4));
        laid(rv);
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (rv.getChildAt(i).findViewById(R.id.spc_quick_select_iv) != null) click(rv.getChildAt(i));
        }
        click(quick.getContentView().findViewById(R.id.tv_rr_remove));
        assertTrue(waitFor(() -> "删除成功".equals(tip()) && view(R.id.ll_spc_nodata).getVisibility() == View.VISIBLE));

        // With the cart empty, the recommendation list shows 3 goods. Its cart icon confirms with
        // a tip whose text contains a line break.
        RecyclerView recommend = view(R.id.rlv_recommend_spc);
        assertTrue(waitFor(() -> recommend.getAdapter().getItemCount() == 3));
        click(laid(recommend).getChildAt(0).findViewById(R.id.im_spc_cart));
        assertTrue(waitFor(() -> "添加购物车\n成功".equals(tip())));
    }
}
