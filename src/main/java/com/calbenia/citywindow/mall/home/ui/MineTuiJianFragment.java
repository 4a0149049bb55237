/*
 * Shows a two-column grid of recommended goods and opens a goods detail screen when an item is
 * tapped. Goods are loaded page by page through the presenter, with request type 528 and ten items
 * per page. initData reads the current user, sets up the grid and adapter, and asks for page 1.
 * The adapter's load-more callback raises pageNum and asks for the next page. onResponse uses
 * pageNum to choose between replacing and appending the list, and any empty, failed or erroneous
 * reply ends further loading.
 */
package com.calbenia.citywindow.mall.home.ui;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calbenia.citywindow.R;
import com.calbenia.citywindow.base.MVPFragment;
import com.calbenia.citywindow.base.NetPresenter;
import com.calbenia.citywindow.local_utils.bzz.LogUtils;
import com.calbenia.citywindow.login.bean.UserInfoBean;
import com.calbenia.citywindow.login.db.UserDBManager;
import com.calbenia.citywindow.mall.goods.GoodsDetailsActivity;
import com.calbenia.citywindow.mall.home.model.MallMainModel;
import com.calbenia.citywindow.mall.mine.adapter.MallTuijianAdapter;
import com.calbenia.citywindow.mall.mine.bean.TuijianBean;

import java.util.List;

/**
 * @Desc 推荐
 */
public class MineTuiJianFragment extends MVPFragment<NetPresenter, MallMainModel> implements BaseQuickAdapter.RequestLoadMoreListener{
    @BindView(R.id.goods_rv)
    RecyclerView goodsRv;
    private String mParam1;
    private String mParam2;
   private MallTuijianAdapter mallTuijianAdapter;
    /**
     * Page number of the latest request; starts at 1 and only grows, and onResponse reads it to
     * tell a first page (replace) from a later one (append).
     */
    private int pageNum=1;
    private TuijianBean tuijianBean;
    private UserInfoBean userInfoBean;
    /**
     * Stays empty when no user is stored, in which case the request is still sent with an empty
     * id.
     */
    private String userId="";


    public MineTuiJianFragment() {
        // Required empty public constructor
    }


    /**
     * 使用此工厂方法创建此片段的新实例./
     */
    public static MineTuiJianFragment newInstance() {
        MineTuiJianFragment fragment = new MineTuiJianFragment();
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine_tui_jian;

    }

    @Override
    protected void initData() {
        userInfoBean = UserDBManager.getInstance(getActivity()).getUser();
        if (userInfoBean != null) {
            // Appending "" turns the id into a String whatever its type, e.g. 42 becomes "42".
            userId = userInfoBean.getUserId() + "";
        }

        goodsRv.setLayoutManager(new GridLayoutManager(getActivity(),2));
        mallTuijianAdapter = new MallTuijianAdapter(getContext());
        goodsRv.setAdapter(mallTuijianAdapter);
        // Load-more fires once the item one from the end of the list comes into view.
        mallTuijianAdapter.setPreLoadNumber(1);
        mallTuijianAdapter.setOnLoadMoreListener(this, goodsRv);
        // This check needs the RecyclerView supplied by setOnLoadMoreListener, so it must come
        // after that call; it turns load-more off when the items do not fill the screen.
        mallTuijianAdapter.disableLoadMoreIfNotFullPage();

        // 528 is the request type echoed back to onResponse; page number and page size are sent as
        // strings.
        mPresenter.getData(528, userId,pageNum+"","10");
        // Items are cast to TuijianBean.DataBean, so the adapter must hold only that type; the
        // shop and spu ids go to the detail screen as strings, with an empty third argument.
        mallTuijianAdapter.setOnItemClickListener((adapter, view, position) -> {
            LogUtils.getInstance().d("setOnItemClickListener");
            List data = adapter.getData();
            GoodsDetailsActivity.actionStart(getActivity(),
                    ((TuijianBean.DataBean) data.get(position)).getBelongShopId() + "",
                    ((TuijianBean.DataBean) data.get(position)).getSpuId() + "", "");
        });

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
    public void onResponse(int type, Object[] data) {
       if (type==528){
           tuijianBean = (TuijianBean) data[0];
           if (tuijianBean!=null){
               // Only code 200 with a non-empty list adds data: page 1 replaces the list through
               // setNewData, while later pages are appended and the load-more spinner is reset.
               if (tuijianBean.getCode()==200){
                   if (tuijianBean.getData().size()>0){
                       if (pageNum > 1) {
                           mallTuijianAdapter.addData(tuijianBean.getData());
                           mallTuijianAdapter.loadMoreComplete();
                       } else {
                           mallTuijianAdapter.setNewData(tuijianBean.getData());
                       }
                   }else {
                       // An empty page means nothing more to load, so load-more is ended rather
                       // than completed and no further onLoadMoreRequested follows.
                       mallTuijianAdapter.loadMoreEnd();
                   }

               }else {
                   mallTuijianAdapter.loadMoreEnd();
               }
           }else {
               mallTuijianAdapter.loadMoreEnd();
           }

       }

    }

    @Override
    public void onError(String errormsg) {
        // Any error ends load-more, so the list stops requesting further pages.
        mallTuijianAdapter.loadMoreEnd();

    }

    @Override
    public void onLoadMoreRequested() {
        // pageNum is raised before the request, e.g. from 1 to 2, so that onResponse sees pageNum
        // > 1 and appends.
        pageNum += 1;
        mPresenter.getData(528, userId,pageNum+"","10");

    }
}
