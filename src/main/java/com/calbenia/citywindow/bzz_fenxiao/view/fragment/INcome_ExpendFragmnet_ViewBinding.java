/*
 * Binds mDeal_web of INcome_ExpendFragmnet to the deal_web view and sets it back to null on
 * unbind. Missing ids throw while binding, and a second unbind throws because target is already
 * cleared.
 */
package com.calbenia.citywindow.bzz_fenxiao.view.fragment;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calbenia.citywindow.R;

public class INcome_ExpendFragmnet_ViewBinding implements Unbinder {
  private INcome_ExpendFragmnet target;

  public INcome_ExpendFragmnet_ViewBinding(INcome_ExpendFragmnet target, View source) {
    this.target = target;

    target.mDeal_web = Utils.findRequiredViewAsType(source, R.id.deal_web, "field 'mDeal_web'", WebView.class);
  }

  @Override
  public void unbind() {
    INcome_ExpendFragmnet target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDeal_web = null;
  }
}
