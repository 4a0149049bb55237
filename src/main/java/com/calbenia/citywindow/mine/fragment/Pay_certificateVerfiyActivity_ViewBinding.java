/*
 * Binds Pay_certificateVerfiyActivity's views. Three inputs are located and cast into the
 * activity's fields. The next button is stored and wired to the activity's onClick through a
 * debouncing listener. unbind clears the fields and that listener, and may be called once.
 */
package com.calbenia.citywindow.mine.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbenia.citywindow.R;

public class Pay_certificateVerfiyActivity_ViewBinding implements Unbinder {
  private Pay_certificateVerfiyActivity target;

  /**
   * Next button kept so unbind can remove its listener.
   */
  private View view2131298368;

  /**
   * Uses the window's decor view as the search root, so the activity's content must already be
   * set.
   */
  public Pay_certificateVerfiyActivity_ViewBinding(Pay_certificateVerfiyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public Pay_certificateVerfiyActivity_ViewBinding(final Pay_certificateVerfiyActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not of the given class.
    target.mEtFullName = Utils.findRequiredViewAsType(source, R.id.et_full_name, "field 'mEtFullName'", EditText.class);
    target.mEtCertificateType = Utils.findRequiredViewAsType(source, R.id.et_certificate_type, "field 'mEtCertificateType'", TextView.class);
    target.mEtCerettificateNum = Utils.findRequiredViewAsType(source, R.id.et_cerettificate_num, "field 'mEtCerettificateNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'mTvNext' and method 'onClick'");
    target.mTvNext = Utils.castView(view, R.id.tv_next, "field 'mTvNext'", TextView.class);
    view2131298368 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Pay_certificateVerfiyActivity target = this.target;
    // A null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtFullName = null;
    target.mEtCertificateType = null;
    target.mEtCerettificateNum = null;
    target.mTvNext = null;

    view2131298368.setOnClickListener(null);
    view2131298368 = null;
  }
}
