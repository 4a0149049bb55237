/*
 * Collects a user's real name, ID card number, region, detailed address and optional invitation
 * data, checks them when the next button is clicked, and submits them through the presenter as
 * request 260, or as request 305 when the screen was opened with intentType 3. initView reads the
 * intent extras and the stored user record before any click, so phone, intentType and the intent's
 * invitation code are ready at submit time. The region picker callback fills mProvince, mCity and
 * mCounty, which the submit step sends unchanged. onResponse opens RZStatusActivity when the
 * server code is 200 and otherwise shows the server message.
 */
package com.calbenia.citywindow.bzz_fenxiao.view.activity;

import android.content.Intent;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;
import com.smarttop.library.bean.City;
import com.smarttop.library.bean.County;
import com.smarttop.library.bean.Province;
import com.smarttop.library.bean.Street;
import com.smarttop.library.widget.BottomDialog;
import com.smarttop.library.widget.OnAddressSelectedListener;
import com.calbenia.citywindow.R;
import com.calbenia.citywindow.base.MVPActivity;
import com.calbenia.citywindow.base.NetPresenter;
import com.calbenia.citywindow.bzz_fenxiao.bean.VerifyCodeBean;
import com.calbenia.citywindow.bzz_fenxiao.view.definition.EllipsisEditText;
import com.calbenia.citywindow.bzz_fenxiao.view.modle.FenXiaoModle;
import com.calbenia.citywindow.local_utils.SpUtil;
import com.calbenia.citywindow.login.bean.UserInfoBean;
import com.calbenia.citywindow.login.db.UserDBManager;

import java.util.regex.Pattern;

/**
 * description:身份认证
 */
public class IdentityActivity extends MVPActivity<NetPresenter, FenXiaoModle> {

    @BindView(R.id.identity_name_et)
    EditText identityNameEt;
    @BindView(R.id.identity_faq)
    ImageView identityFaq;
    @BindView(R.id.identity_card_code_et)
    EditText identityCardCodeEt;
    @BindView(R.id.identity_yaoqing_name_et)
    EditText identityYaoqingNameEt;
    @BindView(R.id.identity_yaoqing_code_et)
    EditText identityYaoqingCodeEt;
    @BindView(R.id.identity_check_img)
    ImageView identityCheckImg;
    @BindView(R.id.identity_protocol)
    TextView identityProtocol;
    @BindView(R.id.identity_rl)
    RelativeLayout identityRl;
    @BindView(R.id.identity_next_btn)
    Button identityNextBtn;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.identity_select_address)
    TextView identitySelectAddress;//所在地区
    @BindView(R.id.identity_xiangxi_address_et)
    EllipsisEditText identityXiangxiAddressEt;//详细地区
    /**
     * Agreement checkbox state, flipped by the check image; a submission is sent only while it is
     * true.
     */
    private boolean isCheck = false;
    /**
     * Authentication status from the stored user; a value of 2 prefills the name and locks the ID
     * card field with the stored number.
     */
    private int status;
    /**
     * Region picker, created on the first address click and reused afterwards, so its listener and
     * styling are set up once.
     */
    private BottomDialog dialog;

    private String phone;

    //省市区
    private String mProvince;
    private String mCity;
    private String mCounty;
    /**
     * Defaults to 1 when the extra is absent; 3 hides the invitation section and switches
     * submission to request 305.
     */
    private int intentType;

    /**
     * Invitation code from the intent in the intentType 3 flow; request 305 sends this value, not
     * the code typed into the field.
     */
    private String yaoqingCode;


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

        phone = getIntent().getStringExtra("phone");

        intentType = getIntent().getIntExtra("intentType", 1);

        if (intentType == 3) {
            // Hiding identityRl keeps the invitation fields out of view, since request 305 takes
            // its invitation code from the intent instead.
            identityRl.setVisibility(View.GONE);
            yaoqingCode = getIntent().getStringExtra("yaoqingCode");
        }


        // The stored user record supplies the authentication status and, for status 2, the
        // prefilled name and card number.
        UserInfoBean userout = UserDBManager.getInstance(this).getUser();

        status = userout.getAuthenticationStatus();
        if (status == 2) {
            identityNameEt.setText(userout.getRealName());
            identityCardCodeEt.setEnabled(false);
            identityCardCodeEt.setText(userout.getCardNumber());
        }

        // Limits the invitation name field to letters and CJK ideographs through typeFilter.
        identityYaoqingNameEt.setFilters(new InputFilter[]{typeFilter});


        //判断邀请码是否存在，存在 就给展示，否则不展示
        String yaoqingCode = (String) SpUtil.getParam("yaoqingCode", "");
        if (!TextUtils.isEmpty(yaoqingCode)){
            identityYaoqingCodeEt.setText(yaoqingCode);
            // The saved code is cleared once it fills the field, so it prefills only one visit.
            SpUtil.setParam("yaoqingCode","");
        }

    }

    /**
     * Drops any inserted text that is not entirely letters or CJK ideographs.
     */
    InputFilter typeFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            Pattern pattern = Pattern.compile("[a-zA-Z\u4E00-\u9FA5]+");
            // The whole inserted chunk must match, so pasting "ab1" drops all three characters;
            // returning null keeps the input unchanged.
            if (!pattern.matcher(source.toString()).matches()) {
                return "";
            }
            return null;
        }
    };

    /**
     * Request 260 is the standard submission and 305 the intentType 3 submission; both expect a
     * VerifyCodeBean in o[0] and on code 200 open RZStatusActivity with rz_state 0 and the
     * matching intentType.
     */
    @Override
    public void onResponse(int requestCode, Object[] o) {
        switch (requestCode) {
            case 260:
                VerifyCodeBean bean = (VerifyCodeBean) o[0];
                if (bean.getCode() == 200) {
                    Intent intent = new Intent(this, RZStatusActivity.class);
                    intent.putExtra("rz_state", 0);
                    intent.putExtra("intentType", 1);
                    startActivity(intent);
                } else {
                    toast(bean.getMsg());
                }
                break;
            case 305:
                VerifyCodeBean bean1 = (VerifyCodeBean) o[0];
                if (bean1.getCode() == 200) {
                    Intent intent = new Intent(IdentityActivity.this, RZStatusActivity.class);
                    intent.putExtra("rz_state", 0);
                    intent.putExtra("intentType", 3);
                    startActivity(intent);
                } else {
                    toast(bean1.getMsg());
                }
                break;
        }
    }

    @Override
    public void onError(String error) {

    }

    /**
     * Handles every bound click; these IDs must match the views that the binding class wires to
     * this method.
     */
    @OnClick({R.id.ll_back, R.id.identity_faq, R.id.identity_check_img,
            R.id.identity_protocol, R.id.identity_next_btn, R.id.identity_select_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //下一步
            case R.id.identity_next_btn:
                // Fields are checked in the order name, card, region, address, and the first empty
                // one stops the click with its own toast, so one message shows per click.
                try {
                    String name = identityNameEt.getText().toString().trim();
                    String identityCard = identityCardCodeEt.getText().toString().trim();
                    String detailAddress = identityXiangxiAddressEt.getText().toString().trim();

                    if (TextUtils.isEmpty(name)) {
                        toast("请输入姓名！");
                        return;
                    }

                    if (TextUtils.isEmpty(identityCard)) {
                        toast("请输入身份证！");
                        return;
                    }


                    if (TextUtils.isEmpty(identitySelectAddress.getText().toString().trim())) {
                        toast("请选择所在地区！");
                        return;
                    }

                    if (TextUtils.isEmpty(detailAddress)) {
                        toast("请填写详细地址！");
                        return;
                    }


                    // The agreement check runs after field validation, so an unchecked box is
                    // reported only once all fields are filled.
                    if (isCheck) {
                        String yaoqingCode = identityYaoqingCodeEt.getText().toString().trim();
                        String yaoqingName = identityYaoqingNameEt.getText().toString().trim();
                        long userId = UserDBManager.getInstance(this).getUser().getUserId();
                        // The review toast shows before the request goes out and does not depend
                        // on its result.
                        toast("正在审核中！");

                        if (intentType == 3) {
                            // The two requests take arguments in different orders: 305 starts with
                            // card and name and uses the intent's invitation code, while 260
                            // starts with the user id and sends the typed invitation code and
                            // name.
                            mPresenter.getData(305, identityCard, name, this.yaoqingCode, phone, userId + "", detailAddress, mProvince, mCity, mCounty);
                        } else {
                            mPresenter.getData(260, userId + "", phone, name, identityCard, yaoqingCode, yaoqingName, mProvince, mCity, mCounty, detailAddress);
                        }


                    } else {
                        toast("请先同意《服务协议及风险提示》！");
                    }

                } catch (Exception e) {
                    // Any exception while reading fields or submitting is logged and swallowed,
                    // leaving the form as it was.
                    e.printStackTrace();
                    Logger.e(e, "");
                }


                break;
            //问号
            case R.id.identity_faq:

                break;
            case R.id.ll_back:
                finish();
                break;
            //选择地区
            case R.id.identity_select_address:
                // On later clicks the existing dialog is shown again and its window resized to
                // full width and a fixed height of 1500 pixels.
                if (dialog != null) {
                    dialog.show();
                    WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
                    lp.width = WindowManager.LayoutParams.MATCH_PARENT; //宽度
                    lp.height = 1500; //高度
                    dialog.getWindow().setAttributes(lp);
                } else {
                    dialog = new BottomDialog(this);
                    dialog.setOnAddressSelectedListener(new OnAddressSelectedListener() {

                        @Override
                        public void onAddressSelected(Province province, City city, County county, Street street) {
                            // Missing levels add empty text, so picking only a province and city
                            // gives their names joined with no separator; the street name appears
                            // in the label but is not stored in a field.
                            String address = (province == null ? "" : province.name) +
                                    (city == null ? "" : city.name) +
                                    (county == null ? "" : county.name) +
                                    (street == null ? "" : street.name);


                            mProvince = province == null ? "" : province.name;
                            mCity = city == null ? "" : city.name;
                            mCounty = county == null ? "" : county.name;

                            identitySelectAddress.setTextColor(getResources().getColor(R.color.black));
                            identitySelectAddress.setText(address);
                            dialog.dismiss();
                        }
                    });
                    dialog.setTextSize(14);
                    dialog.setIndicatorBackgroundColor(R.color.colorPrimaryText);
                    dialog.setTextSelectedColor(R.color.black);
                    dialog.setTextUnSelectedColor(R.color.colorPrimaryText);
                    dialog.show();
                    WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
                    lp.width = WindowManager.LayoutParams.MATCH_PARENT; //宽度
                    lp.height = 1500; //高度
                    dialog.getWindow().setAttributes(lp);
                }

                break;
            case R.id.identity_check_img:
                // The checkbox image switches between the two mipmaps to match isCheck.
                if (isCheck) {
                    isCheck = false;
                    identityCheckImg.setImageResource(R.mipmap.conpact_check_down);
                } else {
                    isCheck = true;
                    identityCheckImg.setImageResource(R.mipmap.conpact_check_up);
                }
                break;
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_identity;
    }
}
