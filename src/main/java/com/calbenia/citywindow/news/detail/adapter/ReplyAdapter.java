/*
 * Adds load-more to the reply list: binding the last row asks the listener for the next page once,
 * and a flag blocks further requests until resetLoadMoreState clears it.
 */
package com.calbenia.citywindow.news.detail.adapter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.calbenia.adapter.ViewHolder;
import com.calbenia.citywindow.news.detail.bean.CommentReplyBean;

import java.util.List;

/**
 * 回复列表，显示到最后一条时加载更多（每次加载后由resetLoadMoreState放开下一次）
 */
public class ReplyAdapter extends CommentReplyAdapter {

    private EasyOnLoadMoreListener mEasyOnLoadMoreListener;
    private boolean isLoadingMore;

    public ReplyAdapter(Context context, int layoutId, List<CommentReplyBean.PageDataBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Without a reset after each load, no later page is ever requested; with no listener set,
        // nothing happens and the flag stays false.
        if (position == getItemCount() - 1 && !isLoadingMore && mEasyOnLoadMoreListener != null) {
            isLoadingMore = true;
            mEasyOnLoadMoreListener.onLoadMore();
        }
    }

    public void setEasyOnLoadMoreListener(EasyOnLoadMoreListener listener) {
        mEasyOnLoadMoreListener = listener;
    }

    public void resetLoadMoreState() {
        isLoadingMore = false;
    }

    /**
     * 换数据但不刷新，由调用者通知
     */
    public void setDatasWithoutNotify(List<CommentReplyBean.PageDataBean> datas) {
        // Swaps the list reference only; the caller sends the change notice.
        mDatas = datas;
    }

    public interface EasyOnLoadMoreListener {
        void onLoadMore();
    }
}
