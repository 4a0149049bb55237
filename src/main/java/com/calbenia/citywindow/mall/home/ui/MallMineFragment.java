/*
 * Shows the mall's personal-center tab: the stored user's account, name and round avatar, four
 * counters filled from a request with code 521, and a one-page pager of recommended items. The
 * counters are requested only while logged in, on first load, on every resume and whenever
 * MallMainActivity shows this fragment again after hiding it; a code 200 reply is written into the
 * views by initResultView. Taps on counter rows and order shortcuts open other screens only when
 * checkIsLogin passes, while after-sales and settings show a short-lived tip dialog.
 */
package com.calbenia.citywindow.mall.home.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.appbar.AppBarLayout;
import com.calbenia.citywindow.R;
import com.calbenia.citywindow.base.MVPFragment;
import com.calbenia.citywindow.base.NetPresenter;
import com.calbenia.citywindow.bzz_fenxiao.view.activity.CommentActivity;
import com.calbenia.citywindow.bzz_fenxiao.view.activity.OrderActivity;
import com.calbenia.citywindow.local_utils.ActivityUtils;
import com.calbenia.citywindow.local_utils.AppUtils;
import com.calbenia.citywindow.local_utils.DialogUtil;
import com.calbenia.citywindow.login.bean.UserInfoBean;
import com.calbenia.citywindow.login.db.UserDBManager;
import com.calbenia.citywindow.mall.home.adapter.MallMineTypePageAdapter;
import com.calbenia.citywindow.mall.home.model.MallMainModel;
import com.calbenia.citywindow.mall.mine.BrowsHistoryActivity;
import com.calbenia.citywindow.mall.mine.MineFollowActivity;
import com.calbenia.citywindow.mall.mine.bean.MineInfoBean;

import java.util.ArrayList;
import java.util.List;

public class MallMineFragment extends MVPFragment<NetPresenter, MallMainModel> {
    @BindView(R.id.mall_mine_back_iv)
    ImageView mallMineBackIv;
    @BindView(R.id.mall_mine_settings_iv)
    ImageView mallMineSettingsIv;
    @BindView(R.id.mall_mine_head_iv)
    ImageView mallMineHeadIv;
    @BindView(R.id.mall_mine_name_tv)
    TextView mallMineNameTv;
    @BindView(R.id.mall_mine_acount_tv)
    TextView mallMineAcountTv;
    @BindView(R.id.shop_follow_num_tv)
    TextView shopFollowNumTv;
    @BindView(R.id.shop_follow_ll)
    LinearLayout shopFollowLl;
    @BindView(R.id.goods_follow_num_tv)
    TextView goodsFollowNumTv;
    @BindView(R.id.goods_follow_ll)
    LinearLayout goodsFollowLl;
    @BindView(R.id.cy_num_tv)
    TextView cyNumTv;
    @BindView(R.id.cy_num_ll)
    LinearLayout cyNumLl;
    @BindView(R.id.history_num_tv)
    TextView historyNumTv;
    @BindView(R.id.history_num_ll)
    LinearLayout historyNumLl;
    @BindView(R.id.daifukuan_ll)
    LinearLayout daifukuanLl;
    @BindView(R.id.daishouhuo_ll)
    LinearLayout daishouhuoLl;
    @BindView(R.id.daipingjia_ll)
    LinearLayout daipingjiaLl;
    @BindView(R.id.shouhou_ll)
    LinearLayout shouhouLl;
    private MallMainActivity mainActivity;
    private UserInfoBean userInfoBean;
    private String userId;
    private MineInfoBean mineInfoBean;
    private Dialog tipsDialog;
    @BindView(R.id.tab)
    XTabLayout tab;
    @BindView(R.id.vp)
    ViewPager vp;
    private List<Fragment> fragmentList = new ArrayList<Fragment>();
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    private List<String> tabTypes = new ArrayList<>();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be MallMainActivity or this cast throws ClassCastException; the reference
        // lets the back button finish that activity.
        this.mainActivity = (MallMainActivity) context;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // MallMainActivity shows and hides its tab fragments rather than replacing them, so
        // onResume does not run on tab switches; this refreshes the counters each time the tab
        // becomes visible again.
        if (!hidden) {
            if (AppUtils.checkIsLogin()) {
                mPresenter.getData(521, userId);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (AppUtils.checkIsLogin()) {
            mPresenter.getData(521, userId);
        }
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        userInfoBean = UserDBManager.getInstance(getContext()).getUser();
        if (userInfoBean != null) {
            // For a logged-out user the account line ends up as the 未登录 text and the name is left
            // unchanged; for a logged-in user a null account becomes empty and a null name falls
            // back to a fixed label.
            mallMineAcountTv.setText(userInfoBean.getAccount() != null && AppUtils.checkIsLogin() ? userInfoBean.getAccount() : "");
            if (!AppUtils.checkIsLogin()) {
                mallMineAcountTv.setText("未登录");
            } else {
                mallMineNameTv.setText(userInfoBean.getUserName() == null ? "城市之窗" : userInfoBean.getUserName());
            }
            // Stored as text because it is passed to the 521 request; it stays null when no user
            // record exists.
            userId = userInfoBean.getUserId() + "";
        }

        // Circle-crops the avatar and falls back to default_head if loading fails; with no photo
        // URL the default drawable itself is loaded.
        RequestOptions requestOptions = RequestOptions.circleCropTransform();
        requestOptions.error(R.drawable.default_head);
        if (AppUtils.checkIsLogin()) {
            Glide.with(getActivity()).load(userInfoBean != null && userInfoBean.getPhotoUrl() != null ? userInfoBean.getPhotoUrl() : R.drawable.default_head).apply(requestOptions).into(mallMineHeadIv);
        } else {
            Glide.with(getActivity()).load(R.drawable.default_head).apply(requestOptions).into(mallMineHeadIv);
        }

        tabTypes.add("精选");
        // One page per label, so with the single label the pager holds exactly one recommendation
        // fragment; the child fragment manager is used because the pages live inside this
        // fragment.
        for (int i = 0; i < tabTypes.size(); i++) {
            fragmentList.add(MineTuiJianFragment.newInstance());
        }
        MallMineTypePageAdapter adapter = new MallMineTypePageAdapter(getChildFragmentManager(), fragmentList, tabTypes);
        vp.setAdapter(adapter);
        tab.setupWithViewPager(vp);
        if (AppUtils.checkIsLogin()) {
            mPresenter.getData(521, userId);
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mall_mine;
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
    public void onResponse(int requestCode, Object[] results) {
        if (requestCode == 521) {
            mineInfoBean = (MineInfoBean) results[0];
            // Replies with any other code, or a null result, leave the counters as they were.
            if (mineInfoBean != null && mineInfoBean.getCode() == 200) {
                initResultView(mineInfoBean);
            }
        }
    }

    @Override
    public void onError(String error) {

    }

    private void initResultView(MineInfoBean bean) {
        // Each count is turned into text by concatenation; getData() must be non-null here.
        shopFollowNumTv.setText(bean.getData().getMallCount() + "");
        goodsFollowNumTv.setText(bean.getData().getShopCount() + "");
        cyNumTv.setText(bean.getData().getList() + "");
        historyNumTv.setText(bean.getData().getHistoryCount() + "");

    }


    @OnClick({R.id.shop_follow_ll, R.id.goods_follow_ll, R.id.history_num_ll, R.id.mall_mine_back_iv, R.id.shouhou_ll, R.id.mall_mine_settings_iv, R.id.daifukuan_ll, R.id.daipingjia_ll, R.id.daishouhuo_ll})
    public void onViewClicked(View view) {
        // Each navigation branch opens its screen only when checkIsLogin returns true; after-sales
        // and settings skip the check and just show the tip dialog.
        switch (view.getId()) {
            case R.id.shop_follow_ll:
                if (checkIsLogin()) {
                    // 跳转商铺收藏
                    MineFollowActivity.actionStart(getActivity(), 1);
                }
                break;
            case R.id.goods_follow_ll:
                // 跳转商品收藏
                if (checkIsLogin()) {
                    MineFollowActivity.actionStart(getActivity(), 0);
                }
                break;
            case R.id.history_num_ll:
                if (checkIsLogin()) {
                    // 跳转浏览历史
                    ActivityUtils.jumpToActivity(getActivity(), BrowsHistoryActivity.class, null);
                }
                break;
            case R.id.daifukuan_ll:
                if (checkIsLogin()) {
                    // 跳转待付款

                    Intent gotoDaifuKuanIntent = new Intent(getActivity(), OrderActivity.class);
                    gotoDaifuKuanIntent.putExtra("switchPage", 1);// 在订单页面切换到：待付款
                    startActivity(gotoDaifuKuanIntent);
                }
                break;
            case R.id.daipingjia_ll:
                if (checkIsLogin()) {
                    //跳转待评价
                    ActivityUtils.jumpToActivity(getActivity(), CommentActivity.class, null);
                }
                break;
            case R.id.daishouhuo_ll:
                if (checkIsLogin()) {
                    // 跳转待收货

                    Intent gotoDaishouhuoIntent = new Intent(getActivity(), OrderActivity.class);
                    gotoDaishouhuoIntent.putExtra("switchPage", 2);// 在订单页面切换到：待收货
                    startActivity(gotoDaishouhuoIntent);
                }
                break;
            case R.id.shouhou_ll:
                showTipsDialog();
                break;
            case R.id.mall_mine_back_iv:
                // Finishes the whole mall activity, not just this tab.
                mainActivity.finish();
                break;
            case R.id.mall_mine_settings_iv:
                showTipsDialog();
                break;
            default:
                break;

        }
    }

    /**
     * 判断是否登录的方法
     */
    private Boolean checkIsLogin() {
        // Uses the instance method of AppUtils, unlike the static check used before the requests.
        return AppUtils.getInstance(getContext()).checkIsLoginAndJump();
    }

    private void showTipsDialog() {
        Dialog dialog = DialogUtil.createImgAndTextDialog(getActivity(), "暂未开放", R.drawable.mall_gantanhao);
        // Kept so onPause can close it; with repeated taps only the latest dialog is held here,
        // but each still has its own delayed close.
        tipsDialog = dialog;
        // 关闭Dialog
        Handler handler = new Handler();
        // The no-argument Handler posts to the calling thread's looper, here the main thread, so
        // the dialog closes about 1000 ms after it appears.
        handler.postDelayed(() -> {
            DialogUtil.closeDialog(dialog);
        }, 1000);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes a tip still showing when the fragment pauses before its one-second timer fires.
        if (tipsDialog != null && tipsDialog.isShowing()) {
            DialogUtil.closeDialog(tipsDialog);
        }
    }
}
