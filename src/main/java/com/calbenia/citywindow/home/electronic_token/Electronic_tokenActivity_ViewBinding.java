/*
 * Wires the views of Electronic_tokenActivity from its layout into the activity's fields and
 * routes every tile's clicks to its onClick. The constructor does all lookups once and keeps its
 * own reference to each clickable view, and unbind later reverses all of it. They must run in that
 * order, once each, because unbind throws if the target is already cleared.
 */
package com.calbenia.citywindow.home.electronic_token;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.youth.banner.Banner;
import com.calbenia.citywindow.R;

public class Electronic_tokenActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that null also marks the binding as
   * already cleared.
   */
  private Electronic_tokenActivity target;

  /**
   * Each clickable view is kept here as well as in the activity field, so unbind can still detach
   * its listener after the activity fields are cleared.
   */
  private View bannerEtView;

  private View rlAnnulCard;

  private View etFinsh;

  private View rlPrefiLledCard;

  private View rlElectronicToken;

  private View rlElectronicTicket;

  private View rlBankCard;

  private View rlMedicareCard;

  /**
   * Uses the window's decor view as the root to search, so it must be called after the activity's
   * content view is set.
   */
  public Electronic_tokenActivity_ViewBinding(Electronic_tokenActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public Electronic_tokenActivity_ViewBinding(final Electronic_tokenActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field and method if the id is absent from
    // the layout. A layout change that drops the view is therefore caught at bind time rather than
    // later as a null.
    view = Utils.findRequiredView(source, R.id.banner_et, "field 'mBannerEt' and method 'onClick'");
    // castView checks that the found view is a Banner before storing it into the package-visible
    // field.
    target.mBannerEt = Utils.castView(view, R.id.banner_et, "field 'mBannerEt'", Banner.class);
    bannerEtView = view;
    // The debouncing listener filters out a repeat click that arrives before the previous one has
    // been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight views share the activity's single onClick, which tells them apart by view id.
        target.onClick(p0);
      }
    });
    // The same pattern repeats for each remaining view: look it up, cast it into the activity
    // field, keep a copy here, and attach a debounced listener.
    view = Utils.findRequiredView(source, R.id.rl_annul_card, "field 'mRlAnnulCard' and method 'onClick'");
    target.mRlAnnulCard = Utils.castView(view, R.id.rl_annul_card, "field 'mRlAnnulCard'", RelativeLayout.class);
    rlAnnulCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_finsh, "field 'et_finsh' and method 'onClick'");
    target.et_finsh = Utils.castView(view, R.id.et_finsh, "field 'et_finsh'", ImageView.class);
    etFinsh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_prefi_lled_card, "field 'mRlPrefiLledCard' and method 'onClick'");
    target.mRlPrefiLledCard = Utils.castView(view, R.id.rl_prefi_lled_card, "field 'mRlPrefiLledCard'", RelativeLayout.class);
    rlPrefiLledCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_electronic_token, "field 'mRlElectronicToken' and method 'onClick'");
    target.mRlElectronicToken = Utils.castView(view, R.id.rl_electronic_token, "field 'mRlElectronicToken'", RelativeLayout.class);
    rlElectronicToken = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_electronic_ticket, "field 'mRlElectronicTicket' and method 'onClick'");
    target.mRlElectronicTicket = Utils.castView(view, R.id.rl_electronic_ticket, "field 'mRlElectronicTicket'", RelativeLayout.class);
    rlElectronicTicket = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_bank_card, "field 'mRlBankCard' and method 'onClick'");
    target.mRlBankCard = Utils.castView(view, R.id.rl_bank_card, "field 'mRlBankCard'", RelativeLayout.class);
    rlBankCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_medicare_card, "field 'mRlMedicareCard' and method 'onClick'");
    target.mRlMedicareCard = Utils.castView(view, R.id.rl_medicare_card, "field 'mRlMedicareCard'", RelativeLayout.class);
    rlMedicareCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local first so the null check and the clearing use the same reference.
    Electronic_tokenActivity target = this.target;
    // A second call to unbind ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields keeps it from touching views after the layout is gone.
    target.mBannerEt = null;
    target.mRlAnnulCard = null;
    target.et_finsh = null;
    target.mRlPrefiLledCard = null;
    target.mRlElectronicToken = null;
    target.mRlElectronicTicket = null;
    target.mRlBankCard = null;
    target.mRlMedicareCard = null;

    // Removing each listener breaks the link from the view back to the activity, and then the
    // retained reference is dropped.
    bannerEtView.setOnClickListener(null);
    bannerEtView = null;
    rlAnnulCard.setOnClickListener(null);
    rlAnnulCard = null;
    etFinsh.setOnClickListener(null);
    etFinsh = null;
    rlPrefiLledCard.setOnClickListener(null);
    rlPrefiLledCard = null;
    rlElectronicToken.setOnClickListener(null);
    rlElectronicToken = null;
    rlElectronicTicket.setOnClickListener(null);
    rlElectronicTicket = null;
    rlBankCard.setOnClickListener(null);
    rlBankCard = null;
    rlMedicareCard.setOnClickListener(null);
    rlMedicareCard = null;
  }
}
