/*
 * Binds the line items of one order: title, image, price, shop name and quantity. It does no
 * navigation itself. Several child views are registered for the base adapter's child-click
 * callback, and the adapter's owner tells them apart by view id.
 */
package com.calbenia.citywindow.bzz_fenxiao.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calbenia.citywindow.R;
import com.calbenia.citywindow.bzz_fenxiao.bean.OrderDetailsBean;
import com.calbenia.citywindow.local_utils.bzz.Utils;

public class OrderDetailsRecyAdapter extends BaseQuickAdapter<OrderDetailsBean.DataBean.OrderItemsBean, BaseViewHolder> {

    private Context context;

    public OrderDetailsRecyAdapter(Context context) {
        super(R.layout.order_details_item);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderDetailsBean.DataBean.OrderItemsBean item) {
        helper.setText(R.id.order_recy_item_title, item.getSkuName());
        Utils.displayImage(context, item.getSkuImg(), (ImageView) helper.getView(R.id.order_recy_item_img));
        // Concatenating "" turns the price and shop name into strings, so a null value prints as
        // the text "null" instead of failing.
        helper.setText(R.id.order_recy_item_price, item.getActualPrice() + "")
                .setText(R.id.order_recy_item_name, item.getShopName() + "")
                .setText(R.id.order_recy_item_num, "数量：×" + item.getNum());
        // The shop row and every text and image of the item are click targets. All of them report
        // through the same child-click listener, distinguished only by the clicked view's id.
        helper.addOnClickListener(R.id.order_details_shop_rl)
                .addOnClickListener(R.id.order_recy_item_img)
                .addOnClickListener(R.id.order_recy_item_name)
                .addOnClickListener(R.id.order_recy_item_price)
                .addOnClickListener(R.id.order_recy_item_num)
                .addOnClickListener(R.id.order_recy_item_title);
    }
}
