/*
 * Lists the detail images of a goods item as vertical rows, inflating one item_image_goods_details
 * row per url and handing each image to AppUtils.loadPicsFitWidth to load.
 */
package com.calbenia.citywindow.mall.goods.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.calbenia.citywindow.R;
import com.calbenia.citywindow.local_utils.AppUtils;

import java.util.List;

/**
 * 商品详情的图文详情：图片按屏幕宽度显示
 */
public class TestInfoAdapter extends RecyclerView.Adapter<TestInfoAdapter.ViewHolder> {
    private Context context;
    private List<String> list;

    public TestInfoAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_image_goods_details, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Rows are recycled, so each bind loads the image for the new position into the reused
        // ImageView.
        AppUtils.loadPicsFitWidth(context, list.get(position), holder.imageView);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter shows no rows instead of failing.
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        ViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.item_tt_imageview);
        }
    }
}
