/*
 * Assigns Remote_DiagnosisActivity's WebView field from the view with id web_remote and sets it
 * back to null on unbind.
 */
package com.calbenia.citywindow.medical_treatment;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calbenia.citywindow.R;

public class Remote_DiagnosisActivity_ViewBinding implements Unbinder {
  private Remote_DiagnosisActivity target;

  public Remote_DiagnosisActivity_ViewBinding(Remote_DiagnosisActivity target) {
    // When no root is given, the activity window's decor view is used.
    this(target, target.getWindow().getDecorView());
  }

  public Remote_DiagnosisActivity_ViewBinding(Remote_DiagnosisActivity target, View source) {
    this.target = target;

    target.webRemote = Utils.findRequiredViewAsType(source, R.id.web_remote, "field 'webRemote'", WebView.class);
  }

  @Override
  public void unbind() {
    Remote_DiagnosisActivity target = this.target;
    // A cleared target means unbind has already run, so calling it again throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webRemote = null;
  }
}
