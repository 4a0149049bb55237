package com.calbenia.citywindow.mine;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calbenia.citywindow.MainActivity;
import com.calbenia.citywindow.R;
import com.calbenia.citywindow.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.calbenia.citywindow.mine.MineSignIn.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The 我的 tab: header, consumer menu or merchant panel, the rows and tiles, the hotline. */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    /** MainActivity opened on the 我的 tab, as the user taps it. */
    private static MainActivity mineTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View tab = withText(main.findViewById(R.id.magic_indicator1), "我的");
        while (!tab.hasOnClickListeners()) tab = (View) tab.getParent();
        click(tab);
        return main;
    }

    private static View withText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = withText(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    private static String opens(MainActivity main, int id) {
        click(main.findViewById(id));
        Intent next = shadowOf(main).getNextStartedActivity();
        return next.getComponent() != null ? next.getComponent().getShortClassName() : next.getAction() + " " + next.getData();
    }

    @Test
    public void consumerMenu() {
        MineSignIn.as(1);
        MainActivity main = mineTab();
        assertEquals("小窗", ((TextView) main.findViewById(R.id.mine_name_tv)).getText().toString());
        assertEquals("138****0001", ((TextView) main.findViewById(R.id.mine_tel_tv)).getText().toString());
        assertEquals(".mine.activity.MineInformationActivity", opens(main, R.id.mine_msg_rl));
        assertEquals(".mine.activity.BillActivity", opens(main, R.id.mine_bill_rl));
        assertEquals(".mine.activity.CertifResultActivity", opens(main, R.id.mine_realname));
        assertEquals(".Credit_ThroughActivity", opens(main, R.id.mine_credit_rl));
        assertEquals(".mine.activity.MineServiceActivity", opens(main, R.id.mine_customer_service_rl));
        assertEquals(".mine.activity.SettingsActivity", opens(main, R.id.mine_settings));
        assertEquals(".bzz_fenxiao.view.activity.OrderActivity", opens(main, R.id.tv_all_order));
        assertEquals(View.GONE, main.findViewById(R.id.scenic_area_management).getVisibility());
        click(main.findViewById(R.id.mine_kefu));
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("android.intent.action.DIAL tel:4000000000", opensFrom(main, pop.findViewById(R.id.tv_call_ok)));
    }

    private static String opensFrom(MainActivity main, View v) {
        click(v);
        Intent next = shadowOf(main).getNextStartedActivity();
        return next.getAction() + " " + next.getData();
    }

    @Test
    public void gateStaffSeeScenicAreaManagement() {
        MineSignIn.as(2);
        MainActivity main = mineTab();
        View scenic = main.findViewById(R.id.scenic_area_management);
        assertTrue(TestServer.waitFor(() -> scenic.getVisibility() == View.VISIBLE));
        click(scenic);
        assertEquals(1, shadowOf(main).getNextStartedActivity().getIntExtra("adminid", 0));
    }

    @Test
    public void merchantPanel() {
        MineSignIn.as(3);
        MainActivity main = mineTab();
        TextView sale = main.findViewById(R.id.tv_sale);
        TextView wallet = main.findViewById(R.id.mine_yeji_txt);
        assertTrue(TestServer.waitFor(() -> sale.getText().toString().equals("98.0") && wallet.getText().length() > 0));
        assertEquals("1000.0", wallet.getText().toString());
        assertEquals(View.VISIBLE, main.findViewById(R.id.mine_dengji).getVisibility());
        RecyclerView grid = main.findViewById(R.id.mine_item_recy);
        assertEquals(10, grid.getAdapter().getItemCount());
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 2000);
        click(grid.findViewHolderForAdapterPosition(3).itemView);
        assertEquals("com.calbenia.citywindow.mine.activity.BillActivity", shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        click(main.findViewById(R.id.mine_sale_btn));
        assertEquals("com.calbenia.citywindow.bzz_fenxiao.view.activity.SalesAmountActivity", shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
