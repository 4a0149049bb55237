/*
 * Connects VerfiyPaySMSActivity to its layout. The constructor finds six views by id under a root
 * view and stores them in the activity's fields, and the countdown label also sends its taps to
 * the activity's onClick. unbind clears all of them and detaches that listener, and it can run
 * only once per binding.
 */
package com.calbenia.citywindow.mine.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbenia.citywindow.R;
import com.calbenia.citywindow.local_utils.FocusPhoneCodeFour;

public class VerfiyPaySMSActivity_ViewBinding implements Unbinder {
  private VerfiyPaySMSActivity target;

  /**
   * Keeps the tv_inputpaycode_time view so that unbind can remove its click listener once the
   * activity's field is set to null.
   */
  private View view2131298334;

  public VerfiyPaySMSActivity_ViewBinding(VerfiyPaySMSActivity target) {
    // The decor view is the lookup root, so this constructor only works after the activity's
    // content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public VerfiyPaySMSActivity_ViewBinding(final VerfiyPaySMSActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has a different type, so a
    // layout mismatch fails at bind time.
    target.mTvPayphonenum = Utils.findRequiredViewAsType(source, R.id.tv_payphonenum, "field 'mTvPayphonenum'", TextView.class);
    target.mInputcodePhone = Utils.findRequiredViewAsType(source, R.id.inputcode_phone, "field 'mInputcodePhone'", TextView.class);
    target.mPayFpc = Utils.findRequiredViewAsType(source, R.id.pay_fpc, "field 'mPayFpc'", FocusPhoneCodeFour.class);
    target.mTvPsypswSms = Utils.findRequiredViewAsType(source, R.id.tv_psypsw_sms, "field 'mTvPsypswSms'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_inputpaycode_time, "field 'mTvInputpaycodeTime' and method 'onClick'");
    target.mTvInputpaycodeTime = Utils.castView(view, R.id.tv_inputpaycode_time, "field 'mTvInputpaycodeTime'", TextView.class);
    view2131298334 = view;
    // The debouncing listener drops a tap that arrives before the previous one is reset, so a fast
    // double tap on the resend label sends only one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mLlPaytime = Utils.findRequiredViewAsType(source, R.id.ll_paytime, "field 'mLlPaytime'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    VerfiyPaySMSActivity target = this.target;
    // Calling unbind twice fails here rather than working on already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvPayphonenum = null;
    target.mInputcodePhone = null;
    target.mPayFpc = null;
    target.mTvPsypswSms = null;
    target.mTvInputpaycodeTime = null;
    target.mLlPaytime = null;

    view2131298334.setOnClickListener(null);
    view2131298334 = null;
  }
}
