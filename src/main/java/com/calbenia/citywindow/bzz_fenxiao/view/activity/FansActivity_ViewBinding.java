/*
 * Assigns each view field of FansActivity from a view tree and clears those fields again on
 * unbind. The one-argument constructor searches the activity window's decor view, and the
 * two-argument one searches any given root. Each lookup fails at once if its id is absent or the
 * view has another type. unbind may be called only once.
 */
package com.calbenia.citywindow.bzz_fenxiao.view.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.calbenia.citywindow.R;

public class FansActivity_ViewBinding implements Unbinder {
  private FansActivity target;

  public FansActivity_ViewBinding(FansActivity target) {
    // Searching from the decor view needs the activity's content to be set already, so that the
    // layout's views exist.
    this(target, target.getWindow().getDecorView());
  }

  public FansActivity_ViewBinding(FansActivity target, View source) {
    this.target = target;

    // The description string is used only in the error message when the view is missing or has
    // another type.
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.fansNewRecy = Utils.findRequiredViewAsType(source, R.id.fans_new_recy, "field 'fansNewRecy'", RecyclerView.class);
    target.fansRecy = Utils.findRequiredViewAsType(source, R.id.fans_recy, "field 'fansRecy'", RecyclerView.class);
    target.fansRecyItemNewLin = Utils.findRequiredViewAsType(source, R.id.fans_recy_item_new_lin, "field 'fansRecyItemNewLin'", LinearLayout.class);
    target.fansRecyItemLin = Utils.findRequiredViewAsType(source, R.id.fans_recy_item_lin, "field 'fansRecyItemLin'", LinearLayout.class);
    target.fansSmart = Utils.findRequiredViewAsType(source, R.id.fans_smart, "field 'fansSmart'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FansActivity target = this.target;
    // A second call throws, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views.
    target.llBack = null;
    target.fansNewRecy = null;
    target.fansRecy = null;
    target.fansRecyItemNewLin = null;
    target.fansRecyItemLin = null;
    target.fansSmart = null;
  }
}
