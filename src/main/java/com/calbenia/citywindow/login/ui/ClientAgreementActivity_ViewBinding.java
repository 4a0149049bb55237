/*
 * Binds and releases the title view of ClientAgreementActivity. The constructor looks the view up
 * in a given root view, and unbind clears the reference; unbind can run only once.
 */
package com.calbenia.citywindow.login.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calbenia.citywindow.R;

public class ClientAgreementActivity_ViewBinding implements Unbinder {

  private ClientAgreementActivity target;

  public ClientAgreementActivity_ViewBinding(ClientAgreementActivity target) {
    // With no root given, the search runs in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ClientAgreementActivity_ViewBinding(ClientAgreementActivity target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'",
        TextView.class);
  }

  @Override
  public void unbind() {
    ClientAgreementActivity target = this.target;
    // A second unbind call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
  }
}
