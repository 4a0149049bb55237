/*
 * Binds DealmanageFragment's views by id when constructed and attaches click listeners to four of
 * them, all forwarding to the fragment's onClick; unbind nulls every bound field and removes those
 * listeners.
 */
package com.calbenia.citywindow.bzz_fenxiao.view.fragment;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbenia.citywindow.R;

public class DealmanageFragment_ViewBinding implements Unbinder {
  /**
   * Set on construction and nulled by unbind, which is how a repeated unbind is detected.
   */
  private DealmanageFragment target;

  /**
   * The four click targets are kept so unbind can detach their listeners; each except the calendar
   * row also sits in a fragment field.
   */
  private View viewWithdrawDeposit;
  private View viewIncomeExpenses;
  private View viewWithdrawDetails;
  private View viewCalendarDetail;

  public DealmanageFragment_ViewBinding(final DealmanageFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws with the field name in its message if the id is absent or the
    // view has another type.
    target.tv_year_month = Utils.findRequiredViewAsType(source, R.id.tv_year_month, "field 'tv_year_month'", TextView.class);
    View view;
    // This view is both a field and a click target, so it is found first and cast separately, and
    // the description names both for error messages.
    view = Utils.findRequiredView(source, R.id.tv_withdraw_deposit, "field 'mTv_withdraw_deposit' and method 'onClick'");
    target.mTv_withdraw_deposit = Utils.castView(view, R.id.tv_withdraw_deposit, "field 'mTv_withdraw_deposit'", TextView.class);
    viewWithdrawDeposit = view;
    // The debouncing listener drops a click that arrives before its posted re-enable runs, so a
    // quick double tap opens only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTv_can_withdraw_money = Utils.findRequiredViewAsType(source, R.id.tv_can_withdraw_money, "field 'mTv_can_withdraw_money'", TextView.class);
    target.mTv_incomemonth_money = Utils.findRequiredViewAsType(source, R.id.tv_incomemonth_money, "field 'mTv_incomemonth_money'", TextView.class);
    target.mTv_paymonth_money = Utils.findRequiredViewAsType(source, R.id.tv_paymonth_money, "field 'mTv_paymonth_money'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_income_expenses, "field 'mRl_income_expenses' and method 'onClick'");
    target.mRl_income_expenses = Utils.castView(view, R.id.rl_income_expenses, "field 'mRl_income_expenses'", RelativeLayout.class);
    viewIncomeExpenses = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_withdraw_details, "field 'mRl_withdraw_details' and method 'onClick'");
    target.mRl_withdraw_details = Utils.castView(view, R.id.rl_withdraw_details, "field 'mRl_withdraw_details'", RelativeLayout.class);
    viewWithdrawDetails = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rg_deal = Utils.findRequiredViewAsType(source, R.id.rg_deal, "field 'rg_deal'", RadioGroup.class);
    target.rb_expend = Utils.findRequiredViewAsType(source, R.id.rb_expend, "field 'rb_expend'", RadioButton.class);
    target.rb_income = Utils.findRequiredViewAsType(source, R.id.rb_income, "field 'rb_income'", RadioButton.class);
    target.deal_vp = Utils.findRequiredViewAsType(source, R.id.deal_vp, "field 'deal_vp'", ViewPager.class);
    // The calendar row has no field, only the click method, so it is found without a cast.
    view = Utils.findRequiredView(source, R.id.da_rl_calendardetail, "method 'onClick'");
    viewCalendarDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DealmanageFragment target = this.target;
    // A second unbind throws because target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_year_month = null;
    target.mTv_withdraw_deposit = null;
    target.mTv_can_withdraw_money = null;
    target.mTv_incomemonth_money = null;
    target.mTv_paymonth_money = null;
    target.mRl_income_expenses = null;
    target.mRl_withdraw_details = null;
    target.rg_deal = null;
    target.rb_expend = null;
    target.rb_income = null;
    target.deal_vp = null;

    // Removing the listeners drops the fragment references held by the inner classes.
    viewWithdrawDeposit.setOnClickListener(null);
    viewWithdrawDeposit = null;
    viewIncomeExpenses.setOnClickListener(null);
    viewIncomeExpenses = null;
    viewWithdrawDetails.setOnClickListener(null);
    viewWithdrawDetails = null;
    viewCalendarDetail.setOnClickListener(null);
    viewCalendarDetail = null;
  }
}
