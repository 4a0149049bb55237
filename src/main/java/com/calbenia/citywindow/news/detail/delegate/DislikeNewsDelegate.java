/*
 * Binds one label row of the news dislike list and claims only NewsLabelResponsesBean items. The
 * label text is grayed and the cancel view shown when the label is already applied, and taps on
 * the cancel view or the row root go to the adapter's child-click listener.
 */
package com.calbenia.citywindow.news.detail.delegate;

import android.graphics.Color;
import android.widget.TextView;

import com.calbenia.adapter.ViewHolder;
import com.calbenia.adapter.base.ItemViewDelegate;
import com.calbenia.citywindow.R;
import com.calbenia.citywindow.news.detail.bean.NewsDislike;

public class DislikeNewsDelegate implements ItemViewDelegate<Object> {
    @Override
    public boolean isForViewType(Object item, int position) {
        return item instanceof NewsDislike.DataBean.NewsLabelResponsesBean;
    }

    @Override
    public void convert(ViewHolder holder, Object object, int position) {
        NewsDislike.DataBean.NewsLabelResponsesBean contentsBean =  (NewsDislike.DataBean.NewsLabelResponsesBean) object;
        TextView textView = holder.getTextView(R.id.tv_content);
        textView.setText(contentsBean.getLabel());
        // Only a value of exactly 1 counts as applied; every other value gets dark text and a
        // hidden cancel view.
        if(contentsBean.getHasBeenLabel() == 1){
            holder.setVisible(R.id.tv_cancel_dislike,true);
            textView.setTextColor(Color.parseColor("#CCCCCC"));
        }else{
            holder.setVisible(R.id.tv_cancel_dislike,false);
            textView.setTextColor(Color.parseColor("#282828"));
        }
        holder.setOnItemChildClickListener(R.id.tv_cancel_dislike);
        //为item添加子控件点击事件
        holder.setOnItemChildClickListener(R.id.llyout_root);

    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_news_dislike;
    }


}
