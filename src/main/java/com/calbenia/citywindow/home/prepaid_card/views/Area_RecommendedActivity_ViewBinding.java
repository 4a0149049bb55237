/*
 * ButterKnife view binding for Area_RecommendedActivity: the constructor fills the activity's four
 * @BindView fields from a view tree, and unbind clears them again.
 */
package com.calbenia.citywindow.home.prepaid_card.views;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calbenia.citywindow.R;

public class Area_RecommendedActivity_ViewBinding implements Unbinder {
  private Area_RecommendedActivity target;

  public Area_RecommendedActivity_ViewBinding(Area_RecommendedActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public Area_RecommendedActivity_ViewBinding(Area_RecommendedActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type; the quoted name
    // appears in that message.
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    target.bottom_layout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottom_layout'", RelativeLayout.class);
    target.ll_noarea = Utils.findRequiredViewAsType(source, R.id.ll_noarea, "field 'll_noarea'", LinearLayout.class);
    target.coorl = Utils.findRequiredViewAsType(source, R.id.coorl, "field 'coorl'", CoordinatorLayout.class);
  }

  @Override
  public void unbind() {
    Area_RecommendedActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlSearch = null;
    target.bottom_layout = null;
    target.ll_noarea = null;
    target.coorl = null;
  }
}
