/*
 * Lists one shop's sales records, for today when pageType is 0 and for the current month
 * otherwise, with the date or month range, sale amount and total above the list. initData reads
 * the shop id and pageType, writes the date header and requests page 1 as request 519. The
 * adapter's load-more callback increments pageNum and requests the next page. onResponse replaces
 * the list for page 1 and appends later pages, while onError steps pageNum back so a failed page
 * is asked for again.
 */
package com.calbenia.citywindow.bzz_fenxiao.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calbenia.citywindow.R;
import com.calbenia.citywindow.base.MVPFragment;
import com.calbenia.citywindow.base.NetPresenter;
import com.calbenia.citywindow.bzz_fenxiao.adapter.SalesAdapter;
import com.calbenia.citywindow.bzz_fenxiao.bean.SalesAllBean;
import com.calbenia.citywindow.bzz_fenxiao.view.activity.SalesDetailsActivity;
import com.calbenia.citywindow.bzz_fenxiao.view.modle.FenXiaoModle;
import com.calbenia.citywindow.local_utils.bzz.DateTimeUtil;
import com.calbenia.citywindow.local_utils.bzz.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 店铺销售记录列表（pageType 0：当天，其他：当月）
 */
public class SalesFragment extends MVPFragment<NetPresenter, FenXiaoModle> implements BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.salse_amount_tv)
    TextView salseAmountTv;
    @BindView(R.id.sales_total_tv)
    TextView salesTotalTv;

    @BindView(R.id.sales_rv)
    RecyclerView salesRv;
    @BindView(R.id.data_tv)
    TextView dataTv;
    private SalesAdapter salesAdapter;
    /**
     * 1-based page number, shared by the load-more request, onResponse and the rollback in
     * onError.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Holds only the records of the last page received; the adapter keeps the accumulated rows.
     */
    private List<SalesAllBean.DataBean.RecordsBean> list = new ArrayList<>();
    private SalesAllBean salesAllBean;
    private String shopId;
    private int pageType;

    public static SalesFragment newInstance(String storeId, int pageType) {
        SalesFragment salesFragment = new SalesFragment();
        Bundle bundle = new Bundle();
        bundle.putString("shopId", storeId);
        bundle.putInt("pageType", pageType);
        salesFragment.setArguments(bundle);
        return salesFragment;
    }

    @Override
    protected void initData() {
        if (getArguments() != null) {
            shopId = getArguments().getString("shopId");
            pageType = getArguments().getInt("pageType");
        }
        // pageType 0 shows only today's date; any other value shows the first and last day of the
        // current month.
        if (pageType == 0) {
            dataTv.setText(DateTimeUtil.getCurrentTime());
        } else {
            String firstDay = DateTimeUtil.getCurrentMonthFirstDay();
            String lastDay = DateTimeUtil.getCurrentMonthLastDay();
            dataTv.setText(firstDay + " ~ " + lastDay);
        }
        // pageType is sent with the request, so the same code serves both the day and the month
        // view.
        mPresenter.getData(519, pageNum, pageSize, "", shopId, "", pageType);
        salesRv.setLayoutManager(new LinearLayoutManager(getContext()));
        salesAdapter = new SalesAdapter(getContext());
        salesRv.setAdapter(salesAdapter);
        salesAdapter.setOnItemClickListener(this);
        //预加载条数
        salesAdapter.setPreLoadNumber(10);
        //上拉加载
        salesAdapter.setOnLoadMoreListener(this, salesRv);
        // Turns load-more off while the first page does not fill the screen; onResponse calls it
        // again once page 1 arrives.
        salesAdapter.disableLoadMoreIfNotFullPage();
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
    public void onResponse(int requestCode, Object[] result) {
        if (requestCode == 519) {
            salesAllBean = (SalesAllBean) result[0];
            // Header totals update only when the page has records; an empty page leaves them as
            // they were and ends load-more.
            if (salesAllBean.getCode() == 200) {
                if (salesAllBean.getData().getRecords().size() > 0) {
                    initResultView(salesAllBean);
                    // Example: pageNum 3 with 10 records appends them after the rows of pages 1
                    // and 2, while pageNum 1 replaces everything.
                    if (pageNum > 1) {
                        list = salesAllBean.getData().getRecords();
                        salesAdapter.addData(list);
                        salesAdapter.notifyDataSetChanged();
                        salesAdapter.loadMoreComplete();
                    } else {
                        list = salesAllBean.getData().getRecords();
                        salesAdapter.setNewData(list);
                        salesAdapter.disableLoadMoreIfNotFullPage();
                        salesAdapter.notifyDataSetChanged();
                    }
                } else {
                    salesAdapter.loadMoreEnd();
                }
            } else {
                // A non-200 code also ends load-more, so no further pages are requested, and the
                // server message is shown.
                salesAdapter.loadMoreEnd();
                showShortToast(salesAllBean.getMsg());
            }
        }
    }

    private void initResultView(SalesAllBean salesAllBean) {
        // A null sale amount is shown as empty text; the total is turned into a string by
        // concatenation.
        salseAmountTv.setText(salesAllBean.getData().getSaleAmount() == null ? "" : salesAllBean.getData().getSaleAmount());
        salesTotalTv.setText(salesAllBean.getData().getTotal() + "");
    }

    @Override
    public void onError(String msg) {
        showShortToast(msg);
        // Rolling pageNum back keeps the next load-more on the failed page: a failure at page 3
        // resets it to 2, so the retry asks for 3 again. A page-1 failure only shows the toast.
        if (pageNum > 1) {
            pageNum--;
            salesAdapter.loadMoreFail();
        }
    }

    @Override
    public void onLoadMoreRequested() {
        LogUtils.getInstance().d("onLoadMoreRequested");
        pageNum++;
        mPresenter.getData(519, pageNum, pageSize, "", shopId, "", pageType);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sales;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        List<SalesAllBean.DataBean.RecordsBean> data = adapter.getData();
        // The size check guards the lookup; the record id is passed on as text.
        if (data.size() > 0) {
            SalesDetailsActivity.actionStart(getActivity(), "" + data.get(position).getId());
        }
    }
}
