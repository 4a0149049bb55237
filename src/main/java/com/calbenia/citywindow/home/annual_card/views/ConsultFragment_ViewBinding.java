/*
 * Binds ConsultFragment's RecyclerView field from the id consultrecy under the given root view,
 * throwing if it is missing; unbind clears that field, and a second unbind throws
 * IllegalStateException.
 */
package com.calbenia.citywindow.home.annual_card.views;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calbenia.citywindow.R;

public class ConsultFragment_ViewBinding implements Unbinder {
  private ConsultFragment target;

  public ConsultFragment_ViewBinding(ConsultFragment target, View source) {
    this.target = target;

    target.recy = Utils.findRequiredViewAsType(source, R.id.consultrecy, "field 'recy'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ConsultFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recy = null;
  }
}
