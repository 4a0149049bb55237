/*
 * Shows browsing history grouped into rows, each row showing its month and a nested vertical list
 * of that row's history items. Each bind builds a fresh BrowsHistoryContentAdapter for the nested
 * list and hands it the current edit and select-all flags, so changing either flag here and
 * rebinding is how the nested lists pick them up. Taps, long presses and add-to-cart clicks inside
 * a nested list are forwarded to one GoodsCheckLister as a pair of positions: the outer row and
 * the item within it.
 */
package com.calbenia.citywindow.mall.mine.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calbenia.citywindow.R;
import com.calbenia.citywindow.local_utils.bzz.LogUtils;
import com.calbenia.citywindow.mall.mine.bean.BrowsHistoryBean;

public class BrowsHistoryAdapter extends BaseQuickAdapter<BrowsHistoryBean.DataBean.ConTactListBean, BaseViewHolder> {

    private Context context;
    //判断是否处于编辑状态
    private boolean isEditState = false;
    //判断是否全选
    private boolean isCheckAll = false;

    /**
     * Single receiver for all nested-list events; while it is null, taps still toggle the check
     * view but nothing is reported and long presses are not consumed.
     */
    private BrowsHistoryAdapter.GoodsCheckLister goodsCheckLister;

    public BrowsHistoryAdapter(Context context) {
        super(R.layout.item_brows_history);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, BrowsHistoryBean.DataBean.ConTactListBean item) {
        //datetv
        helper.setText(R.id.mall_brows_date_tv, item.getMonth());
        //子列表
        RecyclerView contentRV = helper.getView(R.id.mall_brows_content_rv);
        // A new layout manager and adapter are created on every bind, so a recycled row never
        // keeps the previous row's nested items or listeners.
        contentRV.setLayoutManager(new LinearLayoutManager(context));
        BrowsHistoryContentAdapter browsHistoryContentAdapter = new BrowsHistoryContentAdapter(context, isEditState);
        browsHistoryContentAdapter.setNewData(item.getHistoryVo());
        contentRV.setAdapter(browsHistoryContentAdapter);

        // Select-all is applied after construction because the nested adapter's constructor only
        // takes the edit flag; this call also rebinds the nested list.
        browsHistoryContentAdapter.setCheckAll(isCheckAll);

        browsHistoryContentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                LogUtils.getInstance().d("onItemClick---"+position);
                TextView selectCb = view.findViewById(R.id.brows_content_select_cb);
                if (selectCb.isSelected()){
                    selectCb.setSelected(false);
                    if (goodsCheckLister != null){
                        // The outer position is read at click time rather than captured at bind
                        // time, so it reflects the row's current place in this list; isLong false
                        // marks a plain tap and isCheck false is the newly cleared state.
                        goodsCheckLister.isCheckPosition(false, false, helper.getAdapterPosition(), position);
                    }
                }else {
                    if (goodsCheckLister != null){
                        // Reports the new selected state before the view is marked, again with
                        // isLong false.
                        goodsCheckLister.isCheckPosition(false, true, helper.getAdapterPosition(), position);
                    }
                    selectCb.setSelected(true);
                }
            }
        });

        browsHistoryContentAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                LogUtils.getInstance().d("setOnItemLongClickListener---"+position);
                if (goodsCheckLister != null){
                    // A long press always reports isCheck true, and returning true consumes the
                    // press.
                    goodsCheckLister.isCheckPosition(true, true, helper.getAdapterPosition(), position);
                    return true;
                }
                return false;
            }
        });

        browsHistoryContentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (goodsCheckLister != null){
                    // Fires for the add-to-cart icon, which the nested adapter registers as a
                    // clickable child view.
                    goodsCheckLister.cartClick(helper.getAdapterPosition(), position);
                }
            }
        });

    }

    /**
     * Rebinding every row recreates each nested adapter with the new edit flag.
     */
    public void setEditState(boolean isEditState){
        this.isEditState = isEditState;
        notifyDataSetChanged();
    }

    //全选
    public void setIsCheckAll(boolean isCheck) {
        this.isCheckAll = isCheck;
        notifyDataSetChanged();
    }

    public void setGoodsCheckLister(BrowsHistoryAdapter.GoodsCheckLister goodsCheckLister) {
        this.goodsCheckLister = goodsCheckLister;
    }

    /**
     * Callback for the host screen: cartClick gets the outer row and nested item of an add-to-cart
     * click; isCheckPosition also says whether the event was a long press and which selection it
     * sets.
     */
    public interface GoodsCheckLister{
        void cartClick(int position, int childPosition);
        void isCheckPosition(boolean isLong, boolean isCheck, int position, int childPosition);
    }
}
