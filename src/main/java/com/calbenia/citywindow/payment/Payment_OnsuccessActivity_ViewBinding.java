/*
 * Binds the success screen's examine text and banner to Payment_OnsuccessActivity fields. Clicks
 * on both views go to its onClick(View), which switches on the view id. The one-argument form
 * searches the window's decor view, so the content view must already be set. unbind() may run
 * once; it clears the fields and then removes the two listeners.
 */
package com.calbenia.citywindow.payment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.youth.banner.Banner;
import com.calbenia.citywindow.R;

public class Payment_OnsuccessActivity_ViewBinding implements Unbinder {
  private Payment_OnsuccessActivity target;

  private View tvExamineClickView;
  private View bannerPayClickView;

  public Payment_OnsuccessActivity_ViewBinding(Payment_OnsuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public Payment_OnsuccessActivity_ViewBinding(final Payment_OnsuccessActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_examine, "field 'mTv_examine' and method 'onClick'");
    target.mTv_examine = Utils.castView(view, R.id.tv_examine, "field 'mTv_examine'", TextView.class);
    tvExamineClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The view at banner_pay must be a Banner, or castView throws when the screen opens.
    view = Utils.findRequiredView(source, R.id.banner_pay, "field 'mBanner_pay' and method 'onClick'");
    target.mBanner_pay = Utils.castView(view, R.id.banner_pay, "field 'mBanner_pay'", Banner.class);
    bannerPayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Payment_OnsuccessActivity target = this.target;
    // A second unbind() throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTv_examine = null;
    target.mBanner_pay = null;

    tvExamineClickView.setOnClickListener(null);
    tvExamineClickView = null;
    bannerPayClickView.setOnClickListener(null);
    bannerPayClickView = null;
  }
}
