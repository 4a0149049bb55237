/*
 * Connects OrderDetailsActivity's view fields to the views in its layout and sends clicks on three
 * views to the activity's single onViewClicked handler. unbind undoes all of it. The one-argument
 * constructor searches the activity's decor view, while the two-argument constructor does the
 * actual lookups, so the layout must already be in place. Every lookup is required: a missing id
 * or a view of the wrong type fails right here, and the error message names the field. unbind may
 * run only once, and after it clicks no longer reach the activity.
 */
package com.calbenia.citywindow.bzz_fenxiao.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbenia.citywindow.R;

public class OrderDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which nulls it so that a second unbind can be detected and this object
   * stops keeping the activity reachable.
   */
  private OrderDetailsActivity target;

  /**
   * The click-bound views are kept here only so unbind can detach their listeners.
   */
  private View copyView;

  private View kefuView;

  /**
   * The back icon has no field in the activity, so this reference is the only handle to it that
   * unbind can use.
   */
  private View backIconView;

  public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target) {
    // The decor view is the search root, so the activity's content view must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public OrderDetailsActivity_ViewBinding(final OrderDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.orderDetailsStatus = Utils.findRequiredViewAsType(source, R.id.order_details_status, "field 'orderDetailsStatus'", TextView.class);
    target.orderDetailsSelectBtn = Utils.findRequiredViewAsType(source, R.id.order_details_select_btn, "field 'orderDetailsSelectBtn'", Button.class);
    target.orderDetailsCommentBtn = Utils.findRequiredViewAsType(source, R.id.order_details_comment_btn, "field 'orderDetailsCommentBtn'", Button.class);
    target.orderDetailsId = Utils.findRequiredViewAsType(source, R.id.order_details_id, "field 'orderDetailsId'", TextView.class);
    // The copy view is both a field and a click source, so it is found once as a plain View and
    // then cast. The same reference then receives the listener.
    view = Utils.findRequiredView(source, R.id.order_details_copy, "field 'orderDetailsCopy' and method 'onViewClicked'");
    target.orderDetailsCopy = Utils.castView(view, R.id.order_details_copy, "field 'orderDetailsCopy'", TextView.class);
    copyView = view;
    // DebouncingOnClickListener drops a click that comes too soon after another, so a double tap
    // reaches onViewClicked once. The handler tells the three sources apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.orderDetailsCreatetime = Utils.findRequiredViewAsType(source, R.id.order_details_createtime, "field 'orderDetailsCreatetime'", TextView.class);
    target.orderDetailsPaymodle = Utils.findRequiredViewAsType(source, R.id.order_details_paymodle, "field 'orderDetailsPaymodle'", TextView.class);
    target.orderDetailsPrice = Utils.findRequiredViewAsType(source, R.id.order_details_price, "field 'orderDetailsPrice'", TextView.class);
    target.orderDetailsTotalprice = Utils.findRequiredViewAsType(source, R.id.order_details_totalprice, "field 'orderDetailsTotalprice'", TextView.class);
    target.orderDetailsIcon = Utils.findRequiredViewAsType(source, R.id.order_details_icon, "field 'orderDetailsIcon'", ImageView.class);
    target.orderDetailsComment = Utils.findRequiredViewAsType(source, R.id.order_details_comment, "field 'orderDetailsComment'", Button.class);
    target.orderDetailsCancel = Utils.findRequiredViewAsType(source, R.id.order_details_cancel, "field 'orderDetailsCancel'", Button.class);
    target.orderDetailsCardName = Utils.findRequiredViewAsType(source, R.id.order_details_card_name, "field 'orderDetailsCardName'", TextView.class);
    target.orderDetailsDelete = Utils.findRequiredViewAsType(source, R.id.order_details_delete, "field 'orderDetailsDelete'", TextView.class);
    target.orderDetailsCardPhone = Utils.findRequiredViewAsType(source, R.id.order_details_card_phone, "field 'orderDetailsCardPhone'", TextView.class);
    target.orderDetailsLin2 = Utils.findRequiredViewAsType(source, R.id.order_details_lin2, "field 'orderDetailsLin2'", LinearLayout.class);
    target.orderDetailsLin2Price = Utils.findRequiredViewAsType(source, R.id.order_details_lin2_price, "field 'orderDetailsLin2Price'", TextView.class);
    target.orderDetailsTimeerdown = Utils.findRequiredViewAsType(source, R.id.order_details_timeerdown, "field 'orderDetailsTimeerdown'", TextView.class);
    target.orderDetailsRecy = Utils.findRequiredViewAsType(source, R.id.order_details_recy, "field 'orderDetailsRecy'", RecyclerView.class);
    // This follows the same pattern as the copy view. Here the target type is LinearLayout, so the
    // whole kefu container takes the click.
    view = Utils.findRequiredView(source, R.id.order_details_kefu, "field 'orderDetailsKefu' and method 'onViewClicked'");
    target.orderDetailsKefu = Utils.castView(view, R.id.order_details_kefu, "field 'orderDetailsKefu'", LinearLayout.class);
    kefuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.orderDetailsPayMoudle = Utils.findRequiredViewAsType(source, R.id.order_details_pay_moudle, "field 'orderDetailsPayMoudle'", LinearLayout.class);
    target.orderDetailsCancelReark = Utils.findRequiredViewAsType(source, R.id.order_details_cancel_reark, "field 'orderDetailsCancelReark'", TextView.class);
    target.orderDetailsServicePrice = Utils.findRequiredViewAsType(source, R.id.order_details_service_price, "field 'orderDetailsServicePrice'", TextView.class);
    // Only the click is bound and no activity field is assigned, so the activity sees this view
    // only as the callback argument.
    view = Utils.findRequiredView(source, R.id.order_details_back_icon, "method 'onViewClicked'");
    backIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderDetailsActivity target = this.target;
    // A second call throws instead of doing nothing. target is cleared before any field is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled, so any later use of these fields in the
    // activity will find null.
    target.orderDetailsStatus = null;
    target.orderDetailsSelectBtn = null;
    target.orderDetailsCommentBtn = null;
    target.orderDetailsId = null;
    target.orderDetailsCopy = null;
    target.orderDetailsCreatetime = null;
    target.orderDetailsPaymodle = null;
    target.orderDetailsPrice = null;
    target.orderDetailsTotalprice = null;
    target.orderDetailsIcon = null;
    target.orderDetailsComment = null;
    target.orderDetailsCancel = null;
    target.orderDetailsCardName = null;
    target.orderDetailsDelete = null;
    target.orderDetailsCardPhone = null;
    target.orderDetailsLin2 = null;
    target.orderDetailsLin2Price = null;
    target.orderDetailsTimeerdown = null;
    target.orderDetailsRecy = null;
    target.orderDetailsKefu = null;
    target.orderDetailsPayMoudle = null;
    target.orderDetailsCancelReark = null;
    target.orderDetailsServicePrice = null;

    // The listeners capture target, so removing them stops the views from calling into the
    // activity after unbind.
    copyView.setOnClickListener(null);
    copyView = null;
    kefuView.setOnClickListener(null);
    kefuView = null;
    backIconView.setOnClickListener(null);
    backIconView = null;
  }
}
