/*
 * Binds the shop name, SKU name and SKU image of each comment-list entry, and reports taps on the
 * review button through the adapter's child-click listener.
 */
package com.calbenia.citywindow.bzz_fenxiao.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calbenia.citywindow.R;
import com.calbenia.citywindow.bzz_fenxiao.bean.CommentListBean;
import com.calbenia.citywindow.local_utils.bzz.Utils;

public class CommentOneRecyAdapter extends BaseQuickAdapter<CommentListBean.DataBean, BaseViewHolder> {
    private Context context;

    public CommentOneRecyAdapter(Context context) {
        super(R.layout.comment_one_item);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentListBean.DataBean item) {
        helper.setText(R.id.comment_item_name, item.getShopName());
        helper.setText(R.id.comment_item_title, item.getSkuName());
        Utils.displayImage(context, item.getSkuImg(), (ImageView) helper.getView(R.id.comment_item_img));
        // The button carries no item data, so the host identifies the row by the position passed
        // in the child-click callback.
        helper.addOnClickListener(R.id.comment_item_pingjia_btn);
    }
}
