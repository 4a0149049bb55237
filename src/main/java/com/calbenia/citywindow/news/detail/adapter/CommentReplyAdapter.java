/*
 * Binds each reply row with avatar, name, text and time, and shows a delete option only on replies
 * whose UserId equals the logged-in user's id; clicks on it go to the child-click listener.
 */
package com.calbenia.citywindow.news.detail.adapter;

import android.content.Context;

import com.calbenia.adapter.CommonAdapter;
import com.calbenia.adapter.ViewHolder;
import com.calbenia.citywindow.R;
import com.calbenia.citywindow.base.BaseApplication;
import com.calbenia.citywindow.login.db.UserDBManager;
import com.calbenia.citywindow.news.detail.bean.CommentReplyBean;
import com.calbenia.citywindow.util.image.ImageLoaders;

import java.util.List;

/**
 * 评论详情的回复列表：自己的回复可删除
 */
public class CommentReplyAdapter extends CommonAdapter<CommentReplyBean.PageDataBean> {

    public CommentReplyAdapter(Context context, int layoutId, List<CommentReplyBean.PageDataBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, CommentReplyBean.PageDataBean bean, int position) {
        ImageLoaders.displayImage(holder.getImageView(R.id.iv_reply_header), bean.getHeadIcon());
        holder.getTextView(R.id.tv_reply_man).setText(bean.getNickName());
        holder.getTextView(R.id.tv_reply_content).setText(bean.getAnswerContent());
        holder.getTextView(R.id.tv_reply_time).setText(bean.getAF_CreatorTime() == null ? "" : bean.getAF_CreatorTime());
        // The numeric id becomes a string before the comparison, so a null UserId leaves delete
        // hidden; the user is read again on each bind.
        long userId = UserDBManager.getInstance(BaseApplication.getAppContext()).getUser().getUserId();
        holder.setVisible(R.id.tv_reply_delete_self_comment, String.valueOf(userId).equals(bean.getUserId()));
        holder.setOnItemChildClickListener(R.id.tv_reply_delete_self_comment);
    }
}
