/*
 * Binds MineInfoMoreActivity's three text fields and wires its three row layouts to viewClick.
 * When built from the activity alone, it searches the window's decor view, and a missing or
 * wrongly typed view fails the bind. unbind clears the fields and listeners, and a second call
 * throws IllegalStateException.
 */
package com.calbenia.citywindow.mine.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbenia.citywindow.R;

public class MineInfoMoreActivity_ViewBinding implements Unbinder {
  private MineInfoMoreActivity target;

  /**
   * The row views are kept only so unbind can detach their listeners, since the activity has no
   * field for them.
   */
  private View view2131297121;

  private View view2131297106;

  private View view2131297117;

  public MineInfoMoreActivity_ViewBinding(MineInfoMoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MineInfoMoreActivity_ViewBinding(final MineInfoMoreActivity target, View source) {
    this.target = target;

    View view;
    target.mSexTv = Utils.findRequiredViewAsType(source, R.id.info_sex_tv, "field 'mSexTv'", TextView.class);
    target.mAreaTv = Utils.findRequiredViewAsType(source, R.id.info_area_tv, "field 'mAreaTv'", TextView.class);
    target.mMottoTv = Utils.findRequiredViewAsType(source, R.id.info_motto_tv, "field 'mMottoTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.info_sex_rl, "method 'viewClick'");
    view2131297121 = view;
    // The debouncing listener makes a fast double tap reach viewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.info_area_rl, "method 'viewClick'");
    view2131297106 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.info_motto_rl, "method 'viewClick'");
    view2131297117 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MineInfoMoreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before releasing anything makes any later unbind call hit the guard above.
    this.target = null;

    target.mSexTv = null;
    target.mAreaTv = null;
    target.mMottoTv = null;

    // Clearing the listeners removes the anonymous listeners' captured reference to the activity
    // from the row views.
    view2131297121.setOnClickListener(null);
    view2131297121 = null;
    view2131297106.setOnClickListener(null);
    view2131297106 = null;
    view2131297117.setOnClickListener(null);
    view2131297117 = null;
  }
}
