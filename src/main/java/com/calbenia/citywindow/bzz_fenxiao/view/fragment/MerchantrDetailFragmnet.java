/*
 * Shows one type of day-by-day invitation records for the signed-in user in a paged list.
 * selectPosition, taken from the arguments, sets the type sent with each query and is also passed
 * to the adapter. initData asks for page 1 of today's records, a sticky string event carrying
 * another date repeats that query, and onLoadMoreRequested asks for the next page. Each query uses
 * flag 83 with index 99 for a fresh first page or 101 for an appended page. onResponse clears or
 * appends mDataBeans to match and switches between the list and the empty view.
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
import com.calbenia.citywindow.R;
import com.calbenia.citywindow.base.MVPFragment;
import com.calbenia.citywindow.base.NetPresenter;
import com.calbenia.citywindow.bzz_fenxiao.adapter.UserDetailadapter;
import com.calbenia.citywindow.bzz_fenxiao.bean.DealMessageBodyBean;
import com.calbenia.citywindow.bzz_fenxiao.view.modle.FenXiaoModle;
import com.calbenia.citywindow.home.annual_card.bean.UserDayInviteBean;
import com.calbenia.citywindow.login.db.UserDBManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MerchantrDetailFragmnet extends MVPFragment<NetPresenter, FenXiaoModle> implements BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.rlv_usd)
    RecyclerView rlv_usd;
    @BindView(R.id.in_nodata)
    View in_nodata;
 /**
  * Last page number requested; it starts at 1 and each load-more call raises it.
  */
 private  int page=1;
    private static final String TAG = "MerchantrDetailFragmnet";
    private int selectPosition;
    /**
     * The same list instance is handed to UserDetailadapter, so it is changed in place and each
     * change is followed by notifyDataSetChanged.
     */
    private ArrayList<UserDayInviteBean.DataBean.RecordsBean> mDataBeans;
    private UserDetailadapter mUserDetailadapter;
    private UserDayInviteBean mDayInviteBean;
    private long mUserId;


    private int count;
    /**
     * Date of the records shown, either today as yyyy-MM-dd from initData or the string from the
     * last event; load-more pages reuse it.
     */
    private String mDatatime;


    /**
     * Fragments need a public no-argument constructor for the system to recreate them;
     * selectPosition then comes from the arguments in initView.
     */
    public MerchantrDetailFragmnet() {
    }

    /**
     * count is stored but not read anywhere in this class. selectPosition is also kept in the
     * arguments, so a fragment that the system recreates asks for the same type.
     */
    public MerchantrDetailFragmnet(int count, int selectPosition) {
        this.count = count;
        this.selectPosition = selectPosition;
        Bundle arguments = new Bundle();
        arguments.putInt("selectPosition", selectPosition);
        setArguments(arguments);
        Log.d(TAG, "MerchantrDetailFragmnet: " + selectPosition);

    }


    @Override
    protected NetPresenter initPresenter() {
        return new NetPresenter();
    }


    /**
     * Replaces the shown date with msg and reloads page 1 for that date, and a null message does
     * nothing. Being sticky, it still receives a date posted before registration, and MAIN mode
     * delivers it on the UI thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getMothData(String msg) {
        mDatatime = msg;

        if (mDatatime != null) {
            DealMessageBodyBean dealMessageBodyBean = new DealMessageBodyBean();
            dealMessageBodyBean.setPageNum(1);
            dealMessageBodyBean.setPageSize(10);
            DealMessageBodyBean.RecordsBean recordsBean = new DealMessageBodyBean.RecordsBean();


            if (msg != null) {
                recordsBean.setDateString(msg);

            }
            recordsBean.setUserId(mUserId + "");
            recordsBean.setType(selectPosition + "");
            dealMessageBodyBean.setRecords(recordsBean);
            Gson gson = new Gson();
            String s = gson.toJson(dealMessageBodyBean);
            Log.d(TAG, "getMothData: " + s);

            // Index 99 makes the response clear the rows of the previous date.
            mPresenter.getData(83, s, 99);

        }
    }

    @Override
    protected void initView() {
        // The arguments take precedence over the field set by the constructor, which matters after
        // recreation, when only the arguments survive.
        if (getArguments() != null) {
            selectPosition = getArguments().getInt("selectPosition");
        }
        mDataBeans = new ArrayList<>();
        rlv_usd.setLayoutManager(new LinearLayoutManager(getContext()));
        mUserDetailadapter = new UserDetailadapter(getContext(), mDataBeans, selectPosition);
        rlv_usd.setAdapter(mUserDetailadapter);
    }

    @Override
    protected void initData() {
        // mUserId is first set here, and every later query reads it.
        mUserId = UserDBManager.getInstance(getContext()).getUser().getUserId();
        DealMessageBodyBean dealMessageBodyBean = new DealMessageBodyBean();
        dealMessageBodyBean.setPageNum(1);
        dealMessageBodyBean.setPageSize(10);
        DealMessageBodyBean.RecordsBean recordsBean = new DealMessageBodyBean.RecordsBean();
        Date d = new Date();
        String format = d.toLocaleString();
        // Today's date in the device's default time zone, as yyyy-MM-dd, is the starting date.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        mDatatime = dateFormat.format(d);


        if (mDatatime != null) {
            recordsBean.setDateString(mDatatime);

        }
        recordsBean.setUserId(mUserId + "");
        recordsBean.setType(selectPosition + "");
        dealMessageBodyBean.setRecords(recordsBean);

        Gson gson = new Gson();
        String s = gson.toJson(dealMessageBodyBean);
        mPresenter.getData(83, s, 99);
    }

    @Override
    protected FenXiaoModle initModel() {

        return new FenXiaoModle();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragmnet_userdetail;
    }

    @Override
    public void onResponse(int flag, Object[] objects) {
        switch (flag) {
            case 83:
                mDayInviteBean = (UserDayInviteBean) objects[0];
                Log.d(TAG, "onLoadMoreRequested: "+mDatatime);
                // The index given with the request: 99 for page-one queries and 101 for load-more.
                int index = (int) objects[1];
                // Any failure swaps in the empty view, whichever page was asked for, and the
                // server message is shown only when a bean arrived.
                if (mDayInviteBean == null || mDayInviteBean.getCode() != 200
                        || mDayInviteBean.getData() == null) {
                    if (mUserDetailadapter != null) {
                        mUserDetailadapter.notifyDataSetChanged();
                    }
                    rlv_usd.setVisibility(View.GONE);
                    in_nodata.setVisibility(View.VISIBLE);
                    if (mDayInviteBean != null) {
                        showLongToast(mDayInviteBean.getMsg());
                    }

                } else {
                    // Index 99 is a first page and replaces the rows; 101 appends the next page.
                    if (index == 99) {
                        mDataBeans.clear();
                    }
                    mDataBeans.addAll(mDayInviteBean.getData().getRecords());
                    mUserDetailadapter.notifyDataSetChanged();
                    rlv_usd.setVisibility(View.VISIBLE);
                    in_nodata.setVisibility(View.GONE);
                }

                break;

        }
    }

    @Override
    public void onError(String error) {
        if (mUserDetailadapter != null) {
            mUserDetailadapter.notifyDataSetChanged();
        }
        // Only a failure while page is still 1 swaps in the empty view; after a load-more failure
        // the rows already shown stay visible.
        if (page==1){
            rlv_usd.setVisibility(View.GONE);
            in_nodata.setVisibility(View.VISIBLE);
        }
        showLongToast(error);
    }

    @Override
    public void onLoadMoreRequested() {
        // The page is raised before the request, so the first load-more asks for page 2.
        page++;
        DealMessageBodyBean dealMessageBodyBean = new DealMessageBodyBean();
        dealMessageBodyBean.setPageNum(page);
        dealMessageBodyBean.setPageSize(10);
        DealMessageBodyBean.RecordsBean recordsBean = new DealMessageBodyBean.RecordsBean();
        Log.d(TAG, "onLoadMoreRequested: "+mDatatime);
        if (mDatatime != null) {
            recordsBean.setDateString(mDatatime);


        }

        recordsBean.setUserId(mUserId + "");
        recordsBean.setType(selectPosition + "");
        dealMessageBodyBean.setRecords(recordsBean);
        Gson gson = new Gson();
        String s = gson.toJson(dealMessageBodyBean);
        // Index 101 makes onResponse append the rows instead of replacing them.
        mPresenter.getData(83, s, 101);
    }

    /**
     * The type is also written into the arguments, when they exist, so recreation keeps it;
     * queries sent after this call use the new value.
     */
    public void setPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        if (getArguments() != null) {
            getArguments().putInt("selectPosition", selectPosition);
        }


    }
}
