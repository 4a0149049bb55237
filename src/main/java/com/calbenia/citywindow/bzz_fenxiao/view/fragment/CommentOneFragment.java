/*
 * Lists the current user's entries from request code 275 (argument "0") in a pull-to-refresh list.
 * The request goes out from initView, from each onResume, and on every pull-down. A reply replaces
 * the rows, or appends them when page is above 1. An empty or failed reply shows a separately
 * inflated empty layout, whose button moves the host CommentActivity's pager to its second page.
 * Tapping a row opens OrderDetailsActivity; tapping its review button opens BaskCommentActivity
 * with the row passed as a Parcelable.
 */
package com.calbenia.citywindow.bzz_fenxiao.view.fragment;

import android.content.Intent;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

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
import com.calbenia.citywindow.bzz_fenxiao.adapter.CommentOneRecyAdapter;
import com.calbenia.citywindow.bzz_fenxiao.bean.CommentBean;
import com.calbenia.citywindow.bzz_fenxiao.bean.CommentListBean;
import com.calbenia.citywindow.bzz_fenxiao.view.activity.BaskCommentActivity;
import com.calbenia.citywindow.bzz_fenxiao.view.activity.CommentActivity;
import com.calbenia.citywindow.bzz_fenxiao.view.activity.OrderDetailsActivity;
import com.calbenia.citywindow.bzz_fenxiao.view.modle.FenXiaoModle;
import com.calbenia.citywindow.login.db.UserDBManager;

import java.util.ArrayList;
import java.util.List;

public class CommentOneFragment extends MVPFragment<NetPresenter, FenXiaoModle> {
    private View inflate;
    private Button default_btn;
    private CommentActivity activity;

    /**
     * A no-argument constructor is needed when the system re-creates the fragment. In that case
     * activity stays null and the host is found through getActivity().
     */
    public CommentOneFragment() {
    }

    /**
     * Takes the host CommentActivity; the empty view's button reaches commentPager through the
     * current host.
     */
    public CommentOneFragment(CommentActivity activity) {
        this.activity = activity;
    }

    @Override
    protected NetPresenter initPresenter() {
        return new NetPresenter();
    }

    @Override
    protected void initView() {
        super.initView();

        // The id is kept in userId so the refresh and onResume requests can reuse it.
        userId = UserDBManager.getInstance(getContext()).getUser().getUserId();
        mPresenter.getData(275, userId + "", "0");

        adapter = new CommentOneRecyAdapter(getContext());
        commentOneRecy.setLayoutManager(new LinearLayoutManager(getContext()));
        commentOneRecy.setAdapter(adapter);
        // The preload distance is five rows from the end of the list.
        adapter.setPreLoadNumber(5);

        // The layout is inflated without a parent so it can be handed to setEmptyView, and the
        // same instance is reused each time the list is empty.
        inflate = LayoutInflater.from(getContext()).inflate(R.layout.comment_default_empty, null);
        default_btn = inflate.findViewById(R.id.comment_select_btn);
    }

    @Override
    protected void initData() {
        super.initData();
        //监听item点击事件
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<CommentListBean.DataBean> data = adapter.getData();
                Intent intent = new Intent(getContext(), OrderDetailsActivity.class);
                // The row comes from adapter.getData(), so position indexes the adapter's current
                // list.
                intent.putExtra("orderDetailsId", data.get(position).getOrderId());
                startActivity(intent);
            }
        });
        //监听item子控件点击事件
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.comment_item_pingjia_btn) {
                    List<CommentListBean.DataBean> data = adapter.getData();
                    Intent intent = new Intent(getActivity(), BaskCommentActivity.class);
                    // The row is sent as a Parcelable extra, so the cast fails unless its class
                    // implements Parcelable.
                    intent.putExtra("orderBean", (Parcelable) data.get(position));
                    intent.putExtra("intentType", 0);
                    intent.putExtra("orderIntentType", 1);
                    startActivity(intent);
                }
            }
        });
        default_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The live host activity is preferred, with the constructor's activity as a
                // fallback, so a re-created fragment whose field is null still reaches the pager.
                CommentActivity host = getActivity() instanceof CommentActivity
                        ? (CommentActivity) getActivity() : activity;
                host.commentPager.setCurrentItem(1);
            }
        });
        // 下拉刷新重新请求数据
        commentOneRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting to page 1 makes the reply replace the rows instead of appending them.
                page = 1;
                mPresenter.getData(275, userId + "", "0");
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list is fetched again on every resume, so rows reflect changes made while another
        // screen was in front.
        mPresenter.getData(275, userId + "", "0");
    }
    private CommentOneRecyAdapter adapter;
    private long userId;
    int page = 1;
    @Override
    protected FenXiaoModle initModel() {
        return new FenXiaoModle();
    }

    private List<CommentBean> list = new ArrayList<>();
    @BindView(R.id.comment_one_recy)
    RecyclerView commentOneRecy;
    @BindView(R.id.comment_one_refresh)
    SmartRefreshLayout commentOneRefresh;

    @Override
    public void onResponse(int commentType, Object[] objects) {
        switch (commentType) {
            case 275:
                // objects[0] is cast without a null check, and getData() on it gives the row list.
                CommentListBean bean = (CommentListBean) objects[0];
                List<CommentListBean.DataBean> data = bean.getData();
                if (data != null) {
                    //判断数据长度
                    if (data.size() > 0) {
                        //判断当前的页码
                        if (page > 1) {
                            adapter.addData(data);
                            adapter.loadMoreComplete();
                        } else {
                            adapter.replaceData(data);
                        }
                    } else {
                        //数据为空,且如果为第一页，将自己写的空布局显示
                        if (page == 1) {
                            // Replacing with the empty list clears any old rows so the empty view
                            // can appear.
                            adapter.replaceData(data);
                            //没有更多了
                            adapter.loadMoreEnd();
                            adapter.setEmptyView(inflate);
                        } else {
                            //没有更多了
                            adapter.loadMoreEnd();
                        }
                    }
                } else {
                    //没有更多了
                    adapter.loadMoreEnd();
                    adapter.setEmptyView(inflate);
                }
                // Closes whichever refresh header or footer is open, for both filled and empty
                // replies.
                commentOneRefresh.closeHeaderOrFooter();
                break;
        }
    }

    @Override
    public void onError(String msg) {
        // Rows already in the adapter are kept; the empty view only shows when the adapter holds
        // no data.
        showShortToast(msg);
        commentOneRefresh.closeHeaderOrFooter();
        //没有更多了
        adapter.loadMoreEnd();
        adapter.setEmptyView(inflate);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_comment_one;
    }
}
