/*
 * Binds ShopDetailsActivity's @BindView fields to the views in its layout and routes clicks on
 * eight of them to onViewClicked. The constructor looks up each view by id from a root view, casts
 * it to the field's type and stores it on the target. For clickable views it also keeps its own
 * reference, so unbind can later remove the listener. unbind may run once: it nulls the target's
 * fields and detaches every listener.
 */
package com.calbenia.citywindow.mall.shop.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbenia.citywindow.R;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

/**
 * Implements ButterKnife's Unbinder, so the owner can release all bindings with a single unbind
 * call.
 */
public class ShopDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then serves as the marker that the bindings are already cleared.
   */
  private ShopDetailsActivity target;

  /**
   * Clickable views are kept here, apart from the target's fields, so unbind can still reach them
   * after it has nulled those fields.
   */
  private View backIvView;
  private View shopCreditTipsIvView;
  private View shopIdcardInfoTvView;
  private View shopQrcodeTvView;
  private View shopBottomTvView;
  private View shopDetailsMoreIvView;
  private View shopDetailsShareIvView;
  private View shopAddGuanzhuTvView;

  /**
   * Searches the whole window by using the decor view as the root for every lookup.
   */
  public ShopDetailsActivity_ViewBinding(ShopDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required: a missing id or a view of the wrong type throws, with the description
   * string naming the field and method involved.
   */
  public ShopDetailsActivity_ViewBinding(final ShopDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views use findRequiredView and castView as two separate steps, so the same View
    // object is stored, cast and given a listener.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    backIvView = view;
    // ButterKnife's debouncing listener suppresses rapid repeat clicks before passing the view to
    // onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler need only a typed lookup and no stored reference.
    target.shopHeadIv = Utils.findRequiredViewAsType(source, R.id.shop_head_iv, "field 'shopHeadIv'", ImageView.class);
    target.shopNameTv = Utils.findRequiredViewAsType(source, R.id.shop_name_tv, "field 'shopNameTv'", TextView.class);
    target.shopFollowTv = Utils.findRequiredViewAsType(source, R.id.shop_follow_tv, "field 'shopFollowTv'", TextView.class);
    target.startview = Utils.findRequiredViewAsType(source, R.id.startview, "field 'startview'", MaterialRatingBar.class);
    view = Utils.findRequiredView(source, R.id.shop_credit_tips_iv, "field 'shopCreditTipsIv' and method 'onViewClicked'");
    target.shopCreditTipsIv = Utils.castView(view, R.id.shop_credit_tips_iv, "field 'shopCreditTipsIv'", ImageView.class);
    shopCreditTipsIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shopCommentScoreTv = Utils.findRequiredViewAsType(source, R.id.shop_comment_score_tv, "field 'shopCommentScoreTv'", TextView.class);
    target.shopCommentLevelTv = Utils.findRequiredViewAsType(source, R.id.shop_comment_level_tv, "field 'shopCommentLevelTv'", TextView.class);
    target.shopFuwuScoreTv = Utils.findRequiredViewAsType(source, R.id.shop_fuwu_score_tv, "field 'shopFuwuScoreTv'", TextView.class);
    target.shopFuwuLevelTv = Utils.findRequiredViewAsType(source, R.id.shop_fuwu_level_tv, "field 'shopFuwuLevelTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shop_idcard_info_tv, "field 'shopIdcardInfoTv' and method 'onViewClicked'");
    target.shopIdcardInfoTv = Utils.castView(view, R.id.shop_idcard_info_tv, "field 'shopIdcardInfoTv'", TextView.class);
    shopIdcardInfoTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_qrcode_tv, "field 'shopQrcodeTv' and method 'onViewClicked'");
    target.shopQrcodeTv = Utils.castView(view, R.id.shop_qrcode_tv, "field 'shopQrcodeTv'", TextView.class);
    shopQrcodeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shopDecTv = Utils.findRequiredViewAsType(source, R.id.shop_dec_tv, "field 'shopDecTv'", TextView.class);
    target.shopAddressTv = Utils.findRequiredViewAsType(source, R.id.shop_address_tv, "field 'shopAddressTv'", TextView.class);
    target.shopTimeTv = Utils.findRequiredViewAsType(source, R.id.shop_time_tv, "field 'shopTimeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shop_bottom_tv, "field 'shopBottomTv' and method 'onViewClicked'");
    target.shopBottomTv = Utils.castView(view, R.id.shop_bottom_tv, "field 'shopBottomTv'", RelativeLayout.class);
    shopBottomTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_details_more_iv, "field 'shopDetailsMoreIv' and method 'onViewClicked'");
    target.shopDetailsMoreIv = Utils.castView(view, R.id.shop_details_more_iv, "field 'shopDetailsMoreIv'", ImageView.class);
    shopDetailsMoreIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_details_share_iv, "field 'shopDetailsShareIv' and method 'onViewClicked'");
    target.shopDetailsShareIv = Utils.castView(view, R.id.shop_details_share_iv, "field 'shopDetailsShareIv'", ImageView.class);
    shopDetailsShareIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_add_guanzhu_tv, "field 'shopAddGuanzhuTv' and method 'onViewClicked'");
    target.shopAddGuanzhuTv = Utils.castView(view, R.id.shop_add_guanzhu_tv, "field 'shopAddGuanzhuTv'", TextView.class);
    shopAddGuanzhuTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The background image view is bound last; initDefaultView loads into it only when the shop
    // has a background URL.
    target.shopBgIv = Utils.findRequiredViewAsType(source, R.id.shop_bg_iv, "field 'shopBgIv'", ImageView.class);
  }

  /**
   * A second call throws IllegalStateException, because the first call has already set target to
   * null.
   */
  @Override
  public void unbind() {
    ShopDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields are, so the guard above also catches a call that
    // happens while fields are still being nulled.
    this.target = null;

    // Nulling every bound field drops the activity's references to its views.
    target.backIv = null;
    target.shopHeadIv = null;
    target.shopNameTv = null;
    target.shopFollowTv = null;
    target.startview = null;
    target.shopCreditTipsIv = null;
    target.shopCommentScoreTv = null;
    target.shopCommentLevelTv = null;
    target.shopFuwuScoreTv = null;
    target.shopFuwuLevelTv = null;
    target.shopIdcardInfoTv = null;
    target.shopQrcodeTv = null;
    target.shopDecTv = null;
    target.shopAddressTv = null;
    target.shopTimeTv = null;
    target.shopBottomTv = null;
    target.shopDetailsMoreIv = null;
    target.shopDetailsShareIv = null;
    target.shopAddGuanzhuTv = null;
    target.shopBgIv = null;

    // Each anonymous listener captured target, so the listeners are removed from the views to drop
    // that reference as well.
    backIvView.setOnClickListener(null);
    backIvView = null;
    shopCreditTipsIvView.setOnClickListener(null);
    shopCreditTipsIvView = null;
    shopIdcardInfoTvView.setOnClickListener(null);
    shopIdcardInfoTvView = null;
    shopQrcodeTvView.setOnClickListener(null);
    shopQrcodeTvView = null;
    shopBottomTvView.setOnClickListener(null);
    shopBottomTvView = null;
    shopDetailsMoreIvView.setOnClickListener(null);
    shopDetailsMoreIvView = null;
    shopDetailsShareIvView.setOnClickListener(null);
    shopDetailsShareIvView = null;
    shopAddGuanzhuTvView.setOnClickListener(null);
    shopAddGuanzhuTvView = null;
  }
}
