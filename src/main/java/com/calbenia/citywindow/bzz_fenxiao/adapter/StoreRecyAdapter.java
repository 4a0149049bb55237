/*
 * Binds product cards for a store list: a commission line for dealers, the share count, the image,
 * the name, and the minimum price at two decimals with the decimals drawn smaller. The share
 * button is the only view registered for the base adapter's child-click callback, so the owner
 * handles sharing.
 */
package com.calbenia.citywindow.bzz_fenxiao.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calbenia.citywindow.R;
import com.calbenia.citywindow.bzz_fenxiao.bean.StoreCommodityListBean;
import com.calbenia.citywindow.local_utils.bzz.Utils;

import java.text.DecimalFormat;

public class StoreRecyAdapter extends BaseQuickAdapter<StoreCommodityListBean.DataBean.RecordsBean, BaseViewHolder> {
    private Context context;

    public StoreRecyAdapter(Context context) {
        super(R.layout.store_item);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreCommodityListBean.DataBean.RecordsBean item) {
        // isDealer is parsed as an int, and only the value 1 writes the commission text. A null or
        // any other value leaves that view untouched, and a non-numeric string makes parseInt
        // throw.
        if (item.getIsDealer() != null) {
            int i = Integer.parseInt(item.getIsDealer());
            if (i == 1) {
                helper.setText(R.id.store_item_yongjin, "赚￥" + item.getRebate());
            }
        }
        helper.setText(R.id.store_item_share_count, item.getShareCount() + "人分享");
        // A null image skips the load, so the view keeps whatever it already shows.
        if (item.getImage() != null) {
            Utils.displayImage(context, item.getImage(), (ImageView) helper.getView(R.id.store_item_img));
        }
        helper.setText(R.id.store_item_title, item.getName());
        // Uses the same price formatting as the order list, but with a 13 dp span. For example, a
        // minimum price of 9.9 becomes "9.90", and the span covers ".90".
        double aDouble = item.getPriceMin();

        String priceNum = new DecimalFormat("0.00").format(aDouble);

        SpannableString spannableString = new SpannableString(priceNum + "");
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(13, true);
        spannableString.setSpan(absoluteSizeSpan, priceNum.length() - 3, priceNum.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        helper.setText(R.id.store_item_price, spannableString);

        // The share button is the only child view that reports clicks to the owner.
        helper.addOnClickListener(R.id.store_item_share);
    }
}
