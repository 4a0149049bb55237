/*
 * Runs a live news search. The screen starts on the search-history fragment. Every non-empty edit
 * of the search box sends request 129 with the text as keyword and switches the container to the
 * result fragment, and clearing the box switches back to history. showSearchResult hands the
 * returned page list to the result fragment or tells it to show an empty result. The search button
 * only records the current text in the history fragment; the search request itself comes from the
 * text watcher.
 */
package com.calbenia.citywindow.news.search;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.calbenia.base_view.edit.ClearEditText;
import com.calbenia.citywindow.R;
import com.calbenia.citywindow.base.MVPActivity;
import com.calbenia.citywindow.base.NetPresenter;
import com.calbenia.citywindow.home.news.bean.NewsBean;
import com.calbenia.citywindow.news.db.bean.SearchData;
import com.calbenia.citywindow.news.search.view.SearchHisFragment;
import com.calbenia.citywindow.news.search.view.SearchResultFragment;

import java.util.List;

public class NewsSearchActivity extends MVPActivity<NetPresenter, NewsSearchModel> {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.cet_search_content)
    ClearEditText cetSearchContent;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.search_content)
    FrameLayout searchContent;

    private SearchHisFragment hisFragment;
    private SearchResultFragment searchResultFragment;

    @Override
    protected NetPresenter initPresenter() {
        return new NetPresenter();
    }

    @Override
    protected NewsSearchModel initModel() {
        return new NewsSearchModel();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_news_search;
    }

    @Override
    protected void initView() {
        // Both fragments are created up front and reused; replaceFragment swaps them in the same
        // container.
        hisFragment = SearchHisFragment.getInstance();
        searchResultFragment = SearchResultFragment.getInstance();
        replaceFragment(hisFragment);

        cetSearchContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s != null && !TextUtils.isEmpty(s.toString())) {  //输入不为空时，查询搜索结果
                    // Sends an empty channel id, page 1, page size 10, the text as keyword and
                    // page type 2, in the order NewsSearchModel casts for code 129.
                    mPresenter.getData(129, "", 1, 10, s.toString(), 2);
                    if (searchResultFragment == null)
                        searchResultFragment = SearchResultFragment.getInstance();

                    // When results are already visible, only the request above is needed, and the
                    // visible result fragment stays in place while the user types.
                    if (searchResultFragment.isVisible()) {
                        return;
                    }
                    replaceFragment(searchResultFragment);
                } else {   //输入为空时，显示搜索历史
                    if (hisFragment == null)
                        hisFragment = SearchHisFragment.getInstance();
                    if (hisFragment.isVisible()) {
                        return;
                    }
                    replaceFragment(hisFragment);
                }
            }
        });
    }

    /**
     * Setting the text fires the watcher, so this also starts a search and shows the result
     * fragment; the null check covers calls when views are not bound.
     */
    public void updateSearchContent(String historyBean) {
        if (cetSearchContent == null) {
            return;
        }
        cetSearchContent.setText(historyBean);
    }

    @Override
    public void onResponse(int requestCode, Object[] results) {
        if (requestCode == 129) {
            // The response is cast to the NewsBean from the home.news.bean package, not the one
            // used by the news-home list.
            NewsBean newsBean = (NewsBean) results[0];
            showSearchResult(newsBean);
        }
    }

    @Override
    public void onError(String msg) {

    }

    /**
     * @param newsBean 搜索结果，为空或请求失败时显示空结果
     */
    private void showSearchResult(NewsBean newsBean) {

        if (searchResultFragment == null) {
            searchResultFragment = SearchResultFragment.getInstance();
        }

        // Each failure ends in showEmptyResult(true): a null response, a response code other than
        // 200 (its message is toasted, or an empty toast when the message is null), null data, or
        // a null page list.
        if (newsBean == null) {
            searchResultFragment.showEmptyResult(true);
            return;
        } else {
            if (newsBean.getRespCode() != 200) {
                String toastTip = newsBean.getRespMessage() == null ? "" : newsBean.getRespMessage();
                Toast.makeText(mApplication, toastTip, Toast.LENGTH_SHORT).show();
                searchResultFragment.showEmptyResult(true);
                return;
            } else {
                if (newsBean.getData() == null) {
                    searchResultFragment.showEmptyResult(true);
                    return;
                } else {
                    List<NewsBean.DataBean.PageDataBean> pageData = newsBean.getData().getPageData();
                    if (pageData == null) {
                        searchResultFragment.showEmptyResult(true);
                        return;
                    }
                    searchResultFragment.refreshResult(pageData);
                }
            }
        }
    }


    @OnClick({R.id.iv_back, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_search:
                if (hisFragment == null) {
                    hisFragment = SearchHisFragment.getInstance();
                }
                // Blank or whitespace-only text is not recorded; the stored text is untrimmed and
                // comes with the current time.
                if (cetSearchContent != null && cetSearchContent.getText() != null && !"".equals(cetSearchContent.getText().toString().trim())) {
                    SearchData searchData = new SearchData(null,
                            cetSearchContent.getText().toString(),
                            System.currentTimeMillis());
                    hisFragment.refreshHistory(searchData);
                }
                break;
        }
    }

    /**
     * Replaces whatever fragment occupies search_content; commit schedules the transaction rather
     * than running it immediately.
     */
    private void replaceFragment(Fragment fragment) {
        FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
        beginTransaction.replace(R.id.search_content, fragment);
        beginTransaction.commit();
    }


}
