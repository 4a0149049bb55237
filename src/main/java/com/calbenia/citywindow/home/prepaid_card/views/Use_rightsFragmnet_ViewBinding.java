/*
 * Binds the fragment's WebView from the given root and clears the reference on unbind.
 */
package com.calbenia.citywindow.home.prepaid_card.views;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calbenia.citywindow.R;

public class Use_rightsFragmnet_ViewBinding implements Unbinder {
  private Use_rightsFragmnet target;

  public Use_rightsFragmnet_ViewBinding(Use_rightsFragmnet target, View source) {
    this.target = target;

    target.mUseRight = Utils.findRequiredViewAsType(source, R.id.use_right, "field 'mUseRight'", WebView.class);
  }

  @Override
  public void unbind() {
    Use_rightsFragmnet target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUseRight = null;
  }
}
