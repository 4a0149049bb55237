/*
 * Connects NewsChannelEditActivity to its layout. The constructor looks up the recycler view and
 * the collapse icon, stores them on the activity, and routes icon clicks to onEventClick. unbind
 * clears the target, the field and the listener, so the views stop referencing the activity.
 */
package com.calbenia.citywindow.news.channel;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbenia.citywindow.R;

public class NewsChannelEditActivity_ViewBinding implements Unbinder {
  private NewsChannelEditActivity target;

  /**
   * Keeps the collapse icon so unbind can remove its click listener.
   */
  private View view2131296964;

  @UiThread
  public NewsChannelEditActivity_ViewBinding(NewsChannelEditActivity target) {
    // Uses the window's decor view as the root, so all lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsChannelEditActivity_ViewBinding(final NewsChannelEditActivity target, View source) {
    this.target = target;

    View view;
    // Throws an IllegalStateException naming the field if the view is absent from the layout.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.icon_collapse, "method 'onEventClick'");
    view2131296964 = view;
    // Debounced, so a rapid repeat click is ignored rather than calling onEventClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onEventClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsChannelEditActivity target = this.target;
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    view2131296964.setOnClickListener(null);
    view2131296964 = null;
  }
}
