/*
 * Shows a vertical list of local image files, one row per File in the list given at construction,
 * with each image scaled to the screen width.
 */
package com.calbenia.citywindow.mall.goods.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.calbenia.citywindow.R;
import com.calbenia.citywindow.local_utils.bzz.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class GoodsPreDetailsAdapter extends RecyclerView.Adapter<GoodsPreDetailsAdapter.ViewHolder> {

    private Context mContext;
    private List<File> dataList = new ArrayList<>();

    public GoodsPreDetailsAdapter(Context context, List<File> data) {
        this.mContext = context;
        this.dataList = data;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView imageView;

        public ViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.item_tt_imageview);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent means the row root's layout attributes are not applied, so
        // the RecyclerView gives the row default layout params instead.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image_goods_pre_details, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Integer.MIN_VALUE is Glide's original-size value, so the load targets the screen width
        // while leaving the height unconstrained.
        RequestOptions options = new RequestOptions()
                .override(Utils.getScreenWidth(mContext), Integer.MIN_VALUE);
        // Setting both the minimum and the maximum width to the screen width bounds the view's
        // width from both sides.
        holder.imageView.setMinimumWidth(Utils.getScreenWidth(mContext));
        holder.imageView.setMaxWidth(Utils.getScreenWidth(mContext));
        Glide.with(mContext).load(dataList.get(position)).apply(options).into(holder.imageView);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are shown.
        return dataList == null ? 0 : dataList.size();
    }


}
