/*
 * Pages through image URLs in a ViewPager, creating one ImageView per page on demand and removing
 * it when the pager drops that page. The view itself is the page key, which is why
 * isViewFromObject compares by identity.
 */
package com.calbenia.citywindow.mall.goods.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.calbenia.citywindow.R;

import java.util.List;

public class ImageShowViewPagerAdapter extends PagerAdapter {

    private Context context;

    private List<String> list;

    public ImageShowViewPagerAdapter(Context context, List<String> imgs) {
        this.context = context;
        this.list = imgs;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        View view=View.inflate(context, R.layout.item_image,null);
        ImageView imageView=new ImageView(context);
        Glide.with(context).load(list.get(position)).into(imageView);
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

        View view= (View) object;
        container.removeView(view);
        // Clearing the Glide request for the removed view cancels any pending load and frees the
        // resources it held.
        Glide. with(context). clear(view);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view==object;
    }
}
