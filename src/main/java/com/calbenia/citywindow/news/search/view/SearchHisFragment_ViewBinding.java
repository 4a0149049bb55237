/*
 * Connects the search-history fragment to its layout: the constructor looks up the history list
 * and the clear-history label inside source, stores them in the fragment's fields and sends label
 * clicks to onViewClicked; unbind undoes all of this, and can succeed only once.
 */
package com.calbenia.citywindow.news.search.view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbenia.citywindow.R;

public class SearchHisFragment_ViewBinding implements Unbinder {
  private SearchHisFragment target;

  private View tvClearHistoryView;

  public SearchHisFragment_ViewBinding(final SearchHisFragment target, View source) {
    this.target = target;

    View view;
    target.rcvSearchHistory = Utils.findRequiredViewAsType(source, R.id.rcv_search_history, "field 'rcvSearchHistory'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_clear_history, "field 'tvClearHistory' and method 'onViewClicked'");
    target.tvClearHistory = Utils.castView(view, R.id.tv_clear_history, "field 'tvClearHistory'", TextView.class);
    tvClearHistoryView = view;
    // The debouncing listener passes the clicked view on, so the fragment can tell which view
    // fired.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SearchHisFragment target = this.target;
    // A second unbind finds target already null and throws, so the bindings are released at most
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvSearchHistory = null;
    target.tvClearHistory = null;

    tvClearHistoryView.setOnClickListener(null);
    tvClearHistoryView = null;
  }
}
