/*
 * Lists a shop's new goods as grouped records, loading 10 per page with request code 535 and
 * filling the adapter in onResponse. initData requests page 1, and each load-more request raises
 * pageNum and fetches the next page with the same arguments. Later pages are appended and page 1
 * replaces the list. A tap on an entry inside a record opens that entry's goods details.
 */
package com.calbenia.citywindow.mall.shop.ui;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calbenia.citywindow.R;
import com.calbenia.citywindow.base.MVPFragment;
import com.calbenia.citywindow.base.NetPresenter;
import com.calbenia.citywindow.mall.goods.GoodsDetailsActivity;
import com.calbenia.citywindow.mall.home.model.MallMainModel;
import com.calbenia.citywindow.mall.shop.adapter.ShopNewAdapter;
import com.calbenia.citywindow.mall.shop.bean.ShopGoodsNewBean;

/**
 * 商铺详情页---店铺新品
 */
public class ShopHomeNewFragment extends MVPFragment<NetPresenter, MallMainModel> implements BaseQuickAdapter.RequestLoadMoreListener {
    private String mParam1;
    private String mParam2;
    /**
     * Set in onAttach from the host, which must be a ShopMainActivity; initData reads the shop id
     * from it.
     */
    private ShopMainActivity mainActivity;
    @BindView(R.id.goods_new_recycler)
    RecyclerView goodsNewRecycler;

    public static ShopHomeNewFragment newInstance() {
        ShopHomeNewFragment fragment = new ShopHomeNewFragment();
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shop_home_new;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mainActivity = ((ShopMainActivity) context);
    }

    @Override
    protected NetPresenter initPresenter() {
        return new NetPresenter();
    }

    @Override
    protected MallMainModel initModel() {
        return new MallMainModel();
    }

    private String shopId = "";
    /**
     * Only rises in this class; nothing here resets it to 1.
     */
    private int pageNum = 1;
    private ShopGoodsNewBean shopGoodsNewBean;
    private ShopNewAdapter shopNewAdapter;

    @Override
    protected void initData() {
        shopId = mainActivity.getShopId();

        goodsNewRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        shopNewAdapter = new ShopNewAdapter(getContext());
        goodsNewRecycler.setAdapter(shopNewAdapter);

        // Load-more fires within one item of the end, and it is turned off when the first page
        // does not fill the screen.
        shopNewAdapter.setPreLoadNumber(1);
        shopNewAdapter.setOnLoadMoreListener(this, goodsNewRecycler);
        shopNewAdapter.disableLoadMoreIfNotFullPage();
        mPresenter.getData(535, shopId, "", "", "", "", pageNum + "", "10");
        shopNewAdapter.setNewClidClickListener(new ShopNewAdapter.NewClidClickListener() {
            @Override
            public void onNewClick(int position, int positionChildIndex) {
                // position selects the record in the adapter, and positionChildIndex selects the
                // entry in that record's getNewSpuVOS() list.
                ShopGoodsNewBean.DataBean.RecordsBean.NewSpuVOSBean newSpuVOSBean = shopNewAdapter.getData().get(position).getNewSpuVOS().get(positionChildIndex);
                GoodsDetailsActivity.actionStart(getActivity(), shopId, newSpuVOSBean.getSpuId(), "");
            }
        });

    }


    @Override
    public void onResponse(int requestCode, Object[] response) {
        switch (requestCode) {
            case 535:

                shopGoodsNewBean = (ShopGoodsNewBean) response[0];
                if (shopGoodsNewBean != null) {
                    if (shopGoodsNewBean.getCode() == 200) {



                    // Repeats the null and code checks; the outer else branches end load-more for
                    // a null response or a non-200 code.
                    if (shopGoodsNewBean != null) {
                        if (shopGoodsNewBean.getCode() == 200) {
                            // An empty page only ends load-more; here the list is not cleared even
                            // when the page is 1.
                            if (shopGoodsNewBean.getData().getRecords().size()>0){
                                if (pageNum > 1) {
                                    shopNewAdapter.addData(shopGoodsNewBean.getData().getRecords());
                                    shopNewAdapter.loadMoreComplete();
                                } else {
                                    shopNewAdapter.setNewData(shopGoodsNewBean.getData().getRecords());
                                }
                            }else {

                                shopNewAdapter.loadMoreEnd();
                            }
                        }else {
                            shopNewAdapter.loadMoreEnd();
                        }
                    }else {
                        shopNewAdapter.loadMoreEnd();
                    }
                    } else {
                        shopNewAdapter.loadMoreEnd();
                    }
                } else {
                    shopNewAdapter.loadMoreEnd();
                }
                break;
            default:
        }
    }


    @Override
    public void onError(String msg) {
        // A failed request ends load-more, so the adapter stops asking for more pages.
        shopNewAdapter.loadMoreEnd();
    }

    @Override
    public void onLoadMoreRequested() {
        // The page number is raised before the request and is not lowered if the request fails.
        pageNum++;
        mPresenter.getData(535, shopId, "", "", "", "", pageNum + "", "10");

    }
}
