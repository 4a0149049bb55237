/*
 * Finds Health_CardActivity's WebView and health layout in a root view and assigns them to the
 * activity's fields. It also sends clicks on the layout to onViewClicked. unbind clears the fields
 * and removes the listener.
 */
package com.calbenia.citywindow.medical_treatment;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbenia.citywindow.R;

public class Health_CardActivity_ViewBinding implements Unbinder {
  private Health_CardActivity target;

  /**
   * Kept so unbind can take the click listener off the same view.
   */
  private View llHealthView;

  public Health_CardActivity_ViewBinding(Health_CardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public Health_CardActivity_ViewBinding(final Health_CardActivity target, View source) {
    this.target = target;

    View view;
    target.webHealth = Utils.findRequiredViewAsType(source, R.id.web_health, "field 'webHealth'", WebView.class);
    // One lookup serves both the field and the click handler; castView then checks that the view
    // is a LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_health, "field 'llHealth' and method 'onViewClicked'");
    target.llHealth = Utils.castView(view, R.id.ll_health, "field 'llHealth'", LinearLayout.class);
    llHealthView = view;
    // The debouncing listener drops rapid repeated taps before it calls onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    Health_CardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webHealth = null;
    target.llHealth = null;

    llHealthView.setOnClickListener(null);
    llHealthView = null;
  }
}
