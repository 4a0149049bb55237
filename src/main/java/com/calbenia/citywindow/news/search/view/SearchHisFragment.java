/*
 * Lists saved news searches from the news database and lets the user tap one to search again or
 * clear them all. Every change goes to the database first, then showHistory reloads all rows into
 * the same ArrayList the adapter holds. No network calls are made: presenter and model are null
 * and the response callbacks are empty.
 */
package com.calbenia.citywindow.news.search.view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calbenia.adapter.CommonAdapter;
import com.calbenia.adapter.ViewHolder;
import com.calbenia.citywindow.R;
import com.calbenia.citywindow.base.BaseApplication;
import com.calbenia.citywindow.base.MVPFragment;
import com.calbenia.citywindow.base.NetPresenter;
import com.calbenia.citywindow.news.db.bean.SearchData;
import com.calbenia.citywindow.news.search.NewsSearchActivity;
import com.calbenia.citywindow.news.search.NewsSearchModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 新闻搜索历史：保存在新闻数据库里，点一条记录即搜索它
 */
public class SearchHisFragment extends MVPFragment<NetPresenter, NewsSearchModel> {

    @BindView(R.id.rcv_search_history)
    RecyclerView rcvSearchHistory;
    @BindView(R.id.tv_clear_history)
    TextView tvClearHistory;

    /**
     * Shared with the adapter; showHistory clears and refills it in place rather than replacing
     * it, so the adapter keeps seeing current data.
     */
    private List<SearchData> historyList = new ArrayList<>();
    private CommonAdapter<SearchData> historyAdapter;

    public static SearchHisFragment getInstance() {
        return new SearchHisFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_news_search_history;
    }

    @Override
    protected NetPresenter initPresenter() {
        // No presenter or model, since this screen only reads and writes the local database.
        return null;
    }

    @Override
    protected NewsSearchModel initModel() {
        return null;
    }

    @Override
    protected void initView() {
        rcvSearchHistory.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        historyAdapter = new CommonAdapter<SearchData>(getActivity(), R.layout.item_news_search_history, historyList) {
            @Override
            protected void convert(ViewHolder holder, SearchData searchData, int position) {
                holder.getTextView(R.id.tv_history_content).setText(searchData.getContent());
                holder.setOnItemChildClickListener(R.id.tv_history_content);
            }
        };
        // The click position indexes historyList directly; outside NewsSearchActivity the tap does
        // nothing.
        historyAdapter.setEasyOnItemChildClickListener((view, position) -> {
            if (getActivity() instanceof NewsSearchActivity) {
                ((NewsSearchActivity) getActivity()).updateSearchContent(historyList.get(position).getContent());
            }
        });
        rcvSearchHistory.setAdapter(historyAdapter);
        showHistory();
    }

    /**
     * 保存一条搜索记录并刷新历史列表
     */
    public void refreshHistory(SearchData searchData) {
        // Saving a term already present removes the old row first, so repeating a search moves it
        // to the top.
        BaseApplication.getNewCity_NewsDBManager().saveSearchData(searchData);
        showHistory();
    }

    private void showHistory() {
        historyList.clear();
        historyList.addAll(BaseApplication.getNewCity_NewsDBManager().querySearchData());
        // 不在显示时只更新数据，页面建好后在initView里显示
        if (historyAdapter == null || rcvSearchHistory == null) {
            return;
        }
        // An empty history hides the clear button.
        tvClearHistory.setVisibility(historyList.isEmpty() ? View.GONE : View.VISIBLE);
        historyAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.tv_clear_history)
    public void onViewClicked(View view) {
        // After clearing, showHistory finds no rows and hides the clear button.
        BaseApplication.getNewCity_NewsDBManager().deleteAllSearchData();
        showHistory();
    }

    @Override
    public void onResponse(int position, Object[] data) {

    }

    @Override
    public void onError(String msg) {

    }
}
