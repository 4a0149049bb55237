/*
 * Shows the detail page of a prepaid card and lets the user buy a chosen quantity of it. Loading
 * starts with request 52, using the settingId extra; its reply fills the header and the two tabs,
 * then starts request 41, whose scenic list is posted as a sticky EventBus event. The minus and
 * plus buttons change the quantity sum and the running total num. The buy button sends request 1
 * with a Gson-serialised order and shows a loading dialog, and a successful reply opens
 * PaymentActivity. The share button sends request 21, whose reply opens a share dialog; every
 * reply and failure comes back through onResponse and onError.
 */
package com.calbenia.citywindow.home.prepaid_card.views;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.calbenia.citywindow.R;
import com.calbenia.citywindow.base.MVPActivity;
import com.calbenia.citywindow.base.NetPresenter;
import com.calbenia.citywindow.home.annual_card.adapter.MoreVPadapter;
import com.calbenia.citywindow.home.annual_card.bean.MoreScenicBean;
import com.calbenia.citywindow.home.electronic_token.electronicbean.ShareUrlBean;
import com.calbenia.citywindow.home.prepaid_card.bean.SubmitBean;
import com.calbenia.citywindow.home.prepaid_card.bean.SubmitOderBean;
import com.calbenia.citywindow.home.prepaid_card.bean.YCKDetailBean;
import com.calbenia.citywindow.home.prepaid_card.model.Are_RecommendeModel;
import com.calbenia.citywindow.local_utils.DialogUtil;
import com.calbenia.citywindow.login.bean.UserInfoBean;
import com.calbenia.citywindow.login.db.UserDBManager;
import com.calbenia.citywindow.payment.PaymentActivity;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Fields marked with BindView are filled, and the click method is wired, by the matching
 * _ViewBinding class.
 */
public class RechargeDetailActviity extends MVPActivity<NetPresenter, Are_RecommendeModel> {


    private static final String TAG = "RechargeDetailActviity";
    @BindView(R.id.ar_finsh)
    ImageView arFinsh;
    @BindView(R.id.im_share)
    ImageView imShare;
    @BindView(R.id.ac_tool)
    Toolbar acTool;
    @BindView(R.id.im_detail_card)
    ImageView imDetailCard;
    @BindView(R.id.im_cardicon_dp)
    ImageView imCardiconDp;
    @BindView(R.id.tv_dpcardname)
    TextView tvDpcardname;
    @BindView(R.id.rls)
    RelativeLayout rls;
    @BindView(R.id.rl_im)
    RelativeLayout rlIm;
    @BindView(R.id.tv_prefi_cardname)
    TextView tvPrefiCardname;
    @BindView(R.id.tv_prfi_prcive)
    TextView tvPrfiPrcive;
    @BindView(R.id.mi_ac_tab)
    XTabLayout miAcTab;
    @BindView(R.id.ac_pager)
    ViewPager acPager;
    @BindView(R.id.buy_immediately)
    TextView buyImmediately;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.tv_acacount)
    TextView tvAcacount;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.ll_add_delete)
    LinearLayout llAddDelete;
    @BindView(R.id.bottom_layout)
    RelativeLayout bottomLayout;
    /**
     * Loading dialog shown while an order is submitted; it is closed by the delayed task in case 1
     * or by onError.
     */
    private Dialog mDialog;
    /**
     * Created once with the activity and handed to the adapter as the first tab page each time
     * initDetail runs.
     */
    private Prefi_MoreDetailFragment mPrefi_DetailFragment = new Prefi_MoreDetailFragment();
    /**
     * Scenic entries from the latest request 41 reply; each reply replaces the list, and a failed
     * reply leaves it empty.
     */
    private ArrayList<MoreScenicBean.DataBean> mDataBeans1;
    /**
     * Unit price from request 52, used as the step when the quantity changes.
     */
    private double mActivePrice;
    private UserInfoBean user;
    private long mUserId;
    private int mId;
    private YCKDetailBean.DataBean mData;
    /**
     * Order total returned by request 1 and passed on to the payment page.
     */
    private double mTotalAmount;
    private int mSettingId;
    /**
     * Running total of unit price times quantity: it starts at 0 and gains one price in case 52.
     * For example, a price of 20.0 followed by two taps on add gives sum 3 and num 60.0.
     */
    private double num=0.0;
    /**
     * Quantity to order; it starts at 1.
     */
    private int sum = 1;
    private ShareUrlBean.DataBean mSharebean;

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

        Intent intent = getIntent();
        // The type extra is only logged; settingId selects which card request 52 loads.
        int type = intent.getIntExtra("type", 0);
        int settingId = intent.getIntExtra("settingId", 0);
        Log.d(TAG, "initData: " + type + settingId);
        mPresenter.getData(52, settingId);


    }

    @Override
    public void onResponse(int what, Object[] results) {

        // what names the request that produced results: 52 is the card detail, 41 the scenic list,
        // 1 the order submission and 21 the share data; results[0] holds the parsed reply.
        switch (what) {
            case 52:
                YCKDetailBean detailBean = (YCKDetailBean) results[0];
                // A null result is skipped by both branches below.
                if (detailBean != null && detailBean.getCode() == 200) {
                    //预存卡  会员卡信息
                    mData = detailBean.getData();
                    if (mData != null) {
                        //使用权益的id
                        mSettingId = mData.getSettingId();
                        //活动价格
                        mActivePrice = mData.getActivePrice();

                        Log.d(TAG, "AT_PRASENT===========: " + mData);
                        num += mActivePrice;
                        Log.d(TAG, "onResponse: " + mSettingId);
                        initDetail(mData);
                        // The scenic list is requested only after the detail arrives, because it
                        // needs the settingId taken from the detail.
                        mPresenter.getData(41, mSettingId);

                    }
                } else if (detailBean != null) {
                    showShortToast(detailBean.getMsg());
                }
                break;
            case 41:
                MoreScenicBean bean = (MoreScenicBean) results[0];
                // code is 0 when bean is null, so neither branch below dereferences it.
                int code = bean != null ? bean.getCode() : 0;
                Log.d(TAG, "MORESCENIC==========: " + code);
                // A fresh list on every reply, so entries from earlier replies never pile up.
                mDataBeans1 = new ArrayList<>();
                if (bean != null && code == 200) {
                    List<MoreScenicBean.DataBean> data = bean.getData();
                    mDataBeans1.addAll(data);
                    Bundle bundle = new Bundle();
                    bundle.putParcelableArrayList("data", mDataBeans1);
                    bundle.putInt("code", code);
                    // Sticky posting keeps the list available to subscribers that register after
                    // this call.
                    EventBus.getDefault().postSticky(mDataBeans1);
                } else if (code == 201) {
                    showShortToast(bean.getMsg());
                }
                break;
            case 1:
                final SubmitBean submitBean = (SubmitBean) results[0];
                Log.d(TAG, "SUBMIT_ORDER-------------: " + submitBean.getCode());
                // The reply is handled 300 ms later on the current thread's looper; the loading
                // dialog is closed first, whatever the outcome.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        DialogUtil.closeDialog(mDialog);
                        if (submitBean.getCode() == 200) {
                            SubmitBean.DataBean data = submitBean.getData();
                            mId = data.getId();
                            Log.d(TAG, "onResponse: " + mId);
                            mTotalAmount = data.getTotalAmount();
                            // An id of 0 opens nothing.
                            if (mId != 0) {
                                Intent intent = new Intent(RechargeDetailActviity.this, PaymentActivity.class);
                                // The order id goes under the settingid key as a string, together
                                // with type 2 and the total.
                                intent.putExtra("settingid", "" + mId);
                                intent.putExtra("type", 2);
                                intent.putExtra("priceamount", mTotalAmount);
                                startActivity(intent);
                            }
                        } else {
                            showShortToast(submitBean.getMsg());
                        }
                    }
                }, 300);


                break;
            case 21:
                //分享url 的回调
                ShareUrlBean bean1 = (ShareUrlBean) results[0];
                mSharebean = bean1.getData();
                Map<String, Object> map = new HashMap<>();
                map.put("activity", this);
                // Without share data, the dialog still opens with only the activity in the map.
                if (mSharebean != null) {
                    map.put("title", mSharebean.getShareTitle());
                    map.put("photoUrl", mSharebean.getShareImgUrl());
                    map.put("addressUrl", mSharebean.getShareContentUrl());
                    map.put("des", mSharebean.getShareContent());
                }
                DialogUtil.shareDialog(map);
                break;
        }
    }

    /**
     * Fills the header from data and rebuilds both tab pages with a new adapter on each call; a
     * null data changes nothing.
     */
    private void initDetail(YCKDetailBean.DataBean data) {
        if (data != null) {
            String backgroundImageUrl = data.getBackgroundImageUrl();
            String cardIconUrl = data.getCardIconUrl();
            String useRights = data.getUseRights();
            double activePrice = data.getActivePrice();
            String cardName = data.getCardName();
            // The price always has two decimals, so its last two characters are the cents. For
            // example, 12.5 formats to 12.50 (length 5), and the span covers indexes 0 to 3,
            // enlarging "12." to 30 dp while "50" keeps the view's size.
            DecimalFormat df = new DecimalFormat("0.00");
            String price = df.format(activePrice);
            Glide.with(this).load(backgroundImageUrl).into(imDetailCard);
            Glide.with(this).load(cardIconUrl).into(imCardiconDp);
            Spannable spans = new SpannableString(price);
            spans.setSpan(new AbsoluteSizeSpan(30, true), 0, price.length() - 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            tvPrefiCardname.setText("￥" + spans);
            // Shows the "0.00" formatted price, keeping its enlarged span.
            tvPrfiPrcive.setText(TextUtils.concat("￥", spans));
            tvDpcardname.setText(cardName);
            tvPrefiCardname.setText(cardName);
            ArrayList<String> list = new ArrayList<>();
            ArrayList<Fragment> vpList = new ArrayList<>();
            list.add("适用景区");
            list.add("使用权益");
            // The second tab receives the raw useRights text through the fragment's factory
            // method.
            Use_rightsFragmnet inStance = Use_rightsFragmnet.getInStance(useRights);
            vpList.add(mPrefi_DetailFragment);
            vpList.add(inStance);
            MoreVPadapter vPadapter = new MoreVPadapter(getSupportFragmentManager(), list, vpList);
            acPager.setAdapter(vPadapter);
            // Links the tab strip to the pager so the two switch together.
            miAcTab.setupWithViewPager(acPager);
        }


    }

    @Override
    public void onError(String message) {
        // Any failed request, not only an order, closes mDialog and shows the message.
        DialogUtil.closeDialog(mDialog);
        showShortToast(message);
    }


    @OnClick({R.id.ar_finsh, R.id.im_share, R.id.buy_immediately,R.id.tv_delete, R.id.tv_add})
    public void onViewClicked(View view) {
        DecimalFormat df = new DecimalFormat("0.00");
        switch (view.getId()) {
            case R.id.ar_finsh:
                finish();
                break;
            case R.id.im_share:
                // Ignored until case 52 has set mData; user comes from initData.
                if (mData != null) {
                    mPresenter.getData(21, 0, mData.getSettingId() + "", user.getUserId(),user.getAccount());
                }
                break;
            case R.id.buy_immediately:
                Log.d(TAG, "onClick: "+df.format(num));
                // Builds a single order line of sum units of mSettingId; mSettingId stays 0 until
                // case 52 has succeeded.
                SubmitOderBean oderBean = new SubmitOderBean();
                ArrayList<SubmitOderBean.NkOrderDtosBean> nkOrderDtos = new ArrayList<>();
                SubmitOderBean.NkOrderDtosBean dtosBean = new SubmitOderBean.NkOrderDtosBean();
                oderBean.setUser_id(mUserId);
                dtosBean.setNum(sum);
                dtosBean.setSetting_id(mSettingId);
                nkOrderDtos.add(dtosBean);
                oderBean.setNkOrderDtos(nkOrderDtos);
                String s = new Gson().toJson(oderBean);
                Log.d(TAG, "initListener: " + s);
                mPresenter.getData(1, s);
                // The dialog is created after the request is sent; case 1 or onError closes it.
                mDialog = DialogUtil.createLoadingDialog(RechargeDetailActviity.this, "加载中...");
                break;
            case R.id.tv_delete:
                // Keeps sum at 1 or more, so an order always carries at least one item.
                if (sum>1) {
                    num -= mActivePrice;
                    sum--;
                    tvAcacount.setText(String.valueOf(sum));
                }
                break;

            case R.id.tv_add:
                // The quantity has no upper limit here.
                num += mActivePrice;
                sum++;
                tvAcacount.setText(String.valueOf(sum));
                break;
        }
    }


    @Override
    protected void initData() {
        // Loads the stored user; the share and buy actions rely on the user and mUserId set here.
        user = UserDBManager.getInstance(this).getUser();
        mUserId = user.getUserId();

        user.getAccount();
    }



    @Override
    protected int getLayoutId() {
        return R.layout.activity_recharge_detail_actviity;
    }


}
