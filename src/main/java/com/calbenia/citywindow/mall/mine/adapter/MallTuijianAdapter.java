/*
 * Binds recommended-goods rows with an image, a name and a two-decimal price whose leading part is
 * enlarged. The view fields are reassigned on every bind, so they only ever refer to the most
 * recently bound row.
 */
package com.calbenia.citywindow.mall.mine.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calbenia.citywindow.R;
import com.calbenia.citywindow.local_utils.AppUtils;
import com.calbenia.citywindow.local_utils.bzz.Utils;
import com.calbenia.citywindow.mall.mine.bean.TuijianBean;

public class MallTuijianAdapter extends BaseQuickAdapter<TuijianBean.DataBean, BaseViewHolder> {

    private Context context;

    private ImageView goods_iv;
    private TextView goods_dec_tv, goods_price_tv;

    public MallTuijianAdapter(Context context) {
        super(R.layout.follow_goods_tuijian_item);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, TuijianBean.DataBean item) {
        goods_iv = helper.getView(R.id.follow_tuijian_item_img);

        goods_dec_tv = helper.getView(R.id.follow_tuijian_item_name);

        goods_price_tv = helper.getView(R.id.follow_tuijian_item_price);

        Utils.displayImage(context, item.getImage(), goods_iv);

        goods_dec_tv.setText(item.getName());

        String s = AppUtils.keepTwoDecimalPlaces(item.getPrice());

        SpannableString spannableString = new SpannableString(s);

        AbsoluteSizeSpan span = new AbsoluteSizeSpan(18, true);
        // The span covers all but the last two characters at 18dip, leaving those two at the
        // layout size; e.g. a string "8.90" would have "8." enlarged and "90" drawn normally.
        spannableString.setSpan(span, 0, s.length()-2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        goods_price_tv.setText(spannableString);

    }

}
