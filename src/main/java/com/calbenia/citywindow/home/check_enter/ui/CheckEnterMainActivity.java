/*
 * Admission check screen for a manager. On start it reads the stored user and asks the server
 * (code 44) whether that account is a manager, and the three buttons (QR scan, face photo, ID-card
 * photo) work only after a 200 reply. Each button starts another activity for a result, and
 * onActivityResult turns that result into request 45, 512 or 34. A successful face match (512) or
 * a read ID number (34) leads to a second request, 47, whose answer opens CheckEnterMsgActivity
 * with the parsed bean and the check type. The setting id, scene id and admin id for the later
 * requests all come from guardInfoBean.
 */
package com.calbenia.citywindow.home.check_enter.ui;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import butterknife.OnClick;

import com.baidu.ocr.ui.camera.CameraActivity;
import com.google.gson.Gson;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.calbenia.citywindow.R;
import com.calbenia.citywindow.base.MVPActivity;
import com.calbenia.citywindow.base.NetPresenter;
import com.calbenia.citywindow.config.Type;
import com.calbenia.citywindow.home.check_enter.bean.GetEnterInfoByFace;
import com.calbenia.citywindow.home.check_enter.bean.GetEnterInfoByIDBean;
import com.calbenia.citywindow.home.check_enter.bean.GetEnterInfoRequstByFace;
import com.calbenia.citywindow.home.check_enter.bean.GetEnterInfoRequstByIDBean;
import com.calbenia.citywindow.home.check_enter.bean.GetInfoByQRBean;
import com.calbenia.citywindow.home.check_enter.bean.GetInfoByRequstQRBean;
import com.calbenia.citywindow.home.check_enter.bean.GuardInfoBean;
import com.calbenia.citywindow.home.check_enter.bean.IDCardNumBean;
import com.calbenia.citywindow.home.check_enter.model.CheckEnterModel;
import com.calbenia.citywindow.local_utils.ActivityUtils;
import com.calbenia.citywindow.local_utils.DialogUtil;
import com.calbenia.citywindow.local_utils.LogUtil;
import com.calbenia.citywindow.local_utils.bzz.LogUtils;
import com.calbenia.citywindow.login.bean.UserInfoBean;
import com.calbenia.citywindow.login.db.UserDBManager;

import java.io.File;
import java.io.FileOutputStream;

import org.json.JSONObject;

public class CheckEnterMainActivity extends MVPActivity<NetPresenter, CheckEnterModel> {
    private static final String TAG = "CheckEnterMainActivity";
    /**
     * Request codes for startActivityForResult. onActivityResult tells flows apart by comparing
     * against them, so the values 100, 0 and 1 must stay distinct.
     */
    private static final int REQUEST_CODE_SCAN = 100;
    private static final int REQUEST_IMAGE_FACE = 0;
    private static final int REQUEST_IMAGE_IDCARD = 1;

    /**
     * Serve both as the permission request code and as the flow selector;
     * onRequestPermissionsResult switches on them to resume the right flow.
     */
    private static final int TYPE_FACE = 200;
    private static final int TYPE_ID_CARD = 300;
    /**
     * Becomes true only when the manager lookup (44) returns 200, and it gates every button in
     * viewClick.
     */
    private boolean isGuard = false;
    /**
     * Tells dealEnterIDResponse whether the pending request 47 came from the face path (true) or
     * the ID-card path (false).
     */
    private boolean isFace = false;
    private String mFilePathFront;
    private UserInfoBean userInfoBean;
    private GuardInfoBean guardInfoBean;
    private GetInfoByQRBean getInfoByQRBean;
    private IDCardNumBean idCardNumBean;
    private GetEnterInfoByFace getEnterInfoByFace;
    private GetEnterInfoByIDBean getEnterInfoByIDBean;
    /**
     * Loading dialogs: mDialog covers the ID-card path and mDialogFace the face path. Both are
     * closed when request 47 answers.
     */
    private Dialog mDialog;
    private Dialog mDialogFace;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_check_enter_main;
    }

    @Override
    protected NetPresenter initPresenter() {
        return new NetPresenter();
    }

    @Override
    protected CheckEnterModel initModel() {
        return new CheckEnterModel();
    }

    @Override
    protected void initData() {
        super.initData();
        // If no user is stored, getGuardInfo sends nothing and isGuard stays false.
        userInfoBean = UserDBManager.getInstance(this).getUser();

        getGuardInfo();
    }

    @Override
    protected void initView() {
        setTitles("入园审核");
        setLeftTitle("返回");
    }

    /*获取管理员信息*/
    private void getGuardInfo() {
        if (userInfoBean != null) {
            // The account value is sent as the "tel" field of request 44.
            mPresenter.getData(44, userInfoBean.getAccount());
        }
    }

    @Override
    public void onResponse(int code, Object[] objects) {
        switch (code) {
            case 45:/*根据二维码获取信息*/
                GetInfoByRequstQRBean getInfoByRequstQRBean = (GetInfoByRequstQRBean) objects[0];
                int webCode = getInfoByRequstQRBean.getCode();
                // Only a 200 reply reaches dealQRResponse. Any other reply opens CheckTipsActivity
                // with the server message, or an empty string when that message is null.
                if (webCode == 200) {
                    dealQRResponse(webCode, getInfoByRequstQRBean.getData().toString());
                } else {
                    Intent intent = new Intent(this, CheckTipsActivity.class);
                    String msg = getInfoByRequstQRBean.getMsg() == null ? "" : getInfoByRequstQRBean.getMsg();
                    intent.putExtra("tips", msg);
                    startActivity(intent);
                }
                break;
            case 34:/*根据身份证图片获取身份证号码*/
                idCardNumBean = (IDCardNumBean) objects[0];
                dealIDNumResponse(idCardNumBean);
                break;
            case 44:/*管理员信息*/
                // Kept for later: requests 45 and 47 read setting id, scene id and admin id from
                // its data.
                guardInfoBean = (GuardInfoBean) objects[0];

                if (guardInfoBean.getCode() == 200) {
                    isGuard = true;
                } else {
                    // On any non-200 code isGuard stays false, so every button shows the
                    // not-a-manager toast.
                    showLongToast(guardInfoBean.getMsg());
                }
                break;
            case 512: /*根据人脸获取身份信息*/
                GetEnterInfoRequstByFace bodyFace = (GetEnterInfoRequstByFace) objects[0];
                dealEnterFaceResponse(bodyFace.getCode(), bodyFace.getData(), bodyFace.getMsg());
                break;
            case 47:/*根据身份证号码获取入园信息*/
                GetEnterInfoRequstByIDBean getEnterInfoRequstByIDBean = (GetEnterInfoRequstByIDBean) objects[0];
                dealEnterIDResponse(getEnterInfoRequstByIDBean.getCode(), getEnterInfoRequstByIDBean.getData(), getEnterInfoRequstByIDBean.getMsg());
                // Both dialogs are closed after every answer to request 47, whether or not its
                // code is 200.
                DialogUtil.closeDialog(mDialog);
                DialogUtil.closeDialog(mDialogFace);
                break;
        }
    }

    @Override
    public void onError(String errorMsg) {
        LogUtil.d(TAG, "errorMsg: " + errorMsg);
        DialogUtil.closeDialog(mDialog);
        DialogUtil.closeDialog(mDialogFace);
        // One handler serves every request code, so the toast shows only the error text, not which
        // request failed.
        showShortToast(errorMsg);
    }

    @OnClick({R.id.check_enter_qr_iv, R.id.check_enter_face_iv, R.id.check_enter_idcard_iv})
    public void viewClick(View view) {
        // Checked before the id switch, so no camera, scanner or permission prompt opens for a
        // non-manager.
        if (!isGuard) {
            showLongToast("您不是管理员！");
            return;
        }
        switch (view.getId()) {
            case R.id.check_enter_qr_iv:
                Intent intent = new Intent(this, CaptureActivity.class);
                // The scanned text comes back to onActivityResult under REQUEST_CODE_SCAN in the
                // "codedContent" extra.
                startActivityForResult(intent, REQUEST_CODE_SCAN);
                break;
            case R.id.check_enter_face_iv:
                CheckTakePhoto(TYPE_FACE);
                break;
            case R.id.check_enter_idcard_iv:

                CheckTakePhoto(TYPE_ID_CARD);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil.d(TAG, "onActivityResult: requestCode " + requestCode + "---resultCode: " + resultCode);
        // Branches are tested in order: the scan result first, then the face photo only with
        // RESULT_OK, then the ID-card photo whenever data is present.
        if (requestCode == REQUEST_CODE_SCAN) {

            if (data != null && resultCode == RESULT_OK) {
                String orderId = data.getStringExtra("codedContent");
                LogUtils.getInstance().d(orderId);
                // The third argument here is 1; the ID-card and face paths send 3 and 2 for the
                // same "type" field.
                mPresenter.getData(45, orderId, guardInfoBean.getData().getSetting_id(), 1, guardInfoBean.getData().getScene_id());
            } else {
                showShortToast("扫码失败");
            }
        } else if (requestCode == REQUEST_IMAGE_FACE && resultCode == RESULT_OK) {
            Log.d(TAG, "onActivityResult: dealPhoto");
            dealPhoto(requestCode, data);
        } else if (requestCode == REQUEST_IMAGE_IDCARD && data != null) {
            // The photo is at the output path handed to the camera; that file is uploaded for
            // number reading (34).

            File mFileFront = new File(mFilePathFront);
            Log.d(TAG, "onActivityResult: mFileFront --- " + mFileFront.getPath());
            mPresenter.getData(34, mFileFront);
        }
    }

    /**
     * 处理拍照后的图片
     */
    private void dealPhoto(int requestCode, Intent data) {
        LogUtil.d(TAG, "dealPhoto : requestCode " + requestCode + "---data: " + data);
        if (data != null) {
            // For ACTION_IMAGE_CAPTURE without an output URI, the "data" extra carries only a
            // small thumbnail bitmap.
            Bitmap bitmap = data.getParcelableExtra("data");

            // Nothing is saved or sent unless external storage is mounted.
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                String path = Environment.getExternalStorageDirectory().getPath();

                File imageDir = new File(path + "/msg");

                if (!imageDir.exists()) {
                    boolean dirCreated = imageDir.mkdirs();
                    if (!dirCreated) {
                        LogUtil.e("TAG", "文件夹创建失败");
                    } else {
                        LogUtil.e("TAG", "文件夹创建成功");
                    }
                }

                // A millisecond timestamp gives each capture its own file name under the msg
                // folder.
                File file1 = new File(imageDir, System.currentTimeMillis() + ".jpg");
                try (FileOutputStream fileOutputStream = new FileOutputStream(file1)) {

                    // Written as JPEG at quality 80 out of 100.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fileOutputStream);

                    fileOutputStream.flush();
                    fileOutputStream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                    showShortToast("图片保存失败");
                    return;
                }

                if (requestCode == REQUEST_IMAGE_FACE) {
                    // This face dialog stays open until request 47 answers or the face match
                    // fails.
                    mDialogFace = DialogUtil.createLoadingDialog(this, "认证中");
                    mPresenter.getData(512, file1);
                }
                if (requestCode == REQUEST_IMAGE_IDCARD) {
                    mPresenter.getData(34, file1);
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case TYPE_FACE:
                // Once permission is granted, the code that requested it decides which camera flow
                // starts.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    takePhoto(requestCode);
                } else {
                    showShortToast("拍照权限未开启");
                }
                break;
            case TYPE_ID_CARD:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    photoHead();
                } else {
                    showShortToast("拍照权限未开启");
                }
                break;
        }
    }

    private void CheckTakePhoto(int code) {
        // Both camera and storage-write permission are needed. If either is missing, both are
        // requested, with the flow type as the request code.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            if (code == TYPE_ID_CARD) {
                photoHead();
            } else if (code == TYPE_FACE) {
                takePhoto(code);
            }
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, code);
        }
    }

    /**
     * Opens the OCR camera in ID-card-front mode with an output path in the app's internal files
     * directory.
     */
    private void photoHead() {
        Intent intent = new Intent(this, CameraActivity.class);
        mFilePathFront = getSaveFile(getApplication()).getAbsolutePath();
        intent.putExtra("outputFilePath", mFilePathFront);
        intent.putExtra("contentType",
                "IDCardFront");
        startActivityForResult(intent, REQUEST_IMAGE_IDCARD);
    }

    public File getSaveFile(Context context) {
        Environment.getExternalStorageDirectory().toString();
        // A timestamp name such as 1700000000000_pic.jpg keeps each capture separate.
        return new File(context.getFilesDir().getAbsoluteFile(), System.currentTimeMillis() + "_pic.jpg");
    }

    /**
     * In the code shown, this is reached only with TYPE_FACE, so its result returns under
     * REQUEST_IMAGE_FACE.
     */
    private void takePhoto(int code) {
        String savePath = Environment.getExternalStorageDirectory().getPath();
        String savePhotoPath = "check.jpg";
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            File tempFile = new File(savePath, savePhotoPath);
            FileProvider.getUriForFile(this, "com.calbenia.citywindow.fileprovider",
                    tempFile);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
        } else {
            File tempFile = new File(savePath, savePhotoPath);
            Uri.fromFile(tempFile);
        }
        if (code == TYPE_FACE) {
            startActivityForResult(intent, REQUEST_IMAGE_FACE);
        } else if (code == TYPE_ID_CARD) {
            startActivityForResult(intent, REQUEST_IMAGE_IDCARD);
        }
    }

    /*处理扫码返回结果*/
    private void dealQRResponse(int code, String data) {
        try {
            if (code == 200) {//处理返回结果
                data.replaceAll("''", "");
                data.substring(1, data.length() - 1);
                // The parsed bean is passed as a Parcelable to the message page under
                // "getInfoByQRBean".
                getInfoByQRBean = new Gson().fromJson(data, GetInfoByQRBean.class);
                Log.d(TAG, data);
                //跳转到信息展示页
                Bundle bundle = new Bundle();
                // CHECK_TYPE_QR goes with the "getInfoByQRBean" key, while the ID-card and face
                // paths send "getEnterInfoByIDBean".
                bundle.putInt(Type.CHECK_TO_MSG_TYPE, Type.CHECK_TYPE_QR);
                bundle.putParcelable("getInfoByQRBean", getInfoByQRBean);
                ActivityUtils.jumpToActivity(this, CheckEnterMsgActivity.class, bundle);
            } else {
                JSONObject jsonObject = null;
                String msg = jsonObject.get("msg").toString();

                showShortToast(msg);
            }
        } catch (Exception e) {
            // Any exception, such as a parse failure, is only printed; the user sees no message.
            e.printStackTrace();
        }
    }

    /*处理身份证号返回结果*/
    private void dealIDNumResponse(IDCardNumBean idCardNumBean) {
        LogUtil.d(TAG, "dealIDNumResponse: " + idCardNumBean.getCode());
        // On 200 the ID number read from the photo is sent for the admission check with type 3,
        // and "mac_id" is filled with an empty string.
        if (idCardNumBean.getCode() == 200) {
            mDialog = DialogUtil.createLoadingDialog(this, "认证中");
            mPresenter.getData(47, idCardNumBean.getData().getLicenseNum(), guardInfoBean.getData().getSetting_id(), 3, guardInfoBean.getData().getScene_id(), guardInfoBean.getData().getId(), "");
            // Marks the coming reply to 47 as an ID-card check for dealEnterIDResponse.
            isFace = false;
        }else{
            // On failure no 47 request is sent, so the dialog is closed here instead.
            DialogUtil.closeDialog(mDialog);
            showShortToast(idCardNumBean.getMsg());
        }
    }

    /*处理入园认证返回-根据身份证号*/
    private void dealEnterIDResponse(int code, String data, String msg) {
        try {
            if (code == 200) {//处理返回结果
                data.replaceAll("''", "");
                data.substring(1, data.length() - 1);
                // Both the ID-card and face paths parse into GetEnterInfoByIDBean; only the type
                // flag put in the bundle differs.
                getEnterInfoByIDBean = new Gson().fromJson(data, GetEnterInfoByIDBean.class);
                Log.d(TAG, data);
                //跳转到信息展示页
                Bundle bundle = new Bundle();
                // Example: a face match sets isFace to true before its request 47, so the reply is
                // labelled CHECK_TYPE_FACE; the ID-card path leaves it false and gets
                // CHECK_TYPE_ID.
                if (isFace) {
                    bundle.putInt(Type.CHECK_TO_MSG_TYPE, Type.CHECK_TYPE_FACE);
                } else {
                    bundle.putInt(Type.CHECK_TO_MSG_TYPE, Type.CHECK_TYPE_ID);
                }

                DialogUtil.closeDialog(mDialog);
                DialogUtil.closeDialog(mDialogFace);

                bundle.putParcelable("getEnterInfoByIDBean", getEnterInfoByIDBean);
                ActivityUtils.jumpToActivity(this, CheckEnterMsgActivity.class, bundle);
            } else {
                // On a non-200 code there is only a toast here; onResponse closes the dialogs
                // after this returns.
                showShortToast(msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*处理入园人脸信息返回*/
    private void dealEnterFaceResponse(int code, String data, String msg) {
        try {
            if (code == 200) {//处理返回结果
                data.replaceAll("''", "");
                data.substring(1, data.length() - 1);

                getEnterInfoByFace = new Gson().fromJson(data, GetEnterInfoByFace.class);
                Log.d(TAG, data);

                // Only the exact success message counts as a match; any other message closes the
                // face dialog and shows a failure toast.
                if (getEnterInfoByFace.getMsg().equals("比对成功")) {
                    // The card id from the face result drives request 47 with type 2, and
                    // mDialogFace stays open until that reply arrives.
                    mPresenter.getData(47, getEnterInfoByFace.getCardid(), guardInfoBean.getData().getSetting_id(), 2, guardInfoBean.getData().getScene_id(), guardInfoBean.getData().getId(), "");
                    isFace = true;
                } else {
                    DialogUtil.closeDialog(mDialogFace);
                    showShortToast("比对失败");
                }
            } else {
                // A non-200 face reply closes mDialogFace and shows the server message.
                DialogUtil.closeDialog(mDialogFace);
                showShortToast(msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
            DialogUtil.closeDialog(mDialogFace);
            showShortToast("比对失败");
        }
    }
}
