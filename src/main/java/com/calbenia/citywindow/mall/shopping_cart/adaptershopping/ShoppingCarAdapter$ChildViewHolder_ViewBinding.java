/*
 * Fills the view fields of a shopping-cart child row holder from its inflated layout, and clears
 * them again. ButterKnife.bind in ShoppingCarAdapter.ChildViewHolder reaches this class by its
 * name. The constructor looks up thirteen views by id and casts each one to its field's type,
 * throwing when a required view is absent or has another type. unbind drops the holder reference
 * before nulling every bound field, so a second call finds it null and throws. The holder's
 * swipeListenerAdded flag is not a view and is left alone.
 */
package com.calbenia.citywindow.mall.shopping_cart.adaptershopping;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calbenia.citywindow.R;
import com.calbenia.citywindow.mall.shopping_cart.view_shoppingcart.SwipeLayout;

public class ShoppingCarAdapter$ChildViewHolder_ViewBinding implements Unbinder {
  private ShoppingCarAdapter.ChildViewHolder target;

  public ShoppingCarAdapter$ChildViewHolder_ViewBinding(ShoppingCarAdapter.ChildViewHolder target,
      View source) {
    this.target = target;

    // The quoted field name only feeds the exception message when the lookup fails.
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPriceKey = Utils.findRequiredViewAsType(source, R.id.tv_price_key, "field 'tvPriceKey'", TextView.class);
    target.tvPriceValue = Utils.findRequiredViewAsType(source, R.id.tv_price_value, "field 'tvPriceValue'", TextView.class);
    target.ivEditSubtract = Utils.findRequiredViewAsType(source, R.id.iv_edit_subtract, "field 'ivEditSubtract'", ImageView.class);
    target.tvEditBuyNumber = Utils.findRequiredViewAsType(source, R.id.tv_edit_buy_number, "field 'tvEditBuyNumber'", TextView.class);
    target.ivEditAdd = Utils.findRequiredViewAsType(source, R.id.iv_edit_add, "field 'ivEditAdd'", ImageView.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeLayout.class);
    target.tv_alter_service = Utils.findRequiredViewAsType(source, R.id.tv_alter_service, "field 'tv_alter_service'", TextView.class);
    target.mImspc_wuhuo = Utils.findRequiredViewAsType(source, R.id.im_spc_wuhuo, "field 'mImspc_wuhuo'", ImageView.class);
    target.ll_updata_count = Utils.findRequiredViewAsType(source, R.id.ll_updata_count, "field 'll_updata_count'", LinearLayout.class);
    target.ll_spc_message = Utils.findRequiredViewAsType(source, R.id.ll_spc_message, "field 'll_spc_message'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ShoppingCarAdapter.ChildViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSelect = null;
    target.ivPhoto = null;
    target.tvName = null;
    target.tvPriceKey = null;
    target.tvPriceValue = null;
    target.ivEditSubtract = null;
    target.tvEditBuyNumber = null;
    target.ivEditAdd = null;
    target.swipe = null;
    target.tv_alter_service = null;
    target.mImspc_wuhuo = null;
    target.ll_updata_count = null;
    target.ll_spc_message = null;
  }
}
