/*
 * Binds a Domestic_ConsumerFragment's layout to it. The constructor looks up nine views in the
 * given root and stores two of them in the fragment's fields. It routes clicks on all nine to the
 * fragment's single onViewClicked method through debouncing listeners. Each looked-up view is also
 * kept in a field of this binder so that unbind can later detach its listener. Build one binder
 * per created view and call unbind once when the view is torn down; a second call throws.
 */
package com.calbenia.citywindow.mine.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbenia.citywindow.R;

public class Domestic_ConsumerFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives views and clicks. unbind sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  private Domestic_ConsumerFragment target;

  /**
   * Views kept one per bound id so unbind can clear their click listeners. Fields for ids the
   * fragment has no field for exist only for this purpose.
   */
  private View view2131297396;

  private View view2131297846;

  private View view2131297407;

  private View view2131297379;

  private View view2131297384;

  private View view2131297387;

  private View view2131297380;

  private View view2131297400;

  private View view2131297402;

  /**
   * source is the root searched for every id. findRequiredView throws if any id is absent, so the
   * layout must contain all nine views.
   */
  public Domestic_ConsumerFragment_ViewBinding(final Domestic_ConsumerFragment target,
      View source) {
    this.target = target;

    View view;
    // The description string names the field and method, so an error about a missing view tells
    // which binding failed.
    view = Utils.findRequiredView(source, R.id.mine_kefu, "field 'mine_kefu' and method 'onViewClicked'");
    target.mine_kefu = Utils.castView(view, R.id.mine_kefu, "field 'mine_kefu'", RelativeLayout.class);
    view2131297396 = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a rapid double tap
    // reaches onViewClicked once. The fragment tells the nine views apart by p0's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.scenic_area_management, "field 'scenic_area_management' and method 'onViewClicked'");
    target.scenic_area_management = Utils.castView(view, R.id.scenic_area_management, "field 'scenic_area_management'", RelativeLayout.class);
    view2131297846 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on the views are bound for clicks only; the fragment has no field for them.
    view = Utils.findRequiredView(source, R.id.mine_settings, "method 'onViewClicked'");
    view2131297407 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_bill_rl, "method 'onViewClicked'");
    view2131297379 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_credit_rl, "method 'onViewClicked'");
    view2131297384 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_customer_service_rl, "method 'onViewClicked'");
    view2131297387 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_city_partner, "method 'onViewClicked'");
    view2131297380 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_realname, "method 'onViewClicked'");
    view2131297400 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_red_star, "method 'onViewClicked'");
    view2131297402 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Domestic_ConsumerFragment target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the two views assigned to fragment fields are cleared from the fragment.
    target.mine_kefu = null;
    target.scenic_area_management = null;

    // Clearing each listener breaks the path from the view back to the fragment through the
    // anonymous listener.
    view2131297396.setOnClickListener(null);
    view2131297396 = null;
    view2131297846.setOnClickListener(null);
    view2131297846 = null;
    view2131297407.setOnClickListener(null);
    view2131297407 = null;
    view2131297379.setOnClickListener(null);
    view2131297379 = null;
    view2131297384.setOnClickListener(null);
    view2131297384 = null;
    view2131297387.setOnClickListener(null);
    view2131297387 = null;
    view2131297380.setOnClickListener(null);
    view2131297380 = null;
    view2131297400.setOnClickListener(null);
    view2131297400 = null;
    view2131297402.setOnClickListener(null);
    view2131297402 = null;
  }
}
