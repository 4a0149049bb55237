/*
 * Binds RZStatusActivity's view fields and sends clicks on ll_right, rz_status_btn and
 * rz_status_btn2 to its onViewClicked, which branches on the view id. unbind undoes both the
 * fields and the listeners. The binding keeps each clickable view so that unbind can still remove
 * its listener after the activity's fields have been cleared.
 */
package com.calbenia.citywindow.bzz_fenxiao.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbenia.citywindow.R;

public class RZStatusActivity_ViewBinding implements Unbinder {
  private RZStatusActivity target;

  private View llRightView;
  private View rzStatusBtnView;
  private View rzStatusBtn2View;

  public RZStatusActivity_ViewBinding(RZStatusActivity target) {
    // Looks up views under the window's decor view, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public RZStatusActivity_ViewBinding(final RZStatusActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, and names the field in the message.
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvRightText = Utils.findRequiredViewAsType(source, R.id.tv_right_text, "field 'tvRightText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_right, "field 'llRight' and method 'onViewClicked'");
    target.llRight = Utils.castView(view, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    // Kept so unbind can detach the listener after target.llRight has been set to null.
    llRightView = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive in quick succession before it
    // calls onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rzStatusRenzheng = Utils.findRequiredViewAsType(source, R.id.rz_status_renzheng, "field 'rzStatusRenzheng'", TextView.class);
    target.rzStatusMsg = Utils.findRequiredViewAsType(source, R.id.rz_status_msg, "field 'rzStatusMsg'", TextView.class);
    target.rzStatusImg = Utils.findRequiredViewAsType(source, R.id.rz_status_img, "field 'rzStatusImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rz_status_btn, "field 'rzStatusBtn' and method 'onViewClicked'");
    target.rzStatusBtn = Utils.castView(view, R.id.rz_status_btn, "field 'rzStatusBtn'", Button.class);
    rzStatusBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rz_status_btn2, "field 'rzStatusBtn2' and method 'onViewClicked'");
    target.rzStatusBtn2 = Utils.castView(view, R.id.rz_status_btn2, "field 'rzStatusBtn2'", Button.class);
    rzStatusBtn2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RZStatusActivity target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvRightText = null;
    target.llRight = null;
    target.rzStatusRenzheng = null;
    target.rzStatusMsg = null;
    target.rzStatusImg = null;
    target.rzStatusBtn = null;
    target.rzStatusBtn2 = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which reference
    // the activity.
    llRightView.setOnClickListener(null);
    llRightView = null;
    rzStatusBtnView.setOnClickListener(null);
    rzStatusBtnView = null;
    rzStatusBtn2View.setOnClickListener(null);
    rzStatusBtn2View = null;
  }
}
