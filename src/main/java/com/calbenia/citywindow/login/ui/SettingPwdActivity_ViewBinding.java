/*
 * Connects SettingPwdActivity to its layout by looking up each annotated view id and assigning it
 * to the matching field. It also routes clicks on the four icons and the submit view to the
 * activity's onClick. References to the clickable views are kept so that unbind can remove their
 * listeners. unbind then clears every field and can run only once per binding.
 */
package com.calbenia.citywindow.login.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbenia.citywindow.R;

public class SettingPwdActivity_ViewBinding implements Unbinder {
  private SettingPwdActivity target;

  /**
   * These five references exist only so that unbind can detach their listeners after the target
   * fields have been nulled.
   */
  private View imGoneClickView;

  private View imAffgoneClickView;

  private View imAffclearClickView;

  private View imClearClickView;

  private View tvStpwdNextClickView;

  /**
   * Uses the window's decor view as the search root, so ids anywhere in the activity's content can
   * be found.
   */
  public SettingPwdActivity_ViewBinding(SettingPwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingPwdActivity_ViewBinding(final SettingPwdActivity target, View source) {
    this.target = target;

    View view;
    // ButterKnife's required lookup fails with the quoted field description when the id is missing
    // or the view has the wrong class, so a layout change shows up at bind time.
    target.mLlBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'mLlBack'", LinearLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvhint = Utils.findRequiredViewAsType(source, R.id.hint, "field 'mTvhint'", TextView.class);
    // Clickable views are found and cast in two steps, because the same View is needed uncast to
    // store for unbind and to attach the listener to.
    view = Utils.findRequiredView(source, R.id.im_gone, "field 'mImGone' and method 'onClick'");
    target.mImGone = Utils.castView(view, R.id.im_gone, "field 'mImGone'", ImageView.class);
    imGoneClickView = view;
    // ButterKnife's DebouncingOnClickListener drops further clicks that arrive before the previous
    // one is handled, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEtStpwd = Utils.findRequiredViewAsType(source, R.id.et_stpwd, "field 'mEtStpwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.im_affgone, "field 'mImAffgone' and method 'onClick'");
    target.mImAffgone = Utils.castView(view, R.id.im_affgone, "field 'mImAffgone'", ImageView.class);
    imAffgoneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEtAffrimpwd = Utils.findRequiredViewAsType(source, R.id.et_affrimpwd, "field 'mEtAffrimpwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.im_affclear, "field 'mImAffclear' and method 'onClick'");
    target.mImAffclear = Utils.castView(view, R.id.im_affclear, "field 'mImAffclear'", ImageView.class);
    imAffclearClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.im_clear, "field 'mImClear' and method 'onClick'");
    target.mImClear = Utils.castView(view, R.id.im_clear, "field 'mImClear'", ImageView.class);
    imClearClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_stpwd_next, "field 'mTvStpwdNext' and method 'onClick'");
    target.mTvStpwdNext = Utils.castView(view, R.id.tv_stpwd_next, "field 'mTvStpwdNext'", TextView.class);
    tvStpwdNextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingPwdActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently dereferencing
    // cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlBack = null;
    target.mTvTitle = null;
    target.mTvhint = null;
    target.mImGone = null;
    target.mEtStpwd = null;
    target.mImAffgone = null;
    target.mEtAffrimpwd = null;
    target.mImAffclear = null;
    target.mImClear = null;
    target.mTvStpwdNext = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer reference the activity.
    imGoneClickView.setOnClickListener(null);
    imGoneClickView = null;
    imAffgoneClickView.setOnClickListener(null);
    imAffgoneClickView = null;
    imAffclearClickView.setOnClickListener(null);
    imAffclearClickView = null;
    imClearClickView.setOnClickListener(null);
    imClearClickView = null;
    tvStpwdNextClickView.setOnClickListener(null);
    tvStpwdNextClickView = null;
  }
}
