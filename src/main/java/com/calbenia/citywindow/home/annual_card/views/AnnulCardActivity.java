/*
 * Shows the user's annual cards: a banner of images, a "more" list of every owned card, and a
 * "nearby" list holding the card whose setting area matches the city code saved in SpUtil.
 * initView builds empty lists and their adapters. initData and onResume send numbered requests
 * through the presenter, and onResponse routes each reply by id (10 owned cards, 11 certification
 * status, 38 banner images) into the shared lists before notifying the adapters. Item taps open
 * DetailgetCardActivity with the card id, and the toolbar's more icon opens a full-screen popup
 * that leads to AllCardActivity or BillActivity.
 */
package com.calbenia.citywindow.home.annual_card.views;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;
import com.calbenia.citywindow.R;
import com.calbenia.citywindow.base.MVPActivity;
import com.calbenia.citywindow.base.NetPresenter;
import com.calbenia.citywindow.config.Type;
import com.calbenia.citywindow.home.annual_card.adapter.MoregetCardadapter;
import com.calbenia.citywindow.home.annual_card.adapter.Nearbyadapter;
import com.calbenia.citywindow.home.annual_card.annualmodel.AnnualCardModel;
import com.calbenia.citywindow.home.annual_card.bean.QueryCertified_notBean;
import com.calbenia.citywindow.home.annual_card.bean.Travel_BannerBean;
import com.calbenia.citywindow.home.annual_card.bean.UserGetCardBean;
import com.calbenia.citywindow.local_utils.ActivityUtils;
import com.calbenia.citywindow.local_utils.DialogUtil;
import com.calbenia.citywindow.local_utils.SpUtil;
import com.calbenia.citywindow.local_utils.StatusBarManager;
import com.calbenia.citywindow.login.db.UserDBManager;
import com.calbenia.citywindow.mine.activity.BillActivity;

import java.util.ArrayList;
import java.util.List;

public class AnnulCardActivity extends MVPActivity<NetPresenter, AnnualCardModel> implements View.OnClickListener {
    private static final String TAG = "AnnulCardActivity";
    @BindView(R.id.ac_finsh)
    TextView mAcFinsh;
    @BindView(R.id.im_acmore)
    ImageView mImAcmore;
    @BindView(R.id.tool_ac)
    androidx.appcompat.widget.Toolbar mToolAc;
    @BindView(R.id.an_banner)
    Banner mAnBanner;
    @BindView(R.id.tv_available_nearby)
    TextView mTvAvailableNearby;
    @BindView(R.id.rlv_available_nearby)
    RecyclerView mRlvAvailableNearby;
    @BindView(R.id.annul_more)
    TextView mAnnulMore;
    @BindView(R.id.rlv_more)
    RecyclerView mRlvMore;
    @BindView(R.id.ll_addmore)
    LinearLayout mLlAddmore;
    @BindView(R.id.abc_smart)
    SmartRefreshLayout mAbcSmart;
    /**
     * Last card list received for request 10; the loop that fills the nearby list walks this list.
     */
    private List<UserGetCardBean.DataBean> mData1;
    private Nearbyadapter mNearbyadapter;
    private MoregetCardadapter mMoregetCardadapter;
    /**
     * Backing list of the nearby adapter; after each request-10 reply it holds at most one card
     * setting, because it is cleared before every add.
     */
    private ArrayList<UserGetCardBean.DataBean.NkCardSettingBean> mNearbyData;
    /**
     * Backing list of the more adapter, kept as the same instance so the adapter sees each clear
     * and addAll.
     */
    private ArrayList<UserGetCardBean.DataBean> mMoreDataBeans;
    private UserGetCardBean.DataBean.NkCardSettingBean mNkCardSetting;
    /**
     * City code string read from SpUtil; it stays "" when none was picked, and mArea_code then
     * keeps its default 0.
     */
    private String mMPicked_city_code;
    /**
     * Numeric form of the picked city code, compared with each card setting's area id to choose
     * the nearby card.
     */
    private int mArea_code;
    private PopupWindow mPopMore;
    private View mMoreinflate;
    private Dialog mDialog;
    private String mPicked_city;
    private long mUserId;
    /**
     * Certification result from request 11, handed unchanged to both adapters.
     */
    private int mData;
    private ArrayList<UserGetCardBean.DataBean> mDataBeanArrayList;

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView() {
        // The loading dialog is closed at the end of every onResponse call, whatever the id.
        mDialog = DialogUtil.createLoadingDialog(this, "加载中");
        mMoreDataBeans = new ArrayList<>();
        mNearbyData = new ArrayList<>();
        mToolAc.setTitle("");
        setSupportActionBar(mToolAc);
        mMPicked_city_code = (String) SpUtil.getParam("picked_city_code", "");
        // The code is parsed only when present; Integer.parseInt throws NumberFormatException, so
        // a saved code must be all digits, e.g. "3301" gives mArea_code 3301.
        if (!"".equals(mMPicked_city_code)) {
            Log.d(TAG, "initView: " + mMPicked_city_code);
            mArea_code = Integer.parseInt(mMPicked_city_code);
            mPicked_city = (String) SpUtil.getParam("picked_city", "");
        }

        // Each adapter is built on the shared list instance, so a later clear/addAll plus
        // notifyDataSetChanged refreshes it without creating a new adapter.
        mRlvMore.setLayoutManager(new LinearLayoutManager(this));
        mMoregetCardadapter = new MoregetCardadapter(this, mMoreDataBeans);
        mRlvMore.setAdapter(mMoregetCardadapter);
        mRlvAvailableNearby.setLayoutManager(new LinearLayoutManager(this));
        mNearbyadapter = new Nearbyadapter(this, mNearbyData);
        mRlvAvailableNearby.setAdapter(mNearbyadapter);

        //更多弹窗
        mMoreinflate = LayoutInflater.from(this).inflate(R.layout.pop_more, null);
        // The popup fills the screen and is focusable (last argument true); it is built once here
        // and reused by every tap on the more icon.
        mPopMore = new PopupWindow(mMoreinflate, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, true);
    }

    @Override
    protected void initData() {
        // The user id is stored here and reused by the requests in onResume; until it is set, the
        // field holds 0.
        mUserId = UserDBManager.getInstance(this).getUser().getUserId();
        mPresenter.getData(10, mUserId,Type.ANNUAL_CARDTYPE);//查询我所拥有的卡
        // The three numeric arguments of request 38 are passed as given; the reply arrives in
        // onResponse case 38.
        mPresenter.getData(38, 1,2,1);//查询年卡轮播图
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Redraws both lists from their current contents, then asks again for owned cards and
        // their certification status, so returning to this screen refreshes both.
        mMoregetCardadapter.notifyDataSetChanged();
        mNearbyadapter.notifyDataSetChanged();
        mPresenter.getData(10, mUserId,Type.ANNUAL_CARDTYPE);//查询我所拥有的卡
        mPresenter.getData(11, mUserId);
    }

    /**
     * setImages receives the bean list itself, so the loader below gets each item as a
     * Travel_BannerBean.DataBean rather than a URL; start begins the rotation after both are set.
     */
    private void initBanner(List<Travel_BannerBean.DataBean> data) {
        mAnBanner.setImages(data);//设置图片集合
        mAnBanner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                //每一项是 Travel_BannerBean.DataBean，用 Glide 加载其图片地址
                Travel_BannerBean.DataBean path1 = (Travel_BannerBean.DataBean) path;
                Log.d(TAG, "displayImage: " + path1.getImgUrl());
                // Images load with this activity as Glide's context, which ties the requests to
                // its lifecycle.
                Glide.with(AnnulCardActivity.this).load(path1.getImgUrl()).into(imageView);
            }
        }).start();
    }

    @Override
    protected int getLayoutId() {
        // The status bar colour is set here as a side step of returning the layout id.
        StatusBarManager.setStatusBarColor(AnnulCardActivity.this,Color.WHITE);
        return R.layout.activity_annul_card;
    }

    @Override
    protected NetPresenter initPresenter() {
        return new NetPresenter();
    }

    @Override
    protected AnnualCardModel initModel() {
        return new AnnualCardModel();
    }

    @Override
    public void onResponse(int id, Object[] result) {
        // Each case casts result[0] to the bean type of that request id; an id with no case only
        // closes the dialog.
        switch (id) {
            case 10://查询出已购卡列表
                // A fresh list is made on every reply; the more-list click handler appends each
                // tapped card to it.
                mDataBeanArrayList = new ArrayList<>();
                UserGetCardBean cardBean = (UserGetCardBean) result[0];
                Log.d(TAG, "getCardBean: " + cardBean.getCode());
                // Any code other than 200 leaves both lists unchanged and shows the server
                // message.
                if (cardBean.getCode() == 200) {
                    mData1 = cardBean.getData();
                    mAnnulMore.setVisibility(View.VISIBLE);
                    mRlvMore.setVisibility(View.VISIBLE);
                    mMoreDataBeans.clear();
                    mMoreDataBeans.addAll(mData1);
                    mMoregetCardadapter.notifyDataSetChanged();
                    // Reattaches the more-list click handler against the list just filled.
                    initDetail(mMoreDataBeans);
                    // The nearby list and its header are reset before the scan, so a reply with no
                    // matching card leaves the header hidden.
                    mNearbyData.clear();
                    mNearbyadapter.notifyDataSetChanged();
                    mTvAvailableNearby.setVisibility(View.GONE);
                    // Walks every owned card and keeps one whose setting area equals mArea_code.
                    // Since the list is cleared before each add, the last match wins: cards with
                    // area ids 3301, 1100 and 3301, with mArea_code 3301, leave only the third
                    // card's setting shown. That card's status and lose time go to setStates, and
                    // initNeary binds taps to it.
                    for (int i = 0; i < mData1.size(); i++) {
                        UserGetCardBean.DataBean dataBean = mData1.get(i);
                        UserGetCardBean.DataBean.NkCardSettingBean nkCardSetting = dataBean.getNkCardSetting();
                        int status = dataBean.getStatus();
                        if (nkCardSetting != null && mMPicked_city_code != null) {
                            if (nkCardSetting.getAreaId() == mArea_code) {
                                Object lose_time = dataBean.getLose_time();
                                mNearbyData.clear();
                                mNearbyData.add(nkCardSetting);
                                mNearbyadapter.setStates(status, lose_time);
                                mNearbyadapter.notifyDataSetChanged();
                                initNeary(dataBean);
                                Log.d(TAG, "onResponse: " + mNearbyData);
                            }
                        }
                    }
                    // The header and list reappear only when the scan found a match.
                    if (mNearbyData.size() != 0) {
                        mTvAvailableNearby.setVisibility(View.VISIBLE);
                        mRlvAvailableNearby.setVisibility(View.VISIBLE);
                    }
                } else {
                    showCenterShortToast(cardBean.getMsg());
                }
                break;
            case 11://查询卡是否被认证——未被认证和已认证
                QueryCertified_notBean bean = (QueryCertified_notBean) result[0];
                Log.d(TAG, "QueryCertified_notBean: " + bean.getCode());
                if (bean != null) {
                    if (bean.getCode() == 200) {
                        // One certification value applies to both lists at once.
                        mData = bean.getData();
                        mMoregetCardadapter.setdata(mData);
                        mNearbyadapter.setData(mData);
                    }
                }
                break;
            case 38:
                Travel_BannerBean bannerBean = (Travel_BannerBean) result[0];
                if (bannerBean.getCode() == 200) {
                    if (bannerBean != null) {
                        List<Travel_BannerBean.DataBean> dataBeans = bannerBean.getData();
                        initBanner(dataBeans);
                        Log.d(TAG, "BANNER==================: " + dataBeans.size());
                    }
                }
                break;
            default:
                break;
        }
       // Runs after every reply, including non-200 codes, and closes the loading dialog.
       DialogUtil.closeDialog(mDialog);
    }

    /**
     * Binds the nearby list's item taps to the single card found in the scan; the tap position is
     * ignored, so every row opens this card's details with cardid and type 1.
     */
    private void initNeary(UserGetCardBean.DataBean dataBean) {
        // One intent and bundle are built per binding and reused on every tap, each tap
        // overwriting the same keys.
        Intent intent = new Intent(AnnulCardActivity.this, DetailgetCardActivity.class);
        Bundle bundle = new Bundle();
        mNearbyadapter.setOnItemClickListener(new Nearbyadapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                int id = dataBean.getId();
                bundle.putInt("cardid", id);
                bundle.putInt("type", 1);
                Log.d(TAG, "onClick: " + id);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    /**
     * Binds taps in the more list; the position indexes the list passed in, which is
     * mMoreDataBeans, so the detail screen gets the id of the card in that row, with type 1.
     */
    private void initDetail(List<UserGetCardBean.DataBean> data) {
        Intent intent = new Intent(AnnulCardActivity.this, DetailgetCardActivity.class);
        Bundle bundle = new Bundle();
        mMoregetCardadapter.setOnItemClickListener(new MoregetCardadapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                UserGetCardBean.DataBean dataBean = data.get(position);
                mDataBeanArrayList.add(dataBean);
                dataBean.getNkCardSetting();
                int id = dataBean.getId();
                bundle.putInt("cardid", id);
                bundle.putInt("type", 1);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onError(String error) {
        showCenterShortToast(error);
        Log.d(TAG, "onError: " + error);
    }

    @Override
    @OnClick({R.id.ac_finsh, R.id.im_acmore, R.id.ll_addmore, R.id.annul_more})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ac_finsh://返回
                finish();
                break;
            case R.id.im_acmore://更多弹窗
                mLayoutInScreen(mPopMore, mImAcmore);
                // The popup's click handlers are set again each time it opens, replacing the
                // previous ones; the all-card and bill entries dismiss before navigating, while
                // ll_a and the cancel text only dismiss.
                LinearLayout ll_a = mMoreinflate.findViewById(R.id.ll_a);
                TextView tv_ac_cannerl = mMoreinflate.findViewById(R.id.tv_ac_cannerl);
                View allCard = mMoreinflate.findViewById(R.id.allcard);
                allCard.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View item) {//查看已购卡
                        mPopMore.dismiss();
                        ActivityUtils.jumpToActivity(AnnulCardActivity.this, AllCardActivity.class, null);
                    }
                });
                View hospitalTv = mMoreinflate.findViewById(R.id.hospital_tv);
                hospitalTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPopMore.dismiss();
                        ActivityUtils.jumpToActivity(AnnulCardActivity.this, BillActivity.class, null);
                    }
                });

                ll_a.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View mView) {
                        mPopMore.dismiss();
                    }
                });
                tv_ac_cannerl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPopMore.dismiss();
                    }
                });
                break;
            // Goes to the same screen as the popup's all-card entry, started directly rather than
            // through ActivityUtils.
            case R.id.ll_addmore:
                startActivity(new Intent(AnnulCardActivity.this, AllCardActivity.class));
                break;
        }
    }
}
