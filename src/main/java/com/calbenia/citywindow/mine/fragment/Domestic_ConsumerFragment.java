/*
 * Consumer "mine" page. initView reads the stored user once, and initData, if logged in, sends
 * request 44 with the account. A 200 reply stores the admin id and reveals the scenic-area
 * management entry, and any other code hides it. Clicks are routed by view id; most targets first
 * pass checkIsLogin and open only when it returns true. The real-name entry branches on the stored
 * authentication status, and the hotline entry opens a full-screen popup whose confirm button
 * starts the dialer.
 */
package com.calbenia.citywindow.mine.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calbenia.citywindow.Credit_ThroughActivity;
import com.calbenia.citywindow.ExerciseActivity;
import com.calbenia.citywindow.R;
import com.calbenia.citywindow.base.MVPFragment;
import com.calbenia.citywindow.base.NetPresenter;
import com.calbenia.citywindow.bzz_fenxiao.view.activity.PartnerActivity;
import com.calbenia.citywindow.home.check_enter.bean.GuardInfoBean;
import com.calbenia.citywindow.local_utils.ActivityUtils;
import com.calbenia.citywindow.local_utils.AppUtils;
import com.calbenia.citywindow.local_utils.StatusBarManager;
import com.calbenia.citywindow.login.bean.UserInfoBean;
import com.calbenia.citywindow.login.db.UserDBManager;
import com.calbenia.citywindow.mine.activity.BillActivity;
import com.calbenia.citywindow.mine.activity.CertifResultActivity;
import com.calbenia.citywindow.mine.activity.CertifSelfieActivity;
import com.calbenia.citywindow.mine.activity.MineServiceActivity;
import com.calbenia.citywindow.mine.activity.SettingsActivity;
import com.calbenia.citywindow.mine.model.MineInfoModel;
import com.calbenia.citywindow.scenic_aream.Scenic_rea_ManagementActivity;

public class Domestic_ConsumerFragment extends MVPFragment<NetPresenter, MineInfoModel> {
    private static final String TAG = "Domestic_ConsumerFragment";

    /**
     * Its visibility is switched by the reply to request 44: visible on 200, gone otherwise.
     */
    @BindView(R.id.scenic_area_management)
    RelativeLayout scenic_area_management;
    @BindView(R.id.mine_kefu)
    RelativeLayout mine_kefu;
    /**
     * Popup view and popup fields, rebuilt on every showPhonePop call.
     */
    private View mActivateinflate;
    private PopupWindow mPopactivate;
    private TextView tv_call_cannel;
    private TextView tv_call_ok;
    /**
     * Set together with the management entry's visibility from the request 44 reply.
     */
    private boolean isGuard = false;
    private UserInfoBean userInfoBean;
    /**
     * Admin id from a 200 reply to request 44; it stays 0 until then and is passed as the
     * "adminid" extra.
     */
    private int madminId;
    private String mIslogin;
    private String mUserName;
    private String mAccount;
    /**
     * Read once in initView, and it picks the real-name target screen.
     */
    private int mAuthenticationStatus;

    @Override
    protected int getLayoutId() {
        return R.layout.domestic_consumer_fragment;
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
    protected void initView() {
        // Applies a translucent status bar to the host activity.
        StatusBarManager.setTranslucentStatus(getActivity());
        userInfoBean = UserDBManager.getInstance(getContext()).getUser();
        // Unlike initData, these reads do not check for null, so a stored user is required when
        // the view is built.
        mIslogin = UserDBManager.getInstance(getContext()).getUser().getIslogin();
        mUserName = userInfoBean.getUserName();
        mAccount = userInfoBean.getAccount();
        mAuthenticationStatus = userInfoBean.getAuthenticationStatus();
        Log.d(TAG, "initView: " + mAuthenticationStatus);
    }


    @Override
    protected void initData() {
        // The request is sent only when logged in and a user is stored; otherwise the entry keeps
        // its layout visibility.
        boolean loginstatus = AppUtils.getInstance(getContext()).checkIsLogin();
        if (loginstatus) {
            userInfoBean = UserDBManager.getInstance(getActivity()).getUser();
            if (userInfoBean != null) {
                // Request 44 asks by account whether this user has an admin record.
                mPresenter.getData(44, userInfoBean.getAccount());
            }
        }
    }

    @Override
    public void onResponse(int requestMode, Object[] response) {
        // Only request 44 is handled here.
        if (requestMode == 44) {
            GuardInfoBean guardInfoBean = (GuardInfoBean) response[0];
            guardInfoBean.getCode();
            // 200 means an admin record exists: its id is stored and the entry is shown.
            if (guardInfoBean.getCode() == 200) {
                madminId = guardInfoBean.getData().getId();
                isGuard = true;
                scenic_area_management.setVisibility(View.VISIBLE);
            } else {
                isGuard = false;
                scenic_area_management.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onError(String str) {

    }

    @OnClick({R.id.mine_bill_rl, R.id.mine_red_star, R.id.mine_city_partner,
            R.id.mine_settings, R.id.mine_realname, R.id.mine_credit_rl, R.id.mine_customer_service_rl,
            R.id.mine_kefu, R.id.scenic_area_management})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mine_bill_rl:
                //查看账单
                if (checkIsLogin()) {
                    ActivityUtils.jumpToActivity(getActivity(), BillActivity.class, null);
                }

                break;
            case R.id.mine_red_star:
                //我的红星
                if (checkIsLogin()) {
                    ActivityUtils.jumpToActivity(getContext(), ExerciseActivity.class, null);
                }

                break;
            case R.id.mine_city_partner:
                //城市合伙人
                if (checkIsLogin()) {
                    startActivity(new Intent(getActivity(), PartnerActivity.class));
                }

                break;
            case R.id.mine_settings:
                //设置
                if (checkIsLogin()) {
                    ActivityUtils.jumpToActivity(getActivity(), SettingsActivity.class, null);
                }

                break;

            case R.id.mine_realname:
                //实名认证
                if (checkIsLogin()) {
                    // 0 opens the selfie capture screen, 1 to 3 open the result screen, and any
                    // other value does nothing.
                    switch (mAuthenticationStatus) {
                        //未认证
                        case 0:
                            ActivityUtils.jumpToActivity(getContext(), CertifSelfieActivity.class, null);

                            break;
                        case 1:
                        case 2:
                        case 3:
                            // The status is passed on, for example status 2 becomes "isrealname"=2
                            // for CertifResultActivity.
                            Bundle isrealname = new Bundle();
                            isrealname.putInt("isrealname", mAuthenticationStatus);
                            ActivityUtils.jumpToActivity(getContext(), CertifResultActivity.class, isrealname);
                            break;

                    }
                }
                break;
            case R.id.mine_credit_rl:
                //信用积分
                if (checkIsLogin()) {
                    ActivityUtils.jumpToActivity(getActivity(), Credit_ThroughActivity.class, null);
                }
                break;
            case R.id.mine_customer_service_rl:
                //客服
                if (checkIsLogin()) {
                    ActivityUtils.jumpToActivity(getActivity(), MineServiceActivity.class, null);
                }

                break;

            case R.id.mine_kefu:
                //客服热线
                showPhonePop();
                break;
            case R.id.scenic_area_management:

                //景区管理

                Intent intent = new Intent(getContext(), Scenic_rea_ManagementActivity.class);
                intent.putExtra("adminid", madminId);
                startActivity(intent);

                break;

        }
    }

    /**
     * Boxed result of checkIsLoginAndJump, shared by every login-gated branch.
     */
    private Boolean checkIsLogin() {
        return AppUtils.getInstance(getContext()).checkIsLoginAndJump();
    }

    /**
     * Builds a new full-screen popup each time and hands it to mLayoutInScreen together with
     * mine_kefu.
     */
    private void showPhonePop() {


        mActivateinflate = LayoutInflater.from(getContext()).inflate(R.layout.pop_call, null);
        mPopactivate = new PopupWindow(mActivateinflate,
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        mLayoutInScreen(this.mPopactivate, mine_kefu);
        tv_call_cannel = mActivateinflate.findViewById(R.id.tv_call_cannel);
        tv_call_ok = mActivateinflate.findViewById(R.id.tv_call_ok);
        tv_call_cannel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel only dismisses the popup.
                mPopactivate.dismiss();
            }
        });
        tv_call_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The popup is dismissed first; ACTION_DIAL then opens the dialer with the number
                // filled in, without placing the call.
                mPopactivate.dismiss();
                //拨打电话
                Intent intent = new Intent();
                //跳到拨号界面
                intent.setAction(Intent.ACTION_DIAL);
                //设置拨号的数据
                intent.setData(Uri.parse("tel:4000000000"));
                //跳到拨号界面
                startActivity(intent);
            }
        });

    }
}
