/*
 * Runs the selfie step of identity verification: the user takes a photo in an OCR camera screen,
 * the file is uploaded, and the returned URL either goes on to the ID card step or is submitted
 * directly. The launching intent's intentType picks the mode in initView: 1 shows the next button,
 * 2 shows a submit label and reads intentState and authId. viewClick checks camera and storage
 * permissions before photoHead starts the camera. onActivityResult shows the bitmap and asks the
 * presenter for request 18, the upload, whose reply sets photoUrl in onResponse. Request 23
 * submits the photo and, on code 200, opens MineInformationActivity.
 */
package com.calbenia.citywindow.mine.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.ocr.ui.camera.CameraActivity;
import com.baidu.ocr.ui.camera.DataHolder;
import com.calbenia.citywindow.R;
import com.calbenia.citywindow.base.MVPActivity;
import com.calbenia.citywindow.base.NetPresenter;
import com.calbenia.citywindow.local_utils.ActivityUtils;
import com.calbenia.citywindow.local_utils.DialogUtil;
import com.calbenia.citywindow.local_utils.LogUtil;
import com.calbenia.citywindow.login.bean.UserInfoBean;
import com.calbenia.citywindow.login.db.UserDBManager;
import com.calbenia.citywindow.mine.bean.UpdateRzBean;
import com.calbenia.citywindow.mine.bean.UploadBean;
import com.calbenia.citywindow.mine.model.MineInfoModel;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CertifSelfieActivity extends MVPActivity<NetPresenter, MineInfoModel> {

    private static final String TAG = "CertifSelfieActivity";
    /**
     * Passed to startActivityForResult in photoHead and matched in onActivityResult; results with
     * any other code are ignored there.
     */
    private static final int REQUEST_CODE_CAMERA = 102;
    private static final String IMAGE_FILE_NAME = "_self.jpg";
    @BindView(R.id.complete_next_tv)
    TextView mNextTv;
    @BindView(R.id.iv_right)
    ImageView mRightIv;
    @BindView(R.id.selfie_head_iv)
    ImageView mSelfieHeadIv;
    @BindView(R.id.tv_right_text)
    TextView tvRightText;
    /**
     * Created when an upload starts; it is closed on the upload reply, on any error and in
     * onPause.
     */
    private Dialog loadingDialog;
    private File mFile;
    private Uri pictureUri;
    /**
     * Local path the camera returns in photo_path; it is uploaded and also forwarded to the ID
     * card step.
     */
    private String photoPath;
    /**
     * URL from a successful upload. While it is empty, both the next button and the submit label
     * refuse to proceed.
     */
    private String photoUrl;
    /**
     * Stays 0 unless the screen opened with intentType 2, and a value of 0 turns the submit tap
     * into a no-op.
     */
    private int intentState = 0;
    private String authId;
    private String photoPathHead;

    @Override
    protected NetPresenter initPresenter() {
        return new NetPresenter();
    }

    @Override
    protected MineInfoModel initModel() {
        return new MineInfoModel();
    }

    @Override
    protected void initView() {
        setTitles("实名认证");

        mRightIv.setImageResource(R.drawable.id_card_help_right);

        // 1: 下一步进入身份证页面；2: 直接提交自拍照
        Intent recInt = getIntent();
        // Any other intentType, including the default 0, leaves the right label and the next
        // button as the layout defines them.
        int intentType = recInt.getIntExtra("intentType", 0);
        switch (intentType) {
            case 1:
                tvRightText.setText("");
                mNextTv.setVisibility(View.VISIBLE);
                break;
            case 2:
                // Defaults to 2 when the extra is absent, so with intentType 2 submit is enabled
                // unless the caller passes 0 explicitly.
                intentState = recInt.getIntExtra("intentState", 2);
                authId = recInt.getStringExtra("authId");
                tvRightText.setText("提交");
                tvRightText.setTextColor(getResources().getColor(R.color.colorPrimaryText));
                mNextTv.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_certif_selfie;
    }

    @OnClick({R.id.complete_next_tv, R.id.selfie_iv, R.id.tv_right_text})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.complete_next_tv:
                // If the upload failed or has not returned yet, photoUrl is still empty and the
                // user gets a toast instead of moving on.
                if (!TextUtils.isEmpty(photoUrl)) {
                    Intent intent = new Intent(this, CertifIDCardActivity.class);
                    intent.putExtra("head_photo_url", photoUrl);
                    intent.putExtra("intentType", 1);
                    intent.putExtra("photoPath", photoPath);
                    startActivity(intent);
                } else {
                    showShortToast("图片错误，请重拍！");
                }
                break;
            case R.id.selfie_iv:
                int camera = ContextCompat.checkSelfPermission(this,
                        Manifest.permission.CAMERA);

                int write = ContextCompat.checkSelfPermission(this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE);


                // If either permission is missing, this branch only requests permissions with code
                // 300 and does not open the camera, so the user must tap again after granting.
                if (camera != PackageManager.PERMISSION_GRANTED ||
                        write != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, new String[]{
                            Manifest.permission.CAMERA,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE}, 300);

                } else {
                    //当有相机和读写手机内存的权限时
                    photoHead();
                }

                break;
            case R.id.tv_right_text:

                // Submit needs a nonzero intentState and an uploaded photo. Otherwise the tap
                // does nothing.
                if (intentState == 0 || TextUtils.isEmpty(photoUrl)) {
                    return;
                }
                // The signed-in user comes from the local database. cardType and
                // authStatusHeadPhoto are sent as fixed strings with the uploaded URL, and the
                // reply arrives in onResponse under id 23.
                UserInfoBean user = UserDBManager.getInstance(this).getUser();
                Map<String, String> params = new HashMap<>();
                params.put("authId", authId);
                params.put("userId", user.getUserId() + "");
                params.put("cardType", "0");
                params.put("headPhoto", photoUrl);
                params.put("authStatusHeadPhoto", "1");
                mPresenter.getData(23, params);

                break;
        }
    }


    private void photoHead() {
        // Gives the camera a fresh timestamped output path and the "general" content type, which
        // onActivityResult requires before it handles the result.
        Intent intent = new Intent(this, CameraActivity.class);
        intent.putExtra("outputFilePath",
                getSaveFile(getApplication()).getAbsolutePath());
        intent.putExtra("contentType", "general");
        startActivityForResult(intent, REQUEST_CODE_CAMERA);
    }

    public File getSaveFile(Context context) {
        // The name is built from the current millisecond time, as in "<millis>_pic.jpg", so
        // separate calls normally give different files in the app's private files directory.
        return new File(context.getFilesDir(), System.currentTimeMillis() + "_pic.jpg");
    }

    @Override
    public void onResponse(int reqsId, Object[] remotePackage) {

        // Only the id 23 branch fills and uses this bundle.
        Bundle bundle = new Bundle();
        switch (reqsId) {
            case 18:
                // The presenter delivers the parsed reply as the first element. A null bean or any
                // code other than 200 counts as a failed upload and asks for a retake.
                UploadBean uploadBean = ((UploadBean) remotePackage[0]);
                if (uploadBean != null) {
                    LogUtil.d(TAG, "onResponse code: " + uploadBean.getCode() + " msg: " + uploadBean.getMsg());
                }
                DialogUtil.closeDialog(loadingDialog);
                if (uploadBean != null && uploadBean.getCode() == 200) {
                    List<UploadBean.DataBean> data = uploadBean.getData();
                    // Only the first returned entry's URL is kept, and storing it enables the next
                    // button.
                    photoUrl = data.get(0).getUrl();
                    LogUtil.d(TAG, "onResponse photoUrl: " + photoUrl);
                    mNextTv.setEnabled(true);
                } else {
                    showShortToast("请重拍");
                }

                break;
            case 23:
                UpdateRzBean updateRzBean = (UpdateRzBean) remotePackage[0];
                // Only code 200 opens the profile screen with CertIntentState 1, but the server
                // message is shown as a toast in every case.
                if (updateRzBean.getCode() == 200) {
                    bundle.putInt("CertIntentState", 1);
                    ActivityUtils.jumpToActivity(this, MineInformationActivity.class, bundle);
                }
                showShortToast(updateRzBean.getMsg());
                break;

        }

    }

    @Override
    public void onError(String errorMsg) {
        // Whichever request failed, the loading dialog is closed and the message shown, so a
        // failed upload or submit never leaves the dialog open.
        LogUtil.d(TAG, "errorMsg: " + errorMsg);
        DialogUtil.closeDialog(loadingDialog);
        showShortToast(errorMsg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled captures and other request codes fall through, leaving photoUrl and the shown
        // image unchanged.
        if (requestCode == REQUEST_CODE_CAMERA && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                String contentType = data.getStringExtra("contentType");
                String filePath = getSaveFile(getApplicationContext()).getAbsolutePath();
                if (!TextUtils.isEmpty(contentType)) {
                    if ("general".equals(contentType)) {
                        // The preview comes from the bitmap shared through DataHolder, while the
                        // upload uses the file at the path the camera returned.
                        Bitmap bitmap = DataHolder.getInstance().getBitmap();
                        mSelfieHeadIv.setImageBitmap(bitmap);
                        photoPath = data.getStringExtra("photo_path");
                        File file = new File(photoPath);
                        mPresenter.getData(18, file);
                        // The dialog is created after the upload request has been handed to the
                        // presenter.
                        loadingDialog = DialogUtil.createLoadingDialog(this, "上传中");
                    }

                }
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Closes the dialog when the screen leaves the foreground, for example when the camera or
        // the next step starts.
        DialogUtil.closeDialog(loadingDialog);
    }
}
