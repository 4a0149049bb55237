/*
 * Merges several cart groups into one RecyclerView list of title rows and goods rows. Each
 * setThirtydayData call replaces the group with the same tag and then rebuilds, in refresh, both
 * the flat goods list given to the inner adapter and goodsIndex, which maps each adapter position
 * to a title or to a goods position. Because goods holders are created and bound by the inner
 * adapter, the two adapters must always be rebuilt together, which refresh does.
 */
package com.calbenia.citywindow.mall.shopping_cart.adaptershopping;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calbenia.citywindow.R;
import com.calbenia.citywindow.mall.shopping_cart.bean.ShoppingCarDataBean;
import com.calbenia.citywindow.mall.shopping_cart.bean.Time_ShoppingCartBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 快速清理列表：每组（库存告急、30天未使用、7天内加入）一行标题，下面是该组的商品；
 * 商品行交给 mSpc_itemQuickAdapter 绘制，底部的删除和移入关注作用于它选中的商品
 */
public class QuickCleanAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_TITLE = 0;
    private static final int TYPE_GOODS = 1;
    private Context context;
    /**
     * The caller's list object itself, so setThirtydayData and clearList change the caller's list
     * in place.
     */
    private ArrayList<Time_ShoppingCartBean.DataBeans> list;
    /**
     * 所有组的商品按显示顺序排成一列，position 为标题行时为 null
     */
    private List<Integer> goodsIndex = new ArrayList<>();
    public Spc_ItemQuickAdapter mSpc_itemQuickAdapter;

    public QuickCleanAdapter(Context context, ArrayList<Time_ShoppingCartBean.DataBeans> list, TextView tv_rr_remove, TextView tv_tofocuson) {
        this.context = context;
        this.list = list;
        mSpc_itemQuickAdapter = new Spc_ItemQuickAdapter(context);
        tv_rr_remove.setOnClickListener(v -> mSpc_itemQuickAdapter.delete());
        tv_tofocuson.setOnClickListener(v -> mSpc_itemQuickAdapter.tofocuson());
    }

    /**
     * 设置一组数据，tag 相同的组被替换
     *
     * @param tag 2 库存告急，30 三十天没使用，7 七天内使用
     */
    public void setThirtydayData(List<ShoppingCarDataBean.DatasBean.PageInfoBean.RecordsBean> records, int tag) {
        // Only the first group with the tag is removed before the loop stops, so one group per tag
        // remains as long as the list starts without duplicate tags.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getTag() == tag) {
                list.remove(i);
                break;
            }
        }
        Time_ShoppingCartBean.DataBeans dataBeans = new Time_ShoppingCartBean.DataBeans();
        dataBeans.setTag(tag);
        // Any tag other than 2 or 30 gets the seven-day title.
        dataBeans.setTitle(tag == 2 ? "库存告急" : tag == 30 ? "超过30天未使用" : "7天内加入的商品");
        if (records != null) {
            for (ShoppingCarDataBean.DatasBean.PageInfoBean.RecordsBean record : records) {
                // Goods of every shop in the reply are merged into one group; a null records list
                // leaves the group empty but its title row is still shown.
                dataBeans.getSkus().addAll(record.getShopSkuVOS());
            }
        }
        // The new group goes to the end, so groups appear in the order of the latest calls, not by
        // tag.
        list.add(dataBeans);
        refresh();
    }

    public void clearList() {
        list.clear();
        mSpc_itemQuickAdapter.clear();
        refresh();
    }

    private void refresh() {
        List<ShoppingCarDataBean.DatasBean.PageInfoBean.RecordsBean.ShopSkuVOSBean> goods = new ArrayList<>();
        // Rebuilt from scratch on each refresh, so no position points into an older goods list.
        goodsIndex.clear();
        for (Time_ShoppingCartBean.DataBeans dataBeans : list) {
            goodsIndex.add(null);
            for (ShoppingCarDataBean.DatasBean.PageInfoBean.RecordsBean.ShopSkuVOSBean sku : dataBeans.getSkus()) {
                goodsIndex.add(goods.size());
                goods.add(sku);
            }
        }
        // The inner adapter gets the goods in the same order goodsIndex counts them, so its values
        // are valid positions there.
        mSpc_itemQuickAdapter.setData(goods);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return goodsIndex.get(position) == null ? TYPE_TITLE : TYPE_GOODS;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_GOODS) {
            // Goods holders come from the inner adapter so that its onBindViewHolder can be reused
            // on them.
            return mSpc_itemQuickAdapter.onCreateViewHolder(parent, viewType);
        }
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_spc_quick_title, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (goodsIndex.get(position) != null) {
            // The cast holds because every goods view type is created by the inner adapter.
            mSpc_itemQuickAdapter.onBindViewHolder((Spc_ItemQuickAdapter.ViewHolder) holder, goodsIndex.get(position));
        } else {
            // The group is the number of title rows before this position: with null, 0, 1, null,
            // 2, position 3 finds one earlier title and shows group 1.
            int group = 0;
            for (int i = 0; i < position; i++) {
                if (goodsIndex.get(i) == null) {
                    group++;
                }
            }
            Time_ShoppingCartBean.DataBeans dataBeans = list.get(group);
            ((TextView) holder.itemView.findViewById(R.id.spc_quick_title_tv)).setText(dataBeans.getTitle() + "(" + dataBeans.getSkus().size() + ")");
        }
    }

    @Override
    public int getItemCount() {
        // Titles plus goods, so 2 groups with 3 goods in total give 5 rows.
        return goodsIndex.size();
    }
}
