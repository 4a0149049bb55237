/*
 * Connects CommentActivity's tab bar and pager fields to their views by ID, searching the window's
 * decor view when no root view is given, and clears both fields again on unbind.
 */
package com.calbenia.citywindow.bzz_fenxiao.view.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.calbenia.citywindow.R;

public class CommentActivity_ViewBinding implements Unbinder {
  private CommentActivity target;

  public CommentActivity_ViewBinding(CommentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CommentActivity_ViewBinding(final CommentActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the ID is missing from the layout or the view has another
    // type, so the layout must contain both views.
    target.commentTab = Utils.findRequiredViewAsType(source, R.id.comment_tab, "field 'commentTab'", XTabLayout.class);
    target.commentPager = Utils.findRequiredViewAsType(source, R.id.comment_pager, "field 'commentPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    CommentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commentTab = null;
    target.commentPager = null;
  }
}
