/*
 * Attaches SetCityNumActivity's six fields to views by id. Back, complete and clear each get a
 * debouncing listener that calls viewClick with the clicked view. The edit text, head image and
 * name text are bound without listeners. unbind nulls all six fields and removes the three
 * listeners.
 */
package com.calbenia.citywindow.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbenia.citywindow.R;

public class SetCityNumActivity_ViewBinding implements Unbinder {
  private SetCityNumActivity target;

  /**
   * One saved view per clickable id, so unbind can detach each listener after the fields are
   * nulled.
   */
  private View backIvView;

  private View completeTvView;

  private View clearIvView;

  public SetCityNumActivity_ViewBinding(SetCityNumActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SetCityNumActivity_ViewBinding(final SetCityNumActivity target, View source) {
    this.target = target;

    View view;
    // Found as a plain View, then cast into mBackIv, so one lookup serves both the field and the
    // listener.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'mBackIv' and method 'viewClick'");
    target.mBackIv = Utils.castView(view, R.id.back_iv, "field 'mBackIv'", ImageView.class);
    backIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // viewClick switches on p0's id, so all three listeners can share that one method.
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.complete_tv, "field 'mCompleteTv' and method 'viewClick'");
    target.mCompleteTv = Utils.castView(view, R.id.complete_tv, "field 'mCompleteTv'", TextView.class);
    completeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // Bound without a listener; the activity adds its own text watcher in initView.
    target.mCityNumEt = Utils.findRequiredViewAsType(source, R.id.city_num_et, "field 'mCityNumEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.clear_iv, "field 'mClearIv' and method 'viewClick'");
    target.mClearIv = Utils.castView(view, R.id.clear_iv, "field 'mClearIv'", ImageView.class);
    clearIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // Bound only as a field; neither view has a click handler here.
    target.mHeadIv = Utils.findRequiredViewAsType(source, R.id.head_iv, "field 'mHeadIv'", ImageView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.set_city_name_tv, "field 'mNameTv'", TextView.class);
  }

  @Override
  public void unbind() {
    SetCityNumActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated unbind throws IllegalStateException.
    this.target = null;

    target.mBackIv = null;
    target.mCompleteTv = null;
    target.mCityNumEt = null;
    target.mClearIv = null;
    target.mHeadIv = null;
    target.mNameTv = null;

    // Removing the three listeners drops their references to the activity, held through the final
    // target parameter.
    backIvView.setOnClickListener(null);
    backIvView = null;
    completeTvView.setOnClickListener(null);
    completeTvView = null;
    clearIvView.setOnClickListener(null);
    clearIvView = null;
  }
}
