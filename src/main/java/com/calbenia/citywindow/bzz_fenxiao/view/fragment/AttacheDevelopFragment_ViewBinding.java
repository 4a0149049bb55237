/*
 * Butter Knife binder for AttacheDevelopFragment. The constructor finds each bound id in the
 * source view and assigns it to the matching fragment field, and a required view that is missing
 * or of the wrong type makes the lookup throw. unbind drops the fragment reference and nulls those
 * four fields.
 */
package com.calbenia.citywindow.bzz_fenxiao.view.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.calbenia.citywindow.R;

public class AttacheDevelopFragment_ViewBinding implements Unbinder {
  private AttacheDevelopFragment target;

  public AttacheDevelopFragment_ViewBinding(AttacheDevelopFragment target, View source) {
    this.target = target;

    // The field description string appears in the exception message when the id is absent.
    target.develop_attache_recy = Utils.findRequiredViewAsType(source, R.id.develop_recy, "field 'develop_attache_recy'", RecyclerView.class);
    target.rlv_usd = Utils.findRequiredViewAsType(source, R.id.rlv_usd, "field 'rlv_usd'", RecyclerView.class);
    target.develop_attache_nodata = Utils.findRequiredView(source, R.id.in_nodata, "field 'develop_attache_nodata'");
    target.smart_dev = Utils.findRequiredViewAsType(source, R.id.smart_dev, "field 'smart_dev'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AttacheDevelopFragment target = this.target;
    // Because target is cleared on the first call, a second unbind throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.develop_attache_recy = null;
    target.rlv_usd = null;
    target.develop_attache_nodata = null;
    target.smart_dev = null;
  }
}
