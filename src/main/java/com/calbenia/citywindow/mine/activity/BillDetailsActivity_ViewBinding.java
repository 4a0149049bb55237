/*
 * Links the three TextView fields of BillDetailsActivity to the views with matching ids, and sets
 * those fields back to null on unbind.
 */
package com.calbenia.citywindow.mine.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calbenia.citywindow.R;

public class BillDetailsActivity_ViewBinding implements Unbinder {
  private BillDetailsActivity target;

  public BillDetailsActivity_ViewBinding(BillDetailsActivity target) {
    // Searches the activity's whole window decor, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public BillDetailsActivity_ViewBinding(BillDetailsActivity target, View source) {
    this.target = target;

    // If the id is missing or the view is not a TextView, the lookup fails and its message quotes
    // the field name.
    target.mSubjectTv = Utils.findRequiredViewAsType(source, R.id.bill_details_subject_tv, "field 'mSubjectTv'", TextView.class);
    target.mModuleTv = Utils.findRequiredViewAsType(source, R.id.bill_details_module_tv, "field 'mModuleTv'", TextView.class);
    target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.bill_details_time_tv, "field 'mTimeTv'", TextView.class);
  }

  @Override
  public void unbind() {
    BillDetailsActivity target = this.target;
    // The first unbind nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSubjectTv = null;
    target.mModuleTv = null;
    target.mTimeTv = null;
  }
}
