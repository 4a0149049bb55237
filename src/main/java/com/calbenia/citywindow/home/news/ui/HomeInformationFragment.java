/*
 * Shows one news channel as a vertical list. newInstance stores the tab label, channel id and page
 * type as arguments. initView reads them, fills the list from the per-channel cache when offline,
 * then always asks the presenter for the channel's first page. The reply arrives in onResponse,
 * which on code 200 rewrites that cache, rebuilds the adapter and opens the detail activity on
 * item taps. Both methods use the cache key channelId + "info", so they must keep it the same.
 */
package com.calbenia.citywindow.home.news.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.calbenia.citywindow.R;
import com.calbenia.citywindow.base.MVPFragment;
import com.calbenia.citywindow.base.NetPresenter;
import com.calbenia.citywindow.home.news.adapter.NewsInfoAdapter;
import com.calbenia.citywindow.home.news.bean.NewsBean;
import com.calbenia.citywindow.home.news.model.NewsInfoModel;
import com.calbenia.citywindow.local_utils.LogUtil;
import com.calbenia.citywindow.local_utils.SpUtil;
import com.calbenia.citywindow.local_utils.bzz.NetStateUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeInformationFragment extends MVPFragment<NetPresenter, NewsInfoModel> {


    private static final String TAG = "HomeInformationFragment";
    private NewsBean newsBean;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private int mPageType;
    private int mPageSize = 10;

    private String mNewsId;

    private String mChannelId;

    private String orderStatus;
    private NewsInfoAdapter mAdapter;
    private List<NewsBean.DataBean.PageDataBean> fruitList = new ArrayList<>();

    /**
     * The keys "tab", "channelId" and "page_type" must match the ones read in initView. A fragment
     * made without newInstance has no arguments and keeps a null channel id.
     */
    public static HomeInformationFragment newInstance(String tab, String tab_id, int type) {
        HomeInformationFragment fragment = new HomeInformationFragment();
        Bundle bundle = new Bundle();
        bundle.putString("tab", tab);
        bundle.putString("channelId", tab_id);//栏目编号
        bundle.putInt("page_type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Only logs the tab label when the page is shown; all loading is done in initView.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (orderStatus != null) {
                Log.e(orderStatus, "我不等于null");
            }
        }
    }

    @Override
    protected void initView() {
        if (getArguments() != null) {
            orderStatus = getArguments().getString("tab");
            mChannelId  = getArguments().getString("channelId");
            mPageType   = getArguments().getInt("page_type");

        }


        fruitList.clear();

        //布局类型为垂直线性布局
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        //没有网络的时候运行本地缓存数据
        if (!NetStateUtils.isNetworkConnected(getContext())){
            // For example, channel "5" reads the preference key "5info". The empty default means
            // nothing was cached, so the list has no adapter until a reply arrives.
            String json = SpUtil.getParam(mChannelId + "info", "").toString();
            if (!TextUtils.isEmpty(json)){
                Gson gson =new Gson();
                newsBean = gson.fromJson(json, NewsBean.class);
                //解析数据到适配器
                fruitList = newsBean.getData().getPageData();
                mAdapter = new NewsInfoAdapter(getActivity(), fruitList);
                recyclerView.setAdapter(mAdapter);
            }
        }
        // This runs whether or not the device is online, so an offline start still shows the cache
        // and also tries the request; the reply returns to onResponse with flag 21.
        mPresenter.getData(21, mChannelId, mPageSize);//栏目的News列表
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_information;
    }

    @Override
    protected NetPresenter initPresenter() {
        return new NetPresenter();
    }

    @Override
    protected NewsInfoModel initModel() {
        return new NewsInfoModel();
    }


    @Override
    public void onResponse(int flag, Object[] params) {
        if (flag == 21){
            // params[0] is expected to be a NewsBean; the cast throws on anything else.
            newsBean = (NewsBean) params[0];

            LogUtil.d(TAG, "onResponse code: " + newsBean.getRespCode() + " msg: " + newsBean.getRespMessage());

            // 200 is the only accepted code; any other code keeps the current adapter and shows
            // the server message instead.
            if ( newsBean.getRespCode() == 200) {
                Gson gson =new Gson();
                //缓存新闻列表
                SpUtil.setParam( (mChannelId + "info"), gson.toJson(newsBean));
                //解析数据到适配器
                fruitList = newsBean.getData().getPageData();
                mAdapter    = new NewsInfoAdapter(getActivity(), fruitList);

                recyclerView.setAdapter(mAdapter);

                // One Intent is shared by every click, and its "newsid" extra is overwritten on
                // each use.
                final Intent intent = new Intent(getContext(), NewsHome_DetailsActivty.class);

                if (mAdapter != null) {
                    mAdapter.setOnItemClickListener(new NewsInfoAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            // position indexes fruitList, which now holds the list given to this
                            // adapter. The activity starts once, with the item's news id and
                            // "moudle" set to 1.
                            mNewsId = fruitList.get(position).getNewsId();
                            intent.putExtra("newsid", mNewsId);
                            //News进入的
                            intent.putExtra("moudle", 1);
                            Log.d(TAG, "onItemClick: " + mNewsId);
                            startActivity(intent);
                        }
                    });
                }
            } else {
                showShortToast(newsBean.getRespMessage());

            }
        }
    }

    @Override
    public void onError(String msg) {
        LogUtil.d(TAG, "errorMsg: " + msg);
    }

}
