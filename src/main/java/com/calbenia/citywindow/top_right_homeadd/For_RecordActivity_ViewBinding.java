/*
 * Connects the record activity to its layout: it finds the back button and the title label, stores
 * them in the activity's fields and sends back-button clicks to onViewClicked. unbind clears the
 * fields and the listener, and can succeed only once.
 */
package com.calbenia.citywindow.top_right_homeadd;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbenia.citywindow.R;

public class For_RecordActivity_ViewBinding implements Unbinder {
  private For_RecordActivity target;

  private View viewLlBack;

  @UiThread
  public For_RecordActivity_ViewBinding(For_RecordActivity target) {
    // Without an explicit source, views are looked up under the window's decor view, which holds
    // the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public For_RecordActivity_ViewBinding(final For_RecordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if ll_back is missing from source, naming the field and method in
    // the message.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    viewLlBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    For_RecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvTitle = null;

    // The view is kept in its own field, so the listener can still be removed after the activity's
    // field has been nulled.
    viewLlBack.setOnClickListener(null);
    viewLlBack = null;
  }
}
