/*
 * Shows the user's prepaid cards that share one card setting in a banner, and sends the actions on
 * them through a presenter. initView reads the intent extras and builds a reusable activation
 * popup. initData asks for the user's card list (request 20). onResponse keeps only the cards
 * whose setting id matches the "id" extra, stores that setting's fields and fills the banner. Each
 * banner page that loads writes its card's id, number, name and image URLs into shared fields, and
 * the activate (24), refund (36) and gift (17) requests then read them. Activation and refund
 * results are shown from a background thread that sleeps between closing the loading dialog,
 * showing a success dialog and finishing.
 */
package com.calbenia.citywindow.home.electronic_token.views;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.stx.xhb.xbanner.XBanner;
import com.calbenia.citywindow.R;
import com.calbenia.citywindow.base.MVPActivity;
import com.calbenia.citywindow.base.NetPresenter;
import com.calbenia.citywindow.config.Type;
import com.calbenia.citywindow.home.annual_card.bean.UserGetCardBean;
import com.calbenia.citywindow.home.annual_card.views.AllCardActivity;
import com.calbenia.citywindow.home.annual_card.views.DetailgetCardActivity;
import com.calbenia.citywindow.home.annual_card.views.ToReceiveActivity;
import com.calbenia.citywindow.home.electronic_token.PrefiLledardActivity;
import com.calbenia.citywindow.home.electronic_token.electronicbean.GiveFriendBean;
import com.calbenia.citywindow.home.electronic_token.electronicbean.RechargeBean;
import com.calbenia.citywindow.home.electronic_token.model.Electronic_tokenModel;
import com.calbenia.citywindow.home.prepaid_card.bean.PrePaid_cardRefundBean;
import com.calbenia.citywindow.home.prepaid_card.views.PrepaidMoreActivity;
import com.calbenia.citywindow.home.prepaid_card.views.RechargeCardActivity;
import com.calbenia.citywindow.local_utils.ActivityUtils;
import com.calbenia.citywindow.local_utils.DialogUtil;
import com.calbenia.citywindow.local_utils.StatusBarManager;
import com.calbenia.citywindow.local_utils.bzz.LogUtils;
import com.calbenia.citywindow.local_utils.bzz.Utils;
import com.calbenia.citywindow.login.bean.UserInfoBean;
import com.calbenia.citywindow.login.db.UserDBManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Results of mPresenter.getData come back to onResponse under the same type number, as the switch
 * there pairs them, and failures come back to onError.
 */
public class Details_Prepaid_CardActivity extends MVPActivity<NetPresenter, Electronic_tokenModel> {

    private static final String TAG = "Details_Prepaid_CardAct";
    @BindView(R.id.tool_dp)
    Toolbar mToolDp;
    @BindView(R.id.rl_card_num)
    RelativeLayout mRlCardNum;
    @BindView(R.id.rl_allcard_dp)
    RelativeLayout mRlAllcardDp;
    @BindView(R.id.rl_prepaid_card)
    RelativeLayout mRlPrepaidCard;
    @BindView(R.id.rl_more_scenic)
    RelativeLayout mRlMoreScenic;
    @BindView(R.id.rl_share_friend)
    RelativeLayout mRlShareFriend;
    @BindView(R.id.rl_use_authority)
    RelativeLayout mRlUseAuthority;
    @BindView(R.id.dp_finsh)
    TextView dpFinsh;
    @BindView(R.id.dp_dcmore)
    ImageView mDpDcmore;
    @BindView(R.id.tv_amount)
    TextView mTvAmount;
    @BindView(R.id.tv_card_num)
    TextView mTvCardNum;
    @BindView(R.id.banner)
    XBanner mXbanDp;
    @BindView(R.id.tv_top_yearcard)
    TextView mTvTopYearcard;
    /**
     * mCardName, mBackgroundImageUrl, mApplySceneNumber, mSettingId1, mCardIconUrl and mUseRights
     * come from the last card in the card list response that matches the setting. They stay null
     * or 0 until that response arrives.
     */
    private String mCardName;
    private String mBackgroundImageUrl;
    private int mApplySceneNumber;
    private UserGetCardBean.DataBean.NkCardSettingBean mNkCardSetting;
    private String mBarChartImageUrl;
    /**
     * Loading dialog created just before requests 24 and 36. It is closed in their response
     * branches or in onError.
     */
    private Dialog mDialog;
    private Dialog mOnSucceedDialog;
    /**
     * mData is the raw card list from the response; mDataBeans is the filtered list that backs the
     * banner, and loadBanner indexes into it by position.
     */
    private List<UserGetCardBean.DataBean> mData;
    private ArrayList<UserGetCardBean.DataBean> mDataBeans;
    private int mSettingId1;
    private TextView tv_to_receive;
    /**
     * The activation popup is inflated once here and shown again for each 205 activation response,
     * with fresh listeners each time.
     */
    private View mActivateinflate;
    private TextView mTv_act_ok;
    private TextView tv_pop_notatc;
    private TextView mTv_atc_cannel;
    private LinearLayout mLl_pop_act;
    private PopupWindow mPopactivate;
    private UserInfoBean user;
    private long mUserId;
    /**
     * mId is the id of the card on the banner page loaded most recently and is 0 before any page
     * loads; mId1 is the setting id passed in the "id" extra.
     */
    private int mId, mId1;
    private String mCardIconUrl;
    private String mUseRights;
    private UserGetCardBean.DataBean dataBean;
    /**
     * cardName, backgroundImageUrl and cardIconUrl are rewritten by each banner page load and then
     * feed the gift dialog.
     */
    private String cardName;
    private String backgroundImageUrl;
    private String cardIconUrl;

    @Override
    protected int getLayoutId() {
        // Sets the status bar to white as a side effect before returning the layout resource.
        StatusBarManager.setStatusBarColor(this, Color.WHITE);
        return R.layout.activity_details_prepaid_card;

    }

    @Override
    protected NetPresenter initPresenter() {
        return new NetPresenter();
    }

    @Override
    protected Electronic_tokenModel initModel() {
        return new Electronic_tokenModel();
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        // The "data" extra must be present, because data.size() is called below with no null
        // check.
        ArrayList<UserGetCardBean.DataBean> data = intent.getParcelableArrayListExtra("data");
        // With no "id" extra, mId1 is 0, so the filter in onResponse keeps only cards whose
        // setting id is 0.
        mId1 = intent.getIntExtra("id", 0);
        Log.d(TAG, "initView: " + data.size());

        // The loop keeps no list: when it ends, dataBean and mNkCardSetting hold the last card in
        // the "data" extra. The gift request in showDialog sends the id of the banner card loaded
        // most recently. If the list is empty, both stay null.
        for (int i = 0; i < data.size(); i++) {
            dataBean = data.get(i);
            mNkCardSetting = dataBean.getNkCardSetting();
        }
        // The stored user supplies the user id and account for the gift request.
        user = UserDBManager.getInstance(this).getUser();
        mRlCardNum = findViewById(R.id.rl_card_num);
        mRlAllcardDp = findViewById(R.id.rl_allcard_dp);
        mRlPrepaidCard = findViewById(R.id.rl_prepaid_card);
        mRlMoreScenic = findViewById(R.id.rl_more_scenic);
        mRlShareFriend = findViewById(R.id.rl_share_friend);
        mRlUseAuthority = findViewById(R.id.rl_use_authority);
        // tv_to_receive has no @BindView and is looked up only here; loadBanner writes the card
        // source label into it.
        tv_to_receive = findViewById(R.id.tv_to_receive);

        // The popup fills the whole screen (MATCH_PARENT both ways), so ll_pop_act acts as a
        // backdrop that dismisses it on tap.
        mActivateinflate = LayoutInflater.from(this).inflate(R.layout.pop_activatein, null, false);
        mPopactivate = new PopupWindow(mActivateinflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        mTv_act_ok = mActivateinflate.findViewById(R.id.tv_act_ok);
        mLl_pop_act = mActivateinflate.findViewById(R.id.ll_pop_act);
        mTv_atc_cannel = mActivateinflate.findViewById(R.id.tv_atc_cannel);
        tv_pop_notatc = mActivateinflate.findViewById(R.id.tv_pop_notatc);
    }


    @Override
    protected void initData() {
        // mUserId is used by the card list request and, later, by the refund request.
        mUserId = UserDBManager.getInstance(this).getUser().getUserId();

        //我的卡列表获取数据
        mPresenter.getData(20, mUserId, Type.PRECHARGE_CARDTYPE, 1);

    }

    @Override
    public void onResponse(int type, Object[] objects) {

        switch (type) {
            //赠送给朋友
            case 17:
                // Response to the gift request sent from the gift dialog's send button.
                GiveFriendBean bean = (GiveFriendBean) objects[0];
                if (bean.getCode() == 200) {
                    // On code 200 the gift dialog from showDialog is dismissed and this screen
                    // finishes; on any other code the dialog stays open and the server message is
                    // shown as a toast.
                    dialog.dismiss();
                    finish();
                } else {
                    showShortToast(bean.getMsg());
                }
                // Runs for every code, success and failure alike, after the branch above.
                PrefiLledardActivity.showStateDialog(bean.getCode());
                break;
            //获取用户的卡列表数据
            case 20:
                // A new list on each response, so clear() below only empties a list that is
                // already empty.
                mDataBeans = new ArrayList<>();
                UserGetCardBean userGetCardBean = (UserGetCardBean) objects[0];
                // On a non-200 code the banner is left as it was and no message is shown.
                if (userGetCardBean.getCode() == 200) {
                    mData = userGetCardBean.getData();
                    mDataBeans.clear();
                    for (int i = 0; i < mData.size(); i++) {

                        UserGetCardBean.DataBean dataBean = mData.get(i);
                        UserGetCardBean.DataBean.NkCardSettingBean nkCardSetting = dataBean.getNkCardSetting();
                        // Cards with no setting are skipped. Example: mId1 = 5 and settings 5, 3,
                        // 5 put the first and third cards in the banner. The stored fields end up
                        // holding the third card's values, because each match overwrites them.
                        if (nkCardSetting != null && mId1 == nkCardSetting.getSettingId()) {
                            mDataBeans.add(dataBean);
                            mCardName = nkCardSetting.getCardName();
                            // mBackgroundImageUrl takes the setting's bar chart image URL, and
                            // onClick later passes it on as "imageURl".
                            mBackgroundImageUrl = nkCardSetting.getBarChartImageUrl();
                            mApplySceneNumber = nkCardSetting.getApplySceneNumber();
                            mSettingId1 = nkCardSetting.getSettingId();
                            mCardIconUrl = nkCardSetting.getCardIconUrl();
                            mUseRights = nkCardSetting.getUseRights();
                        }
                    }
                    //banner的轮播数据
                    initDetailsData();
                }
                break;
            //预付费充值已办
            case 24:
                // Response to the activation request sent from tv_top_yearcard.
                RechargeBean rechargeBean = (RechargeBean) objects[0];
                Log.d(TAG, "RECHARGE_YEARCARD--------------: " + rechargeBean.getCode());
                // One intent is built here and shared by both the 200 branch and the 205 branch.
                Intent intent = new Intent(this, DetailgetCardActivity.class);
                // The sleeps run on this worker thread so the UI thread is not blocked; the dialog
                // creation and popup calls are posted back through runOnUiThread.
                new Thread() {
                    @Override
                    public void run() {
                        super.run();
                        try {
                            if (rechargeBean.getCode() == 200) {

                                Bundle bundle = new Bundle();
                                // Both branches open the detail screen with "cardid" set to the
                                // user card id from the response and "type" 2.
                                bundle.putInt("cardid", Integer.valueOf(rechargeBean.getData().getUserNkId()));
                                bundle.putInt("type", 2);
                                // "isonsuccess" is set only on this success path, not in the 205
                                // branch.
                                bundle.putInt("isonsuccess", 2);
                                intent.putExtras(bundle);
                                // Timeline: about 500 ms later the loading dialog closes and a
                                // success dialog appears. About 1000 ms after that the success
                                // dialog closes, this activity and PrefiLledardActivity finish,
                                // and the detail screen opens.
                                Thread.sleep(500);
                                DialogUtil.closeDialog(mDialog);
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        mOnSucceedDialog = DialogUtil.createOnSucceedDialog(Details_Prepaid_CardActivity.this, "开通完成");
                                    }
                                });
                                Thread.sleep(1000);
                                DialogUtil.closeDialog(mOnSucceedDialog);
                                finish();
                                ActivityUtils.getAppManager().finishActivity(PrefiLledardActivity.class);
                                startActivity(intent);
                            } else if (rechargeBean.getCode() == 205) {
                                DialogUtil.closeDialog(mDialog);
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        tv_pop_notatc.setText(rechargeBean.getMsg());
                                        mLayoutInScreen(mPopactivate, mRlMoreScenic);

                                        // These listeners replace any set by an earlier 205
                                        // response, so each one captures the latest rechargeBean.
                                        mTv_act_ok.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // Confirming finishes this screen, dismisses the
                                                // popup and opens the detail screen for the card id
                                                // from the response.
                                                finish();
                                                mPopactivate.dismiss();
                                                Bundle bundle = new Bundle();
                                                bundle.putInt("cardid", Integer.valueOf(rechargeBean.getData().getUserNkId()));
                                                bundle.putInt("type", 2);
                                                intent.putExtras(bundle);
                                                startActivity(intent);
                                            }
                                        });

                                        mLl_pop_act.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                mPopactivate.dismiss();
                                            }
                                        });
                                        mTv_atc_cannel.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                mPopactivate.dismiss();
                                            }
                                        });
                                    }
                                });
                            } else {
                                // Any other code closes the loading dialog and shows the server
                                // message as a centered toast.
                                DialogUtil.closeDialog(mDialog);
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        showCenterShortToast(rechargeBean.getMsg());
                                    }
                                });
                            }
                        } catch (InterruptedException e) {
                            // If the thread is interrupted, the dialogs are left in whatever state
                            // they had reached.
                            e.printStackTrace();
                        }
                    }
                }.start();
                break;
            case 36:
                // Response to the refund request sent from the refund confirmation popup.
                PrePaid_cardRefundBean prePaid_cardRefundBean = (PrePaid_cardRefundBean) objects[0];
                if (prePaid_cardRefundBean.getCode() == 200) {
                    new Thread() {
                        @Override
                        public void run() {
                            super.run();
                            try {
                                // On success: about 1000 ms wait, close the loading dialog and
                                // show a success dialog, about 500 ms wait, close it and finish.
                                Thread.sleep(1000);
                                DialogUtil.closeDialog(mDialog);
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        mOnSucceedDialog = DialogUtil.createOnSucceedDialog(Details_Prepaid_CardActivity.this, "退款成功");
                                    }
                                });
                                Thread.sleep(500);
                                DialogUtil.closeDialog(mOnSucceedDialog);
                                finish();
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                    }.start();
                } else {
                    // On failure the loading dialog closes and a fixed toast is shown; the server
                    // message is not used.
                    DialogUtil.closeDialog(mDialog);
                    showShortToast("退款失败");
                }

                break;
            default:
                break;
        }
    }

    /**
     * Binds mDataBeans to the banner. loadBanner then runs for each page the banner loads and
     * updates the shared fields and the views outside the banner.
     */
    private void initDetailsData() {

        mXbanDp.setData(R.layout.banner_item, mDataBeans, null);
        //轮播图信息
        mXbanDp.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                // Every card in mDataBeans passed the non-null setting check in onResponse, so
                // nkCardSetting below is never null here.
                if (mDataBeans != null) {
                    // The position indexes the same list given to setData. The card id is then
                    // written into mId, which the activate and gift requests send.
                    UserGetCardBean.DataBean dataBean = mDataBeans.get(position);
                    //获取当前卡的卡号
                    String cardNo = dataBean.getCardNo();
                    //获取当前卡的ID
                    mId = dataBean.getId();

                    UserGetCardBean.DataBean.NkCardSettingBean nkCardSetting = dataBean.getNkCardSetting();
                    Log.d(TAG, "initView: " + mId);
                    Log.d(TAG, "loadBanner: " + cardNo);
                    // tv_amount shows the setting's apply scene number, not a money amount.
                    mTvAmount.setText(String.valueOf(nkCardSetting.getApplySceneNumber()));
                    // The refund request later reads the card number back from this TextView.
                    mTvCardNum.setText(cardNo);
                    ImageView dpdetailCard = view.findViewById(R.id.im_dpdetail_card);
                    ImageView cardiconDp = view.findViewById(R.id.im_cardicon_dp);
                    TextView dpcardname = view.findViewById(R.id.tv_dpcardname);
                    // These three shared fields feed showDialog, so the gift dialog shows the card
                    // of the page loaded most recently.
                    cardName = nkCardSetting.getCardName();
                    backgroundImageUrl = nkCardSetting.getBackgroundImageUrl();
                    cardIconUrl = nkCardSetting.getCardIconUrl();

                    int source = dataBean.getSource();//获得卡的来源：0：自行领取；1:官方赠送；2:他人赠送;3.激活码领取

                    // A source outside 0 to 3 leaves the label from the previous page unchanged.
                    if (source == 0) {
                        tv_to_receive.setText("自行领取");
                    } else if (source == 1) {
                        tv_to_receive.setText("官方赠送");
                    } else if (source == 2) {
                        tv_to_receive.setText("他人赠送");
                    } else if (source == 3) {
                        tv_to_receive.setText("激活码领取");
                    }

                    dpcardname.setText(cardName);
                    Log.d(TAG, "loadBanner: " + source);

                    //背景图片
                    Glide.with(Details_Prepaid_CardActivity.this).load(backgroundImageUrl).into(dpdetailCard);
                    //卡的logo
                    Glide.with(Details_Prepaid_CardActivity.this).load(cardIconUrl).into(cardiconDp);

                }
            }
        });
    }

    @Override
    public void onError(String s) {
        // Only the loading dialog is closed; the gift dialog and popups stay as they are.
        Log.d(TAG, "onError: " + s);
        DialogUtil.closeDialog(mDialog);
    }

    /**
     * One handler serves all eight bound views, switching on the clicked view's id.
     */
    @OnClick({R.id.dp_finsh, R.id.rl_allcard_dp, R.id.rl_share_friend, R.id.rl_prepaid_card, R.id.rl_use_authority, R.id.rl_more_scenic, R.id.dp_dcmore, R.id.tv_top_yearcard})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.dp_finsh:
                finish();
                break;
            case R.id.rl_allcard_dp:
                startActivity(new Intent(this, AllCardActivity.class));
                break;
            case R.id.rl_prepaid_card:
                startActivity(new Intent(this, RechargeCardActivity.class));

                break;

            case R.id.rl_use_authority:
                Intent toReceive = new Intent(this, ToReceiveActivity.class);
                // mUseRights is passed as the "url" extra and is null until a card list response
                // has matched a card.
                toReceive.putExtra("url", mUseRights);
                startActivity(toReceive);
                break;
            case R.id.rl_share_friend:
                // The map is empty, and showDialog does not read its argument.
                Map<String, Object> map = new HashMap<>();
                showDialog(map);
                break;
            //更多景区
            case R.id.rl_more_scenic:
                // All these extras come from the matched setting's fields and are null or 0 if the
                // card list has not yet matched a card.
                Intent mIntent = new Intent(this, PrepaidMoreActivity.class);
                mIntent.putExtra("cardname", mCardName);
                mIntent.putExtra("imageURl", mBackgroundImageUrl);
                mIntent.putExtra("applynumber", mApplySceneNumber);
                mIntent.putExtra("settingId", mSettingId1);
                mIntent.putExtra("cardiconURl", mCardIconUrl);
                mIntent.putExtra("userright", mUseRights);
                mIntent.putExtra("type", 2);
                Log.d(TAG, "onClick: " + mApplySceneNumber);
                startActivity(mIntent);
                break;
            case R.id.dp_dcmore:
                // The "more" menu popup is inflated anew on every tap, so its listeners are
                // attached fresh each time.
                View view2 = LayoutInflater.from(this).inflate(R.layout.pop_prepaid, null, false);
                final PopupWindow popupWindow = new PopupWindow(view2, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                mLayoutInScreen(popupWindow, mDpDcmore);
                TextView kashinNack = view2.findViewById(R.id.kashin_nack);
                TextView tvHistoryRecord = view2.findViewById(R.id.tv_history_record);
                TextView tvMeService = view2.findViewById(R.id.tv_me_service);
                TextView tvPreCancel = view2.findViewById(R.id.tv_pre_cancel);
                RelativeLayout mRl_pre_background = view2.findViewById(R.id.rl_pre_background);

                // The full-screen background layout dismisses the menu when tapped outside its
                // items.
                mRl_pre_background.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindow.dismiss();
                    }
                });

                tvPreCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindow.dismiss();
                    }
                });

                kashinNack.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The menu closes first, then a second full-screen popup asks to confirm
                        // the refund.
                        popupWindow.dismiss();

                        View refundHint = LayoutInflater.from(Details_Prepaid_CardActivity.this).inflate(R.layout.pop_refund_hint, null, false);
                        final PopupWindow popupWindow = new PopupWindow(refundHint, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                        mLayoutInScreen(popupWindow, kashinNack);

                        TextView mTv_go_onrefund = refundHint.findViewById(R.id.tv_go_onrefund);
                        TextView tv_cpc_cannel = refundHint.findViewById(R.id.tv_cpc_cannel);

                        tv_cpc_cannel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                popupWindow.dismiss();
                            }
                        });
                        mTv_go_onrefund.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                popupWindow.dismiss();
                                // The refund targets the card number last written by loadBanner.
                                // The text is empty if no banner page has loaded.
                                String cardNum = mTvCardNum.getText().toString();
                                Log.d(TAG, "onClick: "+cardNum);
                                // The loading dialog is closed by the case 36 branch of onResponse
                                // or by onError.
                                mDialog = DialogUtil.createLoadingDialog(Details_Prepaid_CardActivity.this, "加载中...");
                                mPresenter.getData(36, cardNum, mUserId);
                            }
                        });
                    }
                });
                tvMeService.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindow.dismiss();
                        // ACTION_DIAL opens the system dialer with the number filled in; no call
                        // is placed, so no call permission is needed.
                        Intent intent2 = new Intent();
                        //下面这句是说要执行拨号这个动作
                        intent2.setAction(Intent.ACTION_DIAL);
                        //下面是设置拨打电话的电话号码,tel:后面接电话号码
                        intent2.setData(Uri.parse("tel:4000000000"));
                        //开启系统拨号器
                        startActivity(intent2);
                    }
                });

                break;
            //激活充值
            case R.id.tv_top_yearcard:
                // Requests activation of card mId, which is 0 if no banner page has loaded; the
                // response is handled in case 24.
                mPresenter.getData(24, mId);
                Log.d(TAG, "onClick: " + mId);
                mDialog = DialogUtil.createLoadingDialog(Details_Prepaid_CardActivity.this, "加载中...");
                break;
            default:
                break;
        }
    }

    /**
     * Request code passed with the contacts permission request in showDialog.
     */
    private static final int MY_PERMISSIONS_REQUEST_READ_CONTACTS = 1;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 is the contact picker started from the gift dialog's address book icon.
        if (requestCode == 0) {
            // A cancelled pick returns no data and leaves the phone field unchanged.
            if (data == null) {
                return;
            } else {
                String[] contactArray = getPhoneContacts(data.getData());
                // If the picked contact has no phone number, a dialog offers to open the system
                // settings instead.
                if (contactArray[1] != null) {
                    // Trims the number and removes inner spaces, e.g. " 123 456 789 " becomes
                    // "123456789", then writes it into the gift dialog's phone field.
                    String num = contactArray[1].trim().replaceAll(" ", "");
                    // 获取选中联系人的电话号码
                    phone.setText(num);
                } else {
                    new android.app.AlertDialog.Builder(this)
                            .setTitle("开启权限")
                            .setMessage("是否开启手机联系人权限！")
                            .setPositiveButton("是",
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog,
                                                            int which) {
                                            //跳转到设置界面
                                            Intent intent = new Intent(
                                                    Settings.ACTION_SETTINGS);
                                            startActivity(intent);
                                        }
                                    }).setNegativeButton("否", null).create().show();
                }
            }
        }
    }

    /**
     * 从通系人那里获取数据
     *
     * @param contactData 联系人的uri
     * @return 用户和手机号
     */
    private String[] getPhoneContacts(Uri contactData) {
        // contact[0] holds the display name and contact[1] the first phone number; either stays
        // null when not found.
        String[] contact = new String[2];
        // 得到ContentResolver对象
        ContentResolver cr = getContentResolver();
        // 取得电话本中开始一项的光标
        Cursor cursor = cr.query(contactData, null, null, null, null);
        // If the contact cursor is empty, contactId stays null, the selection becomes
        // "contact_id=null", and the phone query matches no rows.
        String contactId = null;
        if (cursor != null) {
            cursor.moveToFirst();
            // 取得联系人姓名
            int nameFieldColumnIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);
            if (cursor.moveToFirst()) {
                contact[0] = cursor.getString(nameFieldColumnIndex);
                //取得联系人ID
                contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
            }

            //取得电话号码
            Cursor phone = cr.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=" + contactId, null, null);
            phone.moveToFirst();
            // Only the first phone row is used when a contact has several numbers.
            if (phone.moveToFirst()) {
                contact[1] = phone.getString(phone.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
            }

            phone.close();
            cursor.close();
        } else {
            // Returns null only when the resolver returns no cursor for the picked URI.
            return null;
        }
        return contact;
    }

    /**
     * The gift dialog from the latest showDialog call; case 17 in onResponse dismisses it on
     * success.
     */
    private Dialog dialog;

    /**
     * Phone field of the latest gift dialog, which onActivityResult fills from a picked contact.
     */
    private EditText phone;

    /**
     * 赠与朋友对话框
     *
     * @param map 各种信息
     */
    public void showDialog(Map<String, Object> map) {

        View view = LayoutInflater.from(this).inflate(R.layout.dialog_give_friend, null, false);
        // A new dialog is built on each call and replaces the previous one held in the dialog
        // field; it can be cancelled with back or an outside tap.
        dialog = new AlertDialog.Builder(this, R.style.ShareDialogStyle)
                .setView(view)
                .setCancelable(true)
                .create();
        dialog.show();

        // 获取Dialog布局中的控件
        ImageView cardImg = (ImageView) view.findViewById(R.id.give_friend_card_img);
        ImageView cardBg = (ImageView) view.findViewById(R.id.give_friend_card_bg);
        TextView cardName = (TextView) view.findViewById(R.id.give_friend_card_name);
        Button cardBtn = (Button) view.findViewById(R.id.give_friend_card_btn);
        ImageView addressBook = (ImageView) view.findViewById(R.id.give_friend_address_book);
        phone = (EditText) view.findViewById(R.id.give_friend_phone);

        /* 设置Dialog布局中的控件 */
        cardName.setText(this.cardName);

        // The icon and background come from the fields loadBanner last wrote and are null if no
        // page has loaded yet.
        Utils.displayImage(this, cardIconUrl, cardImg);
        Utils.displayImage(this, backgroundImageUrl, cardBg);

        cardBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The number is checked with Utils.isMobile before the request is sent; a failed
                // check shows a toast and sends nothing.
                String m = phone.getText().toString();
                if (m != "") {
                    boolean mobile = Utils.isMobile(m);
                    if (mobile) {
                        LogUtils.getInstance().e("卡id：" + mId + "---用户id：" + user.getUserId() + "---用户朋友手机号：" + m + "---用户手机号：" + user.getAccount());

                        // Type 17 sends the id of the banner card loaded most recently, an
                        // empty string, the user id, the friend's phone number and the user's
                        // account.
                        mPresenter.getData(17, mId+"", "", user.getUserId(), m, user.getAccount() + "");
                    } else {
                        showShortToast("请输入正确手机号！");
                    }
                }
            }
        });
        // With the contacts permission, the picker opens with request code 0. Without it, the
        // permission is requested and the picker is not opened in this call.
        addressBook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //检查权限（NEED_PERMISSION）是否被授权 PackageManager.PERMISSION_GRANTED表示同意授权
                if (ContextCompat.checkSelfPermission(getApplication(), android.Manifest.permission.READ_CONTACTS)
                        == PackageManager.PERMISSION_GRANTED) {
                    //有权限。则创建返回联系人信息的intent
                    Intent PickContact = new Intent(Intent.ACTION_PICK,
                            ContactsContract.Contacts.CONTENT_URI);

                    //传入返回码REQUEST_CODE
                    startActivityForResult(PickContact, 0);
                } else {
                    //进行权限请求
                    ActivityCompat.requestPermissions(Details_Prepaid_CardActivity.this,
                            new String[]{android.Manifest.permission.READ_CONTACTS},
                            MY_PERMISSIONS_REQUEST_READ_CONTACTS);
                }
            }
        });
    }
}
