/*
 * Exercises the article screen NewsHome_DetailsActivty under Robolectric against TestServer. It
 * covers images opened through the WebView's JavaScript bridge, article like, favourite and share,
 * and posting, liking and deleting a comment. It also covers the dislike and report dialog and the
 * login redirect when nobody is signed in. Each test starts a fresh server, either signs in or
 * clears the local user table, and opens article n1 through open. The helpers open, comments, row
 * and text are package-private and shared with CommentDetailActivityTest. row and text return null
 * for unbound positions, so a wait can poll until a row appears.
 */
package com.calbenia.citywindow.news;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calbenia.citywindow.PhotoBrowserActivity;
import com.calbenia.citywindow.R;
import com.calbenia.citywindow.TestServer;
import com.calbenia.citywindow.home.news.ui.NewsHome_DetailsActivty;
import com.calbenia.citywindow.local_utils.webviewutils.MJavascriptInterface;
import com.calbenia.citywindow.login.db.UserDBManager;
import com.calbenia.citywindow.login.ui.LoginActivity;
import com.calbenia.citywindow.news.detail.view.DislikeDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NewsDetailsActivityTest {

    /**
     * Builds the article from an intent carrying the newsid and moudle extras. It waits until
     * tv_good_num shows text, taken as the sign that the article data has loaded. Callers get the
     * controller, so they can later call newIntent on the same activity.
     */
    static ActivityController<NewsHome_DetailsActivty> open(String newsId) {
        Intent intent = new Intent().putExtra("newsid", newsId).putExtra("moudle", 1);
        ActivityController<NewsHome_DetailsActivty> article = Robolectric.buildActivity(NewsHome_DetailsActivty.class, intent).setup();
        TextView likes = article.get().findViewById(R.id.tv_good_num);
        assertTrue(TestServer.waitFor(() -> likes.getText().length() > 0));
        return article;
    }

    /**
     * Waits for at least one comment and for row 0 to be bound, so callers can read rows at once.
     * An article with no comments fails here.
     */
    static RecyclerView comments(NewsHome_DetailsActivty article) {
        RecyclerView list = article.findViewById(R.id.recycle_comment);
        assertTrue(TestServer.waitFor(() -> list.getAdapter().getItemCount() > 0 && list.findViewHolderForAdapterPosition(0) != null));
        return list;
    }

    @Test
    public void contentLikeFavouriteShare() throws Exception {
        TestServer.startFresh();
        TestServer.signIn(1);
        NewsHome_DetailsActivty article = open("n1").get();
        WebView web = article.findViewById(R.id.web_news);
        // Only the end of the loaded URL is checked, so the base address does not matter.
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("pages/news.html?id=n1"));
        ((MJavascriptInterface) shadowOf(web).getJavascriptInterface("imagelistener")).openImage("b.png", new String[]{"a.png", "b.png"});
        // Idling the main looper lets queued main-thread work run before the started intent is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent photos = TestServer.nextStarted();
        PhotoBrowserActivity browser = Robolectric.buildActivity(PhotoBrowserActivity.class, photos).setup().get();
        assertEquals("2/2", ((TextView) browser.findViewById(R.id.tv_photo_index)).getText().toString());

        TextView likes = article.findViewById(R.id.tv_good_num);
        int before = Integer.parseInt(likes.getText().toString());
        article.findViewById(R.id.im_news_good).performClick();
        // A change of exactly 1 in either direction passes, because the test does not fix whether
        // the article starts liked.
        assertTrue(TestServer.waitFor(() -> Math.abs(Integer.parseInt(likes.getText().toString()) - before) == 1));

        article.findViewById(R.id.news_star).performClick();
        // Either toast passes, for the same reason: the starting favourite state is not fixed.
        assertTrue(TestServer.waitFor(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast())
                || "取消收藏".equals(ShadowToast.getTextOfLatestToast())));

        article.findViewById(R.id.newsshare_btn).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The looper is idled after the share dialog shows and before its WeChat button is
        // clicked. The test expects the toast asking to install the WeChat client first.
        shadowOf(Looper.getMainLooper()).idle();
        article.findViewById(R.id.im_news_wxchat).performClick();
        assertEquals("请先安装微信客户端再分享", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void postLikeUnlikeAndDeleteAComment() throws Exception {
        TestServer.startFresh();
        TestServer.signIn(1);
        NewsHome_DetailsActivty article = open("n1").get();
        RecyclerView list = comments(article);
        EditText input = article.findViewById(R.id.edit_conment);

        // An empty box must be rejected with a toast before any text is entered.
        article.findViewById(R.id.tv_issue).performClick();
        assertTrue(TestServer.waitForToast("评论内容不能为空"));
        input.setText("写得真好");
        article.findViewById(R.id.tv_issue).performClick();
        assertTrue(TestServer.waitForToast("评价成功"));
        // The new comment is expected at the top of the list, position 0.
        assertTrue(TestServer.waitFor(() -> "写得真好".equals(text(list, 0, R.id.tv_evaluate_content))));

        row(list, 0).findViewById(R.id.iv_comment_like).performClick();
        // The count goes from 0 to 1 and back to 0, so a new comment starts with no likes and the
        // second click undoes the first.
        assertTrue(TestServer.waitFor(() -> "1".equals(text(list, 0, R.id.tv_comment_like_count))));
        row(list, 0).findViewById(R.id.iv_comment_like).performClick();
        assertTrue(TestServer.waitFor(() -> "0".equals(text(list, 0, R.id.tv_comment_like_count))));

        // The delete control must be visible on the user's own comment before it is clicked.
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.tv_delete_self_comment).getVisibility());
        row(list, 0).findViewById(R.id.tv_delete_self_comment).performClick();
        assertTrue(TestServer.waitForToast("删除成功"));
        // Success means row 0 no longer holds this text. It may hold another comment or be
        // unbound, in which case text gives null.
        assertTrue(TestServer.waitFor(() -> !"写得真好".equals(text(list, 0, R.id.tv_evaluate_content))));
    }

    @Test
    public void dislikeAndReport() throws Exception {
        TestServer.startFresh();
        TestServer.signIn(1);
        NewsHome_DetailsActivty article = open("n1").get();
        // The dislike button must open a DislikeDialog whose first label is 旅游. Tapping that label
        // must give the 屏蔽成功 toast.
        article.findViewById(R.id.im_news_dislike).performClick();
        assertTrue(TestServer.waitFor(() -> ShadowDialog.getLatestDialog() instanceof DislikeDialog));
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView labels = dialog.findViewById(R.id.rcv_dislike);
        assertTrue(TestServer.waitFor(() -> row(labels, 0) != null));
        assertEquals("旅游", text(labels, 0, R.id.tv_content));
        row(labels, 0).performClick();
        assertTrue(TestServer.waitForToast("屏蔽成功"));

        // The complaint entry shows the reasons list in the same dialog. Reason 1 is reported,
        // then its cancel control withdraws the report, and each step is waited on by its toast.
        dialog.findViewById(R.id.llyout_complaint_news).performClick();
        RecyclerView reasons = dialog.findViewById(R.id.rcv_complaint);
        assertTrue(TestServer.waitFor(() -> row(reasons, 1) != null));
        row(reasons, 1).performClick();
        assertTrue(TestServer.waitForToast("举报成功"));
        row(reasons, 1).findViewById(R.id.tv_complaint_cancel_dislike).performClick();
        assertTrue(TestServer.waitForToast("撤销举报"));
    }

    @Test
    public void actionsAskForLoginFirst() throws Exception {
        TestServer.startFresh();
        // Instead of signIn, the local user table is cleared. Both clicks below must then start
        // LoginActivity.
        UserDBManager.getInstance(RuntimeEnvironment.getApplication()).clearTable();
        NewsHome_DetailsActivty article = open("n1").get();
        article.findViewById(R.id.im_news_good).performClick();
        assertEquals(LoginActivity.class.getName(), TestServer.nextStarted().getComponent().getClassName());
        // The looper is idled between the two clicks, before the comment button is tried.
        shadowOf(Looper.getMainLooper()).idle();
        article.findViewById(R.id.tv_comment).performClick();
        assertEquals(LoginActivity.class.getName(), TestServer.nextStarted().getComponent().getClassName());
    }

    /**
     * Returns null when the position has no bound view holder, for example before layout or off
     * screen. Callers that click the result must wait for it first.
     */
    static View row(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /**
     * Returns null for an unbound row. The cast requires that id names a TextView inside the row.
     */
    static String text(RecyclerView list, int position, int id) {
        View row = row(list, position);
        return row == null ? null : ((TextView) row.findViewById(id)).getText().toString();
    }
}
