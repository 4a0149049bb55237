/*
 * Shows at most two product comments as a preview, each with name, text, circular avatar, star
 * rating and a nested horizontal strip of its pictures built by GoodsCommentImgAdapter. Taps on
 * the name and on the strip reach the host as child clicks. A tap on one picture reaches
 * OnImgItemClick with both the comment row and the picture index.
 */
package com.calbenia.citywindow.mall.goods.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.calbenia.citywindow.R;
import com.calbenia.citywindow.local_utils.AppUtils;
import com.calbenia.citywindow.mall.goods.bean.GoodsCommentBean;

import java.util.List;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class GoodsHomeCommentAdapter extends BaseQuickAdapter<GoodsCommentBean.DataBean.RecordsBean, BaseViewHolder> {

    private Context context;

    private List<GoodsCommentBean.DataBean.RecordsBean> recordsBeans;

    private RecyclerView recyclerView;

    private ImageView itemHeadIv;
    private MaterialRatingBar start;

    private OnImgItemClick onImgItemClick;

    public void setOnImgItemClick(OnImgItemClick onImgItemClick) {
        this.onImgItemClick = onImgItemClick;
    }

    public interface OnImgItemClick {
        /**
         * The first argument is the comment row and the second is the picture's index within that
         * comment's strip.
         */
        void onItemClick(int position, int position1);
    }

    public GoodsHomeCommentAdapter(Context context, List<GoodsCommentBean.DataBean.RecordsBean> recordsBeans) {
        super(R.layout.item_goods_home_comment);
        this.context = context;

        this.recordsBeans = recordsBeans;
    }

    /**
     * Caps the row count at two using the constructor's list rather than the base adapter's data:
     * five records give 2 rows, one gives 1 and an empty list gives 0.
     */
    @Override
    public int getItemCount() {
        if (recordsBeans.size() <= 2) {
            return recordsBeans.size();
        } else {
            return 2;
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsCommentBean.DataBean.RecordsBean item) {
        // Captured at bind time so the picture listener below reports the comment row it was
        // created for.
        final int curPosition = helper.getLayoutPosition();
        helper.setText(R.id.comment_name_tv, item.getUserName());
        helper.setText(R.id.comment_content_tv, item.getContent());
        helper.addOnClickListener(R.id.comment_name_tv);
        helper.addOnClickListener(R.id.comment_content_rv);
        itemHeadIv = (ImageView) helper.getView(R.id.item_comment_head_iv);
        start = (MaterialRatingBar) helper.getView(R.id.home_startview);
        Glide.with(context).load(item.getUserPhotoUrl()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(itemHeadIv);
        recyclerView = helper.getView(R.id.comment_content_rv);
        // Each bind builds a fresh layout manager and picture adapter, because a recycled strip
        // may have shown another comment's pictures.
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        start.setRating(item.getCommentStar());
        start.setFocusable(false);
        GoodsCommentImgAdapter adapter = new GoodsCommentImgAdapter(context, AppUtils.splitToList(item.getPics()));
        recyclerView.setAdapter(adapter);
        // Each bind replaces the touch listener added by the previous bind of this RecyclerView.
        Object oldListener = recyclerView.getTag(R.id.comment_content_rv);
        if (oldListener instanceof RecyclerView.OnItemTouchListener) {
            recyclerView.removeOnItemTouchListener((RecyclerView.OnItemTouchListener) oldListener);
        }
        // This touch listener fires when a view registered through addOnClickListener in the
        // nested adapter, here each picture, is tapped; position is that picture's index.
        OnItemChildClickListener imgListener = new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter baseAdapter, View view, int position) {
                if (onImgItemClick != null) {
                    onImgItemClick.onItemClick(curPosition, position);
                }
            }
        };
        // Kept under the strip's id so the next bind can remove it; otherwise one tap would also
        // fire listeners holding earlier comment rows.
        recyclerView.setTag(R.id.comment_content_rv, imgListener);
        recyclerView.addOnItemTouchListener(imgListener);

    }
}
