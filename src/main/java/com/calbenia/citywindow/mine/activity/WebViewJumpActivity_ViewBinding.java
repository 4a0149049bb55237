/*
 * Links WebViewJumpActivity's WebView field to the view with the web_jump id, and nulls it on
 * unbind.
 */
package com.calbenia.citywindow.mine.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calbenia.citywindow.R;

public class WebViewJumpActivity_ViewBinding implements Unbinder {
  private WebViewJumpActivity target;

  public WebViewJumpActivity_ViewBinding(WebViewJumpActivity target) {
    // Searches the activity's window decor, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public WebViewJumpActivity_ViewBinding(WebViewJumpActivity target, View source) {
    this.target = target;

    target.mWebJump = Utils.findRequiredViewAsType(source, R.id.web_jump, "field 'mWebJump'", WebView.class);
  }

  @Override
  public void unbind() {
    WebViewJumpActivity target = this.target;
    // The first unbind nulls target, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebJump = null;
  }
}
