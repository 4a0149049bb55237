/*
 * Connects EnterpwdActivity to its layout. It looks up nine views in a root view and stores them
 * in the activity's fields. Clicks on seven of them go to the activity's onClick through
 * debouncing listeners. unbind reverses this by nulling the fields and removing each listener, and
 * it may run only once.
 */
package com.calbenia.citywindow.login.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbenia.citywindow.R;

public class EnterpwdActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as cleared.
   */
  private EnterpwdActivity target;

  /**
   * Kept so that unbind can remove the click listeners; mNumTv and headIv get no listener, so they
   * need no such field.
   */
  private View etPwdClickView;
  private View imAffgoneClickView;
  private View tvPwdForgetClickView;
  private View tvPwdNextstepClickView;
  private View tvPwdChanagelgClickView;
  private View tvPwdRegisterClickView;
  private View tvPwdLoginClickView;

  public EnterpwdActivity_ViewBinding(EnterpwdActivity target) {
    // Without an explicit root, the views are searched in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public EnterpwdActivity_ViewBinding(final EnterpwdActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted field description if the id is missing from the
    // layout, and castView checks the view type the same way.
    view = Utils.findRequiredView(source, R.id.et_pwd, "field 'mEtPwd' and method 'onClick'");
    target.mEtPwd = Utils.castView(view, R.id.et_pwd, "field 'mEtPwd'", EditText.class);
    etPwdClickView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap on a button calls
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Each listener forwards to the one onClick method, which switches on the view id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.im_affgone, "field 'im_affgone' and method 'onClick'");
    target.im_affgone = Utils.castView(view, R.id.im_affgone, "field 'im_affgone'", ImageView.class);
    imAffgoneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pwd_forget, "field 'mTvPwdForget' and method 'onClick'");
    target.mTvPwdForget = Utils.castView(view, R.id.tv_pwd_forget, "field 'mTvPwdForget'", TextView.class);
    tvPwdForgetClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pwd_nextstep, "field 'mTvPwdNextstep' and method 'onClick'");
    target.mTvPwdNextstep = Utils.castView(view, R.id.tv_pwd_nextstep, "field 'mTvPwdNextstep'", TextView.class);
    tvPwdNextstepClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pwd_chanagelg, "field 'mTvPwdChanagelg' and method 'onClick'");
    target.mTvPwdChanagelg = Utils.castView(view, R.id.tv_pwd_chanagelg, "field 'mTvPwdChanagelg'", TextView.class);
    tvPwdChanagelgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pwd_register, "field 'mTvPwdRegister' and method 'onClick'");
    target.mTvPwdRegister = Utils.castView(view, R.id.tv_pwd_register, "field 'mTvPwdRegister'", TextView.class);
    tvPwdRegisterClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pwd_login, "field 'mTvPwdLogin' and method 'onClick'");
    target.mTvPwdLogin = Utils.castView(view, R.id.tv_pwd_login, "field 'mTvPwdLogin'", TextView.class);
    tvPwdLoginClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These two views get no click listener; they are only displayed.
    target.mNumTv = Utils.findRequiredViewAsType(source, R.id.tv_pwd_num, "field 'mNumTv'", TextView.class);
    target.headIv = Utils.findRequiredViewAsType(source, R.id.login_head_iv, "field 'headIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    EnterpwdActivity target = this.target;
    // Calling unbind twice throws here, instead of failing later on null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so any code that uses them after unbind
    // would fail.
    target.mEtPwd = null;
    target.im_affgone = null;
    target.mTvPwdForget = null;
    target.mTvPwdNextstep = null;
    target.mTvPwdChanagelg = null;
    target.mTvPwdRegister = null;
    target.mTvPwdLogin = null;
    target.mNumTv = null;
    target.headIv = null;

    // Removes the listeners, each of which holds the activity through the final target parameter.
    etPwdClickView.setOnClickListener(null);
    etPwdClickView = null;
    imAffgoneClickView.setOnClickListener(null);
    imAffgoneClickView = null;
    tvPwdForgetClickView.setOnClickListener(null);
    tvPwdForgetClickView = null;
    tvPwdNextstepClickView.setOnClickListener(null);
    tvPwdNextstepClickView = null;
    tvPwdChanagelgClickView.setOnClickListener(null);
    tvPwdChanagelgClickView = null;
    tvPwdRegisterClickView.setOnClickListener(null);
    tvPwdRegisterClickView = null;
    tvPwdLoginClickView.setOnClickListener(null);
    tvPwdLoginClickView = null;
  }
}
