/*
 * Binds a list of ShopCategoryBean second-level tag beans to item_category_string rows, showing
 * each tag's name. ShopCategoryAdapter creates one of these per category row and fills it through
 * setNewData.
 */
package com.calbenia.citywindow.mall.shop.adapter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calbenia.citywindow.R;
import com.calbenia.citywindow.mall.shop.bean.ShopCategoryBean;

public class CategoryStringAdapter extends BaseQuickAdapter<ShopCategoryBean.DataBean.MallTwoTagVOSBean, BaseViewHolder> {
    private Context context;
    public CategoryStringAdapter(Context context) {
        super(R.layout.item_category_string);
        this.context = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ShopCategoryBean.DataBean.MallTwoTagVOSBean item) {
        helper.setText(R.id.item_category_tv, item.getTwoTagName());
    }
}
