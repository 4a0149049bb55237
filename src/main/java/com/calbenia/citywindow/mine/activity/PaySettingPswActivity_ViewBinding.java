/*
 * Attaches PaySettingPswActivity's two annotated fields to their views by id, and sets them back
 * to null in unbind.
 */
package com.calbenia.citywindow.mine.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calbenia.citywindow.R;
import com.calbenia.citywindow.local_utils.FocusPhoneCodeSix;

public class PaySettingPswActivity_ViewBinding implements Unbinder {
  private PaySettingPswActivity target;

  public PaySettingPswActivity_ViewBinding(PaySettingPswActivity target) {
    // Uses the window's decor view as the root, so both ids must be present somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public PaySettingPswActivity_ViewBinding(PaySettingPswActivity target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws IllegalStateException if the id is missing or
    // the view has another type. The quoted text names the field in that message.
    target.mTvPhoneHint = Utils.findRequiredViewAsType(source, R.id.tv_phone_hint, "field 'mTvPhoneHint'", TextView.class);
    target.mVerifyInput = Utils.findRequiredViewAsType(source, R.id.verify_input, "field 'mVerifyInput'", FocusPhoneCodeSix.class);
  }

  @Override
  public void unbind() {
    PaySettingPswActivity target = this.target;
    // Bindings can be released only once; a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvPhoneHint = null;
    target.mVerifyInput = null;
  }
}
