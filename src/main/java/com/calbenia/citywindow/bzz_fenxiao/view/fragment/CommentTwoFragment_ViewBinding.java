/*
 * Looks up CommentTwoFragment's list and refresh layout in the inflated view and assigns them to
 * its fields; unbind clears both.
 */
package com.calbenia.citywindow.bzz_fenxiao.view.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.calbenia.citywindow.R;

public class CommentTwoFragment_ViewBinding implements Unbinder {
  private CommentTwoFragment target;

  public CommentTwoFragment_ViewBinding(CommentTwoFragment target, View source) {
    this.target = target;

    // Fails with an exception naming the field if the id is missing or the view is not of that
    // type.
    target.commentTwoRecy = Utils.findRequiredViewAsType(source, R.id.comment_two_recy, "field 'commentTwoRecy'", RecyclerView.class);
    target.commentTwoRefresh = Utils.findRequiredViewAsType(source, R.id.comment_two_refresh, "field 'commentTwoRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CommentTwoFragment target = this.target;
    // Target is nulled below, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commentTwoRecy = null;
    target.commentTwoRefresh = null;
  }
}
