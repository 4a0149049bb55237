/*
 * RecyclerView adapter built on CommonAdapter that starts with an empty list and lets callers
 * replace it, append to it or read it, redrawing every row after each change.
 */
package com.calbenia.citywindow.base;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.zhy.adapter.recyclerview.CommonAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 通用的Recyclerview的adapter
 *
 */

public abstract class BaseQuickAdapter<T, B extends RecyclerView.ViewHolder> extends CommonAdapter<T> {
    public Context context;

    public BaseQuickAdapter(Context context, int layoutId) {
        super(context, layoutId, new ArrayList<T>());
        this.context = context;
    }



    /**
     * 重新添加集合
     *
     * @param mDatas
     */
    public void setData(List<T> mDatas) {
        // The given list is stored, not copied, so later addData calls append into the caller's
        // list, and a null list here makes the next addData throw.
        this.mDatas = mDatas;
        notifyDataSetChanged();
    }

    /**
     * 添加集合
     *
     * @param mDatas
     */
    public void addData(List<T> mDatas) {
        this.mDatas.addAll(mDatas);
        notifyDataSetChanged();
    }

    /**
     * 返回当前集合
     *
     * @return
     */
    public List<T> getData() {
        return mDatas;
    }
}
