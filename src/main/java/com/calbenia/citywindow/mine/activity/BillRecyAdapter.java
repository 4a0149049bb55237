/*
 * Renders each month group of a bill list. A group shows its month label, hidden when the month is
 * null or empty. Under the label is a nested vertical list of that month's entries, handled by
 * ItemBilladapter. The context builds the nested layout manager, and the BillActivity is handed on
 * to each nested adapter.
 */
package com.calbenia.citywindow.mine.activity;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calbenia.citywindow.R;
import com.calbenia.citywindow.mine.bean.BillBean;

/**
 * 账单适配器：每个条目一个月份（已出现过的月份为空串，不显示），下面是该月的账单列表（ItemBilladapter）。
 */
public class BillRecyAdapter extends BaseQuickAdapter<BillBean.DataBean.OrderInfoBean, BaseViewHolder> {

    /**
     * Used only to build the nested list's layout manager.
     */
    private Context context;
    private BillActivity mBillActivity;

    public BillRecyAdapter(Context context, BillActivity billActivity) {
        super(R.layout.item_bill_recy);
        this.context = context;
        this.mBillActivity = billActivity;
    }

    @Override
    protected void convert(BaseViewHolder helper, BillBean.DataBean.OrderInfoBean item) {
        TextView monthTv = helper.getView(R.id.bill_month_tv);
        monthTv.setText(item.getMonth());
        // GONE, rather than INVISIBLE, means a group with a blank month takes up no space for its
        // label.
        monthTv.setVisibility(item.getMonth() == null || item.getMonth().equals("") ? View.GONE : View.VISIBLE);
        RecyclerView itemRecy = helper.getView(R.id.bill_item_recy);
        // A new manager and adapter are made on every bind, so a recycled row never keeps the
        // entries of the month it showed before.
        itemRecy.setLayoutManager(new LinearLayoutManager(context));
        itemRecy.setAdapter(new ItemBilladapter(mBillActivity, item.getOrderVos()));
    }
}
