/*
 * Binds StoreActivity's recycler, add button and refresh layout fields to their views by id, and
 * forwards debounced taps on the add button to the no-argument onViewClicked. unbind clears those
 * fields and detaches the listener, and throws if called a second time.
 */
package com.calbenia.citywindow.bzz_fenxiao.view.activity;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbenia.citywindow.R;

public class StoreActivity_ViewBinding implements Unbinder {
  private StoreActivity target;

  /**
   * Held so unbind can remove the add button's listener after target.storeAddBtn has been nulled.
   */
  private View addBtnView;

  public StoreActivity_ViewBinding(StoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StoreActivity_ViewBinding(final StoreActivity target, View source) {
    this.target = target;

    View view;
    target.storeRecy = Utils.findRequiredViewAsType(source, R.id.store_recy, "field 'storeRecy'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.store_add_btn, "field 'storeAddBtn' and method 'onViewClicked'");
    target.storeAddBtn = Utils.castView(view, R.id.store_add_btn, "field 'storeAddBtn'", Button.class);
    addBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    StoreActivity target = this.target;
    // target is nulled right after this check, so a repeated unbind fails here rather than
    // touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.storeRecy = null;
    target.storeAddBtn = null;
    target.refreshLayout = null;

    addBtnView.setOnClickListener(null);
    addBtnView = null;
  }
}
