/*
 * Binds views in a layout to fields of Details_Prepaid_CardActivity and routes clicks on eight of
 * them to the activity's onClick, following the ButterKnife binding pattern. The constructor finds
 * each view by id under the source view, checks its class and stores it in the matching activity
 * field. Clickable views are also kept here so that unbind can detach their listeners after the
 * activity fields are cleared. unbind may run only once per binding; a second call throws.
 */
package com.calbenia.citywindow.home.electronic_token.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.stx.xhb.xbanner.XBanner;
import com.calbenia.citywindow.R;

public class Details_Prepaid_CardActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, which is how a repeated unbind is detected.
   */
  private Details_Prepaid_CardActivity target;

  /**
   * These references exist only so unbind can remove listeners once the activity's own fields have
   * been set to null.
   */
  private View rlAllcardDpView;
  private View rlPrepaidCardView;
  private View rlMoreScenicView;
  private View rlShareFriendView;
  private View rlUseAuthorityView;
  private View tvTopYearcardView;
  private View dpDcmoreView;
  private View dpFinshView;

  @UiThread
  public Details_Prepaid_CardActivity_ViewBinding(Details_Prepaid_CardActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set; any
    // missing id makes the lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Details_Prepaid_CardActivity_ViewBinding(final Details_Prepaid_CardActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // string only names the field in that message.
    target.mToolDp = Utils.findRequiredViewAsType(source, R.id.tool_dp, "field 'mToolDp'", Toolbar.class);
    target.mXbanDp = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mXbanDp'", XBanner.class);
    target.mTvCardNum = Utils.findRequiredViewAsType(source, R.id.tv_card_num, "field 'mTvCardNum'", TextView.class);
    target.mRlCardNum = Utils.findRequiredViewAsType(source, R.id.rl_card_num, "field 'mRlCardNum'", RelativeLayout.class);
    // Clickable views are fetched as plain View first so the same reference can be cast into the
    // field and kept for its listener.
    view = Utils.findRequiredView(source, R.id.rl_allcard_dp, "field 'mRlAllcardDp' and method 'onClick'");
    target.mRlAllcardDp = Utils.castView(view, R.id.rl_allcard_dp, "field 'mRlAllcardDp'", RelativeLayout.class);
    rlAllcardDpView = view;
    // The debouncing listener drops further clicks until it re-enables on the main thread, so a
    // quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every bound click calls the same onClick, so the activity has to tell the views apart by
        // their ids.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_prepaid_card, "field 'mRlPrepaidCard' and method 'onClick'");
    target.mRlPrepaidCard = Utils.castView(view, R.id.rl_prepaid_card, "field 'mRlPrepaidCard'", RelativeLayout.class);
    rlPrepaidCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The amount text gets no listener, so nothing is saved for it here.
    target.mTvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'mTvAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_more_scenic, "field 'mRlMoreScenic' and method 'onClick'");
    target.mRlMoreScenic = Utils.castView(view, R.id.rl_more_scenic, "field 'mRlMoreScenic'", RelativeLayout.class);
    rlMoreScenicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_share_friend, "field 'mRlShareFriend' and method 'onClick'");
    target.mRlShareFriend = Utils.castView(view, R.id.rl_share_friend, "field 'mRlShareFriend'", RelativeLayout.class);
    rlShareFriendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_use_authority, "field 'mRlUseAuthority' and method 'onClick'");
    target.mRlUseAuthority = Utils.castView(view, R.id.rl_use_authority, "field 'mRlUseAuthority'", RelativeLayout.class);
    rlUseAuthorityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_top_yearcard, "field 'mTvTopYearcard' and method 'onClick'");
    target.mTvTopYearcard = Utils.castView(view, R.id.tv_top_yearcard, "field 'mTvTopYearcard'", TextView.class);
    tvTopYearcardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dp_dcmore, "field 'mDpDcmore' and method 'onClick'");
    target.mDpDcmore = Utils.castView(view, R.id.dp_dcmore, "field 'mDpDcmore'", ImageView.class);
    dpDcmoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The field name dpFinsh has no m prefix and must match the activity's field exactly.
    view = Utils.findRequiredView(source, R.id.dp_finsh, "field 'dpFinsh' and method 'onClick'");
    target.dpFinsh = Utils.castView(view, R.id.dp_finsh, "field 'dpFinsh'", TextView.class);
    dpFinshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading into a local first lets the fields be cleared while the activity is still reachable.
    Details_Prepaid_CardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing anything makes a second unbind fail fast rather than clear
    // again.
    this.target = null;

    // Clearing the fields leaves the activity holding no references to the unbound views.
    target.mToolDp = null;
    target.mXbanDp = null;
    target.mTvCardNum = null;
    target.mRlCardNum = null;
    target.mRlAllcardDp = null;
    target.mRlPrepaidCard = null;
    target.mTvAmount = null;
    target.mRlMoreScenic = null;
    target.mRlShareFriend = null;
    target.mRlUseAuthority = null;
    target.mTvTopYearcard = null;
    target.mDpDcmore = null;
    target.dpFinsh = null;

    // Listeners are removed through the saved views because the activity fields are already null
    // at this point.
    rlAllcardDpView.setOnClickListener(null);
    rlAllcardDpView = null;
    rlPrepaidCardView.setOnClickListener(null);
    rlPrepaidCardView = null;
    rlMoreScenicView.setOnClickListener(null);
    rlMoreScenicView = null;
    rlShareFriendView.setOnClickListener(null);
    rlShareFriendView = null;
    rlUseAuthorityView.setOnClickListener(null);
    rlUseAuthorityView = null;
    tvTopYearcardView.setOnClickListener(null);
    tvTopYearcardView = null;
    dpDcmoreView.setOnClickListener(null);
    dpDcmoreView = null;
    dpFinshView.setOnClickListener(null);
    dpFinshView = null;
  }
}
