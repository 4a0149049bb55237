/*
 * Binds StoreMsgActivity's six views by ID and sends clicks on the region text, the photo, the
 * commit button and the back bar to onViewClicked through debounced listeners. The clicked views
 * are kept in fields of their own so unbind can detach each listener as well as clearing the
 * activity's fields.
 */
package com.calbenia.citywindow.bzz_fenxiao.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbenia.citywindow.R;

public class StoreMsgActivity_ViewBinding implements Unbinder {
  private StoreMsgActivity target;

  private View storeMsgSelectAddressView;

  private View storeMsgImgView;

  private View storeMsgCommitBtnView;

  private View llBackView;

  public StoreMsgActivity_ViewBinding(StoreMsgActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StoreMsgActivity_ViewBinding(final StoreMsgActivity target, View source) {
    this.target = target;

    View view;
    // The two text inputs are bound as fields only and get no click listener.
    target.storeMsgNameEt = Utils.findRequiredViewAsType(source, R.id.store_msg_name_et, "field 'storeMsgNameEt'", EditText.class);
    target.storeMsgNumEt = Utils.findRequiredViewAsType(source, R.id.store_msg_num_et, "field 'storeMsgNumEt'", EditText.class);
    // The region label is both a field, used to show the chosen region, and a click target that
    // opens the picker.
    view = Utils.findRequiredView(source, R.id.store_msg_select_address, "field 'storeMsgSelectAddress' and method 'onViewClicked'");
    target.storeMsgSelectAddress = Utils.castView(view, R.id.store_msg_select_address, "field 'storeMsgSelectAddress'", TextView.class);
    storeMsgSelectAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.storeMsgAddressEt = Utils.findRequiredViewAsType(source, R.id.store_msg_address_et, "field 'storeMsgAddressEt'", EditText.class);
    // Same field-plus-click binding for the photo view, which the picker draws the chosen image
    // into.
    view = Utils.findRequiredView(source, R.id.store_msg_img, "field 'storeMsgImg' and method 'onViewClicked'");
    target.storeMsgImg = Utils.castView(view, R.id.store_msg_img, "field 'storeMsgImg'", ImageView.class);
    storeMsgImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.store_msg_commit_btn, "field 'storeMsgCommitBtn' and method 'onViewClicked'");
    target.storeMsgCommitBtn = Utils.castView(view, R.id.store_msg_commit_btn, "field 'storeMsgCommitBtn'", Button.class);
    storeMsgCommitBtnView = view;
    // Debouncing drops further clicks until the main thread runs the reset it posts, so a double
    // tap on commit sends request 262 once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_back is bound for its click only and has no field in the activity.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StoreMsgActivity target = this.target;
    // A second unbind throws because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.storeMsgNameEt = null;
    target.storeMsgNumEt = null;
    target.storeMsgSelectAddress = null;
    target.storeMsgAddressEt = null;
    target.storeMsgImg = null;
    target.storeMsgCommitBtn = null;

    // Removing the listeners stops the views from keeping the activity reachable after unbind.
    storeMsgSelectAddressView.setOnClickListener(null);
    storeMsgSelectAddressView = null;
    storeMsgImgView.setOnClickListener(null);
    storeMsgImgView = null;
    storeMsgCommitBtnView.setOnClickListener(null);
    storeMsgCommitBtnView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
