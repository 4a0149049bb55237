/*
 * Shows one tab of a distribution screen as one of two lists, chosen by the "index" argument.
 * Index 5 shows a per-day user list loaded with request code 83. Any other index shows a paged
 * month list loaded with request code 85, with load-more. Each request body is a
 * DealMessageBodyBean serialized with Gson, carrying a yyyy-MM-dd date, the stored user id and
 * type "2". onResponse sends each result to the matching adapter by request code. A sticky String
 * event replaces the date. The page field tracks the month list's last requested page, so
 * responses either append or replace, and failures roll the page back.
 */
package com.calbenia.citywindow.bzz_fenxiao.view.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.calbenia.citywindow.R;
import com.calbenia.citywindow.base.MVPFragment;
import com.calbenia.citywindow.base.NetPresenter;
import com.calbenia.citywindow.bzz_fenxiao.adapter.UserDetailadapter;
import com.calbenia.citywindow.bzz_fenxiao.bean.DealMessageBodyBean;
import com.calbenia.citywindow.bzz_fenxiao.bean.InviteMonthBean;
import com.calbenia.citywindow.bzz_fenxiao.view.activity.MapActivity;
import com.calbenia.citywindow.bzz_fenxiao.view.modle.FenXiaoModle;
import com.calbenia.citywindow.home.annual_card.bean.UserDayInviteBean;
import com.calbenia.citywindow.local_utils.ActivityUtils;
import com.calbenia.citywindow.login.db.UserDBManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 拓展节点Fragment
 */

public class DevelopFragmnet extends MVPFragment<NetPresenter, FenXiaoModle> implements BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Month list, used whenever the index is not 5.
     */
    @BindView(R.id.develop_recy)
    RecyclerView develop_recy;
    /**
     * Day list for index 5; iniadapter gives it a new adapter on every code-83 response.
     */
    @BindView(R.id.rlv_usd)
    RecyclerView develop_usd;
    /**
     * Empty-state view, shown when a request fails or returns no usable data.
     */
    @BindView(R.id.in_nodata)
    View in_nodata;
    /**
     * For the month list, initView turns off this layout's refresh and load-more, because the
     * adapter's own load-more does the paging.
     */
    @BindView(R.id.smart_dev)
    SmartRefreshLayout smart_devs;

    /**
     * Page of the month list (code 85). It starts at 1, onLoadMoreRequested increments it, and
     * onError decrements it again while it is above 1.
     */
    private int page = 1;
    /**
     * Page of the day list; stays 1 because that request asks for up to 999 rows at once.
     */
    private int pagenum = 1;

    private static final String TAG = "DevelopFragmnet";

    /**
     * Copied from the "index" argument: 5 selects the day list, and any other value selects the
     * month list.
     */
    private int mIndex;
    private Develop_AttacheAdapter mDevelop_attacheAdapter;
    private int tab;
    private long mUserId;
    /**
     * Date filter sent with each request, as a four-digit year, month and day. initData sets it to
     * today, and the sticky event replaces it.
     */
    private String mDatatime;
    private UserDayInviteBean mDayInviteBean;
    private UserDetailadapter mUserDetailadapter;
    /**
     * Backing list of mUserDetailadapter; non-99 code-83 responses append to it.
     */
    private ArrayList<UserDayInviteBean.DataBean.RecordsBean> mDataBeans;
    /**
     * Latest code-85 response; the location click checks it before opening the map.
     */
    private InviteMonthBean mInviteMonthBean;

    /**
     * Stores i under "index"; initView reads it back.
     */
    public static DevelopFragmnet newInstance(int i) {
        Bundle bundle = new Bundle();
        DevelopFragmnet developFragmnet = new DevelopFragmnet();
        bundle.putInt("index", i);
        developFragmnet.setArguments(bundle);

        return developFragmnet;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragmnet_develop;
    }

    @Override
    protected void initView() {
        // Without arguments, mIndex stays 0, which selects the month list.
        if (getArguments() != null) {
            mIndex = getArguments().getInt("index");
        }

        if (mIndex != 5) {
            smart_devs.setEnableLoadMore(false);
            smart_devs.setEnableRefresh(false);
            develop_recy.setVisibility(View.VISIBLE);
            develop_usd.setVisibility(View.GONE);

            develop_recy.setLayoutManager(new LinearLayoutManager(getContext()));
            mDevelop_attacheAdapter = new Develop_AttacheAdapter(getContext(), 2);
            develop_recy.setAdapter(mDevelop_attacheAdapter);
            // Asks for the next page when scrolling comes within one item of the list's end.
            mDevelop_attacheAdapter.setPreLoadNumber(1);
            mDevelop_attacheAdapter.setOnLoadMoreListener(this, develop_recy);
            // If the first page does not fill the screen, load-more is turned off, so a short list
            // never calls onLoadMoreRequested.
            mDevelop_attacheAdapter.disableLoadMoreIfNotFullPage();

            mDevelop_attacheAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                    switch (view.getId()) {
                        case R.id.im_fenxiao_location:
                            // Opens the map for the tapped row's user, passing the id as a string
                            // under "mapUserId".
                            if (mInviteMonthBean.getData() != null) {
                                long userId = mDevelop_attacheAdapter.getData().get(position).getUserId();
                                /**
                                 * 个人地图
                                 */
                                Bundle bundle = new Bundle();
                                Log.d(TAG, "onItemChildClick: " + userId);
                                bundle.putString("mapUserId", userId + "");
                                ActivityUtils.jumpToActivity(getContext(), MapActivity.class, bundle);
                            }
                            break;
                    }
                }
            });
        }
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

        // 获得当前日期
        Date date = new Date();
        Log.i("md", "时间time为： " + date.toLocaleString());
        // Formats today in the device's default locale; the same date goes into every request
        // until the event replaces it.
        mDatatime = new SimpleDateFormat("yyyy-MM-dd").format(date);

        mUserId = UserDBManager.getInstance(getContext()).getUser().getUserId();

        // Day list: one request for up to 999 rows with status 99, which onResponse treats as a
        // fresh load that replaces the data.
        if (mIndex == 5) {
            pagenum = 1;
            DealMessageBodyBean bodyBean = new DealMessageBodyBean();
            bodyBean.setPageNum(pagenum);
            bodyBean.setPageSize(999);

            DealMessageBodyBean.RecordsBean recordsBean = new DealMessageBodyBean.RecordsBean();
            if (mDatatime != null) {
                recordsBean.setDateString(mDatatime);
            }
            recordsBean.setUserId(mUserId + "");
            recordsBean.setType("2");
            bodyBean.setRecords(recordsBean);
            String jsonBody = new Gson().toJson(bodyBean);
            mPresenter.getData(83, jsonBody, 99);
        } else { //直接访问接口返回数据

            // Resetting page to 1 makes the code-85 response replace the adapter data instead of
            // appending to it.
            page = 1;
            DealMessageBodyBean bodyBean = new DealMessageBodyBean();
            bodyBean.setPageNum(page);
            bodyBean.setPageSize(10);

            DealMessageBodyBean.RecordsBean recordsBean = new DealMessageBodyBean.RecordsBean();
            if (mDatatime != null) {
                recordsBean.setDateString(mDatatime);
            }
            recordsBean.setUserId(mUserId + "");
            recordsBean.setType("2");
            bodyBean.setRecords(recordsBean);
            String jsonBody = new Gson().toJson(bodyBean);
            mPresenter.getData(85, jsonBody, 99);
        }
    }

    /**
     * Being sticky, the last posted String reaches this subscriber as soon as it registers. Only
     * the day list re-requests here. The month list keeps the new date and uses it for its next
     * load-more page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void getMothData(String mothData) {
        this.mDatatime = mothData;
        if (mDatatime != null) {
            if (mIndex == 5) {
                DealMessageBodyBean bodyBean = new DealMessageBodyBean();
                bodyBean.setPageNum(1);
                bodyBean.setPageSize(999);

                DealMessageBodyBean.RecordsBean recordsBean = new DealMessageBodyBean.RecordsBean();
                if (mDatatime != null) {
                    recordsBean.setDateString(mDatatime);
                }
                recordsBean.setUserId(mUserId + "");
                recordsBean.setType("2");
                bodyBean.setRecords(recordsBean);
                String jsonBody = new Gson().toJson(bodyBean);
                mPresenter.getData(83, jsonBody, 99);
            }

        }
    }


    @Override
    protected NetPresenter initPresenter() {
        return new NetPresenter();
    }

    @Override
    protected FenXiaoModle initModel() {
        return new FenXiaoModle();
    }

    @Override
    public void onResponse(int reqCode, Object[] res) {

        // iniadapter runs before anything is checked, so each code-83 response starts from a new,
        // empty adapter. If records is empty, the empty list stays visible without the no-data
        // view.
        if (reqCode == 83) {
            mDayInviteBean = (UserDayInviteBean) res[0];
            int resultStatus = (int) res[1];
            iniadapter();
            if (mDayInviteBean != null && mDayInviteBean.getCode() == 200 && mDayInviteBean.getData() != null) {
                if (mDayInviteBean.getData().getRecords().size() > 0) {
                    //当传来的值为下拉刷新时，直接传递数据
                    if (resultStatus == 99) {
                        mUserDetailadapter.setNewData(mDayInviteBean.getData().getRecords());
                    } else { //上拉加载需要将数据全部获取到
                        Log.d(TAG, "onResponse: cdfsbrgfmnjhu,");
                        mDataBeans.addAll(mDayInviteBean.getData().getRecords());
                        mUserDetailadapter.notifyDataSetChanged();
                    }
                }
            } else {
                mUserDetailadapter.notifyDataSetChanged();
                develop_usd.setVisibility(View.GONE);
                in_nodata.setVisibility(View.VISIBLE);
            }
        } else if (reqCode == 85) {

            // Success with records: if page > 1, the records are appended and load-more completes;
            // if page is 1, they replace the data. An empty record list ends load-more.
            mInviteMonthBean = (InviteMonthBean) res[0];
            int code = mInviteMonthBean != null ? mInviteMonthBean.getCode() : 0;
            if (mInviteMonthBean != null && mInviteMonthBean.getData() != null && code == 200) {

                if (mInviteMonthBean.getData().getRecords().size() > 0) {
                    if (page > 1) {
                        mDevelop_attacheAdapter.addData(mInviteMonthBean.getData().getRecords());
                        mDevelop_attacheAdapter.loadMoreComplete();
                    } else {
                        mDevelop_attacheAdapter.setNewData(mInviteMonthBean.getData().getRecords());
                    }

                } else {
                    mDevelop_attacheAdapter.loadMoreEnd();
                }
            } else {
                // On failure or a non-200 code, the list is hidden, the no-data view is shown, and
                // the server's message is toasted when a response exists.
                mDevelop_attacheAdapter.loadMoreEnd();
                mDevelop_attacheAdapter.notifyDataSetChanged();
                develop_recy.setVisibility(View.GONE);
                in_nodata.setVisibility(View.VISIBLE);
                if (mInviteMonthBean != null) {
                    showLongToast(mInviteMonthBean.getMsg());
                }
            }

        }

    }

    /**
     * Builds a new day-list adapter over a new empty mDataBeans, shows the day list and hides the
     * month list and the no-data view.
     */
    private void iniadapter() {
        in_nodata.setVisibility(View.GONE);
        develop_recy.setVisibility(View.GONE);
        develop_usd.setVisibility(View.VISIBLE);
        mDataBeans = new ArrayList<>();
        develop_usd.setLayoutManager(new LinearLayoutManager(getContext()));
        mUserDetailadapter = new UserDetailadapter(getContext(), mDataBeans, 2);
        develop_usd.setAdapter(mUserDetailadapter);

    }

    /**
     * A failed first page shows the empty state. A failed later page steps page back by one, so
     * the next scroll requests the same page again. For example, if page 3 fails, page becomes 2,
     * and the next load-more increments it back to 3.
     */
    @Override
    public void onError(String errMsg) {
        // the list adapter only exists when mIndex != 5
        if (mDevelop_attacheAdapter != null) {
            mDevelop_attacheAdapter.loadMoreFail();
            mDevelop_attacheAdapter.notifyDataSetChanged();
        }
        if (page == 1) {
            develop_recy.setVisibility(View.GONE);
            in_nodata.setVisibility(View.VISIBLE);

        }
        if (page > 1) {
            page--;
        }
        showLongToast(errMsg);
    }

    @Override
    public void onLoadMoreRequested() {

        // Same body as initData's month request but for the new page, with status 101. onResponse
        // uses page, not this status, to choose between append and replace.
        page++;
        DealMessageBodyBean bodyBean = new DealMessageBodyBean();
        bodyBean.setPageNum(page);
        bodyBean.setPageSize(10);

        DealMessageBodyBean.RecordsBean recordsBean = new DealMessageBodyBean.RecordsBean();
        if (mDatatime != null) {
            recordsBean.setDateString(mDatatime);
        }
        recordsBean.setUserId(mUserId + "");
        recordsBean.setType("2");
        bodyBean.setRecords(recordsBean);
        String jsonBody = new Gson().toJson(bodyBean);
        mPresenter.getData(85, jsonBody, 101);
    }
}
