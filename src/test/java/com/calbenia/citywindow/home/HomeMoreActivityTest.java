/*
 * Builds HomeMoreActivity for signed-in user 1 and checks the pinned grid and the grouped list
 * once both adapters exist. It then checks item clicks and the 管理/完成 edit toggle. Started
 * activities are read from the shadow application's queue through next().
 */
package com.calbenia.citywindow.home;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.TextView;

import com.calbenia.citywindow.R;
import com.calbenia.citywindow.TestServer;
import com.calbenia.citywindow.home.annual_card.views.AnnulCardActivity;
import com.calbenia.citywindow.home.more.HomeMoreActivity;
import com.calbenia.citywindow.top_right_homeadd.Coupon_CodeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 全部应用: pinned entries (550), all entries by group (551), edit mode, entries opening screens. */
@RunWith(RobolectricTestRunner.class)
public class HomeMoreActivityTest {

    @Test
    public void entriesEditModeAndJumps() {
        // The class has no @Before, so the server is started in the test itself.
        TestServer.start();
        SignIn.as(1, "13800000001");
        HomeMoreActivity more = Robolectric.buildActivity(HomeMoreActivity.class).setup().get();
        GridView pinned = more.findViewById(R.id.gridview);
        ExpandableListView groups = more.findViewById(R.id.expandableListView);
        // Both adapters are set only after their replies, so the counts are read after the wait.
        assertTrue(TestServer.waitFor(() -> pinned.getAdapter() != null && groups.getExpandableListAdapter() != null));
        assertEquals(10, pinned.getAdapter().getCount());
        assertEquals(3, groups.getExpandableListAdapter().getGroupCount());

        // a pinned entry opens its screen (sign 10: annual cards)
        pinned.performItemClick(null, 1, 1);
        assertEquals(AnnulCardActivity.class.getName(), next().getComponent().getClassName());

        // an entry of a group: 领券码 opens its screen, 限时抢购 says the city is not open
        GridView life = (GridView) groups.getExpandableListAdapter().getChildView(2, 0, true, null, groups);
        life.performItemClick(null, 0, 0);
        assertEquals(Coupon_CodeActivity.class.getName(), next().getComponent().getClassName());
        // Position 3 of that group shows the not-open toast and starts nothing.
        life.performItemClick(null, 3, 3);
        assertEquals("该城市暂未开放 敬请期待~", ShadowToast.getTextOfLatestToast());

        // edit mode: taps open nothing, the delete mark takes an entry out
        TextView manage = more.findViewById(R.id.tv_right_text);
        manage.performClick();
        // Idling lets the toggle's posted work run before the label is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("完成", manage.getText().toString());
        pinned.performItemClick(null, 1, 1);
        // In edit mode the same tap starts nothing.
        assertNull(next());
        // getView builds a fresh cell for entry 0, so its delete mark can be clicked without
        // layout.
        View cell = pinned.getAdapter().getView(0, null, pinned);
        cell.findViewById(R.id.iv_menu_edit).performClick();
        // Removing one of the 10 entries leaves 9.
        assertEquals(9, pinned.getAdapter().getCount());
        manage.performClick();
        // A second click leaves edit mode and the label goes back to 管理.
        assertEquals("管理", manage.getText().toString());
    }

    /**
     * Returns the raw intent, or null when nothing was started.
     */
    private static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
