/*
 * Binds order rows for a tabbed order list: shop, product name, a rounded-corner image, a price
 * whose decimals are drawn smaller, and a status label with action buttons. The tab index fixed at
 * construction decides how the status and buttons are chosen. Tab 0 works each order out from its
 * own status fields, while tabs 1 to 4 each apply one fixed status. The adapter only sets texts,
 * colours and visibility. Taps on the shop row, the main button, the delete icon and the second
 * button reach the owner through the base adapter's child-click callback.
 */
package com.calbenia.citywindow.bzz_fenxiao.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calbenia.citywindow.R;
import com.calbenia.citywindow.bzz_fenxiao.bean.OrderRecyBean;
import com.calbenia.citywindow.local_utils.SysUtils;
import com.calbenia.citywindow.local_utils.SystemBarTintManager.GlideRoundedCornersTransform;

import java.text.DecimalFormat;

public class OrderListAdapter extends BaseQuickAdapter<OrderRecyBean.DataBean.RecordsBean, BaseViewHolder> {

    private Context context;
    //用于区分当前显示的是那一组数据
    private int index;

    public OrderListAdapter(Context context, int index) {
        super(R.layout.order_recy_item);
        this.context = context;
        this.index = index;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderRecyBean.DataBean.RecordsBean item) {
        helper.setText(R.id.order_recy_item_name, item.getShopName());
        helper.setText(R.id.order_recy_item_title, item.getSkuName());

        // The corner radius is 5 dp converted to pixels for the current screen, and the options
        // are rebuilt on every bind.
        RequestOptions options = RequestOptions.bitmapTransform(new MultiTransformation<Bitmap>(new GlideRoundedCornersTransform(SysUtils.dp2px(context, 5), GlideRoundedCornersTransform.CornerType.ALL)));

        Glide.with(context)
                .load(item.getSkuImg())
                .apply(options)

                .into((ImageView) helper.getView(R.id.order_recy_item_img));
        // The price string is parsed and formatted to exactly two decimals. A non-numeric string
        // makes parseDouble throw NumberFormatException, while a null price shows an empty label.
        if (item.getActualPrice() != null) {
            double aDouble = Double.parseDouble(item.getActualPrice());

            String priceNum = new DecimalFormat("0.00").format(aDouble);

            SpannableString spannableString = new SpannableString(priceNum + "");
            AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(11, true);
            // The span covers the last three characters, the separator and two decimals, at 11 dp
            // because the dip flag is true. For example, "25" becomes "25.00" with ".00" drawn
            // smaller.
            spannableString.setSpan(absoluteSizeSpan, priceNum.length() - 3, priceNum.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            helper.setText(R.id.order_recy_item_price, spannableString);
        } else {
            helper.setText(R.id.order_recy_item_price, "");
        }

        // There are three action views: the main button, the delete icon and a second button. The
        // code does not reset all of them in every tab.
        Button button = helper.getView(R.id.order_recy_item_pay_btn);
        ImageView view = helper.getView(R.id.order_recy_item_delect);
        Button btn1 = helper.getView(R.id.order_recy_item_updata_btn);

        switch (index) {
            // Tab 0 first resets the status text, main button label, delete icon and second
            // button, so a recycled row starts blank. The nested checks then take the first rule
            // that matches: orderStatus 1, else payStatus 0, else consignStatus 0 or 1, else the
            // completed state. A null field ends the chain at that level and keeps the reset
            // state. A non-numeric status string makes parseInt throw.
            case 0://全部
                helper.setText(R.id.order_recy_item_status, "");
                button.setText("");
                view.setVisibility(View.GONE);
                btn1.setVisibility(View.GONE);
                if (item.getOrderStatus() != null) {
                    int i = Integer.parseInt(item.getOrderStatus());
                    if (i == 1) {
                        helper.setTextColor(R.id.order_recy_item_status, context.getResources().getColor(R.color.text_9b));
                        helper.setText(R.id.order_recy_item_status, "已取消");
                        view.setVisibility(View.VISIBLE);
                        btn1.setVisibility(View.GONE);
                        helper.setVisible(R.id.order_recy_item_delect, true);
                        button.setText("再次购买");
                        // This break leaves the whole switch, not only the if, so a cancelled
                        // order never reaches the payment or shipping checks.
                        break;
                    }
                    if (item.getPayStatus() != null) {

                        int payStatus = Integer.parseInt(item.getPayStatus());
                        if (payStatus == 0) {
                            view.setVisibility(View.GONE);
                            btn1.setVisibility(View.GONE);
                            helper.setTextColor(R.id.order_recy_item_status, context.getResources().getColor(R.color.text_redf2));
                            helper.setText(R.id.order_recy_item_status, "待付款");
                            button.setText("立即支付");
                        } else if (item.getConsignStatus() != null) {

                            int j = Integer.parseInt(item.getConsignStatus());
                            // ConsignStatus 0 and 1 give the same main-button label and differ
                            // only in the status text.
                            if (j == 0) {
                                view.setVisibility(View.GONE);
                                btn1.setVisibility(View.GONE);
                                helper.setTextColor(R.id.order_recy_item_status, context.getResources().getColor(R.color.text_9b));
                                helper.setText(R.id.order_recy_item_status, "待发货");
                                button.setText("确认收货");
                            } else if (j == 1) {
                                view.setVisibility(View.GONE);
                                btn1.setVisibility(View.GONE);
                                helper.setTextColor(R.id.order_recy_item_status, context.getResources().getColor(R.color.text_9b));
                                helper.setText(R.id.order_recy_item_status, "待收货");
                                button.setText("确认收货");
                            } else {
                                helper.setTextColor(R.id.order_recy_item_status, context.getResources().getColor(R.color.text_9b));
                                helper.setText(R.id.order_recy_item_status, "已完成");

                                // If isComment is null, the row shows the completed status but
                                // keeps the reset buttons: an empty main label and a hidden second
                                // button.
                                if (item.getIsComment() != null) {
                                    int k = Integer.parseInt(item.getIsComment());

                                    btn1.setText("申请退款");
                                    view.setVisibility(View.GONE);
                                    btn1.setVisibility(View.VISIBLE);

                                    // A value of 0 picks the review label and 1 picks the
                                    // follow-up comment label, both with the second button shown.
                                    // Any other value switches to rebuy and hides both extra views
                                    // again.
                                    if (k == 0) {
                                        button.setText("评价晒单");
                                    } else if (k == 1) {
                                        button.setText("追加评论");
                                    } else {
                                        button.setText("再次购买");
                                        view.setVisibility(View.GONE);
                                        btn1.setVisibility(View.GONE);
                                    }
                                }

                            }
                        }
                    }
                }
                break;
            // Tabs 1 to 4 do not read the order's status fields; the tab alone decides the label.
            // Tabs 2 to 4 also leave the status text colour as it currently is.
            case 1:
                btn1.setVisibility(View.GONE);
                helper.setTextColor(R.id.order_recy_item_status, context.getResources().getColor(R.color.text_redf2));
                helper.setText(R.id.order_recy_item_status, "待付款");
                button.setText("立即支付");
                break;
            case 2:
                btn1.setVisibility(View.GONE);
                helper.setText(R.id.order_recy_item_status, "待收货");
                button.setText("确认收货");
                break;
            case 3:
                // A null isComment, as tab 0 also allows, falls through to rebuy like any other
                // value.
                int j = item.getIsComment() != null ? Integer.parseInt(item.getIsComment()) : -1;
                btn1.setText("申请退款");
                btn1.setVisibility(View.VISIBLE);
                helper.setText(R.id.order_recy_item_status, "已完成");

                // Maps isComment the same way as the completed branch of tab 0, but here the
                // delete icon's visibility is not touched.
                if (j == 0) {
                    button.setText("评价晒单");
                } else if (j == 1) {
                    button.setText("追加评论");
                } else {

                    btn1.setVisibility(View.GONE);
                    button.setText("再次购买");
                }
                break;
            case 4:

                btn1.setVisibility(View.GONE);
                helper.setText(R.id.order_recy_item_status, "已取消");
                // Tab 4 shows the delete icon next to the rebuy label.
                view.setVisibility(View.VISIBLE);
                button.setText("再次购买");
                break;
        }


        // The registration runs on every bind. Views set to GONE stay registered but cannot be
        // tapped while hidden.
        helper.addOnClickListener(R.id.order_recy_item_shop_rl)
                .addOnClickListener(R.id.order_recy_item_pay_btn)
                .addOnClickListener(R.id.order_recy_item_delect)
                .addOnClickListener(R.id.order_recy_item_updata_btn);


    }


}
