/*
 * Connects EnterParkMainActivity's view fields to views in its layout and routes clicks on ten of
 * those views to the activity's viewClick method; unbind undoes all of it. The constructor looks
 * up each id under source and assigns the typed view to the matching field on target. For each
 * clickable view it also keeps the view in a private field and installs a debouncing listener.
 * unbind must run once, after construction and before the activity is discarded. It nulls every
 * bound field, clears each stored listener and drops the references. Both halves must cover the
 * same views, or a field or listener would outlive the binding.
 */
package com.calbenia.citywindow.home.enter_park.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.FalsifyHeader;
import com.scwang.smartrefresh.layout.header.TwoLevelHeader;
import com.youth.banner.Banner;
import com.calbenia.citywindow.R;

public class EnterParkMainActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a second call.
   */
  private EnterParkMainActivity target;

  /**
   * Each of these fields holds one clicked view so that unbind can remove its listener. The
   * listeners capture target, so leaving them set would keep the activity reachable through the
   * view.
   */
  private View view7f0903b2;

  private View view7f090119;

  private View view7f0901f4;

  private View view7f09010e;

  private View view7f09006f;

  private View view7f09029e;

  private View view7f09006c;

  private View view7f09039b;

  private View view7f0905a7;

  private View view7f0901f6;

  /**
   * Searches the window's decor view, so the activity's content view must already be set when this
   * runs, or the required lookups fail.
   */
  public EnterParkMainActivity_ViewBinding(EnterParkMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Accepts any root view, so the same bindings can be made against a view other than the decor
   * view.
   */
  public EnterParkMainActivity_ViewBinding(final EnterParkMainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, when the id is absent. A layout missing any
    // of these ids therefore fails here rather than later through a null field.
    target.baner_ep = Utils.findRequiredViewAsType(source, R.id.baner_ep, "field 'baner_ep'", Banner.class);
    target.mTipsTv = Utils.findRequiredViewAsType(source, R.id.tips_tv, "field 'mTipsTv'", TextView.class);
    // Lookup and cast are split so the same view can fill mBackTv and also receive a listener. The
    // description string only feeds error messages.
    view = Utils.findRequiredView(source, R.id.left_back_iv, "field 'mBackTv' and method 'viewClick'");
    target.mBackTv = Utils.castView(view, R.id.left_back_iv, "field 'mBackTv'", ImageView.class);
    view7f0903b2 = view;
    // Every listener forwards the clicked view to the same viewClick method, which has to tell the
    // views apart by their ids. The debouncing base class drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.mTitleRl = Utils.findRequiredViewAsType(source, R.id.title_rl, "field 'mTitleRl'", RelativeLayout.class);
    target.mHeadRl = Utils.findRequiredViewAsType(source, R.id.head_rl, "field 'mHeadRl'", RelativeLayout.class);
    target.mAddDesktopRl = Utils.findRequiredViewAsType(source, R.id.add_desktop_rl, "field 'mAddDesktopRl'", RelativeLayout.class);
    target.mRefreshll = Utils.findRequiredViewAsType(source, R.id.refresh_ll, "field 'mRefreshll'", LinearLayout.class);
    target.mHasRefreshTv = Utils.findRequiredViewAsType(source, R.id.has_refresh_tv, "field 'mHasRefreshTv'", TextView.class);
    target.mQRCodeIv = Utils.findRequiredViewAsType(source, R.id.enter_park_qrcode_iv, "field 'mQRCodeIv'", ImageView.class);
    target.mShowQRCodeRl = Utils.findRequiredViewAsType(source, R.id.enter_park_show_qrcode_rl, "field 'mShowQRCodeRl'", RelativeLayout.class);
    target.mTipsRl = Utils.findRequiredViewAsType(source, R.id.tips_rl, "field 'mTipsRl'", RelativeLayout.class);
    target.mCardListLl = Utils.findRequiredViewAsType(source, R.id.card_list_ll, "field 'mCardListLl'", LinearLayout.class);
    target.mRlBott = Utils.findRequiredViewAsType(source, R.id.rl_bott, "field 'mRlBott'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.card_name_msg_tv, "field 'mCardNameMsgTv' and method 'viewClick'");
    target.mCardNameMsgTv = Utils.castView(view, R.id.card_name_msg_tv, "field 'mCardNameMsgTv'", TextView.class);
    view7f090119 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.enter_park_open_service_tv, "field 'mEnterParkOpenServiceTv' and method 'viewClick'");
    target.mEnterParkOpenServiceTv = Utils.castView(view, R.id.enter_park_open_service_tv, "field 'mEnterParkOpenServiceTv'", TextView.class);
    view7f0901f4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.can_use_park_tv, "field 'moreParkTv' and method 'viewClick'");
    target.moreParkTv = Utils.castView(view, R.id.can_use_park_tv, "field 'moreParkTv'", TextView.class);
    view7f09010e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.mSecondFloor = Utils.findRequiredViewAsType(source, R.id.second_floor, "field 'mSecondFloor'", ImageView.class);
    target.mSecondFloorContent = Utils.findRequiredViewAsType(source, R.id.second_floor_content, "field 'mSecondFloorContent'", FrameLayout.class);
    target.mFalsify = Utils.findRequiredViewAsType(source, R.id.falsify, "field 'mFalsify'", FalsifyHeader.class);
    target.mHeader = Utils.findRequiredViewAsType(source, R.id.header, "field 'mHeader'", TwoLevelHeader.class);
    target.mContentPanel = Utils.findRequiredViewAsType(source, R.id.contentPanel, "field 'mContentPanel'", LinearLayout.class);
    target.mRnterParkRefreshLy = Utils.findRequiredViewAsType(source, R.id.rnter_park_refresh_ly, "field 'mRnterParkRefreshLy'", SmartRefreshLayout.class);
    // These views get a click listener but have no field on the activity, so the private field
    // here is their only reference from the binding.
    view = Utils.findRequiredView(source, R.id.add_desktop_tv, "method 'viewClick'");
    view7f09006f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.head_hide_iv, "method 'viewClick'");
    view7f09029e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_desktop_hide_iv, "method 'viewClick'");
    view7f09006c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right, "method 'viewClick'");
    view7f09039b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.refresh_tv, "method 'viewClick'");
    view7f0905a7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.enter_park_record_tv, "method 'viewClick'");
    view7f0901f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
  }

  /**
   * Reverses the constructor, and may be called only once.
   */
  @Override
  public void unbind() {
    EnterParkMainActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the other fields, so the binding stops referencing the activity even if a
    // later step throws.
    this.target = null;

    // After this, the activity's bound fields read null, so any activity code that runs after
    // unbind must allow for that.
    target.baner_ep = null;
    target.mTipsTv = null;
    target.mBackTv = null;
    target.mTitleRl = null;
    target.mHeadRl = null;
    target.mAddDesktopRl = null;
    target.mRefreshll = null;
    target.mHasRefreshTv = null;
    target.mQRCodeIv = null;
    target.mShowQRCodeRl = null;
    target.mTipsRl = null;
    target.mCardListLl = null;
    target.mRlBott = null;
    target.mCardNameMsgTv = null;
    target.mEnterParkOpenServiceTv = null;
    target.moreParkTv = null;
    target.mSecondFloor = null;
    target.mSecondFloorContent = null;
    target.mFalsify = null;
    target.mHeader = null;
    target.mContentPanel = null;
    target.mRnterParkRefreshLy = null;

    // Setting the listener to null releases the anonymous listener and, with it, the captured
    // target. The field is then nulled as well.
    view7f0903b2.setOnClickListener(null);
    view7f0903b2 = null;
    view7f090119.setOnClickListener(null);
    view7f090119 = null;
    view7f0901f4.setOnClickListener(null);
    view7f0901f4 = null;
    view7f09010e.setOnClickListener(null);
    view7f09010e = null;
    view7f09006f.setOnClickListener(null);
    view7f09006f = null;
    view7f09029e.setOnClickListener(null);
    view7f09029e = null;
    view7f09006c.setOnClickListener(null);
    view7f09006c = null;
    view7f09039b.setOnClickListener(null);
    view7f09039b = null;
    view7f0905a7.setOnClickListener(null);
    view7f0905a7 = null;
    view7f0901f6.setOnClickListener(null);
    view7f0901f6 = null;
  }
}
