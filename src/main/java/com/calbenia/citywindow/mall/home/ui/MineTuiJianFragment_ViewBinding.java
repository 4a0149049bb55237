/*
 * Binds the goods_rv RecyclerView of MineTuiJianFragment into its goodsRv field and clears it
 * again on unbind; findRequiredViewAsType throws if the view is missing or of another type.
 */
package com.calbenia.citywindow.mall.home.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calbenia.citywindow.R;

public class MineTuiJianFragment_ViewBinding implements Unbinder {
  private MineTuiJianFragment target;

  public MineTuiJianFragment_ViewBinding(MineTuiJianFragment target, View source) {
    this.target = target;

    target.goodsRv = Utils.findRequiredViewAsType(source, R.id.goods_rv, "field 'goodsRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MineTuiJianFragment target = this.target;
    // unbind may run only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goodsRv = null;
  }
}
