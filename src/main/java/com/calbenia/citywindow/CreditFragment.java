/*
 * Fragment that shows the fragment_credit layout with a NetPresenter and a MineInfoModel, but
 * issues no requests and ignores every response and error.
 */
package com.calbenia.citywindow;

import com.calbenia.citywindow.base.MVPFragment;
import com.calbenia.citywindow.base.NetPresenter;
import com.calbenia.citywindow.mine.model.MineInfoModel;

public class CreditFragment extends MVPFragment<NetPresenter, MineInfoModel> {
    @Override
    protected NetPresenter initPresenter() {
        return new NetPresenter();
    }

    @Override
    protected MineInfoModel initModel() {
        return new MineInfoModel();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_credit;
    }

    /**
     * Left empty, so any result delivered here is dropped.
     */
    @Override
    public void onResponse(int type, Object[] data) {

    }

    @Override
    public void onError(String msg) {

    }
}
