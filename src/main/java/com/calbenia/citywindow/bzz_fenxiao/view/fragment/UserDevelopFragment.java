/*
 * Shows users developed for the logged-in user (detail records of type "1") in one of two modes
 * picked by the "index" argument. Index 4 fetches up to 999 detail records in one request (what
 * 83) into rlv_dusd. Any other index fetches summary rows ten at a time (what 85) into
 * develop_user_recy, with adapter load-more paging. Both requests carry a JSON body with the user
 * id, type "1" and the date in mDatatime. Replies come back through onResponse, keyed by that what
 * value. A sticky String event can replace the date and reload the index-4 list.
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
import com.calbenia.citywindow.bzz_fenxiao.view.modle.FenXiaoModle;
import com.calbenia.citywindow.home.annual_card.bean.UserDayInviteBean;
import com.calbenia.citywindow.login.db.UserDBManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * function：  月累计发展的用户
 */
public class UserDevelopFragment   extends MVPFragment<NetPresenter, FenXiaoModle>
implements BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Detail adapter; onResponse replaces it through initadapter on every what-83 reply.
     */
    private UserDetailadapter mUserDetailadapter;//每一天详细用户
    /**
     * Summary adapter; created only in initView when mIndex is not 4, so it stays null in index-4
     * mode.
     */
    private Develop_AttacheAdapter mDevelop_attacheAdapter;// 每一天的简略数据


    /**
     * Selects the mode; 4 means detail list, any other value means paged summary list.
     */
    private int mIndex;
    /**
     * Date sent as dateString; starts as today in yyyy-MM-dd and is replaced by the date string in
     * getMothData.
     */
    private String mDatatime;
    /**
     * Current summary page; 1 means replace the rows, above 1 means append.
     */
    private int page=1;
    /**
     * Page number for the detail request; it is only ever set to 1.
     */
    private  int  pagenum=1;
    private long mUserId;
    private  UserDayInviteBean  mDayInviteBean;
    @BindView(R.id.rlv_usd)
    RecyclerView rlv_dusd;
    @BindView(R.id.develop_recy)
    RecyclerView develop_user_recy;


    @BindView(R.id.in_nodata)
    View develop_nodata;
    @BindView(R.id.smart_dev)
    SmartRefreshLayout smart_dev;


    private  int tab;
    private String TAG;
    private ArrayList<UserDayInviteBean.DataBean.RecordsBean> mDataBeans;

    /**
     * Stores index in the arguments Bundle so initView can read it back as mIndex.
     */
    public  static UserDevelopFragment newInstance(int index){
        Bundle bundle = new Bundle();
        UserDevelopFragment developFragment = new UserDevelopFragment();
        bundle.putInt("index", index);
        developFragment.setArguments(bundle);

        return developFragment;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragmnet_develop;

    }

    @Override
    protected void initView() {
        if (getArguments() != null) {
            mIndex = getArguments().getInt("index");
        }
        // Summary-mode setup only; SmartRefreshLayout refresh and load-more are switched off so
        // paging runs only through the adapter's own load-more.
        if (mIndex!=4) {
            smart_dev.setEnableLoadMore(false);
            smart_dev.setEnableRefresh(false);
            rlv_dusd.setVisibility(View.GONE);
            develop_user_recy.setLayoutManager(new LinearLayoutManager(getContext()));
            mDevelop_attacheAdapter = new Develop_AttacheAdapter(getContext(), 1);
            develop_user_recy.setAdapter(mDevelop_attacheAdapter);
            // Fires load-more once the last item comes within one row of the screen.
            mDevelop_attacheAdapter.setPreLoadNumber(1);

            mDevelop_attacheAdapter.setOnLoadMoreListener(this,develop_user_recy);
            // If the first page does not fill the screen, load-more is turned off, so a short
            // first page never asks for page 2.
            mDevelop_attacheAdapter.disableLoadMoreIfNotFullPage();
        }
    }


    @Override
    protected void initData() {
        Date date=new Date();
        Log.i("md","时间time为： "+ date.toLocaleString());
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        // For example a device date of 5 March gives "YYYY-03-05" with the four-digit year in
        // front.
        mDatatime = dateFormat.format(date);

        // Must be read before either request is built, because the JSON carries mUserId as a
        // string.
        mUserId = UserDBManager.getInstance(getContext()).getUser().getUserId();

        if (mIndex==4) {//每一天累计用户

            // One page of 999 records is the whole detail list; this mode has no load-more.
            pagenum=1;
            DealMessageBodyBean messageBodyBean = new DealMessageBodyBean();
            messageBodyBean.setPageNum(pagenum);
            messageBodyBean.setPageSize(999);
            DealMessageBodyBean.RecordsBean recordsBean = new DealMessageBodyBean.RecordsBean();
            if (mDatatime!=null) {
                recordsBean.setDateString(mDatatime);
            }
            recordsBean.setUserId(mUserId+"");
            recordsBean.setType("1");
            messageBodyBean.setRecords(recordsBean);
            String json = new Gson().toJson(messageBodyBean);
            // The third argument 99 comes back as object[1] and marks a first load.
            mPresenter.getData(83, json,99);
        }else {
            // Resets paging so the reply replaces rows rather than appending them.
            page=1;

            DealMessageBodyBean messageBodyBean = new DealMessageBodyBean();
            messageBodyBean.setPageNum(page);
            messageBodyBean.setPageSize(10);
            DealMessageBodyBean.RecordsBean recordsBean = new DealMessageBodyBean.RecordsBean();
            if (mDatatime!=null) {
                recordsBean.setDateString(mDatatime);
            }
            recordsBean.setUserId(mUserId+"");
            recordsBean.setType("1");
            messageBodyBean.setRecords(recordsBean);
            String json = new Gson().toJson(messageBodyBean);
            mPresenter.getData(85, json,99);


        }
    }

    //获取换月份返回的日期
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void getMothData(String datastr) {
        // The date is kept in both modes, but only index-4 mode reloads here; summary mode uses it
        // on its next load-more request.
        mDatatime=datastr;
        if (mDatatime!=null&&mIndex==4) {
            DealMessageBodyBean messageBodyBean = new DealMessageBodyBean();
            messageBodyBean.setPageNum(1);
            messageBodyBean.setPageSize(999);
            DealMessageBodyBean.RecordsBean recordsBean = new DealMessageBodyBean.RecordsBean();

            if (datastr!=null) {
                recordsBean.setDateString(datastr);
            }
            recordsBean.setUserId(mUserId+"");
            recordsBean.setType("1");
            messageBodyBean.setRecords(recordsBean);
            String json = new Gson().toJson(messageBodyBean);
            mPresenter.getData(83, json,99);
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
    public void onResponse(int what, Object[] object) {
        switch (what) {
            case 83://每一天的详情

                // object[0] holds the parsed reply and object[1] holds the tag passed to getData.
                mDayInviteBean = (UserDayInviteBean) object[0];
                int  type= (int) object[1];
                // Runs before the code check, so each reply shows rlv_dusd with a new adapter
                // bound to a new empty mDataBeans and hides the summary list.
                initadapter();
                if (mDayInviteBean != null && mDayInviteBean.getCode() == 200 && mDayInviteBean.getData() != null) {
                    if (mDayInviteBean.getData().getRecords().size() > 0){
                        // Tag 99 replaces the adapter data; any other tag appends to mDataBeans,
                        // which initadapter has just emptied.
                        if (type==99) {
                            mUserDetailadapter.setNewData(mDayInviteBean.getData().getRecords());
                        }else {
                            Log.d(TAG, "onResponse: cdfsbrgfmnjhu,");
                            mDataBeans.addAll(mDayInviteBean.getData().getRecords());
                            mUserDetailadapter.notifyDataSetChanged();
                        }

                    }

                } else {
                    mUserDetailadapter.notifyDataSetChanged();
                    rlv_dusd.setVisibility(View.GONE);
                    develop_nodata.setVisibility(View.VISIBLE);
                }
                break;
            case 85://每一天的简略数据
                InviteMonthBean inviteMonthBean = (InviteMonthBean) object[0];
                // A null bean reads as code 0, so the check below treats it as a failure.
                int code = inviteMonthBean != null ? inviteMonthBean.getCode() : 0;

                // Success needs a non-null bean, non-null data and code 200; anything else falls
                // to the no-data branch below.
                if (inviteMonthBean != null&&inviteMonthBean.getData()!=null && code == 200) {

                    if (inviteMonthBean.getData().getRecords().size()>0) {
                        // Decides append or replace by page, not by the tag, so the 101 from
                        // onLoadMoreRequested is not read here.
                        if (page>1) {
                            mDevelop_attacheAdapter.addData(inviteMonthBean.getData().getRecords());
                            mDevelop_attacheAdapter.loadMoreComplete();
                        } else {
                            mDevelop_attacheAdapter.setNewData(inviteMonthBean.getData().getRecords());

                        }
                    }else {
                        if (page==1) {
                            develop_user_recy.setVisibility(View.GONE);
                            develop_nodata.setVisibility(View.VISIBLE);
                        }

                        // An empty first page shows no-data; an empty later page only ends
                        // load-more and keeps the rows already shown.
                        mDevelop_attacheAdapter.loadMoreEnd();
                    }
                } else {


                    // This branch hides the list and shows no-data on any page, so a failed page 3
                    // also clears the view of pages 1 and 2.
                    mDevelop_attacheAdapter.loadMoreEnd();//没有数据的时候调用

                    mDevelop_attacheAdapter.notifyDataSetChanged();
                    develop_user_recy.setVisibility(View.GONE);
                    develop_nodata.setVisibility(View.VISIBLE);
                }

                break;

        }


    }

    /**
     * Shows the detail list and hides the summary list and no-data view before the reply is bound.
     */
    private void initadapter() {
        rlv_dusd.setVisibility(View.VISIBLE);
        develop_user_recy.setVisibility(View.GONE);
        develop_nodata.setVisibility(View.GONE);
        mDataBeans=new ArrayList<>();
        rlv_dusd.setLayoutManager(new LinearLayoutManager(getContext()));
        mUserDetailadapter = new UserDetailadapter(getContext(),mDataBeans,1);
        rlv_dusd.setAdapter(mUserDetailadapter);
        mUserDetailadapter.notifyDataSetChanged();
    }



    @Override
    public void onError(String msg) {
        // Only a failed load-more is rolled back: page 3 failing sets page back to 2, and
        // loadMoreFail lets the user retry page 3.
        if (mDevelop_attacheAdapter != null && page > 1) {
            page--;
            mDevelop_attacheAdapter.loadMoreFail();
        }
    }


    @Override
    public void onLoadMoreRequested() {
        // The page is raised before the request and is lowered again in onError if the request fails.
        page++;
        DealMessageBodyBean messageBodyBean = new DealMessageBodyBean();
        // With page just raised, the first load-more sends pageNum 2 and pageSize 10.
        messageBodyBean.setPageNum(page);
        messageBodyBean.setPageSize(10);
        DealMessageBodyBean.RecordsBean recordsBean = new DealMessageBodyBean.RecordsBean();
        if (mDatatime!=null) {
            recordsBean.setDateString(mDatatime);
        }
        recordsBean.setUserId(mUserId+"");
        recordsBean.setType("1");
        messageBodyBean.setRecords(recordsBean);
        String json = new Gson().toJson(messageBodyBean);
        // Tag 101 marks a load-more request, unlike the 99 sent by initData.
        mPresenter.getData(85, json,101);
    }




}
