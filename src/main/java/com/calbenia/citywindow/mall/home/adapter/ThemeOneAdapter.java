/*
 * Shows each second level category with its name and a three column grid of its third level
 * categories, each with a name and an image. Tapping a third level entry opens GoodsSearchActivity
 * in search mode with that entry's name and an empty shopId.
 */
package com.calbenia.citywindow.mall.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.calbenia.citywindow.R;
import com.calbenia.citywindow.config.Type;
import com.calbenia.citywindow.mall.home.bean.AllBean;
import com.calbenia.citywindow.mall.home.ui.GoodsSearchActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 二级类目，下面是三级类目的宫格；点击三级类目按类目名搜索商品
 */
public class ThemeOneAdapter extends BaseQuickAdapter<AllBean.DataBean.CategoryTwoVOSBean, BaseViewHolder> {
    private Context context;

    public ThemeOneAdapter(Context context) {
        super(R.layout.item_theme_one);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, AllBean.DataBean.CategoryTwoVOSBean item) {
        helper.setText(R.id.theme_one_name_tv, item.getNameTwo());
        RecyclerView threeRv = helper.getView(R.id.theme_one_rv);
        // A new GridLayoutManager and inner adapter are built each time the row is bound, so a
        // recycled row never keeps the previous category's grid.
        threeRv.setLayoutManager(new GridLayoutManager(context, 3));
        BaseQuickAdapter<AllBean.DataBean.CategoryTwoVOSBean.CategoryThreeVOSBean, BaseViewHolder> threeAdapter =
                new BaseQuickAdapter<AllBean.DataBean.CategoryTwoVOSBean.CategoryThreeVOSBean, BaseViewHolder>(R.layout.item_theme_three, item.getCategoryThreeVOS()) {
                    @Override
                    protected void convert(BaseViewHolder holder, AllBean.DataBean.CategoryTwoVOSBean.CategoryThreeVOSBean three) {
                        holder.setText(R.id.theme_three_name_tv, three.getNameThree());
                        ImageView imageView = holder.getView(R.id.theme_three_iv);
                        Glide.with(context).load(three.getImage()).into(imageView);
                    }
                };
        // The listener reads from the inner adapter's own data, so position 2 in the grid gives
        // the third entry of this row.
        threeAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(context, GoodsSearchActivity.class);
            intent.putExtra("viewType", Type.Type_SEARCH);
            // shopId is sent as an empty string, not left out.
            intent.putExtra("shopId", "");
            intent.putExtra("searchName", threeAdapter.getData().get(position).getNameThree());
            context.startActivity(intent);
        });
        threeRv.setAdapter(threeAdapter);
    }
}
