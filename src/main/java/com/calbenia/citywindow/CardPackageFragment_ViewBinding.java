/*
 * Binds CardPackageFragment's annotated fields and its click method to views under a given root.
 * Each required view is looked up by ID, cast to the field's type and assigned. Clickable views
 * get a debouncing listener that forwards to target.onClick. The view references are kept so that
 * unbind can detach the listeners and clear every field, after which this binder cannot be used
 * again.
 */
package com.calbenia.citywindow;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.youth.banner.Banner;

public class CardPackageFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null once unbind has run, which is how a second call is rejected.
   */
  private CardPackageFragment target;

  /**
   * This and the other View fields are kept only so unbind can remove their listeners.
   */
  private View bannerEtView;

  private View rlAnnulCardView;

  private View rlPrefiLledCardView;

  private View rlElectronicTokenView;

  private View rlElectronicTicketView;

  private View rlBankCardView;

  private View rlMedicareCardView;

  @UiThread
  public CardPackageFragment_ViewBinding(final CardPackageFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the ID is missing from source, and the error carries this
    // description naming the field and method.
    view = Utils.findRequiredView(source, R.id.banner_et, "field 'mBannerEt' and method 'onClick'");
    // castView throws if the view found is not a Banner.
    target.mBannerEt = Utils.castView(view, R.id.banner_et, "field 'mBannerEt'", Banner.class);
    this.bannerEtView = view;
    // DebouncingOnClickListener ignores further clicks on debounced views until the main thread
    // has handled the current one, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // et_finsh has no click handler, so only its field is set.
    target.et_finsh = Utils.findRequiredViewAsType(source, R.id.et_finsh, "field 'et_finsh'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_annul_card, "field 'mRlAnnulCard' and method 'onClick'");
    target.mRlAnnulCard = Utils.castView(view, R.id.rl_annul_card, "field 'mRlAnnulCard'", RelativeLayout.class);
    this.rlAnnulCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_prefi_lled_card, "field 'mRlPrefiLledCard' and method 'onClick'");
    target.mRlPrefiLledCard = Utils.castView(view, R.id.rl_prefi_lled_card, "field 'mRlPrefiLledCard'", RelativeLayout.class);
    this.rlPrefiLledCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_electronic_token, "field 'mRlElectronicToken' and method 'onClick'");
    target.mRlElectronicToken = Utils.castView(view, R.id.rl_electronic_token, "field 'mRlElectronicToken'", RelativeLayout.class);
    this.rlElectronicTokenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_electronic_ticket, "field 'mRlElectronicTicket' and method 'onClick'");
    target.mRlElectronicTicket = Utils.castView(view, R.id.rl_electronic_ticket, "field 'mRlElectronicTicket'", RelativeLayout.class);
    this.rlElectronicTicketView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_bank_card, "field 'mRlBankCard' and method 'onClick'");
    target.mRlBankCard = Utils.castView(view, R.id.rl_bank_card, "field 'mRlBankCard'", RelativeLayout.class);
    this.rlBankCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_medicare_card, "field 'mRlMedicareCard' and method 'onClick'");
    target.mRlMedicareCard = Utils.castView(view, R.id.rl_medicare_card, "field 'mRlMedicareCard'", RelativeLayout.class);
    this.rlMedicareCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CardPackageFragment target = this.target;
    // A second unbind fails here with a clear message, rather than with a NullPointerException
    // further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields stops the fragment from holding views after unbind.
    target.mBannerEt = null;
    target.et_finsh = null;
    target.mRlAnnulCard = null;
    target.mRlPrefiLledCard = null;
    target.mRlElectronicToken = null;
    target.mRlElectronicTicket = null;
    target.mRlBankCard = null;
    target.mRlMedicareCard = null;

    // Each listener is removed before its reference is dropped, so the view no longer holds the
    // anonymous listener that captures target.
    this.bannerEtView.setOnClickListener(null);
    this.bannerEtView = null;
    this.rlAnnulCardView.setOnClickListener(null);
    this.rlAnnulCardView = null;
    this.rlPrefiLledCardView.setOnClickListener(null);
    this.rlPrefiLledCardView = null;
    this.rlElectronicTokenView.setOnClickListener(null);
    this.rlElectronicTokenView = null;
    this.rlElectronicTicketView.setOnClickListener(null);
    this.rlElectronicTicketView = null;
    this.rlBankCardView.setOnClickListener(null);
    this.rlBankCardView = null;
    this.rlMedicareCardView.setOnClickListener(null);
    this.rlMedicareCardView = null;
  }
}
