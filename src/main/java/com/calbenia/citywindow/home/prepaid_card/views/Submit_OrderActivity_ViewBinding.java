/*
 * Binds Submit_OrderActivity's views. The constructor finds the four views named by its @BindView
 * fields under a root view and stores them on the activity, and routes taps on the submit view to
 * the activity's onClick. unbind clears all of this once.
 */
package com.calbenia.citywindow.home.prepaid_card.views;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbenia.citywindow.R;

public class Submit_OrderActivity_ViewBinding implements Unbinder {
  private Submit_OrderActivity target;

  private View tvSubmitView;

  public Submit_OrderActivity_ViewBinding(Submit_OrderActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public Submit_OrderActivity_ViewBinding(final Submit_OrderActivity target, View source) {
    this.target = target;

    View view;
    target.mRlorderform = Utils.findRequiredViewAsType(source, R.id.rl_order_form, "field 'mRlorderform'", RecyclerView.class);
    // findRequiredView throws when the id is absent, with a message naming the field and method.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'onClick'");
    target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    tvSubmitView = view;
    // DebouncingOnClickListener ignores a tap that arrives before it re-enables itself on the main
    // thread after the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvOder_price = Utils.findRequiredViewAsType(source, R.id.tv_oder_price, "field 'mTvOder_price'", TextView.class);
    target.tvOrderFormname = Utils.findRequiredViewAsType(source, R.id.tv_order_formname, "field 'tvOrderFormname'", TextView.class);
  }

  @Override
  public void unbind() {
    Submit_OrderActivity target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlorderform = null;
    target.mTvSubmit = null;
    target.mTvOder_price = null;
    target.tvOrderFormname = null;

    // Removing the listener drops its reference to the activity.
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
