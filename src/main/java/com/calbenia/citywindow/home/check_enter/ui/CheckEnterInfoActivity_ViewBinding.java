/*
 * Connects the three ImageView fields of CheckEnterInfoActivity to their layout views and clears
 * them again on unbind. The one-argument constructor searches the activity's whole window, while
 * the two-argument one searches a given root. Each lookup throws if the id is missing or the view
 * is not an ImageView.
 */
package com.calbenia.citywindow.home.check_enter.ui;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calbenia.citywindow.R;

public class CheckEnterInfoActivity_ViewBinding implements Unbinder {
  private CheckEnterInfoActivity target;

  public CheckEnterInfoActivity_ViewBinding(CheckEnterInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CheckEnterInfoActivity_ViewBinding(CheckEnterInfoActivity target, View source) {
    this.target = target;

    target.mFrontIv = Utils.findRequiredViewAsType(source, R.id.info_card_front_iv, "field 'mFrontIv'", ImageView.class);
    target.mBackIv = Utils.findRequiredViewAsType(source, R.id.info_card_back_iv, "field 'mBackIv'", ImageView.class);
    target.mOtherIv = Utils.findRequiredViewAsType(source, R.id.info_card_other_iv, "field 'mOtherIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    CheckEnterInfoActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields is what lets a repeated unbind be detected.
    this.target = null;

    target.mFrontIv = null;
    target.mBackIv = null;
    target.mOtherIv = null;
  }
}
