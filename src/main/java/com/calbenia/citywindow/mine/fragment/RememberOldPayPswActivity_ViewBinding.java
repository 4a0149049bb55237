/*
 * Connects RememberOldPayPswActivity to its layout. The constructor looks up four TextViews by id
 * under a root view and stores them in the activity's fields, and two of those views also pass
 * taps to the activity's onClick. unbind undoes this and works only once per binding.
 */
package com.calbenia.citywindow.mine.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbenia.citywindow.R;

public class RememberOldPayPswActivity_ViewBinding implements Unbinder {
  private RememberOldPayPswActivity target;

  /**
   * Holds the tv_noremember view so that unbind can still remove its click listener after the
   * activity's own field is cleared.
   */
  private View view7f090845;

  private View view7f090882;

  public RememberOldPayPswActivity_ViewBinding(RememberOldPayPswActivity target) {
    // Uses the window's decor view as the lookup root, so the views are found only after the
    // activity's content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  public RememberOldPayPswActivity_ViewBinding(final RememberOldPayPswActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTvRememberphonenum = Utils.findRequiredViewAsType(source, R.id.tv_rememberphonenum, "field 'mTvRememberphonenum'", TextView.class);
    target.mInputcodePhone = Utils.findRequiredViewAsType(source, R.id.inputcode_phone, "field 'mInputcodePhone'", TextView.class);
    // findRequiredView throws when the id is absent, so a layout without this view fails here
    // rather than leaving a null field.
    view = Utils.findRequiredView(source, R.id.tv_noremember, "field 'mTvNoremember' and method 'onClick'");
    target.mTvNoremember = Utils.castView(view, R.id.tv_noremember, "field 'mTvNoremember'", TextView.class);
    view7f090845 = view;
    // The debouncing listener ignores a tap that arrives before the previous one has been reset,
    // so a quick double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_remember, "field 'mTvRemember' and method 'onClick'");
    target.mTvRemember = Utils.castView(view, R.id.tv_remember, "field 'mTvRemember'", TextView.class);
    view7f090882 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    RememberOldPayPswActivity target = this.target;
    // A second call to unbind fails here instead of working on fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvRememberphonenum = null;
    target.mInputcodePhone = null;
    target.mTvNoremember = null;
    target.mTvRemember = null;

    view7f090845.setOnClickListener(null);
    view7f090845 = null;
    view7f090882.setOnClickListener(null);
    view7f090882 = null;
  }
}
