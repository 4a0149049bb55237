/*
 * Wraps one inflated row and caches its child views by id, so repeated binds skip findViewById.
 * Its chainable helpers set visibility and register child clicks. A child click goes through the
 * listener that the adapter stores here on each bind, along with the row's position at the moment
 * of the click.
 */
package com.calbenia.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calbenia.adapter.listener.EasyOnItemChildClickListener;

/**
 * 通用ViewHolder：缓存item中的子控件，子控件的点击交给adapter设置的EasyOnItemChildClickListener
 */
public class ViewHolder extends RecyclerView.ViewHolder {
    /**
     * Cache from view id to view. It fills lazily in getView and lives as long as the holder.
     */
    private final SparseArray<View> mViews = new SparseArray<>();
    private final Context mContext;
    private EasyOnItemChildClickListener mEasyOnItemChildClickListener;

    public ViewHolder(Context context, View itemView) {
        super(itemView);
        mContext = context;
    }

    public static ViewHolder createViewHolder(Context context, ViewGroup parent, int layoutId) {
        View itemView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        return new ViewHolder(context, itemView);
    }

    /**
     * 通过id获取控件
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        // A cache hit returns at once. A miss looks the view up in itemView and stores it. An id
        // missing from the layout stores null, which SparseArray.get returns as a miss, so the
        // next call searches again.
        View view = mViews.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        // The cast is unchecked. Asking for the wrong type fails with ClassCastException where the
        // caller assigns the result.
        return (T) view;
    }

    public TextView getTextView(int viewId) {
        return getView(viewId);
    }

    public ImageView getImageView(int viewId) {
        return getView(viewId);
    }

    public ViewHolder setVisible(int viewId, boolean visible) {
        // Hiding uses GONE, so the view also gives up its space in the layout.
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    /**
     * 为子控件添加点击事件，点击时回调adapter的EasyOnItemChildClickListener
     */
    public ViewHolder setOnItemChildClickListener(int viewId) {
        getView(viewId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener field is read when the click happens, not when it is registered. A
                // listener the adapter sets on a later bind is therefore the one called.
                if (mEasyOnItemChildClickListener != null) {
                    // getAdapterPosition is taken at click time, so it follows the row after
                    // moves. It can be RecyclerView.NO_POSITION while a layout is pending.
                    mEasyOnItemChildClickListener.onClick(v, getAdapterPosition());
                }
            }
        });
        return this;
    }

    /**
     * Package-private. CommonAdapter calls it on every bind so the holder always has the adapter's
     * current listener.
     */
    void setEasyOnItemChildClickListener(EasyOnItemChildClickListener listener) {
        mEasyOnItemChildClickListener = listener;
    }
}
