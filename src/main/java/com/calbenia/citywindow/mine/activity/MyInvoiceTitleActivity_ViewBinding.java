/*
 * Binds MyInvoiceTitleActivity's header icons. iv_right becomes mRightIv and also gets a debounced
 * listener that forwards clicks to viewClick, while left_back_iv is bound as a field only. unbind
 * nulls both fields, detaches the listener, and throws if called a second time.
 */
package com.calbenia.citywindow.mine.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbenia.citywindow.R;

public class MyInvoiceTitleActivity_ViewBinding implements Unbinder {
  private MyInvoiceTitleActivity target;

  private View view7f0902c3;

  public MyInvoiceTitleActivity_ViewBinding(MyInvoiceTitleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyInvoiceTitleActivity_ViewBinding(final MyInvoiceTitleActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click target. The view is kept in view7f0902c3 so
    // that unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'mRightIv' and method 'viewClick'");
    target.mRightIv = Utils.castView(view, R.id.iv_right, "field 'mRightIv'", ImageView.class);
    view7f0902c3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.mLeftBackIv = Utils.findRequiredViewAsType(source, R.id.left_back_iv, "field 'mLeftBackIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    MyInvoiceTitleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRightIv = null;
    target.mLeftBackIv = null;

    view7f0902c3.setOnClickListener(null);
    view7f0902c3 = null;
  }
}
