/*
 * Binds SettingsActivity's back layout, version label and logout text. It also sends clicks on the
 * logout text and on six settings rows to the activity's viewClick. Each clickable view is kept in
 * its own field so unbind can remove its listener. The constructor needs the layout in place, and
 * unbind may be called only once.
 */
package com.calbenia.citywindow.mine.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbenia.citywindow.R;

public class SettingsActivity_ViewBinding implements Unbinder {
  private SettingsActivity target;

  /**
   * One holder per clickable view; unbind clears each one's listener and then nulls the holder.
   */
  private View settingMsgNotificationRlView;
  private View settingQuietTimeRlView;
  private View settingClearCacheRlView;
  private View settingAboutUsRlView;
  private View settingAboutVersionRlView;
  private View settingAccountSafeRlView;
  private View settingLogoutTvView;

  public SettingsActivity_ViewBinding(SettingsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingsActivity_ViewBinding(final SettingsActivity target, View source) {
    this.target = target;

    View view;
    // mLlBack is only assigned to a field here; no click handler is attached to it.
    target.mLlBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'mLlBack'", LinearLayout.class);
    target.mVersionTv = Utils.findRequiredViewAsType(source, R.id.setting_about_version_tv, "field 'mVersionTv'", TextView.class);
    // The view is found first and its type checked afterwards, so a single view serves as both the
    // logout field and a click source.
    view = Utils.findRequiredView(source, R.id.setting_logout_tv, "field 'setting_logout_tv' and method 'viewClick'");
    target.setting_logout_tv = Utils.castView(view, R.id.setting_logout_tv, "field 'setting_logout_tv'", TextView.class);
    settingLogoutTvView = view;
    // Every listener passes the clicked view to the same viewClick, which must tell the rows apart
    // by view id. The debouncing base class holds back repeat taps that arrive before the previous
    // one has finished dispatching.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // This and the rows after it get a click listener only; no activity field holds them.
    view = Utils.findRequiredView(source, R.id.setting_msg_notification_rl, "method 'viewClick'");
    settingMsgNotificationRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_quiet_time_rl, "method 'viewClick'");
    settingQuietTimeRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_clear_cache_rl, "method 'viewClick'");
    settingClearCacheRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_about_us_rl, "method 'viewClick'");
    settingAboutUsRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_about_version_rl, "method 'viewClick'");
    settingAboutVersionRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_account_safe_rl, "method 'viewClick'");
    settingAccountSafeRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingsActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlBack = null;
    target.mVersionTv = null;
    target.setting_logout_tv = null;

    // Clearing the listeners drops the anonymous handlers and the reference to the activity they
    // hold.
    settingLogoutTvView.setOnClickListener(null);
    settingLogoutTvView = null;
    settingMsgNotificationRlView.setOnClickListener(null);
    settingMsgNotificationRlView = null;
    settingQuietTimeRlView.setOnClickListener(null);
    settingQuietTimeRlView = null;
    settingClearCacheRlView.setOnClickListener(null);
    settingClearCacheRlView = null;
    settingAboutUsRlView.setOnClickListener(null);
    settingAboutUsRlView = null;
    settingAboutVersionRlView.setOnClickListener(null);
    settingAboutVersionRlView = null;
    settingAccountSafeRlView.setOnClickListener(null);
    settingAccountSafeRlView = null;
  }
}
