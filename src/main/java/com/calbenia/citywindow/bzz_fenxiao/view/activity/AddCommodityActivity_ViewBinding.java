/*
 * Wires an activity's layout views into its fields and sends clicks on five of them to one
 * handler, then undoes both in unbind. Construction looks up each view by resource id under a root
 * view, casting it to the field's type. The five clickable views are also kept here, because
 * unbind needs them to detach their listeners. unbind may run only once per binding.
 */
package com.calbenia.citywindow.bzz_fenxiao.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbenia.citywindow.R;
import com.calbenia.citywindow.bzz_fenxiao.view.definition.EllipsisEditText;

public class AddCommodityActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null here is how unbind knows the bindings were already
   * cleared.
   */
  private AddCommodityActivity target;

  /**
   * Each of these five view fields exists only so unbind can reach the view and remove the click
   * listener set in the constructor.
   */
  private View view7f090068;

  private View view7f09006b;

  private View view7f090067;

  private View view7f0903d9;

  private View view7f09088e;

  public AddCommodityActivity_ViewBinding(AddCommodityActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set or the
    // required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public AddCommodityActivity_ViewBinding(final AddCommodityActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent; the quoted text names the field and method
    // for that error message.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    view7f0903d9 = view;
    // The debouncing listener drops a repeat click that comes in quick succession, then forwards
    // the view to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All five listeners call the same method, so onViewClicked must tell the sources apart by
        // the clicked view's id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_commodity_select_btn, "field 'addCommoditySelectBtn' and method 'onViewClicked'");
    target.addCommoditySelectBtn = Utils.castView(view, R.id.add_commodity_select_btn, "field 'addCommoditySelectBtn'", LinearLayout.class);
    view7f090068 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without a click handler are found and cast in one call and get no field here, since
    // unbind has no listener to remove from them.
    target.addCommodityNameEt = Utils.findRequiredViewAsType(source, R.id.add_commodity_name_et, "field 'addCommodityNameEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.add_commodity_type, "field 'addCommodityType' and method 'onViewClicked'");
    target.addCommodityType = Utils.castView(view, R.id.add_commodity_type, "field 'addCommodityType'", TextView.class);
    view7f09006b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.addCommodityKnumEt = Utils.findRequiredViewAsType(source, R.id.add_commodity_knum_et, "field 'addCommodityKnumEt'", EditText.class);
    target.addCommodityPriceEt = Utils.findRequiredViewAsType(source, R.id.add_commodity_price_et, "field 'addCommodityPriceEt'", EditText.class);
    target.addCommodityInfoEt = Utils.findRequiredViewAsType(source, R.id.add_commodity_info_et, "field 'addCommodityInfoEt'", EllipsisEditText.class);
    target.addCommoditySourcePriceEt = Utils.findRequiredViewAsType(source, R.id.add_commodity_source_price_et, "field 'addCommoditySourcePriceEt'", EditText.class);
    target.addCommodityCommissionEt = Utils.findRequiredViewAsType(source, R.id.add_commodity_commission_et, "field 'addCommodityCommissionEt'", EditText.class);
    target.addCommodityTuikuanEt = Utils.findRequiredViewAsType(source, R.id.add_commodity_tuikuan_et, "field 'addCommodityTuikuanEt'", EditText.class);
    target.addCommodityAddimgsRecy = Utils.findRequiredViewAsType(source, R.id.add_commodity_addimgs_recy, "field 'addCommodityAddimgsRecy'", RecyclerView.class);
    target.addCommodityAddimgsRecy1 = Utils.findRequiredViewAsType(source, R.id.add_commodity_addimgs_recy1, "field 'addCommodityAddimgsRecy1'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.add_commodity_save_btn, "field 'addCommoditySaveBtn' and method 'onViewClicked'");
    target.addCommoditySaveBtn = Utils.castView(view, R.id.add_commodity_save_btn, "field 'addCommoditySaveBtn'", Button.class);
    view7f090067 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right_text, "field 'tvRightText' and method 'onViewClicked'");
    target.tvRightText = Utils.castView(view, R.id.tv_right_text, "field 'tvRightText'", TextView.class);
    view7f09088e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    AddCommodityActivity target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the other steps, so even if a later step throws, this binding counts as
    // cleared.
    this.target = null;

    // Nulling the activity's view fields means code touching them after unbind sees null, not a
    // detached view.
    target.llBack = null;
    target.addCommoditySelectBtn = null;
    target.addCommodityNameEt = null;
    target.addCommodityType = null;
    target.addCommodityKnumEt = null;
    target.addCommodityPriceEt = null;
    target.addCommodityInfoEt = null;
    target.addCommoditySourcePriceEt = null;
    target.addCommodityCommissionEt = null;
    target.addCommodityTuikuanEt = null;
    target.addCommodityAddimgsRecy = null;
    target.addCommodityAddimgsRecy1 = null;
    target.addCommoditySaveBtn = null;
    target.tvRightText = null;

    // Each listener is an inner class that captures target, so removing it stops the views from
    // keeping the activity reachable.
    view7f0903d9.setOnClickListener(null);
    view7f0903d9 = null;
    view7f090068.setOnClickListener(null);
    view7f090068 = null;
    view7f09006b.setOnClickListener(null);
    view7f09006b = null;
    view7f090067.setOnClickListener(null);
    view7f090067 = null;
    view7f09088e.setOnClickListener(null);
    view7f09088e = null;
  }
}
