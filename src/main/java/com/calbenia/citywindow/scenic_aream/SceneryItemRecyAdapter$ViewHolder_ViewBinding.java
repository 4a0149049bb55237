/*
 * Fills the five view fields of a SceneryItemRecyAdapter row holder from its row view and clears
 * them again in unbind(). Each lookup checks that the id exists and has the expected view type. No
 * listeners are set here, because the adapter handles row clicks. unbind() may run only once,
 * since the first call nulls target and a second one throws.
 */
package com.calbenia.citywindow.scenic_aream;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calbenia.citywindow.R;

public class SceneryItemRecyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SceneryItemRecyAdapter.ViewHolder target;

  public SceneryItemRecyAdapter$ViewHolder_ViewBinding(SceneryItemRecyAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if scenery_list_item lacks the id or holds another view type there, so
    // the layout and these field types must change together.
    target.sceneryItemHeadimg = Utils.findRequiredViewAsType(source, R.id.scenery_item_headimg, "field 'sceneryItemHeadimg'", ImageView.class);
    target.sceneryItemName = Utils.findRequiredViewAsType(source, R.id.scenery_item_name, "field 'sceneryItemName'", TextView.class);
    target.sceneryItemScan = Utils.findRequiredViewAsType(source, R.id.scenery_item_scan, "field 'sceneryItemScan'", ImageView.class);
    target.sceneryItemTime = Utils.findRequiredViewAsType(source, R.id.scenery_item_time, "field 'sceneryItemTime'", TextView.class);
    target.sceneryItemState = Utils.findRequiredViewAsType(source, R.id.scenery_item_state, "field 'sceneryItemState'", TextView.class);
  }

  @Override
  public void unbind() {
    SceneryItemRecyAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sceneryItemHeadimg = null;
    target.sceneryItemName = null;
    target.sceneryItemScan = null;
    target.sceneryItemTime = null;
    target.sceneryItemState = null;
  }
}
