/*
 * Drives the shop home screen: initData reads the shop id from the intent and the user id from the
 * local user store, requests the shop profile and sets up two tabbed fragments. onResponse fills
 * the header from the profile reply and handles follow (533) and unfollow (534) replies by moving
 * a local follower count and the button state. The follow button picks its request from its own
 * selected flag, so setFollowState has to keep that flag, the label and the fan text in step. Cart
 * badge updates arrive as string events on the main thread, and each tip dialog closes itself
 * after one second.
 */
package com.calbenia.citywindow.mall.shop.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.androidkun.xtablayout.XTabLayout;
import com.bumptech.glide.Glide;
import com.calbenia.citywindow.R;
import com.calbenia.citywindow.base.MVPActivity;
import com.calbenia.citywindow.base.NetPresenter;
import com.calbenia.citywindow.config.Type;
import com.calbenia.citywindow.local_utils.AppUtils;
import com.calbenia.citywindow.local_utils.DialogUtil;
import com.calbenia.citywindow.login.bean.UserInfoBean;
import com.calbenia.citywindow.login.db.UserDBManager;
import com.calbenia.citywindow.mall.home.model.MallMainModel;
import com.calbenia.citywindow.mall.home.ui.GoodsSearchActivity;
import com.calbenia.citywindow.mall.home.ui.MallMainActivity;
import com.calbenia.citywindow.mall.shop.bean.ShopFollowBean;
import com.calbenia.citywindow.mall.shop.bean.ShopMsgBean;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * 店铺主页：店铺信息和关注，下方两个tab（首页、分类），右上角搜索和购物车；
 * 店铺内的商品页通过 getShopId、getRootView、getCartImage 取得店铺id和加购动画的终点
 */
public class ShopMainActivity extends MVPActivity<NetPresenter, MallMainModel> {
    private RelativeLayout rootView;
    private RelativeLayout cartRl;
    private TextView cartNumTv;
    private ImageView logoIv;
    private ImageView bgIv;
    private TextView nameTv;
    private TextView fansTv;
    private TextView followTv;
    private XTabLayout tab;
    /**
     * Empty until initData reads the intent extra, and still empty if the extra is missing.
     */
    private String shopId = "";
    /**
     * Empty for a guest; the follow click reads the user store again, since the user may log in
     * after the screen opens.
     */
    private String userId = "";
    /**
     * Set from the profile, then moved by one on each successful follow or unfollow without asking
     * the server again.
     */
    private int careNum;
    /**
     * Null until the profile reply arrives, so a details tap before then passes null to
     * ShopDetailsActivity.
     */
    private ShopMsgBean.DataBean shopData;
    /**
     * Holds only the latest tip dialog, the one onPause closes.
     */
    private Dialog tipsDialog;
    private FragmentManager mManager;
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Index of the fragment on screen; it starts at 0 to match the home fragment added first in
     * initData.
     */
    private int mLastposition;

    public static void actionStart(Context context, String shopId) {
        Intent intent = new Intent(context, ShopMainActivity.class);
        intent.putExtra("shopId", shopId);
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
        return R.layout.activity_shop_main;
    }

    @Override
    protected void initView() {
        rootView = findViewById(R.id.shop_main_root);
        cartRl = findViewById(R.id.shop_main_cart_rl);
        cartNumTv = findViewById(R.id.shop_main_cart_num_tv);
        logoIv = findViewById(R.id.shop_main_logo_iv);
        bgIv = findViewById(R.id.shop_main_bg_iv);
        nameTv = findViewById(R.id.shop_main_name_tv);
        fansTv = findViewById(R.id.shop_main_fans_tv);
        followTv = findViewById(R.id.shop_main_follow_tv);
        tab = findViewById(R.id.shop_main_tab);
        findViewById(R.id.back_iv).setOnClickListener(v -> finish());
        findViewById(R.id.shop_main_search_ll).setOnClickListener(v -> GoodsSearchActivity.actionStart(this, Type.SHOP_SEARCH, shopId));
        cartRl.setOnClickListener(v -> {
            // The cart tab opens only when checkIsLoginAndJump returns true.
            if (AppUtils.getInstance(this).checkIsLoginAndJump()) {
                MallMainActivity.actionStart(this, Type.MALL_TAB_CART);
            }
        });
        View.OnClickListener details = v -> ShopDetailsActivity.actionStart(this, shopData, shopId);
        logoIv.setOnClickListener(details);
        nameTv.setOnClickListener(details);
        followTv.setOnClickListener(v -> {
            if (AppUtils.getInstance(this).checkIsLoginAndJump()) {
                UserInfoBean user = UserDBManager.getInstance(this).getUser();
                if (user != null) {
                    userId = user.getUserId() + "";
                }
                // Selected means the shop is already followed, so the tap sends the unfollow
                // request 534; otherwise it sends the follow request 533.
                if (followTv.isSelected()) {
                    mPresenter.getData(534, shopId, userId, 0);
                } else {
                    mPresenter.getData(533, shopId, userId, 0);
                }
            }
        });
    }

    @Override
    protected void initData() {
        if (getIntent() != null && getIntent().getStringExtra("shopId") != null) {
            shopId = getIntent().getStringExtra("shopId");
        }
        UserInfoBean userInfoBean = UserDBManager.getInstance(this).getUser();
        if (userInfoBean != null && AppUtils.checkIsLogin()) {
            userId = userInfoBean.getUserId() + "";
        }
        // Sent before the tabs are built; its reply is handled in the 538 case of onResponse.
        mPresenter.getData(538, shopId, userId);

        mManager = getSupportFragmentManager();
        fragments.add(ShopHomeFragment.newInstance());
        fragments.add(ShopCategoryFragment.newInstance());
        FragmentTransaction initFt = mManager.beginTransaction();
        // After a recreate the fragment manager restores the earlier fragments; removing them here
        // keeps those old copies from stacking under the new ones.
        for (Fragment f : mManager.getFragments()) {
            if (f instanceof ShopHomeFragment || f instanceof ShopCategoryFragment) {
                initFt.remove(f);
            }
        }
        // Only the home fragment is added now; the category fragment is added the first time its
        // tab is selected.
        initFt.add(R.id.shop_main_content, fragments.get(0)).commit();
        tab.addTab(tab.newTab().setText("首页"));
        tab.addTab(tab.newTab().setText("分类"));
        tab.addOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab t) {
                // Tab positions 0 and 1 match the order of the fragments list.
                switchFragment(t.getPosition());
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab t) {
            }

            @Override
            public void onTabReselected(XTabLayout.Tab t) {
            }
        });
    }

    private void switchFragment(int position) {
        // Without this guard, picking the tab already shown would show and then hide the same
        // fragment, leaving the content blank.
        if (position == mLastposition) {
            return;
        }
        Fragment fragment = fragments.get(position);
        FragmentTransaction ft = mManager.beginTransaction();
        if (!fragment.isAdded()) {
            ft.add(R.id.shop_main_content, fragment);
        }
        ft.show(fragment);
        ft.hide(fragments.get(mLastposition));
        // commitAllowingStateLoss lets a switch after onSaveInstanceState go through instead of
        // throwing, though that change is not saved.
        ft.commitAllowingStateLoss();
        mLastposition = position;
    }

    public String getShopId() {
        return shopId;
    }

    /**
     * 加购动画所在的根布局
     */
    public RelativeLayout getRootView() {
        return rootView;
    }

    /**
     * 加购动画的终点：右上角的购物车
     */
    public View getCartImage() {
        return cartRl;
    }

    /**
     * 店铺商品页加入购物车时发出："Show" 显示角标，数字为购物车的商品数
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCartChanged(String msg) {
        // "Show" only reveals the badge and keeps its current number; a digits-only message such
        // as "3" also sets the number; an empty or other message is ignored.
        if ("Show".equals(msg)) {
            cartNumTv.setVisibility(View.VISIBLE);
        } else if (!TextUtils.isEmpty(msg) && TextUtils.isDigitsOnly(msg)) {
            cartNumTv.setVisibility(View.VISIBLE);
            cartNumTv.setText(msg);
        }
    }

    /**
     * The click handler reads the selected flag to choose between follow and unfollow, so the flag
     * and the label must change together here.
     */
    private void setFollowState(boolean follow) {
        followTv.setSelected(follow);
        followTv.setText(follow ? "已关注" : "+关注");
        fansTv.setText(careNum + "粉丝");
    }

    @Override
    public void onResponse(int requestCode, Object[] results) {
        switch (requestCode) {
            case 538:
                ShopMsgBean shopMsgBean = (ShopMsgBean) results[0];
                // A non-200 reply shows its message in a tip; a null reply changes nothing.
                if (shopMsgBean != null && shopMsgBean.getCode() == 200 && shopMsgBean.getData() != null) {
                    ShopMsgBean.DataBean data = shopMsgBean.getData();
                    shopData = data;
                    nameTv.setText(data.getName());
                    careNum = data.getCareNum();
                    setFollowState(data.getCareStatus() == 1);
                    Glide.with(this).load(data.getShopLogo()).into(logoIv);
                    // The background loads only when a URL is given; otherwise the layout's own
                    // image stays.
                    if (!TextUtils.isEmpty(data.getBackgroundUrl())) {
                        Glide.with(this).load(data.getBackgroundUrl()).into(bgIv);
                    }
                } else if (shopMsgBean != null) {
                    showTipsDialog(shopMsgBean.getMsg(), R.drawable.mall_gantanhao);
                }
                break;
            case 533:
            case 534:
                ShopFollowBean followBean = (ShopFollowBean) results[0];
                if (followBean.getCode() == 200) {
                    // Example: 10 fans and a successful follow give 11, and a successful unfollow
                    // then gives 10 again.
                    careNum += requestCode == 533 ? 1 : -1;
                    setFollowState(requestCode == 533);
                    showTipsDialog(followBean.getMsg(), R.drawable.tips_duihao);
                } else {
                    showTipsDialog(followBean.getMsg(), R.drawable.mall_gantanhao);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 店铺详情（请求码 2）里关注或取消关注后返回 RESULT_OK：重新取店铺信息
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2 && resultCode == RESULT_OK) {
            // A new profile reply resets both the follow button and the fan count from the server
            // data.
            mPresenter.getData(538, shopId, userId);
        }
    }

    @Override
    public void onError(String msg) {
        showTipsDialog(msg, R.drawable.mall_gantanhao);
    }

    /**
     * Each call creates its own dialog and schedules its own close after 1000 ms; the lambda holds
     * that dialog, so a newer tip replacing tipsDialog does not stop the older one from closing.
     */
    private void showTipsDialog(String msg, int resId) {
        Dialog dialog = DialogUtil.createImgAndTextDialog(this, msg, resId);
        tipsDialog = dialog;
        // A Handler made with no arguments binds to the looper of the current thread, here the UI
        // thread.
        new Handler().postDelayed(() -> DialogUtil.closeDialog(dialog), 1000);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Closes the latest tip when leaving the screen; older tips still close through their
        // delayed task.
        if (tipsDialog != null && tipsDialog.isShowing()) {
            DialogUtil.closeDialog(tipsDialog);
        }
    }
}
