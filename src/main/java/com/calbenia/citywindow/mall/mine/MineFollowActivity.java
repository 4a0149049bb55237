/*
 * Hosts two follow pages in a ViewPager with tabs: goods follows at index 0 and shop follows at
 * index 1. The activity opens on the page given by the "type" extra. The right-hand text toggles
 * the goods page between browsing and editing through setBianJi, and it is hidden whenever page 1
 * is selected.
 */
package com.calbenia.citywindow.mall.mine;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.calbenia.citywindow.R;
import com.calbenia.citywindow.base.MVPActivity;
import com.calbenia.citywindow.base.NetPresenter;
import com.calbenia.citywindow.mall.home.model.MallMainModel;
import com.calbenia.citywindow.mall.mine.adapter.MallPageAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的关注：商品关注和店铺关注两页；右上角的编辑只作用于商品关注
 */
public class MineFollowActivity extends MVPActivity<NetPresenter, MallMainModel> {
    private TextView tvRightText;
    private ViewPager vp;
    private MineGoodsFollowFragment goodsFollowFragment;
    /**
     * fragmentList and tabTypes are paired by index, so "商品" names the goods page and "店铺" the
     * shop page.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private List<String> tabTypes = new ArrayList<>();

    /**
     * @param type 0 商品关注，1 店铺关注
     */
    public static void actionStart(Context context, int type) {
        Intent intent = new Intent(context, MineFollowActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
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
    protected int getLayoutId() {
        return R.layout.activity_mine_follow;
    }

    @Override
    protected void initView() {
        setTitles("我的关注");
        tvRightText = findViewById(R.id.tv_right_text);
        vp = findViewById(R.id.follow_vp);
        XTabLayout tab = findViewById(R.id.follow_tab);
        // A direct reference is kept so setBianJi can pass the edit state to this page.
        goodsFollowFragment = MineGoodsFollowFragment.newInstance("", "");
        fragmentList.add(goodsFollowFragment);
        fragmentList.add(new MineShopFollowFragment());
        tabTypes.add("商品");
        tabTypes.add("店铺");
        vp.setAdapter(new MallPageAdapter(getSupportFragmentManager(), fragmentList, tabTypes));
        tab.setupWithViewPager(vp);
        vp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Only the goods page has an edit mode, so the text is hidden on the shop page.
                tvRightText.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
            }
        });
        tvRightText.setOnClickListener(v -> {
            // The toggle reads the current text. "编辑" becomes setBianJi("完成", 2); any other text
            // becomes setBianJi("编辑", 1).
            String text = "编辑".equals(tvRightText.getText().toString()) ? "完成" : "编辑";
            setBianJi(text, text.equals("编辑") ? 1 : 2);
        });
        // Without the extra, 0 is used and the goods page opens.
        vp.setCurrentItem(getIntent().getIntExtra("type", 0));
    }

    /**
     * 设置商品关注的编辑状态
     *
     * @param str   右上角显示的文字，"编辑"为浏览状态
     * @param state 1 浏览，2 编辑
     */
    public void setBianJi(String str, int state) {
        tvRightText.setText(str);
        // State 1 always sends "编辑" to the fragment, whatever str is; otherwise str is sent as
        // given. For example, setBianJi("完成", 2) sends "完成".
        goodsFollowFragment.setBianJi(state == 1 ? "编辑" : str);
    }

    @Override
    public void onResponse(int requestCode, Object[] results) {
    }

    @Override
    public void onError(String msg) {
    }
}
