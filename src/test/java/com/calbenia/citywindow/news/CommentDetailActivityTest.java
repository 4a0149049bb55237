/*
 * Drives the comment-detail screen end to end under Robolectric. As user 1, the test opens article
 * n1 and taps the reply count of the comment whose text is 年卡很划算！. It builds CommentDetailActivity
 * from the intent that tap starts. It then posts a reply, toggles the comment's like three times,
 * deletes the reply and closes the screen, asserting on toasts, list sizes and the like counter
 * after each step. The helpers open, comments, row and text come from NewsDetailsActivityTest, so
 * both tests wait for a row to be bound before reading it in the same way.
 */
package com.calbenia.citywindow.news;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calbenia.citywindow.R;
import com.calbenia.citywindow.TestServer;
import com.calbenia.citywindow.home.news.ui.NewsHome_DetailsActivty;
import com.calbenia.citywindow.news.detail.view.CommentDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static com.calbenia.citywindow.news.NewsDetailsActivityTest.comments;
import static com.calbenia.citywindow.news.NewsDetailsActivityTest.row;
import static com.calbenia.citywindow.news.NewsDetailsActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class CommentDetailActivityTest {

    @Test
    public void replyLikeDeleteAndBackToTheArticle() throws Exception {
        TestServer.startFresh();
        TestServer.signIn(1);
        ActivityController<NewsHome_DetailsActivty> opened = NewsDetailsActivityTest.open("n1");
        NewsHome_DetailsActivty article = opened.get();
        RecyclerView list = comments(article);
        // The comment is found by its text, not by a fixed index. If it is missing, position gives
        // -1, row returns null and the next line fails.
        int c1 = position(list, "年卡很划算！");
        row(list, c1).findViewById(R.id.tv_reply_count).performClick();
        Intent open = TestServer.nextStarted();
        CommentDetailActivity detail = Robolectric.buildActivity(CommentDetailActivity.class, open).setup().get();
        RecyclerView replies = detail.findViewById(R.id.rcy_reply);
        assertTrue(TestServer.waitFor(() -> row(replies, 0) != null));
        // count is the reply total before posting. The new reply is expected to be appended at
        // index count: with 2 replies it must appear at position 2, and the total must become 3.
        int count = replies.getAdapter().getItemCount();

        ((EditText) detail.findViewById(R.id.edit_conment)).setText("我也领了");
        detail.findViewById(R.id.tv_issue).performClick();
        assertTrue(TestServer.waitForToast("回复成功"));
        assertTrue(TestServer.waitFor(() -> replies.getAdapter().getItemCount() == count + 1 && row(replies, count) != null));
        assertEquals("我也领了", text(replies, count, R.id.tv_reply_content));

        TextView likes = detail.findViewById(R.id.tv_comment_like_count);
        String before = likes.getText().toString();
        detail.findViewById(R.id.iv_comment_like).performClick();
        // Only a change is checked, not its direction, so the test holds whether or not the user
        // already liked the comment. The second click must restore the exact starting text and the
        // third must reach after again, leaving the comment toggled once.
        assertTrue(TestServer.waitFor(() -> !before.equals(likes.getText().toString())));
        String after = likes.getText().toString();
        detail.findViewById(R.id.iv_comment_like).performClick();
        assertTrue(TestServer.waitFor(() -> before.equals(likes.getText().toString())));
        assertNotEquals(before, after);
        detail.findViewById(R.id.iv_comment_like).performClick();
        assertTrue(TestServer.waitFor(() -> after.equals(likes.getText().toString())));

        // Deletes the reply posted above, still at index count. The total must fall back to count.
        row(replies, count).findViewById(R.id.tv_reply_delete_self_comment).performClick();
        assertTrue(TestServer.waitForToast("删除成功"));
        assertTrue(TestServer.waitFor(() -> replies.getAdapter().getItemCount() == count));

        // Closing must start the article screen with refresh set to true and finish this one. That
        // intent is then handed to the still-open article controller through newIntent.
        detail.findViewById(R.id.iv_close).performClick();
        Intent back = TestServer.nextStarted();
        assertEquals(NewsHome_DetailsActivty.class.getName(), back.getComponent().getClassName());
        assertTrue(back.getBooleanExtra("refresh", false));
        assertTrue(detail.isFinishing());
        opened.newIntent(back);
        // The position is looked up again inside each poll, because the refreshed list may bind
        // its rows anew. The comment must show the like count left by the third click.
        assertTrue(TestServer.waitFor(() -> after.equals(text(list, position(list, "年卡很划算！"), R.id.tv_comment_like_count))));
    }

    /**
     * Linear scan comparing tv_evaluate_content. text gives null for rows without a bound holder,
     * so an off-screen comment is not found and the method returns -1.
     */
    private static int position(RecyclerView list, String content) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (content.equals(text(list, i, R.id.tv_evaluate_content))) return i;
        }
        return -1;
    }
}
