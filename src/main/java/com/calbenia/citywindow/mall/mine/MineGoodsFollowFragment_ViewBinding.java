/*
 * Binds the fragment's views: the constructor finds each view by id in the source view, casts it
 * to the field's type and assigns it to the fragment. The select-all check box and the cancel
 * button also get debounced click listeners that forward to onViewClicked. unbind clears those
 * fields and listeners and throws if it is called a second time.
 */
package com.calbenia.citywindow.mall.mine;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.calbenia.citywindow.R;

public class MineGoodsFollowFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private MineGoodsFollowFragment target;

  /**
   * Kept so unbind can remove the click listener from this view.
   */
  private View goodsFollowCheckView;

  private View goodsFollowCancelBtnView;

  public MineGoodsFollowFragment_ViewBinding(final MineGoodsFollowFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the view is missing or has another type, so a changed layout fails during binding.
    target.goodsFollowMineRecy = Utils.findRequiredViewAsType(source, R.id.goods_follow_mine_recy, "field 'goodsFollowMineRecy'", RecyclerView.class);
    target.goodsFollowTuijianRecy = Utils.findRequiredViewAsType(source, R.id.goods_follow_tuijian_recy, "field 'goodsFollowTuijianRecy'", RecyclerView.class);
    target.goodsFollowRl = Utils.findRequiredViewAsType(source, R.id.goods_follow_rl, "field 'goodsFollowRl'", RelativeLayout.class);
    target.goodsFollowTuijianLin = Utils.findRequiredViewAsType(source, R.id.goods_follow_tuijian_lin, "field 'goodsFollowTuijianLin'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.goods_follow_check, "field 'goodsFollowCheck' and method 'onViewClicked'");
    target.goodsFollowCheck = Utils.castView(view, R.id.goods_follow_check, "field 'goodsFollowCheck'", CheckBox.class);
    goodsFollowCheckView = view;
    // The debouncing listener drops a click that comes right after another.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.followFoodsSmart = Utils.findRequiredViewAsType(source, R.id.follow_foods_smart, "field 'followFoodsSmart'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.goods_follow_cancel_btn, "field 'goodsFollowCancelBtn' and method 'onViewClicked'");
    target.goodsFollowCancelBtn = Utils.castView(view, R.id.goods_follow_cancel_btn, "field 'goodsFollowCancelBtn'", Button.class);
    goodsFollowCancelBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MineGoodsFollowFragment target = this.target;
    // A second unbind fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goodsFollowMineRecy = null;
    target.goodsFollowTuijianRecy = null;
    target.goodsFollowRl = null;
    target.goodsFollowTuijianLin = null;
    target.goodsFollowCheck = null;
    target.followFoodsSmart = null;
    target.goodsFollowCancelBtn = null;

    // Listeners are removed so the views no longer forward clicks to the fragment.
    goodsFollowCheckView.setOnClickListener(null);
    goodsFollowCheckView = null;
    goodsFollowCancelBtnView.setOnClickListener(null);
    goodsFollowCancelBtnView = null;
  }
}
