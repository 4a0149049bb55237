/*
 * Shows a shop's sales as two pages with tabs. There is one SalesFragment for index 0 and one for
 * index 1, and both get the shop id from the launch intent. actionStart is the entry point and
 * puts that id under the "shopId" key that initData reads.
 */
package com.calbenia.citywindow.bzz_fenxiao.view.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.calbenia.citywindow.R;
import com.calbenia.citywindow.base.MVPActivity;
import com.calbenia.citywindow.base.NetPresenter;
import com.calbenia.citywindow.bzz_fenxiao.adapter.SalesPagerAdapter;
import com.calbenia.citywindow.bzz_fenxiao.view.fragment.SalesFragment;
import com.calbenia.citywindow.bzz_fenxiao.view.modle.FenXiaoModle;

import java.util.ArrayList;
import java.util.List;

/**
 * 分销销售额界面
 */
public class SalesAmountActivity extends MVPActivity<NetPresenter, FenXiaoModle> {

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.sales_tab)
    XTabLayout salesTab;
    private String re_shopId;
    /**
     * Filled in initData in the same order as titles, one fragment per title.
     */
    List<SalesFragment> salesFragments = new ArrayList<>();

    List<String> titles = new ArrayList<>();


    public static void actionStart(Context context, String shopId) {
        Intent intent = new Intent(context, SalesAmountActivity.class);
        intent.putExtra("shopId", shopId);
        context.startActivity(intent);
    }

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
        return R.layout.activity_sales_amount;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        if (getIntent() != null) {
            // re_shopId stays null if the extra is missing, and that null is passed to both
            // fragments.
            re_shopId = getIntent().getStringExtra("shopId");
        }
        titles.add("当天");
        titles.add("当月");
        // The second argument, 0 or 1, follows the order of the titles added above.
        salesFragments.add(SalesFragment.newInstance(re_shopId, 0));
        salesFragments.add(SalesFragment.newInstance(re_shopId, 1));
        SalesPagerAdapter adapter;
        adapter = new SalesPagerAdapter(getSupportFragmentManager(), salesFragments, titles);
        vp.setAdapter(adapter);
        // Called after setAdapter, so the tabs are built from the pages the adapter already holds.
        salesTab.setupWithViewPager(vp);
    }

    @Override
    public void onError(String error) {
    }

    @Override
    public void onResponse(int what, Object[] obj) {

    }

    @OnClick(R.id.back_iv)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
        }
    }
}
