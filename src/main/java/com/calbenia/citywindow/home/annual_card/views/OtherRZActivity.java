/*
 * Submits one alternative certification for an annual card. The user picks a photo, which is
 * uploaded at once, and on submit the address returned by the upload is sent with the card id, the
 * state and the account. mPhotoUrl links the two steps: it is cleared when a new photo is picked,
 * set by a successful upload reply, and submit refuses to proceed while it is null. Both replies
 * arrive in onResponse and are told apart by request id.
 */
package com.calbenia.citywindow.home.annual_card.views;

import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.calbenia.citywindow.R;
import com.calbenia.citywindow.base.MVPActivity;
import com.calbenia.citywindow.base.NetPresenter;
import com.calbenia.citywindow.home.annual_card.annualmodel.MoreScenicModel;
import com.calbenia.citywindow.home.annual_card.bean.OtherRZBean;
import com.calbenia.citywindow.login.db.UserDBManager;
import com.calbenia.citywindow.mine.bean.UploadBean;

import java.io.File;
import java.util.List;

import cn.finalteam.galleryfinal.FunctionConfig;
import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

/**
 * 其他认证 of an annual card ("NKid"): "state" 0 学生证, 1 居住证, 2 工作证. The picked photo is uploaded
 * (18) and its address submitted with the card (22).
 */
public class OtherRZActivity extends MVPActivity<NetPresenter, MoreScenicModel> {
    private static final String TAG = "OtherRZActivity";
    /**
     * Passed as the request code to the gallery picker; the callback does not check it.
     */
    private static final int REQUEST_IMAGE = 1001;
    /**
     * Indexed by state, so state must be 0, 1 or 2; any other value throws when the title is set.
     */
    private static final String[] TITLES = {"学生证认证", "居住证认证", "工作证认证"};
    private String mNKid;
    private int mState;
    private String mPhotoUrl;
    private ImageView mImOtherRz;

    @Override
    protected NetPresenter initPresenter() {
        return new NetPresenter();
    }

    @Override
    protected MoreScenicModel initModel() {
        return new MoreScenicModel();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_other_rz;
    }

    @Override
    protected void initView() {
        mNKid = getIntent().getStringExtra("NKid");
        mState = getIntent().getIntExtra("state", 0);
        // For state 1 the title is "居住证认证", and the tip below, with "认证" removed, reads
        // "请上传居住证照片".
        setTitles(TITLES[mState]);
        ((TextView) findViewById(R.id.tv_other_rz_tip)).setText("请上传" + TITLES[mState].replace("认证", "") + "照片");
        mImOtherRz = findViewById(R.id.im_other_rz);
        mImOtherRz.setOnClickListener(v -> pickPhoto());
        findViewById(R.id.tv_other_rz_submit).setOnClickListener(v -> {
            // Blocks submission until an upload has succeeded; a pick whose upload is still
            // pending or has failed leaves this null.
            if (mPhotoUrl == null) {
                showShortToast("请先上传照片");
                return;
            }
            // The stored user's account is what goes into the tel argument.
            String tel = UserDBManager.getInstance(this).getUser().getAccount();
            mPresenter.getData(22, mState, mNKid, tel, mPhotoUrl);
        });
    }

    private void pickPhoto() {
        // Allows one photo at most and offers the camera as a source.
        FunctionConfig config = new FunctionConfig.Builder().setMutiSelectMaxSize(1).setEnableCamera(true).build();
        GalleryFinal.openGalleryMuti(REQUEST_IMAGE, config, new GalleryFinal.OnHanlderResultCallback() {
            @Override
            public void onHanlderSuccess(int requestCode, List<PhotoInfo> resultList) {
                // Forgets the previous address first, so submit cannot send the old photo while
                // the new one uploads.
                mPhotoUrl = null;
                // Only the first picked item is used, which with a limit of one is the only item.
                File file = new File(resultList.get(0).getPhotoPath());
                Glide.with(OtherRZActivity.this).load(file).into(mImOtherRz);
                mPresenter.getData(18, file);
            }

            @Override
            public void onHanlderFailure(int requestCode, String errorMsg) {
                showShortToast(errorMsg);
            }
        });
    }

    @Override
    public void onResponse(int id, Object[] result) {
        switch (id) {
            case 18:
                UploadBean uploadBean = (UploadBean) result[0];
                if (uploadBean.getCode() == 200) {
                    // Takes the url of the first uploaded item; this becomes the value that submit
                    // checks.
                    mPhotoUrl = uploadBean.getData().get(0).getUrl();
                } else {
                    showShortToast(uploadBean.getMsg());
                }
                break;
            case 22:
                OtherRZBean bean = (OtherRZBean) result[0];
                if (bean.getCode() == 200) {
                    showShortToast("提交成功，请等待审核");
                    finish();
                } else {
                    showShortToast(bean.getMsg());
                }
                break;
        }
    }

    @Override
    public void onError(String error) {
        Log.e(TAG, "onError: " + error);
        showShortToast(error);
    }
}
