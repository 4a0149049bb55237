/*
 * Binds CommentDetailActivity's view fields to views found by id under a source view, and sends
 * clicks on six of them to the activity's onViewClicked. unbind undoes both steps. The constructor
 * looks up each view by id and casts it to the field's type. If a view is missing or has the wrong
 * type, it fails with the given field description. The six clickable views are also kept in this
 * object, so unbind can remove their listeners after the activity's fields are cleared. unbind may
 * run only once per binding; a second call throws.
 */
package com.calbenia.citywindow.news.detail.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.calbenia.base_view.anti_view.CircleImageView;
import com.calbenia.citywindow.R;

public class CommentDetailActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind sets it to null, which also marks the binding as
     * already cleared.
     */
    private CommentDetailActivity target;

    /**
     * Each of these Ref fields holds one clickable view, so unbind can still reach it to remove
     * its listener after the matching activity field has been nulled.
     */
    private View clyRootViewRef;
    private View ivCloseRef;
    private View ivCommentLikeRef;
    private View tvCommentRef;
    private View imNewsGoodRef;
    private View tvIssueRef;

    public CommentDetailActivity_ViewBinding(CommentDetailActivity target) {
        // Uses the window's decor view as the lookup root, so the activity's content view must
        // already be set when this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    public CommentDetailActivity_ViewBinding(final CommentDetailActivity target, View source) {
        this.target = target;

        View view;
        // The description names both the field and the click method; it appears in the exception
        // if the id is missing or the cast fails.
        view = Utils.findRequiredView(source, R.id.clyout_view, "field 'clyRootView' and method 'onViewClicked'");
        target.clyRootView = Utils.castView(view, R.id.clyout_view, "field 'clyRootView'", ConstraintLayout.class);
        clyRootViewRef = view;
        // DebouncingOnClickListener filters rapid repeated clicks and passes the clicked view on;
        // onViewClicked then tells the six sources apart by view id, so every clickable view
        // shares one handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without a click handler need only the typed lookup; no reference is kept here
        // because there is no listener to remove later.
        target.tvReplyCount = Utils.findRequiredViewAsType(source, R.id.tv_reply_count, "field 'tvReplyCount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
        target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
        ivCloseRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivEvaluateHeader = Utils.findRequiredViewAsType(source, R.id.iv_evaluate_header, "field 'ivEvaluateHeader'", CircleImageView.class);
        target.tvCommentMan = Utils.findRequiredViewAsType(source, R.id.tv_comment_man, "field 'tvCommentMan'", TextView.class);
        target.tvEvaluateContent = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_content, "field 'tvEvaluateContent'", TextView.class);
        target.tvCommitTime = Utils.findRequiredViewAsType(source, R.id.tv_commit_time, "field 'tvCommitTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_comment_like, "field 'ivCommentLike' and method 'onViewClicked'");
        target.ivCommentLike = Utils.castView(view, R.id.iv_comment_like, "field 'ivCommentLike'", ImageView.class);
        ivCommentLikeRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvCommentLikeCount = Utils.findRequiredViewAsType(source, R.id.tv_comment_like_count, "field 'tvCommentLikeCount'", TextView.class);
        target.rcyReply = Utils.findRequiredViewAsType(source, R.id.rcy_reply, "field 'rcyReply'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_comment, "field 'tvComment' and method 'onViewClicked'");
        target.tvComment = Utils.castView(view, R.id.tv_comment, "field 'tvComment'", TextView.class);
        tvCommentRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.bottomLl = Utils.findRequiredViewAsType(source, R.id.bottom_ll, "field 'bottomLl'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.im_news_good, "field 'imNewsGood' and method 'onViewClicked'");
        target.imNewsGood = Utils.castView(view, R.id.im_news_good, "field 'imNewsGood'", ImageView.class);
        imNewsGoodRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.edit_conment = Utils.findRequiredViewAsType(source, R.id.edit_conment, "field 'edit_conment'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_issue, "field 'tvIssue' and method 'onViewClicked'");
        target.tvIssue = Utils.castView(view, R.id.tv_issue, "field 'tvIssue'", TextView.class);
        tvIssueRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.every_day_show = Utils.findRequiredViewAsType(source, R.id.every_day_show, "field 'every_day_show'", LinearLayout.class);
        // This field is looked up under R.id.srl_reply, whose name differs from the field name, so
        // a layout change must keep that id.
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_reply, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        // Takes the target into a local and nulls the field before any other step, so a repeated
        // unbind throws instead of clearing twice.
        CommentDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing every bound field drops the activity's references to its views, so they can be
        // released after unbinding.
        target.clyRootView = null;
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
        target.smartRefreshLayout = null;

        // The anonymous listeners capture the target, so each one is removed from its view before
        // the reference is dropped.
        clyRootViewRef.setOnClickListener(null);
        clyRootViewRef = null;
        ivCloseRef.setOnClickListener(null);
        ivCloseRef = null;
        ivCommentLikeRef.setOnClickListener(null);
        ivCommentLikeRef = null;
        tvCommentRef.setOnClickListener(null);
        tvCommentRef = null;
        imNewsGoodRef.setOnClickListener(null);
        imNewsGoodRef = null;
        tvIssueRef.setOnClickListener(null);
        tvIssueRef = null;
    }
}
