/*
 * Binds MyQRCodeActivity's mRightIv to iv_right and attaches a debounced click listener on
 * ll_right that forwards to viewClick. ll_right is kept only in view7f090118 so that unbind can
 * detach it. unbind clears the field and the listener, and throws on a second call.
 */
package com.calbenia.citywindow.mine.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbenia.citywindow.R;

public class MyQRCodeActivity_ViewBinding implements Unbinder {
  private MyQRCodeActivity target;

  private View view7f090118;

  public MyQRCodeActivity_ViewBinding(MyQRCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyQRCodeActivity_ViewBinding(final MyQRCodeActivity target, View source) {
    this.target = target;

    View view;
    // The displayed icon and the click target are different views, so two separate lookups are
    // needed.
    target.mRightIv = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'mRightIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_right, "method 'viewClick'");
    view7f090118 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyQRCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRightIv = null;

    view7f090118.setOnClickListener(null);
    view7f090118 = null;
  }
}
