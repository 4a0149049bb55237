/*
 * Checks news search. Typing 年卡 must give one result. Pressing tv_search stores the term, so
 * clearing the box shows it as the only history entry. Tapping that entry must fill the box and
 * search again. A term with no match must show the empty view with zero results.
 */
package com.calbenia.citywindow.news;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calbenia.citywindow.R;
import com.calbenia.citywindow.TestServer;
import com.calbenia.citywindow.news.search.NewsSearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class NewsSearchActivityTest {

    @Test
    public void searchKeepsHistoryAndShowsNoResults() throws Exception {
        TestServer.startFresh();
        NewsSearchActivity search = Robolectric.buildActivity(NewsSearchActivity.class).setup().get();
        TextView input = search.findViewById(R.id.cet_search_content);

        input.setText("年卡");
        // Results must appear from typing alone, before tv_search is pressed.
        assertTrue(TestServer.waitFor(() -> count(search, R.id.rcv_search_result) == 1));
        search.findViewById(R.id.tv_search).performClick();

        input.setText("");
        assertTrue(TestServer.waitFor(() -> count(search, R.id.rcv_search_history) == 1
                && ((RecyclerView) search.findViewById(R.id.rcv_search_history)).findViewHolderForAdapterPosition(0) != null));
        RecyclerView history = search.findViewById(R.id.rcv_search_history);
        TextView first = history.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_history_content);
        assertEquals("年卡", first.getText().toString());
        first.performClick();
        assertEquals("年卡", input.getText().toString());
        assertTrue(TestServer.waitFor(() -> count(search, R.id.rcv_search_result) == 1));

        input.setText("没有这条新闻");
        // The null check lets the wait keep polling until the empty view exists in the hierarchy.
        assertTrue(TestServer.waitFor(() -> search.findViewById(R.id.llyout_empty_search) != null
                && search.findViewById(R.id.llyout_empty_search).getVisibility() == View.VISIBLE));
        assertEquals(0, count(search, R.id.rcv_search_result));
    }

    /**
     * Returns -1 when the list or its adapter is missing. No waited condition accepts -1, so a
     * poll simply continues.
     */
    private static int count(NewsSearchActivity search, int listId) {
        RecyclerView list = search.findViewById(listId);
        return list == null || list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }
}
