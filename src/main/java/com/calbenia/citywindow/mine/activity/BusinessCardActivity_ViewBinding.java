/*
 * Links BusinessCardActivity's photo view and three TextViews to the views with matching ids, and
 * sets them back to null on unbind.
 */
package com.calbenia.citywindow.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calbenia.citywindow.R;

public class BusinessCardActivity_ViewBinding implements Unbinder {
  private BusinessCardActivity target;

  public BusinessCardActivity_ViewBinding(BusinessCardActivity target) {
    // Searches the activity's window decor view, so the content layout must be in place first.
    this(target, target.getWindow().getDecorView());
  }

  public BusinessCardActivity_ViewBinding(BusinessCardActivity target, View source) {
    this.target = target;

    // Each lookup checks both that the id exists and the view's type, and a failure names the
    // field it was filling.
    target.mHeadIv = Utils.findRequiredViewAsType(source, R.id.card_head_iv, "field 'mHeadIv'", ImageView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.card_name_tv, "field 'mNameTv'", TextView.class);
    target.mTelTv = Utils.findRequiredViewAsType(source, R.id.card_tel_tv, "field 'mTelTv'", TextView.class);
    target.mInviteCodeTv = Utils.findRequiredViewAsType(source, R.id.card_invite_code_tv, "field 'mInviteCodeTv'", TextView.class);
  }

  @Override
  public void unbind() {
    BusinessCardActivity target = this.target;
    // The first unbind nulls target, so calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeadIv = null;
    target.mNameTv = null;
    target.mTelTv = null;
    target.mInviteCodeTv = null;
  }
}
