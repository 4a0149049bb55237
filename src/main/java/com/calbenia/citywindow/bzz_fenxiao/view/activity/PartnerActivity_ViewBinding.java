/*
 * Connects PartnerActivity's annotated fields and its onViewClicked handler to the layout's views,
 * and every view named here is required. The three application buttons are both fields and click
 * sources, while partner_back, partner_xieyi and partner_yq_btn only forward clicks. All six
 * listeners call the same handler, which tells them apart by view id. unbind clears the fields,
 * detaches the listeners and throws if it is called again.
 */
package com.calbenia.citywindow.bzz_fenxiao.view.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbenia.citywindow.R;

public class PartnerActivity_ViewBinding implements Unbinder {
  private PartnerActivity target;

  private View hhBtnView;

  private View sjBtnView;

  private View jlBtnView;

  private View backView;

  private View xieyiView;

  private View yqBtnView;

  public PartnerActivity_ViewBinding(PartnerActivity target) {
    // The decor view is the search root, so the activity's layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public PartnerActivity_ViewBinding(final PartnerActivity target, View source) {
    this.target = target;

    View view;
    // Each button is found once as a View, cast to TextView for the field, and the same reference
    // is kept so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.partner_hh_btn, "field 'partnerHhBtn' and method 'onViewClicked'");
    target.partnerHhBtn = Utils.castView(view, R.id.partner_hh_btn, "field 'partnerHhBtn'", TextView.class);
    hhBtnView = view;
    // The debouncing listener ignores a click that comes too soon after another, so a double tap
    // sends only one 259 request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.partner_sj_btn, "field 'partnerSjBtn' and method 'onViewClicked'");
    target.partnerSjBtn = Utils.castView(view, R.id.partner_sj_btn, "field 'partnerSjBtn'", TextView.class);
    sjBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.partner_jl_btn, "field 'partnerJlBtn' and method 'onViewClicked'");
    target.partnerJlBtn = Utils.castView(view, R.id.partner_jl_btn, "field 'partnerJlBtn'", TextView.class);
    jlBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.parentJlRl = Utils.findRequiredViewAsType(source, R.id.parent_jl_rl, "field 'parentJlRl'", RelativeLayout.class);
    target.parentYqRl = Utils.findRequiredViewAsType(source, R.id.parent_yq_rl, "field 'parentYqRl'", RelativeLayout.class);
    // No field is assigned for this view; the reference is kept only so unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.partner_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.partner_xieyi, "method 'onViewClicked'");
    xieyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.partner_yq_btn, "method 'onViewClicked'");
    yqBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PartnerActivity target = this.target;
    // A second call throws. target is cleared first, so the object counts as unbound from this
    // point on.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.partnerHhBtn = null;
    target.partnerSjBtn = null;
    target.partnerJlBtn = null;
    target.parentJlRl = null;
    target.parentYqRl = null;

    // The listeners capture target, so they are detached to keep the views from calling the
    // activity after unbind.
    hhBtnView.setOnClickListener(null);
    hhBtnView = null;
    sjBtnView.setOnClickListener(null);
    sjBtnView = null;
    jlBtnView.setOnClickListener(null);
    jlBtnView = null;
    backView.setOnClickListener(null);
    backView = null;
    xieyiView.setOnClickListener(null);
    xieyiView = null;
    yqBtnView.setOnClickListener(null);
    yqBtnView = null;
  }
}
