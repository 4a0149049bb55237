/*
 * Looks up the required WebView web_ms for MineServiceActivity's mWebMs and clears it in unbind.
 * There are no click listeners to attach or remove, and a second unbind throws.
 */
package com.calbenia.citywindow.mine.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calbenia.citywindow.R;

public class MineServiceActivity_ViewBinding implements Unbinder {
  private MineServiceActivity target;

  public MineServiceActivity_ViewBinding(MineServiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MineServiceActivity_ViewBinding(MineServiceActivity target, View source) {
    this.target = target;

    target.mWebMs = Utils.findRequiredViewAsType(source, R.id.web_ms, "field 'mWebMs'", WebView.class);
  }

  @Override
  public void unbind() {
    MineServiceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebMs = null;
  }
}
