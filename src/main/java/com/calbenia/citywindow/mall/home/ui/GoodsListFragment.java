/*
 * Shows a paged two-column grid of recommended goods and opens a goods detail screen when an item
 * is tapped. initData reads the stored user, sets up the adapter with load-more, and requests the
 * first page. onLoadMoreRequested and goodslistFragmnet_Refresh change pageNum and send the same
 * request (task 528, ten rows per page). onResponse then replaces or appends rows based on
 * pageNum. pageNum is shared between requests and responses, so each response is read against the
 * page that was requested last.
 */
package com.calbenia.citywindow.mall.home.ui;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calbenia.citywindow.R;
import com.calbenia.citywindow.base.MVPFragment;
import com.calbenia.citywindow.base.NetPresenter;
import com.calbenia.citywindow.login.bean.UserInfoBean;
import com.calbenia.citywindow.login.db.UserDBManager;
import com.calbenia.citywindow.mall.goods.GoodsDetailsActivity;
import com.calbenia.citywindow.mall.home.model.MallMainModel;
import com.calbenia.citywindow.mall.mine.adapter.MallTuijianAdapter;
import com.calbenia.citywindow.mall.mine.bean.TuijianBean;

import java.util.List;

public class GoodsListFragment extends MVPFragment<NetPresenter, MallMainModel> implements BaseQuickAdapter.RequestLoadMoreListener {


    @BindView(R.id.goods_rv)
    RecyclerView goodsRv;
    private MallTuijianAdapter mallTuijianAdapter;
    private TuijianBean tuijianBean;
    private int pageNum = 1;
    private UserInfoBean userInfoBean;
    private String userId = "";
    public static GoodsListFragment newInstance() {

        return new GoodsListFragment();
    }

    @Override
    protected void initData() {
        super.initData();
        userInfoBean = UserDBManager.getInstance(getActivity()).getUser();
        if (userInfoBean != null) {
            // If no user is stored, userId keeps its empty initial value and requests are still
            // sent with it.
            userId = userInfoBean.getUserId() + "";
        }
        goodsRv.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        goodsRv.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        mallTuijianAdapter = new MallTuijianAdapter(getContext());
        goodsRv.setAdapter(mallTuijianAdapter);
        // With a preload number of 1, load-more fires when the second-to-last item becomes
        // visible, before the list end is reached.
        mallTuijianAdapter.setPreLoadNumber(1);
        mallTuijianAdapter.setOnLoadMoreListener(this, goodsRv);
        // If the first page does not fill the screen, load-more is turned off so it does not fire
        // again right away.
        mallTuijianAdapter.disableLoadMoreIfNotFullPage();
//获取推荐列表
        mPresenter.getData(528, userId, pageNum + "", "10");
        mallTuijianAdapter.setOnItemClickListener((adapter, view, i) -> {
            List data = adapter.getData();
            // The shop id and spu id are turned into strings by concatenating them with an empty
            // string; the third argument is passed as an empty string.
            GoodsDetailsActivity.actionStart(getActivity(), ((TuijianBean.DataBean) data.get(i)).getBelongShopId() + "", ((TuijianBean.DataBean) data.get(i)).getSpuId() + "","");


        });
    }

    public void goodslistFragmnet_Refresh() {
        // Resetting pageNum to 1 makes onResponse replace the list instead of appending to it.
        pageNum = 1;

//获取推荐列表
        mPresenter.getData(528, userId, pageNum + "", "10");
    }

    @Override
    protected NetPresenter initPresenter() {
        return new NetPresenter();
    }

    @Override
    protected MallMainModel initModel() {
        return new MallMainModel();
    }

    @Override
    public void onResponse(int taskId, Object[] paramsObject) {

        // Only task 528 is handled; responses with other task ids are ignored.
        if (taskId == 528) {//获取推荐数据
            tuijianBean = (TuijianBean) paramsObject[0];
            if (tuijianBean != null) {
                if (tuijianBean.getCode() == 200) {
                    if (tuijianBean.getData().size() > 0) {
                        // For example, after two load-more requests pageNum is 3, so the rows are
                        // appended and the loading footer is cleared. On page 1 the whole list is
                        // replaced instead.
                        if (pageNum > 1) {
                            mallTuijianAdapter.addData(tuijianBean.getData());

                            mallTuijianAdapter.loadMoreComplete();
                        } else {
                            mallTuijianAdapter.setNewData(tuijianBean.getData());
                        }

                    } else {
                        // An empty first page clears any old rows before load-more is marked as
                        // ended.
                        if (pageNum == 1) {
                            mallTuijianAdapter.setNewData(tuijianBean.getData());
                        }
                        mallTuijianAdapter.loadMoreEnd();
                    }
                } else {

                    // A response code other than 200 stops further paging rather than retrying.
                    mallTuijianAdapter.loadMoreEnd();
                }
            } else {

                mallTuijianAdapter.loadMoreEnd();
            }
        }


    }

    @Override
    public void onError(String ex) {

        // pageNum is not rolled back on error, and loadMoreEnd stops further paging.
        mallTuijianAdapter.loadMoreEnd();

    }

    @Override
    public void onLoadMoreRequested() {
        // pageNum is incremented before the request, so onResponse sees a value above 1 and
        // appends.
        pageNum++;

//获取推荐列表
        mPresenter.getData(528, userId, pageNum + "", "10");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_goods_list;
    }
}
