/*
 * Lists park-entry records for one admin id in pages of ten. initData requests page 1 through the
 * presenter with request code 25, and the load-more callback bumps page and repeats the request.
 * onResponse replaces the list for page 1 and appends to it for later pages. Before display,
 * getListData blanks the month of each record whose month was already seen, using the strings list
 * as the set of months so far. An empty page ends load-more, while a missing data block or an
 * error shows the empty layout.
 */
package com.calbenia.citywindow.scenic_aream;

import android.content.Intent;
import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calbenia.citywindow.R;
import com.calbenia.citywindow.base.MVPActivity;
import com.calbenia.citywindow.base.NetPresenter;
import com.calbenia.citywindow.local_utils.StatusBarManager;
import com.calbenia.citywindow.mine.model.MineInfoModel;

import java.util.ArrayList;
import java.util.List;

public class SceneryActivity extends MVPActivity<NetPresenter, MineInfoModel> implements BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.scenery_rl)
    RecyclerView sceneryRl;
    private SceneryRecyAdapter sceneryAdapter;
    /**
     * Next page to request, starting at 1; only onLoadMoreRequested raises it, so page > 1 in
     * onResponse means an append.
     */
    int page = 1;
    /**
     * Taken from the "adminid" extra, 1 when absent; it is sent with every page request.
     */
    private int adminid;
    /**
     * Months already seen, kept across pages; cleared only when page 1 arrives.
     */
    private ArrayList<String> strings = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        StatusBarManager.setStatusBarColor(this, Color.WHITE);
        return R.layout.activity_scenery;
    }

    @Override
    protected NetPresenter initPresenter() {
        return new NetPresenter();
    }

    @Override
    protected MineInfoModel initModel() {
        return new MineInfoModel();
    }

    @Override
    protected void initView() {
        tvTitle.setText("入园管理");
        Intent intent = getIntent();
        adminid = intent.getIntExtra("adminid",1);
        sceneryRl.setLayoutManager(new LinearLayoutManager(this));
        sceneryAdapter = new SceneryRecyAdapter(this, this);
        sceneryRl.setAdapter(sceneryAdapter);
        // Load-more fires when five items remain below view, and it is switched off if the first
        // page does not fill the list.
        sceneryAdapter.setPreLoadNumber(5);
        sceneryAdapter.setOnLoadMoreListener(this, sceneryRl);
        sceneryAdapter.disableLoadMoreIfNotFullPage();
    }

    @Override
    protected void initData() {
        super.initData();
        // The arguments are request code, admin id, page number and page size; onResponse keys on
        // the same code 25.
        mPresenter.getData(25,adminid,page,10);
    }

    @Override
    public void onResponse(int requestCode, Object[] data) {
        if (requestCode == 25) {
            SceneryListBean bean = (SceneryListBean) data[0];
            if (bean.getData() != null) {
                if (bean.getData().getUserInfo().size() > 0) {
                    if (page > 1) {
                        sceneryAdapter.addData(getListData(bean.getData().getUserInfo()));
                        sceneryAdapter.notifyDataSetChanged();
                        sceneryAdapter.loadMoreComplete();
                    } else {
                        // Cleared before getListData runs so the first page starts with no months
                        // seen.
                        strings.clear();
                        sceneryAdapter.setNewData(getListData(bean.getData().getUserInfo()));
                        sceneryAdapter.notifyDataSetChanged();
                    }

                } else {
                    // No records on this page, so the adapter is told no further pages exist.
                    sceneryAdapter.loadMoreEnd();
                }

            } else {
                sceneryAdapter.loadMoreEnd();
                //从而显示出空列表
                sceneryAdapter.setEmptyView(R.layout.default_empty);
            }
        }
    }

    @Override
    public void onError(String error) {
        if (page > 1) {
            page--;
            sceneryAdapter.loadMoreFail();
        }
        sceneryAdapter.setEmptyView(R.layout.default_empty);
    }

    @OnClick(R.id.ll_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onLoadMoreRequested() {
        page++;
        mPresenter.getData(25,adminid,page,10);

    }

    /**
     * Changes beans in place and returns the same list. For months "03","03","04" with strings
     * empty, item 0 adds "03" and item 1 matches "03", so its month becomes "". Item 2 differs
     * from "03", so newMonthIndex becomes 2 and "04" is added.
     */
    public List<SceneryListBean.DataBean.UserInfoBean> getListData(List<SceneryListBean.DataBean.UserInfoBean> beans) {
        boolean monthMatched = false;
        int newMonthIndex = 0;
        for (int i = 0; i < beans.size(); i++) {
            String createDate2 = beans.get(i).getMonth();
            if (strings.size() == 0) {
                strings.add(createDate2);
            } else {
                for (int j = 0; j < strings.size(); j++) {
                    if (strings.get(j).equals(createDate2)) {
                        beans.get(i).setMonth("");
                        monthMatched = true;
                    } else {
                        monthMatched = false;
                        newMonthIndex = i;
                    }
                }
                if (!monthMatched && beans.get(newMonthIndex).getMonth() != "") {
                    strings.add(beans.get(newMonthIndex).getMonth());
                }
            }
        }
        return beans;
    }
}
