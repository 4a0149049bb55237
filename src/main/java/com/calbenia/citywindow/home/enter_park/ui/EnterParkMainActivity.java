/*
 * Shows the annual-card entry screen: a bottom sheet lists the user's cards, a banner shows
 * images, and the main panel shows either a QR code for the selected card or a prompt to verify or
 * activate it. initData sends presenter requests, and their replies come back to onResponse under
 * the same numeric tag: 38 fills the banner, 10 fills the card list, 33 draws the QR code, 49
 * drives openService, and 53 opens payment. The selected card lives in shared fields (userNkId,
 * settingId, mStatus, card name and setting data). The intent bundle, the first listed card or a
 * tapped list item writes them, and dealView is called after each write to refresh the panel. The
 * open-service button, openService and authentication branch on status values to show verification
 * popups, start verification screens or submit an activation order. A pull-down header can open a
 * second floor showing the stored head photo, and a menu can pin a launcher shortcut.
 */
package com.calbenia.citywindow.home.enter_park.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.OnTwoLevelListener;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.header.FalsifyHeader;
import com.scwang.smartrefresh.layout.header.TwoLevelHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;
import com.yzq.zxinglibrary.encode.CodeCreator;
import com.calbenia.citywindow.R;
import com.calbenia.citywindow.base.MVPActivity;
import com.calbenia.citywindow.base.NetPresenter;
import com.calbenia.citywindow.config.Type;
import com.calbenia.citywindow.home.annual_card.bean.QueryCertified_notBean;
import com.calbenia.citywindow.home.annual_card.bean.Travel_BannerBean;
import com.calbenia.citywindow.home.annual_card.bean.UserGetCardBean;
import com.calbenia.citywindow.home.annual_card.views.MoreScenicActivity;
import com.calbenia.citywindow.home.annual_card.views.OtherRZActivity;
import com.calbenia.citywindow.home.enter_park.bean.CreateQRCodeBean;
import com.calbenia.citywindow.home.enter_park.model.EnterParkModel;
import com.calbenia.citywindow.home.prepaid_card.bean.NKSunbmitBean;
import com.calbenia.citywindow.home.prepaid_card.bean.SubmitBean;
import com.calbenia.citywindow.local_utils.DialogUtil;
import com.calbenia.citywindow.local_utils.LogUtil;
import com.calbenia.citywindow.local_utils.SpUtil;
import com.calbenia.citywindow.local_utils.StatusBarManager;
import com.calbenia.citywindow.local_utils.SysUtils;
import com.calbenia.citywindow.local_utils.bzz.LogUtils;
import com.calbenia.citywindow.login.db.UserDBManager;
import com.calbenia.citywindow.mine.activity.CertifResultActivity;
import com.calbenia.citywindow.mine.activity.CertifSelfieActivity;
import com.calbenia.citywindow.payment.PaymentActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The MVPActivity base supplies mPresenter, which every request here goes through, with this
 * class's NetPresenter and EnterParkModel.
 */
public class EnterParkMainActivity extends MVPActivity<NetPresenter, EnterParkModel> {
    private static final String TAG = "EnterParkMainActivity";

    @BindView(R.id.can_use_park_tv)
    TextView moreParkTv;
    @BindView(R.id.card_list_ll)
    LinearLayout mCardListLl;
    @BindView(R.id.rl_bott)
    RecyclerView mRlBott;
    @BindView(R.id.card_name_msg_tv)
    TextView mCardNameMsgTv;
    @BindView(R.id.contentPanel)
    LinearLayout mContentPanel;
    @BindView(R.id.baner_ep)
    Banner baner_ep;
    @BindView(R.id.falsify)
    FalsifyHeader mFalsify;
    @BindView(R.id.title_rl)
    RelativeLayout mTitleRl;
    @BindView(R.id.second_floor)
    ImageView mSecondFloor;
    @BindView(R.id.second_floor_content)
    FrameLayout mSecondFloorContent;
    @BindView(R.id.header)
    TwoLevelHeader mHeader;
    @BindView(R.id.rnter_park_refresh_ly)
    SmartRefreshLayout mRnterParkRefreshLy;
    @BindView(R.id.add_desktop_rl)
    RelativeLayout mAddDesktopRl;
    @BindView(R.id.tips_tv)
    TextView mTipsTv;
    @BindView(R.id.tips_rl)
    RelativeLayout mTipsRl;
    @BindView(R.id.enter_park_qrcode_iv)
    ImageView mQRCodeIv;
    @BindView(R.id.enter_park_show_qrcode_rl)
    RelativeLayout mShowQRCodeRl;
    /**
     * Id of the selected user card, sent in requests 33, 49 and 53 and compared in isContain; it
     * stays 0 until a bundle, a list reply or a tap sets it.
     */
    private int userNkId;
    private long userId;
    /**
     * Setting id of the selected card in the String form that request 33 takes; on the list and
     * tap paths mSettingId gets the same value as an int, which goes to MoreScenicActivity.
     */
    private String settingId;

    @BindView(R.id.enter_park_open_service_tv)
    TextView mEnterParkOpenServiceTv;
    /**
     * Button text as inflated from the layout, captured in initView so dealView can put it back
     * after other branches replace it.
     */
    private CharSequence mOpenServiceText;
    /**
     * Data value of the last request 49 reply; openService branches on it and, for values other
     * than 0 to 3, copies it into mStatus.
     */
    private int mData1;
    /**
     * 未认证
     */
    private PopupWindow mPopupWindow;
    /**
     * Inflated popup views are kept so openService, authentication and else_attestation can look
     * up their children and bind listeners each time a popup is used.
     */
    private View mInflate;
    /**
     * Backing list of the card adapter; a tapped card is moved to index 0, so the front row is the
     * current selection after a tap.
     */
    private ArrayList<UserGetCardBean.DataBean> mAnnual_cardList;
    private PopupWindow mPopBeing;
    private View mBeingInflate;
    private Dialog mOnOpenDialog;
    private BottomSheetBehavior<View> bottomSheetBehavior;
    private GardenAnnualCardadapter mGardenAnnualCardadapter;
    /**
     * Status of the selected card; dealView, viewClick and authentication each branch on it, and
     * openService can overwrite it.
     */
    private int mStatus;
    private PopupWindow mPopela;
    private View mElainflate;
    /**
     * An empty value means no photo, which keeps pull-to-refresh, and so the second floor, turned
     * off.
     */
    private String mHeadPhoto;
    @BindView(R.id.head_rl)
    RelativeLayout mHeadRl;
    private String mCardName;
    @BindView(R.id.refresh_ll)
    LinearLayout mRefreshll;
    @BindView(R.id.has_refresh_tv)
    TextView mHasRefreshTv;
    private PopupWindow mOtherPop;
    private View mOtherinflate;
    private int mApplySceneNumber;
    private int mSettingId;
    private String mBarChartImageUrl;
    private String mCardIconUrl;
    private String mUseRights1;
    private PopupWindow tipsPop;
    private PopupWindow morePop;
    @BindView(R.id.left_back_iv)
    ImageView mBackTv;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_enter_park_main;
    }

    @Override
    protected NetPresenter initPresenter() {
        return new NetPresenter();
    }

    @Override
    protected EnterParkModel initModel() {
        return new EnterParkModel();
    }

    /**
     * Payload of the last QR code the server returned; it starts empty and is sent back with each
     * refresh request.
     */
    private String qrCodeMsg = "";

    @Override
    protected void initView() {
        mAnnual_cardList = new ArrayList<>();
        mOpenServiceText = mEnterParkOpenServiceTv.getText();

        // The card-list sheet gets the real screen height minus 133dp; for example, a 2000px
        // screen with a 400px gap gives a 1600px sheet.
        int realScreenHeight = SysUtils.getRealScreenHeight(this);

        int gapPx = SysUtils.dp2px(this, 133.0f);
        int sheetHeight = realScreenHeight - gapPx;

        ViewGroup.LayoutParams layoutParams = mCardListLl.getLayoutParams();

        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = sheetHeight;
        mCardListLl.setLayoutParams(layoutParams);
        /**
         * 未认证
         */
        mInflate = LayoutInflater.from(this).inflate(R.layout.pop_authentication, null);
        // Each status popup is built once here and reused; the methods that present it rebind its
        // listeners each time, replacing the earlier ones.
        mPopupWindow = new PopupWindow(mInflate, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        /**
         * 其他认证
         */
        mElainflate = LayoutInflater.from(this).inflate(R.layout.pop_else_authentication, null);
        mPopela = new PopupWindow(mElainflate, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        /**
         * 认证中
         */
        mBeingInflate = LayoutInflater.from(this).inflate(R.layout.pop_being_authentication, null);
        mPopBeing = new PopupWindow(mBeingInflate, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        /**
         * 其他认证中
         */
        mOtherinflate = LayoutInflater.from(this).inflate(R.layout.pop_other_states, null);
        mOtherPop = new PopupWindow(mOtherinflate, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        // BottomSheetBehavior.from throws unless mCardListLl is a child of a CoordinatorLayout
        // with a bottom-sheet behavior, so the layout must keep that structure.
        bottomSheetBehavior = BottomSheetBehavior.from(mCardListLl);

        mRlBott.setLayoutManager(new LinearLayoutManager(this));
        mGardenAnnualCardadapter = new GardenAnnualCardadapter(mAnnual_cardList, this);
        mRlBott.setAdapter(mGardenAnnualCardadapter);

        mGardenAnnualCardadapter.setOnItemClickListener(new GardenAnnualCardadapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (mAnnual_cardList != null) {
                    // Copies the tapped card's fields into the selection fields, then calls
                    // dealView so the panel matches the new status before the list moves.
                    UserGetCardBean.DataBean dataBean = mAnnual_cardList.get(position);
                    UserGetCardBean.DataBean.NkCardSettingBean nkCardSetting = dataBean.getNkCardSetting();
                    mCardName = nkCardSetting.getCardName();
                    mStatus = dataBean.getStatus();
                    userNkId = dataBean.getId();
                    settingId = dataBean.getNkCardSetting().getSettingId() + "";
                    setTipsText(mCardName);
                    mBarChartImageUrl = nkCardSetting.getBarChartImageUrl();
                    mApplySceneNumber = nkCardSetting.getApplySceneNumber();
                    mSettingId = nkCardSetting.getSettingId();
                    mCardIconUrl = nkCardSetting.getCardIconUrl();
                    mUseRights1 = nkCardSetting.getUseRights();
                    dealView();

                    // Moves the tapped card to the front: tapping index 2 of [A, B, C, D] gives
                    // [C, A, B, D]. Removal and insertion are notified separately so the adapter
                    // can animate the move.
                    mAnnual_cardList.remove(position);
                    mGardenAnnualCardadapter.notifyItemRemoved(position);

                    mAnnual_cardList.add(0, dataBean);

                    mGardenAnnualCardadapter.notifyItemInserted(0);

                    // Scrolls to the top so the moved card, now at index 0, is visible.
                    mRlBott.scrollToPosition(0);

                    // Rebinds every row, because the rows between the front and the old position
                    // each shift down by one.
                    mGardenAnnualCardadapter.notifyItemRangeChanged(0, mAnnual_cardList.size());
                    // Collapses the sheet 700 ms later, after the list update; the sheet callback
                    // then re-enables refresh if a head photo exists.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);

                        }
                    }, 700);
                }
            }
        });
        if (getIntent().getIntExtra("intentNot", 1) == 1) {
            String rzState = getIntent().getStringExtra("RZState");
        }

        // SpUtil returns the empty default when no photo has been stored.
        mHeadPhoto = (String) SpUtil.getParam("headPhoto", "");
        Log.d(TAG, "initView: " + mHeadPhoto);
        // Without a photo, refresh is switched off here; with one, Glide loads it into the
        // second-floor image.
        if ("".equals(mHeadPhoto)) {
            mRnterParkRefreshLy.setEnableRefresh(false);
        } else {
            Glide.with(this).load(mHeadPhoto).into(mSecondFloor);
        }
        // inirSmart uses bottomSheetBehavior, so it must run after the behavior is obtained above.
        inirSmart();
    }

    /*SmartRefreshLayout*/
    private void inirSmart() {
        // Pull-down and second-floor behaviour: header drag fades the title bar and slides the
        // floor image, and the sheet state switches the refresh gestures on and off.
        mRnterParkRefreshLy.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Both finish calls only end the animation after a 2000 ms delay; nothing is
                // reloaded. Load more starts disabled and is only enabled when the sheet collapses
                // with a head photo present.
                refreshLayout.finishLoadMore(2000);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshLayout.finishRefresh(2000);
            }

            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {

                // Returns early when the title bar is missing or hidden. Otherwise the alpha is
                // set to 1 - min(percent, 1): a percent of 0.4 gives 0.6, and any drag past full
                // header height gives 0.
                if (mTitleRl == null || mTitleRl.getVisibility() != View.VISIBLE) {
                    return;
                }
                //更新标题栏透明度
                mTitleRl.setAlpha(1 - Math.min(percent, 1));
                //Header的移动动画
                mSecondFloor.setTranslationY(Math.min(offset - mSecondFloor.getHeight() + mTitleRl.getHeight(), mRnterParkRefreshLy.getLayout().getHeight() - mSecondFloor.getHeight()));

            }

            @Override
            public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
                // Leaving the TwoLevel state fades the second-floor content out over 1000 ms;
                // onTwoLevel below fades it back in.
                if (oldState == RefreshState.TwoLevel) {
                    if (mSecondFloorContent != null) {
                        ViewPropertyAnimator animator = mSecondFloorContent.animate().alpha(0);
                        animator.setDuration(1000);
                    }
                }
            }
        });
        mHeader.setOnTwoLevelListener(new OnTwoLevelListener() {
            @Override
            public boolean onTwoLevel(RefreshLayout refreshLayout) {

                // Fades the content in over 2000 ms. Returning true lets the header go on to open
                // the second level.
                ViewPropertyAnimator animator = mSecondFloorContent.animate().alpha(1);
                animator.setDuration(2000);
                return true;
            }
        });
        mRnterParkRefreshLy.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.finishRefresh(2000);
            }
        });
        StatusBarManager.setMargin(this, mFalsify);

        // Load more starts off and is only enabled again when the sheet collapses with a head
        // photo present.
        mRnterParkRefreshLy.setEnableLoadMore(false);
        bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // An expanded sheet turns off both gestures, so scrolling the card list cannot
                // pull the header.
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {

                    mRnterParkRefreshLy.setEnableLoadMore(false);
                    mRnterParkRefreshLy.setEnableRefresh(false);

                    Log.d(TAG, "onStateChanged: ++++++++++++++++++++++++++++++++++++++");

                }

                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    // Collapsing turns the gestures back on only when a head photo exists,
                    // matching the check in initView.
                    if (!"".equals(mHeadPhoto)) {

                        mRnterParkRefreshLy.setEnableLoadMore(true);
                        mRnterParkRefreshLy.setEnableRefresh(true);

                        Log.d(TAG, "onStateChanged: 22222222222222222222222222222222");
                    }
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                Log.d(TAG, "onStateChanged: -------------------------------------");
            }
        });
    }

    @Override
    protected void initData() {

        // getUser must return a user here, because getUserId is called on it directly and userId
        // is used in every card request.
        UserDBManager instance = UserDBManager.getInstance(this);
        userId = instance.getUser().getUserId();
        Bundle bundle = getIntent().getExtras();
        // A launching bundle selects a card directly; without one, the selection comes from the
        // first card in the request 10 reply.
        if (bundle != null) {
            userNkId = bundle.getInt("user_nk_id");
            settingId = bundle.getString("setting_id");
            mCardName = bundle.getString("card_name");
            mStatus = bundle.getInt("card_state");
            LogUtil.d(TAG, "bundle  user_nk_id: " + userNkId);
            LogUtil.d(TAG, "bundle  setting_id: " + settingId);
            LogUtil.d(TAG, "bundle  cardState: " + mStatus);

            setTipsText(mCardName);
            mBarChartImageUrl = bundle.getString("imageURl");
            mApplySceneNumber = bundle.getInt("applynumber");
            mSettingId = bundle.getInt("settingId");
            mCardIconUrl = bundle.getString("cardiconURl");
            mUseRights1 = bundle.getString("userright");
            // dealView runs first so the panel matches the passed status. The QR request that
            // follows sends an empty previous payload.
            dealView();
            mPresenter.getData(33, userNkId, settingId, userId, "");
        }


        int version = 1;
        // Request 38 fetches the banner; its reply is drawn by initBanner.
        mPresenter.getData(38, version, 5, 1);//banner
        if (instance != null) {
            // Request 10 fetches the user's annual cards. Its reply keeps the bundle selection if
            // that card is in the list, and otherwise selects the first card.
            mPresenter.getData(10, userId, Type.ANNUAL_CARDTYPE);
        }

    }

    /**
     * Gives the banner the bean list and a loader that casts each item back to DataBean and loads
     * its image URL with Glide. start() comes after both are set.
     */
    private void initBanner(List<Travel_BannerBean.DataBean> list) {
        baner_ep.setImages(list);
        baner_ep.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                Travel_BannerBean.DataBean dataBean = (Travel_BannerBean.DataBean) path;
                Glide.with(EnterParkMainActivity.this).load(dataBean.getImgUrl()).into(imageView);
            }
        });
        //开始执行
        baner_ep.start();
    }


    private int mId;
    private double mTotalAmount;

    @Override
    public void onResponse(int requestTag, Object[] resultData) {
        // Each case casts resultData[0] to the bean type of the request sent under the same tag.
        switch (requestTag) {
            case 38: {//banner
                Travel_BannerBean dataBeans = (Travel_BannerBean) resultData[0];
                // A reply whose code is not 200 leaves the banner empty.
                if (dataBeans.getCode() == 200) {
                    if (dataBeans != null) {
                        List<Travel_BannerBean.DataBean> data = dataBeans.getData();
                        initBanner(data);
                        Log.d(TAG, "BANNER==================: " + data.size());
                    }
                }
                break;
            }

            case 49: {//开启服务
                QueryCertified_notBean queryCertified_notBean = (QueryCertified_notBean) resultData[0];
                if (queryCertified_notBean != null) {
                    int code = queryCertified_notBean.getCode();
                    // The returned data value is stored before openService runs, because
                    // openService branches on mData1 rather than taking a parameter.
                    mData1 = queryCertified_notBean.getData();
                    Log.d(TAG, "OPEN_SERVICE========: " + mData1 + "-------" + code);
                    Log.d(TAG, "OPEN_SERVICE========: " + queryCertified_notBean.getMsg());
                    openService();
                }
                break;
            }

            case 10: {//用户年卡列表
                UserGetCardBean userGetCardBean = (UserGetCardBean) resultData[0];
                int code = userGetCardBean.getCode();

                Log.d(TAG, "USERGET_CARD==================: " + code);
                if (code == 200) {
                    moreParkTv.setVisibility(View.VISIBLE);
                    // New cards are appended to the existing list, and the adapter is told the
                    // whole set changed.
                    mAnnual_cardList.addAll(userGetCardBean.getData());
                    mGardenAnnualCardadapter.notifyDataSetChanged();
                    if (mAnnual_cardList != null && !mAnnual_cardList.isEmpty()) {
                        // If the bundle-selected card id is in the list, the selection is kept.
                        // Otherwise the first card becomes the selection. With no bundle, userNkId
                        // is still 0, so the first card is chosen unless some card has id 0.
                        if (!isContain(mAnnual_cardList)) {
                            userNkId = mAnnual_cardList.get(0).getId();
                            settingId = mAnnual_cardList.get(0).getNkCardSetting().getSettingId() + "";
                            mStatus = mAnnual_cardList.get(0).getStatus();
                            mCardName = mAnnual_cardList.get(0).getNkCardSetting().getCardName();
                            mBarChartImageUrl = mAnnual_cardList.get(0).getNkCardSetting().getBarChartImageUrl();
                            mApplySceneNumber = mAnnual_cardList.get(0).getNkCardSetting().getApplySceneNumber();
                            mSettingId = mAnnual_cardList.get(0).getNkCardSetting().getSettingId();
                            mCardIconUrl = mAnnual_cardList.get(0).getNkCardSetting().getCardIconUrl();
                            mUseRights1 = mAnnual_cardList.get(0).getNkCardSetting().getUseRights();

                        }
                    }
                    // dealView runs on every 200 reply, even when the selection is unchanged, so
                    // the panel reflects the current status.
                    dealView();
                } else {
                    // Any code other than 200 counts as having no card: the park link is hidden, a
                    // toast is shown, and the screen closes after 500 ms.
                    moreParkTv.setVisibility(View.INVISIBLE);
                    showShortToast("您还没有领过年卡");
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            finish();
                        }
                    }, 500);
                }
                break;
            }
            case 53: {//提交订单
                SubmitBean submitBean = (SubmitBean) resultData[0];
                Log.d(TAG, "SUBMIT_ORDER: " + submitBean.getCode());
                Intent mIntent = new Intent(this, PaymentActivity.class);
                // On 200, the order id and total amount go to PaymentActivity with type 1; on 201,
                // the server message is shown; other codes do nothing.
                if (submitBean.getCode() == 200) {
                    SubmitBean.DataBean mSubmitbean_data = submitBean.getData();
                    mId = mSubmitbean_data.getId();
                    mTotalAmount = mSubmitbean_data.getTotalAmount();
                    Log.d(TAG, "SUBMIT_ORDER: " + mId);
                    // The order id travels under the extra key settingid as a String, while the
                    // card id goes as an int.
                    mIntent.putExtra("settingid", mId + "");
                    mIntent.putExtra("cardid", userNkId);
                    mIntent.putExtra("priceamount", mTotalAmount);
                    mIntent.putExtra("type", 1);
                    startActivity(mIntent);
                } else if (submitBean.getCode() == 201) {
                    showShortToast(submitBean.getMsg());
                }

                break;
            }
            case 33: {//生成二维码
                CreateQRCodeBean createQRCodeBean = (CreateQRCodeBean) resultData[0];
                LogUtil.d(TAG, "onResponse code: CREATE_QRCODE" + createQRCodeBean.getCode() + "   msg: " + createQRCodeBean.getMsg());
                // On 200, the returned string is kept in qrCodeMsg, so the next refresh sends it
                // back, and it is drawn as a QR image; other codes leave the old image in place.
                if (createQRCodeBean.getCode() == 200) {
                    qrCodeMsg = createQRCodeBean.getData();
                    createQRCode(qrCodeMsg);
                }
                break;
            }
            default:
                break;
        }

    }

    @Override
    public void onError(String code) {
        // Errors are only logged; nothing on screen changes.
        LogUtil.d(TAG, "errorMsg: " + code);
    }

    /**
     * ButterKnife binds this method to the listed view ids, and the switch below dispatches by
     * R.id, so a view handled below only gets clicks if its id is also in this list.
     */
    @OnClick({2131297202, 2131296367, 2131296926, 2131296364, 2131297179, 2131297703, 2131296758, 2131296537,
            2131296756, 2131296526})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_right:
                showMorePop();
                break;
            // The add-to-desktop entry in the banner area and the one in the menu both go through
            // the same confirmation popup.
            case R.id.add_desktop_tv:
                showTipsPop();
                break;
            case R.id.add_desktop_hide_iv:
                mAddDesktopRl.setVisibility(View.INVISIBLE);

                break;
            case R.id.head_hide_iv:
                mHeadRl.setVisibility(View.INVISIBLE);

                break;
            // Asks for a new code, sending the previous payload along.
            case R.id.refresh_tv:
                requestQRCode();
                break;
            // Passes the selected card's name, images, scene count, setting id and rights to
            // MoreScenicActivity, so the values reflect the latest selection.
            case R.id.can_use_park_tv:
                Intent intent1 = new Intent(this, MoreScenicActivity.class);
                intent1.putExtra("cardname", mCardName);
                intent1.putExtra("imageURl", mBarChartImageUrl);
                intent1.putExtra("applynumber", mApplySceneNumber);
                intent1.putExtra("settingId", mSettingId);
                intent1.putExtra("cardiconURl", mCardIconUrl);
                intent1.putExtra("userright", mUseRights1);
                Log.d(TAG, "onClick: " + mApplySceneNumber);
                startActivity(intent1);
                break;
            case R.id.left_back_iv:
                finish();
                break;
            case R.id.enter_park_open_service_tv:
                Log.d(TAG, "viewClick: " + mStatus);
                // Status 0 first asks the server through request 49, and the reply goes to
                // openService; any other status goes straight to authentication.
                if (mStatus == 0) {
                    mPresenter.getData(49, userNkId);
                } else {
                    authentication();

                }

                break;
            default:
                break;
        }

    }

    /**
     * 返回键
     */
    @Override
    public void onBackPressed() {
        // Closes at most one status popup per press, checking them in this order; only when none
        // is showing does the activity handle back normally.
        if (mPopBeing.isShowing()) {
            mPopBeing.dismiss();
        } else if (mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        } else if (mOtherPop.isShowing()) {
            mOtherPop.dismiss();
        } else if (mPopela.isShowing()) {
            mPopela.dismiss();
        } else {
            super.onBackPressed();
        }

    }

    /**
     * Acts on mData1 from the request 49 reply: 0, 1 and 3 present verification popups, 2 does
     * nothing, and any other value is taken as the card's new status.
     */
    private void openService() {
        if (mData1 == 0) {
            //未提交过认证
            mLayoutInScreen(mPopupWindow, mBackTv);
            // Listeners are rebound on every call, so each show of the shared popup gets fresh
            // handlers.
            TextView ok = (TextView) mInflate.findViewById(R.id.tv_pop_authentication);
            TextView cancel = (TextView) mInflate.findViewById(R.id.tv_pop_reflect_on);

            ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(EnterParkMainActivity.this, CertifSelfieActivity.class);
                    mPopupWindow.dismiss();
                    startActivity(intent);
                }
            });
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPopupWindow.dismiss();
                }
            });
        } else if (mData1 == 1) {
            //正在认证中
            mLayoutInScreen(mPopBeing, mBackTv);
            // In the in-progress popup, both the text and the surrounding layout only dismiss it.
            LinearLayout ll = (LinearLayout) mBeingInflate.findViewById(R.id.ll_pop_begin);
            TextView tv = (TextView) mBeingInflate.findViewById(R.id.tv_pop_biegin);
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPopBeing.dismiss();
                }
            });
            ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPopBeing.dismiss();
                }
            });
        } else if (mData1 == 3) {
            //审核不通过
            mLayoutInScreen(mPopupWindow, mBackTv);
            // These texts are written onto the shared mInflate view, so they stay in place when
            // mPopupWindow is later presented for value 0.
            TextView tv = (TextView) mInflate.findViewById(R.id.tv_certification_prompt);
            tv.setText("审核不通过，请重新提交认证信息");
            TextView ok = (TextView) mInflate.findViewById(R.id.tv_pop_authentication);
            ok.setText("重新认证");

            TextView cancel = (TextView) mInflate.findViewById(R.id.tv_pop_reflect_on);

            ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Resubmission opens CertifResultActivity, while value 0 opens
                    // CertifSelfieActivity.
                    Intent intent = new Intent(EnterParkMainActivity.this, CertifResultActivity.class);
                    mPopupWindow.dismiss();
                    startActivity(intent);
                }
            });
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPopupWindow.dismiss();
                }
            });
        } else if (mData1 == 2) {
            //状态2不做处理
        } else {
            // mStatus takes the returned value, a success dialog shows for 500 ms, and then
            // authentication acts on that new status.
            mStatus = mData1;
            Log.d(TAG, "openService:111 " + mStatus + mData1);

            Log.d(TAG, "openService:2222 " + mStatus + mData1);
            mOnOpenDialog = DialogUtil.createOnSucceedDialog(this, "开启完成");
            Log.d(TAG, "openService: " + mStatus + mData1);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    DialogUtil.closeDialog(mOnOpenDialog);
                    authentication();

                }
            }, 500);

        }
    }

    /**
     * Called after each change of the selected card or its status. It only sets panel visibility
     * and the button's text and enabled state, plus a QR request for status 10.
     */
    private void dealView() {

        LogUtils.getInstance().d("mStatus---" + mStatus);
        // Status decides which panel is visible. 10 shows the QR code and fetches it. 2 and 6 show
        // tips and disable the button. Any other value shows tips with the button restored.
        if (mStatus == 2) {
            mEnterParkOpenServiceTv.setText("实名认证中");
            mEnterParkOpenServiceTv.setEnabled(false);
            mTipsRl.setVisibility(View.VISIBLE);
            mShowQRCodeRl.setVisibility(View.GONE);
        } else if (mStatus == 6) {
            mTipsRl.setVisibility(View.VISIBLE);
            mShowQRCodeRl.setVisibility(View.GONE);
            mEnterParkOpenServiceTv.setText("其他认证中");
            mEnterParkOpenServiceTv.setEnabled(false);

        } else if (mStatus == 10) {
            mShowQRCodeRl.setVisibility(View.VISIBLE);
            mTipsRl.setVisibility(View.GONE);
            // The request reuses qrCodeMsg; the image only changes when case 33 replies with code
            // 200.
            requestQRCode();

        } else {
            mShowQRCodeRl.setVisibility(View.GONE);
            mTipsRl.setVisibility(View.VISIBLE);
            // The button gets its original layout text back and becomes clickable again after
            // status 2 or 6 disabled it.
            mEnterParkOpenServiceTv.setText(mOpenServiceText);
            mEnterParkOpenServiceTv.setEnabled(true);
        }
    }

    private void setTipsText(String cardName) {
        // String concatenation puts the text null into the message when cardName is null.
        mTipsTv.setText("您的" + cardName + "请在认证或者激活后使用");
    }

    /**
     * Inflates a new view and focusable popup on every call and replaces morePop; only the
     * add-to-desktop item does more than dismiss.
     */
    private void showMorePop() {
        View view = getLayoutInflater().inflate(R.layout.pop_enter_park_more, null);
        morePop = new PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, true);
        mLayoutInScreen(morePop, mBackTv);
        view.findViewById(R.id.pop_add_desktop_tv).setOnClickListener(v -> {
            morePop.dismiss();
            showTipsPop();
        });
        view.findViewById(R.id.pop_record_tv).setOnClickListener(v -> {
            morePop.dismiss();
        });
        view.findViewById(R.id.pop_can_use_tv).setOnClickListener(v -> {
            morePop.dismiss();
        });
        view.findViewById(R.id.pop_add_package).setOnClickListener(v -> {
            morePop.dismiss();
        });
        view.findViewById(R.id.pop_settings_tv).setOnClickListener(v -> {
            morePop.dismiss();
        });
        view.findViewById(R.id.pop_all_card_tv).setOnClickListener(v -> {
            morePop.dismiss();
        });
        view.findViewById(R.id.pop_give_firend_tv).setOnClickListener(v -> {
            morePop.dismiss();
        });
        view.findViewById(R.id.pop_cancel_tv).setOnClickListener(v -> {
            morePop.dismiss();
        });
    }

    private void showTipsPop() {
        View view = getLayoutInflater().inflate(R.layout.pop_add_desktop, null);
        // Each call builds a new focusable popup; onPause dismisses whichever one tipsPop holds.
        tipsPop = new PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, true);
        mLayoutInScreen(tipsPop, mBackTv);
        view.findViewById(R.id.cancel_btn).setOnClickListener(v -> {
            tipsPop.dismiss();
        });
        view.findViewById(R.id.ok_btn).setOnClickListener(v -> {
            // The shortcut request is sent before the popup closes.
            addToDesktop();
            tipsPop.dismiss();
        });
    }

    private void addToDesktop() {
        LogUtil.d(TAG, "addToDesktop");
        // API 26 and later pin through ShortcutManager. The null callback means no result comes
        // back, and the launcher may ask the user to confirm.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ShortcutManager shortcutManager = (ShortcutManager) getSystemService(SHORTCUT_SERVICE);
            //请求将shortcut固定到Launcher桌面上
            Intent shortcutIntent = new Intent("android.intent.action.enterPark");
            // The shortcut id is fixed, so a repeated pin request refers to the same shortcut;
            // tapping it fires an intent with the action shown.
            ShortcutInfo shortcutInfo = new ShortcutInfo.Builder(this, "dataroam").setIcon(Icon.createWithResource(this, R.mipmap.ic_shortcut_qr)).setShortLabel("年卡入园码").setIntent(shortcutIntent).build();

            shortcutManager.requestPinShortcut(shortcutInfo, null);
        } else {
            // Older launchers get the install-shortcut broadcast; the duplicate extra set to false
            // asks them not to add a second copy.
            Intent intent = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");
            intent.putExtra("duplicate", false);
            intent.putExtra(Intent.EXTRA_SHORTCUT_NAME, "年卡入园码");
            intent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, Intent.ShortcutIconResource.fromContext(this, R.mipmap.ic_shortcut_qr));
            intent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, new Intent("android.intent.action.enterPark"));
            sendBroadcast(intent);
        }
    }

    /**
     * Linear scan that returns true as soon as any card's id equals userNkId, and false for an
     * empty list.
     */
    private boolean isContain(List<UserGetCardBean.DataBean> datas) {
        int size = datas.size();
        for (int i = 0; i < size; i++) {
            int id = datas.get(i).getId();
            if (id == userNkId) {
                return true;
            }
        }
        return false;
    }

    private void requestQRCode() {
        // Sends the current selection and the last payload; case 33 in onResponse draws the
        // result.
        mPresenter.getData(33, userNkId, settingId, userId, qrCodeMsg);
    }

    /**
     * @param qrCodeMsg 二维码数据
     */
    private void createQRCode(String qrCodeMsg) {
        LogUtil.d(TAG, "createQRCode" + qrCodeMsg);
        // Draws a 400 by 400 pixel code with no logo bitmap and replaces whatever image was shown
        // before.
        Bitmap bitmap = CodeCreator.createQRCode(qrCodeMsg, 400, 400, null);
        mQRCodeIv.setImageBitmap(bitmap);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (tipsPop != null && tipsPop.isShowing()) {
            tipsPop.dismiss();
        }
        if (morePop != null && morePop.isShowing()) {
            morePop.dismiss();
        }
    }


    /**
     * 认证方式
     */
    private void authentication() {
        if (mStatus == 5) {
            //点击认证
            else_attestation();
        } else if (mStatus == 9 || mStatus == 11) {
            //提交开启年卡的订单
            UserDBManager userDBManager = UserDBManager.getInstance(this);
            userDBManager.getUser();
            // Builds the order body from the user id and one entry holding the selected card id,
            // then sends it as JSON in request 53, whose reply opens payment.
            NKSunbmitBean nkSunbmitBean = new NKSunbmitBean();
            ArrayList<NKSunbmitBean.NkOrderDtosBean> nkOrderDtos = new ArrayList<>();
            NKSunbmitBean.NkOrderDtosBean nkOrderDtosBean = new NKSunbmitBean.NkOrderDtosBean();
            nkSunbmitBean.setUser_id(userId);
            nkOrderDtosBean.setUser_nk_id(userNkId);
            nkOrderDtos.add(nkOrderDtosBean);
            nkSunbmitBean.setNkOrderDtos(nkOrderDtos);
            String json = new Gson().toJson(nkSunbmitBean);
            Log.d(TAG, "initListener: " + json);
            mPresenter.getData(53, json);
            Log.d(TAG, "mType: " + json);
        } else if (mStatus == 6) {
            //其他认证中
            Log.d(TAG, "authentication: 其它认证中");
            // The notice popup's only bound button dismisses it.
            mLayoutInScreen(mOtherPop, mBackTv);
            TextView tvPopOtherok = (TextView) mOtherinflate.findViewById(R.id.tv_pop_otherok);

            tvPopOtherok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOtherPop.dismiss();
                }
            });
        } else if (mStatus == 8) {
            //其他认证失败
            Log.d(TAG, "authentication: 其他认证失败");
            else_attestation();
        } else if (mStatus == 10) {
            //年卡已激活
            Log.d(TAG, "authentication: 年卡已激活");
        } else if (mStatus == 13) {
            // Statuses 12, 13 and 14 set the same tip and button text; dealView overwrites the
            // button text the next time the selection changes.
            mTipsTv.setText("您已提交认证信息，平台正在审核\n中，请耐心等待");
            mEnterParkOpenServiceTv.setText("审核中");
        } else if (mStatus == 14) {
            mTipsTv.setText("您已提交认证信息，平台正在审核\n中，请耐心等待");
            mEnterParkOpenServiceTv.setText("审核中");
        } else if (mStatus == 12) {
            mTipsTv.setText("您已提交认证信息，平台正在审核\n中，请耐心等待");
            mEnterParkOpenServiceTv.setText("审核中");
        }
    }

    /**
     * Binds three options to one shared Intent carrying the card id as a String. Each click sets
     * the state extra before starting OtherRZActivity: student_authentication 0,
     * tv_residence_permit 1, tv_employees_card 2. A later click overwrites the earlier value. The
     * popup stays open after an option; the cancel text or a tap on the background closes it.
     */
    private void else_attestation() {
        mLayoutInScreen(mPopela, mBackTv);
        TextView student = ((TextView) mElainflate.findViewById(R.id.student_authentication));
        TextView tvresidence = ((TextView) mElainflate.findViewById(R.id.tv_residence_permit));
        TextView tvelacancel = (TextView) mElainflate.findViewById(R.id.tv_employees_card);
        RelativeLayout rl = (RelativeLayout) mElainflate.findViewById(R.id.rl_ela_background);
        Intent intent = new Intent(this, OtherRZActivity.class);
        intent.putExtra("NKid", userNkId + "");
        tvelacancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent.putExtra("state", 2);
                startActivity(intent);
            }
        });
        tvresidence.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent.putExtra("state", 1);
                startActivity(intent);
            }
        });
        student.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent.putExtra("state", 0);
                startActivity(intent);
            }
        });
        TextView cancel = (TextView) mElainflate.findViewById(R.id.tv_ela_cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopela.dismiss();
            }
        });
        rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopela.dismiss();
            }
        });
    }
}
