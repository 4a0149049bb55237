/*
 * Finds each view that IdentityActivity binds in a given root view, assigns it to the matching
 * activity field, and attaches a debounced click listener that forwards to onViewClicked on six of
 * them. unbind nulls every bound field and detaches each stored listener, and a second call throws
 * IllegalStateException because target is cleared on the first.
 */
package com.calbenia.citywindow.bzz_fenxiao.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbenia.citywindow.R;
import com.calbenia.citywindow.bzz_fenxiao.view.definition.EllipsisEditText;

public class IdentityActivity_ViewBinding implements Unbinder {
  private IdentityActivity target;

  /**
   * Clickable views are kept in these fields only so unbind can remove their listeners later.
   */
  private View view2131297241;

  private View view2131296977;

  private View view2131296976;

  private View view2131296982;

  private View view2131296981;

  private View view2131296984;

  /**
   * Uses the window's decor view as root, so the activity's content view must already be set when
   * this runs.
   */
  public IdentityActivity_ViewBinding(IdentityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public IdentityActivity_ViewBinding(final IdentityActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails on a missing ID and castView checks the type, so a layout lacking a
    // bound view or using the wrong widget type fails during binding rather than on first use.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    view2131297241 = view;
    // DebouncingOnClickListener drops a click that arrives before clicks are re-enabled on the
    // main thread, so a fast double tap on the next button triggers one submission.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views with no click handling are found and type-checked in a single call.
    target.identityNameEt = Utils.findRequiredViewAsType(source, R.id.identity_name_et, "field 'identityNameEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.identity_faq, "field 'identityFaq' and method 'onViewClicked'");
    target.identityFaq = Utils.castView(view, R.id.identity_faq, "field 'identityFaq'", ImageView.class);
    view2131296977 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.identityCardCodeEt = Utils.findRequiredViewAsType(source, R.id.identity_card_code_et, "field 'identityCardCodeEt'", EditText.class);
    target.identityYaoqingNameEt = Utils.findRequiredViewAsType(source, R.id.identity_yaoqing_name_et, "field 'identityYaoqingNameEt'", EditText.class);
    target.identityYaoqingCodeEt = Utils.findRequiredViewAsType(source, R.id.identity_yaoqing_code_et, "field 'identityYaoqingCodeEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.identity_check_img, "field 'identityCheckImg' and method 'onViewClicked'");
    target.identityCheckImg = Utils.castView(view, R.id.identity_check_img, "field 'identityCheckImg'", ImageView.class);
    view2131296976 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.identity_protocol, "field 'identityProtocol' and method 'onViewClicked'");
    target.identityProtocol = Utils.castView(view, R.id.identity_protocol, "field 'identityProtocol'", TextView.class);
    view2131296982 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.identityRl = Utils.findRequiredViewAsType(source, R.id.identity_rl, "field 'identityRl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.identity_next_btn, "field 'identityNextBtn' and method 'onViewClicked'");
    target.identityNextBtn = Utils.castView(view, R.id.identity_next_btn, "field 'identityNextBtn'", Button.class);
    view2131296981 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.identity_select_address, "field 'identitySelectAddress' and method 'onViewClicked'");
    target.identitySelectAddress = Utils.castView(view, R.id.identity_select_address, "field 'identitySelectAddress'", TextView.class);
    view2131296984 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.identityXiangxiAddressEt = Utils.findRequiredViewAsType(source, R.id.identity_xiangxi_address_et, "field 'identityXiangxiAddressEt'", EllipsisEditText.class);
  }

  @Override
  public void unbind() {
    IdentityActivity target = this.target;
    // target doubles as the bound flag: non-null means bindings are live, null means unbind
    // already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.identityNameEt = null;
    target.identityFaq = null;
    target.identityCardCodeEt = null;
    target.identityYaoqingNameEt = null;
    target.identityYaoqingCodeEt = null;
    target.identityCheckImg = null;
    target.identityProtocol = null;
    target.identityRl = null;
    target.identityNextBtn = null;
    target.identitySelectAddress = null;
    target.identityXiangxiAddressEt = null;

    // Each listener is removed before its view reference is dropped, so the views no longer call
    // back into the activity.
    view2131297241.setOnClickListener(null);
    view2131297241 = null;
    view2131296977.setOnClickListener(null);
    view2131296977 = null;
    view2131296976.setOnClickListener(null);
    view2131296976 = null;
    view2131296982.setOnClickListener(null);
    view2131296982 = null;
    view2131296981.setOnClickListener(null);
    view2131296981 = null;
    view2131296984.setOnClickListener(null);
    view2131296984 = null;
  }
}
