/*
 * Password login screen for a phone number, which comes from the launching intent or else from the
 * stored user record. Typing enables the next-step button, and the eye icon toggles password
 * visibility. Next-step checks the password, hashes it with MD5 and asks the presenter for request
 * 23 with the phone and the hash. The reply arrives in onResponse: code 200 stores the ids and
 * tokens, saves the user and opens the main screen; code 303 offers a popup that leads to password
 * setup; any other code shows the server message. The other buttons lead to code login, the login
 * screen, registration or password reset.
 */
package com.calbenia.citywindow.login.ui;

import android.content.Intent;
import android.os.Environment;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.calbenia.citywindow.MainActivity;
import com.calbenia.citywindow.R;
import com.calbenia.citywindow.base.MVPActivity;
import com.calbenia.citywindow.base.NetPresenter;
import com.calbenia.citywindow.local_utils.ActivityUtils;
import com.calbenia.citywindow.local_utils.AppUtils;
import com.calbenia.citywindow.local_utils.LogUtil;
import com.calbenia.citywindow.local_utils.MD5Utils;
import com.calbenia.citywindow.local_utils.SpUtil;
import com.calbenia.citywindow.local_utils.bzz.LogUtils;
import com.calbenia.citywindow.login.bean.UserDataBean;
import com.calbenia.citywindow.login.bean.UserInfoBean;
import com.calbenia.citywindow.login.db.UserDBManager;
import com.calbenia.citywindow.login.model.LoginModel;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class EnterpwdActivity extends MVPActivity<NetPresenter, LoginModel> {

    private static final String TAG = "EnterpwdActivity";
    @BindView(R.id.et_pwd)
    EditText mEtPwd;



    @BindView(R.id.im_affgone)
    ImageView im_affgone;

    @BindView(R.id.tv_pwd_forget)
    TextView mTvPwdForget;
    @BindView(R.id.tv_pwd_nextstep)
    TextView mTvPwdNextstep;
    @BindView(R.id.tv_pwd_chanagelg)
    TextView mTvPwdChanagelg;
    @BindView(R.id.tv_pwd_register)
    TextView mTvPwdRegister;
    @BindView(R.id.tv_pwd_login)
    TextView mTvPwdLogin;
    @BindView(R.id.tv_pwd_num)
    TextView mNumTv;
    ImageView mImPwdVisible;

    private PopupWindow mPopotherLogin;//其他方式登陆
    /**
     * Phone number used for login and passed on to the verification code screens; it is set in
     * initData.
     */
    private String mPhone;
    /**
     * Current password length, updated on every text change in initListener; the visibility toggle
     * uses it both as its guard and as the cursor position.
     */
    private int mTemppwd;
    private View mInflate;
    private PopupWindow mSettingPswlogin;

    /**
     * Visibility toggle state: 0 means the password is masked, 1 means it is shown.
     */
    private int state=0;

    @BindView(R.id.login_head_iv)
    ImageView headIv;

    private TextView mTv_stpaw_ok;
    private TextView mTv_stpsw_cannel;


    Map<String, String> HeadersMap=new HashMap<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_enterpwd;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected NetPresenter initPresenter() {
        return new NetPresenter();
    }

    @Override
    protected LoginModel initModel() {
        return new LoginModel();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    @Override
    protected void initData() {
        super.initData();
        // This may be null or empty if the caller passes no phone; the stored user fills it in
        // below.
        mPhone = getIntent().getStringExtra("phone");


        //获取登录用户信息
        UserInfoBean user = UserDBManager.getInstance(this).getUser();
        // Enables next-step once the text reaches 8 characters; nothing in this watcher disables
        // it again when the text gets shorter.
        mEtPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() >= 8) {
                    mTvPwdNextstep.setEnabled(true);
                }
            }
        });
        // Without a stored user, mPhone stays as received and the masked number label is not set.
        if (user!=null)
        {
            if (TextUtils.isEmpty(mPhone)){
                // Appending an empty string turns the account value into a String, whatever its
                // type.
                mPhone=user.getAccount()+"";
            }
            mNumTv.setText(AppUtils.getInstance(this).hideTelNumber(mPhone));
        }


        // Loads the avatar from a fixed file in external storage; if loading fails, the start icon
        // is shown instead.
        RequestOptions headErrOptions = new RequestOptions()
                .error(R.mipmap.start_icon);
        File path = new File(Environment.getExternalStorageDirectory()
                .getPath() + "/image", "deyihead.jpg");
        Glide.with(this).load( path).apply(headErrOptions).into(headIv);
    }


    @Override
    protected void initListener() {
        // This watcher is registered in addition to the one from initData, so both run on every
        // change.
        mEtPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // s holds the whole text after the change, so this is the new length.
                mTemppwd = s.length();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void onResponse(int flag, Object[] obj) {

        // 23 is the flag that login() passes to the presenter, so only password-login replies are
        // handled here.
        if (flag == 23) {


            UserDataBean bean = (UserDataBean) obj[0];
            LogUtil.d(TAG, "onResponse code: " + bean.getCode() + "   msg: " + bean.getMsg());
            if (bean.getCode() == 200) {
                // The user id, access token and user token are written to preferences before the
                // user record is saved.
                SpUtil.setParam("userid", bean.getData().getUser().getUserId());
                SpUtil.setParam("token", bean.getData().getAccessToken());
                SpUtil.setParam("USER_INNER", bean.getData().getUser().getToken());
                Log.d(TAG, "LOGIN_BY_PSW: "+bean.getData().getUser().getUserId());
                LogUtils.getInstance().d(bean.getData().getUser().getPhotoUrl());
                UserDBManager.getInstance(this).saveUser(bean);
                // Asks the app manager to finish the register and login screens, then opens the
                // main screen and finishes this one.
                ActivityUtils.getAppManager().finishActivity(RegisterActivity.class);
                ActivityUtils.getAppManager().finishActivity(LoginActivity.class);
                ActivityUtils.jumpToActivity(this, MainActivity.class, null);
                finish();
            } else if (bean.getCode() == 303) {
                // Code 303 is stored under issettingLoginpsw, and the user is then prompted to set
                // a login password.
                SpUtil.setParam("issettingLoginpsw", bean.getCode());
                pswHint();
            } else {
                showShortToast(bean.getMsg());
            }

        }
    }



    /**
     * Builds a full-screen popup and hands it to mLayoutInScreen along with the password field.
     * Confirm opens password setup, while cancel and taps on the outer layout only dismiss it. A
     * new popup is built on each 303 reply.
     */
    private void pswHint()   {
        mInflate = LayoutInflater.from(this).inflate(R.layout.pop_setting_psw, null);

        // Created without the focusable flag, unlike the popup for other login methods.
        mSettingPswlogin = new PopupWindow(mInflate,ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        mLayoutInScreen(mSettingPswlogin, mEtPwd);
        mTv_stpaw_ok = mInflate.findViewById(R.id.tv_settpsw_ok);
        mTv_stpsw_cannel = mInflate.findViewById(R.id.tv_settpsw_cannel);
        mTv_stpsw_cannel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mSettingPswlogin.dismiss();
            }
        });
        mTv_stpaw_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts password setup first, then dismisses the popup.
                setPsw();
                mSettingPswlogin.dismiss();


            }
        });
        mInflate.findViewById(R.id.ll_pop_settingpsw).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSettingPswlogin.dismiss();
            }
        });



    }



    @Override
    public void onError(String errorMsg) {
        // Logs the error and shows it as a short toast; no state changes.
        LogUtil.d(TAG, "onError errorMsg: " + errorMsg);
        showShortToast(errorMsg);
    }


    /**
     * ButterKnife routes clicks from all the listed views here. et_pwd has no case, so taps on the
     * field do nothing more.
     */
    @OnClick({R.id.tv_pwd_forget, R.id.tv_pwd_nextstep, R.id.tv_pwd_chanagelg, R.id.tv_pwd_register, R.id.tv_pwd_login,R.id.et_pwd,R.id.im_affgone})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_pwd_forget:
                forgetPsw();
                break;

            case R.id.im_affgone://切换隐藏显示密码
                // At least two characters must be typed; with 0 or 1 the tap does nothing.
                if (mTemppwd>1){
                    if (state==0){ //当前处于隐藏内容状态，点击后显示内容
                    im_affgone.setImageDrawable(getResources().getDrawable(R.drawable.visible));
                    // Puts the cursor at the end of the text, using the tracked length.
                    mEtPwd.setSelection(mTemppwd);
                    // The visible-password variation shows plain characters; the else branch
                    // restores class text plus password variation to mask them again.
                    mEtPwd.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    state=1;
                    }else if(state!=0){
                        im_affgone.setImageDrawable(getResources().getDrawable(R.drawable.gone));
                        mEtPwd.setSelection(mTemppwd);
                        mEtPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                        state=0;
                    }
                }

                break;
            case R.id.tv_pwd_nextstep:
                // Hides the keyboard before the request is sent.
                closeInputMethod(mEtPwd);
                login();
                break;
            case R.id.tv_pwd_chanagelg:

                // Opens the login screen without finishing this one.
                ActivityUtils.jumpToActivity(this, LoginActivity.class, null);
                break;
            case R.id.tv_pwd_register:
                // This screen is finished, so registration takes its place in the back stack.
                finish();
                ActivityUtils.jumpToActivity(this, RegisterActivity.class, null);
                break;
            case R.id.tv_pwd_login:
                // Builds a focusable full-screen popup that offers code login. The outer layout
                // and cancel dismiss it; the login text opens the code screen with type 1 and the
                // phone.
                View min = LayoutInflater.from(this).inflate(R.layout.pop_other_login, null);

                mPopotherLogin = new PopupWindow(min, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
                mLayoutInScreen(mPopotherLogin, min);
                TextView mTv_login = min.findViewById(R.id.tv_pwd_login);
                // The popup's own tv_pwd_login view, not the activity's, gets the duanxindenglu
                // label.
                mTv_login.setText(getResources().getString(R.string.duanxindenglu));
                TextView mtv_cannel = min.findViewById(R.id.tv_pwd_cannel);
                RelativeLayout mRl_cannel = min.findViewById(R.id.rl_other);
                mRl_cannel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPopotherLogin.dismiss();
                    }
                });
                mtv_cannel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPopotherLogin.dismiss();
                    }
                });
                mTv_login.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPopotherLogin.dismiss();
                        Intent intent = new Intent(EnterpwdActivity.this, VerificationCodeActivity.class);
                        intent.putExtra("type", 1);
                        intent.putExtra("phone", mPhone);
                        startActivity(intent);
                    }
                });
                break;

        }
    }

    /**
     * AppUtils.dealPassword checks the password first; on failure the pwdnorm message is shown and
     * nothing is sent.
     */
    private void login() {

        String pwd = mEtPwd.getText().toString();
        boolean b = AppUtils.dealPassword(pwd);
        if (!b) {
            showShortToast(getResources().getString(R.string.pwdnorm));
            return;
        }

        // The presenter receives this MD5 hash rather than the raw text.
        String md5 = MD5Utils.md5(pwd);


        // Empty text, or text shorter than 8 characters, also stops here. For example, a
        // 6-character password that passes dealPassword still sends no request.
        if (TextUtils.isEmpty(pwd)|| pwd .length()<8) {
            return;

        }
        // The reply comes back to onResponse under the same flag, 23.
        mPresenter.getData(23, mPhone,md5);


    }

    /**
     * Opens the code screen with type 3 and the phone. setPsw does exactly the same, so reset and
     * first-time setup share one flow.
     */
    private void forgetPsw() {

        Intent intent=new Intent(this,VerificationCodeActivity.class);
        intent.putExtra("type",3);
        intent.putExtra("phone",mPhone);
        startActivity(intent);
    }


    private void setPsw() {

        Intent intent=new Intent(this,VerificationCodeActivity.class);
        intent.putExtra("type",3);
        intent.putExtra("phone",mPhone);
        startActivity(intent);
    }


}
