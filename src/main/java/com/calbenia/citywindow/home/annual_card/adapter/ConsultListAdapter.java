/*
 * Binds news items to rows showing a title, a short source name, a comment count and a share image
 * loaded with Glide. A tap on a row goes to the listener set through setOnItemClickListener,
 * together with the position bound to that row. A null list is treated as having no rows.
 */
package com.calbenia.citywindow.home.annual_card.adapter;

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
import com.calbenia.citywindow.home.annual_card.bean.ConsultListBean;

import java.util.List;

/**
 * 资讯列表
 */
   public class ConsultListAdapter extends RecyclerView.Adapter<ConsultListAdapter.ViewHolder> {

    private Context mContext;
    private List<ConsultListBean.DataBean.PageDataBean> dataList;
    private  ConsultListAdapter.OnItemClickListener OnItemClickListener;

    public ConsultListAdapter(Context context, List<ConsultListBean.DataBean.PageDataBean> dataList) {
        mContext = context;
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_news_info, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Mirrors the null check in getItemCount; with a null list no rows exist, so binding is
        // not reached.
        if (dataList != null) {
            holder.mTitleTv.setText(dataList.get(position).getTitle());
            // The separator is appended to the name itself, e.g. a short name "Daily" is shown as
            // "Daily | ".
            holder.mShortName.setText(dataList.get(position).getShortName()+" | ");
            // The comment count goes into the mPublishTime view, e.g. a count of 12 is shown as
            // "12评论".
            holder.mPublishTime.setText(dataList.get(position).getCommentCount()+"评论");
            Glide.with(mContext)
                    .load(dataList.get(position).getShareImageUrl())
                    .into(holder.mNewsImage);
           // Each bind attaches a new listener, replacing the one left from the holder's previous
           // row; it captures the position as bound and reads the listener field only at tap time.
           holder.itemView.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                   if (OnItemClickListener != null){
                       OnItemClickListener.onItemClick(v,position);
                   }
               }
           });
        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so RecyclerView draws an empty list.
        return dataList == null ? 0 : dataList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView mTitleTv;//标题
        public TextView mShortName;//简称
        public TextView mPublishTime;//时间
        public TextView mCommentNum;//评论数
        private ImageView mNewsImage;

        public ViewHolder(View itemView) {
            super(itemView);
            mTitleTv = itemView.findViewById(R.id.news_title_tv);
            mShortName = itemView.findViewById(R.id.news_shortname_tv);
            mCommentNum = itemView.findViewById(R.id.news_commentcount_tv);
            mPublishTime = itemView.findViewById(R.id.news_publishtime_tv);
            mNewsImage = itemView.findViewById(R.id.news_img_iv);
        }
    }
    public interface OnItemClickListener{
        void onItemClick(View view, int positon);
    }
    /**
     * Because clicks read this field when they happen, setting or replacing it after rows are
     * bound still takes effect.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.OnItemClickListener = onItemClickListener;
    }
}
