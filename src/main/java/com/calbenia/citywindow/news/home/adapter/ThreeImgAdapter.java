/*
 * Fills each cell of the nested three-image grid with one image that Glide loads from the entry's
 * URL. The cell layout and the item list come from the constructor and are handled by
 * CommonAdapter, which calls convert for each cell with its entry and position.
 */
package com.calbenia.citywindow.news.home.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.calbenia.adapter.CommonAdapter;
import com.calbenia.adapter.ViewHolder;
import com.calbenia.citywindow.R;
import com.calbenia.citywindow.news.home.bean.NewsBean;

import java.util.List;

public class ThreeImgAdapter extends CommonAdapter<NewsBean.DataBean.PageDataBean.NewsImgsBean> {

    public ThreeImgAdapter(Context context, int layoutId, List<NewsBean.DataBean.PageDataBean.NewsImgsBean> datas) {
        super(context, layoutId, datas);
    }


    @Override
    protected void convert(ViewHolder holder, NewsBean.DataBean.PageDataBean.NewsImgsBean dataBean, int position) {
        ImageView imageView = holder.getImageView(R.id.iv_item_three_img);
        // Made non-clickable so the image itself does not take the tap.
        imageView.setClickable(false);
        Glide.with(mContext)
                .load(dataBean.getImgUrl())
                .into(imageView);

    }
}
