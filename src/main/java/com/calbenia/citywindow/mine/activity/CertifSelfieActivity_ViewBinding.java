/*
 * Connects CertifSelfieActivity's views to its fields and sends clicks from the next button, the
 * right-hand label and the selfie image to viewClick. The selfie image is only a click source and
 * has no field on the target. unbind clears the four fields and the three listeners, and throws if
 * it runs a second time.
 */
package com.calbenia.citywindow.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbenia.citywindow.R;

public class CertifSelfieActivity_ViewBinding implements Unbinder {
  private CertifSelfieActivity target;

  private View view2131296623;

  private View view2131298446;

  private View view2131297897;

  /**
   * Searches the window's decor view, so the layout must be set before this constructor runs.
   */
  public CertifSelfieActivity_ViewBinding(CertifSelfieActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CertifSelfieActivity_ViewBinding(final CertifSelfieActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.complete_next_tv, "field 'mNextTv' and method 'viewClick'");
    target.mNextTv = Utils.castView(view, R.id.complete_next_tv, "field 'mNextTv'", TextView.class);
    view2131296623 = view;
    // Each listener passes the tapped view itself, which viewClick tells apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.mRightIv = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'mRightIv'", ImageView.class);
    target.mSelfieHeadIv = Utils.findRequiredViewAsType(source, R.id.selfie_head_iv, "field 'mSelfieHeadIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_right_text, "field 'tvRightText' and method 'viewClick'");
    target.tvRightText = Utils.castView(view, R.id.tv_right_text, "field 'tvRightText'", TextView.class);
    view2131298446 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // No cast is done, since only the click handler needs this view and no field receives it.
    view = Utils.findRequiredView(source, R.id.selfie_iv, "method 'viewClick'");
    view2131297897 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CertifSelfieActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNextTv = null;
    target.mRightIv = null;
    target.mSelfieHeadIv = null;
    target.tvRightText = null;

    view2131296623.setOnClickListener(null);
    view2131296623 = null;
    view2131298446.setOnClickListener(null);
    view2131298446 = null;
    view2131297897.setOnClickListener(null);
    view2131297897 = null;
  }
}
