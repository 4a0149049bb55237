/*
 * Binds LicenseActivity's views by ID and routes clicks on the licence image, the next button and
 * the back bar to its onViewClicked. Each clicked view is also kept in a field of its own so
 * unbind can remove its listener. The back bar gets a listener but no field, since the activity
 * only reacts to its click.
 */
package com.calbenia.citywindow.bzz_fenxiao.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbenia.citywindow.R;

public class LicenseActivity_ViewBinding implements Unbinder {
  private LicenseActivity target;

  private View licenseImgView;

  private View licenseNextBtnView;

  private View llBackView;

  public LicenseActivity_ViewBinding(LicenseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LicenseActivity_ViewBinding(final LicenseActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the ID is absent, so the layout must contain every bound view,
    // ll_back included.
    view = Utils.findRequiredView(source, R.id.license_img, "field 'licenseImg' and method 'onViewClicked'");
    target.licenseImg = Utils.castView(view, R.id.license_img, "field 'licenseImg'", ImageView.class);
    licenseImgView = view;
    // DebouncingOnClickListener drops further clicks on any debounced view until the reset it
    // posts to the main thread has run, so a fast double tap calls onViewClicked once and the
    // picker opens once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.licenseCompanyNameTv = Utils.findRequiredViewAsType(source, R.id.license_company_name_tv, "field 'licenseCompanyNameTv'", TextView.class);
    target.licenseNumberTv = Utils.findRequiredViewAsType(source, R.id.license_number_tv, "field 'licenseNumberTv'", TextView.class);
    target.licenseUserNameTv = Utils.findRequiredViewAsType(source, R.id.license_user_name_tv, "field 'licenseUserNameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.license_next_btn, "field 'licenseNextBtn' and method 'onViewClicked'");
    target.licenseNextBtn = Utils.castView(view, R.id.license_next_btn, "field 'licenseNextBtn'", Button.class);
    licenseNextBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LicenseActivity target = this.target;
    // A second unbind throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.licenseImg = null;
    target.licenseCompanyNameTv = null;
    target.licenseNumberTv = null;
    target.licenseUserNameTv = null;
    target.licenseNextBtn = null;

    // Listeners are removed as well as fields, so the views stop holding the activity through the
    // anonymous listeners.
    licenseImgView.setOnClickListener(null);
    licenseImgView = null;
    licenseNextBtnView.setOnClickListener(null);
    licenseNextBtnView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
