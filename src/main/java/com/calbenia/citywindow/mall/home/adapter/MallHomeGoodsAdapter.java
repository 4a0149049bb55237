/*
 * Binds mall home goods to item_mall_home_goods rows; BaseQuickAdapter calls convert once for each
 * shown item with that row's holder.
 */
package com.calbenia.citywindow.mall.home.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.calbenia.citywindow.R;
import com.calbenia.citywindow.mall.home.bean.MallHomeGoodsBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 商城首页商品列表
 */
public class MallHomeGoodsAdapter extends BaseQuickAdapter<MallHomeGoodsBean.DataBean, BaseViewHolder> {
    private Context context;

    public MallHomeGoodsAdapter(Context context) {
        super(R.layout.item_mall_home_goods);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MallHomeGoodsBean.DataBean item) {
        helper.setText(R.id.mall_home_goods_name_tv, item.getGoodsName());
        // The raw price gets a "￥" prefix, so a price of 12.5 shows "￥12.5".
        helper.setText(R.id.mall_home_goods_price_tv, "￥" + item.getGoodsPrice());
        ImageView imageView = helper.getView(R.id.mall_home_goods_iv);
        // Glide loads the image url into the row's ImageView, so a recycled row gets the new
        // item's image.
        Glide.with(context).load(item.getImage()).into(imageView);
    }
}
