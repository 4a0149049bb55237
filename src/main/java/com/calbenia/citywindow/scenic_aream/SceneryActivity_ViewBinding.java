/*
 * Binds the scenery screen's back button, title and list to SceneryActivity. Back-button clicks go
 * to onViewClicked(), which finishes the screen. The one-argument constructor searches the
 * window's decor view, so it needs the content view set first. unbind() works once: it nulls the
 * three fields and removes the back button's listener so the view no longer references the
 * activity.
 */
package com.calbenia.citywindow.scenic_aream;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbenia.citywindow.R;

public class SceneryActivity_ViewBinding implements Unbinder {
  private SceneryActivity target;

  private View llBackClickView;

  public SceneryActivity_ViewBinding(SceneryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SceneryActivity_ViewBinding(final SceneryActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // Title and list are bound by type with no listeners, so only the back button is kept for
    // unbind.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.sceneryRl = Utils.findRequiredViewAsType(source, R.id.scenery_rl, "field 'sceneryRl'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SceneryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvTitle = null;
    target.sceneryRl = null;

    llBackClickView.setOnClickListener(null);
    llBackClickView = null;
  }
}
