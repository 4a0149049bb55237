/*
 * Attaches SafetySettingActivity's two row fields by id and gives each row a debouncing listener
 * that calls onClick with the clicked view. unbind nulls the fields and removes both listeners.
 */
package com.calbenia.citywindow.mine.activity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbenia.citywindow.R;

public class SafetySettingActivity_ViewBinding implements Unbinder {
  private SafetySettingActivity target;

  /**
   * Views are kept separately from the activity's fields so unbind can still reach them after
   * those fields are nulled.
   */
  private View pswSettingView;

  private View safetyCentreView;

  public SafetySettingActivity_ViewBinding(SafetySettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SafetySettingActivity_ViewBinding(final SafetySettingActivity target, View source) {
    this.target = target;

    View view;
    // The text names the field and the method, and it appears in the exception thrown when
    // psw_setting is missing.
    view = Utils.findRequiredView(source, R.id.psw_setting, "field 'mPswSetting' and method 'onClick'");
    target.mPswSetting = Utils.castView(view, R.id.psw_setting, "field 'mPswSetting'", RelativeLayout.class);
    pswSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view through so onClick can switch on its id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.safety_centre, "field 'mSafetyCentre' and method 'onClick'");
    target.mSafetyCentre = Utils.castView(view, R.id.safety_centre, "field 'mSafetyCentre'", RelativeLayout.class);
    safetyCentreView = view;
    // Same wiring as the first row; both listeners call the one onClick method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SafetySettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second unbind throws instead of nulling twice.
    this.target = null;

    target.mPswSetting = null;
    target.mSafetyCentre = null;

    // Listeners are removed after the fields are nulled; these saved references are still valid
    // here.
    pswSettingView.setOnClickListener(null);
    pswSettingView = null;
    safetyCentreView.setOnClickListener(null);
    safetyCentreView = null;
  }
}
