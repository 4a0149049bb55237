/*
 * Binds AddInvoiceTitleActivity to its views. It fills the radio group, the three EditTexts, the
 * save TextView and the default switch, and sends clicks on save and back to viewClick through
 * debouncing listeners. The one-argument constructor binds against the window's decor view, so the
 * content view must already be set. unbind clears the activity reference, the bound fields and
 * both listeners, and throws if it is called twice.
 */
package com.calbenia.citywindow.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbenia.citywindow.R;

public class AddInvoiceTitleActivity_ViewBinding implements Unbinder {
  private AddInvoiceTitleActivity target;

  private View view7f09062c;

  private View view7f0900aa;

  public AddInvoiceTitleActivity_ViewBinding(AddInvoiceTitleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddInvoiceTitleActivity_ViewBinding(final AddInvoiceTitleActivity target, View source) {
    this.target = target;

    View view;
    target.mTypeRg = Utils.findRequiredViewAsType(source, R.id.invoice_type_rg, "field 'mTypeRg'", RadioGroup.class);
    target.mNameEt = Utils.findRequiredViewAsType(source, R.id.add_invoice_name_et, "field 'mNameEt'", EditText.class);
    target.mPhoneEt = Utils.findRequiredViewAsType(source, R.id.add_invoice_phone_et, "field 'mPhoneEt'", EditText.class);
    target.mEmailEt = Utils.findRequiredViewAsType(source, R.id.add_invoice_email_et, "field 'mEmailEt'", EditText.class);
    // The save view is looked up once and used twice: it is cast into mSaveTv and also given the
    // click listener.
    view = Utils.findRequiredView(source, R.id.save_tv, "field 'mSaveTv' and method 'viewClick'");
    // castView throws if the view at save_tv is not a TextView.
    target.mSaveTv = Utils.castView(view, R.id.save_tv, "field 'mSaveTv'", TextView.class);
    view7f09062c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.mDefaultSw = Utils.findRequiredViewAsType(source, R.id.add_invoice_switch, "field 'mDefaultSw'", Switch.class);
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'viewClick'");
    // Back has no field on the activity; this reference exists only so unbind can clear its
    // listener.
    view7f0900aa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddInvoiceTitleActivity target = this.target;
    // A repeated unbind stops here before touching the view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTypeRg = null;
    target.mNameEt = null;
    target.mPhoneEt = null;
    target.mEmailEt = null;
    target.mSaveTv = null;
    target.mDefaultSw = null;

    view7f09062c.setOnClickListener(null);
    view7f09062c = null;
    view7f0900aa.setOnClickListener(null);
    view7f0900aa = null;
  }
}
