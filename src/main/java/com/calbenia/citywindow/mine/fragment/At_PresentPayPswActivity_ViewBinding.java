/*
 * Butter Knife binding for the current-password screen. It finds the required input and next
 * button in the source view, casts them and assigns them to the activity's fields. Clicks on both
 * views are routed through debouncing listeners to the activity's onClick. unbind clears the
 * fields, detaches the listeners and throws if the binding was already cleared.
 */
package com.calbenia.citywindow.mine.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbenia.citywindow.R;
import com.calbenia.citywindow.local_utils.FocusPhoneCodeSix;

public class At_PresentPayPswActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null to mark the binding as cleared.
   */
  private At_PresentPayPswActivity target;

  /**
   * The two bound views are kept so unbind can detach their listeners.
   */
  private View presentpswInputView;
  private View nextAtPresentView;

  public At_PresentPayPswActivity_ViewBinding(At_PresentPayPswActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public At_PresentPayPswActivity_ViewBinding(final At_PresentPayPswActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is absent from the source view, and the message names both the field and
    // the click method.
    view = Utils.findRequiredView(source, R.id.at_presentpsw_input, "field 'at_presentpsw_input' and method 'onClick'");
    // Throws if the found view is not a FocusPhoneCodeSix.
    target.at_presentpsw_input = Utils.castView(view, R.id.at_presentpsw_input, "field 'at_presentpsw_input'", FocusPhoneCodeSix.class);
    presentpswInputView = view;
    // The debouncing listener drops rapid repeat clicks before forwarding to target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next_at_presentpsw, "field 'tv_next_at_presentpsw' and method 'onClick'");
    target.tv_next_at_presentpsw = Utils.castView(view, R.id.tv_next_at_presentpsw, "field 'tv_next_at_presentpsw'", TextView.class);
    nextAtPresentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    At_PresentPayPswActivity target = this.target;
    // Calling unbind a second time throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.at_presentpsw_input = null;
    target.tv_next_at_presentpsw = null;

    // Detaching the listeners releases the anonymous listeners that reference the activity.
    presentpswInputView.setOnClickListener(null);
    presentpswInputView = null;
    nextAtPresentView.setOnClickListener(null);
    nextAtPresentView = null;
  }
}
