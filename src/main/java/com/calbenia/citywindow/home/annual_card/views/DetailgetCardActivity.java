/*
 * Shows the detail screen for one annual card, loading the card record and the user's real-name
 * certification state and picking the labels and actions from both. initView reads the intent
 * extras, builds the popups once and sets up the pull-down header. initData and onResume both send
 * request 25 (card) and request 11 (certification). onResponse stores each result in fields and
 * calls showData, which waits until card data with a card setting is present. The open-service
 * button sends request 49 or runs authentication, which opens the extra-certification popup or
 * submits an order (53) that leads to PaymentActivity. Fields filled in showData, such as mId,
 * mSettingId and the names and URLs, feed the later click handlers, so a click made before data
 * arrives uses the default zero or null values.
 */
package com.calbenia.citywindow.home.annual_card.views;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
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
import com.umeng.socialize.UMShareListener;
import com.calbenia.citywindow.R;
import com.calbenia.citywindow.base.MVPActivity;
import com.calbenia.citywindow.base.NetPresenter;
import com.calbenia.citywindow.config.Type;
import com.calbenia.citywindow.home.annual_card.annualmodel.MoreScenicModel;
import com.calbenia.citywindow.home.annual_card.bean.DeleteCardBean;
import com.calbenia.citywindow.home.annual_card.bean.QueryCertified_notBean;
import com.calbenia.citywindow.home.annual_card.bean.UserGetCardBean;
import com.calbenia.citywindow.home.electronic_token.electronicbean.At_PresentBean;
import com.calbenia.citywindow.home.electronic_token.electronicbean.ShareUrlBean;
import com.calbenia.citywindow.home.enter_park.ui.EnterParkMainActivity;
import com.calbenia.citywindow.home.prepaid_card.bean.NKSunbmitBean;
import com.calbenia.citywindow.home.prepaid_card.bean.SubmitBean;
import com.calbenia.citywindow.home.prepaid_card.views.RechargeCardActivity;
import com.calbenia.citywindow.local_utils.ActivityUtils;
import com.calbenia.citywindow.local_utils.DialogUtil;
import com.calbenia.citywindow.local_utils.SpUtil;
import com.calbenia.citywindow.local_utils.StatusBarManager;
import com.calbenia.citywindow.login.db.UserDBManager;
import com.calbenia.citywindow.mine.activity.CertifResultActivity;
import com.calbenia.citywindow.mine.activity.CertifSelfieActivity;
import com.calbenia.citywindow.payment.PaymentActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The presenter sends numbered requests and the results come back through onResponse and onError;
 * the model is a MoreScenicModel.
 */
public class DetailgetCardActivity extends MVPActivity<NetPresenter, MoreScenicModel> {
    private static final String TAG = "DetailgetCardActivity";
    @BindView(R.id.im_detail_card)
    ImageView mImDetailCard;
    @BindView(R.id.second_floor_content)
    FrameLayout mSecondFloorContent;


    @BindView(R.id.second_floor)
    ImageView mSecond_floor;
    @BindView(R.id.rl_more_scenic)
    RelativeLayout mRlMoreScenic;
    @BindView(R.id.falsify)
    FalsifyHeader mFalsify;
    @BindView(R.id.share_btn)
    ImageView shareBtn;

    /**
     * Kept as a plain Object and turned into text with String.valueOf in showData, so a null value
     * becomes the text "null", and that text keeps the validity label from being filled.
     */
    private Object mLose_time;

    @BindView(R.id.validity_time)
    TextView validity_time;

    @BindView(R.id.im_more)
    ImageView mImMore;
    private DetailgetCardActivity activity;

    @BindView(R.id.tool_dt)
    Toolbar mToolDt;
    @BindView(R.id.header)
    TwoLevelHeader mHeader;
    private TwoLevelHeader mTwoLevelHeader;
    public boolean isShow = false;
    @BindView(R.id.rl_prepaid_card)
    RelativeLayout mRlPrepaidCard;
    @BindView(R.id.rl_allcard)
    RelativeLayout mRlAllcard;
    @BindView(R.id.rl_card_num)
    RelativeLayout mRlCardNum;
    @BindView(R.id.rl_use_authority)
    RelativeLayout mRlUseAuthority;
    @BindView(R.id.im_dcmore)
    ImageView mImDcmore;
    private boolean open = false;
    @BindView(R.id.rls)
    RelativeLayout mRls;
    @BindView(R.id.tv_card_num)
    TextView mTvCardNum;
    @BindView(R.id.tv_verifycard)
    TextView mTvVerifycard;
    @BindView(R.id.tv_amount)
    TextView mTvAmount;
    @BindView(R.id.tv_to_receive)
    TextView mTvToReceive;
    private View mInflate;
    private View mBeingInflate;
    @BindView(R.id.smart_dc)
    SmartRefreshLayout mSmart_dc;
    @BindView(R.id.tv_open_service)
    TextView mTvopenSerivce;
    @BindView(R.id.tv_dtcardname)
    TextView mDtCardname;
    @BindView(R.id.im_cardicon)
    ImageView mImCardicon;
    @BindView(R.id.tv_dt_states)
    TextView mTvDtStates;
    @BindView(R.id.contentPanel)
    LinearLayout mContentPanel;
    @BindView(R.id.dt_finsh)
    TextView mDtFinsh;
    @BindView(R.id.im_qrcode)
    ImageView mImQrcode;
    private PopupWindow mPopupWindow;
    private View mElainflate;
    private PopupWindow mPopela;
    /**
     * Card id from the "cardid" intent extra, or 0 when the extra is absent; used for request 25
     * and passed on to PaymentActivity.
     */
    private int mDataExtra;
    private int mIsonsuccess;
    private int mId1;
    private int mType;
    /**
     * Certification result from request 49; openService branches on it, and any value other than 0
     * to 3 is copied into mStatus.
     */
    private int mData1;
    /**
     * Card status. It is set from request 25, or by openService from mData1, and both showData and
     * authentication read it.
     */
    private int mStatus;
    private String mOrderJson;
    private PopupWindow mPopBeing;
    private TextView mPop_delete_card;
    private TextView mPop_decancel;
    private PopupWindow mDeletePop;
    /**
     * Card record id taken from mData in showData; the delete, QR code, order and request-49 paths
     * send it.
     */
    private int mId;
    private UserGetCardBean.DataBean mDataBean;
    private long mUserId;
    private At_PresentBean.DataBean mData;
    private String mCardName;
    private UserGetCardBean.DataBean.NkCardSettingBean mNkCardSetting;
    private int mApplySceneNumber;
    private double mActivePrice;
    private int mSettingId;
    private String mCardIconUrl;
    private String mBarChartImageUrl;
    private int mSettingid;
    private double mTotalAmount;
    private Dialog mDialog;
    /**
     * Certification state from request 11. showData handles 0, 1, 2 and 3, and only 2 goes on to
     * look at mStatus.
     */
    private int mDatastate;
    /**
     * Local user id sent with request 11.
     */
    private long mUserdbId2;
    private Dialog mOnSucceedDialog;
    private long mUserId1;
    private ArrayList<At_PresentBean.DataBean> mDataBeans;
    /**
     * Both mUseRights and mUseRights1 receive the same getUseRights value in showData; the
     * use-authority page reads this one, and the scenic and QR code pages read the other.
     */
    private String mUseRights;
    private ShareUrlBean.DataBean mSharebean;
    private String mCardNo;
    private String mUseRights1;
    private String mCardIconUrl1;

    private Dialog mOnOpenDialog;

    private UMShareListener umShareListener;

    @Override
    protected NetPresenter initPresenter() {
        return new NetPresenter();
    }

    @Override
    protected MoreScenicModel initModel() {
        return new MoreScenicModel();
    }

    /**
     * Must run before initData uses the presenter, because it reads the ids that the requests
     * send.
     */
    @Override
    protected void initView() {
        mUserdbId2 = UserDBManager.getInstance(this).getUser().getUserId();
        activity = this;
        Intent intent = getIntent();
        // A missing extra yields 0, so without "cardid" request 25 asks for card 0.
        mIsonsuccess = intent.getIntExtra("isonsuccess", 0);
        mId1 = intent.getIntExtra("cardid", 0);
        mType = intent.getIntExtra("type", 0);
        String headPhoto = (String) SpUtil.getParam("headPhoto", "");

        Log.d(TAG, "initView: " + mId1 + headPhoto + mType);

        // With no stored head photo, pull-to-refresh is switched off, so the second-floor header
        // that would show the photo cannot be pulled down.
        if (!"".equals(headPhoto)) {
            Glide.with(this).load(headPhoto).into(mSecond_floor);
        } else {
            mSmart_dc.setEnableRefresh(false);
        }
        // Each popup is inflated once here. Later methods call findViewById on these same views,
        // so texts changed in one showing are still there the next time.
        mInflate = LayoutInflater.from(this).inflate(R.layout.pop_authentication, null);
        mPopupWindow = new PopupWindow(mInflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mElainflate = LayoutInflater.from(this).inflate(R.layout.pop_else_authentication, null);
        mPopela = new PopupWindow(mElainflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mToolDt.setTitle("");
        setSupportActionBar(mToolDt);

        mBeingInflate = LayoutInflater.from(this).inflate(R.layout.pop_being_authentication, null);
        mPopBeing = new PopupWindow(mBeingInflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The delete popup's two buttons are looked up once; onClick sets their listeners again
        // each time the popup opens.
        View inflate = LayoutInflater.from(this).inflate(R.layout.pop_delete_yearcard, null);
        mDeletePop = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mPop_delete_card = inflate.findViewById(R.id.pop_delete_card);
        mPop_decancel = inflate.findViewById(R.id.pop_decancel);
        // Runs last because it uses views bound before initView and the header fields.
        inirSmart();
    }


    /**
     * Wires the pull-down header: the toolbar fades and the photo slides while the header is
     * dragged, and the second-floor content fades in and out around the two-level state.
     */
    private void inirSmart() {
        mSmart_dc.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Loading more and refreshing fetch nothing; each just ends the gesture after a
                // 2000 ms delay.
                refreshLayout.finishLoadMore(2000);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshLayout.finishRefresh(2000);

            }

            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {
                if (mToolDt != null && mToolDt.getVisibility() == View.VISIBLE) {
                    // The toolbar fades as the pull grows. With percent 0 the alpha is 1, with 0.5
                    // it is 0.5, and with 1 or more it is 0.
                    mToolDt.setAlpha(1 - Math.min(percent, 1));

                    // Keeps the photo's bottom edge on the pull offset, shifted by the toolbar
                    // height, and caps it so the photo stays inside the layout. For example, with
                    // a photo 600 high, a toolbar 100 high and an offset of 300, the photo moves
                    // to -200; with a layout 1200 high the cap is 600.
                    mSecond_floor.setTranslationY(Math.min(offset - mSecond_floor.getHeight() + mToolDt.getHeight(), mSmart_dc.getLayout().getHeight() - mSecond_floor.getHeight()));

                }
            }

            @Override
            public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
                // Leaving the two-level state fades the second-floor content out over one second.
                if (oldState == RefreshState.TwoLevel && mSecondFloorContent != null) {
                    mSecondFloorContent.animate().alpha(0).setDuration(1000);

                }
            }
        });
        mTwoLevelHeader = mHeader.setOnTwoLevelListener(new OnTwoLevelListener() {
            @Override
            public boolean onTwoLevel(RefreshLayout refreshLayout) {
                // Entering the two-level state fades the content back in over two seconds.
                // Returning true lets the header go on and open the second floor.
                mSecondFloorContent.animate().alpha(1f).setDuration(2000);
                return true;
            }
        });

        // A second refresh listener that also only ends the refresh after 2000 ms.
        mSmart_dc.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshLayout.finishRefresh(2000);
            }
        });

        StatusBarManager.setMargin(this, mFalsify);

    }

    @Override
    protected void initData() {

        // Request 25 loads the card record and request 11 loads the certification state; showData
        // draws once both are present.
        mPresenter.getData(25, mId1, Type.ANNUAL_CARDTYPE);

        mPresenter.getData(11, mUserdbId2);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Sent again on every resume, so the card and certification state are current after
        // returning from the certification, payment or other screens started here.
        mPresenter.getData(25, mId1, Type.ANNUAL_CARDTYPE);
        mPresenter.getData(11, mUserdbId2);
    }

    @Override
    public void onResponse(int types, Object[] objects) {
        // The case numbers match the first argument given to mPresenter.getData, and each case
        // casts objects[0] to the bean type its request returns.
        switch (types) {
            case 25:
                At_PresentBean bean = (At_PresentBean) objects[0];
                mDataBeans = new ArrayList<>();
                mDataBeans.clear();
                if ((bean) != null) {
                    if (bean.getData() != null) {
                        // mData is stored even when its card setting is null; showData then
                        // returns without drawing.
                        mData = bean.getData();

                        At_PresentBean.DataBean.NkCardSettingBean nkCardSetting = mData.getNkCardSetting();

                        Log.d(TAG, "onResponse: " + mData.getCardNo());
                        Log.d(TAG, "onResponse: state" + mData.getStatus());
                        if (mData != null) {
                            // The status is taken only when the card setting is present, so a
                            // record without a setting leaves the screen and mStatus as they were.
                            if (nkCardSetting != null) {
                                isShow = true;
                                mStatus = mData.getStatus();
                                showData();
                            }
                        }
                    }
                }

                break;

            case 11:
                QueryCertified_notBean bean1 = (QueryCertified_notBean) objects[0];
                Log.d(TAG, "QueryCertified_notBean: " + bean1.getCode());
                if (bean1 != null) {
                    int code = bean1.getCode();
                    // Any code other than 200 keeps the earlier mDatastate, which starts at 0.
                    if (code == 200) {
                        isShow = true;
                        mDatastate = bean1.getData();
                        showData();
                    }
                }
                break;

            case 53:
                SubmitBean bean3 = (SubmitBean) objects[0];
                Log.d(TAG, "SUBMIT_ORDER: " + bean3.getCode());
                Intent intent2 = new Intent(DetailgetCardActivity.this, PaymentActivity.class);
                // Only code 200 opens payment. The returned order id goes out as a String under
                // "settingid", along with the card id, the total amount and type 1.
                if (bean3.getCode() == 200) {
                    SubmitBean.DataBean data = bean3.getData();
                    mId = data.getId();
                    mTotalAmount = data.getTotalAmount();
                    Log.d(TAG, "SUBMIT_ORDER: " + mId);
                    intent2.putExtra("settingid", mId + "");
                    intent2.putExtra("cardid", mId1);
                    intent2.putExtra("priceamount", mTotalAmount);
                    intent2.putExtra("type", 1);
                    startActivity(intent2);
                } else if (bean3.getCode() == 201) {
                    showShortToast(bean3.getMsg());
                }
                break;


            case 49:
                QueryCertified_notBean bean2 = (QueryCertified_notBean) objects[0];

                // The response code is only logged. mData1 drives openService whatever the code
                // is.
                if (bean2 != null) {
                    int code = bean2.getCode();
                    mData1 = bean2.getData();
                    Log.d(TAG, "OPEN_SERVICE========: " + mData1 + code);
                    isShow = true;
                    openService();
                }
                break;

            case 54:
                DeleteCardBean bean4 = (DeleteCardBean) objects[0];
                int code = bean4.getCode();
                // On success a background thread waits 2 s, closes the loading dialog, shows the
                // success dialog ("删除成功") on the UI thread, waits 1 s more, then closes it and
                // finishes the activity.
                if (bean4 != null && code == 200) {
                    new Thread() {
                        @Override
                        public void run() {
                            super.run();
                            try {
                                Thread.sleep(2000);
                                DialogUtil.closeDialog(mDialog);
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        mOnSucceedDialog = DialogUtil.createOnSucceedDialog(DetailgetCardActivity.this, "删除成功");
                                    }
                                });
                                Thread.sleep(1000);
                                DialogUtil.closeDialog(mOnSucceedDialog);
                                finish();
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                    }.start();

                } else {
                    // On failure the loading dialog opened by the delete confirm is closed and the
                    // server message is shown.
                    DialogUtil.closeDialog(mDialog);
                    showShortToast(bean4.getMsg());

                }
                break;
            case 21:
                ShareUrlBean bean5 = (ShareUrlBean) objects[0];

                // The share button is shown before the data is checked. When getData is null the
                // map passed to shareDialog holds only the activity.
                shareBtn.setVisibility(View.VISIBLE);
                mSharebean = bean5.getData();
                Map<String,Object> map = new HashMap<>();
                map.put("activity", this);
                if(mSharebean!=null) {
                    map.put("title", mSharebean.getShareTitle());
                    map.put("photoUrl",mSharebean.getShareImgUrl());
                    map.put("addressUrl",mSharebean.getShareContentUrl());
                    map.put("des",mSharebean.getShareContent());
                }
                DialogUtil.shareDialog(map);
                break;

        }
    }
    /**
     * Acts on the request-49 result in mData1. Values 0 and 3 show the certification popup, 1
     * shows the in-progress popup, and 2 does nothing. Any other value is treated as the new card
     * status.
     */
    private void openService() {
        // The popup's click listeners are set again on each call, replacing those from any earlier
        // call.
        if (mData1 == 0) {
            mLayoutInScreen(mPopupWindow, mRlCardNum);
            TextView mTvAuthentication = mInflate.findViewById(R.id.tv_pop_authentication);
            TextView mTvReflectOn = mInflate.findViewById(R.id.tv_pop_reflect_on);
            mTvAuthentication.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(DetailgetCardActivity.this, CertifSelfieActivity.class);
                    mPopupWindow.dismiss();
                    startActivity(intent);
                }
            });
            mTvReflectOn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mPopupWindow.dismiss();
                }
            });
        } else if (mData1 == 1) {
            mLayoutInScreen(mPopBeing, mRlCardNum);
            LinearLayout mLl_pop_begin = mBeingInflate.findViewById(R.id.ll_pop_begin);
            TextView mTv_pop_biegin = mBeingInflate.findViewById(R.id.tv_pop_biegin);
            mTv_pop_biegin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mPopBeing.dismiss();
                }
            });
            mLl_pop_begin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    mPopBeing.dismiss();
                }
            });
        } else if (mData1 == 3) {
            mLayoutInScreen(mPopupWindow, mRlCardNum);
            TextView mTvCertification_prompt = mInflate.findViewById(R.id.tv_certification_prompt);
            mTvCertification_prompt.setText("审核不通过，请重新提交认证信息");
            TextView mTvAuthentication = mInflate.findViewById(R.id.tv_pop_authentication);
            mTvAuthentication.setText("重新认证");
            TextView mTvReflectOn = mInflate.findViewById(R.id.tv_pop_reflect_on);
            mTvAuthentication.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(DetailgetCardActivity.this, CertifResultActivity.class);
                    mPopupWindow.dismiss();
                    startActivity(intent);
                }
            });
            mTvReflectOn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mPopupWindow.dismiss();
                }
            });

        } else if (mData1 != 2) {
            mStatus = mData1;
            Log.d(TAG, "openService:111 " + mStatus + mData1);
            showData();
            Log.d(TAG, "openService:2222 " + mStatus + mData1);

            mOnOpenDialog = DialogUtil.createOnSucceedDialog(this, "开启完成");
            Log.d(TAG, "openService: " + mStatus + mData1);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    DialogUtil.closeDialog(mOnOpenDialog);
                    authentication(mStatus);
                }
            }, 500);

        }
    }
    /**
     * Redraws the card screen from mData, mDatastate and mStatus. mDatastate comes only from
     * request 11, whose response redraws too, so the labels follow whichever of 25 and 11 comes
     * last. The certification branches 0, 1 and 3 ignore mStatus. Only value 2 looks at the card
     * status.
     */
    private void showData() {
        if (mData == null || mData.getNkCardSetting() == null) {
            return;
        }
        Log.d(TAG, "showData: " + mStatus);
        // Enabled again on every redraw because statuses 12, 13 and 14 disable the button.
        mTvopenSerivce.setEnabled(true);
        if (mDatastate == 0) {
            mTvVerifycard.setText("未认证");
            mTvopenSerivce.setText("开启服务");
            mTvopenSerivce.setVisibility(View.VISIBLE);
        } else if (mDatastate == 1) {
            mTvVerifycard.setText("实名认证中");
            mTvopenSerivce.setText("实名认证中");
            mTvopenSerivce.setVisibility(View.VISIBLE);
        } else if (mDatastate == 3) {
            mTvVerifycard.setText("实名认证失败");
            mTvopenSerivce.setText("实名认证失败");
            mTvopenSerivce.setVisibility(View.VISIBLE);
        } else if (mDatastate == 2) {
            mTvVerifycard.setText("实名认证通过");
            Log.d(TAG, "run: " + mDatastate + mStatus);

            // Card status mapping, used only when certification has passed. 7 and 9 offer
            // activation, 5 and 8 lead to the extra certification, 6 and 12 to 14 are waiting
            // states, 10 is active, and 11 is expired.
            if (mStatus == 7) {
                mTvDtStates.setVisibility(View.VISIBLE);
                mTvDtStates.setText("未激活");
                mTvopenSerivce.setText("激活服务");
                mTvopenSerivce.setVisibility(View.VISIBLE);
            } else if (mStatus == 5) {
                mTvDtStates.setVisibility(View.VISIBLE);
                mTvDtStates.setText("需要其他认证");
                mTvopenSerivce.setText("需要其他认证");
                mTvopenSerivce.setVisibility(View.VISIBLE);
            } else if (mStatus == 6) {
                mTvopenSerivce.setVisibility(View.VISIBLE);
                mTvopenSerivce.setText("其它认证中");
                mTvDtStates.setVisibility(View.VISIBLE);
                mTvDtStates.setText("其它认证中");
            } else if (mStatus == 8) {
                mTvopenSerivce.setVisibility(View.VISIBLE);
                mTvDtStates.setVisibility(View.VISIBLE);
                mTvDtStates.setText("认证失败");
                mTvopenSerivce.setText("重新认证");
            } else if (mStatus == 11) {
                mTvDtStates.setVisibility(View.VISIBLE);
                mTvDtStates.setText("年卡已失效");
            } else if (mStatus == 10) {
                // For the active card the button is INVISIBLE, so its space is kept, while the
                // state label is GONE.
                StatusBarManager.setPaddingSmart(this, mContentPanel);
                mTvopenSerivce.setVisibility(View.INVISIBLE);
                mTvDtStates.setVisibility(View.GONE);
            } else if (mStatus == 9) {
                mTvDtStates.setVisibility(View.GONE);
                mTvopenSerivce.setText("激活服务");
                mTvopenSerivce.setVisibility(View.VISIBLE);
            } else if (mStatus == 0) {
                mTvopenSerivce.setText("开启服务");
                mTvopenSerivce.setVisibility(View.VISIBLE);
            } else if (mStatus == 13) {
                mTvopenSerivce.setText("审核中");
                mTvopenSerivce.setEnabled(false);
                mTvopenSerivce.setVisibility(View.VISIBLE);
            } else if (mStatus == 14) {
                mTvopenSerivce.setText("审核中");
                mTvopenSerivce.setEnabled(false);
                mTvopenSerivce.setVisibility(View.VISIBLE);
            } else if (mStatus == 12) {
                mTvopenSerivce.setText("审核中");
                mTvopenSerivce.setEnabled(false);
                mTvopenSerivce.setVisibility(View.VISIBLE);
            } else {
                mTvDtStates.setVisibility(View.GONE);
            }

        }
        int source = mData.getSource();
        // Source codes 0 to 3 pick the "how received" label; any other value leaves the earlier
        // text.
        if (source == 0) {
            mTvToReceive.setText("自行领取");
        } else if (source == 1) {
            mTvToReceive.setText("官方赠送");
        } else if (source == 2) {
            mTvToReceive.setText("他人赠送");
        } else if (source == 3) {
            mTvToReceive.setText("激活码领取");
        }
        mCardNo = mData.getCardNo();

        mLose_time = mData.getLose_time();
        // A null lose time becomes "null", and the check below then leaves the validity label as
        // it was.
        String l_time = String.valueOf(mLose_time);
        mId = mData.getId();
        mUserId = mData.getUserId();
        // The card setting was checked for non-null at the top of showData.
        At_PresentBean.DataBean.NkCardSettingBean nkCardSetting = mData.getNkCardSetting();
        mUseRights1 = nkCardSetting.getUseRights();
        mApplySceneNumber = nkCardSetting.getApplySceneNumber();
        mActivePrice = nkCardSetting.getActivePrice();
        mApplySceneNumber = nkCardSetting.getApplySceneNumber();
        mUseRights = nkCardSetting.getUseRights();
        mSettingId = nkCardSetting.getSettingId();
        String backgroundImageUrl = nkCardSetting.getBackgroundImageUrl();

        mCardIconUrl = nkCardSetting.getCardIconUrl();
        mCardName = nkCardSetting.getCardName();
        mBarChartImageUrl = nkCardSetting.getBarChartImageUrl();
        Log.d(TAG, "showData: " + mStatus + mActivePrice);
        // The scene count is shown as a number turned into text.
        mTvAmount.setText(mApplySceneNumber + "");
        mTvCardNum.setText(mCardNo);
        mDtCardname.setText(mCardName);
        // The label is only ever made visible here, never hidden again.
        if (!"null".equals(l_time)) {
            validity_time.setVisibility(View.VISIBLE);
            validity_time.setText(l_time);
        }
        // Glide loads the background and icon asynchronously into the two image views.
        Glide.with(this).load(backgroundImageUrl).into(mImDetailCard);
        Glide.with(this).load(mCardIconUrl).into(mImCardicon);

    }

    /**
     * Each back press closes only the first popup that is showing, checked in a fixed order. The
     * screen is left only when none is showing.
     */
    @Override
    public void onBackPressed() {
        if (mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
            return;
        }
        if (mPopBeing.isShowing()) {
            mPopBeing.dismiss();
            return;
        }
        if (mPopela.isShowing()) {
            mPopela.dismiss();
            return;
        }
        if (mDeletePop.isShowing()) {
            mDeletePop.dismiss();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onError(String msg) {
        // Failures are only logged; no dialog or label is changed here.
        Log.e(TAG, "onError: " + msg);
    }

    @OnClick({2131296738, 2131297043, 2131297733, 2131297764, 2131297756, 2131297781, 2131298381, 2131297909,
            2131297008, 2131297891, 2131296929})
    public void onClick(View view) {
        // Dispatches on the id of the clicked view.
        switch (view.getId()) {
            // Opens the delete popup. Confirm sends request 54 for mId and opens the loading
            // dialog that the case-54 response closes; cancel only dismisses.
            case R.id.im_dcmore:
                mLayoutInScreen(mDeletePop, mTvopenSerivce);
                mPop_delete_card.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mPresenter.getData(54, mId);
                        mDeletePop.dismiss();
                        mDialog = DialogUtil.createLoadingDialog(DetailgetCardActivity.this, "加载中...");
                    }
                });
                mPop_decancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mDeletePop.dismiss();
                    }
                });

                break;


            case R.id.im_qrcode:
                // Passes the card's fields to EnterParkMainActivity. The setting id goes twice,
                // once as a String and once as an int, under different keys.
                Bundle bundle = new Bundle();
                bundle.putInt("user_nk_id", mId);
                bundle.putInt("card_state", mStatus);
                bundle.putString("setting_id", mSettingId + "");
                bundle.putString("card_name", mCardName);
                bundle.putString("imageURl", mBarChartImageUrl);
                bundle.putInt("applynumber", mApplySceneNumber);
                bundle.putInt("settingId", mSettingId);
                bundle.putString("cardiconURl", mCardIconUrl);
                bundle.putString("userright", mUseRights1);
                ActivityUtils.jumpToActivity(this, EnterParkMainActivity.class, bundle);
                break;

            case R.id.rl_allcard:
                startActivity(new Intent(this, AllCardActivity.class));

                break;

            case R.id.rl_prepaid_card:
                startActivity(new Intent(this, RechargeCardActivity.class));
                break;


            case R.id.rl_more_scenic:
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
            case R.id.dt_finsh:
                finish();
                break;

            case R.id.rl_use_authority:
                Intent intent2 = new Intent(DetailgetCardActivity.this, ToReceiveActivity.class);
                // The use-rights text from the card setting is passed as the "url" extra.
                intent2.putExtra("url", mUseRights);
                startActivity(intent2);
                break;
            case R.id.tv_open_service:
                Log.d(TAG, "onClick: "+mStatus);
                // Status 0 first asks the server through request 49 and openService; every other
                // status goes straight to authentication.
                if (mStatus == 0) {

                    mPresenter.getData(49, mId);
                } else {
                    authentication(mStatus);
                }
                break;
            case R.id.share_btn:
                // Sharing is requested only once card data exists; the response opens the share
                // dialog in case 21.
                if(mData!=null) {
                    mPresenter.getData(21, 0, mData.getNkCardSetting().getSettingId() + "", mData.getUserId(), "1000000");
                }
                break;


        }
    }

    /**
     * Branches on the field mStatus, not on the state argument, which is only logged; both callers
     * pass mStatus. Statuses 7, 9 and 11 submit an order, 5 and 8 open the extra-certification
     * popup, and 6 and 10 only log.
     */
    private void authentication(int state) {

        Log.d(TAG, "authentication: " + state);
        if (mStatus == 5) {
            else_attestation();
        } else if (mStatus == 7) {
            // The user id is read again from the local user database when the order is built.
            mUserId1 = UserDBManager.getInstance(this).getUser().getUserId();
            Log.d(TAG, "mType: " + mType);

            // The order body holds the user id and a one-item list with this card's mId. Gson
            // turns it into the JSON text sent as request 53, whose code-200 response opens
            // payment.
            NKSunbmitBean bean = new NKSunbmitBean();
            ArrayList<NKSunbmitBean.NkOrderDtosBean> list = new ArrayList<>();
            NKSunbmitBean.NkOrderDtosBean bean1 = new NKSunbmitBean.NkOrderDtosBean();
            bean.setUser_id(mUserId1);
            bean1.setUser_nk_id(mId);
            list.add(bean1);
            bean.setNkOrderDtos(list);

            mOrderJson = new Gson().toJson(bean);

            Log.d(TAG, "initListener: " + mOrderJson);
            mPresenter.getData(53, mOrderJson);
            Log.d(TAG, "mType: " + mOrderJson);
        } else if (mStatus == 6) {
            Log.d(TAG, "authentication: 其它认证认证中");

        } else if (mStatus == 8) {
            Log.d(TAG, "authentication: 其他认证失败");
            else_attestation();

        } else if (mStatus == 9) {
            mUserId1 = UserDBManager.getInstance(this).getUser().getUserId();
            Log.d(TAG, "mType: " + mType);

            // Builds the same single-card order as status 7.
            NKSunbmitBean bean = new NKSunbmitBean();
            ArrayList<NKSunbmitBean.NkOrderDtosBean> list = new ArrayList<>();
            NKSunbmitBean.NkOrderDtosBean bean1 = new NKSunbmitBean.NkOrderDtosBean();
            bean.setUser_id(mUserId1);
            bean1.setUser_nk_id(mId);
            list.add(bean1);
            bean.setNkOrderDtos(list);

            mOrderJson = new Gson().toJson(bean);

            Log.d(TAG, "initListener: " + mOrderJson);
            mPresenter.getData(53, mOrderJson);
            Log.d(TAG, "mType: " + mOrderJson);
        } else if (mStatus == 10) {

            Log.d(TAG, "authentication: 年卡已激活");
        }
        else if (mStatus == 11) {
            mUserId1 = UserDBManager.getInstance(this).getUser().getUserId();
            Log.d(TAG, "mType: " + mType);

            // Builds the same single-card order as status 7, for the expired card.
            NKSunbmitBean bean = new NKSunbmitBean();
            ArrayList<NKSunbmitBean.NkOrderDtosBean> list = new ArrayList<>();
            NKSunbmitBean.NkOrderDtosBean bean1 = new NKSunbmitBean.NkOrderDtosBean();
            bean.setUser_id(mUserId1);
            bean1.setUser_nk_id(mId);
            list.add(bean1);
            bean.setNkOrderDtos(list);

            mOrderJson = new Gson().toJson(bean);

            Log.d(TAG, "initListener: " + mOrderJson);
            mPresenter.getData(53, mOrderJson);
            Log.d(TAG, "mType: " + mOrderJson);

        }
    }

    /**
     * Opens the extra-certification choice popup. All three choices share one intent that carries
     * the card id as a String under "NKid".
     */
    private void else_attestation() {
        mLayoutInScreen(mPopela, mRlCardNum);
        TextView student_authentication = mElainflate.findViewById(R.id.student_authentication);
        TextView tv_residence_permit = mElainflate.findViewById(R.id.tv_residence_permit);
        TextView tv_employees_card = mElainflate.findViewById(R.id.tv_employees_card);
        RelativeLayout rl_ela_background = mElainflate.findViewById(R.id.rl_ela_background);
        TextView tv_ela_cancel = mElainflate.findViewById(R.id.tv_ela_cancel);
        final Intent intent = new Intent(DetailgetCardActivity.this, OtherRZActivity.class);
        intent.putExtra("NKid", mId + "");
        // Each choice overwrites the "state" extra before starting the intent: 2 for the employee
        // card, 1 for the residence permit and 0 for the student card. The popup stays open while
        // the next screen starts.
        tv_employees_card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                intent.putExtra("state", 2);
                startActivity(intent);

            }
        });
        tv_residence_permit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                intent.putExtra("state", 1);
                startActivity(intent);
            }
        });
        student_authentication.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                intent.putExtra("state", 0);
                startActivity(intent);
            }
        });
        tv_ela_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopela.dismiss();
            }
        });
        // Tapping the popup background dismisses it, the same as cancel.
        rl_ela_background.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopela.dismiss();
            }
        });

    }

    /**
     * Closes the certification, extra-certification and in-progress popups whenever the screen
     * loses focus, so they are gone when it resumes and reloads.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (mPopupWindow != null) {
            if (mPopupWindow.isShowing())
                mPopupWindow.dismiss();
        }
        if (mPopela != null) {
            if (mPopela.isShowing())
                mPopela.dismiss();
        }
        if (mPopBeing != null) {
            if (mPopBeing.isShowing())
                mPopBeing.dismiss();
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_detailget_card;
    }
}
