/*
 * Shows one of two user-record lists, chosen by the index argument. Index 6 loads a single request
 * of up to 999 rows under code 83 and rebuilds its list inside onResponse. Any other index pages
 * through code 85, ten rows at a time, using the quick adapter's load-more, and that list is set
 * up in initView. Every request is a Gson-serialized body carrying a date string, the stored user
 * id and type "3". The date starts as today and can be replaced by a sticky EventBus String, which
 * makes index 6 fetch again. onResponse and onError switch between the list and the no-data view.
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

public class AttacheDevelopFragment extends MVPFragment<NetPresenter, FenXiaoModle> implements BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.develop_recy)
    RecyclerView develop_attache_recy;
    @BindView(R.id.rlv_usd)
    RecyclerView rlv_usd;
    private int tab;

    @BindView(R.id.in_nodata)
    View develop_attache_nodata;
    @BindView(R.id.smart_dev)
    SmartRefreshLayout smart_dev;

    private String mDatatime;

    private static final String TAG = "AttacheDevelopFragment";

    private Develop_AttacheAdapter mDevelop_attacheAdapter;

    private InviteMonthBean mMInviteMonthBean;

    private UserDayInviteBean mDayInviteBean;
    private UserDetailadapter mUserDetailadapter;

    private int page = 1;

    private int mIndex;
    private int pagenum;
    private long mUserId;

    /**
     * The index goes into the arguments so it survives re-creation of the fragment; initView reads
     * it back.
     */
    public static AttacheDevelopFragment newInstance(int index) {
        Bundle bundle = new Bundle();
        AttacheDevelopFragment fragment = new AttacheDevelopFragment();
        bundle.putInt("index", index);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView() {
        // Without arguments, mIndex stays 0, which takes the paged-list branch.
        if (getArguments() != null) {
            mIndex = getArguments().getInt("index");
        }
        // SmartRefreshLayout's own refresh and load-more are turned off because paging runs
        // through the adapter's load-more listener instead.
        if (mIndex != 6) {
            smart_dev.setEnableLoadMore(false);
            smart_dev.setEnableRefresh(false);

            // mRecordsBeans receives every row added to the adapter, so a click position can be
            // mapped back to that row's user id.
            mRecordsBeans = new ArrayList<>();
            develop_attache_recy.setVisibility(View.VISIBLE);
            rlv_usd.setVisibility(View.GONE);

            develop_attache_recy.setLayoutManager(new LinearLayoutManager(getContext()));
            mDevelop_attacheAdapter = new Develop_AttacheAdapter(getContext(), mIndex);
            develop_attache_recy.setAdapter(mDevelop_attacheAdapter);

            // Load-more fires once the list is scrolled to within one item of its end.
            mDevelop_attacheAdapter.setPreLoadNumber(1);
            // 上拉刷新，加载更多
            mDevelop_attacheAdapter.setOnLoadMoreListener((BaseQuickAdapter.RequestLoadMoreListener) this, develop_attache_recy);

            // 给adapter设置item点击事件
            mDevelop_attacheAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    if (view.getId() == R.id.im_fenxiao_location) {
                        // The list is only indexed when it is non-empty; the position comes from
                        // the adapter, whose rows are also kept in mRecordsBeans.
                        if (mRecordsBeans != null && mRecordsBeans.size() > 0) {
                            long userId = mRecordsBeans.get(position).getUserId();
                            Bundle bundle = new Bundle();
                            Log.d(TAG, "onItemChildClick: " + mRecordsBeans.size());
                            bundle.putString("mapUserId", userId + "");
                            ActivityUtils.jumpToActivity(getContext(), MapActivity.class, bundle);
                        }
                    }
                }
            });
        }

    }

    @Override
    protected void initData() {
        Date date = new Date();
        Log.i("md", "时间time为： " + date.toLocaleString());
        // The current day is formatted as zero-padded year-month-day. This is the date sent until
        // a sticky String event replaces it.
        SimpleDateFormat sdr = new SimpleDateFormat("yyyy-MM-dd");
        mDatatime = sdr.format(date);

        //获取userid
        mUserId = UserDBManager.getInstance(getContext()).getUser().getUserId();

        // Index 6 asks for one page of up to 999 rows, so that list never pages. Tag 99 marks the
        // request as a fresh load.
        if (mIndex == 6) {
            pagenum = 1;
            DealMessageBodyBean bean = new DealMessageBodyBean();
            bean.setPageNum(pagenum);
            bean.setPageSize(999);
            DealMessageBodyBean.RecordsBean recordsBean = new DealMessageBodyBean.RecordsBean();
            if (mDatatime != null) {
                recordsBean.setDateString(mDatatime);
            }
            recordsBean.setUserId(mUserId + "");
            recordsBean.setType("3");
            bean.setRecords(recordsBean);
            Gson gson = new Gson();
            String s = gson.toJson(bean);
            Integer requestTag = 99;
            mPresenter.getData(83, s, requestTag);
        } else {
            // Paging restarts at page 1 with ten rows under code 85; later pages come from
            // onLoadMoreRequested.
            page = 1;
            DealMessageBodyBean bean = new DealMessageBodyBean();
            bean.setPageNum(page);
            bean.setPageSize(10);
            DealMessageBodyBean.RecordsBean recordsBean = new DealMessageBodyBean.RecordsBean();
            if (mDatatime != null) {
                recordsBean.setDateString(mDatatime);
            }
            recordsBean.setUserId(mUserId + "");
            recordsBean.setType("3");
            bean.setRecords(recordsBean);
            Gson gson = new Gson();
            String s = gson.toJson(bean);
            Integer requestTag = 99;
            mPresenter.getData(85, s, requestTag);
        }

    }

    /**
     * Being sticky, the latest posted String is delivered even if it was posted before this
     * subscriber registered, and whatever it holds becomes the date filter.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getMothData(String data) {
        mDatatime = data;
        // For any index other than 6 the new date is only stored. It applies to the next load-more
        // request, and the rows already shown stay as they are.
        if (data != null) {
            if (mIndex == 6) {
                pagenum = 1;
                DealMessageBodyBean bean = new DealMessageBodyBean();
                bean.setPageNum(pagenum);
                bean.setPageSize(999);
                DealMessageBodyBean.RecordsBean recordsBean = new DealMessageBodyBean.RecordsBean();
                if (mDatatime != null) {
                    recordsBean.setDateString(mDatatime);
                }
                recordsBean.setUserId(mUserId + "");
                recordsBean.setType("3");
                bean.setRecords(recordsBean);
                Gson gson = new Gson();
                String s = gson.toJson(bean);
                Log.d(TAG, "getMothData: " + s);
                mPresenter.getData(83, s, 99);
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
    public void onResponse(int requestCode, Object[] results) {
        switch (requestCode) {
            case 83:
                // results[0] carries the parsed body and results[1] echoes the tag given to
                // getData, which tells a fresh load (99) from an append.
                mDayInviteBean = (UserDayInviteBean) results[0];
                Integer requestTag = (Integer) results[1];
                // initadapter runs before any checks, so every code-83 reply starts from a new,
                // empty mDataBeans and adapter. An OK reply with zero records therefore leaves an
                // empty list visible with the no-data view hidden.
                initadapter();
                if (mDayInviteBean != null && mDayInviteBean.getCode() == 200 && mDayInviteBean.getData() != null) {

                    Log.d(TAG, "onResponse11: " + mDayInviteBean.getData().getTotal());
                    if (mDayInviteBean.getData().getRecords().size() > 0) {
                        Log.d(TAG, "onResponse22: " + pagenum);

                        // Tag 99 replaces the adapter's rows. Any other tag appends to mDataBeans,
                        // the list the adapter was built on, and then refreshes it.
                        if (requestTag == 99) {
                            mUserDetailadapter.setNewData(mDayInviteBean.getData().getRecords());
                        } else {
                            Log.d(TAG, "onResponse: " + "cdfsbrgfmnjhu,");
                            mDataBeans.addAll(mDayInviteBean.getData().getRecords());
                            mUserDetailadapter.notifyDataSetChanged();
                        }
                    }


                } else {
                    mUserDetailadapter.notifyDataSetChanged();
                    rlv_usd.setVisibility(View.GONE);
                    develop_attache_nodata.setVisibility(View.VISIBLE);
                }
                break;

            case 85:
                mMInviteMonthBean = (InviteMonthBean) results[0];
                // A null body gives code 0, which falls through to the failure branch.
                int code = mMInviteMonthBean != null ? mMInviteMonthBean.getCode() : 0;
                if (mMInviteMonthBean != null && mMInviteMonthBean.getData() != null && code == 200) {
                    if (mMInviteMonthBean.getData().getRecords().size() > 0) {
                        // Rows are added on every page, the first included, so indexes in
                        // mRecordsBeans stay in line with adapter positions for the location
                        // click.
                        mRecordsBeans.addAll(mMInviteMonthBean.getData().getRecords());
                        // page is still 1 for the first request because only onLoadMoreRequested
                        // raises it. For example, after two load-mores page is 3, so the rows are
                        // appended and the footer is reset for the next trigger.
                        if (page > 1) {
                            mDevelop_attacheAdapter.addData(mMInviteMonthBean.getData().getRecords());
                            mDevelop_attacheAdapter.loadMoreComplete();
                        } else {
                            mDevelop_attacheAdapter.replaceData(mMInviteMonthBean.getData().getRecords());
                            // Load-more is switched off when the first page does not fill the
                            // screen, so a short list does not request page 2 at once.
                            mDevelop_attacheAdapter.disableLoadMoreIfNotFullPage();
                        }
                    } else {
                        // An empty page ends paging; the footer shows no more data and stops
                        // firing.
                        mDevelop_attacheAdapter.loadMoreEnd();
                    }
                } else {
                    // On failure the list is hidden, the no-data view is shown, and the server
                    // message is toasted when a body exists.
                    develop_attache_recy.setVisibility(View.GONE);
                    develop_attache_nodata.setVisibility(View.VISIBLE);
                    if (mMInviteMonthBean != null) {
                        showLongToast(mMInviteMonthBean.getMsg());
                    }
                }
                break;
            default:
                break;

        }
    }

    /**
     * Backing list of the index-6 adapter; initadapter replaces it on every code-83 reply.
     */
    private ArrayList<UserDayInviteBean.DataBean.RecordsBean> mDataBeans;
    /**
     * Created only for indexes other than 6. It collects every paged row so a click position can
     * be resolved to a user id.
     */
    private ArrayList<InviteMonthBean.DataBean.RecordsBean> mRecordsBeans;

    /**
     * Acts only for index 6. It builds a new adapter over a new empty list in mode 3, and the
     * adapter's item callback opens MapActivity with the user id it reports.
     */
    private void initadapter() {
        if (mIndex == 6) {
            develop_attache_nodata.setVisibility(View.GONE);
            develop_attache_recy.setVisibility(View.GONE);
            rlv_usd.setVisibility(View.VISIBLE);

            mDataBeans = new ArrayList<>();

            rlv_usd.setLayoutManager(new LinearLayoutManager(getContext()));
            mUserDetailadapter = new UserDetailadapter(getContext(), mDataBeans, 3);
            rlv_usd.setAdapter(mUserDetailadapter);

            mUserDetailadapter.notifyDataSetChanged();

            mUserDetailadapter.setOnitemListener(new UserDetailadapter.OnitemListener() {
                @Override
                public void onitem(String userId) {
                    Bundle bundle = new Bundle();
                    Log.d(TAG, "onitem: " + userId);
                    bundle.putString("mapUserId", userId);
                    ActivityUtils.jumpToActivity(getContext(), MapActivity.class, bundle);
                }
            });
        }

    }

    /**
     * A failed load-more rolls page back and marks the footer as failed, so a retry asks for the
     * same page. For example, if page 2 fails, page returns to 1 and the next load-more sends
     * pageNum 2 again. The rows already shown stay, because the method returns before the no-data
     * view is shown.
     */
    @Override
    public void onError(String message) {
        if (mIndex == 6) {
            rlv_usd.setVisibility(View.GONE);
        } else if (page > 1) {
            page--;
            mDevelop_attacheAdapter.loadMoreFail();
            return;
        } else {
            develop_attache_recy.setVisibility(View.GONE);
        }
        develop_attache_nodata.setVisibility(View.VISIBLE);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragmnet_develop;
    }

    //触发上拉加载事件
    @Override
    public void onLoadMoreRequested() {
        // page is raised before the request, so the pageNum sent is the next page; onError undoes
        // this on failure.
        page++;
        DealMessageBodyBean bean = new DealMessageBodyBean();
        bean.setPageNum(page);
        bean.setPageSize(10);

        DealMessageBodyBean.RecordsBean recordsBean = new DealMessageBodyBean.RecordsBean();
        if (mDatatime != null) {
            recordsBean.setDateString(mDatatime);
        }
        recordsBean.setUserId(mUserId + "");
        recordsBean.setType("3");
        bean.setRecords(recordsBean);
        Gson gson = new Gson();
        String s = gson.toJson(bean);
        // Tag 101 marks an append, but the code-85 handler chooses between append and replace from
        // page, not from this tag.
        Integer requestTag = 101;
        mPresenter.getData(85, s, requestTag);
    }
}
