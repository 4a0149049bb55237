/*
 * Hosts a two-tab pager holding ready-built DealmanageFragment and InviterStatisticsFragment
 * instances and opens on the second tab. A title-bar text launches MapActivity for the current
 * user. The pager adapter pairs the fragment list and the title list by index, and the tab bar
 * takes its labels from getPageTitle.
 */
package com.calbenia.citywindow.bzz_fenxiao.view.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.calbenia.citywindow.R;
import com.calbenia.citywindow.base.MVPActivity;
import com.calbenia.citywindow.base.NetPresenter;
import com.calbenia.citywindow.bzz_fenxiao.view.fragment.DealmanageFragment;
import com.calbenia.citywindow.bzz_fenxiao.view.fragment.InviterStatisticsFragment;
import com.calbenia.citywindow.bzz_fenxiao.view.modle.FenXiaoModle;
import com.calbenia.citywindow.login.db.UserDBManager;

import java.util.ArrayList;

public class MineYeJiActivity extends MVPActivity<NetPresenter, FenXiaoModle> {

    @BindView(R.id.vp)
    ViewPager mVp;
    @BindView(R.id.xtab)
    XTabLayout mXtab;
    @BindView(R.id.tv_right_text)
    TextView tvRightText;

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
        return R.layout.activity_mine_ye_ji;
    }

    @Override
    protected void initView() {
        setTitles("业绩管理");

        tvRightText.setTextColor(getResources().getColor(R.color.colorPrimaryText));
        tvRightText.setText("城市地图");
        // Titles and fragments must keep the same length and order, because the adapter indexes
        // both by position.
        ArrayList<String> titles = new ArrayList<>();
        titles.add("交易统计");
        titles.add("邀请人统计");
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(new DealmanageFragment());
        fragments.add(new InviterStatisticsFragment());

        initVp_Tab(titles, fragments);
    }


    /**
     * Clicks on the tab bar and the pager are bound here too but match no case, so only the
     * right-hand text acts.
     */
    @OnClick({R.id.xtab, R.id.vp, R.id.tv_right_text})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_right_text:
                // The user id is sent as a string extra under "mapUserId", the key MapActivity
                // reads in initData.
                long userId = UserDBManager.getInstance(MineYeJiActivity.this).getUser().getUserId();
                Intent intent1 = new Intent(MineYeJiActivity.this, MapActivity.class);
                intent1.putExtra("mapUserId", userId + "");
                startActivity(intent1);
                break;
        }
    }


    private void initVp_Tab(final ArrayList<String> titles, final ArrayList<Fragment> fragments) {


        // getItem returns the fragment instances built in initView instead of creating new ones.
        mVp.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position);
            }
        });
        // Selecting page 1 before linking the tab bar makes the screen open on the second tab.
        mVp.setCurrentItem(1);
        mXtab.setupWithViewPager(mVp);
    }


    @Override
    public void onError(String error) {

    }

    @Override
    public void onResponse(int id, Object[] args) {

    }
}
