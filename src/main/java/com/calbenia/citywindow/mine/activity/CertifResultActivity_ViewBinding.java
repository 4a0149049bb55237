/*
 * Binds the certification result screen's views to CertifResultActivity's fields and sends clicks
 * from three row layouts to its onViewClicked method. The two-argument constructor looks up each
 * view by id under the given root, keeps the three clickable rows, and gives each a listener that
 * forwards to the activity. Utils fails the bind if a required view is absent or of the wrong
 * type. unbind may run only once: it clears the target's fields, detaches the listeners, and
 * throws on a second call.
 */
package com.calbenia.citywindow.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbenia.citywindow.R;

/**
 * 实名认证 结果页面
 */
public class CertifResultActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind runs; a null value marks the binding as cleared, which unbind checks to
   * reject a second call.
   */
  private CertifResultActivity target;

  /**
   * Kept so unbind can remove the click listener set on the personal details row; the next two
   * fields do the same for the zjPhotoBtn and renxiangPhotoBtn rows.
   */
  private View view2131297601;

  private View view2131298621;

  private View view2131297705;

  public CertifResultActivity_ViewBinding(CertifResultActivity target) {
    // Searches the window's decor view, so the activity's layout must already be set or the
    // required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public CertifResultActivity_ViewBinding(final CertifResultActivity target, View source) {
    this.target = target;

    View view;
    target.mSealIv = Utils.findRequiredViewAsType(source, R.id.result_seal_iv, "field 'mSealIv'", ImageView.class);
    target.mIDNumberTv = Utils.findRequiredViewAsType(source, R.id.result_id_num_tv, "field 'mIDNumberTv'", TextView.class);
    target.mHeadIv = Utils.findRequiredViewAsType(source, R.id.result_head_iv, "field 'mHeadIv'", ImageView.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    target.resultHeadBg = Utils.findRequiredViewAsType(source, R.id.result_head_bg, "field 'resultHeadBg'", ImageView.class);
    target.resultNameTv = Utils.findRequiredViewAsType(source, R.id.result_name_tv, "field 'resultNameTv'", TextView.class);
    target.idInfoFlagTv = Utils.findRequiredViewAsType(source, R.id.id_info_flag_tv, "field 'idInfoFlagTv'", TextView.class);
    target.idCardPhotoFlagTv = Utils.findRequiredViewAsType(source, R.id.id_card_photo_flag_tv, "field 'idCardPhotoFlagTv'", TextView.class);
    target.idSelfPhotoFlagTv = Utils.findRequiredViewAsType(source, R.id.id_self_photo_flag_tv, "field 'idSelfPhotoFlagTv'", TextView.class);
    // The row is found once as a plain View and then cast, so one reference serves both the field
    // and the listener; the description string goes into the error message if the id is missing or
    // has another type.
    view = Utils.findRequiredView(source, R.id.personal_details_btn, "field 'personalDetailsBtn' and method 'onViewClicked'");
    target.personalDetailsBtn = Utils.castView(view, R.id.personal_details_btn, "field 'personalDetailsBtn'", RelativeLayout.class);
    view2131297601 = view;
    // The debouncing listener ignores clicks that arrive before it re-enables itself after the
    // previous one, so a fast double tap calls onViewClicked once; all three rows share that
    // handler, which receives the tapped view to tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zj_photo_btn, "field 'zjPhotoBtn' and method 'onViewClicked'");
    target.zjPhotoBtn = Utils.castView(view, R.id.zj_photo_btn, "field 'zjPhotoBtn'", RelativeLayout.class);
    view2131298621 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.renxiang_photo_btn, "field 'renxiangPhotoBtn' and method 'onViewClicked'");
    target.renxiangPhotoBtn = Utils.castView(view, R.id.renxiang_photo_btn, "field 'renxiangPhotoBtn'", RelativeLayout.class);
    view2131297705 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CertifResultActivity target = this.target;
    // The target is copied to a local and the field is nulled before any view is released, so a
    // repeated call always hits this guard.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSealIv = null;
    target.mIDNumberTv = null;
    target.mHeadIv = null;
    target.llRight = null;
    target.resultHeadBg = null;
    target.resultNameTv = null;
    target.idInfoFlagTv = null;
    target.idCardPhotoFlagTv = null;
    target.idSelfPhotoFlagTv = null;
    target.personalDetailsBtn = null;
    target.zjPhotoBtn = null;
    target.renxiangPhotoBtn = null;

    // Listeners are removed, not just the references dropped, because the anonymous listeners
    // capture target and would keep the activity reachable from the views.
    view2131297601.setOnClickListener(null);
    view2131297601 = null;
    view2131298621.setOnClickListener(null);
    view2131298621 = null;
    view2131297705.setOnClickListener(null);
    view2131297705 = null;
  }
}
