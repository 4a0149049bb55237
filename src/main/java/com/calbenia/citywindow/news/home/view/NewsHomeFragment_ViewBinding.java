/*
 * Binds the fragment's refresh layout and list fields to views found by id in the given root view,
 * and unbind clears those fields again.
 */
package com.calbenia.citywindow.news.home.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.calbenia.citywindow.R;

public class NewsHomeFragment_ViewBinding implements Unbinder {
    private NewsHomeFragment target;

    public NewsHomeFragment_ViewBinding(NewsHomeFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from the layout or the view has a
        // different type.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout_news, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.rcvNews = Utils.findRequiredViewAsType(source, R.id.rcv_news, "field 'rcvNews'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        NewsHomeFragment target = this.target;
        // A second unbind call fails here instead of silently clearing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshLayout = null;
        target.rcvNews = null;
    }
}
