/*
 * Shows each MineItemBean as one mine_item_recy_item row: Glide loads the bean's image value,
 * taken as an integer, into the row's ImageView, and the bean's name goes into the row's TextView.
 */
package com.calbenia.citywindow.mine.ui;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calbenia.citywindow.R;
import com.calbenia.citywindow.mine.bean.MineItemBean;

public class MineItemAdapter extends BaseQuickAdapter<MineItemBean, BaseViewHolder> {

    private Context context;

    public MineItemAdapter(Context context) {
        super(R.layout.mine_item_recy_item);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MineItemBean item) {
        // Glide treats an Integer model as an Android resource id, so getImage() must yield a
        // drawable resource id for the icon to load.
        Glide.with(context)
                .load(Integer.valueOf(item.getImage()))
                .into((ImageView) helper.getView(R.id.mine_item_recy_iv));
        helper.setText(R.id.mine_item_recy_tv, item.getName());
    }
}
