/*
 * Shows news search results in a vertical list, or an empty-state layout when there are none.
 * Results are pushed in from outside through refreshResult or showEmptyResult, which update
 * resultList and the isEmpty flag. showResult then syncs visibility and the adapter, and initView
 * calls it again once the views exist, so results that arrived early are not lost.
 */
package com.calbenia.citywindow.news.search.view;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.calbenia.citywindow.R;
import com.calbenia.citywindow.base.MVPFragment;
import com.calbenia.citywindow.base.NetPresenter;
import com.calbenia.citywindow.home.news.adapter.NewsInfoAdapter;
import com.calbenia.citywindow.home.news.bean.NewsBean;
import com.calbenia.citywindow.home.news.ui.NewsHome_DetailsActivty;
import com.calbenia.citywindow.news.search.NewsSearchModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 新闻搜索结果：结果由NewsSearchActivity请求后交给refreshResult，没有结果时显示空布局
 */
public class SearchResultFragment extends MVPFragment<NetPresenter, NewsSearchModel> {

    @BindView(R.id.llyout_empty_search)
    LinearLayout llyoutEmptySearchResult;
    @BindView(R.id.rcv_search_result)
    RecyclerView rcvSearchResult;

    /**
     * The adapter renders this same list, so it is changed in place and is never reassigned.
     */
    private List<NewsBean.DataBean.PageDataBean> resultList = new ArrayList<>();
    private NewsInfoAdapter resultAdapter;
    /**
     * Starts false, so before any result arrives the empty list is shown rather than the empty
     * layout.
     */
    private boolean isEmpty;

    public static SearchResultFragment getInstance() {
        return new SearchResultFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_news_search_result;
    }

    @Override
    protected NetPresenter initPresenter() {
        return null;
    }

    @Override
    protected NewsSearchModel initModel() {
        return null;
    }

    @Override
    protected void initView() {
        rcvSearchResult.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        resultAdapter = new NewsInfoAdapter(getActivity(), resultList);
        rcvSearchResult.setAdapter(resultAdapter);
        // position indexes resultList directly, which holds because the adapter shows that same
        // list. The detail page receives the news id and a module value of 1.
        resultAdapter.setOnItemClickListener((view, position) -> {
            Intent intent = new Intent(getActivity(), NewsHome_DetailsActivty.class);
            intent.putExtra("newsid", resultList.get(position).getNewsId());
            intent.putExtra("moudle", 1);
            startActivity(intent);
        });
        showResult();
    }

    /**
     * 显示搜索结果，列表为空时显示空布局
     */
    public void refreshResult(List<NewsBean.DataBean.PageDataBean> pageData) {
        // Copies the given items into resultList, so later changes to pageData do not reach the
        // adapter.
        resultList.clear();
        resultList.addAll(pageData);
        isEmpty = resultList.isEmpty();
        showResult();
    }

    /**
     * 显示（或隐藏）空结果
     */
    public void showEmptyResult(boolean empty) {
        // Passing false keeps the current items and only shows the list again.
        if (empty) {
            resultList.clear();
        }
        isEmpty = empty;
        showResult();
    }

    private void showResult() {
        // 结果可能在页面显示之前到达，页面建好后在initView里再显示
        if (rcvSearchResult == null) {
            return;
        }
        llyoutEmptySearchResult.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        rcvSearchResult.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        resultAdapter.notifyDataSetChanged();
    }

    @Override
    public void onResponse(int position, Object[] data) {

    }

    @Override
    public void onError(String msg) {

    }
}
