/*
 * Drives an ID-card verification screen where the user photographs the card's front and back
 * through a camera activity, and the presenter sends each photo off for recognition. The
 * recognized fields and picture URLs collect in a single IDCardInfoBean. Replies arrive
 * asynchronously in onResponse, which sets the isFrontSucess, isBackSucess and isCheckSucessType
 * flags and then calls isCanNext to enable or disable the next button. With intentType 1, a
 * successful front read starts a face comparison against the head photo from the intent, and the
 * next button passes the bean and that result to CertifInfoActivity. With intentType 2, the
 * right-hand text button instead submits the re-shot pictures under the given authId.
 */
package com.calbenia.citywindow.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.ocr.ui.camera.CameraActivity;
import com.baidu.ocr.ui.camera.DataHolder;
import com.calbenia.citywindow.R;
import com.calbenia.citywindow.base.MVPActivity;
import com.calbenia.citywindow.base.NetPresenter;
import com.calbenia.citywindow.local_utils.ActivityUtils;
import com.calbenia.citywindow.local_utils.LogUtil;
import com.calbenia.citywindow.local_utils.bzz.LogUtils;
import com.calbenia.citywindow.login.bean.UserInfoBean;
import com.calbenia.citywindow.login.db.UserDBManager;
import com.calbenia.citywindow.mine.bean.FaceCardCheckBean;
import com.calbenia.citywindow.mine.bean.IDCardBackBean;
import com.calbenia.citywindow.mine.bean.IDCardFrontBean;
import com.calbenia.citywindow.mine.bean.IDCardInfoBean;
import com.calbenia.citywindow.mine.bean.UpdateRzBean;
import com.calbenia.citywindow.mine.model.MineInfoModel;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class CertifIDCardActivity extends MVPActivity<NetPresenter, MineInfoModel> {

    private static final String TAG = "CertifIDCardActivity";
    @BindView(R.id.complete_next_tv)
    TextView mNextTv;
    @BindView(R.id.iv_right)
    ImageView mRightIv;
    @BindView(R.id.head_iv)
    ImageView mHeadIv;
    @BindView(R.id.national_iv)
    ImageView mNationalIv;
    private IDCardInfoBean mIDCardInfoBean;
    private File mFileFront;
    private File mFileHead;
    private String mFileHeadPath;
    /**
     * Both front and back captures use this one request code, so onActivityResult tells them apart
     * by the returned contentType extra, not by the code.
     */
    private static final int REQUEST_CODE_CAMERA = 102;
    /**
     * Only a 200 code from the matching recognition reply sets this to true, and any other code
     * sets it back to false, so a failed re-shot cancels an earlier success.
     */
    private boolean isFrontSucess;
    private boolean isBackSucess;
    /**
     * 1 is the default when the extra is absent and selects the registration flow with the next
     * button and face comparison; 2 selects the edit flow, which submits through the right text
     * button.
     */
    private int intentType;
    /**
     * Stays 0 unless intentType is 2, and the submit branch in viewClick does nothing while it is
     * 0; in intentType 2 it defaults to 2 when the extra is missing.
     */
    private int authStatusCardPicture;
    @BindView(R.id.tv_right_text)
    TextView tvRightText;
    /**
     * isCanNext accepts only 1 or 2, so a face mismatch still lets the user go on, while 0 or 3
     * keeps the button disabled.
     */
    private int isCheckSucessType = 0;//0:未获取 1：人脸匹配成功 2：匹配失败 3 接口访问失败
    private String authId;

    @Override
    protected NetPresenter initPresenter() {
        return new NetPresenter();
    }

    @Override
    protected MineInfoModel initModel() {
        return new MineInfoModel();
    }

    @Override
    public void onError(String msg) {
        showShortToast(msg);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_certif_id_card;
    }

    @Override
    protected void initView() {
        setTitles("实名认证");
        tvRightText.setText("提交");
        Intent intent = getIntent();
        intentType = intent.getIntExtra("intentType", 1);
        mFileHeadPath = intent.getStringExtra("photoPath");
        LogUtils.getInstance().d("mFileHeadPath: " + mFileHeadPath);
        // In mode 1 the right text is blanked so the submit target shows nothing, and the help
        // image and next button take its place.
        if (intentType == 1) {
            tvRightText.setText("");
            mNextTv.setVisibility(View.VISIBLE);
            mRightIv.setImageResource(R.drawable.id_card_help_right);
        }else if (intentType == 2){
            authStatusCardPicture = intent.getIntExtra("intentState", 2);
            authId = intent.getStringExtra("authId");
            tvRightText.setTextColor(getResources().getColor(R.color.colorPrimaryText));
            mNextTv.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {
        super.initData();
        mIDCardInfoBean = new IDCardInfoBean();
        String stringExtra = getIntent().getStringExtra("head_photo_url");
        mIDCardInfoBean.setHeadPhoto(stringExtra);
        // Starts disabled, and only isCanNext turns it on.
        mNextTv.setEnabled(false);
    }

    @OnClick({R.id.head_iv, R.id.national_iv, R.id.complete_next_tv, R.id.tv_right_text})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.head_iv:
                photoHead();
                break;
            case R.id.national_iv:
                photoNational();
                break;
            case R.id.complete_next_tv:
                // The bean goes as a Parcelable along with the comparison state, so
                // CertifInfoActivity gets both the match (1) and mismatch (2) outcomes.
                Intent intent = new Intent(this, CertifInfoActivity.class);
                Bundle bundle = new Bundle();
                bundle.putParcelable("id_info", mIDCardInfoBean);
                // 人脸比对结果
                bundle.putInt("check_type", isCheckSucessType);
                intent.putExtras(bundle);
                startActivity(intent);
                break;

            case R.id.tv_right_text:
                // Picture URLs are filled only by successful replies 29 and 30, so an empty one
                // means that side has not yet been recognized on this screen.
                if(authStatusCardPicture != 0){
                    String cardFrontPicture = mIDCardInfoBean.getCardFrontPicture();
                    String cardBackPicture = mIDCardInfoBean.getCardBackPicture();
                    if(!TextUtils.isEmpty(cardFrontPicture)){
                        if(!TextUtils.isEmpty(cardBackPicture)){
                            //提交修改后的身份证照片
                            UserInfoBean user = UserDBManager.getInstance(CertifIDCardActivity.this).getUser();
                            Map<String, String> params = new HashMap<>();
                            params.put("authId", authId);
                            params.put("userId", user.getUserId()+"");
                            params.put("cardType", "0");
                            params.put("cardFrontPicture", cardFrontPicture);
                            params.put("cardBackPicture", cardBackPicture);
                            // cardType and authStatusCardPicture are sent as fixed strings; the
                            // server's answer comes back through onResponse as id 23.
                            params.put("authStatusCardPicture", "1");
                            mPresenter.getData(23, params);
                        }else {
                            showShortToast("背面照片有误，请重拍！");
                        }
                    }else {
                        showShortToast("正面照片有误，请重拍！");
                    }
                }
                break;

        }
    }

    /**
     * Both capture methods pass a fresh timestamped output path and differ only in contentType,
     * which the camera activity returns so onActivityResult can route the photo.
     */
    private void photoHead() {
        Intent intent = new Intent(this, CameraActivity.class);
        intent.putExtra("outputFilePath", getSaveFile(getApplication()).getAbsolutePath());
        intent.putExtra("contentType", "IDCardFront");
        startActivityForResult(intent, REQUEST_CODE_CAMERA);
    }

    private void photoNational() {
        Intent intent = new Intent(this, CameraActivity.class);
        intent.putExtra("outputFilePath", getSaveFile(getApplication()).getAbsolutePath());
        intent.putExtra("contentType", "IDCardBack");
        startActivityForResult(intent, REQUEST_CODE_CAMERA);
    }

    @Override
    public void onResponse(int id, Object[] data) {
        switch (id) {
            case 29: //身份证正面识别
                IDCardFrontBean idCardFrontBean = (IDCardFrontBean) data[0];
                LogUtil.d(TAG, "onResponse front code: " + idCardFrontBean.getCode() + " msg: " + idCardFrontBean.getMsg());
                if (idCardFrontBean.getCode() == 200) {
                    mIDCardInfoBean.setName(idCardFrontBean.getData().getCardInfo().getRealName());
                    mIDCardInfoBean.setBirthday(idCardFrontBean.getData().getCardInfo().getBirthdate());
                    mIDCardInfoBean.setAddress(idCardFrontBean.getData().getCardInfo().getAddress());
                    mIDCardInfoBean.setEthnic(idCardFrontBean.getData().getCardInfo().getNation());
                    mIDCardInfoBean.setGender(idCardFrontBean.getData().getCardInfo().getSex());
                    // Only the URL of the first file info entry is kept as the front picture.
                    mIDCardInfoBean.setCardFrontPicture(idCardFrontBean.getData().getFileInfo().get(0).getUrl());
                    mIDCardInfoBean.setIdNumber(idCardFrontBean.getData().getCardInfo().getLicenseNum());
                    isFrontSucess = true;
                    isCheckSucessType = 0;
                    isCanNext();
                    // The head photo path comes from the "photoPath" extra read in initView (none when re-shooting).
                    mFileHead = mFileHeadPath == null ? null : new File(mFileHeadPath);
                    LogUtils.getInstance().d("mFileFront: " + mFileFront);
                    LogUtils.getInstance().d("mFileHead: " + mFileHead);
                    LogUtils.getInstance().d("intentType: " + intentType);

                    //注册时人脸匹配：比对身份证正面照片与头像照片
                    if (intentType == 1 && mFileFront != null && mFileHead != null) {
                        mPresenter.getData(513, mFileFront, mFileHead);
                    } else if (intentType == 1) {
                        showShortToast("请重拍");
                    }
                } else {
                    isFrontSucess = false;
                    isCanNext();
                    showShortToast("请重拍");
                }
                break;
            case 30://身份证反面识别
                IDCardBackBean idCardBackBean = (IDCardBackBean) data[0];
                LogUtil.d(TAG, "onResponse back code: " + idCardBackBean.getCode() + " msg: " + idCardBackBean.getMsg());
                if (idCardBackBean.getCode() == 200) {
                    mIDCardInfoBean.setIssueAuthority(idCardBackBean.getData().getCardInfo().getLincensingAuthority());
                    mIDCardInfoBean.setExpiryDate(idCardBackBean.getData().getCardInfo().getIdCardDelayTime());
                    mIDCardInfoBean.setCardBackPicture(idCardBackBean.getData().getFileInfo().get(0).getUrl());
                    LogUtil.d(TAG, "onResponse Authority: " + mIDCardInfoBean.getIssueAuthority()
                            + " ExpiryDate: " + mIDCardInfoBean.getExpiryDate());
                    isBackSucess = true;
                    isCanNext();
                } else {
                    isBackSucess = false;
                    isCanNext();
                    showShortToast("请重拍");
                }
                break;
            case 513: //人脸比对
                FaceCardCheckBean checkBean = (FaceCardCheckBean) data[0];
                LogUtils.getInstance().d("onResponse check code : " + checkBean.getCode() + " msg: " + checkBean.getMsg());
                //0:未获取 1：人脸匹配成功 2：匹配失败 3 接口访问失败
                if (checkBean.getCode() == 200) {
                    isCheckSucessType = 1;
                } else if (checkBean.getCode() == 201) {
                    isCheckSucessType = 2;
                } else {
                    isCheckSucessType = 3;
                    showShortToast(checkBean.getMsg());
                }
                isCanNext();
                break;
            case 23:
                Bundle bundle = new Bundle();
                UpdateRzBean updateRzBean = (UpdateRzBean) data[0];
                // Navigates to MineInformationActivity with CertIntentState 1 only on 200, but the
                // server message is toasted in every case.
                if (updateRzBean.getCode() == 200) {
                    //认证修改成功
                    bundle.putInt("CertIntentState", 1);
                    ActivityUtils.jumpToActivity(this, MineInformationActivity.class, bundle);
                }
                showShortToast(updateRzBean.getMsg());
                break;
        }
    }

    /**
     * 每次调用都会生成一个以当前时间命名的新图片文件
     */
    public File getSaveFile(Context context) {
        // Files go in the app's private files directory, and two calls in the same millisecond
        // produce the same name.
        return new File(context.getFilesDir(), System.currentTimeMillis() + "_pic.jpg");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled capture or a missing data intent is ignored, so previous previews and flags
        // stay as they were.
        if (requestCode == REQUEST_CODE_CAMERA && resultCode == RESULT_OK && data != null) {
            String contentType = data.getStringExtra("contentType");
            getSaveFile(getApplicationContext()).getAbsolutePath();
            if (!TextUtils.isEmpty(contentType)) {
                if ("IDCardFront".equals(contentType)) {
                    // The preview bitmap comes from the shared DataHolder singleton, while
                    // recognition uses the file at the "photo_path" extra.
                    Bitmap bmp1 = DataHolder.getInstance().getBitmap();
                    mHeadIv.setImageBitmap(bmp1);
                    String s = data.getStringExtra("photo_path");
                    // Kept in a field because the face comparison in reply 29 needs it later; the
                    // back file is only used for its own request.
                    mFileFront = new File(s);//暂存
                    mPresenter.getData(29, mFileFront);
                } else if ("IDCardBack".equals(contentType)) {
                    Bitmap bmp = DataHolder.getInstance().getBitmap();
                    mNationalIv.setImageBitmap(bmp);
                    String ss = data.getStringExtra("photo_path");
                    File file = new File(ss);
                    mPresenter.getData(30, file);
                }
            }
        }
    }

    //正反面都识别成功且人脸比对已有结果（成功或不匹配）才可以点击下一步按钮
    private boolean isCanNext() {
        LogUtils.getInstance().d("isCanNext: " + isFrontSucess);
        LogUtils.getInstance().d("isCanNext: " + isBackSucess);
        LogUtils.getInstance().d("isCanNext: " + isCheckSucessType);
        boolean sucessResult = false;
        // Example: front and back both recognized with isCheckSucessType 2 gives true and enables
        // the button, while the same with 3 gives false. Callers in this class rely on the button
        // state set here, not on the return value.
        if (isFrontSucess && isBackSucess && (isCheckSucessType == 1 || isCheckSucessType == 2)) {
            sucessResult = true;
            mNextTv.setEnabled(true);
        } else {
            mNextTv.setEnabled(false);
        }
        return sucessResult;
    }

}
