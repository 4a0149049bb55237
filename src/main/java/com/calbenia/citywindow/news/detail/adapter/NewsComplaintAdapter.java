/*
 * Shows the dislike dialog's report reasons by forwarding each bind to
 * ComplaintNewsContentDelegate, which receives the holder, bean and position.
 */
package com.calbenia.citywindow.news.detail.adapter;

import android.content.Context;

import com.calbenia.adapter.CommonAdapter;
import com.calbenia.adapter.ViewHolder;
import com.calbenia.citywindow.news.detail.bean.NewsDislike;
import com.calbenia.citywindow.news.detail.delegate.ComplaintNewsContentDelegate;

import java.util.List;

/**
 * 不喜欢对话框的举报原因列表，每行由ComplaintNewsContentDelegate绑定
 */
public class NewsComplaintAdapter extends CommonAdapter<NewsDislike.DataBean.ReportNewsResponsesBean> {

    /**
     * One delegate instance serves every row, receiving the row's holder, bean and position on
     * each call.
     */
    private final ComplaintNewsContentDelegate delegate = new ComplaintNewsContentDelegate();

    public NewsComplaintAdapter(Context context, int layoutId, List<NewsDislike.DataBean.ReportNewsResponsesBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, NewsDislike.DataBean.ReportNewsResponsesBean bean, int position) {
        delegate.convert(holder, bean, position);
    }
}
