/*
 * Checks the news home without signing in. The channel tabs must load with 推荐 first, and the
 * fragment for channel 1 must show a first page of 10 items. Pulling up at the bottom must load
 * one more, reaching 11. Tapping item 0 must start the article with newsid n1, and the search
 * button must start NewsSearchActivity.
 */
package com.calbenia.citywindow.news;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.calbenia.citywindow.R;
import com.calbenia.citywindow.TestServer;
import com.calbenia.citywindow.home.news.ui.NewsHome_DetailsActivty;
import com.calbenia.citywindow.news.home.NewsHomeActivity;
import com.calbenia.citywindow.news.home.view.NewsHomeFragment;
import com.calbenia.citywindow.news.search.NewsSearchActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class NewsHomeActivityTest {

    @Test
    public void channelTabsPagedListAndArticle() throws Exception {
        TestServer.startFresh();
        NewsHomeActivity home = Robolectric.buildActivity(NewsHomeActivity.class).setup().get();
        TabLayout tabs = home.findViewById(R.id.tab_main_news_category);
        assertTrue(TestServer.waitFor(() -> tabs.getTabCount() == 3));
        assertEquals("推荐", tabs.getTabAt(0).getText().toString());

        // The fragment is picked by channel id among all attached fragments. If none has id 1,
        // first stays null and the next line fails.
        NewsHomeFragment first = null;
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof NewsHomeFragment && ((NewsHomeFragment) f).getChannelId() == 1) first = (NewsHomeFragment) f;
        }
        RecyclerView list = first.getView().findViewById(R.id.rcv_news);
        assertTrue(TestServer.waitFor(() -> list.getAdapter().getItemCount() == 10));
        // Scrolling to item 9 and waiting until the list cannot scroll down any further puts it at
        // the bottom, where the pull-up gesture starts.
        list.scrollToPosition(9);
        assertTrue(TestServer.waitFor(() -> !list.canScrollVertically(1)));
        pullUp(first.getView().findViewById(R.id.refreshLayout_news));
        assertTrue(TestServer.waitFor(() -> list.getAdapter().getItemCount() == 11));

        list.scrollToPosition(0);
        // This wait is not asserted. An unbound row 0 makes the click below fail with a
        // NullPointerException.
        TestServer.waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent article = TestServer.nextStarted();
        assertEquals(NewsHome_DetailsActivty.class.getName(), article.getComponent().getClassName());
        assertEquals("n1", article.getStringExtra("newsid"));

        home.findViewById(R.id.tv_search).performClick();
        assertEquals(NewsSearchActivity.class.getName(), TestServer.nextStarted().getComponent().getClassName());
    }

    /** Drags the list's refresh layout up past its footer and lets go, as a finger would. */
    static void pullUp(SmartRefreshLayout layout) {
        // Every event uses the same time t as both its down time and its event time.
        long t = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f;
        // The finger goes down at y 200, moves up through 150, 100 and -50 (250 pixels in all) and
        // lifts at -50. x stays at the layout's horizontal middle throughout.
        float[] ys = {150, 100, -50};
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 200, 0));
        for (float y : ys) layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x, y, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, -50, 0));
    }
}
