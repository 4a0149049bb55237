/*
 * Shows the user's real-name certification status. initData sends request 24 with the stored
 * user's id. onResponse fills in the masked ID number, name and head photo, saves the photo URL to
 * preferences, and keeps three status codes plus authId. showAuthStatus turns each code into a
 * label, a colour and a seal image. The three row clicks use those saved values to open either
 * RZPhotoActivity to view photos or an edit or capture screen, so what they do depends on the
 * response having arrived.
 */
package com.calbenia.citywindow.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calbenia.citywindow.R;
import com.calbenia.citywindow.base.MVPActivity;
import com.calbenia.citywindow.base.NetPresenter;
import com.calbenia.citywindow.local_utils.SpUtil;
import com.calbenia.citywindow.local_utils.bzz.LogUtils;
import com.calbenia.citywindow.local_utils.bzz.Utils;
import com.calbenia.citywindow.login.TestModel;
import com.calbenia.citywindow.login.bean.UserInfoBean;
import com.calbenia.citywindow.login.db.UserDBManager;
import com.calbenia.citywindow.mine.bean.SelectRZMessageBean;

/**
 * 实名认证结果页面
 */

public class CertifResultActivity extends MVPActivity<NetPresenter, TestModel> {
    private static final String TAG = "CertifResultActivity";
    @BindView(R.id.id_card_photo_flag_tv)
    TextView idCardPhotoFlagTv;
    @BindView(R.id.id_info_flag_tv)
    TextView idInfoFlagTv;
    @BindView(R.id.id_self_photo_flag_tv)
    TextView idSelfPhotoFlagTv;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.result_head_iv)
    ImageView mHeadIv;
    @BindView(R.id.result_id_num_tv)
    TextView mIDNumberTv;
    @BindView(R.id.result_seal_iv)
    ImageView mSealIv;
    @BindView(R.id.personal_details_btn)
    RelativeLayout personalDetailsBtn;
    @BindView(R.id.renxiang_photo_btn)
    RelativeLayout renxiangPhotoBtn;
    @BindView(R.id.result_head_bg)
    ImageView resultHeadBg;
    @BindView(R.id.result_name_tv)
    TextView resultNameTv;
    @BindView(R.id.zj_photo_btn)
    RelativeLayout zjPhotoBtn;
    /**
     * Read from the "isrealname" extra, which CertifInfoActivity sets to 1 or 2. It stays 1 when
     * there are no extras.
     */
    private int isRealNameState = 1;

    @Override
    protected NetPresenter initPresenter() {
        return new NetPresenter();
    }

    @Override
    protected TestModel initModel() {
        return new TestModel();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_certif_result;
    }

    @Override
    protected void initView() {
        setTitles("实名认证");
        setLeftTitle("返回");
        Bundle extras = getIntent().getExtras();
        // Extras can be null when the screen starts without a bundle. getInt returns 0 when the
        // key is missing.
        if (extras != null) {
            isRealNameState = extras.getInt("isrealname");
        }
        String RZState;
        int intentNot = getIntent().getIntExtra("intentNot", 1);
        if (intentNot == 1) {
            RZState = getIntent().getStringExtra("RZState");
        }
    }

    @Override
    protected void initData() {
        super.initData();
        UserInfoBean user = UserDBManager.getInstance(this).getUser();
        // The reply to request 24 comes back through onResponse.
        mPresenter.getData(24, user.getUserId());
    }


    /**
     * Record from the last request 24 reply. It is null until then, and is passed to
     * CertifInfoActivity as "MsgData".
     */
    private SelectRZMessageBean.DataBean data;

    @Override
    public void onResponse(int requestCode, Object[] o) {
        if (requestCode == 24) {
            SelectRZMessageBean realName = (SelectRZMessageBean) o[0];
            data = realName.getData();
            // When data is null, the status fields keep their default of 0 and authId stays 0.
            if (data != null) {
                mIDNumberTv.setText(setHideNumber(data.getCardNumber()));
                resultNameTv.setText(data.getCardRealName());
                Utils.displayImage(this,data.getHeadPhoto(), mHeadIv);
                authStatusCardPicture = data.getAuthStatusCardPicture();
                authStatusHeadPhoto = data.getAuthStatusHeadPhoto();
                authStatusPersonalInfo = data.getAuthStatusPersonalInfo();
                String headPhoto = data.getHeadPhoto();
                SpUtil.setParam("headPhoto",headPhoto);
                Log.d(TAG, "onResponse: "+headPhoto);
                authId = data.getAuthId();
                // All three calls write the same seal image. The last status in this order (card,
                // head, personal) whose code is 1 to 3 decides the seal. For example, card 2, head
                // 2 and personal 1 leave the "in progress" seal showing.
                showAuthStatus(authStatusCardPicture, idCardPhotoFlagTv);
                showAuthStatus(authStatusHeadPhoto, idSelfPhotoFlagTv);
                showAuthStatus(authStatusPersonalInfo, idInfoFlagTv);

                LogUtils.getInstance().d("authStatusCardPicture : "+ authStatusCardPicture);
                LogUtils.getInstance().d("authStatusHeadPhoto : "+ authStatusHeadPhoto);
                LogUtils.getInstance().d("authStatusPersonalInfo : "+ authStatusPersonalInfo);
            }
        }
    }

    /**
     * 判断图片状态展示文字和盖章
     *
     * @param authType 认证状态
     * @param tv       文字控件
     */
    public void showAuthStatus(int authType, TextView tv) {
        // Code 0 leaves the seal as it was, and unknown codes change nothing. Only code 3 uses red
        // text.
        switch (authType) {
            case 0:
                tv.setText("未认证");
                tv.setTextColor(getResources().getColor(R.color.text_9b));

                break;

            case 1:
                tv.setText("认证中");
                mSealIv.setImageResource(R.drawable.id_card_certif_seal);
                tv.setTextColor(getResources().getColor(R.color.text_9b));


                break;

            case 2:
                tv.setText("认证通过");
                mSealIv.setImageResource(R.drawable.id_card_passed_seal);
                tv.setTextColor(getResources().getColor(R.color.text_9b));

                break;

            case 3:
                tv.setText("认证不通过");
                tv.setTextColor(getResources().getColor(R.color.text_redf2));
                mSealIv.setImageResource(R.drawable.id_card_fail_seal);
                break;

            default:
                break;
        }
    }


    /**
     * 设置隐藏身份证号码
     *
     * @param number 身份证号码
     * @return 隐藏中间位数后的号码，号码不是18位时返回错误提示
     */
    private String setHideNumber(String number) {
        // Only an 18-character number is masked. Indexes 3 to 13 (11 characters) are replaced by
        // 11 asterisks, giving 3 digits, 11 asterisks and the last 4 digits (18 characters).
        // Anything else shows an error text.
        if (!TextUtils.isEmpty(number) && number.length() == 18) {
            StringBuffer buffer = new StringBuffer(number);
            buffer.replace(3, 14, "***********");
            return buffer.toString();
        }
        return "身份证有误！";
    }

    /**
     * Taken from the response and passed to the next screens as a string extra.
     */
    private int authId;

    /**
     * Status codes 0 to 3 as handled by showAuthStatus. They stay 0 until a non-null record
     * arrives.
     */
    private int authStatusCardPicture;
    private int authStatusHeadPhoto;
    private int authStatusPersonalInfo;

    @OnClick({R.id.personal_details_btn, R.id.renxiang_photo_btn, R.id.zj_photo_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.personal_details_btn:
                Intent intent = new Intent(this, CertifInfoActivity.class);
                // Passing the personal-info status as intentState means codes 1 and 2 open
                // CertifInfoActivity read-only, while 0 or 3 allow editing and resubmitting.
                intent.putExtra("intentState", authStatusPersonalInfo);
                intent.putExtra("authId", authId + "");
                intent.putExtra("MsgData", data);
                startActivity(intent);
                break;

            case R.id.renxiang_photo_btn:
                Intent intent1;
                // Codes 1 and 2 open RZPhotoActivity to view the stored head photo. Any other code
                // opens CertifSelfieActivity to take it again. Codes 1 and 2 can only come from a
                // non-null data, so data is set on this branch.
                if (authStatusHeadPhoto == 1 || authStatusHeadPhoto == 2) {
                    intent1 = new Intent(this, RZPhotoActivity.class);
                    intent1.putExtra("intentType", 1);
                    intent1.putExtra("photo1", data.getHeadPhoto());
                } else {
                    intent1 = new Intent(this, CertifSelfieActivity.class);
                    intent1.putExtra("intentType", 2);
                    intent1.putExtra("intentState", authStatusHeadPhoto);
                    intent1.putExtra("authId", authId + "");
                }
                startActivity(intent1);
                break;

            case R.id.zj_photo_btn:
                Intent intent2;
                // This follows the same rule for the ID card: codes 1 and 2 view the front and
                // back pictures, and any other code opens CertifIDCardActivity to capture them
                // again.
                if (authStatusCardPicture == 1 || authStatusCardPicture == 2) {
                    intent2 = new Intent(this, RZPhotoActivity.class);
                    intent2.putExtra("intentType", 2);
                    intent2.putExtra("photo1", data.getCardFrontPicture());
                    intent2.putExtra("photo2", data.getCardBackPicture());
                } else {
                    intent2 = new Intent(this, CertifIDCardActivity.class);
                    intent2.putExtra("intentType", 2);
                    intent2.putExtra("intentState", authStatusCardPicture);
                    intent2.putExtra("authId", authId + "");
                }
                startActivity(intent2);
                break;
            default:
                break;
        }
    }


    @Override
    public void onError(String massage) {

    }
}
