/*
 * Lists first level categories as tappable tabs. The adapter only reads each bean's chick flag to
 * draw the selection. Tapping reports the position to OnSelectorListener, and the listener has to
 * update the flags and call setData or another notify before the new selection is drawn.
 */
package com.calbenia.citywindow.mall.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calbenia.citywindow.R;
import com.calbenia.citywindow.mall.home.bean.AllBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 商城分类左侧的一级类目，选中的一项标红
 */
public class MallCategoryTabAdapter extends RecyclerView.Adapter<MallCategoryTabAdapter.ViewHolder> {
    private Context context;
    private List<AllBean.DataBean> data = new ArrayList<>();
    private OnSelectorListener onSelectorListener;

    public MallCategoryTabAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<AllBean.DataBean> data) {
        // The list is kept by reference, not copied, so the caller's later changes to it show
        // after the next notify.
        this.data = data;
        notifyDataSetChanged();
    }

    public void setOnSelectorListener(OnSelectorListener onSelectorListener) {
        this.onSelectorListener = onSelectorListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_mall_category_tab, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AllBean.DataBean dataBean = data.get(position);
        holder.nameTv.setText(dataBean.getNameOne());
        // Selected tabs get red text and the others black; setSelected also drives any state-based
        // background in the row layout.
        holder.nameTv.setTextColor(dataBean.isChick() ? Color.parseColor("#F23030") : Color.BLACK);
        holder.itemView.setSelected(dataBean.isChick());
        holder.itemView.setOnClickListener(v -> {
            if (onSelectorListener != null) {
                // The position is read at click time instead of being captured at bind time, so
                // the reported index stays right after items move; it is -1 if the row is no
                // longer in the adapter.
                onSelectorListener.onSelect(v, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        // setData(null) therefore shows an empty list instead of failing.
        return data == null ? 0 : data.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView nameTv;

        ViewHolder(View itemView) {
            super(itemView);
            nameTv = itemView.findViewById(R.id.category_tab_tv);
        }
    }

    public interface OnSelectorListener {
        void onSelect(View view, int position);
    }
}
