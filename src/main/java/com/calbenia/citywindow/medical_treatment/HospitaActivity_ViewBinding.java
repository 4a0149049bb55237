/*
 * Assigns HospitaActivity's WebView field from the view with id web_hospita, found in the given
 * root or the window's decor view, and clears it on unbind.
 */
package com.calbenia.citywindow.medical_treatment;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calbenia.citywindow.R;

public class HospitaActivity_ViewBinding implements Unbinder {
  private HospitaActivity target;

  public HospitaActivity_ViewBinding(HospitaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HospitaActivity_ViewBinding(HospitaActivity target, View source) {
    this.target = target;

    target.webHospita = Utils.findRequiredViewAsType(source, R.id.web_hospita, "field 'webHospita'", WebView.class);
  }

  @Override
  public void unbind() {
    HospitaActivity target = this.target;
    // The target is dropped first, so a second unbind fails with IllegalStateException instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webHospita = null;
  }
}
