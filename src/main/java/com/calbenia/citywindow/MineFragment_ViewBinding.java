/*
 * Binds MineFragment to its layout: the constructor finds each view under source, casts it into
 * the fragment's field and, for clickable views, attaches a debouncing listener that forwards to
 * onViewClicked. Every clickable view is also kept here so unbind can detach its listener;
 * mine_msg_rl, im_hehuoren and tv_all_order get a listener but no fragment field. Unbind nulls the
 * fragment fields, then clears the listeners, and can run once.
 */
package com.calbenia.citywindow;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MineFragment_ViewBinding implements Unbinder {
  private MineFragment target;

  /**
   * Kept only so unbind can remove each listener.
   */
  private View mineFukuanView;
  private View mineShouhuoView;
  private View minePingjiaView;
  private View mineTuihuoView;
  private View mineDengjiView;
  private View mineYejiBtnView;
  private View mineMsgRlView;
  private View imHehuorenView;
  private View tvAllOrderView;

  /**
   * findRequiredView throws IllegalStateException naming the field or method when an id is absent
   * from source, so the layout must contain every id bound here.
   */
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.mine_fukuan, "field 'mineFukuan' and method 'onViewClicked'");
    // castView throws when the found view is not a LinearLayout, so each id's view type must match
    // its field type.
    target.mineFukuan = Utils.castView(view, R.id.mine_fukuan, "field 'mineFukuan'", LinearLayout.class);
    mineFukuanView = view;
    // The debouncing listener drops clicks on any debounced view until it re-enables itself on a
    // later main-thread post, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_shouhuo, "field 'mineShouhuo' and method 'onViewClicked'");
    target.mineShouhuo = Utils.castView(view, R.id.mine_shouhuo, "field 'mineShouhuo'", LinearLayout.class);
    mineShouhuoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_pingjia, "field 'minePingjia' and method 'onViewClicked'");
    target.minePingjia = Utils.castView(view, R.id.mine_pingjia, "field 'minePingjia'", LinearLayout.class);
    minePingjiaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_tuihuo, "field 'mineTuihuo' and method 'onViewClicked'");
    target.mineTuihuo = Utils.castView(view, R.id.mine_tuihuo, "field 'mineTuihuo'", LinearLayout.class);
    mineTuihuoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mHeadIv = Utils.findRequiredViewAsType(source, R.id.mine_head_iv, "field 'mHeadIv'", ImageView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.mine_name_tv, "field 'mNameTv'", TextView.class);
    target.mTelTv = Utils.findRequiredViewAsType(source, R.id.mine_tel_tv, "field 'mTelTv'", TextView.class);
    target.mineYejiTxt = Utils.findRequiredViewAsType(source, R.id.mine_yeji_txt, "field 'mineYejiTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mine_dengji, "field 'mineDengji' and method 'onViewClicked'");
    target.mineDengji = Utils.castView(view, R.id.mine_dengji, "field 'mineDengji'", ImageView.class);
    mineDengjiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_yeji_btn, "field 'mine_yeji_btn' and method 'onViewClicked'");
    target.mine_yeji_btn = Utils.castView(view, R.id.mine_yeji_btn, "field 'mine_yeji_btn'", LinearLayout.class);
    mineYejiBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Bound as a field only; the fragment sets the refresh listener itself.
    target.mine_samrt = Utils.findRequiredViewAsType(source, R.id.mine_samrt, "field 'mine_samrt'", SmartRefreshLayout.class);
    // Listener-only binding: the fragment keeps no field for this view.
    view = Utils.findRequiredView(source, R.id.mine_msg_rl, "method 'onViewClicked'");
    mineMsgRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.im_hehuoren, "method 'onViewClicked'");
    imHehuorenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all_order, "method 'onViewClicked'");
    tvAllOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MineFragment target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mineFukuan = null;
    target.mineShouhuo = null;
    target.minePingjia = null;
    target.mineTuihuo = null;
    target.mHeadIv = null;
    target.mNameTv = null;
    target.mTelTv = null;
    target.mineYejiTxt = null;
    target.mineDengji = null;
    target.mine_yeji_btn = null;
    target.mine_samrt = null;

    // Removing the listeners stops these views holding the anonymous listeners, which capture the
    // fragment.
    mineFukuanView.setOnClickListener(null);
    mineFukuanView = null;
    mineShouhuoView.setOnClickListener(null);
    mineShouhuoView = null;
    minePingjiaView.setOnClickListener(null);
    minePingjiaView = null;
    mineTuihuoView.setOnClickListener(null);
    mineTuihuoView = null;
    mineDengjiView.setOnClickListener(null);
    mineDengjiView = null;
    mineYejiBtnView.setOnClickListener(null);
    mineYejiBtnView = null;
    mineMsgRlView.setOnClickListener(null);
    mineMsgRlView = null;
    imHehuorenView.setOnClickListener(null);
    imHehuorenView = null;
    tvAllOrderView.setOnClickListener(null);
    tvAllOrderView = null;
  }
}
