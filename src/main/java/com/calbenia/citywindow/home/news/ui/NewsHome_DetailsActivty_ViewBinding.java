/*
 * Connects NewsHome_DetailsActivty's view fields and click handler to its layout. The constructor
 * looks up each id under the source view and casts it into the matching field. For the clickable
 * views it also installs a debouncing listener that forwards to target.onViewClicked. Those
 * clickable views are kept in private fields so unbind can remove their listeners later. unbind
 * may run only once; afterwards the activity fields and the kept views are all null.
 */
package com.calbenia.citywindow.home.news.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.calbenia.citywindow.R;

/**
 * @类描述: NewsHome_DetailsActivty
 */
public class NewsHome_DetailsActivty_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared at the start of unbind; a null value means the bindings
   * were already released.
   */
  private NewsHome_DetailsActivty target;

  /**
   * Each field below holds a view that got a listener, whatever target field it was also cast
   * into. unbind walks them to drop those listeners.
   */
  private View viewNewsFinsh;
  private View viewNewsshareBtn;
  private View viewTvGoodNum;
  private View viewImNewsDislike;
  private View viewImNewsWxchat;
  private View viewImNewsFriendCircle;
  private View viewTvComment;
  private View viewImNewsComment;
  private View viewNewsStar;
  private View viewImNewsGood;
  private View viewTvIssue;
  private View viewRlBackgood;
  private View viewRlNews;

  /**
   * Uses the window's decor view as the root, so every id below is searched through the activity's
   * whole view tree. It must run after the content view is set, or the required lookups throw.
   */
  public NewsHome_DetailsActivty_ViewBinding(NewsHome_DetailsActivty target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for every id. target is final so the anonymous listeners can call
   * back into it.
   */
  public NewsHome_DetailsActivty_ViewBinding(final NewsHome_DetailsActivty target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing under source and puts the description string
    // in the message. castView then throws if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.news_finsh, "field 'newsFinsh' and method 'onViewClicked'");
    target.newsFinsh = Utils.castView(view, R.id.news_finsh, "field 'newsFinsh'", TextView.class);
    viewNewsFinsh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      // DebouncingOnClickListener ignores further clicks until its posted reset runs on the main
      // thread, so a quick double tap reaches onViewClicked once. Every clickable view here goes
      // to that same method, which must tell them apart by the view passed in.
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.newsshare_btn, "field 'newsshareBtn' and method 'onViewClicked'");
    target.newsshareBtn = Utils.castView(view, R.id.newsshare_btn, "field 'newsshareBtn'", ImageView.class);
    viewNewsshareBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // newsGood is bound but gets no listener, so no view is kept for it. findRequiredViewAsType
    // does the lookup and the cast in one call.
    target.newsGood = Utils.findRequiredViewAsType(source, R.id.news_good, "field 'newsGood'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_good_num, "field 'tvGoodNum' and method 'onViewClicked'");
    target.tvGoodNum = Utils.castView(view, R.id.tv_good_num, "field 'tvGoodNum'", TextView.class);
    viewTvGoodNum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.im_news_dislike, "field 'imNewsDislike' and method 'onViewClicked'");
    target.imNewsDislike = Utils.castView(view, R.id.im_news_dislike, "field 'imNewsDislike'", ImageView.class);
    viewImNewsDislike = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.im_news_wxchat, "field 'imNewsWxchat' and method 'onViewClicked'");
    target.imNewsWxchat = Utils.castView(view, R.id.im_news_wxchat, "field 'imNewsWxchat'", ImageView.class);
    viewImNewsWxchat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.im_news_friend_circle, "field 'imNewsFriendCircle' and method 'onViewClicked'");
    target.imNewsFriendCircle = Utils.castView(view, R.id.im_news_friend_circle, "field 'imNewsFriendCircle'", ImageView.class);
    viewImNewsFriendCircle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_comment, "field 'tvComment' and method 'onViewClicked'");
    target.tvComment = Utils.castView(view, R.id.tv_comment, "field 'tvComment'", TextView.class);
    viewTvComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.im_news_comment, "field 'imNewsComment' and method 'onViewClicked'");
    target.imNewsComment = Utils.castView(view, R.id.im_news_comment, "field 'imNewsComment'", ImageView.class);
    viewImNewsComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.news_star, "field 'newsStar' and method 'onViewClicked'");
    target.newsStar = Utils.castView(view, R.id.news_star, "field 'newsStar'", ImageView.class);
    viewNewsStar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.im_news_good, "field 'imNewsGood' and method 'onViewClicked'");
    target.imNewsGood = Utils.castView(view, R.id.im_news_good, "field 'imNewsGood'", ImageView.class);
    viewImNewsGood = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // bottomLl is a plain field with no click handling.
    target.bottomLl = Utils.findRequiredViewAsType(source, R.id.bottom_ll, "field 'bottomLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_issue, "field 'tvIssue' and method 'onViewClicked'");
    target.tvIssue = Utils.castView(view, R.id.tv_issue, "field 'tvIssue'", TextView.class);
    viewTvIssue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // every_day_show and toolDt are plain lookups; neither gets a listener.
    target.every_day_show = Utils.findRequiredViewAsType(source, R.id.every_day_show, "field 'every_day_show'", LinearLayout.class);
    target.toolDt = Utils.findRequiredViewAsType(source, R.id.tool_dt, "field 'toolDt'", Toolbar.class);
    // The whole RelativeLayout is clickable, so a tap anywhere inside it that no child handles
    // reaches onViewClicked.
    view = Utils.findRequiredView(source, R.id.rl_backgood, "field 'rlBackgood' and method 'onViewClicked'");
    target.rlBackgood = Utils.castView(view, R.id.rl_backgood, "field 'rlBackgood'", RelativeLayout.class);
    viewRlBackgood = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views (refresh layout, progress bar, comment input, scroll view, comment list
    // and counters) are fields only, with no click handling.
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
    target.progress_bar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progress_bar'", ProgressBar.class);
    target.edit_conment = Utils.findRequiredViewAsType(source, R.id.edit_conment, "field 'edit_conment'", EditText.class);
    target.news_nestscroll = Utils.findRequiredViewAsType(source, R.id.news_nestscroll, "field 'news_nestscroll'", NestedScrollView.class);
    target.rcvComment = Utils.findRequiredViewAsType(source, R.id.recycle_comment, "field 'rcvComment'", RecyclerView.class);
    target.tvNoComment = Utils.findRequiredViewAsType(source, R.id.tv_no_comment, "field 'tvNoComment'", TextView.class);
    target.tvBottomCommentCount = Utils.findRequiredViewAsType(source, R.id.tv_bottom_comment_count, "field 'tvBottomCommentCount'", TextView.class);
    // rl_news has a listener but no target field, so it is never cast and only viewRlNews holds
    // it; its description names just the method.
    view = Utils.findRequiredView(source, R.id.rl_news, "method 'onViewClicked'");
    viewRlNews = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases the activity's references to its views so they can be collected once the activity
   * goes away.
   */
  @Override
  public void unbind() {
    NewsHome_DetailsActivty target = this.target;
    // A second call throws IllegalStateException instead of running the clears again, since the
    // kept views below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These resets follow the constructor's order. A field added to the constructor must also be
    // nulled here, or the activity keeps holding the view.
    target.newsFinsh = null;
    target.newsshareBtn = null;
    target.newsGood = null;
    target.tvGoodNum = null;
    target.imNewsDislike = null;
    target.imNewsWxchat = null;
    target.imNewsFriendCircle = null;
    target.tvComment = null;
    target.imNewsComment = null;
    target.newsStar = null;
    target.imNewsGood = null;
    target.bottomLl = null;
    target.tvIssue = null;
    target.every_day_show = null;
    target.toolDt = null;
    target.rlBackgood = null;
    target.smart = null;
    target.progress_bar = null;
    target.edit_conment = null;
    target.news_nestscroll = null;
    target.rcvComment = null;
    target.tvNoComment = null;
    target.tvBottomCommentCount = null;

    // Removing each listener drops the anonymous listener's reference to target, and then the kept
    // view itself is released. viewRlNews is the only way to reach rl_news's listener, since it
    // has no target field.
    viewNewsFinsh.setOnClickListener(null);
    viewNewsFinsh = null;
    viewNewsshareBtn.setOnClickListener(null);
    viewNewsshareBtn = null;
    viewTvGoodNum.setOnClickListener(null);
    viewTvGoodNum = null;
    viewImNewsDislike.setOnClickListener(null);
    viewImNewsDislike = null;
    viewImNewsWxchat.setOnClickListener(null);
    viewImNewsWxchat = null;
    viewImNewsFriendCircle.setOnClickListener(null);
    viewImNewsFriendCircle = null;
    viewTvComment.setOnClickListener(null);
    viewTvComment = null;
    viewImNewsComment.setOnClickListener(null);
    viewImNewsComment = null;
    viewNewsStar.setOnClickListener(null);
    viewNewsStar = null;
    viewImNewsGood.setOnClickListener(null);
    viewImNewsGood = null;
    viewTvIssue.setOnClickListener(null);
    viewTvIssue = null;
    viewRlBackgood.setOnClickListener(null);
    viewRlBackgood = null;
    viewRlNews.setOnClickListener(null);
    viewRlNews = null;
  }
}
