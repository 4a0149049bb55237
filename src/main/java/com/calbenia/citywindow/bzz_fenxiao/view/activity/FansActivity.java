/*
 * Loads a shop's fans page by page and shows them in two lists. The records part of each response
 * goes to the upper list through adapter1, and the list part goes to the lower list through
 * adapter2. Every request is presenter type 307 with the current page, a page size of 10 and the
 * shop id from the launching intent. Pull-to-refresh resets page to 1 and load-more advances it;
 * onResponse reads the same field to choose between replacing and appending. onError rolls page
 * back after a failed load, and an empty-state view built in initData is attached to the lower
 * list when page 1 brings no fans at all.
 */
package com.calbenia.citywindow.bzz_fenxiao.view.activity;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.calbenia.citywindow.R;
import com.calbenia.citywindow.base.MVPActivity;
import com.calbenia.citywindow.base.NetPresenter;
import com.calbenia.citywindow.bzz_fenxiao.adapter.FansListAdapter;
import com.calbenia.citywindow.bzz_fenxiao.adapter.FansNewListAdapter;
import com.calbenia.citywindow.bzz_fenxiao.bean.FansListBean;
import com.calbenia.citywindow.bzz_fenxiao.view.modle.FenXiaoModle;

import java.util.List;

public class FansActivity extends MVPActivity<NetPresenter, FenXiaoModle> {

    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.fans_new_recy)
    RecyclerView fansNewRecy;
    @BindView(R.id.fans_recy)
    RecyclerView fansRecy;
    @BindView(R.id.fans_smart)
    SmartRefreshLayout fansSmart;
    @BindView(R.id.fans_recy_item_new_lin)
    LinearLayout fansRecyItemNewLin;
    @BindView(R.id.fans_recy_item_lin)
    LinearLayout fansRecyItemLin;
    /**
     * Holds the records part of each 307 response, shown inside fansRecyItemNewLin.
     */
    private FansNewListAdapter adapter1;
    /**
     * Holds the list part of each 307 response, shown inside fansRecyItemLin.
     */
    private FansListAdapter adapter2;
    /**
     * Sent as the last argument of every 307 request; getStringExtra yields null when the intent
     * carries no such extra.
     */
    private String fansShopId;
    /**
     * One-based page number shared by both listeners, onResponse and onError; it never drops below
     * 1 because onError only decrements values above 1.
     */
    int page = 1;
    private static final String TAG = "FansActivity";
    /**
     * Empty-state view built once in initData and handed to adapter2 when page 1 returns no fans
     * in either part.
     */
    private View inflate;


    @Override
    protected NetPresenter initPresenter() {
        return new NetPresenter();
    }

    @Override
    protected FenXiaoModle initModel() {
        return new FenXiaoModle();
    }

    @Override
    protected void initView() {
        setTitles("粉丝");
        fansShopId = getIntent().getStringExtra("fansShopId");
        Log.d(TAG, "initView: " + fansShopId);
        fansNewRecy.setLayoutManager(new LinearLayoutManager(this));
        fansRecy.setLayoutManager(new LinearLayoutManager(this));
        adapter1 = new FansNewListAdapter(this);
        adapter2 = new FansListAdapter(this);
        fansNewRecy.setAdapter(adapter1);
        fansRecy.setAdapter(adapter2);
    }


    @Override
    protected void initListener() {
        super.initListener();
        fansSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                // 307 is the request type that onResponse switches on, and 10 is the page size.
                mPresenter.getData(307, page, 10, fansShopId);
                // The refresh indicator is closed right after the request is issued, not from
                // onResponse.
                fansSmart.finishRefresh();
            }
        });
        fansSmart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is advanced before the request; onError steps it back when the request
                // fails, but nothing does when a page comes back empty.
                page++;
                mPresenter.getData(307, page, 10, fansShopId);
                fansSmart.finishLoadMore();
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // The first load uses the field's initial value of 1, so onResponse takes its replace
        // branches.
        mPresenter.getData(307, page, 10, fansShopId);

        LayoutInflater layoutInflater2 = LayoutInflater.from(FansActivity.this);
        // The same inflated view is reused for every later page 1 result that comes back empty.
        inflate = layoutInflater2.inflate(R.layout.empty_mall_search, null);
        ImageView iv = inflate.findViewById(R.id.empty_seach_iv);
        TextView tv = inflate.findViewById(R.id.empty_seach_tv);
        iv.setImageResource(R.mipmap.fans_empty_icon);
        tv.setText("暂时还没有粉丝");

    }

    @Override
    public void onResponse(int type, Object[] objects) {
        // Only type 307 is handled; any other type is ignored.
        switch (type) {
            case 307:
                // The first element must be a FansListBean, otherwise the cast throws
                // ClassCastException.
                FansListBean fansSearchBean = (FansListBean) objects[0];
                if (fansSearchBean.getData() != null) {
                    List<FansListBean.DataBean.RecordsBean> records = fansSearchBean.getData().getRecords();
                    List<FansListBean.DataBean.ListBean> list = fansSearchBean.getData().getList();
                    // Both lists are updated only inside this check, so a response whose records
                    // are null leaves both adapters unchanged even when list has entries.
                    if (records != null) {
                        if (records.size() > 0) {
                            // Page 1 replaces the upper list and shows its section; a page 2
                            // response is appended after the rows already loaded.
                            if (page > 1) {
                                adapter1.addData(records);
                            } else {
                                adapter1.replaceData(records);
                                fansRecyItemNewLin.setVisibility(View.VISIBLE);
                            }
                            // A null list leaves the lower section as it was.
                            if (list != null) {
                                if (list.size() > 0) {
                                    if (page == 1) {
                                        adapter2.replaceData(list);
                                        fansRecyItemLin.setVisibility(View.VISIBLE);
                                    } else {
                                        adapter2.addData(list);
                                    }
                                } else {
                                    // On later pages an empty list keeps the rows already loaded.
                                    if(page == 1){
                                        fansRecyItemLin.setVisibility(View.GONE);
                                    }
                                }
                            }
                        } else {
                            // Only an empty first page hides the upper section; an empty later
                            // page keeps what was loaded.
                            if(page == 1){
                                fansRecyItemNewLin.setVisibility(View.GONE);
                            }
                            if (list != null) {
                                if (list.size() > 0) {
                                    if (page == 1) {
                                        adapter2.replaceData(list);
                                        fansRecyItemLin.setVisibility(View.VISIBLE);
                                    } else {
                                        adapter2.addData(list);
                                    }
                                } else {
                                    // Reached only when page 1 has empty records and an empty
                                    // list, the one case that attaches the empty-state view.
                                    if(page == 1) {
                                        fansRecyItemLin.setVisibility(View.GONE);
                                        adapter2.setEmptyView(inflate);
                                    }
                                }
                            }
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void onError(String message) {
        // Example: load-more moves page from 2 to 3, the request fails, page returns to 2, and the
        // next load-more asks for page 3 again.
        if (page > 1) {
            page--;
        }
    }

    @Override
    protected int getLayoutId() {
        // This layout must contain every view id that FansActivity_ViewBinding looks up.
        return R.layout.activity_fans;
    }

}
