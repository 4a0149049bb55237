/*
 * Runs the withdrawal screen, which pays the user's balance out to either the zfb option or a
 * WeChat account. initView reads the balance and withdrawable amount from the launching Intent,
 * and initData shows them, so initData needs initView to have run first. Two text watchers and the
 * agreement checkbox keep the commit button enabled only when the amount and account are filled in
 * and the agreement is ticked. Committing opens a six-digit password keypad dialog, after a WeChat
 * OAuth step on the WeChat path. A complete password sends request 306 through the presenter, and
 * onResponse shows the server message.
 */
package com.calbenia.citywindow.bzz_fenxiao.view.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.orhanobut.logger.Logger;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.calbenia.adapter.decoration.DividerGridItemDecoration;
import com.calbenia.citywindow.R;
import com.calbenia.citywindow.base.MVPActivity;
import com.calbenia.citywindow.base.NetPresenter;
import com.calbenia.citywindow.bzz_fenxiao.adapter.PasswordDialogAdapter;
import com.calbenia.citywindow.bzz_fenxiao.bean.VerifyCodeBean;
import com.calbenia.citywindow.bzz_fenxiao.view.modle.FenXiaoModle;
import com.calbenia.citywindow.local_utils.ActivityUtils;
import com.calbenia.citywindow.local_utils.FocusPhoneCodeSix;
import com.calbenia.citywindow.login.bean.UserInfoBean;
import com.calbenia.citywindow.login.db.UserDBManager;
import com.calbenia.citywindow.mine.fragment.PswSettingactivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The presenter and model this screen works with come from initPresenter and initModel below;
 * mPresenter.getData results arrive back in onResponse or onError.
 */
public class TiXianActivity extends MVPActivity<NetPresenter, FenXiaoModle> {

    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right_text)
    TextView tvRightText;
    @BindView(R.id.tixian_zfb_check)
    CheckBox tixianZfbCheck;
    @BindView(R.id.tixian_zfb_txt)
    TextView tixianZfbTxt;
    @BindView(R.id.tixian_zfb_check_btn)
    LinearLayout tixianZfbCheckBtn;
    @BindView(R.id.tixian_wx_check)
    CheckBox tixianWxCheck;
    @BindView(R.id.tixian_wx_txt)
    TextView tixianWxTxt;
    @BindView(R.id.tixian_wx_check_btn)
    LinearLayout tixianWxCheckBtn;
    @BindView(R.id.tixian_balance)
    TextView tixianBalance;
    @BindView(R.id.tixian_money_et)
    EditText tixianMoneyEt;
    @BindView(R.id.tixian_all_money)
    TextView tixianAllMoney;
    @BindView(R.id.tixian_phone_et)
    EditText tixianPhoneEt;
    @BindView(R.id.tixian_moudel_tv)
    TextView tixianMoudelTv;
    @BindView(R.id.tixian_name_et)
    EditText tixianNameEt;
    @BindView(R.id.tixian_name)
    TextView tixianName;
    @BindView(R.id.tixian_xieyi_check)
    CheckBox tixianXieyiCheck;
    @BindView(R.id.tixian_xieyi)
    TextView tixianXieyi;
    @BindView(R.id.tixian_commit_btn)
    Button tixianCommitBtn;
    /**
     * Trimmed account text, captured when commit is clicked and sent later from the password
     * dialog.
     */
    private String tixianPhone;
    private UserInfoBean user;
    private String money;//余额
    /**
     * Trimmed amount text captured at commit; the dialog title and the request both read it, not
     * the live field.
     */
    private String tixianMoney1;//输入的提现金额
    private String tiXianMoney;//可提现
    /**
     * Stays empty on the zfb path and is set from the WeChat OAuth result before the dialog opens
     * on the WeChat path.
     */
    private String mOpenId = "";
    /**
     * Built on the first showPasswordDialog call and reused after that; the keypad and input
     * listeners read it to dismiss.
     */
    private Dialog dialog;
    /**
     * Labels for the 12 keypad cells, filled in initData and handed to each new adapter.
     */
    private List<String> list;
    private int payType;//当前提现方式，密码弹窗只建一次，提交时读这里

    @Override
    protected NetPresenter initPresenter() {
        return new NetPresenter();
    }

    @Override
    protected FenXiaoModle initModel() {
        return new FenXiaoModle();
    }

    @Override
    protected void initView() {
        setTitles("提现");
        tvRightText.setTextColor(this.getResources().getColor(R.color.colorPrimaryText));
        tvRightText.setText("提现记录");
        user = UserDBManager.getInstance(this).getUser();
        // Skips both a null name and the literal text "null", so neither shows up as a prefilled
        // name.
        if (null != user.getRealName() && !user.getRealName().equals("null")){
            tixianNameEt.setText(user.getRealName());
        }
        Intent intent = getIntent();
        // A missing or empty extra becomes "0.00", so the Double.parseDouble in the amount watcher
        // always gets a string and never null.
        if (null != intent.getStringExtra("money") && !intent.getStringExtra("money").equals("")) {
            money = intent.getStringExtra("money");
        } else {
            money = "0.00";
        }
        if (null != intent.getStringExtra("tiXianMoney") && !intent.getStringExtra("tiXianMoney").equals("")) {
            tiXianMoney = intent.getStringExtra("tiXianMoney");
        } else {
            tiXianMoney = "0.00";
        }
    }

    @Override
    protected void initData() {
        super.initData();
        tixianBalance.setText("当前余额" + money + "元，可提现" + tiXianMoney + "元");
        // Numeric keyboard that allows a decimal point, for amounts like 12.50.
        tixianMoneyEt.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER);
        //密码键盘按键
        list = new ArrayList<>();
        // In a 3-column grid these fill rows 1-2-3, 4-5-6, 7-8-9, then cancel, 0, and an empty
        // label; the keypad click handler treats positions 9 and 11 as cancel and delete.
        list.add("1");
        list.add("2");
        list.add("3");
        list.add("4");
        list.add("5");
        list.add("6");
        list.add("7");
        list.add("8");
        list.add("9");
        list.add("取消");
        list.add("0");
        list.add("");

    }

    @Override
    protected void initListener() {
        super.initListener();
        // The amount field gets its own watcher because, besides the button state, it also checks
        // the amount against tiXianMoney.
        tixianMoneyEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                //金额、账号都已填写并勾选协议时才可提交；金额超出可提现时提示
                if (tixianMoneyEt.getText().length() != 0 && tixianPhoneEt.getText().length() != 0
                        && tixianXieyiCheck.isChecked()) {
                    tixianCommitBtn.setEnabled(true);
                    tixianCommitBtn.setBackgroundColor(getResources().getColor(R.color.tixian_btn_down));
                } else {
                    tixianCommitBtn.setEnabled(false);
                    tixianCommitBtn.setBackgroundColor(getResources().getColor(R.color.tixian_btn_up));

                }
                // An empty field restores the normal balance line. Otherwise, with tiXianMoney
                // "50.00", typing "60" hides the all-money shortcut and turns the line red, while
                // "50" restores it. Text that does not parse, such as ".", counts as 0 and is
                // treated as within the limit.
                if (!s.toString().equals("")) {
                    double input;
                    try {
                        input = Double.parseDouble(s.toString());
                    } catch (NumberFormatException e) {
                        input = 0;
                    }
                    if (input > Double.parseDouble(tiXianMoney)) {
                        tixianAllMoney.setVisibility(View.GONE);
                        tixianBalance.setTextColor(getResources().getColor(R.color.text_redf2));
                        tixianBalance.setText("超出可提现金额");
                    } else {
                        tixianAllMoney.setVisibility(View.VISIBLE);
                        tixianBalance.setTextColor(getResources().getColor(R.color.text_9b));
                        tixianBalance.setText("当前余额" + money + "元，可提现" + tiXianMoney + "元");
                    }
                } else {
                    tixianAllMoney.setVisibility(View.VISIBLE);
                    tixianBalance.setTextColor(getResources().getColor(R.color.text_9b));
                    tixianBalance.setText("当前余额" + money + "元，可提现" + tiXianMoney + "元");
                }
            }
        });
        // The account field only needs the shared button-state check, so it uses the textWatcher
        // field below.
        tixianPhoneEt.addTextChangedListener(textWatcher);

    }
    /**
     * Gives the same enable rule as the amount watcher; it runs only when the account text
     * changes.
     */
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            //金额、账号都已填写并勾选协议时才可提交
            if (tixianMoneyEt.getText().length() != 0 && tixianPhoneEt.getText().length() != 0
                    && tixianXieyiCheck.isChecked()) {
                tixianCommitBtn.setEnabled(true);
                tixianCommitBtn.setBackgroundColor(getResources().getColor(R.color.tixian_btn_down));
            } else {
                tixianCommitBtn.setEnabled(false);
                tixianCommitBtn.setBackgroundColor(getResources().getColor(R.color.tixian_btn_up));

            }

        }
    };


    @Override
    protected int getLayoutId() {
        return R.layout.activity_ti_xian;
    }
    @Override
    public void onResponse(int method, Object[] os) {
        switch (method) {
            // Request 306 is the withdrawal sent from the password dialog; its result is cast to
            // VerifyCodeBean and only its message is shown.
            case 306://提现
                VerifyCodeBean registerBean = (VerifyCodeBean) os[0];
                    toast(registerBean.getMsg());
                break;
        }
    }

    @Override
    public void onError(String msg) {
        toast(msg);
    }

    @OnClick({R.id.ll_back, R.id.tixian_zfb_check_btn, R.id.tixian_wx_check_btn, R.id.tixian_all_money,
            R.id.tixian_xieyi_check, R.id.tixian_commit_btn, R.id.tv_right_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                this.finish();
                break;
            case R.id.tv_right_text:
                Bundle bundle = new Bundle();
                // Opens the record screen with type "2", the value this screen uses to ask for
                // withdrawal records.
                bundle.putString("type", "2");
                ActivityUtils.jumpToActivity(TiXianActivity.this, Income_expensesActivity.class, bundle);

                break;
            case R.id.tixian_zfb_check_btn://支付宝提现模式
                // Flips the pair only when zfb is not already ticked, so tapping the selected
                // option keeps it selected; the hint and note below are reset on every tap.
                if (!tixianZfbCheck.isChecked()) {
                    tixianZfbCheck.setChecked(true);
                    tixianWxCheck.setChecked(false);
                    tixianZfbTxt.setTextColor(getResources().getColor(R.color.black));
                    tixianWxTxt.setTextColor(getResources().getColor(R.color.text_9b));
                }
                tixianPhoneEt.setHint("输入支付宝绑定手机号");
                tixianMoudelTv.setText("只能提现到代理本人支付宝");
                break;
            case R.id.tixian_wx_check_btn://微信提现模式
                if (!tixianWxCheck.isChecked()) {
                    tixianWxCheck.setChecked(true);
                    tixianZfbCheck.setChecked(false);
                    tixianWxTxt.setTextColor(getResources().getColor(R.color.black));
                    tixianZfbTxt.setTextColor(getResources().getColor(R.color.text_9b));
                }
                tixianPhoneEt.setHint("输入微信号");
                tixianMoudelTv.setText("只能提现到本机已登录的微信账户中");
                break;
            case R.id.tixian_all_money://可提现金额
                // setText fires the amount watcher, so the button state and balance line update as
                // if the user had typed the full amount.
                tixianMoneyEt.setText(tiXianMoney);
                break;
            case R.id.tixian_xieyi_check://协议
                // Text watchers do not fire on checkbox taps, so the same enable rule is checked
                // again here whenever the agreement is toggled.
                if (tixianXieyiCheck.isChecked() && tixianMoneyEt.getText().length() > 0 && tixianPhoneEt.getText().length() > 0) {
                    tixianCommitBtn.setEnabled(true);
                    tixianCommitBtn.setBackgroundColor(getResources().getColor(R.color.tixian_btn_down));
                } else {
                    tixianCommitBtn.setEnabled(false);
                    tixianCommitBtn.setBackgroundColor(getResources().getColor(R.color.tixian_btn_up));
                }
                break;
            case R.id.tixian_commit_btn:
                // Amount and account are trimmed and stored now because the dialog and the request
                // run later, after the password is entered.
                tixianMoney1 = tixianMoneyEt.getText().toString().trim();
                tixianPhone = tixianPhoneEt.getText().toString().trim();
                // Any state where the zfb box is unticked takes the WeChat path, which must first
                // get an openid through OAuth.
                if (tixianZfbCheck.isChecked()) {
                    mOpenId = "";
                    showPasswordDialog(1);
                } else {
                    UMShareAPI.get(TiXianActivity.this).doOauthVerify(TiXianActivity.this, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
                        @Override
                        public void onStart(SHARE_MEDIA share_media) {
                            Logger.e("onStart", share_media.getName());
                        }

                        @Override
                        public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                            // The dialog opens only on successful authorization; onError just
                            // logs, and onCancel does nothing, so the user stays on the form.
                            String openid = map.get("openid");
                            mOpenId = openid;
                            showPasswordDialog(2);
                        }

                        @Override
                        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                            Logger.e(throwable.getMessage(), "");
                        }

                        @Override
                        public void onCancel(SHARE_MEDIA share_media, int i) {

                        }
                    });
                }
                break;
        }
    }

    public void showPasswordDialog(int type) {
        // Stored in a field because the input listener that sends the request reads payType rather
        // than the type argument.
        payType = type;
        final View view = LayoutInflater.from(TiXianActivity.this).inflate(R.layout.dialog_password, null);
        RecyclerView pwdRecy = view.findViewById(R.id.pwd_recy);//密码键盘
        TextView diologPrice = view.findViewById(R.id.pwd_diolog_price);
        TextView diologForget = view.findViewById(R.id.pwd_dialog_forget);
        final FocusPhoneCodeSix againverifyInput = view.findViewById(R.id.againverify_input);//输入的6位密码的展示
        // Sets the title of the newly inflated view; the reused dialog gets its title in the else
        // branch at the end.
        diologPrice.setText("提现金额" + tixianMoney1 + "元");
        //键盘输入
        pwdRecy.setLayoutManager(new GridLayoutManager(TiXianActivity.this, 3));//3列
        PasswordDialogAdapter adapter1 = new PasswordDialogAdapter(TiXianActivity.this);
        pwdRecy.setAdapter(adapter1);
        // A new decoration and adapter are attached to each newly inflated keypad view on every
        // call.
        pwdRecy.addItemDecoration(new DividerGridItemDecoration(TiXianActivity.this));
        adapter1.setNewData(list);
        againverifyInput.setClick();
        //忘记密码
        diologForget.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(TiXianActivity.this, PswSettingactivity.class));
            }
        });
        adapter1.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                //键盘点击事件
                switch (view.getId()) {
                    case R.id.pwd_lin_btn:
                        List<String> data = adapter.getData();
                        // Positions follow the list built in initData: 9 is the cancel label, 11
                        // is the empty cell used as delete, and every other position adds its
                        // digit label.
                        if (position == 9) {
                            //取消
                            dialog.dismiss();
                        } else if (position == 11) {
                            //删除
                            againverifyInput.deleteCode();
                        } else {
                            againverifyInput.setCode(data.get(position));
                        }
                        break;

                }
            }
        });
        againverifyInput.setOnInputListener(new FocusPhoneCodeSix.OnInputListener() {
            @Override
            public void onInput() {

            }

            @Override
            public void onSucess(String phone) {
                // The input view passes the entered code in phone; empty input returns without
                // sending anything.
                StringBuffer sb = new StringBuffer();//支付密码
                String name = tixianNameEt.getText().toString().trim();//姓名

                if (!TextUtils.isEmpty(phone)) {
                    sb.append(phone);
                } else return;
                // Only a full six-digit code is sent. Dismissing first fires the dismiss listener,
                // which clears the code for the next attempt.
                if (sb.toString().length() == 6) {
                    dialog.dismiss();
                    if (payType == 1) {//支付宝提现
                        // The argument order is user id, the withdrawal type "1" or "2", amount,
                        // name, account, openid (empty for zfb), and password.
                        mPresenter.getData(306, user.getUserId()+"", "1", tixianMoney1, name, tixianPhone, "", sb.toString());
                    } else {
                        mPresenter.getData(306, user.getUserId()+"", "2", tixianMoney1, name, tixianPhone, mOpenId, sb.toString());
                    }
                }
            }
        });

        // Only the first call builds the dialog, using the view inflated during that call; later
        // calls update the shown amount and show that same dialog again.
        if (dialog == null) {
            // Cancelable, so back or an outside tap dismisses it through the same dismiss listener
            // as the keypad's cancel key.
            dialog = new AlertDialog.Builder(TiXianActivity.this, R.style.ShareDialogStyle)
                    .setView(view)
                    .setCancelable(true)
                    .create();
            // On dismiss the entered digits are cleared and the input-method flag set in onShow is
            // removed again.
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    againverifyInput.removeCode();
                    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
                }
            });
            dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {
                    // Sets FLAG_ALT_FOCUSABLE_IM on the activity window only while the dialog is
                    // showing, which changes how that window interacts with the input method
                    // during password entry.
                    getWindow().addFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
                }
            });
            Window window = dialog.getWindow();
            // Anchors the dialog to the bottom edge at full screen width, with no decor padding
            // and its own window animation.
            window.setGravity(Gravity.BOTTOM); //此处可以设置dialog显示的位置
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.setWindowAnimations(R.style.dialogWindowAnim);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT; //设置宽度
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
            dialog.show();
        } else {
            ((TextView) dialog.findViewById(R.id.pwd_diolog_price)).setText("提现金额" + tixianMoney1 + "元");
            dialog.show();
        }
    }
}
