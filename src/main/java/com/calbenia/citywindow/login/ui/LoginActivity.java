/*
 * Drives the phone-number step of login. A text watcher enables the next button and shows the
 * clear icon once the field has text. The next button runs login(), which checks the number with
 * AppUtils.isPhone. An invalid number shows a popup. A valid one sends request 7 through the
 * presenter and opens a loading dialog. onResponse closes that dialog and then opens
 * EnterpwdActivity for code 200, shows a not-registered popup for 201, or shows a server-error
 * toast. The register link starts RegisterActivity for result 100, and a phone number sent back
 * with result code 1 is filled into the field.
 */
package com.calbenia.citywindow.login.ui;

import android.app.Dialog;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calbenia.citywindow.R;
import com.calbenia.citywindow.base.BasePresenter;
import com.calbenia.citywindow.base.MVPActivity;
import com.calbenia.citywindow.base.NetPresenter;
import com.calbenia.citywindow.local_utils.AppUtils;
import com.calbenia.citywindow.local_utils.DialogUtil;
import com.calbenia.citywindow.local_utils.StatusBarManager;
import com.calbenia.citywindow.login.bean.ExistsRegisterBean;
import com.calbenia.citywindow.login.model.LoginModel;

public class LoginActivity extends MVPActivity<BasePresenter, LoginModel> {
    private static final String TAG = "LoginActivity";
    @BindView(R.id.et_lg_phone)
    EditText mEtLgPhone;
    @BindView(R.id.im_lg_pull)
    ImageView mImLgPull;
    @BindView(R.id.next_step)
    TextView mNextStep;
    @BindView(R.id.tv_lg_reister)
    TextView mTvLgReister;
    private String mPhone;
    private View mReumeLoadinflate;
    private PopupWindow mPopReumeLoad;
    /**
     * Length of the whole field text after the latest edit, taken from onTextChanged; it gates the
     * pull-arrow toggle in onClick.
     */
    private int temp;
    /**
     * Arrow state that only ever holds 0 or 1; a click while it is 0 shows pull_down and sets 1,
     * and the next click shows up_icon and sets 0.
     */
    private int affstate;
    private Dialog mDialog;
    /**
     * Code from the last ExistsRegisterBean response; it picks the branch in onResponse.
     */
    private int mCode;
    private PopupWindow mPopNotLogin;
    private TextView mTvNotLogin;
    private TextView mCannel;
    private TextView mRegister;
    private LinearLayout mLlPopar;
    private String mLgPhone;
    private View mnotLogininflater;
    @BindView(R.id.im_clear)
    ImageView mImclear;

    @Override
    protected int getLayoutId() {
        // The light status bar is applied as a side effect of supplying the layout id.
        StatusBarManager.lightStatusBar(this);
        return R.layout.activity_login;
    }

    @Override
    protected BasePresenter initPresenter() {
        // login() sends its request 7 through this presenter with getData.
        return new NetPresenter();
    }

    @Override
    protected LoginModel initModel() {
        return new LoginModel();
    }

    @Override
    protected void initView() {
        showSoftInput(mEtLgPhone);
        // Both popups are inflated once here and reused on every show, so listeners set later
        // replace earlier ones instead of piling up.
        mReumeLoadinflate = LayoutInflater.from(this).inflate(R.layout.pop_login_resumeload, null);
        // The final true makes the full-screen popup focusable, so it takes touches and key input
        // while shown.
        mPopReumeLoad = new PopupWindow(mReumeLoadinflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);


        mnotLogininflater = LayoutInflater.from(this).inflate(R.layout.pop_not_register, null);
        mPopNotLogin = new PopupWindow(mnotLogininflater, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);

        // The not-registered popup's views are kept in fields so onResponse can set its message
        // and click handlers.
        mTvNotLogin = mnotLogininflater.findViewById(R.id.tv_pop_notlogin);
        mLlPopar = mnotLogininflater.findViewById(R.id.ll_pop_rtnr);
        mCannel = mnotLogininflater.findViewById(R.id.tv_nr_cannel);
        mRegister = mnotLogininflater.findViewById(R.id.tv_nr_regiter);

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d("text onActivityResult", "1111");
        // Only the register link's request 100 with result code 1 fills the field. The cursor is
        // then moved to the end, so an 11-character number puts the selection at 11.
        if (requestCode == 100 && resultCode == 1) {
            String phone = data.getStringExtra("phone");
            Log.d("text", phone);
            mEtLgPhone.setText(phone);
            mEtLgPhone.setSelection(phone.length());
        }
    }

    @Override
    protected void initListener() {
        mEtLgPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // s is the full text, not the inserted part, so typing a third digit sets temp to
                // 3.
                temp = s.length();
                Log.d(TAG, "CharSequenceonTextChanged: " + temp);
            }

            @Override
            public void afterTextChanged(Editable s) {
                mPhone = mEtLgPhone.getText().toString();
                Log.d(TAG, "CharSequenceafterTextChanged: " + mPhone.length());

                // The button is enabled once there is any text: "" disables it and "1" enables it.
                // The real format check waits for login().
                if (mPhone.length() < 1) {
                    mNextStep.setEnabled(false);
                } else {
                    mNextStep.setEnabled(true);

                }
                if (mPhone.length() >= 1) {
                    mImclear.setVisibility(View.VISIBLE);
                } else {
                    mImclear.setVisibility(View.GONE);
                }
            }
        });

    }

    @Override
    public void onResponse(int methodcode, Object[] objects) {
        // Only request code 7, the one login() sends, is handled here.
        if (methodcode == 7) {
            // The phone is read from the field at response time, so the popup and extras use
            // whatever the field holds now.
            final String phone = mEtLgPhone.getText().toString();
            final ExistsRegisterBean itemt = (ExistsRegisterBean) objects[0];
            Log.d(TAG, "onResponse: " + itemt);
            if (itemt != null) {
                mCode = itemt.getCode();
                Log.e("----code", "" + phone);
                // The loading dialog is closed before branching, so it is gone whichever code
                // arrived.
                DialogUtil.closeDialog(mDialog);
                if (mCode == 200) {
                    Intent intent1 = new Intent(LoginActivity.this, EnterpwdActivity.class);
                    intent1.putExtra("type", 1);
                    intent1.putExtra("phone", phone);
                    startActivity(intent1);
                } else if (mCode == 201) {
                    mLayoutInScreen(mPopNotLogin, mNextStep);
                    mTvNotLogin.setText("账号" + phone + "不存在"
                            + "\n" + "请注册");
                    // The intent is built now, but the phone extra is added only when register is
                    // tapped. All three listeners are replaced on each 201 response, so they
                    // capture the current phone.
                    Intent intent = new Intent(this, RegisterActivity.class);
                    mCannel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mPopNotLogin.dismiss();
                        }
                    });
                    mLlPopar.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mPopNotLogin.dismiss();
                        }
                    });
                    mRegister.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mPopNotLogin.dismiss();
                            intent.putExtra("phone", phone);
                            // The field is cleared before moving to registration; the watcher then
                            // disables next and hides the clear icon.
                            mEtLgPhone.setText("");
                            startActivity(intent);
                        }
                    });

                } else {
                    showShortToast("服务器错误！");
                }
            }
        }
    }

    @Override
    public void onError(String message) {
        DialogUtil.closeDialog(mDialog);
        showShortToast("服务器错误！");
    }

    @OnClick({R.id.next_step, R.id.im_lg_pull, R.id.tv_lg_reister, R.id.im_clear})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.next_step:
                login();
                break;
            case R.id.im_lg_pull:
                // The arrow toggles only when the field has at least two characters.
                if (temp > 1) {
                    if (affstate == 0) {
                        mImLgPull.setImageDrawable(getResources().getDrawable(R.drawable.pull_down));
                        affstate = 1;
                    } else if (affstate != 0) {
                        mImLgPull.setImageDrawable(getResources().getDrawable(R.drawable.up_icon));
                        affstate = 0;
                    }
                }
                break;
            case R.id.tv_lg_reister:
                Intent intent = new Intent(this, RegisterActivity.class);
                // Request code 100 is the one onActivityResult checks for.
                startActivityForResult(intent, 100);
                break;
            case R.id.im_clear:
                // Setting empty text fires the watcher, which disables next and hides this icon.
                mEtLgPhone.setText("");
                break;
            default:
                break;
        }

    }

    /**
     * Hides the keyboard, then either shows the invalid-number popup or starts the request. mPhone
     * comes from the same field through the watcher, so it matches mLgPhone here.
     */
    private void login() {
        mLgPhone = mEtLgPhone.getText().toString();
        closeInputMethod(mEtLgPhone);
        Log.d(TAG, "login isPhone: " + AppUtils.isPhone(mLgPhone));
        if (!AppUtils.isPhone(mLgPhone)) {
            mLayoutInScreen(mPopReumeLoad, mNextStep);
            // In the invalid-number popup, tapping the outer layout only dismisses it, while
            // tapping the text also clears the field.
            TextView textView = mReumeLoadinflate.findViewById(R.id.tv_resume_load);
            LinearLayout linearLayout = mReumeLoadinflate.findViewById(R.id.ll_pop_rld);

            linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPopReumeLoad.dismiss();
                }
            });
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mEtLgPhone.setText("");
                    mPopReumeLoad.dismiss();
                }
            });

        } else {
            // The loading dialog is created after the request is sent and is stored so onResponse
            // can close it.
            mPresenter.getData(7, mPhone);
            mDialog = DialogUtil.createLoadingDialog(this, "加载中...");
        }

    }


    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return super.onKeyUp(keyCode, event);
    }
}
