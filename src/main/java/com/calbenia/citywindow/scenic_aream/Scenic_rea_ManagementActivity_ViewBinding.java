/*
 * Links Scenic_rea_ManagementActivity's annotated fields to views in its layout and routes clicks
 * on scen_area to onViewClicked through a DebouncingOnClickListener. unbind clears the fields and
 * the listener and may be called only once.
 */
package com.calbenia.citywindow.scenic_aream;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbenia.citywindow.R;

public class Scenic_rea_ManagementActivity_ViewBinding implements Unbinder {
  private Scenic_rea_ManagementActivity target;

  private View viewScenArea;

  public Scenic_rea_ManagementActivity_ViewBinding(Scenic_rea_ManagementActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public Scenic_rea_ManagementActivity_ViewBinding(final Scenic_rea_ManagementActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is absent or the view has a different type, naming
    // the field in the message.
    target.tvScenicnum = Utils.findRequiredViewAsType(source, R.id.tv_scenicnum, "field 'tvScenicnum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.scen_area, "field 'scenArea' and method 'onViewClicked'");
    target.scenArea = Utils.castView(view, R.id.scen_area, "field 'scenArea'", RelativeLayout.class);
    // The view is kept so that unbind can detach the click listener later.
    viewScenArea = view;
    // The debouncing listener drops rapid repeat taps before passing the view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Scenic_rea_ManagementActivity target = this.target;
    // A second unbind throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvScenicnum = null;
    target.scenArea = null;

    // The listener is removed so the view no longer refers back to the activity.
    viewScenArea.setOnClickListener(null);
    viewScenArea = null;
  }
}
