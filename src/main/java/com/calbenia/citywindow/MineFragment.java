/*
 * Profile tab shown inside MainActivity: a header with avatar, name and the account as returned by
 * hideTelNumber, order shortcuts, and a container holding either a consumer or a merchant child
 * fragment. Requests go through the presenter with a numeric id, and each answer reaches
 * onResponse, which switches on that same id. A dealerRole saved in SpUtil drives the screen:
 * initRefreshData reads it, swaps the child fragment and, for a logged-in non-zero role, asks for
 * level data (291). Pull to refresh asks for the profile (71), whose answer saves the role and
 * user fields, reruns initRefreshData and then asks for statistics (102). Sticky String events
 * update the name or avatar in place.
 */
package com.calbenia.citywindow;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.calbenia.citywindow.base.MVPFragment;
import com.calbenia.citywindow.base.NetPresenter;
import com.calbenia.citywindow.bzz_fenxiao.bean.HierarchyDataBean;
import com.calbenia.citywindow.bzz_fenxiao.view.activity.CommentActivity;
import com.calbenia.citywindow.bzz_fenxiao.view.activity.HierarchyActivity;
import com.calbenia.citywindow.bzz_fenxiao.view.activity.MineYeJiActivity;
import com.calbenia.citywindow.bzz_fenxiao.view.activity.OrderActivity;
import com.calbenia.citywindow.bzz_fenxiao.view.activity.PartnerActivity;
import com.calbenia.citywindow.home.check_enter.bean.GuardInfoBean;
import com.calbenia.citywindow.local_utils.ActivityUtils;
import com.calbenia.citywindow.local_utils.AppUtils;
import com.calbenia.citywindow.local_utils.CornerTransform;
import com.calbenia.citywindow.local_utils.SpUtil;
import com.calbenia.citywindow.local_utils.StatusBarManager;
import com.calbenia.citywindow.local_utils.SysUtils;
import com.calbenia.citywindow.local_utils.bzz.LogUtils;
import com.calbenia.citywindow.local_utils.bzz.Utils;
import com.calbenia.citywindow.login.bean.UserInfoBean;
import com.calbenia.citywindow.login.db.UserDBManager;
import com.calbenia.citywindow.mine.MineMerchantFragment;
import com.calbenia.citywindow.mine.activity.MineInformationActivity;
import com.calbenia.citywindow.mine.bean.MyStatisticsBean;
import com.calbenia.citywindow.mine.fragment.Domestic_ConsumerFragment;
import com.calbenia.citywindow.mine.model.MineInfoModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineFragment extends MVPFragment<NetPresenter, MineInfoModel> {

    private static final String TAG = "MineFragment";
    @BindView(R.id.mine_fukuan)
    LinearLayout mineFukuan;
    @BindView(R.id.mine_shouhuo)
    LinearLayout mineShouhuo;
    @BindView(R.id.mine_pingjia)
    LinearLayout minePingjia;
    @BindView(R.id.mine_tuihuo)
    LinearLayout mineTuihuo;

    private UserInfoBean userInfoBean;
    @BindView(R.id.mine_head_iv)
    ImageView mHeadIv;
    @BindView(R.id.mine_name_tv)
    TextView mNameTv;
    @BindView(R.id.mine_tel_tv)
    TextView mTelTv;
    @BindView(R.id.mine_dengji)
    ImageView mineDengji;

    /**
     * Holds one listener; a later setCrediteClick replaces the earlier one.
     */
    private CreditClick mCreditClick;
    @BindView(R.id.mine_yeji_txt)
    TextView mineYejiTxt;
    @BindView(R.id.mine_yeji_btn)
    LinearLayout mine_yeji_btn;
    @BindView(R.id.mine_samrt)
    SmartRefreshLayout mine_samrt;

    /**
     * Set in onAttach from the host context.
     */
    private MainActivity mainActivity;
    /**
     * Read once in initView; the header shows user details only while it equals "login".
     */
    private String mIslogin;
    /**
     * Both children are created once in initView, so every replace swaps in the same instance and
     * arguments set on the merchant child stay on it.
     */
    private Domestic_ConsumerFragment mDomestic_consumerFragment;
    private MineMerchantFragment mMineMerchantFragment;
    /**
     * Cached copy of the saved dealerRole, refreshed only by initRefreshData; 0 selects the
     * consumer child, any other value the merchant child when logged in.
     */
    private int mDealerRole;
    private String mUserName;
    private String mAccount;
    /**
     * Set by response 44: code 200 sets isGuard and the admin id, any other code clears isGuard
     * but leaves madminId as it was.
     */
    private int madminId;
    private boolean isGuard = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires the host to be a MainActivity; any other host throws
        // ClassCastException here.
        mainActivity = (MainActivity) context;
    }

    public interface CreditClick {
        void onCreditClick();
    }

    public void setCrediteClick(CreditClick creditClick) {
        mCreditClick = creditClick;
    }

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
        return R.layout.fragment_mine;
    }

    @Override
    protected void initView() {

        mDomestic_consumerFragment = new Domestic_ConsumerFragment();
        mMineMerchantFragment = new MineMerchantFragment();
        StatusBarManager.setTranslucentStatus(getActivity());
        // getUser must return a user here, since getIslogin and the name and account reads use it
        // without a null check.
        userInfoBean = UserDBManager.getInstance(getContext()).getUser();
        mIslogin = UserDBManager.getInstance(getContext()).getUser().getIslogin();
        mUserName = userInfoBean.getUserName();
        mAccount = userInfoBean.getAccount();


        // Runs before the refresh listener is set, so the child fragment and header are in place
        // on first show.
        initRefreshData();


        //设置刷新回调
        mine_samrt.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Request 71 refreshes the profile; its response saves dealerRole, re-runs
                // initRefreshData, which picks the child screen, and then requests statistics.
                mPresenter.getData(71, mAccount);

                // The spinner is closed at once, before the request has answered.
                refreshLayout.finishRefresh();
            }
        });

    }

    @Override
    public void onResponse(int requestId, Object[] args) {
        // Each case matches the id the request was sent with, and args[0] holds the parsed bean
        // for that id.
        switch (requestId) {
            case 102:
                // Statistics answer: the values go out two ways, as a sticky EventBus post of the
                // whole DataBean and as String arguments on the merchant child.
                MyStatisticsBean myStatisticsBean = (MyStatisticsBean) args[0];
                if (myStatisticsBean != null && myStatisticsBean.getCode() == 200) {
                    MyStatisticsBean.DataBean data = myStatisticsBean.getData();
                    String orderAmountDay = data.getOrderAmountDay();
                    String careCount = data.getCareCount();
                    String inviteCount = data.getInviteCount();
                    String shopId = data.getShopId();

                    Log.d(TAG, "MINE_MESSAGE666: " + orderAmountDay + careCount + shopId + inviteCount);
                    // Sticky, so a subscriber that registers after this answer still receives the
                    // latest DataBean.
                    EventBus.getDefault().postSticky(data);

                    // Only non-null values become keys, so a reader sees a missing key rather than
                    // a null; with careCount null and the other three set, the bundle holds three
                    // keys.
                    Bundle bundle = new Bundle();
                    if (orderAmountDay != null) {
                        bundle.putString("OrderAmountDay", orderAmountDay);
                    }
                    if (careCount != null) {
                        bundle.putString("CareCount", careCount);
                    }
                    if (shopId != null) {
                        bundle.putString("shopId", shopId);
                    }
                    if (inviteCount != null) {
                        bundle.putString("InviteCount", inviteCount);
                    }
                    // Replaces any bundle from an earlier answer, so a key missing this time is
                    // gone too.
                    mMineMerchantFragment.setArguments(bundle);

                }
                break;
            case 71:
                // Profile answer: on code 200 each field is written to the in-memory user and then
                // to that user id's database row, one update call per field.
                QueryMessageBean queryMessageBean = (QueryMessageBean) args[0];
                if (queryMessageBean.getCode() == 200) {
                    QueryMessageBean.DataBean data = queryMessageBean.getData();
                    String photoUrl = data.getPhotoUrl();
                    userInfoBean.setPhotoUrl(photoUrl);
                    UserDBManager.getInstance(getContext()).updatePhoto(userInfoBean, userInfoBean.getUserId());

                    String userName = data.getUserName();
                    userInfoBean.setUserName(userName);
                    UserDBManager.getInstance(getContext()).updateNickName(userInfoBean, userInfoBean.getUserId());

                    int authenticationStatus = data.getAuthenticationStatus();

                    userInfoBean.setAuthenticationStatus(authenticationStatus);
                    UserDBManager.getInstance(getContext()).updateAuthenticationStatus(userInfoBean, userInfoBean.getUserId());
                    String realName = data.getRealName();
                    userInfoBean.setRealName(realName);
                    UserDBManager.getInstance(getContext()).updateRealName(userInfoBean, userInfoBean.getUserId());
                    String cardNumber = data.getCardNumber();
                    userInfoBean.setCardNumber(cardNumber);
                    UserDBManager.getInstance(getContext()).updateCardNumber(userInfoBean, userInfoBean.getUserId());
                    com.tencent.mm.opensdk.utils.Log.d("MineFragment", "onResponse: " + authenticationStatus);

                    Object inviteCode = data.getInviteCode();
                    String headPhoto = data.getHeadPhoto();
                    int dealerRole = data.getDealerRole();

                    // A null is saved as an empty string, so the previous value in SpUtil is
                    // overwritten rather than kept; headPhoto below follows the same rule.
                    if (inviteCode != null) {
                        SpUtil.setParam("inviteCode", inviteCode);
                    } else {
                        SpUtil.setParam("inviteCode", "");
                    }

                    if (headPhoto != null) {
                        SpUtil.setParam("headPhoto", headPhoto);
                    } else {
                        SpUtil.setParam("headPhoto", "");
                    }
                    // Saved as an int, which is the type initRefreshData casts back out of SpUtil.
                    SpUtil.setParam("dealerRole", dealerRole);
                }
                // Runs whatever the code was: after a 200 with dealerRole 2 it shows the merchant
                // child when logged in and requests 291, then 102 goes out below; with dealerRole
                // 0 only the consumer child is shown and neither request is sent. A failed answer
                // redraws from the role saved earlier, or the default 5.
                initRefreshData();
                if (mDealerRole != 0) {
                    // Uses the role that initRefreshData just re-read.
                    mPresenter.getData(102, "" + userInfoBean.getUserId());
                }
                break;
            case 291:
                // Level answer: shows the wallet amount and makes the level icon visible again
                // after initRefreshData may have hidden it.
                HierarchyDataBean hierarchyDataBean = (HierarchyDataBean) args[0];
                if (hierarchyDataBean.getCode() == 200 && hierarchyDataBean.getData() != null) {
                    mineYejiTxt.setText(hierarchyDataBean.getData().getWalletAmount());
                    mineDengji.setVisibility(View.VISIBLE);

                    String shopName = hierarchyDataBean.getData().getShopName();
                    int level = hierarchyDataBean.getData().getLevel();
                    // Levels 1 and 2 use their own icons and level 3 uses mine_dengji_icon; any
                    // other level leaves the image the view already had, though the view is still
                    // made visible.
                    switch (level) {
                        case 1:
                            Utils.displayImage(getContext(), R.mipmap.mine_dengji_icon1, mineDengji);
                            break;
                        case 2:
                            Utils.displayImage(getContext(), R.mipmap.mine_dengji_icon2, mineDengji);

                            break;
                        case 3:
                            Utils.displayImage(getContext(), R.mipmap.mine_dengji_icon, mineDengji);

                            break;
                    }
                }
                break;
            case 44:
                // Only the response code decides isGuard; the data body is read only on 200.
                GuardInfoBean guardInfoBean = (GuardInfoBean) args[0];
                Log.d(TAG, "onResponse: " + guardInfoBean.getCode());
                if (guardInfoBean.getCode() == 200) {
                    madminId = guardInfoBean.getData().getId();
                    isGuard = true;

                } else {
                    isGuard = false;

                }
                break;
        }
    }

    @Override
    public void onError(String error) {

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only when the tab is shown again, the status bar is set with the dark theme off.
        if (!hidden) {
            StatusBarManager.setStatusBarDarkTheme(((Activity) getContext()), false);
            boolean checkIsLogin = AppUtils.getInstance(getContext()).checkIsLogin();
        }
    }

    /**
     * Picks the child screen, fills the header and, for non-zero roles, asks for level data;
     * called from initView and after every profile answer.
     */
    private void initRefreshData() {
        // Default 5 applies while no role has been saved, so a logged-in user then gets the
        // merchant child and request 291. The cast needs the saved value to be an Integer.
        Object dealerRole = SpUtil.getParam("dealerRole", 5);
        mDealerRole = (int) dealerRole;
        Log.d(TAG, "initRefreshData: " + mDealerRole);
        FragmentManager childFragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = childFragmentManager.beginTransaction();
        // commitAllowingStateLoss lets the swap go through even when this runs from a network
        // answer after the activity saved its state, where commit would throw
        // IllegalStateException; the swap may then be lost on restore.
        if (mDealerRole == 0) {
            transaction.replace(R.id.mine_container, mDomestic_consumerFragment);
            transaction.commitAllowingStateLoss();
        } else {
            if (mDealerRole != 0 && AppUtils.getInstance(getContext()).checkIsLogin()) {
                transaction.replace(R.id.mine_container, mMineMerchantFragment);
                transaction.commitAllowingStateLoss();
            } else {
                transaction.replace(R.id.mine_container, mDomestic_consumerFragment);
                transaction.commitAllowingStateLoss();
            }
        }
        // The header follows mIslogin from initView, while the child choice and the level request
        // use checkIsLogin at call time, so the two checks can differ.
        if (userInfoBean != null && mIslogin != null && mIslogin.equals("login")) {
            setHeadImage();
            Log.d(TAG, "initView: " + userInfoBean.getUserName());
            mNameTv.setText(userInfoBean.getUserName() == null ? "城市之窗" : userInfoBean.getUserName());
            // The account is shown through hideTelNumber rather than as stored.
            String hiddenTelNumber = AppUtils.getInstance(getContext()).hideTelNumber(userInfoBean.getAccount());
            mTelTv.setText(hiddenTelNumber);

        } else {
            mineDengji.setVisibility(View.GONE);
            mHeadIv.setImageResource(R.drawable.ic_headimg);
            mNameTv.setText("未登录");
            mTelTv.setText("");
        }


        // Role 0 hides the level icon and the performance button; a non-zero role leaves their
        // visibility as it was and only requests fresh level data when logged in.
        if (mDealerRole == 0) {
            mineDengji.setVisibility(View.GONE);
            mine_yeji_btn.setVisibility(View.GONE);
        } else {
            if (mDealerRole != 0 && AppUtils.getInstance(getContext()).checkIsLogin()) {
                long userId = UserDBManager.getInstance(getContext()).getUser().getUserId();
                mPresenter.getData(291, "" + userId);
            }
        }
    }

    /**
     * Login-gated load: re-reads the user, asks for guard status (44) by account and, for a
     * non-zero cached role, statistics (102) by user id.
     */
    @Override
    protected void initData() {
        boolean checkIsLogin = AppUtils.getInstance(getContext()).checkIsLogin();
        if (checkIsLogin) {
            userInfoBean = UserDBManager.getInstance(getActivity()).getUser();
            if (userInfoBean != null) {
                mPresenter.getData(44, userInfoBean.getAccount());
            }
            // Relies on mDealerRole as cached by the last initRefreshData run.
            if (mDealerRole != 0) {
                mPresenter.getData(102, "" + userInfoBean.getUserId());
            }
        }
    }

    /**
     * Loads the avatar with rounded corners: the 3 dp radius is converted to pixels for
     * CornerTransform, and the default head image shows if the URL fails. Glide.with(this) ties
     * the load to this fragment's lifecycle.
     */
    private void setHeadImage() {
        CornerTransform transformation = new CornerTransform(getContext(), SysUtils.dp2px(getContext(), 3));
        transformation.setExceptCorner(false, false, false, false);
        RequestOptions options = RequestOptions
                .bitmapTransform(transformation);
        options.error(R.drawable.ic_headimg);
        LogUtils.getInstance().d(userInfoBean.getPhotoUrl());
        Glide.with(this).load(userInfoBean.getPhotoUrl()).apply(options).into(mHeadIv);
    }

    /**
     * Every click wired by the binder lands here. Order entries open OrderActivity with a
     * switchPage extra: 1 for mine_fukuan, 2 for mine_shouhuo, 0 for mine_tuihuo and tv_all_order.
     */
    @OnClick({R.id.mine_fukuan, R.id.mine_shouhuo, R.id.mine_pingjia, R.id.mine_tuihuo, R.id.mine_msg_rl, R.id.mine_yeji_btn, R.id.mine_dengji
            , R.id.im_hehuoren, R.id.tv_all_order})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Cases wrapped in checkIsLogin do nothing unless that check passes; mine_tuihuo,
            // mine_dengji and tv_all_order open without it.
            case R.id.im_hehuoren:
                if (checkIsLogin()) {
                    startActivity(new Intent(getActivity(), PartnerActivity.class));
                }

                break;
            case R.id.mine_msg_rl:
                if (checkIsLogin()) {
                    ActivityUtils.jumpToActivity(getActivity(), MineInformationActivity.class, null);

                }
                break;
            case R.id.mine_tuihuo:
                Intent mIntent2 = new Intent(getActivity(), OrderActivity.class);
                mIntent2.putExtra("switchPage", 0);
                startActivity(mIntent2);
                break;
            case R.id.mine_fukuan:
                if (checkIsLogin()) {
                    Intent mIntent = new Intent(getActivity(), OrderActivity.class);
                    mIntent.putExtra("switchPage", 1);
                    startActivity(mIntent);
                }
                break;
            case R.id.mine_shouhuo:
                if (checkIsLogin()) {
                    Intent mIntent1 = new Intent(getActivity(), OrderActivity.class);
                    mIntent1.putExtra("switchPage", 2);
                    startActivity(mIntent1);
                }
                break;
            case R.id.mine_pingjia:
                if (checkIsLogin()) {
                    startActivity(new Intent(getActivity(), CommentActivity.class));
                }
                break;

            case R.id.mine_yeji_btn:
                if (checkIsLogin()) {
                    ActivityUtils.jumpToActivity(getActivity(), MineYeJiActivity.class, null);

                }
                break;
            case R.id.mine_dengji:
                startActivity(new Intent(getActivity(), HierarchyActivity.class));
                break;
            case R.id.tv_all_order:
                Intent mIntent = new Intent(getActivity(), OrderActivity.class);
                mIntent.putExtra("switchPage", 0);
                startActivity(mIntent);
                break;
        }
    }

    /**
     * Sticky main-thread subscriber, so a String posted before registration is still delivered.
     * The user is reloaded first when the database has one; then nickname sets the name
     * (R.string.not_write when empty), headimg reloads the avatar, showCode sends request 279 with
     * the user id, and any other string changes nothing on screen.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void upData(String hint) {
        LogUtils.getInstance().d(hint);
        if (UserDBManager.getInstance(getContext()).getUser() != null) {
            userInfoBean = UserDBManager.getInstance(getContext()).getUser();
        }
        if (hint.equals("nickname")) {
            mNameTv.setText(!TextUtils.isEmpty(userInfoBean.getUserName()) ? userInfoBean.getUserName() : getResources().getString(R.string.not_write));
        } else if (hint.equals("headimg")) {
            setHeadImage();
        } else if (hint.equals("showCode")) {
            long userId = UserDBManager.getInstance(getContext()).getUser().getUserId();
            mPresenter.getData(279, "" + userId);

        }
    }

    /**
     * Returns the boxed Boolean from checkIsLoginAndJump, which the click cases unbox in their if
     * tests.
     */
    private Boolean checkIsLogin() {
        return AppUtils.getInstance(getContext()).checkIsLoginAndJump();
    }
}
