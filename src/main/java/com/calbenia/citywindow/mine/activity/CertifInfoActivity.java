/*
 * Shows identity card details in editable fields and sends them to the server as a real-name
 * certification record. initData fills the fields from one of two intent extras: an IDCardInfoBean
 * under "id_info", whose birthday and expiry strings are reformatted, or a
 * SelectRZMessageBean.DataBean under "MsgData", whose values are shown as they are. Tapping the
 * right title checks that all eight fields are filled, then submitInfo sends request 514 or 31
 * when the IDCardInfoBean is present and request 23 otherwise. The two date views open a time
 * picker instead. onResponse handles those three request codes, opening CertifResultActivity or
 * MineInformationActivity on a code of 200 and otherwise showing the server message.
 */
package com.calbenia.citywindow.mine.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.calbenia.citywindow.R;
import com.calbenia.citywindow.base.MVPActivity;
import com.calbenia.citywindow.base.NetPresenter;
import com.calbenia.citywindow.local_utils.ActivityUtils;
import com.calbenia.citywindow.local_utils.DateUtil;
import com.calbenia.citywindow.local_utils.LogUtil;
import com.calbenia.citywindow.local_utils.bzz.LogUtils;
import com.calbenia.citywindow.login.bean.UserInfoBean;
import com.calbenia.citywindow.login.db.UserDBManager;
import com.calbenia.citywindow.mine.bean.IDCardInfoBean;
import com.calbenia.citywindow.mine.bean.SelectRZMessageBean;
import com.calbenia.citywindow.mine.bean.UpdateRzBean;
import com.calbenia.citywindow.mine.model.MineInfoModel;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 个人信息
 */

public class CertifInfoActivity extends MVPActivity<NetPresenter, MineInfoModel> {
    private static final String TAG = "CertifInfoActivity";
    @BindView(R.id.certif_address_tv)
    EditText mAddressTv;
    @BindView(R.id.certif_birthday_tv)
    TextView mBirthdayTv;
    @BindView(R.id.certif_expired_tv)
    TextView mExpiredTv;
    @BindView(R.id.certif_gender_tv)
    EditText mGenderTv;
    @BindView(R.id.certif_id_num_tv)
    EditText mIDNumTv;
    @BindView(R.id.certif_issue_unit_tv)
    EditText mIssueUnitTv;
    @BindView(R.id.certif_name_tv)
    EditText mNameTv;
    @BindView(R.id.certif_nation_tv)
    EditText mNationTv;
    @BindView(R.id.tv_right_text)
    TextView mSubmitTv;

    /**
     * Card data passed in under "id_info". When it is non-null, submitting uses its picture fields
     * and request 31 or 514; when it is null, submitting depends on bean instead.
     */
    private IDCardInfoBean mIDCardInfoBean;

    /**
     * These two constants have two roles. They tell the picker which date view to write, and they
     * tell submitInfo which branch to take: 1 for the IDCardInfoBean path, 2 for the DataBean
     * path.
     */
    private static final int SHOW_BIRTHDAY_TYPE = 1;
    private static final int SHOW_EXPIRED_TYPE = 2;
    /**
     * Read from the "check_type" extra. A value of 1 sends request 514 and puts isrealname 2 in
     * the result bundle; any other value sends request 31 and puts isrealname 1.
     */
    private int mCheckType = 0;

    @Override
    protected NetPresenter initPresenter() {
        return new NetPresenter();
    }

    @Override
    protected MineInfoModel initModel() {
        return new MineInfoModel();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_certif_info;
    }

    @Override
    protected void initView() {
        setLeftTitle("返回");
        setTitles("个人信息");

        // Only the colour is set here. The "提交" text is set in initData, and only when there is
        // something to submit.
        mSubmitTv.setTextColor(getResources().getColor(R.color.colorTheme));
    }

    @Override
    protected void initData() {
        super.initData();
        mIDCardInfoBean = getIntent().getParcelableExtra("id_info");
        // getInt returns 0 when "check_type" is absent, which selects the request 31 path.
        mCheckType = getIntent().getExtras().getInt("check_type");
        LogUtils.getInstance().d("mCheckType: "+ mCheckType);


        // On this path the right title always becomes "提交" and both dates are reformatted. For
        // example, birthday "1999年06月15日" becomes "1999-06-15" and expiry "19930814" becomes
        // "1993-08-14".
        if (mIDCardInfoBean != null) {
            setRightTitle("提交");
            LogUtil.d(TAG, "" + mIDCardInfoBean + "  " + mIDCardInfoBean.getName());
            mNameTv.setText(mIDCardInfoBean.getName());
            mGenderTv.setText(mIDCardInfoBean.getGender());
            mNationTv.setText(mIDCardInfoBean.getEthnic());
            mBirthdayTv.setText(dealDateBirthday(mIDCardInfoBean.getBirthday()));
            mAddressTv.setText(mIDCardInfoBean.getAddress());
            mIDNumTv.setText(mIDCardInfoBean.getIdNumber());
            mIssueUnitTv.setText(mIDCardInfoBean.getIssueAuthority());
            mExpiredTv.setText(dealDateExpiry(mIDCardInfoBean.getExpiryDate()));
        }

        // This block runs second, so if both extras are present the "MsgData" values overwrite the
        // "id_info" values already in the fields.
        bean = getIntent().getParcelableExtra("MsgData");
        //该判断是区分是否通过实名认证跳转过来的
        int anInt = getIntent().getIntExtra("intentState", 1);
        // Sent back to the server only by the type 2 submission.
        authId = getIntent().getStringExtra("authId");
        if (bean != null) {
            mNameTv.setText(bean.getCardRealName());
            mGenderTv.setText(bean.getCardSex());
            mNationTv.setText(bean.getCardNation());
            // Dates from this record are shown unchanged, unlike the reformatted dates on the
            // "id_info" path.
            mBirthdayTv.setText(bean.getCardBirthday());
            mAddressTv.setText(bean.getCardAddress());
            mIDNumTv.setText(bean.getCardNumber());
            mIssueUnitTv.setText(bean.getCardIssuingDept());
            mExpiredTv.setText(bean.getCardValidDate());
            // CertifResultActivity passes its personal-info status code as intentState. With 1 or
            // 2 (or when the extra is missing, which defaults to 1) every field is disabled, the
            // date views stop opening the picker and no submit title appears, so the record is
            // read-only. Other codes such as 0 or 3 keep editing on and show "提交".
            if (anInt == 1||anInt == 2) {
                mNameTv.setEnabled(false);
                mGenderTv.setEnabled(false);
                mNationTv.setEnabled(false);
                mBirthdayTv.setEnabled(false);
                mAddressTv.setEnabled(false);
                mIDNumTv.setEnabled(false);
                mIssueUnitTv.setEnabled(false);
                mExpiredTv.setEnabled(false);
                mBirthdayTv.setClickable(false);
                mExpiredTv.setClickable(false);
            }else {
                setRightTitle("提交");
            }
        }

    }

    /**
     * Certification record from "MsgData". submitInfo type 2 takes the picture URLs from it.
     */
    private SelectRZMessageBean.DataBean bean;

    @OnClick({R.id.certif_birthday_tv, R.id.tv_right_text, R.id.certif_expired_tv})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.certif_birthday_tv:
                showTimePickerView(SHOW_BIRTHDAY_TYPE);
                break;
            case R.id.certif_expired_tv:
                showTimePickerView(SHOW_EXPIRED_TYPE);
                break;
            case R.id.tv_right_text:
                LogUtil.d(TAG, "sss" + mIDCardInfoBean);

                // Whether mIDCardInfoBean is present decides the submission path. The return keeps
                // the second check from running, so one tap submits at most once.
                if (mIDCardInfoBean != null) {
                    if (checkInputInfo()) {
                        submitInfo(SHOW_BIRTHDAY_TYPE);
                    }
                    return;
                }

                if (checkInputInfo()) {
                    submitInfo(SHOW_EXPIRED_TYPE);
                }
                break;
            default:
                break;
        }
    }


    @Override
    public void onResponse(int requestCode, Object[] o) {
        final Bundle bundle = new Bundle();
        switch (requestCode) {
            case 31:
                UpdateRzBean updateRzBean = (UpdateRzBean) o[0];
                // On success, finishNeedActivity first closes the capture screens, and then
                // CertifResultActivity opens with isrealname derived from mCheckType (1 gives 2,
                // anything else gives 1).
                if (updateRzBean.getCode() == 200) {
                    if (mCheckType == 1){
                        bundle.putInt("isrealname", 2);
                    }else {
                        bundle.putInt("isrealname", 1);
                    }
                    finishNeedActivity();
                    ActivityUtils.jumpToActivity(this, CertifResultActivity.class, bundle);
                    ActivityUtils.getAppManager().finishActivity();
                } else {
                    showShortToast(updateRzBean.getMsg());
                }
            break;
            // Request 23 opens MineInformationActivity with CertIntentState 1 only on 200, but
            // shows the server message in both cases, and this screen is not closed here.
            case 23:
                UpdateRzBean credit = (UpdateRzBean) o[0];
                if (credit.getCode() == 200) {
                    bundle.putInt("CertIntentState", 1);
                    ActivityUtils.jumpToActivity(this, MineInformationActivity.class, bundle);
                }
                showShortToast(credit.getMsg());

                break;
            case 514:
                // Request 514 gets the same handling as request 31.
                UpdateRzBean realNameUpdateRzBean = (UpdateRzBean) o[0];
                if (realNameUpdateRzBean.getCode() == 200) {
                    if (mCheckType == 1){
                        bundle.putInt("isrealname", 2);
                    }else {
                        bundle.putInt("isrealname", 1);
                    }
                    finishNeedActivity();
                    ActivityUtils.jumpToActivity(this, CertifResultActivity.class, bundle);
                    ActivityUtils.getAppManager().finishActivity();
                } else {
                    showShortToast(realNameUpdateRzBean.getMsg());
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onError(String massage) {

    }

    private String authId;

    /**
     * A new picker is built on every call. The chosen Date is formatted by
     * DateUtil.formatDateCertif and written into the birthday view or the expiry view, according
     * to showType.
     */
    private void showTimePickerView(final int showType) {
        TimePickerView pvTime = new TimePickerBuilder(this,
                new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        String birthday = DateUtil.formatDateCertif(date);
                        if (showType == SHOW_BIRTHDAY_TYPE) {
                            mBirthdayTv.setText(birthday);
                        } else if (showType == SHOW_EXPIRED_TYPE) {
                            mExpiredTv.setText(birthday);
                        }
                    }
                }).build();

        pvTime.show();
    }

    /**
     * Collects the trimmed text of all eight fields together with the stored user's id, and fixes
     * cardType at 0. The LinkedHashMap keeps the parameters in insertion order. type then chooses
     * where the picture URLs come from and which request code is sent.
     */
    private void submitInfo(int type) {
        Map<String, Object> map = new LinkedHashMap<>();
        // The user is read from the local user database, so a user record must already be stored
        // there.
        UserInfoBean user = UserDBManager.getInstance(this).getUser();
        map.put("userId", user.getUserId());
        map.put("cardRealName", mNameTv.getText().toString().trim());
        map.put("cardSex", mGenderTv.getText().toString().trim());
        map.put("cardNation", mNationTv.getText().toString().trim());
        map.put("cardBirthday", mBirthdayTv.getText().toString().trim());
        map.put("cardAddress", mAddressTv.getText().toString().trim());
        map.put("cardType", 0);
        map.put("cardIssuingDept", mIssueUnitTv.getText().toString().trim());
        map.put("cardNumber", mIDNumTv.getText().toString().trim());
        map.put("cardValidDate", mExpiredTv.getText().toString().trim());


        switch (type) {
            // Type 1 takes its pictures from mIDCardInfoBean. It sends 514 when mCheckType is 1
            // and 31 otherwise.
            case SHOW_BIRTHDAY_TYPE:
                map.put("cardFrontPicture", mIDCardInfoBean.getCardFrontPicture());
                map.put("cardBackPicture", mIDCardInfoBean.getCardBackPicture());
                map.put("headPhoto", mIDCardInfoBean.getHeadPhoto());
                if (mCheckType == 1){
                    mPresenter.getData(514,map);
                }else {
                    mPresenter.getData(31, map);
                }
                break;


            // Type 2 takes its pictures from bean, which initData filled from "MsgData". It adds
            // authId and an authStatusPersonalInfo of "1", then sends request 23.
            case SHOW_EXPIRED_TYPE:
                map.put("cardFrontPicture", bean.getCardFrontPicture());
                map.put("authId", authId);
                map.put("cardBackPicture", bean.getCardBackPicture());
                map.put("headPhoto", bean.getHeadPhoto());
                map.put("authStatusPersonalInfo", "1");
                mPresenter.getData(23, map);
                break;
            default:
                break;
        }
    }

    /**
     * 格式化生日 1999-06-15
     *
     * @param date 如 1999年06月15日
     * @return yyyy-MM-dd 格式的日期，为空时返回空串
     */
    private String dealDateBirthday(String date) {
        // Removes the last character and overwrites the characters at index 4 and 7 with '-'.
        // Traced: "1999年06月15日" becomes "1999年06月15", then "1999-06月15", then "1999-06-15". The
        // input must have a four-digit year and a two-digit month for those indexes to line up.
        String dateString = "";
        if (!TextUtils.isEmpty(date)) {
            StringBuffer buffer = new StringBuffer(date);
            buffer.deleteCharAt(buffer.length() - 1);
            buffer.replace(4, 5, "-");
            buffer.replace(7, 8, "-");
            dateString = buffer.toString();
        }

        return dateString;
    }

    /**
     * 格式化失效日期 yyyy-MM-dd
     *
     * @param date 19930814
     * @return yyyy-MM-dd 格式的日期，长度不足时原样返回
     */
    private String dealDateExpiry(String date) {
        String dateString = "";

        // Null becomes "" and strings shorter than 7 are returned unchanged, so both insert
        // positions below are always within the string.
        if (date == null || date.length() < 7) {
            return date == null ? "" : date;
        }

        if (!TextUtils.isEmpty(date)) {
            StringBuffer buffer = new StringBuffer(date);
            // The first insert shifts the text by one, so index 7 then lands after the month.
            // "19930814" becomes "1993-0814", then "1993-08-14".
            buffer.insert(4, "-");
            buffer.insert(7, "-");
            dateString = buffer.toString();
        }
        return dateString;
    }

    /**
     * 多个页面信息提交,关闭多余的activity方法
     */
    private void finishNeedActivity() {
        // Closes the earlier selfie and ID card capture screens of the multi-screen flow, then
        // makes the no-argument finishActivity call.
        ActivityUtils.getAppManager().finishActivity(CertifSelfieActivity.class);
        ActivityUtils.getAppManager().finishActivity(CertifIDCardActivity.class);
        ActivityUtils.getAppManager().finishActivity();
    }


    /**
     * 检查输入的信息是否正确
     *
     * @return 返回true或false
     */
    private boolean checkInputInfo() {
        // Fields are checked in screen order. The first empty one shows a toast naming it and
        // stops the check. Only emptiness is tested: text is not trimmed here, so a field holding
        // only spaces passes, although submitInfo trims it before sending.
        if (TextUtils.isEmpty(mNameTv.getText().toString())) {
            showShortToast("请输入姓名");
            return false;
        }

        if (TextUtils.isEmpty(mGenderTv.getText().toString())) {
            showShortToast("请输入性别");
            return false;
        }

        if (TextUtils.isEmpty(mNationTv.getText().toString())) {
            showShortToast("请输入民族");
            return false;
        }

        if (TextUtils.isEmpty(mBirthdayTv.getText().toString())) {
            showShortToast("请输入出生日期");
            return false;
        }

        if (TextUtils.isEmpty(mAddressTv.getText().toString())) {
            showShortToast("请输入住址");
            return false;
        }

        if (TextUtils.isEmpty(mIDNumTv.getText().toString())) {
            showShortToast("请输入证件号码");
            return false;
        }

        if (TextUtils.isEmpty(mIssueUnitTv.getText().toString())) {
            showShortToast("请输入签发机关");
            return false;
        }

        if (TextUtils.isEmpty(mExpiredTv.getText().toString())) {
            showShortToast("请输入证件有效期");
            return false;
        }

        return true;
    }

}
