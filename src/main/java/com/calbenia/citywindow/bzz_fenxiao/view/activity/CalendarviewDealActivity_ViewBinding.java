/*
 * Connects CalendarviewDealActivity to its layout. The constructor finds each required view from
 * the root, casts it to the field's type and stores it. Clicks on the up-down arrow, the month-day
 * text and the current-day frame all go to the activity's single onClick. unbind clears the target
 * first, then every field, then the three listeners, and fails if called twice. Lookups start from
 * the decor view or the given root, so the layout must already be set.
 */
package com.calbenia.citywindow.bzz_fenxiao.view.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbenia.citywindow.R;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CalendarviewDealActivity_ViewBinding implements Unbinder {
  private CalendarviewDealActivity target;

  /**
   * The three clickable views are kept here so unbind can detach their listeners after the
   * activity's fields are nulled.
   */
  private View imUpDownView;

  private View tvMonthDayView;

  private View flCurrentView;

  public CalendarviewDealActivity_ViewBinding(CalendarviewDealActivity target) {
    // Searches the whole window from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public CalendarviewDealActivity_ViewBinding(final CalendarviewDealActivity target, View source) {
    this.target = target;

    View view;
    // mCalendarView is looked up before any click wiring. A missing calendarView id throws
    // IllegalStateException here, and no later field is bound.
    target.mCalendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'mCalendarView'", CalendarView.class);
    // Each of the three click views is found, cast and given a listener that calls onClick, so
    // onClick has to branch on the passed view's id.
    view = Utils.findRequiredView(source, R.id.im_up_down, "field 'im_up_down' and method 'onClick'");
    target.im_up_down = Utils.castView(view, R.id.im_up_down, "field 'im_up_down'", ImageView.class);
    imUpDownView = view;
    // DebouncingOnClickListener ignores quick repeat clicks, and its anonymous class captures
    // target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_month_day, "field 'mTextMonthDay' and method 'onClick'");
    target.mTextMonthDay = Utils.castView(view, R.id.tv_month_day, "field 'mTextMonthDay'", TextView.class);
    tvMonthDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTextYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'mTextYear'", TextView.class);
    target.mTextLunar = Utils.findRequiredViewAsType(source, R.id.tv_lunar, "field 'mTextLunar'", TextView.class);
    target.mTextCurrentDay = Utils.findRequiredViewAsType(source, R.id.tv_current_day, "field 'mTextCurrentDay'", TextView.class);
    target.mTv_seclect_time = Utils.findRequiredViewAsType(source, R.id.tv_seclect_time, "field 'mTv_seclect_time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_current, "field 'fl_current' and method 'onClick'");
    target.fl_current = Utils.castView(view, R.id.fl_current, "field 'fl_current'", FrameLayout.class);
    flCurrentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // in_nodata is bound as a plain View with no cast, so any view type at that id is accepted.
    target.in_nodata = Utils.findRequiredView(source, R.id.in_nodata, "field 'in_nodata'");
    target.cal_smart = Utils.findRequiredViewAsType(source, R.id.cal_smart, "field 'cal_smart'", SmartRefreshLayout.class);
    target.calendarLayout = Utils.findRequiredViewAsType(source, R.id.calendarLayout, "field 'calendarLayout'", CalendarLayout.class);
    target.mDeal_rl = Utils.findRequiredViewAsType(source, R.id.deal_rl, "field 'mDeal_rl'", RecyclerView.class);
    target.mRelativeTool = Utils.findRequiredViewAsType(source, R.id.rl_tool, "field 'mRelativeTool'", RelativeLayout.class);
    // rg_main and the three radio buttons are required like the rest, so a layout without any of
    // them fails at construction.
    target.mRg_main = Utils.findRequiredViewAsType(source, R.id.rg_main, "field 'mRg_main'", RadioGroup.class);
    target.rl_tab = Utils.findRequiredViewAsType(source, R.id.rl_tab, "field 'rl_tab'", RelativeLayout.class);
    target.rb_zhuanyuan = Utils.findRequiredViewAsType(source, R.id.rb_zhuanyuan, "field 'rb_zhuanyuan'", RadioButton.class);
    target.rb_merchant = Utils.findRequiredViewAsType(source, R.id.rb_merchant, "field 'rb_merchant'", RadioButton.class);
    target.rb_user = Utils.findRequiredViewAsType(source, R.id.rb_user, "field 'rb_user'", RadioButton.class);
    target.vp_container = Utils.findRequiredViewAsType(source, R.id.vp_container, "field 'vp_container'", ViewPager.class);
  }

  @Override
  public void unbind() {
    CalendarviewDealActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared in binding order. After this the activity's views read as null and must
    // not be used.
    target.mCalendarView = null;
    target.im_up_down = null;
    target.mTextMonthDay = null;
    target.mTextYear = null;
    target.mTextLunar = null;
    target.mTextCurrentDay = null;
    target.mTv_seclect_time = null;
    target.fl_current = null;
    target.in_nodata = null;
    target.cal_smart = null;
    target.calendarLayout = null;
    target.mDeal_rl = null;
    target.mRelativeTool = null;
    target.mRg_main = null;
    target.rl_tab = null;
    target.rb_zhuanyuan = null;
    target.rb_merchant = null;
    target.rb_user = null;
    target.vp_container = null;

    // Detaching the listeners drops their hold on the activity through the captured target.
    imUpDownView.setOnClickListener(null);
    imUpDownView = null;
    tvMonthDayView.setOnClickListener(null);
    tvMonthDayView = null;
    flCurrentView.setOnClickListener(null);
    flCurrentView = null;
  }
}
