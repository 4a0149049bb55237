/*
 * Butter Knife binder for CommentOneFragment. The constructor finds the list and refresh layout by
 * id in the source view and assigns them to the fragment, and a view that is missing or of the
 * wrong type makes the lookup throw. unbind drops the fragment reference and nulls both fields.
 */
package com.calbenia.citywindow.bzz_fenxiao.view.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.calbenia.citywindow.R;

public class CommentOneFragment_ViewBinding implements Unbinder {
  private CommentOneFragment target;

  public CommentOneFragment_ViewBinding(CommentOneFragment target, View source) {
    this.target = target;

    target.commentOneRecy = Utils.findRequiredViewAsType(source, R.id.comment_one_recy, "field 'commentOneRecy'", RecyclerView.class);
    target.commentOneRefresh = Utils.findRequiredViewAsType(source, R.id.comment_one_refresh, "field 'commentOneRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CommentOneFragment target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commentOneRecy = null;
    target.commentOneRefresh = null;
  }
}
