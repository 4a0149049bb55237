/*
 * Connects SalesDetailsActivity's fields to views in its layout by id and wires two click
 * handlers. The two-argument constructor looks up each required view under source, casts it to the
 * field's type and stores it on target. The back and copy views also get debounced listeners that
 * both forward to target.onViewClicked with the clicked view, so that method must tell them apart
 * by id. unbind may run only once; afterwards the target's view fields are null.
 */
package com.calbenia.citywindow.bzz_fenxiao.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbenia.citywindow.R;

public class SalesDetailsActivity_ViewBinding implements Unbinder {
  private SalesDetailsActivity target;

  /**
   * Kept only so unbind can detach the listener on the back view after target.backIv has been
   * nulled.
   */
  private View backIv;

  private View detailsCopyTv;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when this runs.
   */
  public SalesDetailsActivity_ViewBinding(SalesDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SalesDetailsActivity_ViewBinding(final SalesDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found under source; the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    backIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.detailsNumTv = Utils.findRequiredViewAsType(source, R.id.details_num_tv, "field 'detailsNumTv'", TextView.class);
    target.detailsTypeTv = Utils.findRequiredViewAsType(source, R.id.details_type_tv, "field 'detailsTypeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.details_copy_tv, "field 'detailsCopyTv' and method 'onViewClicked'");
    target.detailsCopyTv = Utils.castView(view, R.id.details_copy_tv, "field 'detailsCopyTv'", TextView.class);
    detailsCopyTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dingdanhaoTv = Utils.findRequiredViewAsType(source, R.id.dingdanhao_tv, "field 'dingdanhaoTv'", TextView.class);
    target.payTypeTv = Utils.findRequiredViewAsType(source, R.id.pay_type_tv, "field 'payTypeTv'", TextView.class);
    target.howMuchTv = Utils.findRequiredViewAsType(source, R.id.how_much_tv, "field 'howMuchTv'", TextView.class);
    target.moneyTypeTv = Utils.findRequiredViewAsType(source, R.id.money_type_tv, "field 'moneyTypeTv'", TextView.class);
    target.payStatusTv = Utils.findRequiredViewAsType(source, R.id.pay_status_tv, "field 'payStatusTv'", TextView.class);
    target.dingdanTypeTv = Utils.findRequiredViewAsType(source, R.id.dingdan_type_tv, "field 'dingdanTypeTv'", TextView.class);
    target.xiadanTimeTv = Utils.findRequiredViewAsType(source, R.id.xiadan_time_tv, "field 'xiadanTimeTv'", TextView.class);
    target.fukuanTimeTv = Utils.findRequiredViewAsType(source, R.id.fukuan_time_tv, "field 'fukuanTimeTv'", TextView.class);
  }

  @Override
  public void unbind() {
    SalesDetailsActivity target = this.target;
    // A second unbind call throws here instead of clearing fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.detailsNumTv = null;
    target.detailsTypeTv = null;
    target.detailsCopyTv = null;
    target.dingdanhaoTv = null;
    target.payTypeTv = null;
    target.howMuchTv = null;
    target.moneyTypeTv = null;
    target.payStatusTv = null;
    target.dingdanTypeTv = null;
    target.xiadanTimeTv = null;
    target.fukuanTimeTv = null;

    // Detaching removes the listener's reference to target, so these views no longer call
    // onViewClicked after unbind.
    backIv.setOnClickListener(null);
    backIv = null;
    detailsCopyTv.setOnClickListener(null);
    detailsCopyTv = null;
  }
}
