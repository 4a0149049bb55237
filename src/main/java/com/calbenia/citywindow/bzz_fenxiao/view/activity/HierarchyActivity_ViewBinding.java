/*
 * Assigns HierarchyActivity's view fields from a view tree and routes clicks on the back row to
 * onViewClicked. The back row is looked up and cast in two steps, so the same view can fill the
 * field and also receive the listener. That view is kept in llBackView. unbind may run only once;
 * it nulls the activity's fields and then removes the click listener from the kept view.
 */
package com.calbenia.citywindow.bzz_fenxiao.view.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbenia.citywindow.R;

public class HierarchyActivity_ViewBinding implements Unbinder {
  private HierarchyActivity target;

  /**
   * Kept only so unbind can detach the click listener after the activity's fields are cleared.
   */
  private View llBackView;

  public HierarchyActivity_ViewBinding(HierarchyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HierarchyActivity_ViewBinding(final HierarchyActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so the error for a missing view points
    // at both.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    // ButterKnife's debouncing listener drops further clicks until its re-enable post runs, so
    // taps in quick succession reach onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The anonymous listener captures target, which is why the constructor parameter is final.
        target.onViewClicked();
      }
    });
    target.dengjiVNum = Utils.findRequiredViewAsType(source, R.id.dengji_v_num, "field 'dengjiVNum'", TextView.class);
    target.dengjiCardDaili = Utils.findRequiredViewAsType(source, R.id.dengji_card_daili, "field 'dengjiCardDaili'", TextView.class);
    target.dengjiCondition = Utils.findRequiredViewAsType(source, R.id.dengji_condition, "field 'dengjiCondition'", TextView.class);
    target.dengjiPaihang = Utils.findRequiredViewAsType(source, R.id.dengji_paihang, "field 'dengjiPaihang'", TextView.class);
    target.progress1 = Utils.findRequiredViewAsType(source, R.id.progress1, "field 'progress1'", ProgressBar.class);
    target.progress2 = Utils.findRequiredViewAsType(source, R.id.progress2, "field 'progress2'", ProgressBar.class);
    target.dengjiRecy = Utils.findRequiredViewAsType(source, R.id.dengji_recy, "field 'dengjiRecy'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HierarchyActivity target = this.target;
    // A second call throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.dengjiVNum = null;
    target.dengjiCardDaili = null;
    target.dengjiCondition = null;
    target.dengjiPaihang = null;
    target.progress1 = null;
    target.progress2 = null;
    target.dengjiRecy = null;

    // Removing the listener drops the view's reference to the activity captured by the anonymous
    // listener.
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
