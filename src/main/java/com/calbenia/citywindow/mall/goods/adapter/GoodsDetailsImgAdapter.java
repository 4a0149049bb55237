/*
 * Shows product detail pictures one per row, each loaded from a URL string that is given to the
 * base adapter after construction.
 */
package com.calbenia.citywindow.mall.goods.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calbenia.citywindow.R;
import com.calbenia.citywindow.local_utils.AppUtils;

public class GoodsDetailsImgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    private Context context;
    private ImageView imageView;

    public GoodsDetailsImgAdapter(Context context) {
        super(R.layout.item_image_goods_details);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        imageView = helper.getView(R.id.item_tt_imageview);
        // Loading and sizing are left to AppUtils.loadPicsFitWidth, which receives the context,
        // the URL and the row's image view.
        AppUtils.loadPicsFitWidth(context, item, imageView);

    }
}
