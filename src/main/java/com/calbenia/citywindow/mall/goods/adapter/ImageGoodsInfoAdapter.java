/*
 * Pages a list of image urls for the goods detail banner, with one center-cropped ImageView per
 * page that is created on demand and removed when the pager drops it.
 */
package com.calbenia.citywindow.mall.goods.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.calbenia.citywindow.mall.goods.ShowBigImageActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品详情顶部的图片轮播，点击图片查看大图
 */
public class ImageGoodsInfoAdapter extends PagerAdapter {
    private Context context;
    private List<String> list;

    public ImageGoodsInfoAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(context).load(list.get(position)).into(imageView);
        // Tapping a page opens ShowBigImageActivity with a copy of the whole url list and the
        // position this page was created for; with 4 urls, a tap on the third page passes index 2.
        imageView.setOnClickListener(v -> ShowBigImageActivity.actionStart(context, new ArrayList<>(list), position));
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
