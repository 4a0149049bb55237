/*
 * Loads each comment picture into a horizontal strip of rounded images, choosing which corners to
 * round from the image's position so the strip reads as one rounded block. The list given to the
 * constructor is both the adapter's data and the list whose size decides the single-image case.
 * Each image is registered as a clickable child, so a parent listening for item child clicks
 * learns which picture was tapped.
 */
package com.calbenia.citywindow.mall.goods.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calbenia.citywindow.R;
import com.calbenia.citywindow.local_utils.SysUtils;
import com.calbenia.citywindow.local_utils.SystemBarTintManager.GlideRoundedCornersTransform;

import java.util.ArrayList;
import java.util.List;

public class GoodsCommentImgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private Context context;

    private ImageView imageView;

    List<String> list = new ArrayList<>();

    public GoodsCommentImgAdapter(Context context, List<String> list) {
        super(R.layout.item_image, list);
        this.context = context;
        this.list = list;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        imageView = helper.getView(R.id.item_image);
        helper.addOnClickListener(R.id.item_image);
        // Corners are chosen by position with a 10dp radius: a single image gets all corners,
        // while with three images position 0 gets LEFT, position 1 gets NONE and position 2 gets
        // RIGHT.
        if (helper.getLayoutPosition() == 0) {
            // This check must come first, because a lone image is both first and last and would
            // otherwise get only its left corners rounded.
            if (list.size() == 1) {
                RequestOptions bitmapRequestOptions = RequestOptions.bitmapTransform(new MultiTransformation<Bitmap>(new GlideRoundedCornersTransform(SysUtils.dp2px(context, 10), GlideRoundedCornersTransform.CornerType.ALL)));
                Glide.with(context).load(item).apply(bitmapRequestOptions).into(imageView);


            } else {
                RequestOptions bitmapRequestOptions = RequestOptions.bitmapTransform(new MultiTransformation<Bitmap>(new GlideRoundedCornersTransform(SysUtils.dp2px(context, 10), GlideRoundedCornersTransform.CornerType.LEFT)));
                Glide.with(context).load(item).apply(bitmapRequestOptions).into(imageView);
            }
        } else if (helper.getLayoutPosition() == getItemCount() - 1) {
            RequestOptions bitmapRequestOptions = RequestOptions.bitmapTransform(new MultiTransformation<Bitmap>(new GlideRoundedCornersTransform(SysUtils.dp2px(context, 10), GlideRoundedCornersTransform.CornerType.RIGHT)));
            Glide.with(context).load(item).apply(bitmapRequestOptions).into(imageView);
        } else {
            RequestOptions bitmapRequestOptions = RequestOptions.bitmapTransform(new MultiTransformation<Bitmap>(new GlideRoundedCornersTransform(SysUtils.dp2px(context, 10), GlideRoundedCornersTransform.CornerType.NONE)));
            Glide.with(context).load(item).apply(bitmapRequestOptions).into(imageView);
        }
    }


}
