/*
 * ButterKnife view binding for SearchResultFragment: the constructor finds the empty-result layout
 * and the result list inside the given root view and stores them on the fragment, and unbind later
 * clears both fields.
 */
package com.calbenia.citywindow.news.search.view;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calbenia.citywindow.R;

public class SearchResultFragment_ViewBinding implements Unbinder {
  private SearchResultFragment target;

  /**
   * findRequiredViewAsType throws if either id is missing from source or has another view type, so
   * a bad layout fails here instead of leaving a null field.
   */
  public SearchResultFragment_ViewBinding(SearchResultFragment target, View source) {
    this.target = target;

    target.llyoutEmptySearchResult = Utils.findRequiredViewAsType(source, R.id.llyout_empty_search, "field 'llyoutEmptySearchResult'", LinearLayout.class);
    target.rcvSearchResult = Utils.findRequiredViewAsType(source, R.id.rcv_search_result, "field 'rcvSearchResult'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SearchResultFragment target = this.target;
    // Target is set to null on the first call, so a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llyoutEmptySearchResult = null;
    target.rcvSearchResult = null;
  }
}
