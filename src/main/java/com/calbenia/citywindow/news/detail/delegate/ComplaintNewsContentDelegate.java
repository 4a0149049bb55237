/*
 * Binds one report-reason row of the news dislike list, and claims only ReportNewsResponsesBean
 * items. It shows the reason text and marks rows the user has already reported with gray text and
 * a visible cancel view. Taps on the cancel view and on the row root go to the adapter's
 * child-click listener, which decides what a tap does.
 */
package com.calbenia.citywindow.news.detail.delegate;

import android.graphics.Color;
import android.widget.TextView;

import com.calbenia.adapter.ViewHolder;
import com.calbenia.adapter.base.ItemViewDelegate;
import com.calbenia.citywindow.R;
import com.calbenia.citywindow.news.detail.bean.NewsDislike;

public class ComplaintNewsContentDelegate implements ItemViewDelegate<Object> {
    @Override
    public boolean isForViewType(Object item, int position) {
        return item instanceof  NewsDislike.DataBean.ReportNewsResponsesBean;
    }

    @Override
    public void convert(ViewHolder holder, Object object, int position) {
        NewsDislike.DataBean.ReportNewsResponsesBean contentsBean =  (NewsDislike.DataBean.ReportNewsResponsesBean) object;
        TextView textView = holder.getTextView(R.id.tv_complaint_content);
        textView.setText(contentsBean.getReportContent());
        // A flag of exactly 1 means already reported; any other value, including 0, gets the
        // unreported style with dark text and the cancel view hidden.
        if(contentsBean.getHasBeenReported() == 1){
            holder.setVisible(R.id.tv_cancel_dislike,true);
            textView.setTextColor(Color.parseColor("#CCCCCC"));
        }else{
            holder.setVisible(R.id.tv_cancel_dislike,false);
            textView.setTextColor(Color.parseColor("#282828"));
        }
        holder.setOnItemChildClickListener(R.id.tv_complaint_cancel_dislike);
        //为item添加子控件点击事件
        holder.setOnItemChildClickListener(R.id.llyout_complaint_root);

    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_news_complaint;
    }
}
