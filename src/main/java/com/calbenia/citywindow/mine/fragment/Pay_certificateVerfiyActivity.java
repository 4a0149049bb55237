/*
 * Screen that checks the typed name and certificate number against the real-name data stored for
 * the logged-in user, then moves on to PaySettingPswActivity. initView loads the stored user,
 * keeps its card number and real name, and attaches one text watcher to each of the three inputs.
 * The watcher copies both editable fields into string fields after any change. onClick compares
 * those copies with the stored values and counts down a three-try budget on certificate
 * mismatches. The activity issues no presenter request, and its callbacks are empty.
 */
package com.calbenia.citywindow.mine.fragment;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calbenia.citywindow.R;
import com.calbenia.citywindow.base.MVPActivity;
import com.calbenia.citywindow.base.NetPresenter;
import com.calbenia.citywindow.local_utils.ActivityUtils;
import com.calbenia.citywindow.local_utils.StatusBarManager;
import com.calbenia.citywindow.login.bean.UserInfoBean;
import com.calbenia.citywindow.login.db.UserDBManager;
import com.calbenia.citywindow.login.model.SettingModel;
import com.calbenia.citywindow.mine.activity.PaySettingPswActivity;

public class Pay_certificateVerfiyActivity extends MVPActivity<NetPresenter, SettingModel>  {

    @BindView(R.id.et_full_name)
    EditText  mEtFullName;
    @BindView(R.id.et_certificate_type)
    TextView  mEtCertificateType;
    @BindView(R.id.et_cerettificate_num)
    EditText   mEtCerettificateNum;
    @BindView(R.id.tv_next)
    TextView   mTvNext;
    /**
     * Card number and real name from the stored user record; the typed input must equal these
     * values.
     */
    private String mCardNumber;
    private String mRealName;
    private UserInfoBean userInfoBean;
    /**
     * Latest text of the name and certificate inputs, refreshed by the watcher. Both are null
     * until the first edit, and TextUtils.isEmpty treats null as empty.
     */
    private String mMEtFullNametext;
    private String mMEtCerettificateNumtext;
    private static final  String TAG="Pay_certificateVerfiyAc";
     /**
      * Remaining certificate-number attempts, kept per activity instance. It starts at 3 and drops
      * on each mismatch; at 0, every further press is refused.
      */
     int identitycardError=3;

    @Override
    protected int getLayoutId() {

        StatusBarManager.setStatusBarColor(this, Color.WHITE);
        return R.layout.activity_pay_certificate_verfiy;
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
        setTitles("修改支付密码");
        // getUser's result is dereferenced below without a null check, so this screen expects a
        // stored user.
        userInfoBean = UserDBManager.getInstance(this).getUser();
        // The certificate-type view also gets a watcher, so changing it refreshes the two cached
        // strings too, though its own text is never read.
        mEtCertificateType.addTextChangedListener(new InputVerfiyTextWatcher());
        mEtCerettificateNum.addTextChangedListener(new InputVerfiyTextWatcher());
        mEtFullName.addTextChangedListener(new InputVerfiyTextWatcher());


        mCardNumber = userInfoBean.getCardNumber();
        mRealName = userInfoBean.getRealName();

    }

    @Override
    public void onResponse(int requestCode, Object[] result) {

    }


    @Override
    public void onError(String err) {

    }

    @OnClick(R.id.tv_next)
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_next:

                // Checks run in this order: real-name record present, both inputs filled, attempts
                // left, certificate match, name match.
                if (!TextUtils.isEmpty(mCardNumber)&&!TextUtils.isEmpty(mRealName)){

                    if (!TextUtils.isEmpty(mMEtFullNametext)&&!TextUtils.isEmpty(mMEtCerettificateNumtext)){
                        if (identitycardError<=0){
                            showCenterShortToast("证件号已输错3次请一小时后重试");
                        }else if (!mCardNumber.equals(mMEtCerettificateNumtext)){
                            identitycardError--;
                            if(identitycardError>0){
                                showCenterShortToast("证件号与实名认证不一致,\n还可输错"+identitycardError+"次");

                            }
                            if (identitycardError<=0){
                                showCenterShortToast("证件号已输错3次请一小时后重试");
                            }
                        }else{
                            // The name is compared only after the certificate matches, so a wrong
                            // name does not use up an attempt.
                            if(!mMEtFullNametext.equals(mRealName)){
                                showCenterShortToast("姓名与实名认证不一致");

                            }else {
                                showCenterShortToast("全部符合");
                                ActivityUtils.jumpToActivity(this, PaySettingPswActivity.class, null);

                            }
                        }

                    }else{
                        showCenterShortToast("请完善信息");
                    }
                }else{
                    showCenterShortToast("暂未实名认证，请先实名认证！");
                }
                break;
        }
    }
    class InputVerfiyTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            mMEtFullNametext = mEtFullName.getText().toString();
            mMEtCerettificateNumtext= mEtCerettificateNum.getText().toString();
            Log.d(TAG, "afterTextChanged: "+mMEtFullNametext);
            // Enables the next button once both name and number are non-empty; onClick re-checks
            // emptiness on its own.
            if ( mMEtFullNametext.length()!= 0 && mMEtCerettificateNumtext.length() != 0) {
                mTvNext.setEnabled(true);

            }


        }
    }
}
