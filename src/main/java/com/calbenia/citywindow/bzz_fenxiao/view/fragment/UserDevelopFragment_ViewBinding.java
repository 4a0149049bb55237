/*
 * Binds UserDevelopFragment's four annotated view fields to views found by id in the inflated
 * layout and clears them again on unbind. The constructor fills the fields and unbind nulls them.
 */
package com.calbenia.citywindow.bzz_fenxiao.view.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.calbenia.citywindow.R;

public class UserDevelopFragment_ViewBinding implements Unbinder {
  private UserDevelopFragment target;

  public UserDevelopFragment_ViewBinding(UserDevelopFragment target, View source) {
    this.target = target;

    // findRequiredView throws if the id is missing from source, so each of the four layout ids
    // must exist.
    target.develop_user_recy = Utils.findRequiredViewAsType(source, R.id.develop_recy, "field 'develop_user_recy'", RecyclerView.class);
    target.rlv_dusd = Utils.findRequiredViewAsType(source, R.id.rlv_usd, "field 'rlv_dusd'", RecyclerView.class);
    target.develop_nodata = Utils.findRequiredView(source, R.id.in_nodata, "field 'develop_nodata'");
    target.smart_dev = Utils.findRequiredViewAsType(source, R.id.smart_dev, "field 'smart_dev'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    UserDevelopFragment target = this.target;
    // A second unbind call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.develop_user_recy = null;
    target.rlv_dusd = null;
    target.develop_nodata = null;
    target.smart_dev = null;
  }
}
