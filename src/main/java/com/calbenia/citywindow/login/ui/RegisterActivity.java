/*
 * Runs the phone-number registration screen. The phone field, the protocol checkbox and the
 * agreement links decide when registering is allowed, and the server's reply decides what happens
 * next. initView fills in the number from the launching intent and builds four full-screen popups
 * once. initListener wires the checkbox, the text watcher and the clickable agreement ranges that
 * turn the register button on and off. register() checks the number, sends request 3 through the
 * presenter and shows a loading dialog; onResponse closes the dialog and branches on the reply
 * code. mPhone is shared state that the text watcher keeps equal to the field.
 */
package com.calbenia.citywindow.login.ui;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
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
import com.calbenia.citywindow.config.NetConfig;
import com.calbenia.citywindow.local_utils.AppUtils;
import com.calbenia.citywindow.local_utils.DialogUtil;
import com.calbenia.citywindow.local_utils.SpUtil;
import com.calbenia.citywindow.login.bean.ExistsRegisterBean;
import com.calbenia.citywindow.login.model.RegisterModel;

/**
 * The base class takes the presenter from initPresenter and the model from initModel, and delivers
 * replies to onResponse under the request code that was passed to getData.
 */
public class RegisterActivity extends MVPActivity<NetPresenter, RegisterModel> {

    @BindView(R.id.tv_register)
    TextView mTvRegister;
    @BindView(R.id.tv_client_agreement)
    TextView mTvclientAgrrement;
    @BindView(R.id.et_rt_phone)
    EditText mEtRtPhone;
    @BindView(R.id.ck_register_agree_protocol)
    CheckBox mCkRegisterAgreeProtocol;
    @BindView(R.id.im_rg_clear)
    ImageView mImRgClear;
    /**
     * Each popup keeps its inflated view, so the click targets inside it can be looked up when it
     * is shown; all of them are built once in initView.
     */
    private View mReturninflate;
    private View mReumeLoadinflate;
    private PopupWindow mPopReumeLoad;
    private PopupWindow mPopreturn;
    /**
     * Holds the checkbox state so the text watcher can combine it with the length of the field.
     */
    private boolean isCheckedonclick;
    private PopupWindow mPoprClient;
    private View mClientinflate;
    private View mRegisterinflate;
    private PopupWindow mPopAlreadyRegister;
    /**
     * Starts as the intent extra and is then overwritten on every edit; register() checks and
     * sends this value instead of reading the field.
     */
    private String mPhone;
    /**
     * The last lookup reply and its code are kept in fields after onResponse has handled them.
     */
    private ExistsRegisterBean mExistsRegisterBean;
    private Dialog mDialog;
    private int mCode;
    private static final String TAG = "RegisterActivity";

    @Override
    protected int getLayoutId() {
        // Applies the status bar image as a side effect before returning the layout id.
        setStatusBarImg();
        return R.layout.activity_register;
    }

    @Override
    protected NetPresenter initPresenter() {
        return new NetPresenter();
    }

    @Override
    protected RegisterModel initModel() {
        return new RegisterModel();
    }

    @Override
    protected void initView() {
        mPhone = getIntent().getStringExtra("phone");
        // If the intent has no phone extra, mPhone is null here and the field starts empty.
        mEtRtPhone.setText(mPhone);
        //显示输入法
        showSoftInput(mEtRtPhone);
        mReumeLoadinflate = LayoutInflater.from(this).inflate(R.layout.pop_login_resumeload, null);
        // The focusable flag lets the popup take touches and the back key while it is showing.
        mPopReumeLoad = new PopupWindow(mReumeLoadinflate,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);

        mReturninflate = LayoutInflater.from(this).inflate(R.layout.pop_register_retruns, null);
        mPopreturn = new PopupWindow(mReturninflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);

        mClientinflate = LayoutInflater.from(this).inflate(R.layout.pop_client_agreemen, null);
        mPoprClient = new PopupWindow(mClientinflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);

        mRegisterinflate = LayoutInflater.from(this).inflate(R.layout.pop_already_register, null);
        mPopAlreadyRegister = new PopupWindow(mRegisterinflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);

    }

    @Override
    public void onResponse(int requestCode, Object[] params) {
        // Only request code 3, which register() sends, is handled; replies under any other code
        // are ignored.
        switch (requestCode) {
            case 3:
                // The cast expects the presenter to pass the parsed ExistsRegisterBean as the
                // first param for this code.
                mExistsRegisterBean = (ExistsRegisterBean) params[0];
                if (mExistsRegisterBean != null) {
                    String registerPhone = mEtRtPhone.getText().toString();
                    // The loading dialog opened by register() is closed here, once a non-null bean
                    // has arrived.
                    DialogUtil.closeDialog(mDialog);
                    //====验证接口返回值
                    mCode = mExistsRegisterBean.getCode();
                    Log.e("----code", (mCode + mPhone + registerPhone));
                    // Code 200 shows the already-registered popup, anchored to the agreement text.
                    // Its login action returns result code 1 with the phone extra to the caller
                    // and finishes; tapping its background only dismisses it.
                    if (mCode == 200 && mCode != 0) {
                        mLayoutInScreen(mPopAlreadyRegister, mTvclientAgrrement);
                        TextView tvAr_login = (TextView) mRegisterinflate.findViewById(R.id.tv_ar_login);
                        LinearLayout llpopAr = (LinearLayout) mRegisterinflate.findViewById(R.id.ll_pop_ar);
                        TextView arRepetitionlg = (TextView) mRegisterinflate.findViewById(R.id.ar_repetitionlg);
                        // The message uses the number read from the field at the moment the reply
                        // arrived.
                        arRepetitionlg.setText("账号" + registerPhone + "已经存在" + "\n" + "无需重复注册");
                        final Intent intent = new Intent();
                        // This extra equals the field's text because the text watcher copies every
                        // edit into mPhone.
                        intent.putExtra("phone", mPhone);
                        tvAr_login.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                mPopAlreadyRegister.dismiss();
                                setResult(1, intent);
                                finish();

                            }
                        });
                        llpopAr.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                mPopAlreadyRegister.dismiss();
                            }
                        });
                    } else if (mCode == 201 && mCode != 0) {
                        SpUtil.setParam("register_phone", registerPhone);
                        Log.d(TAG, "register: " + registerPhone + "sssss" + mCode);
                        Intent intentRegisterFalied = new Intent(this, VerificationCodeActivity.class);
                        intentRegisterFalied.putExtra("type", 2);
                        startActivity(intentRegisterFalied);

                    } else {
                        showShortToast("服务器错误！");
                    }
                    Log.d(TAG, "onResponse: " + mPhone + mCode);
                }


        }
    }

    @Override
    public void onError(String log) {
        // Failures are logged, the loading dialog is closed and the user is told.
        Log.e(TAG, "onError: " + log);
        DialogUtil.closeDialog(mDialog);
        showShortToast("服务器错误！");


    }

    @Override
    public void onBackPressed() {
        //关闭输入法
        closeInputMethod(mEtRtPhone);
        // Back first hides the keyboard and shows a confirm popup instead of leaving. The two
        // actions get new listeners on every call, which replace the earlier ones.
        if (!mPopreturn.isShowing()) {
            mLayoutInScreen(mPopreturn, mTvRegister);
            backPoponclick();
        } else {
            backPoponclick();
        }
    }

    private void backPoponclick() {
        TextView tvPopReturns = (TextView) mReturninflate.findViewById(R.id.tv_pop_returns);
        TextView tvPopContinuerg = (TextView) mReturninflate.findViewById(R.id.tv_pop_continue_register);
        tvPopReturns.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Leaving calls the superclass back handling directly, so this override does not
                // show the popup again; the popup is dismissed afterwards.
                RegisterActivity.super.onBackPressed();
                mPopreturn.dismiss();
            }
        });
        tvPopContinuerg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Continuing only dismisses the popup and keeps the screen open.
                mPopreturn.dismiss();
            }
        });
    }


    @OnClick({R.id.tv_register, R.id.tv_client_agreement, R.id.im_rg_clear})
    public void onClick(View view) {
        // ButterKnife sends clicks from the three bound views here.
        switch (view.getId()) {
            case R.id.im_rg_clear:
                // Clearing the field fires afterTextChanged, which empties mPhone and turns the
                // register button off.
                mEtRtPhone.setText("");
                break;
            case R.id.tv_register:

                register();

                break;
            case R.id.tv_client_agreement:
                break;
        }
    }

    private void register() {
        mEtRtPhone.getText().toString();
        Log.e(TAG, "register: " + mPhone);
        closeInputMethod(mEtRtPhone);
        // The check uses mPhone through AppUtils.isPhone. If it fails, a popup over the agreement
        // text offers re-entry: its text action clears the field and dismisses, and its background
        // only dismisses.
        if (!AppUtils.isPhone(mPhone)) {
            mLayoutInScreen(mPopReumeLoad, mTvclientAgrrement);

            TextView llReumeLoad = (TextView) mReumeLoadinflate.findViewById(R.id.tv_resume_load);
            LinearLayout llPopRld = (LinearLayout) mReumeLoadinflate.findViewById(R.id.ll_pop_rld);
            llPopRld.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mPopReumeLoad.dismiss();
                }
            });
            llReumeLoad.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mEtRtPhone.setText("");
                    mPopReumeLoad.dismiss();
                }
            });
        } else {
            // The answer to request 3 arrives in onResponse; the dialog is kept in mDialog so that
            // callback can close it.
            mPresenter.getData(3, mPhone);
            mDialog = DialogUtil.createLoadingDialog(this, "加载中...");
        }

    }

    private void settingPrivateP() {
        final Intent intent = new Intent(this, VerificationCodeActivity.class);

        TextView tvClient = (TextView) mClientinflate.findViewById(R.id.tv_client_agreements);
        TextView tvPrivateP = (TextView) mClientinflate.findViewById(R.id.private_p);
        View tvCaOk = mClientinflate.findViewById(R.id.tv_ca_ok);
        View tvCaNo = mClientinflate.findViewById(R.id.tv_ca_no);
        tvCaOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view4) {
                mPoprClient.dismiss();
                intent.putExtra("type", 2);
                startActivity(intent);

            }
        });
        tvCaNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPoprClient.dismiss();
            }
        });
        String tvclientAgreement = getResources().getString(R.string.tv_client_agreements);
        String privatePolicy = getResources().getString(R.string.private_p);

        SpannableString spannableString = new SpannableString(tvclientAgreement);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#28A1FF")), 43, 57, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(RegisterActivity.this, ClientAgreementActivity.class);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);//去掉下划线
            }
        }, 43, 57, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tvClient.setText(spannableString);

        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#28A1FF"));
        SpannableString personalSpanS = new SpannableString(privatePolicy);
        personalSpanS.setSpan(foregroundColorSpan, 27, personalSpanS.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        personalSpanS.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(RegisterActivity.this, PrivatePolicyActivity.class);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);//去掉下划线
            }
        }, 27, personalSpanS.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tvPrivateP.setText(personalSpanS);

    }

    @Override
    protected void initData() {


    }

    //避免设置高亮颜色
    private void avoidHintColor(View view) {
        // A transparent highlight stops a tapped clickable span from flashing a background color;
        // views that are not TextViews are left as they are.
        if (view instanceof TextView) {
            ((TextView) view).setHighlightColor(getResources().getColor(
                    android.R.color.transparent));
        }
    }

    @Override
    protected void initListener() {
        // Checking the box enables register only if mPhone is non-empty and longer than six
        // characters; for example, seven digits plus a check enables it.
        mCkRegisterAgreeProtocol.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                mEtRtPhone.getText().toString();
                isCheckedonclick = b;
                if (!TextUtils.isEmpty(mPhone) && (mPhone.length() > 6) && b) {
                    mTvRegister.setEnabled(true);
                } else {
                    mTvRegister.setEnabled(false);
                }
            }
        });
        mEtRtPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit copies the text into mPhone and re-checks the button. The text must
                // be longer than six characters and the box must be checked: seven digits with the
                // box checked enables it, six digits does not.
                mPhone = editable.toString();
                if (editable.length() > 6 && isCheckedonclick) {
                    mTvRegister.setEnabled(true);
                } else {
                    mTvRegister.setEnabled(false);
                }
            }
        });

        // Offsets 2 to 16 and 16 to the end index into the client_agreement string, so they must
        // move if its wording changes.
        String clientAgreement = getResources().getString(R.string.client_agreement);

        SpannableString spannableString = new SpannableString(clientAgreement);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#28A1FF")), 2, 16, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        avoidHintColor(mTvclientAgrrement);//avoidHintColor() 是自定义 TextView 高亮背景色消除方法
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                // The user agreement opens in WebViewActivity with its URL and title passed as
                // extras.
                Intent intent = new Intent(RegisterActivity.this, WebViewActivity.class);
                intent.putExtra("url", NetConfig.USER_AGREEMENT);
                intent.putExtra("title", getResources().getString(R.string.user_agreement_title));
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);//去掉下划线
            }
        }, 2, 16, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        mTvclientAgrrement.setText(spannableString);
        mTvclientAgrrement.setMovementMethod(LinkMovementMethod.getInstance());//setmovementMethod后sapn才起作用，否则整体只显示默认黄色

        // The second range is added to the same string, and the text is set again below so the
        // view shows both ranges.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#28A1FF")), 16, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        avoidHintColor(mTvclientAgrrement);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                // The privacy policy opens in the same WebViewActivity with its own URL and title.
                Intent intent = new Intent(RegisterActivity.this, WebViewActivity.class);
                intent.putExtra("url", NetConfig.PRIVATE_POLICY);
                intent.putExtra("title", getResources().getString(R.string.private_policy_title));
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);//去掉下划线
            }
        }, 16, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        mTvclientAgrrement.setText(spannableString);
        mTvclientAgrrement.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
