/*
 * Binds one product comment per row for a comment detail list, showing the commenter's name, text,
 * star rating, a circular avatar and the comment's pictures in a nine-cell grid. The pictures
 * arrive as one string, which is split into a URL list before it reaches the grid. Rows come from
 * data given to the base adapter after construction, because the constructor passes only the
 * layout.
 */
package com.calbenia.citywindow.mall.goods.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calbenia.citywindow.R;
import com.calbenia.citywindow.local_utils.AppUtils;
import com.calbenia.citywindow.local_utils.bzz.LogUtils;
import com.calbenia.citywindow.mall.goods.bean.GoodsCommentBean;
import com.calbenia.citywindow.mall.view.NineGridTestLayout;

import java.util.List;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class GoodsComDetailsAdapter extends BaseQuickAdapter<GoodsCommentBean.DataBean.RecordsBean, BaseViewHolder> {

    private Context context;

    private List<GoodsCommentBean.DataBean.RecordsBean> recordsBeans;
    private ImageView itemHeadIv;
    private MaterialRatingBar materialRatingBar;
    private NineGridTestLayout nineGridTestLayout;

    public GoodsComDetailsAdapter(Context context) {
        super(R.layout.item_goods_com_details);
        this.context = context;

    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsCommentBean.DataBean.RecordsBean item) {
        // Logs the raw picture string before it is split, so it can be compared with what the grid
        // receives.
        LogUtils.getInstance().d(item.getPics());
        List<String> list = AppUtils.splitToList(item.getPics());

        helper.setText(R.id.comment_detail_name_tv, item.getUserName());
        helper.setText(R.id.comment_detail_content_tv, item.getContent());
        nineGridTestLayout = (NineGridTestLayout) helper.getView(R.id.comment_detail_img_nine);
        itemHeadIv = (ImageView) helper.getView(R.id.item_comment_detail_head_iv);
        materialRatingBar = (MaterialRatingBar) helper.getView(R.id.startview);
        // Shows the comment's star score; turning off focus keeps the bar from taking focus inside
        // the list row.
        materialRatingBar.setRating(item.getCommentStar());
        materialRatingBar.setFocusable(false);

        // Loads the avatar URL with a circle crop, so square photos appear round.
        Glide.with(context).load(item.getUserPhotoUrl()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(itemHeadIv);

        //九宫格图
        nineGridTestLayout.setIsShowAll(false); //当传入的图片数超过9张时，是否全部显示
        nineGridTestLayout.setSpacing(5.0f); //动态设置图片之间的间隔
        nineGridTestLayout.setUrlList(list);
    }
}
