/*
 * Builds the review centre screen: initView sets the title, pairs two tab titles with two
 * fragments, gives both lists to a MoreVPadapter on the pager, then links the tab bar to that
 * pager. Nothing in this class sends a request, so onResponse and onError have nothing to handle.
 * The first fragment receives the activity itself, which gives it a way to reach the public pager.
 */
package com.calbenia.citywindow.bzz_fenxiao.view.activity;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.calbenia.citywindow.R;
import com.calbenia.citywindow.base.MVPActivity;
import com.calbenia.citywindow.base.NetPresenter;
import com.calbenia.citywindow.bzz_fenxiao.view.fragment.CommentOneFragment;
import com.calbenia.citywindow.bzz_fenxiao.view.fragment.CommentTwoFragment;
import com.calbenia.citywindow.bzz_fenxiao.view.modle.FenXiaoModle;
import com.calbenia.citywindow.home.annual_card.adapter.MoreVPadapter;

import java.util.ArrayList;

/**
 * 评价中心：待评价（CommentOneFragment）和已评价（CommentTwoFragment）两页。
 */
public class CommentActivity extends MVPActivity<NetPresenter, FenXiaoModle> {

    @BindView(R.id.comment_tab)
    XTabLayout commentTab;
    /**
     * 待评价页的空布局按钮用它切到已评价页
     */
    @BindView(R.id.comment_pager)
    public ViewPager commentPager;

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
        return R.layout.activity_comment;
    }

    @Override
    protected void initView() {
        setTitles("评价中心");

        final ArrayList<String> titles = new ArrayList<>();
        titles.add("待评价");
        titles.add("已评价");
        // Titles and fragments are matched by index, so a new page needs an entry at the same
        // position in both lists.
        final ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(new CommentOneFragment(this));
        fragments.add(new CommentTwoFragment());

        commentPager.setAdapter(new MoreVPadapter(getSupportFragmentManager(), titles, fragments));
        // Runs after setAdapter so the tab bar can take its tab texts from the adapter's page
        // titles.
        commentTab.setupWithViewPager(commentPager);
    }

    @Override
    public void onResponse(int what, Object[] obj) {

    }

    @Override
    public void onError(String error) {

    }
}
