/*
 * Binds the views of CommentDetailFragment's layout to the fragment's fields and sends clicks on
 * five of them (close, comment like, comment, news good and issue) to the fragment's single
 * onViewClicked handler, which must tell them apart by the clicked view. The constructor does
 * every lookup on the given source view at once. unbind undoes this by nulling the fields and
 * detaching the listeners. unbind may run only once per binding; a second call throws.
 */
package com.calbenia.citywindow.news.detail.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbenia.base_view.anti_view.CircleImageView;
import com.calbenia.citywindow.R;

public class CommentDetailFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; null marks the bindings as cleared and is what the guard in
   * unbind checks.
   */
  private CommentDetailFragment target;

  /**
   * Each clickable view is kept here as well as in the fragment, so unbind can still remove its
   * listener after the fragment fields are nulled.
   */
  private View ivCloseView;

  private View ivCommentLikeView;

  private View tvCommentView;

  private View imNewsGoodView;

  private View tvIssueView;

  public CommentDetailFragment_ViewBinding(final CommentDetailFragment target, View source) {
    this.target = target;

    // Utils fails with an exception whose message includes the description string when the id is
    // missing from source or the view has another type, so a layout change surfaces here and not
    // later as a null field.
    target.tvReplyCount = Utils.findRequiredViewAsType(source, R.id.tv_reply_count, "field 'tvReplyCount'", TextView.class);
    View view;
    // A view that has both a field and a click handler is looked up once, cast for the field and
    // kept uncast for the listener.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    // The debouncing listener ignores clicks that come before the previous click's reset is
    // posted, so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivEvaluateHeader = Utils.findRequiredViewAsType(source, R.id.iv_evaluate_header, "field 'ivEvaluateHeader'", CircleImageView.class);
    target.tvCommentMan = Utils.findRequiredViewAsType(source, R.id.tv_comment_man, "field 'tvCommentMan'", TextView.class);
    target.tvEvaluateContent = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_content, "field 'tvEvaluateContent'", TextView.class);
    target.tvCommitTime = Utils.findRequiredViewAsType(source, R.id.tv_commit_time, "field 'tvCommitTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_comment_like, "field 'ivCommentLike' and method 'onViewClicked'");
    target.ivCommentLike = Utils.castView(view, R.id.iv_comment_like, "field 'ivCommentLike'", ImageView.class);
    ivCommentLikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvCommentLikeCount = Utils.findRequiredViewAsType(source, R.id.tv_comment_like_count, "field 'tvCommentLikeCount'", TextView.class);
    target.rcyReply = Utils.findRequiredViewAsType(source, R.id.rcy_reply, "field 'rcyReply'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_comment, "field 'tvComment' and method 'onViewClicked'");
    target.tvComment = Utils.castView(view, R.id.tv_comment, "field 'tvComment'", TextView.class);
    tvCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.bottomLl = Utils.findRequiredViewAsType(source, R.id.bottom_ll, "field 'bottomLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.im_news_good, "field 'imNewsGood' and method 'onViewClicked'");
    target.imNewsGood = Utils.castView(view, R.id.im_news_good, "field 'imNewsGood'", ImageView.class);
    imNewsGoodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.edit_conment = Utils.findRequiredViewAsType(source, R.id.edit_conment, "field 'edit_conment'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_issue, "field 'tvIssue' and method 'onViewClicked'");
    target.tvIssue = Utils.castView(view, R.id.tv_issue, "field 'tvIssue'", TextView.class);
    tvIssueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.every_day_show = Utils.findRequiredViewAsType(source, R.id.every_day_show, "field 'every_day_show'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CommentDetailFragment target = this.target;
    // Without this check, a second unbind would clear a fragment that may already belong to a new
    // binding, or fail on the nulled view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so any repeated call fails at the guard above.
    this.target = null;

    target.tvReplyCount = null;
    target.ivClose = null;
    target.ivEvaluateHeader = null;
    target.tvCommentMan = null;
    target.tvEvaluateContent = null;
    target.tvCommitTime = null;
    target.ivCommentLike = null;
    target.tvCommentLikeCount = null;
    target.rcyReply = null;
    target.tvComment = null;
    target.bottomLl = null;
    target.imNewsGood = null;
    target.edit_conment = null;
    target.tvIssue = null;
    target.every_day_show = null;

    // Removing the listeners drops the anonymous listeners and their reference to the fragment
    // from views that may outlive this binding.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    ivCommentLikeView.setOnClickListener(null);
    ivCommentLikeView = null;
    tvCommentView.setOnClickListener(null);
    tvCommentView = null;
    imNewsGoodView.setOnClickListener(null);
    imNewsGoodView = null;
    tvIssueView.setOnClickListener(null);
    tvIssueView = null;
  }
}
