/*
 * Binds BillActivity's bill list. The constructor finds bill_rl in the given view, or in the
 * activity's decor view in the one-argument form, and stores it in mBillRl. unbind nulls that
 * field and the activity reference, and throws if it is called twice.
 */
package com.calbenia.citywindow.mine.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calbenia.citywindow.R;

public class BillActivity_ViewBinding implements Unbinder {
  private BillActivity target;

  public BillActivity_ViewBinding(BillActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BillActivity_ViewBinding(BillActivity target, View source) {
    this.target = target;

    target.mBillRl = Utils.findRequiredViewAsType(source, R.id.bill_rl, "field 'mBillRl'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BillActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBillRl = null;
  }
}
