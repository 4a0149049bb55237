/*
 * Wires the payment screen's views to PaymentActivity. The constructor looks up each view by id in
 * the source tree, checks its type and stores it in the activity's field. Six of the views also
 * send their clicks to the activity's single onClick(View), which must tell them apart by id. The
 * one-argument constructor searches the window's decor view, so it must run after the activity's
 * content view is set. unbind() reverses the work once: it clears the activity fields, then
 * detaches every click listener and drops the kept views.
 */
package com.calbenia.citywindow.payment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbenia.citywindow.R;
import com.calbenia.citywindow.local_utils.CountDown;

/**
 * Keeps the target plus each view that got a click listener, because unbind() still needs those
 * views after the target's fields are nulled.
 */
public class PaymentActivity_ViewBinding implements Unbinder {
  private PaymentActivity target;

  private View tvTotalPricesClickView;
  private View cmPayTimeClickView;
  private View rlAlipayClickView;
  private View llWeichatClickView;
  private View tvAlipayClickView;
  private View tvRightTextClickView;

  public PaymentActivity_ViewBinding(PaymentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PaymentActivity_ViewBinding(final PaymentActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id; the description string only names the
    // field and method in that error message.
    view = Utils.findRequiredView(source, R.id.tv_total_prices, "field 'mTvTotalPrices' and method 'onClick'");
    target.mTvTotalPrices = Utils.castView(view, R.id.tv_total_prices, "field 'mTvTotalPrices'", TextView.class);
    tvTotalPricesClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cm_pay_time, "field 'mTvPayTime' and method 'onClick'");
    // The pay-time view is cast to the app's CountDown type, so the layout must use that view
    // class at this id or castView throws when the screen opens.
    target.mTvPayTime = Utils.castView(view, R.id.cm_pay_time, "field 'mTvPayTime'", CountDown.class);
    cmPayTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The two check images are only assigned to fields; they get no click listener and are not
    // kept for unbind().
    target.mCkAlipay = Utils.findRequiredViewAsType(source, R.id.ck_alipay, "field 'mCkAlipay'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_alipay, "field 'mRlAlipay' and method 'onClick'");
    target.mRlAlipay = Utils.castView(view, R.id.rl_alipay, "field 'mRlAlipay'", RelativeLayout.class);
    rlAlipayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mCkWeichat = Utils.findRequiredViewAsType(source, R.id.ck_weichat, "field 'mCkWeichat'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_weichat, "field 'mLlWeichat' and method 'onClick'");
    target.mLlWeichat = Utils.castView(view, R.id.ll_weichat, "field 'mLlWeichat'", RelativeLayout.class);
    llWeichatClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_alipay, "field 'mTvAlipay' and method 'onClick'");
    target.mTvAlipay = Utils.castView(view, R.id.tv_alipay, "field 'mTvAlipay'", TextView.class);
    tvAlipayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right_text, "field 'tvRightText' and method 'onClick'");
    target.tvRightText = Utils.castView(view, R.id.tv_right_text, "field 'tvRightText'", TextView.class);
    tvRightTextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PaymentActivity target = this.target;
    // A second unbind() throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTotalPrices = null;
    target.mTvPayTime = null;
    target.mCkAlipay = null;
    target.mRlAlipay = null;
    target.mCkWeichat = null;
    target.mLlWeichat = null;
    target.mTvAlipay = null;
    target.tvRightText = null;

    // Each anonymous listener captures target, so listeners are removed here to keep the views
    // from holding the activity after unbind.
    tvTotalPricesClickView.setOnClickListener(null);
    tvTotalPricesClickView = null;
    cmPayTimeClickView.setOnClickListener(null);
    cmPayTimeClickView = null;
    rlAlipayClickView.setOnClickListener(null);
    rlAlipayClickView = null;
    llWeichatClickView.setOnClickListener(null);
    llWeichatClickView = null;
    tvAlipayClickView.setOnClickListener(null);
    tvAlipayClickView = null;
    tvRightTextClickView.setOnClickListener(null);
    tvRightTextClickView = null;
  }
}
