/*
 * Connects the four view fields of DevelopFragmnet to the layout views with matching ids in
 * source, and sets them back to null on unbind. findRequiredView throws if an id is missing from
 * the layout.
 */
package com.calbenia.citywindow.bzz_fenxiao.view.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.calbenia.citywindow.R;

public class DevelopFragmnet_ViewBinding implements Unbinder {
  private DevelopFragmnet target;

  public DevelopFragmnet_ViewBinding(DevelopFragmnet target, View source) {
    this.target = target;

    target.develop_recy = Utils.findRequiredViewAsType(source, R.id.develop_recy, "field 'develop_recy'", RecyclerView.class);
    // The field name differs from its id: develop_usd is bound to rlv_usd.
    target.develop_usd = Utils.findRequiredViewAsType(source, R.id.rlv_usd, "field 'develop_usd'", RecyclerView.class);
    target.in_nodata = Utils.findRequiredView(source, R.id.in_nodata, "field 'in_nodata'");
    target.smart_devs = Utils.findRequiredViewAsType(source, R.id.smart_dev, "field 'smart_devs'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    DevelopFragmnet target = this.target;
    // target is cleared before the fields, so unbind runs only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.develop_recy = null;
    target.develop_usd = null;
    target.in_nodata = null;
    target.smart_devs = null;
  }
}
