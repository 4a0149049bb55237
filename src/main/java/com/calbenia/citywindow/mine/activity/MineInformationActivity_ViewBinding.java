/*
 * Connects MineInformationActivity's view fields and click handler to its layout. The constructor
 * looks up each required view, stores the displayed ones on the activity, and attaches a
 * DebouncingOnClickListener to each row. That listener suppresses rapid repeated clicks and
 * forwards the rest to viewClick. Each clicked view is also kept in one of the view7f fields so
 * that unbind can detach its listener later. unbind sets target to null before anything else, so a
 * second call fails with "Bindings already cleared." instead of running again.
 */
package com.calbenia.citywindow.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbenia.citywindow.R;

public class MineInformationActivity_ViewBinding implements Unbinder {
  private MineInformationActivity target;

  private View view7f09016b;

  private View view7f090168;

  private View view7f090164;

  private View view7f090150;

  private View view7f090169;

  private View view7f090165;

  /**
   * Binds against the window's decor view, so it finds the views only after the activity's content
   * layout has been set.
   */
  public MineInformationActivity_ViewBinding(MineInformationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MineInformationActivity_ViewBinding(final MineInformationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field in the message, when the id is missing from
    // the layout or the view has a different type.
    target.mHeadIv = Utils.findRequiredViewAsType(source, R.id.info_head_iv, "field 'mHeadIv'", ImageView.class);
    target.mNicknameTv = Utils.findRequiredViewAsType(source, R.id.info_nickname_tv, "field 'mNicknameTv'", TextView.class);
    target.mCertificationTv = Utils.findRequiredViewAsType(source, R.id.info_certification_tv, "field 'mCertificationTv'", TextView.class);
    target.mInfoAccount = Utils.findRequiredViewAsType(source, R.id.info_account_tv, "field 'mInfoAccount'", TextView.class);
    // The business-card row is both a field and a click target. It is looked up once, cast for
    // infoBusinessCardRl, and then reused for the listener.
    view = Utils.findRequiredView(source, R.id.info_business_card_rl, "field 'infoBusinessCardRl' and method 'viewClick'");
    target.infoBusinessCardRl = Utils.castView(view, R.id.info_business_card_rl, "field 'infoBusinessCardRl'", RelativeLayout.class);
    view7f09016b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // The remaining five rows are click targets only. They are kept in the view fields here but
    // never stored on the activity.
    view = Utils.findRequiredView(source, R.id.info_head_rl, "method 'viewClick'");
    view7f090168 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.info_nickname_rl, "method 'viewClick'");
    view7f090164 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.info_account_rl, "method 'viewClick'");
    view7f090150 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.info_more_rl, "method 'viewClick'");
    view7f090169 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.info_certification_rl, "method 'viewClick'");
    view7f090165 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
  }

  /**
   * Clears the activity's view fields and removes every listener, so the views no longer hold the
   * activity through the anonymous listener classes.
   */
  @Override
  public void unbind() {
    MineInformationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeadIv = null;
    target.mNicknameTv = null;
    target.mCertificationTv = null;
    target.mInfoAccount = null;
    target.infoBusinessCardRl = null;

    view7f09016b.setOnClickListener(null);
    view7f09016b = null;
    view7f090168.setOnClickListener(null);
    view7f090168 = null;
    view7f090164.setOnClickListener(null);
    view7f090164 = null;
    view7f090150.setOnClickListener(null);
    view7f090150 = null;
    view7f090169.setOnClickListener(null);
    view7f090169 = null;
    view7f090165.setOnClickListener(null);
    view7f090165 = null;
  }
}
