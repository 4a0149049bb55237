/*
 * Shows the dislike dialog's label rows by forwarding each bind to DislikeNewsDelegate, which
 * receives the holder, bean and position.
 */
package com.calbenia.citywindow.news.detail.adapter;

import android.content.Context;

import com.calbenia.adapter.CommonAdapter;
import com.calbenia.adapter.ViewHolder;
import com.calbenia.citywindow.news.detail.bean.NewsDislike;
import com.calbenia.citywindow.news.detail.delegate.DislikeNewsDelegate;

import java.util.List;

/**
 * 不喜欢对话框的屏蔽标签列表，每行由DislikeNewsDelegate绑定
 */
public class DislikeNewsAdapter extends CommonAdapter<NewsDislike.DataBean.NewsLabelResponsesBean> {

    /**
     * One delegate instance serves every row, receiving the row's holder, bean and position on
     * each call.
     */
    private final DislikeNewsDelegate delegate = new DislikeNewsDelegate();

    public DislikeNewsAdapter(Context context, int layoutId, List<NewsDislike.DataBean.NewsLabelResponsesBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, NewsDislike.DataBean.NewsLabelResponsesBean bean, int position) {
        delegate.convert(holder, bean, position);
    }
}
