/*
 * Shows cart goods for bulk cleaning and keeps the ticked ones as a set of cart row ids in
 * selectIds. A tap on a row flips its id in or out of that set and repaints only that row's tick
 * icon. Binding a recycled row redraws the tick from the set, so ticks survive scrolling. delete()
 * and tofocuson() hand a copy of the set to the registered listener, if there is one.
 */
package com.calbenia.citywindow.mall.shopping_cart.adaptershopping;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.calbenia.citywindow.R;
import com.calbenia.citywindow.local_utils.AppUtils;
import com.calbenia.citywindow.mall.shopping_cart.bean.ShoppingCarDataBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 快速清理中的商品条目：点击勾选/取消，删除和移入关注按钮把选中的购物车id交给监听者
 */
public class Spc_ItemQuickAdapter extends RecyclerView.Adapter<Spc_ItemQuickAdapter.ViewHolder> {
    private Context context;
    private List<ShoppingCarDataBean.DatasBean.PageInfoBean.RecordsBean.ShopSkuVOSBean> data = new ArrayList<>();
    /**
     * Holds ShopSkuVOSBean.getId() values, the cart row id and not skuId, as strings; a row with
     * id 12 is stored as "12".
     */
    private ArrayList<String> selectIds = new ArrayList<>();
    private OnDeleteListener onDeleteListener;
    private OnTofocusonListener onTofocusonListener;

    public Spc_ItemQuickAdapter(Context context) {
        this.context = context;
    }

    /**
     * Only swaps the list reference and does not notify the RecyclerView, so the caller has to
     * request the redraw.
     */
    public void setData(List<ShoppingCarDataBean.DatasBean.PageInfoBean.RecordsBean.ShopSkuVOSBean> data) {
        this.data = data;
    }

    /**
     * Drops both the goods and the ticks, so ids from an earlier list cannot be sent by a later
     * delete(); no redraw is requested here.
     */
    public void clear() {
        data = new ArrayList<>();
        selectIds.clear();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_spc_quick, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ShoppingCarDataBean.DatasBean.PageInfoBean.RecordsBean.ShopSkuVOSBean bean = data.get(position);
        // Turned into a String so that contains and remove compare by equals; remove(Object)
        // removes that value, not the element at an index.
        String id = bean.getId() + "";
        holder.nameTv.setText(bean.getSkuName());
        holder.priceTv.setText("￥" + AppUtils.keepTwoDecimalPlaces(bean.getPrice()));
        Glide.with(context).load(bean.getImage()).into(holder.photoIv);
        holder.selectIv.setImageResource(selectIds.contains(id) ? R.drawable.spc_select : R.drawable.spc_unselect);
        // The lambda captures this row's id, so each bind gives a recycled holder a fresh listener
        // for its new item.
        holder.itemView.setOnClickListener(v -> {
            if (selectIds.contains(id)) {
                selectIds.remove(id);
            } else {
                selectIds.add(id);
            }
            holder.selectIv.setImageResource(selectIds.contains(id) ? R.drawable.spc_select : R.drawable.spc_unselect);
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * 删除选中的商品
     */
    public void delete() {
        if (onDeleteListener != null) {
            // Passes a copy so the listener keeps a stable list while ticks go on changing; the
            // second argument is always 0 from here.
            onDeleteListener.onDelete(new ArrayList<>(selectIds), 0);
        }
    }

    /**
     * 选中的商品移入关注
     */
    public void tofocuson() {
        if (onTofocusonListener != null) {
            onTofocusonListener.onTofocuson(new ArrayList<>(selectIds), 0);
        }
    }

    public void setOnDeleteListener(OnDeleteListener onDeleteListener) {
        this.onDeleteListener = onDeleteListener;
    }

    public void setOnTofocusonListener(OnTofocusonListener onTofocusonListener) {
        this.onTofocusonListener = onTofocusonListener;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView selectIv;
        ImageView photoIv;
        TextView nameTv;
        TextView priceTv;

        ViewHolder(View itemView) {
            super(itemView);
            selectIv = itemView.findViewById(R.id.spc_quick_select_iv);
            photoIv = itemView.findViewById(R.id.spc_quick_photo_iv);
            nameTv = itemView.findViewById(R.id.spc_quick_name_tv);
            priceTv = itemView.findViewById(R.id.spc_quick_price_tv);
        }
    }

    public interface OnDeleteListener {
        void onDelete(ArrayList<String> ids, int i);
    }

    public interface OnTofocusonListener {
        void onTofocuson(ArrayList<String> ids, int i);
    }
}
