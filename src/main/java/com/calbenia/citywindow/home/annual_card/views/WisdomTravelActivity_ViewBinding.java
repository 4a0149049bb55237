/*
 * Binds the activity's layout views to its fields, sends taps on seven views to its onClick, and
 * undoes all of it in unbind. The constructor looks up each view by id under a root view and
 * stores it on the target. For clickable views it also keeps its own reference and installs a
 * debounced listener that forwards to target.onClick. unbind nulls the target's fields and
 * detaches every listener it set, and it may run only once.
 */
package com.calbenia.citywindow.home.annual_card.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.youth.banner.Banner;
import com.calbenia.citywindow.R;

public class WisdomTravelActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which nulls it and then uses that null to detect a second call.
   */
  private WisdomTravelActivity target;

  /**
   * These view references exist so unbind can remove the click listeners set on them;
   * ls_travel_add and rl_more have no matching activity field, so these are their only references
   * here.
   */
  private View rlAnnulView;

  private View rlPrefiLledCardView;

  private View rlTicketsView;

  private View rlTravelTokenView;

  private View titlesView;

  private View lsTravelAddView;

  private View rlMoreView;

  /**
   * Uses the window's decor view as the search root, so each id can sit anywhere in the activity's
   * content, and the content must already be set when this runs.
   */
  public WisdomTravelActivity_ViewBinding(WisdomTravelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WisdomTravelActivity_ViewBinding(final WisdomTravelActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is of another type, naming the
    // field in the message, so a layout that drops a bound id fails at binding time.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mImAnnul = Utils.findRequiredViewAsType(source, R.id.im_annul, "field 'mImAnnul'", ImageView.class);
    View view;
    // Views that are both a field and a click target are found once, cast for the field and reused
    // for the listener; the description names both for the error message.
    view = Utils.findRequiredView(source, R.id.rl_annul, "field 'mRlAnnul' and method 'onClick'");
    target.mRlAnnul = Utils.castView(view, R.id.rl_annul, "field 'mRlAnnul'", RelativeLayout.class);
    rlAnnulView = view;
    // DebouncingOnClickListener drops a further click that lands before the first one's reset has
    // run, across all debounced views, so a quick double tap triggers onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mImCard = Utils.findRequiredViewAsType(source, R.id.im_card, "field 'mImCard'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_prefi_lled_card, "field 'mRlPrefiLledCard' and method 'onClick'");
    target.mRlPrefiLledCard = Utils.castView(view, R.id.rl_prefi_lled_card, "field 'mRlPrefiLledCard'", RelativeLayout.class);
    rlPrefiLledCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLls = Utils.findRequiredViewAsType(source, R.id.lls, "field 'mLls'", LinearLayout.class);
    target.mImTickets = Utils.findRequiredViewAsType(source, R.id.im_tickets, "field 'mImTickets'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_tickets, "field 'mRlTickets' and method 'onClick'");
    target.mRlTickets = Utils.castView(view, R.id.rl_tickets, "field 'mRlTickets'", RelativeLayout.class);
    rlTicketsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mImTravelToken = Utils.findRequiredViewAsType(source, R.id.im_travel_token, "field 'mImTravelToken'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_travel_token, "field 'mRlTravelToken' and method 'onClick'");
    target.mRlTravelToken = Utils.castView(view, R.id.rl_travel_token, "field 'mRlTravelToken'", RelativeLayout.class);
    rlTravelTokenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mImTravel = Utils.findRequiredViewAsType(source, R.id.im_travel, "field 'mImTravel'", ImageView.class);
    target.mTvWttitle = Utils.findRequiredViewAsType(source, R.id.tv_wttitle, "field 'mTvWttitle'", TextView.class);
    target.mTvWttime = Utils.findRequiredViewAsType(source, R.id.tv_wttime, "field 'mTvWttime'", TextView.class);
    target.mTvConsult = Utils.findRequiredViewAsType(source, R.id.tv_consult, "field 'mTvConsult'", TextView.class);
    target.mImWtmore = Utils.findRequiredViewAsType(source, R.id.im_wtmore, "field 'mImWtmore'", ImageView.class);
    target.mTvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'mTvMore'", TextView.class);
    target.mTab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mTab'", XTabLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.ws_banner, "field 'banner'", Banner.class);
    target.mVp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'mVp'", ViewPager.class);
    target.mToolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'mToolbarLayout'", CollapsingToolbarLayout.class);
    target.mAppBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'mAppBar'", AppBarLayout.class);
    view = Utils.findRequiredView(source, R.id.titles, "field 'mTitles' and method 'onClick'");
    target.mTitles = Utils.castView(view, R.id.titles, "field 'mTitles'", TextView.class);
    titlesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ls_travel_add and rl_more only need a listener, so they are found without a cast and not
    // stored on the target.
    view = Utils.findRequiredView(source, R.id.ls_travel_add, "method 'onClick'");
    lsTravelAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_more, "method 'onClick'");
    rlMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads and clears target first, so a second unbind throws instead of running the nulling
    // again.
    WisdomTravelActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled, which releases the activity's hold on its
    // views.
    target.mToolbar = null;
    target.mImAnnul = null;
    target.mRlAnnul = null;
    target.mImCard = null;
    target.mRlPrefiLledCard = null;
    target.mLls = null;
    target.mImTickets = null;
    target.mRlTickets = null;
    target.mImTravelToken = null;
    target.mRlTravelToken = null;
    target.mImTravel = null;
    target.mTvWttitle = null;
    target.mTvWttime = null;
    target.mTvConsult = null;
    target.mImWtmore = null;
    target.mTvMore = null;
    target.mTab = null;
    target.banner = null;
    target.mVp = null;
    target.mToolbarLayout = null;
    target.mAppBar = null;
    target.mTitles = null;

    // Each listener is removed from its view so the view no longer keeps this binding, and through
    // it the activity, reachable.
    rlAnnulView.setOnClickListener(null);
    rlAnnulView = null;
    rlPrefiLledCardView.setOnClickListener(null);
    rlPrefiLledCardView = null;
    rlTicketsView.setOnClickListener(null);
    rlTicketsView = null;
    rlTravelTokenView.setOnClickListener(null);
    rlTravelTokenView = null;
    titlesView.setOnClickListener(null);
    titlesView = null;
    lsTravelAddView.setOnClickListener(null);
    lsTravelAddView = null;
    rlMoreView.setOnClickListener(null);
    rlMoreView = null;
  }
}
