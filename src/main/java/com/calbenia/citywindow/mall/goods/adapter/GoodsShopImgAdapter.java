/*
 * Shows a list of URL images, each loaded with all corners rounded at a 3dp radius through
 * CornerTransform. The list given to the constructor is the adapter's data.
 */
package com.calbenia.citywindow.mall.goods.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calbenia.citywindow.R;
import com.calbenia.citywindow.local_utils.CornerTransform;
import com.calbenia.citywindow.local_utils.SysUtils;

import java.util.List;

public class GoodsShopImgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private Context context;

    private ImageView imageView;

    public GoodsShopImgAdapter(Context context, List<String> list) {
        super(R.layout.item_image, list);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        imageView = helper.getView(R.id.item_image);
        // A new transformation is built on every bind, and the radius is converted from dp so the
        // corners look the same at any screen density.
        CornerTransform transformation = new CornerTransform(context, SysUtils.dp2px(context, 3));
        //四个角都绘制圆角
        transformation.setExceptCorner(false, false, false, false);
        //Glide 加载图片简单用法
        RequestOptions options = RequestOptions.bitmapTransform(transformation);
        Glide.with(context).load(item).apply(options).into(imageView);


    }


}
