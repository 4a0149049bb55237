/*
 * Follows gate-staff user 2 through the scenic-area management screen, its entry list and one
 * visitor's page. Each activity is built from the intent the previous one started. The count label
 * and the lists are read only after TestServer.waitFor sees them filled.
 */
package com.calbenia.citywindow.home;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calbenia.citywindow.R;
import com.calbenia.citywindow.TestServer;
import com.calbenia.citywindow.home.check_enter.ui.CheckEnterMsgActivity;
import com.calbenia.citywindow.scenic_aream.SceneryActivity;
import com.calbenia.citywindow.scenic_aream.Scenic_rea_ManagementActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 景区管理 of gate staff: visitors checked (56), the entry list (25) and a visitor's page. */
@RunWith(RobolectricTestRunner.class)
public class ScenicAreaTest {

    @Test
    public void countListAndVisitor() {
        TestServer.start();
        SignIn.as(2, "13800000002");
        // adminid 1 is the only extra the management screen is given here.
        Intent admin = new Intent().putExtra("adminid", 1);
        Scenic_rea_ManagementActivity manage = Robolectric.buildActivity(Scenic_rea_ManagementActivity.class, admin).setup().get();
        TextView count = manage.findViewById(R.id.tv_scenicnum);
        // The count must read 已审核, then a number from 1 up with no leading zero, then 人. For
        // example 已审核12人 matches, while 已审核0人 does not.
        assertTrue(TestServer.waitFor(() -> count.getText().toString().matches("已审核[1-9][0-9]*人")));
        manage.findViewById(R.id.scen_area).performClick();
        // Idling lets the click's activity start be recorded.
        shadowOf(Looper.getMainLooper()).idle();
        Intent list = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SceneryActivity.class.getName(), list.getComponent().getClassName());

        SceneryActivity scenery = Robolectric.buildActivity(SceneryActivity.class, list).setup().get();
        RecyclerView months = scenery.findViewById(R.id.scenery_rl);
        assertTrue(TestServer.waitFor(() -> months.getAdapter().getItemCount() > 0));
        // An exact width of 480 with an unspecified height, so the nested lists lay out at that
        // width.
        months.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), 0);
        months.layout(0, 0, 480, 2000);
        // Each month row holds its own list of entries; the first entry of the first month is
        // opened.
        RecyclerView entries = months.getChildAt(0).findViewById(R.id.rl_ss);
        entries.getChildAt(0).performClick();
        Intent visitor = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CheckEnterMsgActivity.class.getName(), visitor.getComponent().getClassName());
        CheckEnterMsgActivity page = Robolectric.buildActivity(CheckEnterMsgActivity.class, visitor).setup().get();
        // The visitor page must show the expected visitor name.
        assertEquals("张小窗", ((TextView) page.findViewById(R.id.name_value_tv)).getText().toString());
    }
}
