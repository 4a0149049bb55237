/*
 * Connects CertifInfoActivity's nine view fields to the views in its layout. Clicks on the submit
 * title, the birthday view and the expiry view go to viewClick through debouncing listeners. The
 * one-argument constructor binds against the window's decor view. unbind clears every field and
 * listener, and may be called only once.
 */
package com.calbenia.citywindow.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbenia.citywindow.R;

public class CertifInfoActivity_ViewBinding implements Unbinder {
  private CertifInfoActivity target;

  /**
   * References to the three clickable views are kept so that unbind can detach their listeners
   * afterwards.
   */
  private View submitTvView;
  private View birthdayTvView;
  private View expiredTvView;

  public CertifInfoActivity_ViewBinding(CertifInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CertifInfoActivity_ViewBinding(final CertifInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id. The description string names both the
    // field and the click method that need the view.
    view = Utils.findRequiredView(source, R.id.tv_right_text, "field 'mSubmitTv' and method 'viewClick'");
    target.mSubmitTv = Utils.castView(view, R.id.tv_right_text, "field 'mSubmitTv'", TextView.class);
    submitTvView = view;
    // DebouncingOnClickListener ignores a tap that comes while an earlier tap is still being
    // handled, so a quick double tap does not run viewClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.certif_name_tv, "field 'mNameTv'", EditText.class);
    target.mGenderTv = Utils.findRequiredViewAsType(source, R.id.certif_gender_tv, "field 'mGenderTv'", EditText.class);
    target.mNationTv = Utils.findRequiredViewAsType(source, R.id.certif_nation_tv, "field 'mNationTv'", EditText.class);
    view = Utils.findRequiredView(source, R.id.certif_birthday_tv, "field 'mBirthdayTv' and method 'viewClick'");
    target.mBirthdayTv = Utils.castView(view, R.id.certif_birthday_tv, "field 'mBirthdayTv'", TextView.class);
    birthdayTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.mAddressTv = Utils.findRequiredViewAsType(source, R.id.certif_address_tv, "field 'mAddressTv'", EditText.class);
    target.mIDNumTv = Utils.findRequiredViewAsType(source, R.id.certif_id_num_tv, "field 'mIDNumTv'", EditText.class);
    target.mIssueUnitTv = Utils.findRequiredViewAsType(source, R.id.certif_issue_unit_tv, "field 'mIssueUnitTv'", EditText.class);
    view = Utils.findRequiredView(source, R.id.certif_expired_tv, "field 'mExpiredTv' and method 'viewClick'");
    target.mExpiredTv = Utils.castView(view, R.id.certif_expired_tv, "field 'mExpiredTv'", TextView.class);
    expiredTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CertifInfoActivity target = this.target;
    // The first unbind sets target to null, so calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSubmitTv = null;
    target.mNameTv = null;
    target.mGenderTv = null;
    target.mNationTv = null;
    target.mBirthdayTv = null;
    target.mAddressTv = null;
    target.mIDNumTv = null;
    target.mIssueUnitTv = null;
    target.mExpiredTv = null;

    // Listeners are removed so the views no longer call back into the activity.
    submitTvView.setOnClickListener(null);
    submitTvView = null;
    birthdayTvView.setOnClickListener(null);
    birthdayTvView = null;
    expiredTvView.setOnClickListener(null);
    expiredTvView = null;
  }
}
