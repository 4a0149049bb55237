/*
 * Assigns MTnewsFragment's RecyclerView field from the view with id consultrecy in the given root
 * and clears it on unbind; the lookup fails if that view is missing.
 */
package com.calbenia.citywindow.medical_treatment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calbenia.citywindow.R;

public class MTnewsFragment_ViewBinding implements Unbinder {
  private MTnewsFragment target;

  public MTnewsFragment_ViewBinding(MTnewsFragment target, View source) {
    this.target = target;

    target.mConsultrecy = Utils.findRequiredViewAsType(source, R.id.consultrecy, "field 'mConsultrecy'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MTnewsFragment target = this.target;
    // Unbinding twice throws, because the first call drops the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mConsultrecy = null;
  }
}
