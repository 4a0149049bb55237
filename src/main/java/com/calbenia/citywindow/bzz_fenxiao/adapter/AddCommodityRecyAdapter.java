/*
 * Shows image slots: a non-empty URL string displays the image with a delete button, and an empty
 * string displays the add placeholder with its delete button hidden.
 */
package com.calbenia.citywindow.bzz_fenxiao.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calbenia.citywindow.R;

public class AddCommodityRecyAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private Context context;
    public AddCommodityRecyAdapter(Context context) {
        super(R.layout.add_commodity_recy_item);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView image = helper.getView(R.id.add_commodity_item_img);
        ImageView delect = helper.getView(R.id.add_commodity_item_delect);
        if (!TextUtils.isEmpty(item)) {
            // The delete listener removes the item straight from the adapter, using the position
            // at click time so that earlier removals do not shift it.
            Glide.with(context).load(item).into(image);
            delect.setVisibility(View.VISIBLE);
            delect.setOnClickListener(v->{
                remove(helper.getAdapterPosition());
            });
        } else {
            Glide.with(context).load(R.mipmap.add_commodity_img).into(image);
            delect.setVisibility(View.GONE);
            // Only empty slots register their image with the adapter's child-click listener.
            helper.addOnClickListener(R.id.add_commodity_item_img);
        }
        helper.addOnClickListener(R.id.add_commodity_item_delect);
    }
}
