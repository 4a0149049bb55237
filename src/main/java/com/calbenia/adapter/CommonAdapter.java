/*
 * A general RecyclerView adapter where every row uses one layout, mLayoutId. onCreateViewHolder
 * inflates that layout into a ViewHolder. onBindViewHolder first gives the holder the current
 * child-click listener and then calls the subclass's convert with the item at that position. Child
 * views registered through ViewHolder.setOnItemChildClickListener report clicks through that
 * listener. setDatas swaps the whole list and redraws every row.
 */
package com.calbenia.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calbenia.adapter.listener.EasyOnItemChildClickListener;

import java.util.List;

/**
 * 通用RecyclerView adapter：每个item用mLayoutId布局，子类在convert中绑定数据；
 * item里用ViewHolder.setOnItemChildClickListener注册的子控件点击交给EasyOnItemChildClickListener
 *
 * @param <T>
 */
public abstract class CommonAdapter<T> extends RecyclerView.Adapter<ViewHolder> {
    protected Context mContext;
    protected int mLayoutId;
    /**
     * The adapter keeps this list reference and does not copy it; changing the list from outside
     * needs a notify call before rows update.
     */
    protected List<T> mDatas;
    private EasyOnItemChildClickListener mEasyOnItemChildClickListener;

    public CommonAdapter(Context context, int layoutId, List<T> datas) {
        mContext = context;
        mLayoutId = layoutId;
        mDatas = datas;
    }

    /**
     * Called on every bind with mDatas.get(position). Subclasses fill the row's views here,
     * usually by id through holder.getView.
     */
    protected abstract void convert(ViewHolder holder, T t, int position);

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return ViewHolder.createViewHolder(mContext, parent, mLayoutId);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // the listener may be set after the holder was created
        holder.setEasyOnItemChildClickListener(mEasyOnItemChildClickListener);
        // Runs only for positions below getItemCount, so a null mDatas never reaches this line,
        // since the count is then 0.
        convert(holder, mDatas.get(position), position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so an adapter built before its data arrives shows no rows
        // and does not crash.
        return mDatas == null ? 0 : mDatas.size();
    }

    /**
     * 设置数据并刷新
     */
    public void setDatas(List<T> datas) {
        mDatas = datas;
        // notifyDataSetChanged rebinds every visible row, so passing null clears the list.
        notifyDataSetChanged();
    }

    public void setEasyOnItemChildClickListener(EasyOnItemChildClickListener listener) {
        mEasyOnItemChildClickListener = listener;
    }
}
