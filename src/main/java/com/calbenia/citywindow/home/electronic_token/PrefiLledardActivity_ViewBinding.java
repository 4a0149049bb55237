/*
 * Binds PrefiLledardActivity's banner, card list and add-more row, and sends add-more clicks to
 * onClick. unbind undoes this once and throws if it is called again.
 */
package com.calbenia.citywindow.home.electronic_token;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.youth.banner.Banner;
import com.calbenia.citywindow.R;

public class PrefiLledardActivity_ViewBinding implements Unbinder {
  private PrefiLledardActivity target;

  private View llAddmore;

  public PrefiLledardActivity_ViewBinding(PrefiLledardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PrefiLledardActivity_ViewBinding(final PrefiLledardActivity target, View source) {
    this.target = target;

    View view;
    // The banner and the list have no click handler, so each is looked up and type-checked in one
    // call and not kept here.
    target.mBannerPlc = Utils.findRequiredViewAsType(source, R.id.banner_plc, "field 'mBannerPlc'", Banner.class);
    target.mPlcRlv = Utils.findRequiredViewAsType(source, R.id.plc_rlv, "field 'mPlcRlv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_addmore, "field 'mLlAddmore' and method 'onClick'");
    target.mLlAddmore = Utils.castView(view, R.id.ll_addmore, "field 'mLlAddmore'", LinearLayout.class);
    // Only the clickable row is kept here, so unbind can detach its listener.
    llAddmore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PrefiLledardActivity target = this.target;
    // Guards against a second call to unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBannerPlc = null;
    target.mPlcRlv = null;
    target.mLlAddmore = null;

    llAddmore.setOnClickListener(null);
    llAddmore = null;
  }
}
