/*
 * Lets the user replace their profile picture and saves the new picture's address on the server
 * and in the local user record. The current picture comes from the stored user record. A popup
 * offers camera or gallery, and TakePhoto captures or picks the image, crops it to a square and
 * compresses it. takeSuccess hands the compressed file to the presenter with flag 18. The reply to
 * that is saved locally, shown, and sent on with flag 16, whose success posts "headimg" on
 * EventBus. Every TakePhoto lifecycle hook (create, activity result, saved state, permissions) is
 * forwarded through getTakePhoto, which builds the instance on first call.
 */
package com.calbenia.citywindow.mine.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.PersistableBundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoImpl;
import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.TContextWrap;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.permission.InvokeListener;
import com.jph.takephoto.permission.PermissionManager;
import com.jph.takephoto.permission.TakePhotoInvocationHandler;
import com.calbenia.citywindow.R;
import com.calbenia.citywindow.base.MVPActivity;
import com.calbenia.citywindow.base.NetPresenter;
import com.calbenia.citywindow.local_utils.SysUtils;
import com.calbenia.citywindow.login.bean.UserInfoBean;
import com.calbenia.citywindow.login.db.UserDBManager;
import com.calbenia.citywindow.mine.bean.ReviseBean;
import com.calbenia.citywindow.mine.bean.UploadBean;
import com.calbenia.citywindow.mine.model.MineInfoModel;

import java.io.File;
import java.io.FileOutputStream;

import org.greenrobot.eventbus.EventBus;

/**
 * @Description: 设置头像界面
 */
public class SetHeadActivity extends MVPActivity<NetPresenter, MineInfoModel> implements TakePhoto.TakeResultListener, InvokeListener {

    private static final String TAG = "SetHeadActivity";
    @BindView(R.id.iv_right)
    ImageView mRightIv;
    @BindView(R.id.head_iv)
    ImageView mHeadIv;
    /**
     * A new popup replaces this on every tap of mRightIv, so onPause and onBackPressed only ever
     * dismiss the most recent one.
     */
    private PopupWindow setHeadPop; //设置头像弹框

    private TakePhoto takePhoto; //调用系统拍照裁剪框架的对象
    /**
     * Held only while a permission request is pending (invoke saw WAIT), so
     * onRequestPermissionsResult can resume the interrupted pick.
     */
    private InvokeParam invokeParam;

    /**
     * Fixed output target for both camera and gallery picks, so each new pick overwrites the same
     * file.
     */
    private Uri uri;
    private CropOptions cropOptions;
    private UserInfoBean userInfoBean;
    /**
     * Stays null when no user is stored; it is passed to both updatePhoto and the flag 16 request.
     */
    private Long userId;

    @Override
    protected NetPresenter initPresenter() {
        return new NetPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_head;
    }

    @Override
    protected MineInfoModel initModel() {
        return new MineInfoModel();
    }

    @Override
    protected void initView() {
        setStatusBarImg();
    }

    @Override
    protected void initData() {
        super.initData();
        // When no user is stored, no picture is loaded and userId stays null, and onResponse then
        // skips all saving because userInfoBean is null.
        userInfoBean = UserDBManager.getInstance(this).getUser();
        if (userInfoBean != null) {
            userId = userInfoBean.getUserId();
            Glide.with(this).load(userInfoBean.getPhotoUrl()).into(mHeadIv);
        }

        uri = Uri.fromFile(new File(SysUtils.getAppRootDir(this), "deyihead.jpg"));//创建拍照后图片路径
        // Example: a 1080x2340 screen gives size 1080, so the crop is 1080x1080, a square no wider
        // than the screen's short side.
        int size = Math.min(getResources().getDisplayMetrics().widthPixels,
                getResources().getDisplayMetrics().heightPixels);
        // setWithOwnCrop(true) uses TakePhoto's own crop screen for the square crop.
        cropOptions = new CropOptions.Builder().setOutputX(size).setOutputY(size).setWithOwnCrop(true).create(); //设置剪裁图片的大小
    }

    @OnClick({R.id.iv_right, R.id.back_iv})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_right:
                showSetHeadPop();
                break;
            case R.id.back_iv:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * 显示设置头像对话框
     */
    private void showSetHeadPop() {
        View popup = getLayoutInflater().inflate(R.layout.pop_set_head, null);
        // Full-screen and not focusable (false). mLayoutInScreen places it with mRightIv as the
        // anchor.
        setHeadPop = new PopupWindow(popup, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, false);
        mLayoutInScreen(setHeadPop, mRightIv);

        //拍照
        popup.findViewById(R.id.shoot_picture).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fromShootSetHead();
            }
        });
        //相册
        popup.findViewById(R.id.pop_from_albums).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fromAlbumsSetHead();
            }
        });
        //取消
        popup.findViewById(R.id.pop_cancel_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setHeadPop.dismiss();
            }
        });
    }

    private void fromShootSetHead() {
        // takePhoto is already set here because onCreate called getTakePhoto before any click
        // could happen. The result arrives in takeSuccess, takeFail or takeCancel.
        takePhoto.onPickFromCaptureWithCrop(uri, cropOptions); //从照相中获取图片
    }

    private void fromAlbumsSetHead() {
        takePhoto.onPickFromGalleryWithCrop(uri, cropOptions);
    }

    private void setPicToView(Intent picdata) {
        Bundle extras = picdata.getExtras();
        if (extras != null) {
            Bitmap photo = extras.getParcelable("data");

            // 保存图片到本地
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                String sdpath = Environment.getExternalStorageDirectory().getPath();
                File file = new File(sdpath + "/image");
                if (!file.exists()) {
                    file.mkdirs();
                }
                File filePath = new File(file, "deyihead.jpg");
                try (FileOutputStream fileOutputStream = new FileOutputStream(filePath)) {
                    photo.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                    fileOutputStream.flush();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                uploadHeadImg(filePath);
            }
        }
    }

    /**
     * 上传头像到服务器
     */
    private void uploadHeadImg(File uri) {
        // Flag 18 selects the upload request; its reply comes back to the matching case in
        // onResponse with an UploadBean in args[0].
        mPresenter.getData(18, uri);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        /** 获取权限结果，如果成功，则把结果和invokeParam传递给下面方法处理，显示权限获取成功*/
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // handlePermissionsResult uses the invokeParam saved in invoke to continue the pending
        // camera or gallery call once access is granted.
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    @Override
    public void onResponse(int flag, Object[] args) {
        switch (flag) {
            case 18: // 上传头像
                UploadBean uploadBean = (UploadBean) args[0];
                // A null reply ends handling silently, with no toast.
                if (uploadBean == null) {
                    return;
                }
                if (uploadBean.getCode() == 200) { // 成功
                    if (userInfoBean != null) {
                        // Only the first entry of the upload reply's data list is used as the new
                        // picture URL.
                        String url = uploadBean.getData().get(0).getUrl();
                        userInfoBean.setPhotoUrl(url);
                        // The local record is updated before the profile change (flag 16) is sent,
                        // so it holds the new URL whatever that second reply says.
                        UserDBManager.getInstance(this).updatePhoto(userInfoBean, userId);
                        Glide.with(this).asBitmap().load(url).into(mHeadIv);//设置头像图片

                        //修改头像
                        mPresenter.getData(16, url, userId);
                    }
                } else {
                    showShortToast(uploadBean.getMsg());
                }
                break;
            case 16: // 修改头像
                ReviseBean reviseBean = (ReviseBean) args[0];
                if (reviseBean.getCode() == 200) { // 成功
                    if (userInfoBean != null) {
                        // Plain (non-sticky) post, so only subscribers registered at this moment
                        // receive "headimg"; the success toast is skipped when no local user
                        // exists.
                        EventBus.getDefault().post("headimg"); // 更新头像信息
                        showShortToast(reviseBean.getMsg());
                    }
                } else {
                    showShortToast(reviseBean.getMsg());
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onError(String message) {
        showShortToast(message);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Closing the popup on pause keeps it from staying attached to a window that is going into
        // the background.
        if (setHeadPop != null && setHeadPop.isShowing()) {
            setHeadPop.dismiss();
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes an open popup first and leaves the screen only when none is showing.
        if (setHeadPop != null && setHeadPop.isShowing()) {
            setHeadPop.dismiss();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * 获取TakePhoto实例
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            // The TakePhotoImpl is wrapped in a proxy from TakePhotoInvocationHandler so that
            // permission-guarded calls go through invoke first.
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }

        // Rebuilt and applied on every call; 500 * 1024 gives a 512000-byte limit for the
        // compressed image.
        CompressConfig compressConfig = new CompressConfig.Builder()
                .setMaxSize(500 * 1024) //图片压缩大小
                .create();

        //设置压缩参数
        takePhoto.onEnableCompress(compressConfig, true);
        return takePhoto;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Builds takePhoto and hands it the saved state before the base onCreate runs, so the
        // instance exists before any click handler needs it.
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // TakePhoto consumes the camera, gallery and crop results first, and then reports through
        // takeSuccess, takeFail or takeCancel.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        // This overload forwards to TakePhoto exactly like the one above, so state is saved
        // whichever form the system calls.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState, outPersistentState);
    }

    @Override
    public void takeSuccess(TResult result) {
        TImage image = result.getImage();
        // The compressed path is used because getTakePhoto always enables compression.
        File file = new File(image.getCompressPath());

        //上传头像，并显示
        uploadHeadImg(file);
    }

    /**
     * Failure and cancel do nothing: no upload is made and no message is shown.
     */
    @Override
    public void takeFail(TResult result, String msg) {
    }

    @Override
    public void takeCancel() {
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // WAIT means a permission request is now outstanding; the parameters are kept so the call
        // can be replayed once the user answers.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }
}
