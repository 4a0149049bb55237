/*
 * Binds the activity's views and click handlers for Butter Knife. The constructor looks up each
 * view by id inside source, casts it and stores it in the activity's matching field. Five of these
 * views also get a click listener that forwards to onViewClicked. References to those five views
 * are kept so that unbind can detach their listeners, and unbind clears every bound field so the
 * activity no longer holds its views.
 */
package com.calbenia.citywindow.home.prepaid_card.views;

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
import com.calbenia.citywindow.R;

public class RechargeDetailActviity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; null afterwards marks the binding as released.
   */
  private RechargeDetailActviity target;

  /**
   * Kept only so that unbind can remove the listener set on this view.
   */
  private View arFinshView;
  private View imShareView;
  private View buyImmediatelyView;
  private View tvDeleteView;
  private View tvAddView;

  public RechargeDetailActviity_ViewBinding(RechargeDetailActviity target) {
    // Uses the window's decor view as the search root, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public RechargeDetailActviity_ViewBinding(final RechargeDetailActviity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description when the id is not found, so a layout missing
    // any of these views fails at binding time.
    view = Utils.findRequiredView(source, R.id.ar_finsh, "field 'arFinsh' and method 'onViewClicked'");
    target.arFinsh = Utils.castView(view, R.id.ar_finsh, "field 'arFinsh'", ImageView.class);
    arFinshView = view;
    // The debouncing listener drops rapid repeat taps, so one tap calls onViewClicked once; all
    // five bound clicks share that method, which branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.im_share, "field 'imShare' and method 'onViewClicked'");
    target.imShare = Utils.castView(view, R.id.im_share, "field 'imShare'", ImageView.class);
    imShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views without a click handler are found and cast in a single step.
    target.acTool = Utils.findRequiredViewAsType(source, R.id.ac_tool, "field 'acTool'", Toolbar.class);
    target.imDetailCard = Utils.findRequiredViewAsType(source, R.id.im_detail_card, "field 'imDetailCard'", ImageView.class);
    target.imCardiconDp = Utils.findRequiredViewAsType(source, R.id.im_cardicon_dp, "field 'imCardiconDp'", ImageView.class);
    target.tvDpcardname = Utils.findRequiredViewAsType(source, R.id.tv_dpcardname, "field 'tvDpcardname'", TextView.class);
    target.rls = Utils.findRequiredViewAsType(source, R.id.rls, "field 'rls'", RelativeLayout.class);
    target.rlIm = Utils.findRequiredViewAsType(source, R.id.rl_im, "field 'rlIm'", RelativeLayout.class);
    target.tvPrefiCardname = Utils.findRequiredViewAsType(source, R.id.tv_prefi_cardname, "field 'tvPrefiCardname'", TextView.class);
    target.tvPrfiPrcive = Utils.findRequiredViewAsType(source, R.id.tv_prfi_prcive, "field 'tvPrfiPrcive'", TextView.class);
    target.miAcTab = Utils.findRequiredViewAsType(source, R.id.mi_ac_tab, "field 'miAcTab'", XTabLayout.class);
    target.acPager = Utils.findRequiredViewAsType(source, R.id.ac_pager, "field 'acPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.buy_immediately, "field 'buyImmediately' and method 'onViewClicked'");
    target.buyImmediately = Utils.castView(view, R.id.buy_immediately, "field 'buyImmediately'", TextView.class);
    buyImmediatelyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    tvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // tvAcacount only displays the quantity, so it gets no listener.
    target.tvAcacount = Utils.findRequiredViewAsType(source, R.id.tv_acacount, "field 'tvAcacount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llAddDelete = Utils.findRequiredViewAsType(source, R.id.ll_add_delete, "field 'llAddDelete'", LinearLayout.class);
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottomLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    RechargeDetailActviity target = this.target;
    // A second call to unbind fails here instead of working on fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped first, so a repeat call hits the check above.
    this.target = null;

    target.arFinsh = null;
    target.imShare = null;
    target.acTool = null;
    target.imDetailCard = null;
    target.imCardiconDp = null;
    target.tvDpcardname = null;
    target.rls = null;
    target.rlIm = null;
    target.tvPrefiCardname = null;
    target.tvPrfiPrcive = null;
    target.miAcTab = null;
    target.acPager = null;
    target.buyImmediately = null;
    target.tvDelete = null;
    target.tvAcacount = null;
    target.tvAdd = null;
    target.llAddDelete = null;
    target.bottomLayout = null;

    // Listeners are removed so the views stop calling into the activity after unbinding.
    arFinshView.setOnClickListener(null);
    arFinshView = null;
    imShareView.setOnClickListener(null);
    imShareView = null;
    buyImmediatelyView.setOnClickListener(null);
    buyImmediatelyView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
    tvAddView.setOnClickListener(null);
    tvAddView = null;
  }
}
