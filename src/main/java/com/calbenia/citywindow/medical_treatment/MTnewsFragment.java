/*
 * Lists the news items for one channel in a RecyclerView and opens a detail screen when an item is
 * tapped. getInstance stores the channel id in the arguments, and initView reads it back. initView
 * also attaches the adapter to the shared list pageDataBeanList and asks the presenter for data
 * with request code 50. onResponse handles only that code: it replaces the list contents and
 * refreshes the adapter. Other codes and errors are ignored.
 */
package com.calbenia.citywindow.medical_treatment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.calbenia.citywindow.R;
import com.calbenia.citywindow.base.MVPFragment;
import com.calbenia.citywindow.base.NetPresenter;
import com.calbenia.citywindow.home.annual_card.adapter.ConsultListAdapter;
import com.calbenia.citywindow.home.annual_card.bean.ConsultListBean;
import com.calbenia.citywindow.home.news.ui.NewsHome_DetailsActivty;
import com.calbenia.citywindow.medical_treatment.home.Medical_TreatmentModel;
import com.calbenia.citywindow.news.home.adapter.NewsListAdapter;
import com.calbenia.citywindow.news.home.bean.NewsBean;

import java.util.ArrayList;
import java.util.List;

public class MTnewsFragment extends MVPFragment<NetPresenter, Medical_TreatmentModel> {
    private static final String TAG = "MTnewsFragment";
    @BindView(R.id.consultrecy)
    RecyclerView mConsultrecy;
    private ConsultListAdapter mAdapter;
    private Unbinder unbinder;
    private View view;
    /**
     * Read from the arguments in initView, so the fragment must be created through getInstance or
     * getArguments() there returns null.
     */
    private long channelId;
    private List<ConsultListBean.DataBean.PageDataBean> pageData;
    private NewsListAdapter newsListAdapter;
    /**
     * The adapter holds this same list object, and onResponse refills it in place.
     */
    List<NewsBean.DataBean.PageDataBean> pageDataBeanList = new ArrayList<>();

    public static MTnewsFragment getInstance(long id) {
        MTnewsFragment fragment = new MTnewsFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("id", id);
        fragment.setArguments(bundle);
        Log.d(TAG, "getInstance: "+id);
        return fragment;
    }


    @Override
    protected void initView() {
        super.initView();
        channelId = getArguments().getLong("id");

        mConsultrecy.setLayoutManager(new LinearLayoutManager(getContext()));

        newsListAdapter = new NewsListAdapter(getActivity(), pageDataBeanList);
        newsListAdapter.setOnItemClickListener(new NewsListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position, NewsBean.DataBean.PageDataBean bean) {
                // A null bean opens nothing; otherwise the news id is passed to
                // NewsHome_DetailsActivty with moudle set to 1.
                if (bean == null) return;
                Intent intent = new Intent(getActivity(), NewsHome_DetailsActivty.class);
                intent.putExtra("newsid", bean.getNewsId());
                intent.putExtra("moudle", 1);
                startActivity(intent);
            }

        });
        mConsultrecy.setAdapter(newsListAdapter);
        // Request code 50 is the code that onResponse checks when the result comes back.
        mPresenter.getData(50, channelId, 1, 10);
    }

    @Override
    protected NetPresenter initPresenter() {
        return new NetPresenter();
    }

    @Override
    protected Medical_TreatmentModel initModel() {
        return new Medical_TreatmentModel();
    }

    @Override
    public void onResponse(int code, Object[] data) {
        if (code == 50) {
            // data[0] is cast to NewsBean. A missing bean or missing data shows one toast and a
            // null page list shows another; in both cases the current list is left as it was.
            NewsBean newsBean = (NewsBean) data[0];
            if (newsBean != null && newsBean.getData() != null) {
                List<NewsBean.DataBean.PageDataBean> pageData = newsBean.getData().getPageData();
                if (pageData == null) {
                    showShortToast("数据异常(空数据)");
                    return;
                }
                // Clearing and refilling keeps the list object the adapter holds; e.g. a 10-item
                // response after an earlier 10-item one leaves 10 items, not 20.
                if (pageDataBeanList == null) {
                    pageDataBeanList = new ArrayList<>();
                } else {
                    pageDataBeanList.clear();
                }
                pageDataBeanList.addAll(pageData);
                Log.e("ASA", "------------------刷新新闻数据----------" + pageDataBeanList.size());
                newsListAdapter.refresh(pageDataBeanList);
            } else {
                showShortToast("数据异常");
                return;
            }
        }
    }

    @Override
    public void onError(String message) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_consult;
    }

}
