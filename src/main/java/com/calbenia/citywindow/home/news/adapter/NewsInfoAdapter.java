/*
 * Binds each news item of a list to a row of item_news_info: title, source with a separator,
 * comment count, publish time and the item's first picture, loaded with Glide. The list is held by
 * reference, not copied, so changes to it show once the caller notifies the adapter. Row taps are
 * forwarded with the position the row has at tap time.
 */
package com.calbenia.citywindow.home.news.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.calbenia.citywindow.R;
import com.calbenia.citywindow.home.news.bean.NewsBean;

import java.util.List;

/**
 * 首页资讯列表：title, source, comment count and the first picture of each news item.
 */
public class NewsInfoAdapter extends RecyclerView.Adapter<NewsInfoAdapter.ViewHolder> {

    private Context mContext;
    /**
     * A null list counts as empty in getItemCount, so binding never reads it in that case.
     */
    private List<NewsBean.DataBean.PageDataBean> dataList;
    private OnItemClickListener onItemClickListener;

    public NewsInfoAdapter(Context context, List<NewsBean.DataBean.PageDataBean> dataList) {
        mContext = context;
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_news_info, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        NewsBean.DataBean.PageDataBean bean = dataList.get(position);
        holder.mTitleTv.setText(bean.getTitle());
        // Plain concatenation: a short name "ABC" shows as "ABC | ", and a null one as "null | ".
        holder.mShortName.setText(bean.getShortName() + " | ");
        // e.g. a count of 12 shows as "12评论".
        holder.mCommentNum.setText(bean.getCommentCount() + "评论");
        holder.mPublishTime.setText(bean.getPublishTime());
        // Only the first picture is shown, and a null or empty list takes the else branch.
        if (bean.getNewsImgs() != null && bean.getNewsImgs().size() > 0) {
            Glide.with(mContext).load(bean.getNewsImgs().get(0).getImgUrl()).into(holder.mNewsImage);
        } else {
            // Rows are recycled, so a load still pending for an earlier item is cancelled and its
            // picture removed. Without this, the previous item's picture could appear on this row.
            Glide.with(mContext).clear(holder.mNewsImage);
            holder.mNewsImage.setImageDrawable(null);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // getAdapterPosition is read at tap time because the bound position can be
                    // stale after inserts or removals. It is -1 (NO_POSITION) while the row is
                    // being removed.
                    onItemClickListener.onItemClick(v, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView mTitleTv;
        TextView mShortName;
        TextView mCommentNum;
        TextView mPublishTime;
        ImageView mNewsImage;

        ViewHolder(View itemView) {
            super(itemView);
            mTitleTv = itemView.findViewById(R.id.news_title_tv);
            mShortName = itemView.findViewById(R.id.news_shortname_tv);
            mCommentNum = itemView.findViewById(R.id.news_commentcount_tv);
            mPublishTime = itemView.findViewById(R.id.news_publishtime_tv);
            mNewsImage = itemView.findViewById(R.id.news_img_iv);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
