/*
 * Shows the scenic spots of a card in a vertical list. The list arrives as a sticky EventBus
 * event, which can come before or after the view exists. So both onCreateView and onScenicList
 * store their part and call showList, which builds the adapter only once both the RecyclerView and
 * the list are present.
 */
package com.calbenia.citywindow.home.prepaid_card.views;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calbenia.citywindow.R;
import com.calbenia.citywindow.base.MVPFragment;
import com.calbenia.citywindow.base.NetPresenter;
import com.calbenia.citywindow.home.annual_card.bean.MoreScenicBean;
import com.calbenia.citywindow.home.prepaid_card.model.Are_RecommendeModel;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;

/**
 * 适用景区：the card's scenic spots, which the hosting screen posts (sticky) on the EventBus once its
 * scenic request answers.
 */
public class Prefi_MoreDetailFragment extends MVPFragment<NetPresenter, Are_RecommendeModel> {

    private RecyclerView mRlvPrefiDetail;
    private ArrayList<MoreScenicBean.DataBean> mDataBeans;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_prefi_more_detail;
    }

    @Override
    protected NetPresenter initPresenter() {
        return new NetPresenter();
    }

    @Override
    protected Are_RecommendeModel initModel() {
        return new Are_RecommendeModel();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        mRlvPrefiDetail = view.findViewById(R.id.rlv_prefi_detail);
        mRlvPrefiDetail.setLayoutManager(new LinearLayoutManager(getActivity()));
        showList();
        return view;
    }

    /**
     * sticky = true hands over the last posted list on registration, so a list that
     * PrepaidMoreActivity posted earlier is not lost.
     */
    @Subscribe(sticky = true)
    public void onScenicList(ArrayList<MoreScenicBean.DataBean> dataBeans) {
        mDataBeans = dataBeans;
        showList();
    }

    private void showList() {
        if (mRlvPrefiDetail != null && mDataBeans != null) {
            // A new adapter is set on each call, so a second posted list replaces the rows.
            mRlvPrefiDetail.setAdapter(new PrefiDEtailadapter(getActivity(), mDataBeans));
        }
    }

    /**
     * This fragment sends no request of its own; its rows come only through onScenicList.
     */
    @Override
    public void onResponse(int requestCode, Object[] data) {

    }

    @Override
    public void onError(String str) {

    }
}
