/*
 * Shows one shop's list of top-level entries, each with nested second-level entries, and opens
 * ShopCategoryResultActivity when an item at either level is tapped. initData copies the shop id
 * from the host activity, wires the adapter and sends request 548 through the presenter.
 * onResponse then fills the adapter or shows the empty text, and onError reports the failure with
 * a toast. The same request is sent again each time the fragment becomes visible after being
 * hidden.
 */
package com.calbenia.citywindow.mall.shop.ui;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calbenia.citywindow.R;
import com.calbenia.citywindow.base.MVPFragment;
import com.calbenia.citywindow.base.NetPresenter;
import com.calbenia.citywindow.config.Type;
import com.calbenia.citywindow.local_utils.bzz.LogUtils;
import com.calbenia.citywindow.local_utils.bzz.NetStateUtils;
import com.calbenia.citywindow.mall.home.model.MallMainModel;
import com.calbenia.citywindow.mall.shop.adapter.ShopCategoryAdapter;
import com.calbenia.citywindow.mall.shop.bean.ShopCategoryBean;

import java.util.List;

public class ShopCategoryFragment extends MVPFragment<NetPresenter, MallMainModel> {
    @BindView(R.id.shop_fenlei_rv)
    RecyclerView shopFenleiRv;
    @BindView(R.id.empty_tv)
    TextView emptyTv;
    /**
     * Empty until initData copies it from the host activity; onHiddenChanged and both click
     * handlers read it.
     */
    private String shopId = "";
    private ShopMainActivity mainActivity;
    private ShopCategoryBean shopCategoryBean;
    private ShopCategoryAdapter shopCategoryAdapter;

    public ShopCategoryFragment() {
    }

    public static ShopCategoryFragment newInstance() {
        return new ShopCategoryFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shop_category;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a ShopMainActivity or this cast throws ClassCastException; initData
        // relies on this reference already being set.
        mainActivity = (ShopMainActivity) context;
    }

    /**
     * 隐藏会调用
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only showing the fragment triggers a refetch; hiding it sends nothing.
        if (!hidden) {
            LogUtils.getInstance().d(shopId + "");
            // 548 is the request code that onResponse checks, so both values must change together.
            mPresenter.getData(548, shopId);
        }
    }

    @Override
    protected void initData() {
        super.initData();
        //店铺ID
        shopId = mainActivity.getShopId();
        // The layout manager and adapter are set up before the request is sent, so a response
        // finds shopCategoryAdapter already assigned.
        shopFenleiRv.setLayoutManager(new LinearLayoutManager(getContext()));
        shopCategoryAdapter = new ShopCategoryAdapter(getActivity());
        shopFenleiRv.setAdapter(shopCategoryAdapter);
        mPresenter.getData(548, shopId);
        /**
         * 一级分类点击
         */
        shopCategoryAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the adapter's current list, which is the DataBean list set
                // in onResponse, so the tapped entry's name is passed as the search term along
                // with the level-one type.
                List<ShopCategoryBean.DataBean> data = adapter.getData();
                ShopCategoryResultActivity.actionStart(getActivity(), shopId, Type.SHOP_FENLEI_SEARCH_ONE, data.get(position).getOneTagName());
            }
        });
        /**
         * 二级分类点击
         */
        shopCategoryAdapter.setTwoItemClickListener(new ShopCategoryAdapter.TwoItemClickListener() {
            @Override
            public void twoItemClick(int position, int twoposition, String msg) {
                LogUtils.getInstance().d(msg);
                // Second-level taps pass the name supplied by the adapter along with the level-two
                // type; the two position arguments are not used here.
                ShopCategoryResultActivity.actionStart(getActivity(), shopId, Type.SHOP_FENLEI_SEARCH_TWO, msg);
            }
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
    public void onResponse(int requestCode, Object[] result) {
        if (requestCode == 548) {
            // The first result element is cast directly, so the model must deliver a
            // ShopCategoryBean for this request code.
            shopCategoryBean = (ShopCategoryBean) result[0];
            // Only 200 counts as success; any other code shows the response's message and the
            // empty text, leaving the list unchanged.
            if (shopCategoryBean.getCode() == 200) {
                // On an empty list the adapter's rows are cleared and the empty text is made
                // visible.
                if (shopCategoryBean.getData().size() > 0) {
                    emptyTv.setVisibility(View.GONE);
                    shopCategoryAdapter.setNewData(shopCategoryBean.getData());
                } else {
                    shopCategoryAdapter.setNewData(shopCategoryBean.getData());
                    emptyTv.setVisibility(View.VISIBLE);
                }
            } else {
                showShortToast(shopCategoryBean.getMsg());
                emptyTv.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onError(String message) {
        emptyTv.setVisibility(View.GONE);
        // When there is no connection, a fixed network-error text is shown in place of the passed
        // message.
        if (!NetStateUtils.isNetworkConnected(getContext())) {
            showShortToast("网络异常");
        } else {
            showShortToast(message);
        }
    }
}
