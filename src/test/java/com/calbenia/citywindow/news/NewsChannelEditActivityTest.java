/*
 * Checks the channel editor round trip as user 5. The news home shows 3 tabs, and the category
 * icon opens NewsChannelEditActivity. In edit mode the test moves 本地 out of the user's channels,
 * adds 科技 and drags 科技 above 旅游, expecting one toast per change. It then taps 科技, and the returned
 * intent is fed back to the home controller, whose tabs and pager must show the new order with 科技
 * selected.
 */
package com.calbenia.citywindow.news;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.calbenia.citywindow.R;
import com.calbenia.citywindow.TestServer;
import com.calbenia.citywindow.news.channel.NewsChannelEditActivity;
import com.calbenia.citywindow.news.channel.widget.ItemDragHelperCallback;
import com.calbenia.citywindow.news.home.NewsHomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class NewsChannelEditActivityTest {

    @Test
    public void editChannelsSavesEachChangeAndOpensTheChosenOne() throws Exception {
        TestServer.startFresh();
        TestServer.signIn(5);
        ActivityController<NewsHomeActivity> home = Robolectric.buildActivity(NewsHomeActivity.class).setup();
        TabLayout tabs = home.get().findViewById(R.id.tab_main_news_category);
        assertTrue(TestServer.waitFor(() -> tabs.getTabCount() == 3));
        home.get().findViewById(R.id.iv_main_category).performClick();
        Intent open = TestServer.nextStarted();
        NewsChannelEditActivity edit = Robolectric.buildActivity(NewsChannelEditActivity.class, open).setup().get();
        RecyclerView rv = edit.findViewById(R.id.recyclerView);
        // The note lists five channels, so two of the seven rows are not channels; row 0 holds the
        // edit button. Every fixed index below depends on this layout.
        assertTrue(TestServer.waitFor(() -> rv.getAdapter().getItemCount() == 7)); // 推荐 本地 旅游 | 健康 科技

        row(rv, 0).findViewById(R.id.tv_btn_edit).performClick();
        row(rv, 2).findViewById(R.id.tv).performClick();   // 本地 to the others
        // Counting toasts tells one update from the next, since they share the same text. Row 6
        // must be bound again before it is tapped.
        assertTrue(TestServer.waitFor(() -> ShadowToast.shownToastCount() == 1 && row(rv, 6) != null));
        assertEquals("更新成功", ShadowToast.getTextOfLatestToast());
        row(rv, 6).findViewById(R.id.tv).performClick();   // 科技 to mine: 推荐 旅游 科技
        assertTrue(TestServer.waitFor(() -> ShadowToast.shownToastCount() == 2 && row(rv, 3) != null));
        // The drag is simulated by calling onMove on a new ItemDragHelperCallback with positions 3
        // and 2, without any touch events. The expected order is given on the next line.
        new ItemDragHelperCallback().onMove(rv, rv.findViewHolderForAdapterPosition(3), rv.findViewHolderForAdapterPosition(2));
        row(rv, 0).findViewById(R.id.tv_btn_edit).performClick();   // 完成: 推荐 科技 旅游
        // A third toast confirms that leaving edit mode saved the reordering.
        assertTrue(TestServer.waitFor(() -> ShadowToast.shownToastCount() == 3));

        // The result of this wait is not asserted. If row 2 never binds, the next line fails with
        // a NullPointerException instead.
        TestServer.waitFor(() -> row(rv, 2) != null);
        row(rv, 2).findViewById(R.id.tv).performClick();   // 科技
        Intent back = TestServer.nextStarted();
        assertEquals(NewsHomeActivity.class.getName(), back.getComponent().getClassName());
        assertTrue(edit.isFinishing());
        // newIntent delivers the returned intent to the existing home activity. Tab 1 and pager
        // item 1 must then both be 科技, with 旅游 moved to tab 2.
        home.newIntent(back);
        assertTrue(TestServer.waitFor(() -> "科技".equals(String.valueOf(tabs.getTabAt(1).getText()))));
        assertEquals("旅游", tabs.getTabAt(2).getText().toString());
        assertEquals(1, ((ViewPager) home.get().findViewById(R.id.vp_news)).getCurrentItem());
    }

    /**
     * Returns null when the position has no bound view holder, so callers can poll on it.
     */
    private static android.view.View row(RecyclerView rv, int position) {
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }
}
