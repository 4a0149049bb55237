/*
 * Hosts the mall screen: a frame holding one of four fragments (home, category, shopping cart,
 * mine) and a four-tab bar that switches between them. initData builds the fragment list, puts the
 * home fragment in the frame, adds the tabs and hooks the listener before selecting the tab passed
 * to actionStart, so every selection runs through addFragment. Switching shows the chosen fragment
 * and hides the previous one, tracked in mLastposition, instead of replacing it. For a logged-in
 * user a request with code 87 is sent, and its total becomes a badge on the cart tab, which
 * setSpc_Count can also update.
 */
package com.calbenia.citywindow.mall.home.ui;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.calbenia.citywindow.R;
import com.calbenia.citywindow.base.MVPActivity;
import com.calbenia.citywindow.base.NetPresenter;
import com.calbenia.citywindow.local_utils.bzz.LogUtils;
import com.calbenia.citywindow.login.bean.UserInfoBean;
import com.calbenia.citywindow.login.db.UserDBManager;
import com.calbenia.citywindow.mall.home.model.MallMainModel;
import com.calbenia.citywindow.mall.shopping_cart.bean.ShoppingCarDataBean;
import com.calbenia.citywindow.mall.shopping_cart.view_shoppingcart.ShoppingCarFragment;

import java.util.ArrayList;
import java.util.List;

public class MallMainActivity extends MVPActivity<NetPresenter, MallMainModel> {

    private static final String TAG = "MallMainActivity";
    @BindView(R.id.main_content)
    FrameLayout mainContent;
    @BindView(R.id.xtab_view)
    XTabLayout xtabView;
    private MallHomeFragment mallHomeFragment;
    private MallCategoryFragment mallCategoryFragment;
    private ShoppingCarFragment shoppingCarFragment;
    private MallMineFragment mallMineFragment;
    private FragmentManager mManager;
    /**
     * Kept in tab order (0 home, 1 category, 2 cart, 3 mine), so a tab position indexes this list
     * directly.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Position of the fragment currently shown; addFragment hides the fragment at this index, so
     * it is updated only after the new one is shown.
     */
    private int mLastposition;
    private int changeType = 0;//跳转的页面
    /**
     * Overwritten by each gettab call, so after settingTab it points to the badge in the last
     * inflated tab (index 3); the cart badge is looked up through the tab's custom view instead.
     */
    private TextView mTv_spc_count;
    private int page = 1;
    private int pageSize = 999;
    private long mUserId;
    private UserInfoBean mUserInfoBeans;
    private ShoppingCarDataBean.DatasBean mData1;
    private List<ShoppingCarDataBean.DatasBean.PageInfoBean.RecordsBean> datas;
    private int mTotal;

    /**
     * 打开商城主页，并切换到指定的tab
     */
    public static void actionStart(Context context, int type) {
        // The extra key must match the one initData reads; type is a tab index from 0 to 3.
        Intent intent = new Intent(context, MallMainActivity.class);
        intent.putExtra("changeType", type);
        LogUtils.getInstance().d(type + "");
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
        return R.layout.activity_mall_main;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        mUserInfoBeans = UserDBManager.getInstance(this).getUser();
        mUserId = mUserInfoBeans.getUserId();
        LogUtils.getInstance().d("" + changeType);
        if (getIntent() != null) {
            // Without the extra the home tab (0) is opened.
            changeType = getIntent().getIntExtra("changeType", 0);
        }

        // The cart request is sent only when the stored login flag is exactly "login"; its result
        // arrives later in onResponse under code 87.
        if (UserDBManager.getInstance(this).getUser().getIslogin() != null) {
            if (UserDBManager.getInstance(this).getUser().getIslogin().equals("login")) {
                mPresenter.getData(87, page, pageSize, mUserId, 99);
            }
        }
        mManager = getSupportFragmentManager();
        mallHomeFragment = new MallHomeFragment();
        mallCategoryFragment = new MallCategoryFragment();
        shoppingCarFragment = new ShoppingCarFragment();
        mallMineFragment = new MallMineFragment();
        fragments.add(mallHomeFragment);
        fragments.add(mallCategoryFragment);
        fragments.add(shoppingCarFragment);
        fragments.add(mallMineFragment);
        // The listener is registered before switchTab, so the initial selection goes through
        // addFragment like a user tap.
        showFragment();
        settingTab();
        tabListener();
        switchTab(changeType);//切换到自定义的页面
    }

    private void tabListener() {
        xtabView.addOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                int position = tab.getPosition();
                addFragment(position);
                mLastposition = position;
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });
    }

    private void showFragment() {
        FragmentTransaction ft = mManager.beginTransaction();
        // Fragments the manager already holds in the frame, for example after the activity is
        // recreated, are removed so only the fresh home fragment sits there.
        for (Fragment f : mManager.getFragments()) {
            if (f.getId() == R.id.main_content) {
                ft.remove(f);
            }
        }
        ft.add(R.id.main_content, fragments.get(0));
        ft.commit();
    }

    private void addFragment(int position) {
        Fragment currentFragment = fragments.get(position);
        FragmentTransaction ft = mManager.beginTransaction();
        // Fragments are added on first selection and afterwards only shown or hidden, so each
        // keeps its view and state; hidden ones get onHiddenChanged rather than a resume. Example:
        // cart (2) to mine (3) adds mine once, shows it and hides fragments.get(2).
        if (!currentFragment.isAdded()) {
            ft.add(R.id.main_content, currentFragment);
        }
        ft.show(currentFragment);
        ft.hide(fragments.get(mLastposition));
        // Allows the switch even after state has been saved, where commit would throw
        // IllegalStateException.
        ft.commitAllowingStateLoss();
    }

    private void settingTab() {
        View tab1 = gettab(0);
        xtabView.addTab(xtabView.newTab().setCustomView(tab1));
        View tab2 = gettab(1);
        xtabView.addTab(xtabView.newTab().setCustomView(tab2));
        View tab3 = gettab(2);
        xtabView.addTab(xtabView.newTab().setCustomView(tab3));
        View tab4 = gettab(3);
        xtabView.addTab(xtabView.newTab().setCustomView(tab4));
    }

    private View gettab(int i) {
        View view = LayoutInflater.from(this).inflate(R.layout.tab_mall, null);
        ImageView im = (ImageView) view.findViewById(R.id.tabim);
        TextView tv = (TextView) view.findViewById(R.id.tabtv);
        mTv_spc_count = (TextView) view.findViewById(R.id.tv_spc_count);
        if (i == 0) {
            im.setImageResource(R.drawable.menu_mall_home);
            mTv_spc_count.setVisibility(View.GONE);
            tv.setText("首页");
        } else if (i == 1) {
            im.setImageResource(R.drawable.menu_mall_type);
            mTv_spc_count.setVisibility(View.GONE);
            tv.setText("分类");
        } else if (i == 2) {
            Log.d(TAG, "gettab: " + mTotal);
            // Only a positive total shows the badge here; otherwise its visibility stays as the
            // layout defines it until onResponse or setSpc_Count sets it.
            if (mTotal > 0) {
                mTv_spc_count.setVisibility(View.VISIBLE);
                mTv_spc_count.setText("" + mTotal);
            }
            im.setImageResource(R.drawable.menu_mall_cart);
            tv.setText("购物车");
        } else if (i == 3) {
            mTv_spc_count.setVisibility(View.GONE);
            im.setImageResource(R.drawable.menu_mall_mine);
            tv.setText("个人中心");
        }
        return view;
    }

    @Override
    public void onResponse(int requestCode, Object[] results) {
        if (requestCode == 87) {
            ShoppingCarDataBean shoppingCarDataBean = (ShoppingCarDataBean) results[0];
            // Only code 200 with non-null data updates the badge; a non-null body with another
            // code or null data shows its message in a toast, and a null body is ignored.
            if (shoppingCarDataBean != null && shoppingCarDataBean.getCode() == 200 && shoppingCarDataBean.getData() != null) {
                mData1 = shoppingCarDataBean.getData();
                mTotal = shoppingCarDataBean.getData().getPageInfo().getTotal();

                // Tab 2 is the cart tab. Example: total 3 shows "3", total 0 hides the badge.
                TextView tv_spc_count = (TextView) xtabView.getTabAt(2).getCustomView().findViewById(R.id.tv_spc_count);
                if (mTotal > 0) {
                    tv_spc_count.setVisibility(View.VISIBLE);
                    tv_spc_count.setText("" + mTotal);
                } else {
                    tv_spc_count.setVisibility(View.GONE);
                }
                Log.d(TAG, "onResponse: " + mTotal);
            } else if (shoppingCarDataBean != null) {
                Toast.makeText(this, shoppingCarDataBean.getMsg(), Toast.LENGTH_LONG).show();

            }
        }
    }

    @Override
    public void onError(String error) {

    }


    /**
     * 自定义的切换tab的方法
     */
    public void switchTab(int type) {
        // type must be one of the four tab positions (0 to 3); selecting a tab other than the
        // current one fires onTabSelected and so addFragment.
        xtabView.getTabAt(type).select();
    }

    /**
     * Applies the same badge rule as onResponse for callers outside this class; mTotal is not
     * changed.
     */
    public void setSpc_Count(int total) {
        TextView tv_spc_count = (TextView) xtabView.getTabAt(2).getCustomView().findViewById(R.id.tv_spc_count);
        if (total > 0) {
            tv_spc_count.setVisibility(View.VISIBLE);
            tv_spc_count.setText("" + total);
        } else {
            tv_spc_count.setVisibility(View.GONE);
        }
    }
}
