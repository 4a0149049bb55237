/*
 * Binds each comment entry's shop name, SKU name, content and image, plus a star rating, and
 * reports taps on the follow-up button through the adapter's child-click listener.
 */
package com.calbenia.citywindow.bzz_fenxiao.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calbenia.citywindow.R;
import com.calbenia.citywindow.bzz_fenxiao.bean.CommentListBean;
import com.calbenia.citywindow.local_utils.bzz.Utils;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class CommentTwoRecyAdapter extends BaseQuickAdapter<CommentListBean.DataBean, BaseViewHolder> {
    private Context context;

    public CommentTwoRecyAdapter(Context context) {
        super(R.layout.comment_two_item);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentListBean.DataBean item) {
        helper.setText(R.id.comment_item2_name, item.getShopName());
        helper.setText(R.id.comment_item2_title, item.getSkuName());
        helper.setText(R.id.comment_item_content, item.getContent());

        Utils.displayImage(context, item.getSkuImg(), (ImageView) helper.getView(R.id.comment_item2_img));
        MaterialRatingBar star = helper.getView(R.id.comment_item_star);
        if (item.getCommentStar() != null) {
            // commentStar is parsed as an integer string, so "4" fills four stars and a
            // non-numeric value throws NumberFormatException.
            star.setRating(Integer.parseInt(item.getCommentStar()));
            star.setIsIndicator(true);
        } else {
            // With no rating the bar shows zero stars, and indicator mode is not set on this path.
            star.setRating(0);
        }

        helper.addOnClickListener(R.id.comment_item_zhuiping);
    }
}
