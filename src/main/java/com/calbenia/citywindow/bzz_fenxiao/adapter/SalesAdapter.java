/*
 * Binds sales records: product name, order code, a payment or settlement label, and the price
 * string as given. The label comes first from payStatus and then, for paid records, from a
 * settlement status string.
 */
package com.calbenia.citywindow.bzz_fenxiao.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calbenia.citywindow.R;
import com.calbenia.citywindow.bzz_fenxiao.bean.SalesAllBean;

public class SalesAdapter extends BaseQuickAdapter<SalesAllBean.DataBean.RecordsBean, BaseViewHolder> {

    private Context context;

    public SalesAdapter(Context context) {
        super(R.layout.item_sales);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SalesAllBean.DataBean.RecordsBean item) {
        helper.setText(R.id.sales_sku_name_tv, item.getSkuName());
        helper.setText(R.id.item_sku_num_tv, item.getOrderCode());
        // A payStatus other than 0 or 1 leaves the label unchanged.
        if (item.getPayStatus() == 0) {
            helper.setText(R.id.item_pay_type_tv, "未支付");
        } else if (item.getPayStatus() == 1) {
            // The settlement status is compared as a string. Only "0" reads as unsettled, and any
            // other value counts as settled.
            if (item.getJiesuanStatus().equals("0")) {
                helper.setText(R.id.item_pay_type_tv, "未结算");
            } else {
                helper.setText(R.id.item_pay_type_tv, "已结算");
            }
        }
        helper.setText(R.id.item_money_tv, item.getActualPriceStr());

    }
}
