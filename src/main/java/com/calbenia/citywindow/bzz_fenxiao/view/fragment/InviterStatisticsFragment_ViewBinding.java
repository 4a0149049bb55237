/*
 * Connects InviterStatisticsFragment to its inflated layout: the constructor finds each view by id
 * in source, checks its type and stores it in the fragment's field. The invite text and the
 * calendar row also get click listeners that forward to the fragment's onClick. Both views are
 * kept in fields so that unbind can remove those listeners. unbind clears every field and may run
 * only once.
 */
package com.calbenia.citywindow.bzz_fenxiao.view.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.calbenia.citywindow.R;

public class InviterStatisticsFragment_ViewBinding implements Unbinder {
  private InviterStatisticsFragment target;

  private View view7f090820;

  private View view7f090349;

  public InviterStatisticsFragment_ViewBinding(final InviterStatisticsFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the layout lacks this id, naming the field and method in its
    // message.
    view = Utils.findRequiredView(source, R.id.tv_invite, "field 'mTvinvite' and method 'onClick'");
    target.mTvinvite = Utils.castView(view, R.id.tv_invite, "field 'mTvinvite'", TextView.class);
    view7f090820 = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, so a double tap
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_year_monthin = Utils.findRequiredViewAsType(source, R.id.tv_year_monthin, "field 'tv_year_monthin'", TextView.class);
    target.tv_invite_personnum = Utils.findRequiredViewAsType(source, R.id.tv_invite_personnum, "field 'tv_invite_personnum'", TextView.class);
    target.tv_day_new_add = Utils.findRequiredViewAsType(source, R.id.tv_day_new_add, "field 'tv_day_new_add'", TextView.class);
    target.mInviter_web = Utils.findRequiredViewAsType(source, R.id.inviter_web, "field 'mInviter_web'", WebView.class);
    target.tv_month_new_add = Utils.findRequiredViewAsType(source, R.id.tv_month_new_add, "field 'tv_month_new_add'", TextView.class);
    target.mXtab = Utils.findRequiredViewAsType(source, R.id.xtab, "field 'mXtab'", XTabLayout.class);
    target.mVp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'mVp'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.in_rl_calendardetail, "field 'in_rl_calendardetail' and method 'onClick'");
    target.in_rl_calendardetail = Utils.castView(view, R.id.in_rl_calendardetail, "field 'in_rl_calendardetail'", RelativeLayout.class);
    view7f090349 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InviterStatisticsFragment target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvinvite = null;
    target.tv_year_monthin = null;
    target.tv_invite_personnum = null;
    target.tv_day_new_add = null;
    target.mInviter_web = null;
    target.tv_month_new_add = null;
    target.mXtab = null;
    target.mVp = null;
    target.in_rl_calendardetail = null;

    // The listeners are removed so that the views stop referring to the fragment after unbinding.
    view7f090820.setOnClickListener(null);
    view7f090820 = null;
    view7f090349.setOnClickListener(null);
    view7f090349 = null;
  }
}
