/*
 * Wraps the library's BaseQuickAdapter so subclasses implement only bind, to which convert
 * forwards each row. It can attach itself to a RecyclerView at construction and, when built with
 * addEmptyView, shows the empty_view layout at construction and whenever setNewData receives a
 * null or empty list; addData ignores a null collection.
 */
package com.calbenia.citywindow.base;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.calbenia.citywindow.R;

import java.util.Collection;
import java.util.List;

/**
 * 通用的 recycleView adapter
 *
 */

public abstract class BaseAdapter<T> extends com.chad.library.adapter.base.BaseQuickAdapter<T, BaseViewHolder> {
    private boolean addEmptyView;


    public BaseAdapter(
            int layoutResId, List<T> data, RecyclerView view) {
        super(layoutResId, data);
        // The three-argument form binds only when a view is given; the four-argument form below
        // binds unconditionally.
        if (view != null) {
            bindToRecyclerView(view);
        }

    }

    public BaseAdapter(int layoutResId, List<T> data, RecyclerView view, boolean addEmptyView) {
        super(layoutResId, data);
        this.addEmptyView = addEmptyView;
        bindToRecyclerView(view);
        if (addEmptyView == true) {
            setEmtyView();
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, T item) {
        bind(helper, item);
    }

    public abstract void bind(BaseViewHolder helper, T item);

    @Override
    public void setNewData(List<T> data) {
        if ((data == null || data.size() == 0) && addEmptyView) {
            setEmtyView();
        }
        super.setNewData(data);
    }

    @Override
    public void addData(Collection<? extends T> newData) {
        if (newData != null) {
            super.addData(newData);
        }

    }

    public void setEmtyView() {
        setEmptyView(R.layout.empty_view);
    }
}
