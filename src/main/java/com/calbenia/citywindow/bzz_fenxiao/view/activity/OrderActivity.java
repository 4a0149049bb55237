/*
 * Shows the orders in five tabs: initView builds one OrderBlankFragment per title, passing the
 * loop index to newInstance, then sets the adapter, keeps every page loaded, opens the page named
 * by the "switchPage" extra and finally links the tab bar.
 */
package com.calbenia.citywindow.bzz_fenxiao.view.activity;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.calbenia.citywindow.R;
import com.calbenia.citywindow.base.MVPActivity;
import com.calbenia.citywindow.base.NetPresenter;
import com.calbenia.citywindow.bzz_fenxiao.view.fragment.OrderBlankFragment;
import com.calbenia.citywindow.bzz_fenxiao.view.modle.FenXiaoModle;
import com.calbenia.citywindow.home.annual_card.adapter.MoreVPadapter;

import java.util.ArrayList;

/**
 * 我的订单：全部、待付款、待收货、已完成、已取消五个列表页，
 * 由 intent 的 "switchPage" 决定打开哪一页（默认全部）。
 */
public class OrderActivity extends MVPActivity<NetPresenter, FenXiaoModle> {

    @BindView(R.id.order_tab)
    XTabLayout orderTab;
    @BindView(R.id.order_vp)
    ViewPager orderVp;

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
        return R.layout.activity_order;
    }

    @Override
    protected void initView() {
        setTitles("我的订单");

        final ArrayList<String> titles = new ArrayList<>();
        titles.add("全部");
        titles.add("待付款");
        titles.add("待收货");
        titles.add("已完成");
        titles.add("已取消");
        // 页码即订单列表的状态（OrderListAdapter / 请求278 的 index）
        final ArrayList<Fragment> fragments = new ArrayList<>();
        // Looping over titles keeps the number of fragments equal to the number of tab titles.
        for (int i = 0; i < titles.size(); i++) {
            fragments.add(OrderBlankFragment.newInstance(i));
        }

        orderVp.setAdapter(new MoreVPadapter(getSupportFragmentManager(), titles, fragments));
        // The limit counts pages on each side of the current one, so 5 keeps all five fragments
        // alive while switching tabs.
        orderVp.setOffscreenPageLimit(titles.size());
        // For example switchPage 2 opens 待收货; without the extra the value is 0, the 全部 page, and
        // values outside 0 to 4 are clamped by ViewPager.
        orderVp.setCurrentItem(getIntent().getIntExtra("switchPage", 0));
        orderTab.setupWithViewPager(orderVp);
    }

    @Override
    public void onResponse(int what, Object[] obj) {

    }

    @Override
    public void onError(String error) {

    }
}
