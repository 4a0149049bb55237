/*
 * Attaches the three buttons of CheckEnterMainActivity to its viewClick method and removes them
 * again on unbind. Each listener is a DebouncingOnClickListener, so rapid repeat taps are dropped,
 * and viewClick receives the tapped view and tells the buttons apart by id. The views are kept in
 * fields only so unbind can remove their listeners.
 */
package com.calbenia.citywindow.home.check_enter.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbenia.citywindow.R;

public class CheckEnterMainActivity_ViewBinding implements Unbinder {
  private CheckEnterMainActivity target;

  private View view2131296561;

  private View view2131296562;

  private View view2131296563;

  public CheckEnterMainActivity_ViewBinding(CheckEnterMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CheckEnterMainActivity_ViewBinding(final CheckEnterMainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id, naming viewClick in the message.
    view = Utils.findRequiredView(source, R.id.check_enter_qr_iv, "method 'viewClick'");
    view2131296563 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.check_enter_face_iv, "method 'viewClick'");
    view2131296561 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.check_enter_idcard_iv, "method 'viewClick'");
    view2131296562 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Nulling target first makes a second unbind throw instead of acting on views that are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners stops later taps from calling viewClick on the released activity.
    view2131296563.setOnClickListener(null);
    view2131296563 = null;
    view2131296561.setOnClickListener(null);
    view2131296561 = null;
    view2131296562.setOnClickListener(null);
    view2131296562 = null;
  }
}
