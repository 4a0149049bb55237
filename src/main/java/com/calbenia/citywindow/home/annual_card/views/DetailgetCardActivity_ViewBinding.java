/*
 * Connects DetailgetCardActivity's fields to views in its layout and routes clicks on eleven of
 * them to the activity's single onClick method. The constructor looks up each view by id and fails
 * if one is missing or of the wrong type. It keeps the clickable views so unbind can detach their
 * listeners later. unbind clears every field and listener once and refuses a second call, so the
 * activity must not touch the bound fields after it.
 */
package com.calbenia.citywindow.home.annual_card.views;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.FalsifyHeader;
import com.scwang.smartrefresh.layout.header.TwoLevelHeader;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbenia.citywindow.R;

public class DetailgetCardActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here means the bindings were already
   * released.
   */
  private DetailgetCardActivity target;

  /**
   * Each view field keeps a clickable view only so unbind can remove its listener; views with no
   * click handler are not kept.
   */
  private View viewSecondFloor;

  private View viewRlMoreScenic;

  private View viewShareBtn;

  private View viewHeader;

  private View viewRlPrepaidCard;

  private View viewRlAllcard;

  private View viewRlUseAuthority;

  private View viewImDcmore;

  private View viewTvOpenService;

  private View viewDtFinsh;

  private View viewImQrcode;

  /**
   * Binds against the window's decor view, so the activity's content must already be set before
   * this runs.
   */
  @UiThread
  public DetailgetCardActivity_ViewBinding(DetailgetCardActivity target) {
    // Delegates to the two-argument form, which does all the lookups.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous listeners can capture it. Those listeners would keep calling
   * the activity unless they are removed, which unbind does.
   */
  @UiThread
  public DetailgetCardActivity_ViewBinding(final DetailgetCardActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType looks up the id in source and casts the result. The quoted text names
    // the field and appears in the error raised when the view is absent.
    target.mImDetailCard = Utils.findRequiredViewAsType(source, R.id.im_detail_card, "field 'mImDetailCard'", ImageView.class);
    target.mSecondFloorContent = Utils.findRequiredViewAsType(source, R.id.second_floor_content, "field 'mSecondFloorContent'", FrameLayout.class);
    // A clickable view is fetched untyped first, cast separately, then stored and given a
    // listener. The same local view is reused for each one.
    view = Utils.findRequiredView(source, R.id.second_floor, "field 'mSecond_floor' and method 'onClick'");
    target.mSecond_floor = Utils.castView(view, R.id.second_floor, "field 'mSecond_floor'", ImageView.class);
    viewSecondFloor = view;
    // DebouncingOnClickListener drops a tap that arrives before clicks are re-enabled on the main
    // thread. That state is shared by all such listeners, so when two bound views are tapped
    // almost together, only the first tap runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every bound click goes to the same onClick, so the activity must branch on the view's
        // id. For example, a tap on rl_allcard arrives with p0 being that RelativeLayout.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_more_scenic, "field 'mRlMoreScenic' and method 'onClick'");
    target.mRlMoreScenic = Utils.castView(view, R.id.rl_more_scenic, "field 'mRlMoreScenic'", RelativeLayout.class);
    viewRlMoreScenic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are only assigned to fields and are not tracked for unbinding.
    target.mFalsify = Utils.findRequiredViewAsType(source, R.id.falsify, "field 'mFalsify'", FalsifyHeader.class);
    view = Utils.findRequiredView(source, R.id.share_btn, "field 'shareBtn' and method 'onClick'");
    target.shareBtn = Utils.castView(view, R.id.share_btn, "field 'shareBtn'", ImageView.class);
    viewShareBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.validity_time = Utils.findRequiredViewAsType(source, R.id.validity_time, "field 'validity_time'", TextView.class);
    target.mImMore = Utils.findRequiredViewAsType(source, R.id.im_more, "field 'mImMore'", ImageView.class);
    target.mToolDt = Utils.findRequiredViewAsType(source, R.id.tool_dt, "field 'mToolDt'", Toolbar.class);
    // The header is both stored as a TwoLevelHeader and made clickable, so a failed cast here
    // stops binding before its listener is set.
    view = Utils.findRequiredView(source, R.id.header, "field 'mHeader' and method 'onClick'");
    target.mHeader = Utils.castView(view, R.id.header, "field 'mHeader'", TwoLevelHeader.class);
    viewHeader = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_prepaid_card, "field 'mRlPrepaidCard' and method 'onClick'");
    target.mRlPrepaidCard = Utils.castView(view, R.id.rl_prepaid_card, "field 'mRlPrepaidCard'", RelativeLayout.class);
    viewRlPrepaidCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_allcard, "field 'mRlAllcard' and method 'onClick'");
    target.mRlAllcard = Utils.castView(view, R.id.rl_allcard, "field 'mRlAllcard'", RelativeLayout.class);
    viewRlAllcard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRlCardNum = Utils.findRequiredViewAsType(source, R.id.rl_card_num, "field 'mRlCardNum'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_use_authority, "field 'mRlUseAuthority' and method 'onClick'");
    target.mRlUseAuthority = Utils.castView(view, R.id.rl_use_authority, "field 'mRlUseAuthority'", RelativeLayout.class);
    viewRlUseAuthority = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.im_dcmore, "field 'mImDcmore' and method 'onClick'");
    target.mImDcmore = Utils.castView(view, R.id.im_dcmore, "field 'mImDcmore'", ImageView.class);
    viewImDcmore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRls = Utils.findRequiredViewAsType(source, R.id.rls, "field 'mRls'", RelativeLayout.class);
    target.mTvCardNum = Utils.findRequiredViewAsType(source, R.id.tv_card_num, "field 'mTvCardNum'", TextView.class);
    target.mTvVerifycard = Utils.findRequiredViewAsType(source, R.id.tv_verifycard, "field 'mTvVerifycard'", TextView.class);
    target.mTvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'mTvAmount'", TextView.class);
    target.mTvToReceive = Utils.findRequiredViewAsType(source, R.id.tv_to_receive, "field 'mTvToReceive'", TextView.class);
    target.mSmart_dc = Utils.findRequiredViewAsType(source, R.id.smart_dc, "field 'mSmart_dc'", SmartRefreshLayout.class);
    // Field names must match the activity's declarations exactly, for example mTvopenSerivce for
    // tv_open_service. Renaming a field in the activity needs the same change here.
    view = Utils.findRequiredView(source, R.id.tv_open_service, "field 'mTvopenSerivce' and method 'onClick'");
    target.mTvopenSerivce = Utils.castView(view, R.id.tv_open_service, "field 'mTvopenSerivce'", TextView.class);
    viewTvOpenService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The layout id and the field name differ here (tv_dtcardname goes into mDtCardname); only the
    // id decides which view is found.
    target.mDtCardname = Utils.findRequiredViewAsType(source, R.id.tv_dtcardname, "field 'mDtCardname'", TextView.class);
    target.mImCardicon = Utils.findRequiredViewAsType(source, R.id.im_cardicon, "field 'mImCardicon'", ImageView.class);
    target.mTvDtStates = Utils.findRequiredViewAsType(source, R.id.tv_dt_states, "field 'mTvDtStates'", TextView.class);
    target.mContentPanel = Utils.findRequiredViewAsType(source, R.id.contentPanel, "field 'mContentPanel'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.dt_finsh, "field 'mDtFinsh' and method 'onClick'");
    target.mDtFinsh = Utils.castView(view, R.id.dt_finsh, "field 'mDtFinsh'", TextView.class);
    viewDtFinsh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.im_qrcode, "field 'mImQrcode' and method 'onClick'");
    target.mImQrcode = Utils.castView(view, R.id.im_qrcode, "field 'mImQrcode'", ImageView.class);
    viewImQrcode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * CallSuper requires any subclass that overrides unbind to call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local variable so the field can be cleared before the views are released.
    DetailgetCardActivity target = this.target;
    // A second call finds target already null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a failure below still leaves the binding marked as released.
    this.target = null;

    // Nulling the activity's fields lets the views be collected even if the activity object lives
    // on.
    target.mImDetailCard = null;
    target.mSecondFloorContent = null;
    target.mSecond_floor = null;
    target.mRlMoreScenic = null;
    target.mFalsify = null;
    target.shareBtn = null;
    target.validity_time = null;
    target.mImMore = null;
    target.mToolDt = null;
    target.mHeader = null;
    target.mRlPrepaidCard = null;
    target.mRlAllcard = null;
    target.mRlCardNum = null;
    target.mRlUseAuthority = null;
    target.mImDcmore = null;
    target.mRls = null;
    target.mTvCardNum = null;
    target.mTvVerifycard = null;
    target.mTvAmount = null;
    target.mTvToReceive = null;
    target.mSmart_dc = null;
    target.mTvopenSerivce = null;
    target.mDtCardname = null;
    target.mImCardicon = null;
    target.mTvDtStates = null;
    target.mContentPanel = null;
    target.mDtFinsh = null;
    target.mImQrcode = null;

    // Removing the listeners stops the captured target from being called for later taps on views
    // still on screen.
    viewSecondFloor.setOnClickListener(null);
    viewSecondFloor = null;
    viewRlMoreScenic.setOnClickListener(null);
    viewRlMoreScenic = null;
    viewShareBtn.setOnClickListener(null);
    viewShareBtn = null;
    viewHeader.setOnClickListener(null);
    viewHeader = null;
    viewRlPrepaidCard.setOnClickListener(null);
    viewRlPrepaidCard = null;
    viewRlAllcard.setOnClickListener(null);
    viewRlAllcard = null;
    viewRlUseAuthority.setOnClickListener(null);
    viewRlUseAuthority = null;
    viewImDcmore.setOnClickListener(null);
    viewImDcmore = null;
    viewTvOpenService.setOnClickListener(null);
    viewTvOpenService = null;
    viewDtFinsh.setOnClickListener(null);
    viewDtFinsh = null;
    viewImQrcode.setOnClickListener(null);
    viewImQrcode = null;
  }
}
