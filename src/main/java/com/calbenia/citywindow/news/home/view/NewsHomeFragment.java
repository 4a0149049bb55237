/*
 * Shows one channel's news as a paged list with pull-to-refresh and load-more. initView reads the
 * channel id from the arguments and requests page 1. Before each request with code 98, the
 * listeners set loadDataStatus and page, and onResponse uses them to replace or extend the list
 * and to recompute totalPage. onError undoes the page increment of a failed load-more.
 */
package com.calbenia.citywindow.news.home.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.calbenia.citywindow.R;
import com.calbenia.citywindow.base.MVPFragment;
import com.calbenia.citywindow.base.NetPresenter;
import com.calbenia.citywindow.home.news.ui.NewsHome_DetailsActivty;
import com.calbenia.citywindow.news.home.adapter.NewsListAdapter;
import com.calbenia.citywindow.news.home.bean.NewsBean;
import com.calbenia.citywindow.news.home.model.NewsHomeModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 警讯界面
 */
public class NewsHomeFragment extends MVPFragment<NetPresenter, NewsHomeModel> {

    @BindView(R.id.refreshLayout_news)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rcv_news)
    RecyclerView rcvNews;

    /**
     * The adapter's data; a refresh response swaps this field for the response's own list, and
     * later pages are appended to that list.
     */
    List<NewsBean.DataBean.PageDataBean> pageDataBeanList = new ArrayList<>();
    int page = 1;
    /**
     * Set by the listeners before each request and read by onResponse and onError.
     */
    private int loadDataStatus = 0; //0 刷新,1加载
    private NewsListAdapter newsListAdapter;
    /**
     * Stays 0 until a response with data arrives.
     */
    private int totalPage;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_news_home;
    }

    private long currentChannelId;

    public static NewsHomeFragment newInstance(long channelId, int channelPosition) {
        NewsHomeFragment newsHomeFragment = new NewsHomeFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("channelId", channelId);
        newsHomeFragment.setArguments(bundle);
        return newsHomeFragment;
    }

    @Override
    protected NetPresenter initPresenter() {
        return new NetPresenter();
    }

    @Override
    protected NewsHomeModel initModel() {
        return new NewsHomeModel();
    }

    @Override
    protected void initData() {
        super.initData();
    }


    /**
     * Without arguments, currentChannelId keeps its default of 0, and 0 is sent as the channel.
     */
    private void initArgus() {
        Bundle arguments = getArguments();
        if (arguments == null) {
            return;
        }
        currentChannelId = arguments.getLong("channelId");
    }

    @Override
    protected void initView() {
        // Must run before the first request below so that the request carries this fragment's
        // channel.
        initArgus();
        rcvNews.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        newsListAdapter = new NewsListAdapter(getActivity(), pageDataBeanList);
        rcvNews.setAdapter(newsListAdapter);
        newsListAdapter.setOnItemClickListener(new NewsListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position, NewsBean.DataBean.PageDataBean bean) {
                if (bean == null) {
                    return;
                }
                Intent intent = new Intent(getActivity(), NewsHome_DetailsActivty.class);
                intent.putExtra("newsid", bean.getNewsId());
                intent.putExtra("moudle", 1);
                startActivity(intent);
            }
        });

        // The first load uses page 1 with loadDataStatus still 0, so its response replaces the
        // list; the arguments follow the order NewsHomeModel reads for code 98.
        mPresenter.getData(98, currentChannelId, page, 10);
    }

    @Override
    protected void initListener() {
        super.initListener();
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            loadDataStatus = 0;
            page = 1;
            mPresenter.getData(98, currentChannelId, page, 10);
            refreshLayout.finishRefresh();

        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            loadDataStatus = 1;
            // The increment comes before the check: with totalPage 3 and page 3 shown, page
            // becomes 4 and the footer reports no more data instead of sending a request.
            page++;
            if (page > totalPage) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                mPresenter.getData(98, currentChannelId, page, 10);
                refreshLayout.finishLoadMore();
            }
        });
    }


    @Override
    public void onResponse(int requestCode, Object[] results) {
        if (98 == requestCode) {
            NewsBean newsBean = (NewsBean) results[0];
            if (newsBean != null && newsBean.getData() != null) {
                // Ceiling division by the page size of 10: TotalNumber 25 gives (25 + 9) / 10 = 3
                // pages, and 30 also gives 3.
                totalPage = (newsBean.getData().getTotalNumber() + 9) / 10;

                if (loadDataStatus == 0) {
                    // Clearing happens before the field is reassigned, so the previous list object
                    // is emptied too.
                    pageDataBeanList.clear();
                    pageDataBeanList = newsBean.getData().getPageData();
                    newsListAdapter.refresh(pageDataBeanList);
                } else {
                    pageDataBeanList.addAll(newsBean.getData().getPageData());
                    newsListAdapter.refresh(pageDataBeanList);
                }

            } else {
                // A response without data only stops the refresh animation and re-enables
                // load-more.
                refreshLayout.finishRefresh();
                refreshLayout.resetNoMoreData();
            }
        }
    }

    @Override
    public void onError(String msg) {
        if (loadDataStatus == 1) {
            // Rolls back the load-more increment so the next attempt asks for the same page;
            // refresh errors leave page unchanged and show no toast.
            page--;
            if (getActivity() != null) {
                Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
            }
        }
    }

    public void stopRefresh() {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.resetNoMoreData();
        }
    }

    public long getChannelId() {
        Bundle arguments = getArguments();
        return arguments.getLong("channelId");
    }
}
