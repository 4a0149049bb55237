/*
 * Shows the user's bill records as a paged list. initView reads the user id and sets up the
 * adapter with load-more. initData asks for page 1 under request code 43, 10 records per page, and
 * onLoadMoreRequested asks for the next page. onResponse replaces the list on page 1 and appends
 * on later pages, ending load-more when a page is empty or has no data. getListData keeps month
 * labels from repeating across the list by remembering seen months in strings.
 */
package com.calbenia.citywindow.mine.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calbenia.citywindow.R;
import com.calbenia.citywindow.base.MVPActivity;
import com.calbenia.citywindow.base.NetPresenter;
import com.calbenia.citywindow.login.db.UserDBManager;
import com.calbenia.citywindow.mine.bean.BillBean;
import com.calbenia.citywindow.mine.model.MineInfoModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 账单
 */
public class BillActivity extends MVPActivity<NetPresenter, MineInfoModel>
    implements BaseQuickAdapter.RequestLoadMoreListener {
  @BindView(R.id.bill_rl) RecyclerView mBillRl;
  private BillRecyAdapter billadapter;
  private long userId;
  /**
   * Months already shown in the list; cleared for page 1 and kept across later pages.
   */
  private ArrayList<String> strings = new ArrayList<>();

  @Override protected NetPresenter initPresenter() {
    return new NetPresenter();
  }

  @Override protected MineInfoModel initModel() {
    return new MineInfoModel();
  }

  @Override protected int getLayoutId() {
    return R.layout.activity_bill;
  }

  @Override protected void initView() {
    setTitles("账单记录");
    userId = UserDBManager.getInstance(this).getUser().getUserId();
    mBillRl.setLayoutManager(new LinearLayoutManager(this));
    billadapter = new BillRecyAdapter(this, this);
    mBillRl.setAdapter(billadapter);
    // Load-more fires once scrolling comes within 5 items of the list's end.
    billadapter.setPreLoadNumber(5);
    billadapter.setOnLoadMoreListener(this, mBillRl);
    // Stops load-more from firing when the first page does not fill the screen.
    billadapter.disableLoadMoreIfNotFullPage();
  }

  @Override protected void initData() {
    mPresenter.getData(43, userId, page, 10);
  }

  /**
   * Current page, starting at 1; onLoadMoreRequested advances it and a failed later page steps it back.
   */
  int page = 1;

  @Override public void onResponse(int what, Object[] args) {
    if (what == 43) {
      BillBean billBean = (BillBean) args[0];
      if (billBean.getData() != null) {
        if (billBean.getData().getOrderInfo().size() > 0) {
          // Later pages are checked against months seen on earlier pages, then appended.
          if (page > 1) {
            List<BillBean.DataBean.OrderInfoBean> data =
                getListData(billBean.getData().getOrderInfo());
            billadapter.addData(data);
            billadapter.notifyDataSetChanged();
            billadapter.loadMoreComplete();
          } else {
            // Page 1 starts a fresh month record, so its first record shows its month.
            strings.clear();
            List<BillBean.DataBean.OrderInfoBean> data =
                getListData(billBean.getData().getOrderInfo());
            billadapter.setNewData(data);
            billadapter.notifyDataSetChanged();
          }
        } else {
          // An empty page ends load-more; the list keeps what it already shows.
          billadapter.loadMoreEnd();
        }
      } else {
        billadapter.loadMoreEnd();
        billadapter.setEmptyView(R.layout.default_empty);
      }
    }
  }

  /**
   * 已出现过的月份清空，只在每个月份的第一条记录上保留月份
   */
  public List<BillBean.DataBean.OrderInfoBean> getListData(
      List<BillBean.DataBean.OrderInfoBean> mListData) {
    boolean isExtis = false;  //不存在
    int lastIndex = 0;
    // Example: months [A, A, B] with strings empty. A is recorded; the second A matches it and is
    // blanked; B does not match A, so it is kept and added. The result is [A, "", B], and strings
    // becomes [A, B].
    for (int i = 0; i < mListData.size(); i++) {
      String time = mListData.get(i).getMonth();
      if(strings.size()==0){
        strings.add(time);
      }else {
        for (int j = 0; j < strings.size(); j++) {
          String s = strings.get(j);
          if (s.equals(time)) {
            isExtis = true;//存在
            mListData.get(i).setMonth("");
          } else {
            isExtis = false; //不存在
            lastIndex = i;
          }
        }
        if (isExtis == false) {//判断是否重复
          if (mListData.get(lastIndex).getMonth() != "") {
            strings.add(mListData.get(lastIndex).getMonth());
          }
        }
      }
    }
    return mListData;
  }

  /**
   * A failed first page shows the empty layout; a failed later page marks load-more as failed
   * and steps the page back so it can be requested again.
   */
  @Override public void onError(String errMsg) {
    if (page > 1) {
      page = page - 1;
      billadapter.loadMoreFail();
      return;
    }
    billadapter.setEmptyView(R.layout.default_empty);
  }

  @Override public void onLoadMoreRequested() {
    // page is advanced before the request, so the response handler sees page > 1 and appends.
    page = page + 1;
    mPresenter.getData(43, userId, page, 10);
  }
}
