/*
 * Bottom dialog with two pages: a list of labels the user can mark as disliked, and a list of
 * reasons for reporting the article. setData fills the two lists that onCreateView hands to the
 * adapters, so the data should be set before the view is built. Tapping a row flips its state
 * between 1 and 2, passes the new state to the matching listener and refreshes the list. The back
 * row and the complaint row both flip isLikeUI, and switchUI shows one page and hides the other.
 */
package com.calbenia.citywindow.news.detail.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calbenia.adapter.listener.EasyOnItemChildClickListener;
import com.calbenia.base_view.bdialog.BottomBaseDialog;
import com.calbenia.citywindow.R;
import com.calbenia.citywindow.base.BaseApplication;
import com.calbenia.citywindow.news.detail.adapter.DislikeNewsAdapter;
import com.calbenia.citywindow.news.detail.adapter.NewsComplaintAdapter;
import com.calbenia.citywindow.news.detail.bean.NewsDislike;

import java.util.ArrayList;
import java.util.List;

/**
 * 新闻不喜欢对话框
 */
public class DislikeDialog extends BottomBaseDialog implements View.OnClickListener {

    private LinearLayout llyouComplaintNews,
            llyoutBack;
    private RecyclerView rcvDislike,
            rcvComplaint;
    private TextView tvTitle;
    /**
     * Initialised here, so the adapters get a non-null list even if setData is never called.
     */
    private List<NewsDislike.DataBean.NewsLabelResponsesBean> newsLabelResponses = new ArrayList<>();
    private List<NewsDislike.DataBean.ReportNewsResponsesBean> reportLabelResponses = new ArrayList<>();
    private DislikeNewsAdapter dislikeNewsAdapter;
    NewsComplaintAdapter complaintAdapter;

    /**
     * True while the dislike page is shown; starts true because the dialog opens on that page.
     */
    boolean isLikeUI = true;

    DislikeNewsListener mDislikeNewsListener;
    private ReportNewsListener mReportNewsListener;

    private NewsDislike.DataBean mData;


    public DislikeDialog(Context context) {
        super(context);
    }


    public DislikeDialog(Context context, View cancelVisibleView) {
        super(context, cancelVisibleView);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }
    @Override
    public void show() {
        super.show();
    }

    /**
     * When data is null the lists keep their previous contents, but mData is still replaced.
     */
    public void setData(NewsDislike.DataBean data) {
        if (data != null) {
            if (newsLabelResponses == null) {
                newsLabelResponses = new ArrayList<>();
            }
            // Clearing before addAll makes each call replace the list contents rather than append
            // to them.
            newsLabelResponses.clear();
            newsLabelResponses.addAll(data.getNewsLabelResponses());
            if (reportLabelResponses == null) {
                reportLabelResponses = new ArrayList<>();

            }
            reportLabelResponses.clear();
            reportLabelResponses.addAll(data.getReportNewsResponses());
        }
        mData = data;
    }


    @Override
    public View onCreateView() {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_news_dislike, null, false);

        // Taps outside the dialog do not close it; it closes only through tv_finish.
        setCanceledOnTouchOutside(false);

        tvTitle = (TextView) inflate.findViewById(R.id.tv_dislike_title);
        llyoutBack = (LinearLayout) inflate.findViewById(R.id.llyout_back);
        llyoutBack.setOnClickListener(this::onClick);
        // Hidden at first because the dialog opens on the dislike page, where there is nothing to
        // go back to.
        llyoutBack.setVisibility(View.GONE);
        rcvDislike = (RecyclerView) inflate.findViewById(R.id.rcv_dislike);

        rcvComplaint = (RecyclerView) inflate.findViewById(R.id.rcv_complaint);
        View tv_finish = inflate.findViewById(R.id.tv_finish);
        tv_finish.setOnClickListener(this::onClick);
        llyouComplaintNews = (LinearLayout) inflate.findViewById(R.id.llyout_complaint_news);
        llyouComplaintNews.setOnClickListener(this::onClick);


        // Must run after rcvComplaint is looked up above, since initComplaint uses it.
        initComplaint();

        rcvDislike.setLayoutManager(new LinearLayoutManager(BaseApplication.getAppContext(),
                RecyclerView.VERTICAL, false));
        dislikeNewsAdapter = new DislikeNewsAdapter(mContext, R.layout.item_news_dislike, newsLabelResponses);
        dislikeNewsAdapter.setEasyOnItemChildClickListener((view, position) -> {
            int id = view.getId();
            // A tap on the whole row or on its cancel control both toggle the label.
            if (id == R.id.llyout_root || id == R.id.tv_cancel_dislike) {
                NewsDislike.DataBean.NewsLabelResponsesBean model = newsLabelResponses.get(position);
                // Any value other than 1 becomes 1. For example, an unmarked label with value 0
                // becomes 1 and the listener receives true; a second tap sets it to 2 and the
                // listener receives false.
                if (model.getHasBeenLabel() == 1) {
                    model.setHasBeenLabel(2);
                } else {
                    model.setHasBeenLabel(1);
                }
                // The listener is optional; if it is not set, only the local state changes.
                if (mDislikeNewsListener != null)
                    mDislikeNewsListener.onDislikeNewsLable(model.getHasBeenLabel() == 1, model.getLabel());
                // Re-sets the same list so the row shows its new state.
                dislikeNewsAdapter.setDatas(newsLabelResponses);
            }
        });
        rcvDislike.setAdapter(dislikeNewsAdapter);
        return inflate;
    }

    /**
     * Builds the report page the same way as the dislike page, over reportLabelResponses.
     */
    private void initComplaint() {
        rcvComplaint.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        complaintAdapter = new NewsComplaintAdapter(mContext, R.layout.item_news_complaint, reportLabelResponses);
        rcvComplaint.setAdapter(complaintAdapter);
        complaintAdapter.setEasyOnItemChildClickListener(new EasyOnItemChildClickListener() {
            @Override
            public void onClick(View view, int position) {
                int id = view.getId();
                if (id == R.id.llyout_complaint_root || id == R.id.tv_complaint_cancel_dislike) {
                    NewsDislike.DataBean.ReportNewsResponsesBean model = reportLabelResponses.get(position);
                    // Same toggle as for labels: 1 becomes 2, and anything else becomes 1.
                    if (model.getHasBeenReported() == 1) {
                        model.setHasBeenReported(2);
                    } else {
                        model.setHasBeenReported(1);
                    }
                    if (mReportNewsListener != null)
                        mReportNewsListener.onReportLable(model.getHasBeenReported() == 1, model);
                    complaintAdapter.setDatas(reportLabelResponses);
                }
            }
        });

    }

    /**
     * isDis true shows the dislike page; false shows the report page with its title and back row.
     */
    private void switchUI(boolean isDis) {
        if (isDis) {
            tvTitle.setText("不喜欢");
            rcvComplaint.setVisibility(View.GONE);
            rcvDislike.setVisibility(View.VISIBLE);
            // If the adapter does not exist yet, the title and list visibility are still switched,
            // but the back and complaint rows are left as they are.
            if (dislikeNewsAdapter == null) {
                return;
            }
            dislikeNewsAdapter.setDatas(newsLabelResponses);
            llyouComplaintNews.setVisibility(View.VISIBLE);
            llyoutBack.setVisibility(View.GONE);
        } else {
            tvTitle.setText("举报文章问题");
            rcvDislike.setVisibility(View.GONE);
            rcvComplaint.setVisibility(View.VISIBLE);
            if (complaintAdapter == null) {
                return;
            }
            llyoutBack.setVisibility(View.VISIBLE);
            complaintAdapter.setDatas(reportLabelResponses);
            llyouComplaintNews.setVisibility(View.GONE);
        }
    }

    @Override
    public void setUiBeforShow() {

    }

    @Override
    public void onClick(View v) {
        // Clicks on other view ids are ignored.
        switch (v.getId()) {
            case R.id.tv_finish:
                dismissWithAnim();
                break;
            case R.id.llyout_back:
            case R.id.llyout_complaint_news:
                // Both rows flip the same flag, so the complaint row goes to the report page and
                // the back row returns to the dislike page.
                isLikeUI = !isLikeUI;
                switchUI(isLikeUI);

                break;

        }

    }

    /**
     * Setting null turns off the dislike callback; the tap still toggles the label.
     */
    public void setDislikeNewsListener(DislikeNewsListener dislikeNewsListener) {
        mDislikeNewsListener = dislikeNewsListener;
    }

    public void setOnReportNewsListener(ReportNewsListener reportNewsListener) {
        mReportNewsListener = reportNewsListener;
    }

    /**
     * hasBeenReported is true when the reason's state has just become 1.
     */
    public interface ReportNewsListener {
        void onReportLable(boolean hasBeenReported, NewsDislike.DataBean.ReportNewsResponsesBean model);

    }

    public interface DislikeNewsListener {
        /**
         * hasBeenLable is true when the label's state has just become 1; reportStr carries that
         * label's text.
         */
        void onDislikeNewsLable(boolean hasBeenLable, String reportStr);
    }
}
