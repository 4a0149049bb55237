/*
 * Attaches RZPhotoActivity's four fields to views by id and routes clicks on the back row to
 * onViewClicked. unbind nulls the fields and removes that click listener.
 */
package com.calbenia.citywindow.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbenia.citywindow.R;

public class RZPhotoActivity_ViewBinding implements Unbinder {
  private RZPhotoActivity target;

  /**
   * Kept so unbind can remove the click listener from the same view it was set on.
   */
  private View llBackView;

  public RZPhotoActivity_ViewBinding(RZPhotoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RZPhotoActivity_ViewBinding(final RZPhotoActivity target, View source) {
    this.target = target;

    View view;
    // Looked up once as a plain View, so the same reference serves both the cast into llBack and
    // the listener below.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    // The debouncing listener ignores clicks that arrive in quick succession, so rapid taps call
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.photo1 = Utils.findRequiredViewAsType(source, R.id.photo_1, "field 'photo1'", ImageView.class);
    target.photo2 = Utils.findRequiredViewAsType(source, R.id.photo_2, "field 'photo2'", ImageView.class);
  }

  @Override
  public void unbind() {
    RZPhotoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated unbind fails on the check above instead of running twice.
    this.target = null;

    target.llBack = null;
    target.tvTitle = null;
    target.photo1 = null;
    target.photo2 = null;

    // Removing the listener drops its reference to the activity held through target.
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
