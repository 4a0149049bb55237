/*
 * Connects CheckEnterMsgActivity's ButterKnife fields to views in the inflated layout and later
 * releases them. The constructor looks up each view under the source root and casts it to the
 * field's type. It also installs debouncing click listeners that call viewClick. unbind nulls
 * those fields and detaches the listeners, and works only once.
 */
package com.calbenia.citywindow.home.check_enter.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbenia.citywindow.R;

public class CheckEnterMsgActivity_ViewBinding implements Unbinder {
  private CheckEnterMsgActivity target;

  /**
   * Both clickable views are kept here so unbind can remove their listeners after the activity's
   * fields are cleared.
   */
  private View view7f090499;

  private View view7f090266;

  /**
   * Uses the window's decor view as the search root, so the content view must already be set.
   */
  public CheckEnterMsgActivity_ViewBinding(CheckEnterMsgActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CheckEnterMsgActivity_ViewBinding(final CheckEnterMsgActivity target, View source) {
    this.target = target;

    View view;
    target.mHeadIv = Utils.findRequiredViewAsType(source, R.id.msg_head_iv, "field 'mHeadIv'", ImageView.class);
    target.mCardNameTv = Utils.findRequiredViewAsType(source, R.id.msg_card_name_tv, "field 'mCardNameTv'", TextView.class);
    target.tv_checktime = Utils.findRequiredViewAsType(source, R.id.tv_checktime, "field 'tv_checktime'", TextView.class);
    target.mCardUnitTv = Utils.findRequiredViewAsType(source, R.id.msg_card_unit_tv, "field 'mCardUnitTv'", TextView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.name_value_tv, "field 'mNameTv'", TextView.class);
    target.mCardNumTv = Utils.findRequiredViewAsType(source, R.id.card_no_value_tv, "field 'mCardNumTv'", TextView.class);
    target.mCardDateTv = Utils.findRequiredViewAsType(source, R.id.card_date_value_tv, "field 'mCardDateTv'", TextView.class);
    target.mTimesTv = Utils.findRequiredViewAsType(source, R.id.times_value_tv, "field 'mTimesTv'", TextView.class);
    target.mEnterTypeTv = Utils.findRequiredViewAsType(source, R.id.type_value_tv, "field 'mEnterTypeTv'", TextView.class);
    // findRequiredView throws when the id is missing from the layout; the same view serves as both
    // the field and the click target.
    view = Utils.findRequiredView(source, R.id.msg_can_enter_tv, "field 'msgCanEnterTv' and method 'viewClick'");
    target.msgCanEnterTv = Utils.castView(view, R.id.msg_can_enter_tv, "field 'msgCanEnterTv'", TextView.class);
    view7f090499 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // go_to_info_tv has no field of its own and is bound only for its click.
    view = Utils.findRequiredView(source, R.id.go_to_info_tv, "method 'viewClick'");
    view7f090266 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CheckEnterMsgActivity target = this.target;
    // A second unbind fails fast instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeadIv = null;
    target.mCardNameTv = null;
    target.tv_checktime = null;
    target.mCardUnitTv = null;
    target.mNameTv = null;
    target.mCardNumTv = null;
    target.mCardDateTv = null;
    target.mTimesTv = null;
    target.mEnterTypeTv = null;
    target.msgCanEnterTv = null;

    view7f090499.setOnClickListener(null);
    view7f090499 = null;
    view7f090266.setOnClickListener(null);
    view7f090266 = null;
  }
}
