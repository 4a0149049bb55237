/*
 * Cart screen fragment that plugs a NetPresenter and a MallMainModel into the MVPFragment base and
 * inflates its own layout; its response and error callbacks are empty, so any result reaching them
 * is dropped.
 */
package com.calbenia.citywindow.mall.home.ui;

import com.calbenia.citywindow.R;
import com.calbenia.citywindow.base.MVPFragment;
import com.calbenia.citywindow.base.NetPresenter;
import com.calbenia.citywindow.mall.home.model.MallMainModel;

public class MallCartFragment extends MVPFragment<NetPresenter, MallMainModel> {
    @Override
    protected NetPresenter initPresenter() {
        return new NetPresenter();
    }

    @Override
    protected MallMainModel initModel() {
        return new MallMainModel();
    }

    @Override
    public void onResponse(int requestCode, Object[] results) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mall_cart;
    }

    @Override
    public void onError(String msg) {
    }
}
