/*
 * Binds each new-goods entry to a grid cell showing its image, name, price and review count.
 * ShopNewAdapter uses it for the goods grid inside each of its rows.
 */
package com.calbenia.citywindow.mall.shop.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calbenia.citywindow.R;
import com.calbenia.citywindow.local_utils.CornerTransform;
import com.calbenia.citywindow.local_utils.SysUtils;
import com.calbenia.citywindow.mall.shop.bean.ShopGoodsNewBean;

public class ShopNewContentAdapter extends BaseQuickAdapter<ShopGoodsNewBean.DataBean.RecordsBean.NewSpuVOSBean, BaseViewHolder> {
    private Context context;

    public ShopNewContentAdapter(Context context) {
        super(R.layout.item_shop_goods_new_content);
        this.context = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ShopGoodsNewBean.DataBean.RecordsBean.NewSpuVOSBean item) {
        ImageView headIv = helper.getView(R.id.shop_goods_new_iv);
        helper.setText(R.id.shop_goods_new_tv, item.getGoodsName());
        String priceStr = "￥" + item.getGoodsPrice();
        // Enlarges everything after "￥" except the last two characters. For example, "￥128.00" has
        // length 7, so indices 1 to 4 ("128.") are drawn at 18dp. Strings of four characters or
        // fewer, such as "￥5.0", keep the layout's text size.
        if (priceStr.length() > 4) {
            SpannableString spannableString = new SpannableString(priceStr);
            AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(18, true);//true表示单位为dip形式
            spannableString.setSpan(sizeSpan, 1, priceStr.length() - 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);//修改字体大小
            helper.setText(R.id.shop_goods_price_new_tv, spannableString);
        } else {
            helper.setText(R.id.shop_goods_price_new_tv, priceStr);
        }
        helper.setText(R.id.shop_goods_com_new_tv, item.getCommentNum() + "条评价");
        // The 5dp radius is converted to pixels for the current device before the transform is
        // built.
        CornerTransform transform = new CornerTransform(context, SysUtils.dp2px(context, 5));
//四个角都绘制圆角
        transform.setExceptCorner(false, false, false, false);
//加载图片
        RequestOptions options = RequestOptions.bitmapTransform(transform);
        // Glide clears any earlier request on headIv when starting this one, so a recycled cell
        // does not end up with the previous item's image.
        Glide.with(context)
                .load(item.getImage())
                .apply(options)
                .into(headIv);
    }
}
