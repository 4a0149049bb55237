/*
 * Settings screen that shows the app version, opens password settings and handles logout. A logout
 * tap asks AppUtils whether a user is logged in. If so, a confirm popup marks the stored user
 * "nologin", clears the "USER_INNER" preference, opens MainActivity and closes this screen. If
 * not, a popup is shown that offers to log in or leave. onPause dismisses and drops the login
 * popups, and back closes the first one showing before leaving.
 */
package com.calbenia.citywindow.mine.activity;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calbenia.citywindow.MainActivity;
import com.calbenia.citywindow.R;
import com.calbenia.citywindow.base.MVPActivity;
import com.calbenia.citywindow.base.NetPresenter;
import com.calbenia.citywindow.local_utils.ActivityUtils;
import com.calbenia.citywindow.local_utils.AppUtils;
import com.calbenia.citywindow.local_utils.SpUtil;
import com.calbenia.citywindow.local_utils.StatusBarManager;
import com.calbenia.citywindow.local_utils.SysUtils;
import com.calbenia.citywindow.login.TestModel;
import com.calbenia.citywindow.login.bean.UserInfoBean;
import com.calbenia.citywindow.login.db.UserDBManager;
import com.calbenia.citywindow.login.ui.LoginActivity;
import com.calbenia.citywindow.mine.fragment.PswSettingactivity;

/**
 * @Description: 设置界面
 */

public class SettingsActivity extends MVPActivity<NetPresenter, TestModel> {

    private static final String TAG = "SettingsActivity";
    @BindView(R.id.ll_back)
    LinearLayout mLlBack;
    @BindView(R.id.setting_about_version_tv)
    TextView mVersionTv;
    @BindView(R.id.setting_logout_tv)
    TextView setting_logout_tv;
    private PopupWindow logoutPop;//退出账号弹框
    private PopupWindow setPswPop; //设置密码弹框
    private MainActivity mainActivity = new MainActivity();
    /**
     * Built again on every logout tap with new listeners.
     */
    private PopupWindow mPopQuitlogin;///退出登录
    private PopupWindow mPopnologin;///提示限制登录页面
    private UserInfoBean userInfoBean;
    private String mPhone;
    private TextView mTv_qu_cannel;
    private TextView mTv_quit_login;
    private TextView mTv_quit_cannel;
    private TextView mTv_quit_ok;

    @Override
    protected NetPresenter initPresenter() {
        return new NetPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_settings;
    }

    @Override
    protected TestModel initModel() {
        return new TestModel();
    }

    @Override
    protected void initView() {
        StatusBarManager.setStatusBarColor(this, Color.WHITE);

        setTitles(getResources().getString(R.string.settings));

        // Shows the version name from SysUtils in the about-version row.
        mVersionTv.setText(SysUtils.getVersionName(this));

        //获取用户信息
        userInfoBean = UserDBManager.getInstance(this).getUser();
        if (userInfoBean != null) {
            mPhone = userInfoBean.getAccount();
        }
    }

    /**
     * Only account_safe and logout have cases below; the other bound ids reach default and do
     * nothing.
     */
    @OnClick({R.id.setting_msg_notification_rl, R.id.setting_quiet_time_rl, R.id.setting_clear_cache_rl,
            R.id.setting_about_us_rl,  R.id.setting_about_version_rl,R.id.setting_account_safe_rl, R.id.setting_logout_tv})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.setting_account_safe_rl: // 账号与安全--修改密码
                ActivityUtils.jumpToActivity(this, PswSettingactivity.class, null);
                break;
            case R.id.setting_logout_tv: // 安全退出
                final View view_pop_quit_login = LayoutInflater.from(this).inflate(R.layout.pop_quit_login, null);
                mPopQuitlogin = new PopupWindow(view_pop_quit_login, ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);

                mTv_quit_ok = (TextView) view_pop_quit_login.findViewById(R.id.tv_quit_ok);
                mTv_quit_cannel = (TextView) view_pop_quit_login.findViewById(R.id.tv_quit_cannel);
                // The login check decides between the confirm popup and the not-logged-in popup.
                boolean checkIsLogin = AppUtils.getInstance(this).checkIsLogin();
                if (checkIsLogin) {
                    mLayoutInScreen(mPopQuitlogin, mVersionTv);
                    mTv_quit_ok.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The flag is set to "nologin" and written back only when the stored
                            // user has a login flag; otherwise only the preference is cleared.
                            if (UserDBManager.getInstance(mContext).getUser().getIslogin() != null) {
                                UserInfoBean user = UserDBManager.getInstance(mContext).getUser();
                                user.setIslogin("nologin");
                                UserDBManager.getInstance(SettingsActivity.this).updateLogin(user, user.getUserId());


                            }
                            SpUtil.setParam("USER_INNER", "");
                            showLongToast("退出登录成功");
                            mPopQuitlogin.dismiss();
                            // Opening MainActivity and then finishing takes this screen off the
                            // back stack.
                            ActivityUtils.jumpToActivity(SettingsActivity.this,
                                    MainActivity.class, null);
                            finish();


                        }
                    });
                    mTv_quit_cannel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mPopQuitlogin.dismiss();
                        }
                    });

                } else {
                    // Posting runs notLogin on a later pass of the main thread's queue, after this
                    // click handler has returned.
                    setting_logout_tv.post(new Runnable() {
                        @Override
                        public void run() {
                            notLogin();
                        }
                    });
                }

                break;
            default:
                break;
        }
    }

    /**
     * 没有登录
     */
    private void notLogin() {
        // The not-logged-in window is built on first use, and again after onPause has dropped it.
        if (mPopnologin == null) {
            View view_pop_no_login = LayoutInflater.from(this).inflate(R.layout.pop_no_login, null);
            mPopnologin = new PopupWindow(view_pop_no_login, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            mTv_qu_cannel = (TextView) view_pop_no_login.findViewById(R.id.tv_qu_cannel);
            mTv_quit_login = (TextView) view_pop_no_login.findViewById(R.id.tv_quit_login);
        }
        // Listeners are set on every call, replacing the ones from any earlier showing of the
        // reused popup.
        mLayoutInScreen(mPopnologin, setting_logout_tv);
        mTv_quit_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both buttons close the settings screen; only this one also opens LoginActivity.
                finish();
                ActivityUtils.jumpToActivity(SettingsActivity.this,
                        LoginActivity.class, null);
                mPopnologin.dismiss();

            }
        });
        mTv_qu_cannel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                mPopnologin.dismiss();
            }
        });
    }

    /**
     * No presenter requests are made here, so replies and errors are ignored.
     */
    @Override
    public void onResponse(int flag, Object[] args) {
    }

    @Override
    public void onError(String message) {

    }


    @Override
    protected void onPause() {
        super.onPause();
        if (mPopnologin != null && mPopnologin.isShowing()) {
            mPopnologin.dismiss();
            // Fields are nulled after dismissal; notLogin builds the window again.
            mPopnologin = null;
        }
        if (mPopQuitlogin != null && mPopQuitlogin.isShowing()) {
            mPopQuitlogin.dismiss();
            mPopQuitlogin = null;
        }

    }

    @Override
    public void onBackPressed() {
        // Checked in order, and only the first popup found showing is dismissed; back leaves the
        // screen only when none is showing.
        if (logoutPop != null && logoutPop.isShowing()) {
            logoutPop.dismiss();
        } else if (setPswPop != null && setPswPop.isShowing()) {
            setPswPop.dismiss();
        } else if (mPopQuitlogin != null && mPopQuitlogin.isShowing()) {
            mPopQuitlogin.dismiss();
        } else if (mPopnologin != null && mPopnologin.isShowing()) {
            mPopnologin.dismiss();
        } else {
            super.onBackPressed();
        }
    }

}
