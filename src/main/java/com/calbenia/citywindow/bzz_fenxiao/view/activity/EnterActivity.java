/*
 * Collects a name, an email and an optional invite code as step one of three, then opens
 * LicenseActivity with a ShopMsgBean in the "shopMsg" extra. next() checks the inputs in order and
 * stores them in fields. With a code, it requests flag 292, and onResponse later builds the bean
 * from the stored values; without a code, it builds the bean at once with an empty invite code.
 * The "phone" extra and the UserDBManager user id go into the bean on both paths.
 */
package com.calbenia.citywindow.bzz_fenxiao.view.activity;

import android.content.Intent;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.calbenia.citywindow.R;
import com.calbenia.citywindow.base.MVPActivity;
import com.calbenia.citywindow.base.NetPresenter;
import com.calbenia.citywindow.bzz_fenxiao.bean.ShopMsgBean;
import com.calbenia.citywindow.bzz_fenxiao.bean.VerifyCodeBean;
import com.calbenia.citywindow.bzz_fenxiao.view.modle.FenXiaoModle;
import com.calbenia.citywindow.local_utils.SpUtil;
import com.calbenia.citywindow.login.db.UserDBManager;

import java.util.regex.Pattern;

public class EnterActivity extends MVPActivity<NetPresenter, FenXiaoModle> {


    @BindView(R.id.enter_name_et)
    EditText enterNameEt;
    @BindView(R.id.enter_email_et)
    EditText enterEmailEt;
    @BindView(R.id.enter_zs_name_et)
    EditText enterZsNameEt;
    @BindView(R.id.enter_code_et)
    EditText enterCodeEt;
    @BindView(R.id.enter_next_btn)
    Button enterNextBtn;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    /**
     * Set by next() on each tap; onResponse reads them later, so the bean carries the values from
     * the tap, not any edits made while the request is pending.
     */
    private String name;
    private String email;

    private String code;
    String phone = "";
    private String inviteCode;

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

        setTitles("1/3");
        phone = getIntent().getStringExtra("phone");
        // Only the two name fields get the filter; email and code accept any input.
        enterNameEt.setFilters(new InputFilter[]{typeFilter});//过滤特殊符号
        enterZsNameEt.setFilters(new InputFilter[]{typeFilter});
        // A saved code under "yaoqingCode" pre-fills the code box; TextUtils.isEmpty covers both
        // null and the empty default.
        inviteCode = (String) SpUtil.getParam("yaoqingCode", "");

        if (!TextUtils.isEmpty(inviteCode)){
            enterCodeEt.setText(inviteCode);

        }

    }

    @Override
    public void onResponse(int flag, Object[] result) {
        switch (flag) {
            case 292:
                VerifyCodeBean bean1 = (VerifyCodeBean) result[0];
                // Only code 200 moves on to LicenseActivity with the entered code; any other code
                // toasts the server message and stays on this screen.
                if (bean1.getCode() == 200) {
                    long userId = UserDBManager.getInstance(this).getUser().getUserId();
                    ShopMsgBean shopMsgBean = new ShopMsgBean();
                    shopMsgBean.setHouseUserName(name);
                    shopMsgBean.setUserEmail(email);
                    shopMsgBean.setInviteCode(code);
                    shopMsgBean.setPhone(phone);
                    shopMsgBean.setUserId(userId + "");
                    Intent intent = new Intent(this, LicenseActivity.class);
                    intent.putExtra("shopMsg", shopMsgBean);
                    startActivity(intent);
                } else {
                    toast(bean1.getMsg());
                }
                break;
        }
    }


    @Override
    public void onError(String err) {

    }

    @OnClick({R.id.ll_back, R.id.enter_next_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.enter_next_btn:
                next();
                break;
        }
    }

    public void next() {

        name = enterNameEt.getText().toString().trim();
        email = enterEmailEt.getText().toString().trim();
        enterZsNameEt.getText().toString().trim();
        code = enterCodeEt.getText().toString().trim();

        // The checks run in order: name, email present, email format, then code. The first one
        // that fails shows its toast, and nothing else happens.
        if (!TextUtils.isEmpty(name)) {
            if (!TextUtils.isEmpty(email)) {
                boolean isemail = email.matches("^[a-zA-Z0-9]([\\w\\.-]*[a-zA-Z0-9])?@[a-zA-Z0-9]([\\w\\.-]*[a-zA-Z0-9])?\\.[a-zA-Z][a-zA-Z\\.]*[a-zA-Z]$");
                if (isemail) {
                    if (!TextUtils.isEmpty(code)) {
                        mPresenter.getData(292, code);
                    } else {
                        long userId = UserDBManager.getInstance(this).getUser().getUserId();
                        ShopMsgBean shopMsgBean = new ShopMsgBean();
                        shopMsgBean.setHouseUserName(name);
                        shopMsgBean.setUserEmail(email);
                        shopMsgBean.setInviteCode("");
                        shopMsgBean.setPhone(phone);
                        shopMsgBean.setUserId(userId + "");
                        Intent intent = new Intent(EnterActivity.this, LicenseActivity.class);
                        intent.putExtra("shopMsg", shopMsgBean);
                        startActivity(intent);
                    }
                } else {
                    toast("请填写正确的邮箱地址！");
                }
            } else {
                toast("请填写邮箱地址！");
            }
        } else {
            toast("请填写姓名！");
        }

    }

    /**
     * 输入框特殊字符限制
     */
    InputFilter typeFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence charSequence, int start, int end, Spanned spanned, int i2, int i3) {
            String s = charSequence.toString();
            String typeStr = "[a-zA-Z\u4e00-\u9fa5]+";
            if (Pattern.compile(typeStr).matcher(s).matches()) {//正则表达式：如果有这些字符，保留
                return null;
            }
            return "";
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_enter;
    }
}
