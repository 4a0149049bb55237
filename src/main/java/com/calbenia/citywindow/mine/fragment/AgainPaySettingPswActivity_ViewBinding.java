/*
 * Butter Knife binding for the repeat-password screen. It looks up the input and the next button
 * in the source view, casts each view and assigns it to the activity's fields. Clicks on both
 * views are routed through debouncing listeners to the activity's onClick. unbind clears the
 * fields and listeners, and a second call throws.
 */
package com.calbenia.citywindow.mine.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbenia.citywindow.R;
import com.calbenia.citywindow.local_utils.FocusPhoneCodeSix;

public class AgainPaySettingPswActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as cleared.
   */
  private AgainPaySettingPswActivity target;

  /**
   * Bound views are kept so unbind can detach their click listeners.
   */
  private View againverifyInputView;
  private View nextPaypswView;

  public AgainPaySettingPswActivity_ViewBinding(AgainPaySettingPswActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AgainPaySettingPswActivity_ViewBinding(final AgainPaySettingPswActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, with a message naming the field and the method.
    view = Utils.findRequiredView(source, R.id.againverify_input, "field 'mAgainverifyInput' and method 'onClick'");
    // castView throws if the found view is not a FocusPhoneCodeSix.
    target.mAgainverifyInput = Utils.castView(view, R.id.againverify_input, "field 'mAgainverifyInput'", FocusPhoneCodeSix.class);
    againverifyInputView = view;
    // The debouncing listener filters rapid repeat clicks before forwarding to target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next_paypsw, "field 'mTvNextPaypsw' and method 'onClick'");
    target.mTvNextPaypsw = Utils.castView(view, R.id.tv_next_paypsw, "field 'mTvNextPaypsw'", TextView.class);
    nextPaypswView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AgainPaySettingPswActivity target = this.target;
    // A second unbind fails fast instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAgainverifyInput = null;
    target.mTvNextPaypsw = null;

    // Detaching the listeners stops the views from holding listeners that reference the activity.
    againverifyInputView.setOnClickListener(null);
    againverifyInputView = null;
    nextPaypswView.setOnClickListener(null);
    nextPaypswView = null;
  }
}
