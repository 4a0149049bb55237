/*
 * Shows the user's finished reviews in a pull-to-refresh list. initView sets up the adapter and a
 * detached empty-state view with its button hidden. initData reads the user id, sends request 275
 * and wires up the row and child-button clicks. The same request is sent again on pull-to-refresh
 * and in every onResume. onResponse replaces or appends the rows, ends loading and closes the
 * refresh indicator, while onError toasts the message and shows the empty view.
 */
package com.calbenia.citywindow.bzz_fenxiao.view.fragment;

import android.content.Intent;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.calbenia.citywindow.R;
import com.calbenia.citywindow.base.MVPFragment;
import com.calbenia.citywindow.base.NetPresenter;
import com.calbenia.citywindow.bzz_fenxiao.adapter.CommentTwoRecyAdapter;
import com.calbenia.citywindow.bzz_fenxiao.bean.CommentBean;
import com.calbenia.citywindow.bzz_fenxiao.bean.CommentListBean;
import com.calbenia.citywindow.bzz_fenxiao.view.activity.BaskCommentActivity;
import com.calbenia.citywindow.bzz_fenxiao.view.activity.OrderDetailsActivity;
import com.calbenia.citywindow.bzz_fenxiao.view.modle.FenXiaoModle;
import com.calbenia.citywindow.login.db.UserDBManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 评价完成
 */
public class CommentTwoFragment extends MVPFragment<NetPresenter, FenXiaoModle> {
    @BindView(R.id.comment_two_recy)
    RecyclerView commentTwoRecy;
    @BindView(R.id.comment_two_refresh)
    SmartRefreshLayout commentTwoRefresh;
    /**
     * Page counter checked by onResponse: above 1 the rows are appended, and at 1 they replace the
     * list, with an empty result showing the empty view.
     */
    int page = 1;
    private CommentTwoRecyAdapter adapter;
    private List<CommentBean> list = new ArrayList<>();

    /**
     * Filled in initData and sent as a decimal string; onResume sends 0 if it runs before initData
     * has set it.
     */
    private long userId;
    private Button default_btn;
    /**
     * Empty-state view built once in initView and passed to the adapter whenever a load comes back
     * empty, null or failed.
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
    protected int getLayoutId() {
        return R.layout.fragment_comment_two;
    }

    @Override
    protected void initView() {
        super.initView();
        adapter = new CommentTwoRecyAdapter(getContext());
        commentTwoRecy.setLayoutManager(new LinearLayoutManager(getContext()));
        commentTwoRecy.setAdapter(adapter);
        adapter.setPreLoadNumber(5);
        //暂无评价的布局
        inflate = LayoutInflater.from(getContext()).inflate(R.layout.comment_default_empty, null);
        default_btn = (Button) inflate.findViewById(R.id.comment_select_btn);
        TextView viewById1 = inflate.findViewById(R.id.comment_default_tv);
        viewById1.setText("暂无已完成的评价 ~");
        // Only the message is shown; the layout's button is hidden here.
        default_btn.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        super.initData();
        userId = UserDBManager.getInstance(getContext()).getUser().getUserId();
        mPresenter.getData(275, userId + "", "1");

        //点击进入订单详情
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter here is the callback parameter, not the field; its rows are read as
                // DataBean, so position picks the tapped row.
                List<CommentListBean.DataBean> data = adapter.getData();
                Intent intent = new Intent(getContext(), OrderDetailsActivity.class);
                intent.putExtra("orderDetailsId", data.get(position).getOrderId());
                startActivity(intent);
            }
        });

        //刷新
        commentTwoRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The reply reaches onResponse later, which closes the refresh header;
                // notifyDataSetChanged only redraws the rows already held.
                mPresenter.getData(275, userId + "", "1");
                adapter.notifyDataSetChanged();
            }
        });

        //item里的点击事件
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the follow-up review button is handled; taps on other child views do
                // nothing.
                switch (view.getId()) {
                    //追加评论
                    case R.id.comment_item_zhuiping:
                        List<CommentListBean.DataBean> data = adapter.getData();
                        Intent intent1 = new Intent(getActivity(), BaskCommentActivity.class);
                        intent1.putExtra("orderBean", (Parcelable) data.get(position));
                        intent1.putExtra("intentType", 0);
                        intent1.putExtra("orderIntentType", 2);
                        startActivity(intent1);
                        break;
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume brings back fresh rows after returning from the order or
        // review screen.
        mPresenter.getData(275, userId + "", "1");
    }


    @Override
    public void onResponse(int requestId, Object[] result) {
        switch (requestId) {
            case 275:
                CommentListBean commentListBean = (CommentListBean) result[0];
                List<CommentListBean.DataBean> data = commentListBean.getData();
                // Outcomes: rows at page 1 replace the list; an empty list at page 1 clears it,
                // ends load-more and shows the empty view; null data ends load-more and sets the
                // empty view but keeps the old rows.
                if (data != null) {
                    if (data.size() > 0) {
                        if (page > 1) {
                            adapter.addData(data);
                            adapter.loadMoreComplete();
                        } else {
                            adapter.replaceData(data);
                        }
                    } else {
                        if (page == 1) {
                            adapter.replaceData(data);
                            adapter.loadMoreEnd();
                            adapter.setEmptyView(inflate);
                        } else {
                            adapter.loadMoreEnd();
                        }
                    }
                } else {
                    adapter.loadMoreEnd();
                    adapter.setEmptyView(inflate);
                }
                // Runs after every outcome above, so the pull-to-refresh header never stays open
                // after a reply.
                commentTwoRefresh.closeHeaderOrFooter();
                break;
        }
    }

    @Override
    public void onError(String errorMsg) {
        showShortToast(errorMsg);
        // Closing the indicator here too keeps a failed refresh from spinning on.
        commentTwoRefresh.closeHeaderOrFooter();
        adapter.loadMoreEnd();
        adapter.setEmptyView(inflate);
    }
}
