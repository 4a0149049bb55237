/*
 * Binds the comment activity's RecyclerView field from a view tree and clears it again in unbind.
 */
package com.calbenia.citywindow.mall.goods;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calbenia.citywindow.R;

public class GoodsCommentDetailsActivity_ViewBinding implements Unbinder {
  private GoodsCommentDetailsActivity target;

  public GoodsCommentDetailsActivity_ViewBinding(GoodsCommentDetailsActivity target) {
    // The single-argument form searches the activity's whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  public GoodsCommentDetailsActivity_ViewBinding(GoodsCommentDetailsActivity target, View source) {
    this.target = target;

    target.commentDetailsRv = Utils.findRequiredViewAsType(source, R.id.comment_details_rv, "field 'commentDetailsRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    GoodsCommentDetailsActivity target = this.target;
    // Because target is nulled on the first call, a second unbind throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commentDetailsRv = null;
  }
}
