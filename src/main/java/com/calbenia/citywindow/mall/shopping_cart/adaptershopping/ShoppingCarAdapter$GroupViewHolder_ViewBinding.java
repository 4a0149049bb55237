/*
 * Binds the four views of a shopping-cart shop header row into ShoppingCarAdapter.GroupViewHolder
 * and releases them; ButterKnife.bind reaches this class through its name. Each lookup throws when
 * its id is missing or has another type. unbind clears the stored holder before nulling the
 * fields, so a second unbind throws instead of running twice.
 */
package com.calbenia.citywindow.mall.shopping_cart.adaptershopping;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calbenia.citywindow.R;

public class ShoppingCarAdapter$GroupViewHolder_ViewBinding implements Unbinder {
  private ShoppingCarAdapter.GroupViewHolder target;

  public ShoppingCarAdapter$GroupViewHolder_ViewBinding(ShoppingCarAdapter.GroupViewHolder target,
      View source) {
    this.target = target;

    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    target.spc_right_icon = Utils.findRequiredViewAsType(source, R.id.spc_right_icon, "field 'spc_right_icon'", ImageView.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    // ll is the header strip that the adapter later wires to onStore.
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ShoppingCarAdapter.GroupViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSelect = null;
    target.spc_right_icon = null;
    target.tvStoreName = null;
    target.ll = null;
  }
}
