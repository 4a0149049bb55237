/*
 * Connects MineMerchantFragment to its layout. The constructor finds the grid and the three
 * counter TextViews, stores them in the fragment's fields, and gives the invite, sales and fans
 * buttons debouncing click listeners that all call onViewClicked. The three button views are kept
 * in fields so unbind can later detach their listeners. unbind may run only once: it drops the
 * fragment reference, nulls the bound fields and clears the listeners.
 */
package com.calbenia.citywindow.mine;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbenia.citywindow.R;

public class MineMerchantFragment_ViewBinding implements Unbinder {
  private MineMerchantFragment target;

  /**
   * Kept only so unbind can remove this button's click listener.
   */
  private View view7f090470;

  private View view7f09047c;

  private View view7f09046d;

  public MineMerchantFragment_ViewBinding(final MineMerchantFragment target, View source) {
    this.target = target;

    View view;
    // The findRequiredView helpers throw if the id is absent from source, so the layout must
    // contain every id used here.
    target.mineItemRecy = Utils.findRequiredViewAsType(source, R.id.mine_item_recy, "field 'mineItemRecy'", RecyclerView.class);
    target.tv_inite = Utils.findRequiredViewAsType(source, R.id.tv_inite, "field 'tv_inite'", TextView.class);
    target.tv_sale = Utils.findRequiredViewAsType(source, R.id.tv_sale, "field 'tv_sale'", TextView.class);
    target.tv_fans_num = Utils.findRequiredViewAsType(source, R.id.tv_fans_num, "field 'tv_fans_num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mine_invite_btn, "method 'onViewClicked'");
    view7f090470 = view;
    // Debouncing keeps a rapid double tap from calling onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_sale_btn, "method 'onViewClicked'");
    view7f09047c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_fans_btn, "method 'onViewClicked'");
    view7f09046d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MineMerchantFragment target = this.target;
    // A second unbind fails here instead of reaching the view fields, which are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mineItemRecy = null;
    target.tv_inite = null;
    target.tv_sale = null;
    target.tv_fans_num = null;

    view7f090470.setOnClickListener(null);
    view7f090470 = null;
    view7f09047c.setOnClickListener(null);
    view7f09047c = null;
    view7f09046d.setOnClickListener(null);
    view7f09046d = null;
  }
}
