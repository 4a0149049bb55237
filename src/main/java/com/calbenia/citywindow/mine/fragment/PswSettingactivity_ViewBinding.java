/*
 * Binds PswSettingactivity's views. Two label TextViews are found and cast into the activity's
 * fields. The two setting rows are stored in both the activity and this binder, with clicks routed
 * to the activity's onClick through debouncing listeners. The one-argument constructor searches
 * the window's decor view. unbind releases everything once and throws if called again.
 */
package com.calbenia.citywindow.mine.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbenia.citywindow.R;

public class PswSettingactivity_ViewBinding implements Unbinder {
  private PswSettingactivity target;

  /**
   * Row views kept here so unbind can detach their listeners.
   */
  private View view2131297303;

  private View view2131297596;

  public PswSettingactivity_ViewBinding(PswSettingactivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PswSettingactivity_ViewBinding(final PswSettingactivity target, View source) {
    this.target = target;

    View view;
    // Labels are bound before the rows, so a missing or mistyped view throws here, before any
    // listener is set.
    target.tv_login_psw_setting = Utils.findRequiredViewAsType(source, R.id.tv_login_psw_setting, "field 'tv_login_psw_setting'", TextView.class);
    target.tv_settpswpay = Utils.findRequiredViewAsType(source, R.id.tv_settpswpay, "field 'tv_settpswpay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.login_psw_setting, "field 'mLoginPswSetting' and method 'onClick'");
    target.mLoginPswSetting = Utils.castView(view, R.id.login_psw_setting, "field 'mLoginPswSetting'", RelativeLayout.class);
    view2131297303 = view;
    // Both rows share one handler, and onClick tells them apart by view id. Debouncing drops rapid
    // repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_psw_setting, "field 'mPayPswSetting' and method 'onClick'");
    target.mPayPswSetting = Utils.castView(view, R.id.pay_psw_setting, "field 'mPayPswSetting'", RelativeLayout.class);
    view2131297596 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PswSettingactivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared before listeners are removed. Both happen after target is nulled, so a
    // second call fails fast.
    target.tv_login_psw_setting = null;
    target.tv_settpswpay = null;
    target.mLoginPswSetting = null;
    target.mPayPswSetting = null;

    view2131297303.setOnClickListener(null);
    view2131297303 = null;
    view2131297596.setOnClickListener(null);
    view2131297596 = null;
  }
}
