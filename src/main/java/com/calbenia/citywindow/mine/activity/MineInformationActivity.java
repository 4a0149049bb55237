/*
 * Shows the signed-in user's profile screen: avatar, nickname, masked account, and real-name
 * certification status, with rows that open editing and certification screens. initData reads the
 * stored user from UserDBManager, fills the account and avatar, and asks the presenter for request
 * 22. onResponse receives that reply as a GetIsRealNameBean, stores the number in isRealNameState,
 * redraws the label and writes the status back to the local user record. isRealNameState is shared
 * by updateStateView and certifDecide, so where the certification row leads always follows the
 * last successful reply. The nickname and avatar are refreshed in onResume and by the sticky
 * string events that upData handles.
 */
package com.calbenia.citywindow.mine.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.calbenia.citywindow.R;
import com.calbenia.citywindow.base.MVPActivity;
import com.calbenia.citywindow.base.NetPresenter;
import com.calbenia.citywindow.local_utils.ActivityUtils;
import com.calbenia.citywindow.local_utils.AppUtils;
import com.calbenia.citywindow.local_utils.CornerTransform;
import com.calbenia.citywindow.local_utils.LogUtil;
import com.calbenia.citywindow.local_utils.SpUtil;
import com.calbenia.citywindow.local_utils.StatusBarManager;
import com.calbenia.citywindow.local_utils.SysUtils;
import com.calbenia.citywindow.local_utils.bzz.LogUtils;
import com.calbenia.citywindow.login.bean.UserInfoBean;
import com.calbenia.citywindow.login.db.UserDBManager;
import com.calbenia.citywindow.mine.bean.GetIsRealNameBean;
import com.calbenia.citywindow.mine.model.MineInfoModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的个人信息
 */
public class MineInformationActivity extends MVPActivity<NetPresenter, MineInfoModel> {
    private static final String TAG = "MineInformationActivity";
    @BindView(R.id.info_head_iv)
    ImageView mHeadIv;
    @BindView(R.id.info_nickname_tv)
    TextView mNicknameTv;
    @BindView(R.id.info_certification_tv)
    TextView mCertificationTv;
    @BindView(R.id.info_account_tv)
    TextView mInfoAccount;
    @BindView(R.id.info_business_card_rl)
    RelativeLayout infoBusinessCardRl;
    /**
     * The cached user record, loaded in initData and reloaded in upData whenever the database
     * holds a user. onResume and setHeadImage read it without reloading it.
     */
    private UserInfoBean userInfoBean;
    /**
     * Starts at 0, so the label reads "未认证" until a reply arrives. Any value outside 0 to 3
     * changes neither the label nor the tap action.
     */
    private int isRealNameState = 0;//0:未认证，1:认证中，2:认证通过；3:认证未通过


    @Override
    protected NetPresenter initPresenter() {
        return new NetPresenter();
    }

    @Override
    protected MineInfoModel initModel() {
        return new MineInfoModel();
    }

    @Override
    protected void initView() {
        StatusBarManager.setStatusBarColor(this, Color.WHITE);
        setTitles(getResources().getString(R.string.personal_info));
        // Draws state 0 before any network reply exists; onResponse redraws the label once the
        // server answers.
        updateStateView(isRealNameState);
    }

    @Override
    protected void initData() {
        super.initData();
        // The "dealerRole" preference controls whether the business-card row is visible. It
        // defaults to 0, which hides the row.
        int isBusinessCardShow = (int) SpUtil.getParam("dealerRole", 0);
        // userInfoBean is assigned, the certification query sent, and the account and avatar
        // filled only when a stored user exists.
        if (UserDBManager.getInstance(this).getUser() != null) {
            userInfoBean = UserDBManager.getInstance(this).getUser();
            mPresenter.getData(22, userInfoBean.getUserId());
            mInfoAccount.setText(AppUtils.getInstance(this).hideTelNumber(UserDBManager.getInstance(this).getUser().getAccount()));
            setHeadImage();
        }
        if (isBusinessCardShow == 0) {//0:不展示,1展示
            infoBusinessCardRl.setVisibility(View.GONE);
        } else {
            infoBusinessCardRl.setVisibility(View.VISIBLE);
        }
        // When the launching intent has no "CertIntentState" extra, the default 1 applies and the
        // query is sent a second time. Any other value skips this request.
        if (getIntent().getIntExtra("CertIntentState", 1) == 1) {
            mPresenter.getData(22, userInfoBean.getUserId());
        }
    }

    /**
     * Uses a CornerTransform radius of 3 dp converted to pixels. When photoUrl fails to load,
     * ic_headimg is shown instead. Called from initData and on a "headimg" event.
     */
    private void setHeadImage() {
        CornerTransform transformation = new CornerTransform(this, SysUtils.dp2px(this, 3));
        transformation.setExceptCorner(false, false, false, false);
        RequestOptions options1 = RequestOptions.bitmapTransform(transformation);
        options1.error(R.drawable.ic_headimg);
        Glide.with(this).load(userInfoBean.getPhotoUrl()).apply(options1).into(mHeadIv);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The nickname is set here rather than in initData so that it is redrawn each time the
        // screen returns to the front. It comes from userInfoBean as last loaded; an empty name
        // shows the not_write string.
        mNicknameTv.setText(!TextUtils.isEmpty(userInfoBean.getUserName()) ? userInfoBean.getUserName() : getResources().getString(R.string.not_write));
        LogUtil.d(TAG, "onResume() " + userInfoBean.getUserName());
    }

    /**
     * Handles only request 22 and casts obj[0] to GetIsRealNameBean. A code other than 200 leaves
     * the state, label and database untouched. Example: code 200 with data 2 sets isRealNameState
     * to 2, shows "认证通过" with no drawable, and stores 2 in the user record.
     */
    @Override
    public void onResponse(int requestType, Object[] obj) {
        switch (requestType) {
            case 22: {
                GetIsRealNameBean bean = (GetIsRealNameBean) obj[0];
                if (bean.getCode() == 200) {
                    isRealNameState = bean.getData();
                    LogUtil.d(TAG, "onResponse isRealNameState: " + isRealNameState);
                    updateStateView(isRealNameState);
                    // Writing the status to the database keeps the local user record in step with
                    // the server value.
                    userInfoBean.setAuthenticationStatus(isRealNameState);
                    UserDBManager.getInstance(this).updateAuthenticationStatus(userInfoBean, userInfoBean.getUserId());
                }
            }
            break;
            default:
                break;
        }
    }

    /**
     * Errors are only logged, so the label keeps its last drawn state.
     */
    @Override
    public void onError(String errMsg) {
        LogUtil.d(TAG, "errorMsg: " + errMsg);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_information;
    }


    /**
     * Five of the ids open a fixed destination without extras: head, nickname and more go through
     * ActivityUtils.jumpToActivity, and the business card uses a plain Intent. Certification
     * depends on the current state.
     */
    @OnClick({R.id.info_head_rl, R.id.info_nickname_rl, R.id.info_more_rl,
            R.id.info_certification_rl, R.id.info_business_card_rl, R.id.info_account_rl})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.info_head_rl://设置头像
                ActivityUtils.jumpToActivity(MineInformationActivity.this, SetHeadActivity.class, null);
                break;
            case R.id.info_nickname_rl://设置昵称
                ActivityUtils.jumpToActivity(MineInformationActivity.this, SetNickNameActivity.class, null);
                break;
            case R.id.info_certification_rl://实名认证
                certifDecide();
                break;
            case R.id.info_more_rl://更多
                ActivityUtils.jumpToActivity(MineInformationActivity.this, MineInfoMoreActivity.class, null);
                break;
            case R.id.info_business_card_rl://企业名片
                Intent intent = new Intent(this, BusinessCardActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * States 0 and 3 put the red_dot drawable at the right. State 2 clears all drawables. State 1
     * changes only the text and keeps whatever drawable was set before. Other values change
     * nothing.
     */
    private void updateStateView(int state) {
        switch (state) {
            case 0:
                mCertificationTv.setText("未认证");
                mCertificationTv.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.red_dot), null);
                break;
            case 1:
                mCertificationTv.setText("认证中");
                break;
            case 2:
                mCertificationTv.setText("认证通过");
                mCertificationTv.setCompoundDrawables(null, null, null, null);
                break;
            case 3:
                mCertificationTv.setText("认证未通过");
                mCertificationTv.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.red_dot), null);
                break;
            default:
                break;
        }
    }


    //实名认证
    private void certifDecide() {
        // State 0 opens CertifSelfieActivity with intentType 1. States 1 to 3 open
        // CertifResultActivity with the current state under "isrealname". Any other value does
        // nothing.
        switch (isRealNameState) {
            case 0:
                Intent intent = new Intent(this, CertifSelfieActivity.class);
                intent.putExtra("intentType", 1);
                startActivity(intent);
                break;
            case 1:
            case 2:
            case 3:
                Bundle b = new Bundle();
                b.putInt("isrealname", isRealNameState);
                ActivityUtils.jumpToActivity(MineInformationActivity.this, CertifResultActivity.class, b);
                break;
            default:
                break;
        }
    }


    /**
     * The sticky main-thread subscription means a string posted before this screen registered is
     * still delivered to it. The method reloads the user first; then "nickname" redraws the name,
     * "headimg" reloads the avatar, and other strings only refresh userInfoBean.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void upData(String data) {
        LogUtils.getInstance().d(data);
        if (UserDBManager.getInstance(this).getUser() != null) {
            userInfoBean = UserDBManager.getInstance(this).getUser();
        }
        if (data.equals("nickname")) {
            mNicknameTv.setText(!TextUtils.isEmpty(userInfoBean.getUserName()) ? userInfoBean.getUserName() : getResources().getString(R.string.not_write));
        } else if (data.equals("headimg")) {
            setHeadImage();
        }
    }
}
