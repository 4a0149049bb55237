/*
 * Shows a paged list of income and expense or withdrawal records, chosen by the "type" extra, in a
 * RecyclerView with load-more. initView builds a JSON query for page 1 with 10 records dated today
 * and sends it as request 82 with marker 99; each load-more raises page and resends with marker
 * 101. onResponse uses the marker either to give the adapter a new list or to append to
 * mDataBeans, and both paths run the records through getListData. Its strings list persists across
 * pages, so a date shown on an earlier page is blanked on later ones too.
 */
package com.calbenia.citywindow.bzz_fenxiao.view.activity;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.calbenia.citywindow.R;
import com.calbenia.citywindow.base.MVPActivity;
import com.calbenia.citywindow.base.NetPresenter;
import com.calbenia.citywindow.bzz_fenxiao.adapter.InComeAdapter;
import com.calbenia.citywindow.bzz_fenxiao.bean.DealMessageBodyBean;
import com.calbenia.citywindow.bzz_fenxiao.view.modle.FenXiaoModle;
import com.calbenia.citywindow.home.annual_card.bean.MothExpendBean;
import com.calbenia.citywindow.login.db.UserDBManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public  class Income_expensesActivity extends MVPActivity<NetPresenter, FenXiaoModle> {

    private static final String TAG = "Income_expensesActivity";
    @BindView(R.id.rlv_income)
    RecyclerView mRlvIncome;
    private InComeAdapter mInComeAdapter;
    /**
     * Last requested page, starting at 1 and raised before each load-more request is sent.
     */
    private int page = 1;
    private long mUserId;
    private List<MothExpendBean.DataBean.PageInfoBean.RecordsBean> mRecords;
    private MothExpendBean.DataBean mData;
    private MothExpendBean.DataBean.PageInfoBean mPageInfo;
    private ArrayList<MothExpendBean.DataBean.PageInfoBean.RecordsBean> mDataBeans;
    @BindView(R.id.imcome_smart)
    SmartRefreshLayout imcome_smart;
    @BindView(R.id.nodata)
    View nodata;
    /**
     * Dates already shown, shared by every page; getListData reads and extends it.
     */
    private ArrayList<String> strings=new ArrayList<>();

    @Override
    protected NetPresenter initPresenter() {
        return new NetPresenter();
    }

    @Override
    protected FenXiaoModle initModel() {
        return new FenXiaoModle();
    }


    @Override
    public void onResponse(int requestCode, Object[] objects) {


        // objects[1] carries back the marker passed to getData: 99 for the first page, 101 for a
        // load-more page.
        if (requestCode == 82) {


            MothExpendBean bean = (MothExpendBean) objects[0];
            int Atype=(Integer)objects[1];
            Log.d(TAG, "onResponse: "+bean.getCode());


            // A missing data or page level, or a code other than 200, hides the list and shows the
            // empty view, even if earlier pages had loaded.
            if (bean != null && bean.getData() != null && bean.getData().getPageInfo() != null && bean.getCode()==200) {
                if (Atype==99){
                    List<MothExpendBean.DataBean.PageInfoBean.RecordsBean> records = bean.getData().getPageInfo().getRecords();
                    List<MothExpendBean.DataBean.PageInfoBean.RecordsBean> recordsBeans = getListData(records);
                    mInComeAdapter.setData(recordsBeans);
                }else if (Atype==101){
                    List<MothExpendBean.DataBean.PageInfoBean.RecordsBean> records = bean.getData().getPageInfo().getRecords();
                    List<MothExpendBean.DataBean.PageInfoBean.RecordsBean> recordsBeans = getListData(records);

                    // Load-more records are appended to mDataBeans, the list given to the
                    // adapter's constructor, and the adapter is then told to redraw.
                    mDataBeans.addAll(recordsBeans);
                    mInComeAdapter.notifyDataSetChanged();
                }
            }else {
                nodata.setVisibility(View.VISIBLE);
                imcome_smart.setVisibility(View.GONE);

                showLongToast(bean.getMsg());
            }



        }

    }

    // Blanks date and amount fields of records whose date was already shown, so each date appears once.
    public List<MothExpendBean.DataBean.PageInfoBean.RecordsBean> getListData(List<MothExpendBean.DataBean.PageInfoBean.RecordsBean> records){
        int matched=0;
        int lastIndex =0;
        // With an empty strings list and dates A, A, B: the first A is recorded, the second A
        // matches and has its date and both amounts blanked, and B fails the comparison, so
        // lastIndex becomes its index and B is added, giving A, blank, B.
        for (int i=0;i<records.size();i++){
            String dateString = records.get(i).getDateString();

            if (strings.size()==0){
                strings.add(dateString);
            }else {
                for (int j=0;j<strings.size();j++){
                    if (strings.get(j).equals(dateString)){
                        records.get(i).setDateString("");
                        records.get(i).setIntAmount("");
                        records.get(i).setOutAmount("");
                        matched=1;
                    }else {
                        lastIndex=i;
                        matched=0;
                    }
                }

                // lastIndex is set to the current record whenever a comparison fails, and a
                // blanked date is not added back to strings.
                if (matched==0&&records.get(lastIndex).getDateString()!="") {
                    strings.add(records.get(lastIndex).getDateString());
                }
            }
        }
        return records;
    }

    @Override
    public void onError(String error) {
        // A failed request hides the list and shows the empty view together with the error text.
        nodata.setVisibility(View.VISIBLE);
        imcome_smart.setVisibility(View.GONE);
        showLongToast(error);
    }

    @Override
    protected void initView() {
        // The "type" extra picks the title, "1" for income and expenses and anything else for
        // withdrawals, and is also sent as the record type in the query.
        String stringExtra = getIntent().getStringExtra("type");
        if (stringExtra.equals("1")){
            setTitles("收支明细");
        }else {
            setTitles("提现记录");
        }
        mUserId = UserDBManager.getInstance(this).getUser().getUserId();
        //设置数据
        mDataBeans = new ArrayList<MothExpendBean.DataBean.PageInfoBean.RecordsBean>();

        mRlvIncome.setLayoutManager(new LinearLayoutManager(this));
        mInComeAdapter = new InComeAdapter(this, mDataBeans);
        mRlvIncome.setAdapter(mInComeAdapter);

        mInComeAdapter.notifyDataSetChanged();


        Date date = new Date();
        Log.i("md", "时间time为： " + date.toLocaleString());


        // The query filters on today's date formatted as year, month and day joined by dashes.
        final String dateText = new SimpleDateFormat("yyyy-MM-dd").format(date);


        // The first request asks for page 1 with a page size of 10.
        DealMessageBodyBean dealMessageBodyBean = new DealMessageBodyBean();
        dealMessageBodyBean.setPageNum(1);
        dealMessageBodyBean.setPageSize(10);
        DealMessageBodyBean.RecordsBean recordsBean = new DealMessageBodyBean.RecordsBean();
        if (dateText!=null){
            recordsBean.setDateString(dateText);
        }
        recordsBean.setType(stringExtra);
        recordsBean.setUserId(""+mUserId);

        dealMessageBodyBean.setRecords(recordsBean);

        Gson gson = new Gson();
        String s = gson.toJson(dealMessageBodyBean);

        Log.d(TAG, "initData: "+dateText);
        Log.d(TAG, "initData: "+s);

        Log.d(TAG, "initData: "+dateText);

        mPresenter.getData(82, s,99);



        // Load-more reuses the body and record objects from initView, changing only pageNum, and
        // calls finishLoadMore at once, before the response arrives.
        imcome_smart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                dealMessageBodyBean.setPageNum(page);
                dealMessageBodyBean.setRecords(recordsBean);
                Gson gson = new Gson();
                String baochuang = gson.toJson(dealMessageBodyBean);
                mPresenter.getData(82, baochuang,101);
                refreshLayout.finishLoadMore();
            }
        });


    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_income_expenses;
    }
}
