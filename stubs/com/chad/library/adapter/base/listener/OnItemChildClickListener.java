/*
 * Stand-in for BaseRecyclerViewAdapterHelper 2.x
 * (com.chad.library.adapter.base.listener.OnItemChildClickListener): a touch listener added to a
 * RecyclerView whose adapter is a stand-in BaseQuickAdapter. A tap on a row's child that the row
 * registered with addOnClickListener is reported to onSimpleItemChildClick with the adapter, the
 * child and the row's data position (the child's own click still runs). The tap finding is
 * BaseQuickAdapter.OnItemChildClickListener's.
 */
package com.chad.library.adapter.base.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public abstract class OnItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {

    @Override
    public abstract void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position);
}
