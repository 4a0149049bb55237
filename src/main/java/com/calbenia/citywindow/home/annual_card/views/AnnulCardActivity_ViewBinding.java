/*
 * Wires AnnulCardActivity's views to its fields and routes clicks on four of them to its onClick.
 * The constructor looks up each id under a source view, casts it to the field's type, and keeps
 * the clickable views so that unbind can detach their listeners and clear every field.
 * Construction must come after the activity's content view exists, and unbind may run only once.
 */
package com.calbenia.citywindow.home.annual_card.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.calbenia.citywindow.R;

public class AnnulCardActivity_ViewBinding implements Unbinder {
  private AnnulCardActivity target;

  private View viewAcFinsh;

  private View viewImAcmore;

  private View viewAnnulMore;

  private View viewLlAddmore;

  /**
   * With no source given, the whole window's decor view is searched, so any id in the activity's
   * layout is found.
   */
  public AnnulCardActivity_ViewBinding(AnnulCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AnnulCardActivity_ViewBinding(final AnnulCardActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, naming the field and method from this text,
    // when the id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.ac_finsh, "field 'mAcFinsh' and method 'onClick'");
    target.mAcFinsh = Utils.castView(view, R.id.ac_finsh, "field 'mAcFinsh'", TextView.class);
    viewAcFinsh = view;
    // DebouncingOnClickListener drops repeat taps that arrive before the previous one has been
    // handled, then forwards the view to onClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.im_acmore, "field 'mImAcmore' and method 'onClick'");
    target.mImAcmore = Utils.castView(view, R.id.im_acmore, "field 'mImAcmore'", ImageView.class);
    viewImAcmore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handling are found and cast in one step.
    target.mToolAc = Utils.findRequiredViewAsType(source, R.id.tool_ac, "field 'mToolAc'", Toolbar.class);
    target.mAnBanner = Utils.findRequiredViewAsType(source, R.id.an_banner, "field 'mAnBanner'", Banner.class);
    target.mTvAvailableNearby = Utils.findRequiredViewAsType(source, R.id.tv_available_nearby, "field 'mTvAvailableNearby'", TextView.class);
    target.mRlvAvailableNearby = Utils.findRequiredViewAsType(source, R.id.rlv_available_nearby, "field 'mRlvAvailableNearby'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.annul_more, "field 'mAnnulMore' and method 'onClick'");
    target.mAnnulMore = Utils.castView(view, R.id.annul_more, "field 'mAnnulMore'", TextView.class);
    viewAnnulMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRlvMore = Utils.findRequiredViewAsType(source, R.id.rlv_more, "field 'mRlvMore'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_addmore, "field 'mLlAddmore' and method 'onClick'");
    target.mLlAddmore = Utils.castView(view, R.id.ll_addmore, "field 'mLlAddmore'", LinearLayout.class);
    viewLlAddmore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mAbcSmart = Utils.findRequiredViewAsType(source, R.id.abc_smart, "field 'mAbcSmart'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AnnulCardActivity target = this.target;
    // A second unbind throws, because target is cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAcFinsh = null;
    target.mImAcmore = null;
    target.mToolAc = null;
    target.mAnBanner = null;
    target.mTvAvailableNearby = null;
    target.mRlvAvailableNearby = null;
    target.mAnnulMore = null;
    target.mRlvMore = null;
    target.mLlAddmore = null;
    target.mAbcSmart = null;

    // Listeners are removed through the kept view references, which stay valid after the target's
    // fields are nulled above.
    viewAcFinsh.setOnClickListener(null);
    viewAcFinsh = null;
    viewImAcmore.setOnClickListener(null);
    viewImAcmore = null;
    viewAnnulMore.setOnClickListener(null);
    viewAnnulMore = null;
    viewLlAddmore.setOnClickListener(null);
    viewLlAddmore = null;
  }
}
