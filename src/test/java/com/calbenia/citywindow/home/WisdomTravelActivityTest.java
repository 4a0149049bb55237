/*
 * Checks the 智慧出行 screen for user 1. It waits for three consult tabs, a banner pager and a filled
 * consult list. It then clicks a news item and the tickets and travel-token tiles, and reads which
 * activities start. Before the screen opens, each news item with images gets its first image
 * appended again, so a click on a multi-image item can be checked to start its article only once.
 */
package com.calbenia.citywindow.home;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.calbenia.citywindow.R;
import com.calbenia.citywindow.TestServer;
import com.calbenia.citywindow.home.annual_card.views.WisdomTravelActivity;
import com.calbenia.citywindow.home.wisdom.Scenic_Area_CardActivity;
import com.calbenia.citywindow.home.wisdom.TicketActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.youth.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 智慧出行: banner (38), consult tabs (18) with their lists (19), and the tiles. */
@RunWith(RobolectricTestRunner.class)
public class WisdomTravelActivityTest {

    @Test
    public void bannerTabsAndTiles() {
        // startFresh is called first; the news rows are then changed in the db that start()
        // exposes.
        TestServer.startFresh();
        for (JsonElement news : TestServer.start().db.getAsJsonArray("news")) {
            JsonArray images = news.getAsJsonObject().getAsJsonArray("newsImgs");
            // Appending the first image again turns a one-image item into a two-image item; items
            // without images stay as they are.
            if (images.size() > 0) images.add(images.get(0));
        }
        SignIn.as(1, "13800000001");
        WisdomTravelActivity travel = Robolectric.buildActivity(WisdomTravelActivity.class).setup().get();
        XTabLayout tabs = travel.findViewById(R.id.tab);
        Banner banner = travel.findViewById(R.id.ws_banner);
        // The list is read only after the three tabs and the banner adapter exist.
        assertTrue(TestServer.waitFor(() -> tabs.getTabCount() == 3 && ((ViewPager) banner.getChildAt(0)).getAdapter() != null));
        RecyclerView list = travel.findViewById(R.id.consultrecy);
        assertTrue(TestServer.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0));

        // a news item with two images opens its article once
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        // Cleared so the first intent read is the one the item click starts.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        list.getChildAt(0).performClick();
        assertEquals("n1", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("newsid"));
        // No second start: the item opens its article once.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        travel.findViewById(R.id.rl_tickets).performClick();
        // Idling lets the tile's activity start be recorded.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(TicketActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        travel.findViewById(R.id.rl_travel_token).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Scenic_Area_CardActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());

        // Built on its own to check its title text.
        TicketActivity ticket = Robolectric.buildActivity(TicketActivity.class).setup().get();
        assertEquals("景区门票", ((TextView) ticket.findViewById(R.id.tv_title)).getText().toString());
    }
}
