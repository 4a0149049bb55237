/*
 * Collects a new password twice and submits its MD5 hash with the phone number through the
 * presenter. The two TextWatchers record each field's length, show or hide the clear icons, and
 * enable the submit view. Those recorded lengths also gate the show/hide eye toggles in onClick.
 * On submit, the input is checked for length, equality and AppUtils.dealPassword. The request type
 * sent to the presenter (5, 27 or 13) follows setPswType from the intent extras. onResponse
 * handles results for types 5 and 27, showing the server message and closing the screen on code
 * 200.
 */
package com.calbenia.citywindow.login.ui;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calbenia.citywindow.R;
import com.calbenia.citywindow.base.MVPActivity;
import com.calbenia.citywindow.base.NetPresenter;
import com.calbenia.citywindow.config.Type;
import com.calbenia.citywindow.local_utils.AppUtils;
import com.calbenia.citywindow.local_utils.LogUtil;
import com.calbenia.citywindow.local_utils.MD5Utils;
import com.calbenia.citywindow.local_utils.StatusBarManager;
import com.calbenia.citywindow.local_utils.bzz.LogUtils;
import com.calbenia.citywindow.login.bean.SetPswBean;
import com.calbenia.citywindow.login.bean.UserInfoBean;
import com.calbenia.citywindow.login.db.UserDBManager;
import com.calbenia.citywindow.login.model.SettingModel;

/**
 * MVPActivity is parameterised with the presenter and model types that initPresenter and initModel
 * construct, and mPresenter is the instance used to send requests.
 */
public class SettingPwdActivity extends MVPActivity<NetPresenter, SettingModel> {


    private static final String TAG = "SettingPwdActivity";
    @BindView(R.id.ll_back)
    LinearLayout mLlBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.hint)
    TextView mTvhint;
    @BindView(R.id.im_gone)
    ImageView mImGone;
    @BindView(R.id.et_stpwd)
    EditText mEtStpwd;
    @BindView(R.id.im_affgone)
    ImageView mImAffgone;
    @BindView(R.id.et_affrimpwd)
    EditText mEtAffrimpwd;
    @BindView(R.id.im_affclear)
    ImageView mImAffclear;
    @BindView(R.id.im_clear)
    ImageView mImClear;
    @BindView(R.id.tv_stpwd_next)
    TextView mTvStpwdNext;
    /**
     * Visibility flag for the first password field: 0 means masked and 1 means shown; only the
     * im_gone click flips it.
     */
    int state = 0;
    /**
     * Same masked/shown flag as state, but for the confirm field and the im_affgone icon.
     */
    int affstate = 0;
    /**
     * mPwdlength and mAffPwdlength are written in afterTextChanged, and each watcher reads the
     * other's value to decide whether the submit view is enabled.
     */
    private int mPwdlength;
    private int mAffPwdlength;
    /**
     * mAfftemppwd and mTemppwd are written in onTextChanged and decide whether a click on an eye
     * icon does anything.
     */
    private int mAfftemppwd;
    private int mTemppwd;
    private CharSequence mTemp;
    private PopupWindow mSettingPswlogin;
    private TextView mTv_stpsw_cannel;
    private TextView mTv_stpaw_ok;
    private View mInflate;
    private String mPhone;
    /**
     * Selects which request type onClick sends; it keeps the int default 0 when the intent carries
     * no extras.
     */
    private int setPswType;
    private UserInfoBean userInfoBean;
    private String mToken;


    @Override
    protected int getLayoutId() {
        StatusBarManager.setStatusBarColor(SettingPwdActivity.this, Color.WHITE);
        InputMethodManager imm = (InputMethodManager) this
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        return R.layout.activity_setting_pwd;
    }

    @Override
    protected NetPresenter initPresenter() {
        return new NetPresenter();
    }

    @Override
    protected SettingModel initModel() {
        return new SettingModel();
    }

    @Override
    protected void initView() {
        setTitles("密码设置");
        userInfoBean = UserDBManager.getInstance(SettingPwdActivity.this).getUser();


        Bundle extras = getIntent().getExtras();
        mInflate = LayoutInflater.from(this).inflate(R.layout.pop_quit_login, null);
        mSettingPswlogin = new PopupWindow(mInflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        if (extras != null) {
            // Bundle.getInt returns 0 when SET_PSW_TYPE is absent, so a missing key behaves the
            // same as having no extras.
            setPswType = extras.getInt(Type.SET_PSW_TYPE);


        }

        if (setPswType == Type.SET_PSW) {
            mTvStpwdNext.setText("设置密码");
            mPhone = extras.getString("mPhone");
            // Covers both a missing and an empty "mPhone" extra by falling back to the account of
            // the user stored in UserDBManager.
            if (TextUtils.isEmpty(mPhone)) {
                mPhone = userInfoBean.getAccount();
            }
        } else if (setPswType == Type.SET_PSW_FORGET) {
            mTvStpwdNext.setText("设置密码");
            mPhone = extras.getString("mPhone");
        }

        LogUtils.getInstance().d("setPswType: " + setPswType + "   mPhone: " + mPhone);
    }

    @Override
    public void onResponse(int type, Object[] objs) {
        // Only the responses for request types 5 and 27 are handled, so a type 13 request gives no
        // toast and no finish from this method.
        if (type == 5 || type == 27) {
            // Assumes the first element is a SetPswBean; any other type would make this cast throw
            // ClassCastException.
            SetPswBean setPswBean = (SetPswBean) objs[0];
            if (setPswBean != null) {
                Log.d(TAG, "onResponse: " + setPswBean.getCode());
                // Code 200 shows the server message and closes the screen; any other code shows
                // the message and leaves the fields as they are for another try.
                if (setPswBean.getCode() == 200) {
                    showShortToast(setPswBean.getMsg());
                    finish();
                } else {
                    showShortToast(setPswBean.getMsg());
                }
            }
        }
    }

    @Override
    public void onError(String error) {
        Log.d(TAG, "onError: " + error);
        showShortToast(error);
    }

    @OnClick({R.id.im_affclear, R.id.im_affgone, R.id.im_clear, R.id.im_gone, R.id.tv_stpwd_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.im_affclear:
                mEtAffrimpwd.setText("");
                break;
            case R.id.im_affgone:
                // The toggle works only when the confirm field holds at least two characters; with
                // one character, a click leaves the icon and input type unchanged.
                if (mAfftemppwd > 1) {
                    if (affstate == 0) {
                        mImAffgone.setImageDrawable(getResources().getDrawable(R.drawable.visible));//这样设置资源图片格式是Drawable
// 显示
                        mEtAffrimpwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                        affstate = 1;
                    } else if (affstate != 0) {
                        mImAffgone.setImageDrawable(getResources().getDrawable(R.drawable.gone));//这样设置资源图片格式是Drawable
// 隐藏
                        mEtAffrimpwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                        affstate = 0;
                    }
                }
                break;
            case R.id.im_clear:
                mEtStpwd.setText("");
                break;
            case R.id.im_gone:
                // Same two-character gate as the confirm field, using the length recorded by the
                // first field's onTextChanged.
                if (mTemppwd > 1) {
                    if (state == 0) {
                        mImGone.setImageDrawable(getResources().getDrawable(R.drawable.visible));//这样设置资源图片格式是Drawable
// 显示
                        mEtStpwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                        state = 1;
                    } else if (state != 0) {
                        mImGone.setImageDrawable(getResources().getDrawable(R.drawable.gone));//这样设置资源图片格式是Drawable
// 隐藏
                        mEtStpwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                        state = 0;
                    }
                }
                break;
            case R.id.tv_stpwd_next:
                closeInputMethod(mEtStpwd);
                String content = mEtStpwd.getText().toString();
                String affrim = mEtAffrimpwd.getText().toString();
                // The hash is computed before validation, and only this hash, never the plain
                // text, is passed to the presenter.
                String md5 = MD5Utils.md5(content);
                LogUtil.d("md5", md5);
                // Example: "abcd1234" in both fields passes the length and equality checks and is
                // then sent only if AppUtils.dealPassword accepts it; "abcd123" fails the length
                // check.
                if (content.length() >= 8 && affrim.length() >= 8 && content.equals(affrim) && AppUtils.dealPassword(content)) {

                    // SET_PSW sends type 5 with phone then hash, SET_PSW_FORGET sends type 27, and
                    // any other value sends type 13 with the hash first, then the phone and
                    // mToken.
                    if (setPswType == Type.SET_PSW) {
                        mPresenter.getData(5, mPhone, md5);
                    } else if (setPswType == Type.SET_PSW_FORGET) {
                        mPresenter.getData(27, mPhone, md5);
                        Log.d(TAG, "onClick: " + mPhone);
                    } else {
                        mPresenter.getData(13, md5, mPhone, mToken);
                    }

                } else {
                    // A failure always turns the hint red, but the toasts depend on the cause: a
                    // mismatch and a dealPassword rejection can both fire one after another, while
                    // equal seven-character input that dealPassword accepts shows only the red
                    // hint.
                    mTvhint.setTextColor(Color.RED);

                    if (!content.equals(affrim)) {
                        showShortToast("两次密码不一致");
                    }
                    if (!AppUtils.dealPassword(content)) {
                        showShortToast("请输入正确密码");
                    }

                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void initListener() {
        mEtStpwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every edit, so the clear icon appears with the first character and hides
                // again when the field is emptied.
                mTemppwd = s.length();
                if (mTemppwd >= 1) {
                    mImClear.setVisibility(View.VISIBLE);
                } else {
                    mImClear.setVisibility(View.GONE);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

                mPwdlength = s.length();
                // Each watcher uses the other field's last recorded length. Example: typing eight
                // characters here while the confirm field is untouched leaves mAffPwdlength at 0,
                // so the view stays disabled until a character is entered there.
                if (mPwdlength >= 8 && mAffPwdlength >= 1) {
                    mTvStpwdNext.setEnabled(true);
                } else {
                    mTvStpwdNext.setEnabled(false);
                }
            }
        });
        mEtAffrimpwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mAfftemppwd = s.length();
                if (mAfftemppwd >= 1) {
                    mImAffclear.setVisibility(View.VISIBLE);
                } else {
                    mImAffclear.setVisibility(View.GONE);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

                mAffPwdlength = s.length();
                // Mirrors the first watcher, so the enabled state is correct no matter which field
                // was edited last.
                if (mPwdlength >= 8 && mAffPwdlength >= 1) {
                    mTvStpwdNext.setEnabled(true);
                } else {
                    mTvStpwdNext.setEnabled(false);
                }
            }
        });
    }
}
