/*
 * Binds the RecordsBean form of the fans data the same way as FansListAdapter: a nickname, and a
 * photo loaded from its URL and cropped to a circle.
 */
package com.calbenia.citywindow.bzz_fenxiao.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calbenia.citywindow.R;
import com.calbenia.citywindow.bzz_fenxiao.bean.FansListBean;

public class FansNewListAdapter extends BaseQuickAdapter<FansListBean.DataBean.RecordsBean, BaseViewHolder> {
    private Context context;

    public FansNewListAdapter(Context context) {
        super(R.layout.fans_recy_item);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, FansListBean.DataBean.RecordsBean item) {
        helper.setText(R.id.fans_recy_item_name, item.getNickName());
        // This uses the same fans_recy_item layout and view ids as FansListAdapter, so either
        // adapter can fill the same row layout.
        Glide.with(context)
                .load(item.getPhotoUrl())
                .apply(new RequestOptions().circleCrop())
                .into((ImageView) helper.getView(R.id.fans_recy_item_iv));
    }
}
