/*
 * Binds shop goods records in one of two layouts, chosen once at construction: the grid-style item
 * when isFirst is true, otherwise the linear item. convert branches on the same flag because the
 * two layouts use different view ids. Each branch fills the name, price, comment count and a Glide
 * image with rounded corners. The linear branch also registers its add-to-cart icon for item-child
 * clicks.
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
import com.calbenia.citywindow.mall.shop.bean.ShopGoodsBean;

public class ShopGoodsAdapter extends BaseQuickAdapter<ShopGoodsBean.DataBean.RecordsBean, BaseViewHolder> {
    private Context context;
    /**
     * Must match the layout passed to super, which is why it is fixed at construction. If it
     * differed, convert would look up ids that are not in the inflated view.
     */
    private boolean isFirst;

    public ShopGoodsAdapter(Context context, boolean isFirst) {
        super(isFirst ? R.layout.item_shop_goods : R.layout.item_shop_goods_linear);
        this.context = context;
        this.isFirst = isFirst;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ShopGoodsBean.DataBean.RecordsBean item) {
        if (isFirst) {
            ImageView headIv = helper.getView(R.id.shop_goods_iv);
            helper.setText(R.id.shop_goods_tv, item.getGoodsName());

            String priceStr = "￥" + item.getGoodsPrice();
            // Enlarges everything after "￥" except the last two characters. For example, price
            // 12.50 gives "￥12.50", which has length 6, so indices 1 to 3 ("12.") are drawn at
            // 18dp. "￥9.9" has length 4 and is set without styling.
            if (priceStr.length() > 4) {
                SpannableString spannableString = new SpannableString(priceStr);
                AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(18, true);//true表示单位为dip形式
                spannableString.setSpan(sizeSpan, 1, priceStr.length() - 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);//修改字体大小
                helper.setText(R.id.shop_goods_price_tv, spannableString);
            } else {
                helper.setText(R.id.shop_goods_price_tv, priceStr);
            }
            helper.setText(R.id.shop_goods_com_tv, item.getCommentNum() + "条评论");

            // The 5dp corner radius is converted to pixels for the current device before the
            // transform is built.
            CornerTransform transform = new CornerTransform(context, SysUtils.dp2px(context, 5));
//只是绘制左上角和右上角圆角
            transform.setExceptCorner(false, false, true, true);
//加载图片
            RequestOptions options = RequestOptions.bitmapTransform(transform);
            Glide.with(context)
                    .load(item.getImage())
                    .apply(options)
                    .into(headIv);
        } else {
            // Makes the cart icon report through the adapter's OnItemChildClickListener rather
            // than as a row click.
            helper.addOnClickListener(R.id.shop_goods_add_cart_iv);
            ImageView headIv = helper.getView(R.id.shop_goods_lin_head_iv);
            helper.setText(R.id.shop_goods_lin_name_tv, item.getGoodsName());
            String priceStr = "￥" + item.getGoodsPrice();
            // Same rule as the grid branch: strings of four characters or fewer are shown without
            // a size span.
            if (priceStr.length() > 4) {
                SpannableString spannableString = new SpannableString(priceStr);
                AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(18, true);//true表示单位为dip形式
                spannableString.setSpan(sizeSpan, 1, priceStr.length() - 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);//修改字体大小
                helper.setText(R.id.shop_goods_lin_price_tv, spannableString);
            } else {
                helper.setText(R.id.shop_goods_lin_price_tv, priceStr);
            }
            helper.setText(R.id.shop_goods_pinglun_tv, item.getCommentNum() + "条评论");


            CornerTransform transform = new CornerTransform(context, SysUtils.dp2px(context, 5));
//四个角都绘制圆角
            transform.setExceptCorner(false, false, false, false);
//加载图片
            RequestOptions options = RequestOptions.bitmapTransform(transform);
            Glide.with(context)
                    .load(item.getImage())
                    .apply(options)
                    .into(headIv);


        }
    }
}
