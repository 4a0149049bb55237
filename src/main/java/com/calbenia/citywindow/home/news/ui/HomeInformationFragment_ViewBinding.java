/*
 * Binds HomeInformationFragment's recyclerView field to the view with id recyclerView under the
 * given root, and fails at once if that view is missing or is not a RecyclerView. unbind clears
 * both that field and the held fragment, and calling it a second time throws
 * IllegalStateException.
 */
package com.calbenia.citywindow.home.news.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calbenia.citywindow.R;

public class HomeInformationFragment_ViewBinding implements Unbinder {
  private HomeInformationFragment target;

  @UiThread
  public HomeInformationFragment_ViewBinding(HomeInformationFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeInformationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
