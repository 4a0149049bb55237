/*
 * Assigns DoctorActivity's WebView field from the view with id web_doctor and clears it on unbind.
 */
package com.calbenia.citywindow.medical_treatment;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calbenia.citywindow.R;

public class DoctorActivity_ViewBinding implements Unbinder {
  private DoctorActivity target;

  public DoctorActivity_ViewBinding(DoctorActivity target) {
    // With no root given, views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public DoctorActivity_ViewBinding(DoctorActivity target, View source) {
    this.target = target;

    target.webDoctor = Utils.findRequiredViewAsType(source, R.id.web_doctor, "field 'webDoctor'", WebView.class);
  }

  @Override
  public void unbind() {
    DoctorActivity target = this.target;
    // A second unbind throws, because the first one drops the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webDoctor = null;
  }
}
