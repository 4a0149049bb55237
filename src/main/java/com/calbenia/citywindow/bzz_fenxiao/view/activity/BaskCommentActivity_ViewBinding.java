/*
 * Connects BaskCommentActivity to the views of its layout. The constructor looks up each required
 * view under the given root, casts it to the field's type, stores it on the activity, and hooks
 * the back and right bars to the activity's onViewClicked. unbind reverses this once: it drops
 * every stored view, detaches both click listeners and clears the target, so a second call throws.
 * Lookup starts from the window's decor view or the given root, so the activity's layout must
 * already be set.
 */
package com.calbenia.citywindow.bzz_fenxiao.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbenia.citywindow.R;
import com.zhy.view.flowlayout.TagFlowLayout;
import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class BaskCommentActivity_ViewBinding implements Unbinder {
  /**
   * target is the activity being bound. It becomes null after unbind, which is how a repeat unbind
   * is detected.
   */
  private BaskCommentActivity target;

  /**
   * The two clickable views are kept so unbind can remove their listeners even after the
   * activity's fields are cleared.
   */
  private View llBackView;

  private View llRightView;

  /**
   * Uses the window's decor view as the root, so every id is searched across the whole window.
   */
  public BaskCommentActivity_ViewBinding(BaskCommentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BaskCommentActivity_ViewBinding(final BaskCommentActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, with this description in its message, when
    // the id is absent. A layout missing ll_back therefore fails here instead of later.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    // castView throws if the found view is not a LinearLayout.
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    // The debouncing listener drops quick repeat clicks. Its anonymous class holds target, which
    // is why unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The right bar calls the same onViewClicked as the back bar, so the handler has to tell them
    // apart by the passed view.
    view = Utils.findRequiredView(source, R.id.ll_right, "field 'llRight' and method 'onViewClicked'");
    target.llRight = Utils.castView(view, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    llRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The rest are plain lookups with no listeners. Each is required, so any missing id stops the
    // binding with an exception.
    target.baskCommentName = Utils.findRequiredViewAsType(source, R.id.bask_comment_name, "field 'baskCommentName'", TextView.class);
    target.baskCommentCommodityEt = Utils.findRequiredViewAsType(source, R.id.bask_comment_commodity_et, "field 'baskCommentCommodityEt'", EditText.class);
    target.baskCommentAddimgsRecy = Utils.findRequiredViewAsType(source, R.id.bask_comment_addimgs_recy, "field 'baskCommentAddimgsRecy'", RecyclerView.class);
    target.baskCommentFlowlayout = Utils.findRequiredViewAsType(source, R.id.bask_comment_flowlayout, "field 'baskCommentFlowlayout'", TagFlowLayout.class);
    target.baskCommentNimingCheck = Utils.findRequiredViewAsType(source, R.id.bask_comment_niming_check, "field 'baskCommentNimingCheck'", ImageView.class);
    target.baskCommentNimingLin = Utils.findRequiredViewAsType(source, R.id.bask_comment_niming_lin, "field 'baskCommentNimingLin'", LinearLayout.class);
    target.tvRightText = Utils.findRequiredViewAsType(source, R.id.tv_right_text, "field 'tvRightText'", TextView.class);
    target.baskCommentRatingbar = Utils.findRequiredViewAsType(source, R.id.bask_comment_ratingbar, "field 'baskCommentRatingbar'", MaterialRatingBar.class);
    target.baskCommentCommodityEt2 = Utils.findRequiredViewAsType(source, R.id.bask_comment_commodity_et2, "field 'baskCommentCommodityEt2'", EditText.class);
    target.baskCommentImg = Utils.findRequiredViewAsType(source, R.id.bask_comment_img, "field 'baskCommentImg'", ImageView.class);
    // Four rating rows follow, gouwu, kuaidi, songhuo and peisong, each bound as a rating bar, a
    // text and a row layout.
    target.baskCommentGouwuStar = Utils.findRequiredViewAsType(source, R.id.bask_comment_gouwu_star, "field 'baskCommentGouwuStar'", MaterialRatingBar.class);
    target.baskCommentGouwuTxt = Utils.findRequiredViewAsType(source, R.id.bask_comment_gouwu_txt, "field 'baskCommentGouwuTxt'", TextView.class);
    target.baskCommentGouwuLin = Utils.findRequiredViewAsType(source, R.id.bask_comment_gouwu_lin, "field 'baskCommentGouwuLin'", LinearLayout.class);
    target.baskCommentKuaidiStar = Utils.findRequiredViewAsType(source, R.id.bask_comment_kuaidi_star, "field 'baskCommentKuaidiStar'", MaterialRatingBar.class);
    target.baskCommentKuaidiTxt = Utils.findRequiredViewAsType(source, R.id.bask_comment_kuaidi_txt, "field 'baskCommentKuaidiTxt'", TextView.class);
    target.baskCommentKuaidiLin = Utils.findRequiredViewAsType(source, R.id.bask_comment_kuaidi_lin, "field 'baskCommentKuaidiLin'", LinearLayout.class);
    target.baskCommentSonghuoStar = Utils.findRequiredViewAsType(source, R.id.bask_comment_songhuo_star, "field 'baskCommentSonghuoStar'", MaterialRatingBar.class);
    target.baskCommentSonghuoTxt = Utils.findRequiredViewAsType(source, R.id.bask_comment_songhuo_txt, "field 'baskCommentSonghuoTxt'", TextView.class);
    target.baskCommentSonghuoLin = Utils.findRequiredViewAsType(source, R.id.bask_comment_songhuo_lin, "field 'baskCommentSonghuoLin'", LinearLayout.class);
    target.baskCommentPeisongStar = Utils.findRequiredViewAsType(source, R.id.bask_comment_peisong_star, "field 'baskCommentPeisongStar'", MaterialRatingBar.class);
    target.baskCommentPeisongTxt = Utils.findRequiredViewAsType(source, R.id.bask_comment_peisong_txt, "field 'baskCommentPeisongTxt'", TextView.class);
    target.baskCommentPeisongLin = Utils.findRequiredViewAsType(source, R.id.bask_comment_peisong_lin, "field 'baskCommentPeisongLin'", LinearLayout.class);
    target.baskCommentRatingbarTv = Utils.findRequiredViewAsType(source, R.id.bask_comment_ratingbar_tv, "field 'baskCommentRatingbarTv'", TextView.class);
    target.baskCommentStarLin = Utils.findRequiredViewAsType(source, R.id.bask_comment_star_lin, "field 'baskCommentStarLin'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // target is copied to a local before the field is cleared, so the field resets below can still
    // run while a repeat call already sees null.
    BaskCommentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the views be released with the activity. Any use of them after
    // unbind throws NullPointerException.
    target.llBack = null;
    target.llRight = null;
    target.baskCommentName = null;
    target.baskCommentCommodityEt = null;
    target.baskCommentAddimgsRecy = null;
    target.baskCommentFlowlayout = null;
    target.baskCommentNimingCheck = null;
    target.baskCommentNimingLin = null;
    target.tvRightText = null;
    target.baskCommentRatingbar = null;
    target.baskCommentCommodityEt2 = null;
    target.baskCommentImg = null;
    target.baskCommentGouwuStar = null;
    target.baskCommentGouwuTxt = null;
    target.baskCommentGouwuLin = null;
    target.baskCommentKuaidiStar = null;
    target.baskCommentKuaidiTxt = null;
    target.baskCommentKuaidiLin = null;
    target.baskCommentSonghuoStar = null;
    target.baskCommentSonghuoTxt = null;
    target.baskCommentSonghuoLin = null;
    target.baskCommentPeisongStar = null;
    target.baskCommentPeisongTxt = null;
    target.baskCommentPeisongLin = null;
    target.baskCommentRatingbarTv = null;
    target.baskCommentStarLin = null;

    // Listeners are removed through the stored views, since the activity's fields are already null
    // at this point.
    llBackView.setOnClickListener(null);
    llBackView = null;
    llRightView.setOnClickListener(null);
    llRightView = null;
  }
}
