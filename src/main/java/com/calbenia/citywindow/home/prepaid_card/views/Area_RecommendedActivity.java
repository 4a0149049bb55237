/*
 * Shows the prepaid card offered for the city stored under "picked_city_code", lets the user
 * choose a quantity, and submits an order that leads to PaymentActivity. initData asks the
 * presenter for the card list. The card-list branch of onResponse fills the header and two tabs,
 * then chains a request for the card's scenic spots and a collect request. Each request carries
 * the R.id that onResponse switches on. The scenic-spot list leaves this screen as a sticky
 * EventBus post, not a direct call. The click handlers share sum, num, mSettingId and mUserId with
 * those responses, so buying reads the setting id set by the card-list reply.
 */
package com.calbenia.citywindow.home.prepaid_card.views;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.calbenia.citywindow.R;
import com.calbenia.citywindow.base.MVPActivity;
import com.calbenia.citywindow.base.NetPresenter;
import com.calbenia.citywindow.config.Type;
import com.calbenia.citywindow.home.annual_card.adapter.MoreVPadapter;
import com.calbenia.citywindow.home.annual_card.bean.MoreScenicBean;
import com.calbenia.citywindow.home.electronic_token.electronicbean.At_PresentBean;
import com.calbenia.citywindow.home.electronic_token.electronicbean.ShareUrlBean;
import com.calbenia.citywindow.home.prepaid_card.bean.Area_recommedeBean;
import com.calbenia.citywindow.home.prepaid_card.bean.SubmitBean;
import com.calbenia.citywindow.home.prepaid_card.bean.SubmitOderBean;
import com.calbenia.citywindow.home.prepaid_card.model.Are_RecommendeModel;
import com.calbenia.citywindow.local_utils.ActivityUtils;
import com.calbenia.citywindow.local_utils.DialogUtil;
import com.calbenia.citywindow.local_utils.SpUtil;
import com.calbenia.citywindow.local_utils.StatusBarManager;
import com.calbenia.citywindow.login.bean.UserInfoBean;
import com.calbenia.citywindow.login.db.UserDBManager;
import com.calbenia.citywindow.payment.PaymentActivity;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class Area_RecommendedActivity extends MVPActivity<NetPresenter, Are_RecommendeModel> implements View.OnClickListener {
    private static final String TAG = "Area_RecommendedActivit";
    private ImageView mAr_finsh;
    private XTabLayout mMi_ac_tab;
    private ViewPager mArea_pager;
    private TextView mBuy_immediately;
    private TextView mTv_delete;
    private TextView mTv_acacount;
    private TextView mTv_add;
    private ViewPager mAc_jnest;
    private Dialog mDialog;
    private Toolbar mAc_tool;
    private SmartRefreshLayout mAc_smart;
    /**
     * 搜索
     */
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    private ImageView mIm_share;
    private TextView mEt_search;
    private ArrayList<Area_recommedeBean.DataBean> mDataBeans;
    @BindView(R.id.bottom_layout)
    RelativeLayout bottom_layout;
    @BindView(R.id.ll_noarea)
    LinearLayout ll_noarea;
    @BindView(R.id.coorl)
    CoordinatorLayout coorl;
    private ImageView mIm_detail_card;
    private TextView mTv_dpcardname;
    private TextView mTv_prefi_cardname;
    private TextView mTv_prfi_prcive;
    private RelativeLayout mRl_im;
    private ImageView mIm_cardicon_dp;
    private String mUseRights;
    private String mBackgroundImageUrl;
    private double mActivePrice;
    private String mCardIconUrl;
    private String mCardName;
    private String mMPicked_city_code;
    private long mUserId;
    private int mOffset = 0;
    private int mScrollY = 0;
    private int toolBarPositionY = 0;
    private int mSettingId;
    private double mActivePrice1;
    private int mId;
    private double mTotalAmount;
    /**
     * Created up front, so this same instance serves as the first tab whenever initFragmnet builds
     * the pager.
     */
    private Prefi_MoreDetailFragment mPrefi_moreDetailFragment = new Prefi_MoreDetailFragment();
    private ArrayList<MoreScenicBean.DataBean> mDataBeans1;
    private At_PresentBean.DataBean mData;
    private Area_recommedeBean.DataBean mDataBean;
    /**
     * Quantity shown in mTv_acacount. It starts at 1, tv_add raises it, tv_delete lowers it, and
     * it is sent as the order's num.
     */
    int sum = 1;
    /**
     * Running price total kept beside sum. The card-list reply adds one card price, and each add
     * or delete click adds or subtracts mActivePrice1. With a price of 49.9 and sum 3 it holds
     * about 149.7, subject to double rounding. It is only logged at purchase; the order carries
     * sum, not this total.
     */
    public Double num = 0.0;
    private Area_recommedeBean recommedeBean;
    private ShareUrlBean.DataBean mSharebean;

    @Override
    protected int getLayoutId() {
        // Colours the status bar white as a side effect of supplying the layout id.
        StatusBarManager.setStatusBarColor(this, Color.WHITE);
        return R.layout.activity_area__recommended;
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
    protected void initView() {
        // Looks up these views by id directly; only rlSearch, bottom_layout, ll_noarea and coorl
        // come from the ButterKnife binding class. The six views given this listener are the ids
        // that onClick switches on.
        mIm_detail_card = (ImageView) findViewById(R.id.im_detail_card);
        mIm_cardicon_dp = (ImageView) findViewById(R.id.im_cardicon_dp);
        mTv_dpcardname = (TextView) findViewById(R.id.tv_dpcardname);
        mTv_prefi_cardname = (TextView) findViewById(R.id.tv_prefi_cardname);
        mTv_prfi_prcive = (TextView) findViewById(R.id.tv_prfi_prcive);
        mMi_ac_tab = (XTabLayout) findViewById(R.id.mi_acea_tab);
        mArea_pager = findViewById(R.id.area_pager);
        mBuy_immediately = findViewById(R.id.buy_immediately);
        mTv_delete = findViewById(R.id.tv_delete);
        mTv_acacount = findViewById(R.id.tv_acacount);
        mTv_add = findViewById(R.id.tv_add);
        mAr_finsh = findViewById(R.id.ar_finsh);
        mIm_share = findViewById(R.id.im_share);
        mEt_search = findViewById(R.id.et_search);
        mAr_finsh.setOnClickListener(this);
        mTv_delete.setOnClickListener(this);
        mBuy_immediately.setOnClickListener(this);
        mTv_add.setOnClickListener(this);
        mIm_share.setOnClickListener(this);
        mEt_search.setOnClickListener(this);
    }

    //更多详情
    private void initFragmnet(ArrayList<Area_recommedeBean.DataBean> mDataBeans) {
        // Fills the card header and builds the two tabs from the loaded cards. The titles and the
        // fragments must stay in the same order, scenic spots first and rights second, so each tab
        // label matches its page.
        ArrayList<String> mTitle = new ArrayList<>();
        mTitle.add("适用景区");
        mTitle.add("使用权益");


        // With a null list nothing is shown: no tabs, images, price or name.
        if (mDataBeans != null) {
            for (int i = 0; i < mDataBeans.size(); i++) {
                // Each non-null item overwrites the five fields, so the header and the rights tab
                // show the last non-null card in the list; null items are skipped.
                Area_recommedeBean.DataBean dataBean = mDataBeans.get(i);
                if (dataBean != null) {
                    mUseRights = dataBean.getUseRights();
                    mBackgroundImageUrl = dataBean.getBackgroundImageUrl();
                    mCardIconUrl = dataBean.getCardIconUrl();
                    mCardName = dataBean.getCardName();
                    mActivePrice = dataBean.getActivePrice();
                }
            }


            //fragment数组
            ArrayList<Fragment> mFragments = new ArrayList<>();
            //使用权益
            Use_rightsFragmnet useRightsFragmnet = Use_rightsFragmnet.getInStance(mUseRights);
            ////适用景区
            mFragments.add(mPrefi_moreDetailFragment);
            ////使用权益
            mFragments.add(useRightsFragmnet);
            //自定义的适配器
            MoreVPadapter mMoreVPadapter = new MoreVPadapter(getSupportFragmentManager(), mTitle, mFragments);
            //设置适配器
            mArea_pager.setAdapter(mMoreVPadapter);
            //关联Viewpager
            mMi_ac_tab.setupWithViewPager(mArea_pager);


            // Formats with two decimals, so 128.5 becomes "128.50". The span below enlarges
            // everything up to length minus 2, here "128.", to 20dp, while the last two digits
            // keep the view's own size. The pattern always yields at least "0.00", so the end
            // index is never negative.
            DecimalFormat df = new DecimalFormat("0.00");
            String format1 = df.format(mActivePrice);
            Glide.with(this).load(mBackgroundImageUrl).into(mIm_detail_card);
            Glide.with(this).load(mCardIconUrl).into(mIm_cardicon_dp);
            SpannableString spannableString = new SpannableString(format1);
            //大小
            AbsoluteSizeSpan span = new AbsoluteSizeSpan(20, true);
            //start end
            spannableString.setSpan(span, 0, format1.length() - 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            mTv_prfi_prcive.setText(spannableString);
            mTv_dpcardname.setText(mCardName);
            mTv_prefi_cardname.setText(mCardName);
        }

    }

    @Override
    protected void initData() {
        // The settingId and type extras are only logged; the card request depends on the stored
        // city code and the user's account.
        Intent intent = getIntent();
        int settingId1 = intent.getIntExtra("settingId", 0);

        int type = intent.getIntExtra("type", 0);
        Log.d(TAG, "initData: " + type + settingId1);

        UserDBManager mUserDBManager = UserDBManager.getInstance(this);

        //获取用户信息
        UserInfoBean userInfoBean = mUserDBManager.getUser();
        // Kept for the order request built in onClick.
        mUserId = userInfoBean.getUserId();
        String account = userInfoBean.getAccount();
        mMPicked_city_code = (String) SpUtil.getParam("picked_city_code", "");
        // Tagged get_prefi_card, so the reply arrives in that branch of onResponse.
        mPresenter.getData(R.id.get_prefi_card, mMPicked_city_code, account, Type.PRECHARGE_CARDTYPE);

    }

    @Override
    public void onResponse(int witchApi, Object[] obj) {


        // Dispatches on the request id the presenter call was tagged with; obj[0] holds the parsed
        // reply bean for that request.
        switch (witchApi){
            case R.id.get_prefi_card:
                Area_recommedeBean area_recommedeBean = (Area_recommedeBean) obj[0];

                int code = area_recommedeBean.getCode();
                Log.d(TAG, "onResponse: " + code);
                // A new list replaces the previous one on every card-list reply, so the tabs are
                // rebuilt from this reply only.
                mDataBeans = new ArrayList<>();
                if (area_recommedeBean != null && code == 200) {

                    List<Area_recommedeBean.DataBean> data = area_recommedeBean.getData();
                    mDataBeans.addAll(data);

                    // Runs initFragmnet as a separate message on this thread's looper rather than
                    // inside this callback, so the views are filled after onResponse returns.
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            initFragmnet(mDataBeans);
                        }
                    });

                    // After this loop, mSettingId and mActivePrice1 come from the last non-null
                    // card, while mDataBean is the last item itself. Share and buy act on that
                    // card.
                    for (int i = 0; i < data.size(); i++) {
                        mDataBean = data.get(i);
                        if (mDataBean != null) {
                            mSettingId = mDataBean.getSettingId();
                            mActivePrice1 = mDataBean.getActivePrice();
                        }
                    }

                    // Seeds the total with one card's price to match the starting quantity of 1.
                    num = num + mActivePrice1;
                    Log.d(TAG, "onResponse: " + mSettingId);
                    // Fetches the scenic spots for the chosen card; the reply is handled in the
                    // get_moresenic branch.
                    mPresenter.getData(R.id.get_moresenic, mSettingId);

                    UserDBManager mUserDBManager = UserDBManager.getInstance(this);
                    //获取去的用户信息
                    UserInfoBean userInfoBean = mUserDBManager.getUser();

                    // The collect request uses the first card's getType() and getSettingId()
                    // combined in one argument, together with the current user's id and account.
                    if (area_recommedeBean.getData().get(0)!=null){
                        mPresenter.getData(R.id.to_collectas,area_recommedeBean.getData().get(0).getType()+area_recommedeBean.getData().get(0).getSettingId(),userInfoBean.getUserId(),userInfoBean.getAccount());

                    }




                } else if (code == 201) {
                    // Code 201 means there is no card for this area and only shows a toast; any
                    // other code leaves the screen unchanged.
                    showShortToast("该区域暂时没有年卡");
                }
                break;
            case R.id.get_moresenic:
                MoreScenicBean moreScenicBean = (MoreScenicBean) obj[0];


                int code1 = moreScenicBean.getCode();
                Log.d(TAG, "MORESCENIC==========: " + moreScenicBean.getCode());
                mDataBeans1 = new ArrayList<>();
                if (moreScenicBean != null && code1 == 200) {


                    List<MoreScenicBean.DataBean> data1 = moreScenicBean.getData();

                    mDataBeans1.addAll(data1);

                    Bundle bundle = new Bundle();

                    bundle.putParcelableArrayList("data", mDataBeans1);
                    bundle.putInt("code", code1);

                    // Posted as a sticky event keyed by its type, so a subscriber that registers
                    // after this post still receives the most recent list.
                    EventBus.getDefault().postSticky(mDataBeans1);

                }
                break;

            case R.id.submit_order:

                SubmitBean submitBean = (SubmitBean) obj[0];
                Log.d(TAG, "SUBMIT_ORDER-------------: "+submitBean.getCode());

                // Waits 2000 ms before acting on the reply, then closes the loading dialog created
                // in onClick. Code 200 opens payment; any other code reports the card as sold out.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        DialogUtil.closeDialog(mDialog);
                        if (submitBean.getCode() == 200) {
                            SubmitBean.DataBean bean = submitBean.getData();

                            mId = bean.getId();
                            Log.d(TAG, "onResponse: " + mId);
                            mTotalAmount = bean.getTotalAmount();

                            // An order id of 0 is treated as no order, so payment is not started.
                            if (mId != 0) {
                                Intent intent = new Intent(Area_RecommendedActivity.this, PaymentActivity.class);
                                // PaymentActivity receives the order id as a string under
                                // "settingid", type 2, and the server's total amount; this
                                // activity's num is not passed.
                                intent.putExtra("settingid", mId + "");
                                intent.putExtra("type", 2);
                                intent.putExtra("priceamount", mTotalAmount);
                                startActivity(intent);
                            }

                        } else {

                            showShortToast("卡已卖完");

                        }


                    }
                }, 2000);
                break;
            case R.id.share:

                ShareUrlBean shareUrlBean = (ShareUrlBean) obj[0];

                mSharebean = shareUrlBean.getData();
                Map<String, Object> mStringObjectMap = new HashMap<>();
                // The activity is always passed. The share text and URLs are added only when the
                // reply has data, so the dialog may receive just "activity".
                mStringObjectMap.put("activity", this);
                if (mSharebean != null) {
                    mStringObjectMap.put("title", mSharebean.getShareTitle());
                    mStringObjectMap.put("photoUrl", mSharebean.getShareImgUrl());
                    mStringObjectMap.put("addressUrl", mSharebean.getShareContentUrl());
                    mStringObjectMap.put("des", mSharebean.getShareContent());
                }
                DialogUtil.shareDialog(mStringObjectMap);

                break;
            default:
                break;


        }

    }

    @Override
    public void onError(String error) {
        // Any failed request, including a share or an order, hides the card content and the buy
        // bar and shows the no-area layout.
        DialogUtil.closeDialog(mDialog);
        showShortToast(error);
        coorl.setVisibility(View.GONE);
        bottom_layout.setVisibility(View.GONE);
        ll_noarea.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        // Hides the keyboard for the search field before handling any of the clicks.
        closeInputMethod(mEt_search);
        DecimalFormat price = new DecimalFormat("0.00");
        switch (v.getId()) {
            case R.id.et_search:

                ActivityUtils.jumpToActivity(this, RechargeCardActivity.class, null);

                break;
            case R.id.im_share:
                //分享
                UserDBManager mUserDBManager = UserDBManager.getInstance(this);
                //获取去的用户信息
                UserInfoBean userInfoBean = mUserDBManager.getUser();
                if (mDataBean != null) {

                    // Shares the card held in mDataBean, so nothing happens until a card list has
                    // arrived with a non-null last item.
                    mPresenter.getData(R.id.share, 0, mDataBean.getSettingId() + "", userInfoBean.getUserId(), userInfoBean.getAccount());

                }


                break;
            case R.id.ar_finsh:
                finish();
                break;
            case R.id.tv_add:

                // Each added card raises the total by mActivePrice1; sum has no upper bound.
                num = num + mActivePrice1;
                sum++;
                mTv_acacount.setText(String.valueOf(sum));


                break;
            case R.id.tv_delete:
                // The check runs before the decrement, so sum never goes below 1.
                if (sum > 1) {
                    // Lowers the total by one card price, keeping num in step with sum.
                    num = num - mActivePrice1;
                    sum--;
                    mTv_acacount.setText(String.valueOf(sum));
                }

                break;

            case R.id.buy_immediately:
                Log.d(TAG, "onClick: " + price.format(num));

                SubmitOderBean submitOderBean = new SubmitOderBean();
                ArrayList<SubmitOderBean.NkOrderDtosBean> nkOrderDtosBeans = new ArrayList<>();
                SubmitOderBean.NkOrderDtosBean nkOrderDtosBean = new SubmitOderBean.NkOrderDtosBean();


                // Builds a single order line with the chosen quantity and the setting id from the
                // last card reply; the body is sent as a JSON string.
                submitOderBean.setUser_id(mUserId);
                nkOrderDtosBean.setNum(sum);
                nkOrderDtosBean.setSetting_id(mSettingId);
                nkOrderDtosBeans.add(nkOrderDtosBean);

                submitOderBean.setNkOrderDtos(nkOrderDtosBeans);
                String json = new Gson().toJson(submitOderBean);
                Log.d(TAG, "initListener: " + json);
                mPresenter.getData(R.id.submit_order, json);
                // Any earlier loading dialog is closed before a new one is stored in mDialog. The
                // delayed submit handler or onError closes it later.
                DialogUtil.closeDialog(mDialog);
                mDialog = DialogUtil.createLoadingDialog(this, "加载中...");

                break;


        }

    }
}
