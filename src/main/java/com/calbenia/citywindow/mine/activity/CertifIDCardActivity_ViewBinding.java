/*
 * Wires CertifIDCardActivity's annotated views and click handler. Each required view is found in
 * the source view, cast, and stored in the activity's field, and the four clickable views get
 * debouncing listeners that all forward to viewClick. unbind undoes this by clearing the fields
 * and listeners.
 */
package com.calbenia.citywindow.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbenia.citywindow.R;

public class CertifIDCardActivity_ViewBinding implements Unbinder {
  private CertifIDCardActivity target;

  private View nextTvView;

  private View headIvView;

  private View nationalIvView;

  private View tvRightTextView;

  public CertifIDCardActivity_ViewBinding(CertifIDCardActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  public CertifIDCardActivity_ViewBinding(final CertifIDCardActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.complete_next_tv, "field 'mNextTv' and method 'viewClick'");
    target.mNextTv = Utils.castView(view, R.id.complete_next_tv, "field 'mNextTv'", TextView.class);
    nextTvView = view;
    // ButterKnife's debouncing listener ignores a click that arrives before the previous one has
    // been handled, so a double tap does not open the camera or submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // mRightIv is bound only as a field and gets no click listener.
    target.mRightIv = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'mRightIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.head_iv, "field 'mHeadIv' and method 'viewClick'");
    target.mHeadIv = Utils.castView(view, R.id.head_iv, "field 'mHeadIv'", ImageView.class);
    headIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.national_iv, "field 'mNationalIv' and method 'viewClick'");
    target.mNationalIv = Utils.castView(view, R.id.national_iv, "field 'mNationalIv'", ImageView.class);
    nationalIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right_text, "field 'tvRightText' and method 'viewClick'");
    target.tvRightText = Utils.castView(view, R.id.tv_right_text, "field 'tvRightText'", TextView.class);
    tvRightTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CertifIDCardActivity target = this.target;
    // A second unbind call fails here because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNextTv = null;
    target.mRightIv = null;
    target.mHeadIv = null;
    target.mNationalIv = null;
    target.tvRightText = null;

    // Listeners are removed and the view references dropped, so neither the binding nor the views
    // keep references to the activity.
    nextTvView.setOnClickListener(null);
    nextTvView = null;
    headIvView.setOnClickListener(null);
    headIvView = null;
    nationalIvView.setOnClickListener(null);
    nationalIvView = null;
    tvRightTextView.setOnClickListener(null);
    tvRightTextView = null;
  }
}
