/*
 * Binds each comment row with avatar, author, text, time and like state, shows a delete option
 * only to the comment's author, and routes four child views' clicks to the child-click listener. A
 * "flush" payload rebinds only the like icon and count, so toggling a like does not reload the
 * avatar.
 */
package com.calbenia.citywindow.news.detail.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.calbenia.adapter.CommonAdapter;
import com.calbenia.adapter.ViewHolder;
import com.calbenia.citywindow.R;
import com.calbenia.citywindow.base.BaseApplication;
import com.calbenia.citywindow.login.db.UserDBManager;
import com.calbenia.citywindow.news.detail.bean.CommentListBean;
import com.calbenia.citywindow.util.image.ImageLoaders;

import java.util.List;

/**
 * 新闻详情的评论列表：点赞、查看回复、删除自己的评论交给EasyOnItemChildClickListener；
 * 以"flush"局部刷新时只更新点赞
 */
public class CommentAdapter extends CommonAdapter<CommentListBean.DataBean.PageDataBean> {

    public CommentAdapter(Context context, int layoutId, List<CommentListBean.DataBean.PageDataBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, CommentListBean.DataBean.PageDataBean bean, int position) {
        ImageLoaders.displayImage(holder.getImageView(R.id.iv_evaluate_header), bean.getHeadIcon());
        holder.getTextView(R.id.tv_comment_man).setText(bean.getNickName());
        holder.getTextView(R.id.tv_evaluate_content).setText(bean.getCommentContent());
        // A null time shows as empty text.
        holder.getTextView(R.id.tv_commit_time).setText(bean.getAF_CreatorTime() == null ? "" : bean.getAF_CreatorTime());
        showLike(holder, bean);
        // 只有自己的评论可以删除
        long userId = UserDBManager.getInstance(BaseApplication.getAppContext()).getUser().getUserId();
        holder.setVisible(R.id.tv_delete_self_comment, String.valueOf(userId).equals(bean.getCommentCustomerId()));
        holder.setOnItemChildClickListener(R.id.iv_comment_like);
        holder.setOnItemChildClickListener(R.id.tv_reply_count);
        holder.setOnItemChildClickListener(R.id.layout_evaluate_contentView);
        holder.setOnItemChildClickListener(R.id.tv_delete_self_comment);
    }

    private void showLike(ViewHolder holder, CommentListBean.DataBean.PageDataBean bean) {
        ImageView ivLike = holder.getImageView(R.id.iv_comment_like);
        // IsSupport 0 shows the plain icon; any other value shows the selected one.
        ivLike.setImageResource(bean.getIsSupport() == 0 ? R.drawable.news_goodsamll : R.drawable.news_select_goodsmall);
        holder.getTextView(R.id.tv_comment_like_count).setText(String.valueOf(bean.getSuppertNum()));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // Reached through notifyItemChanged(position, "flush") after IsSupport or SuppertNum
        // changes in the bean.
        if (payloads.contains("flush")) {
            showLike(holder, mDatas.get(position));
        } else {
            super.onBindViewHolder(holder, position, payloads);
        }
    }

    /**
     * 换数据但不刷新，由调用者通知
     */
    public void setDatasWithoutNotify(List<CommentListBean.DataBean.PageDataBean> datas) {
        // Replaces the list reference only; the caller must notify before the next layout, or the
        // item count no longer matches what the RecyclerView last saw.
        mDatas = datas;
    }
}
