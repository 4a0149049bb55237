/*
 * Shows the shop home as two swipeable pages, goods and new arrivals, with a tab strip bound to
 * the pager. Titles and fragments are added in matching order, so title i labels page i. The
 * presenter and model hooks are provided, but no request is sent here, so onResponse and onError
 * are empty.
 */
package com.calbenia.citywindow.mall.shop.ui;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.calbenia.citywindow.R;
import com.calbenia.citywindow.base.MVPFragment;
import com.calbenia.citywindow.base.NetPresenter;
import com.calbenia.citywindow.mall.home.model.MallMainModel;
import com.calbenia.citywindow.mall.mine.adapter.MallPageAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 店铺-->首页
 */
public class ShopHomeFragment extends MVPFragment<NetPresenter, MallMainModel> {


    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.tab)
    XTabLayout tab;

    private List<Fragment> fragmentList = new ArrayList<>();
    private List<String> tabTypes = new ArrayList<>();

    public ShopHomeFragment() {
        // Required empty public constructor
    }

    public static ShopHomeFragment newInstance() {
        ShopHomeFragment fragment = new ShopHomeFragment();
        return fragment;
    }

    @Override
    protected void initData() {
        tabTypes.add("商品");
        tabTypes.add("上新");

        fragmentList.add(ShopHomeGoodsFragment.newInstance());
        fragmentList.add(ShopHomeNewFragment.newInstance());

        // Pages are nested inside this fragment, so they are managed by its child fragment
        // manager.
        MallPageAdapter adapter = new MallPageAdapter(getChildFragmentManager(), fragmentList, tabTypes);

        vp.setAdapter(adapter);
        // The tabs are taken from the pager, so its adapter must be set before this call.
        tab.setupWithViewPager(vp);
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
    public void onResponse(int method, Object[] result) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shop_home;
    }

    @Override
    public void onError(String errMsg) {

    }

}
