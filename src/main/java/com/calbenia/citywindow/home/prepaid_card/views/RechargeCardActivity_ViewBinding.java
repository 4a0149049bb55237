/*
 * Connects RechargeCardActivity's annotated fields to the views in its layout and routes six
 * views' clicks to the activity's single onClick. The constructor looks up each view by id under
 * the given root and stores it in the matching field. For each clickable view it also keeps the
 * view in a private field, so unbind can detach its listener later. unbind runs after the
 * constructor and clears the activity's view fields and every listener set here; a second call
 * throws.
 */
package com.calbenia.citywindow.home.prepaid_card.views;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.calbenia.citywindow.R;

public class RechargeCardActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here means the bindings were already released.
   */
  private RechargeCardActivity target;

  /**
   * Each of these six View fields keeps a view that received a click listener, so unbind can
   * remove it.
   */
  private View view7f0906b8;

  private View view7f090148;

  private View view7f0900e4;

  private View view7f0905b3;

  private View view7f0905b8;

  private View view7f0905b7;

  public RechargeCardActivity_ViewBinding(RechargeCardActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  public RechargeCardActivity_ViewBinding(final RechargeCardActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception naming the field and method if the id is absent
    // from the layout, so a layout change that drops this view stops binding here.
    view = Utils.findRequiredView(source, R.id.shopcar_icon, "field 'mShopcarIcon' and method 'onClick'");
    // castView checks the found view against ImageView and fails with a message naming the field
    // if the type differs.
    target.mShopcarIcon = Utils.castView(view, R.id.shopcar_icon, "field 'mShopcarIcon'", ImageView.class);
    view7f0906b8 = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // released, then passes the view to the activity's onClick, which tells the sources apart by
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // findRequiredViewAsType does the lookup and the type check in one step for views that have no
    // click handler.
    target.ll_nodata = Utils.findRequiredViewAsType(source, R.id.rg_nodata, "field 'll_nodata'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.close_an_account, "field 'mCloseAnAccount' and method 'onClick'");
    target.mCloseAnAccount = Utils.castView(view, R.id.close_an_account, "field 'mCloseAnAccount'", TextView.class);
    view7f090148 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mtv_sum = Utils.findRequiredViewAsType(source, R.id.tv_sum, "field 'mtv_sum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bottom_layout, "field 'mBottomLayout' and method 'onClick'");
    target.mBottomLayout = Utils.castView(view, R.id.bottom_layout, "field 'mBottomLayout'", RelativeLayout.class);
    view7f0900e4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mrRl_shop = Utils.findRequiredViewAsType(source, R.id.rl_shop, "field 'mrRl_shop'", RecyclerView.class);
    target.search_ry = Utils.findRequiredViewAsType(source, R.id.search_ry, "field 'search_ry'", RecyclerView.class);
    target.mRefreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'mRefreshlayout'", SmartRefreshLayout.class);
    target.mroot_layout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'mroot_layout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rg_finsh, "field 'mRgFinsh' and method 'onClick'");
    target.mRgFinsh = Utils.castView(view, R.id.rg_finsh, "field 'mRgFinsh'", ImageView.class);
    view7f0905b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rg_share, "field 'mRgShare' and method 'onClick'");
    target.mRgShare = Utils.castView(view, R.id.rg_share, "field 'mRgShare'", ImageView.class);
    view7f0905b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mImSear = Utils.findRequiredViewAsType(source, R.id.im_sear, "field 'mImSear'", ImageView.class);
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.rg_search, "field 'mEtSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rg_search_clear, "field 'mRgSearchClear' and method 'onClick'");
    target.mRgSearchClear = Utils.castView(view, R.id.rg_search_clear, "field 'mRgSearchClear'", ImageView.class);
    view7f0905b7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mRgBanner = Utils.findRequiredViewAsType(source, R.id.rg_banner, "field 'mRgBanner'", Banner.class);
  }

  @Override
  public void unbind() {
    RechargeCardActivity target = this.target;
    // A second unbind throws here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled first, so the guard above catches any later call.
    this.target = null;

    // Nulling the fields lets the activity drop its references to the view tree.
    target.mShopcarIcon = null;
    target.ll_nodata = null;
    target.mCloseAnAccount = null;
    target.mtv_sum = null;
    target.mBottomLayout = null;
    target.mrRl_shop = null;
    target.search_ry = null;
    target.mRefreshlayout = null;
    target.mroot_layout = null;
    target.mRgFinsh = null;
    target.mRgShare = null;
    target.mImSear = null;
    target.mEtSearch = null;
    target.mRgSearchClear = null;
    target.mRgBanner = null;

    // Listeners are removed before the fields are nulled, since the views are reached only through
    // these fields.
    view7f0906b8.setOnClickListener(null);
    view7f0906b8 = null;
    view7f090148.setOnClickListener(null);
    view7f090148 = null;
    view7f0900e4.setOnClickListener(null);
    view7f0900e4 = null;
    view7f0905b3.setOnClickListener(null);
    view7f0905b3 = null;
    view7f0905b8.setOnClickListener(null);
    view7f0905b8 = null;
    view7f0905b7.setOnClickListener(null);
    view7f0905b7 = null;
  }
}
