/*
 * Connects RegisterActivity's fields and click handler to the views in its layout, and undoes that
 * connection. The constructor finds each required view under the decor view or a given root, casts
 * it into the activity's field, and gives the three clickable views a debouncing listener that
 * forwards to onClick. It keeps those three views so unbind can clear their listeners later.
 * unbind may run only once: it nulls the target first and throws on a second call.
 */
package com.calbenia.citywindow.login.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbenia.citywindow.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  private View tvRegisterView;

  private View tvClientAgreementView;

  private View imRgClearView;

  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails, quoting the given description, if the layout has no view with this
    // id.
    view = Utils.findRequiredView(source, R.id.tv_register, "field 'mTvRegister' and method 'onClick'");
    target.mTvRegister = Utils.castView(view, R.id.tv_register, "field 'mTvRegister'", TextView.class);
    tvRegisterView = view;
    // The debouncing listener drops rapid repeat clicks before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_client_agreement, "field 'mTvclientAgrrement' and method 'onClick'");
    target.mTvclientAgrrement = Utils.castView(view, R.id.tv_client_agreement, "field 'mTvclientAgrrement'", TextView.class);
    tvClientAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEtRtPhone = Utils.findRequiredViewAsType(source, R.id.et_rt_phone, "field 'mEtRtPhone'", EditText.class);
    target.mCkRegisterAgreeProtocol = Utils.findRequiredViewAsType(source, R.id.ck_register_agree_protocol, "field 'mCkRegisterAgreeProtocol'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.im_rg_clear, "field 'mImRgClear' and method 'onClick'");
    target.mImRgClear = Utils.castView(view, R.id.im_rg_clear, "field 'mImRgClear'", ImageView.class);
    imRgClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvRegister = null;
    target.mTvclientAgrrement = null;
    target.mEtRtPhone = null;
    target.mCkRegisterAgreeProtocol = null;
    target.mImRgClear = null;

    // Removing the listeners stops these views from holding a reference to the activity.
    tvRegisterView.setOnClickListener(null);
    tvRegisterView = null;
    tvClientAgreementView.setOnClickListener(null);
    tvClientAgreementView = null;
    imRgClearView.setOnClickListener(null);
    imRgClearView = null;
  }
}
