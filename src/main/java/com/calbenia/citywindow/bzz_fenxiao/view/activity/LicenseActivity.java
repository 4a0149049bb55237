/*
 * Runs the licence step of merchant sign-up around one ShopMsgBean read from the intent in
 * initView. Tapping the image picks a photo through the shared pickPhoto helper, opens a loading
 * dialog and sends the file as request 29; onResponse then copies the recognised licence fields
 * into the bean and onto three text views. The next button moves on to StoreMsgActivity with the
 * same bean, but only once it holds a licence URL. The dialog field links request and reply: it is
 * opened in the pick callback and closed in both onResponse and onError.
 */
package com.calbenia.citywindow.bzz_fenxiao.view.activity;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.finalteam.galleryfinal.FunctionConfig;
import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.calbenia.citywindow.R;
import com.calbenia.citywindow.base.BaseActivity;
import com.calbenia.citywindow.base.MVPActivity;
import com.calbenia.citywindow.base.NetPresenter;
import com.calbenia.citywindow.bzz_fenxiao.bean.LicensePhotoBean;
import com.calbenia.citywindow.bzz_fenxiao.bean.ShopMsgBean;
import com.calbenia.citywindow.bzz_fenxiao.view.modle.FenXiaoModle;
import com.calbenia.citywindow.local_utils.DialogUtil;
import com.calbenia.citywindow.local_utils.bzz.Utils;

import java.io.File;
import java.util.List;

/**
 * 商家入驻 2/3：上传营业执照照片（请求29 识别），识别出的执照信息写入 EnterActivity 传来的
 * ShopMsgBean（"shopMsg"），下一步带着它打开 StoreMsgActivity。
 */
public class LicenseActivity extends MVPActivity<NetPresenter, FenXiaoModle> {

    @BindView(R.id.license_img)
    ImageView licenseImg;
    @BindView(R.id.license_company_name_tv)
    TextView licenseCompanyNameTv;
    @BindView(R.id.license_number_tv)
    TextView licenseNumberTv;
    @BindView(R.id.license_user_name_tv)
    TextView licenseUserNameTv;
    @BindView(R.id.license_next_btn)
    Button licenseNextBtn;
    private ShopMsgBean shopMsgBean;
    /**
     * Loading dialog for a recognition request, closed by whichever of onResponse or onError
     * arrives.
     */
    private Dialog dialog;
    /**
     * Request code handed to GalleryFinal; StoreMsgActivity passes the same value for its own
     * picker.
     */
    private int REQUEST_IMAGE = 1024;

    @Override
    protected NetPresenter initPresenter() {
        return new NetPresenter();
    }

    @Override
    protected FenXiaoModle initModel() {
        return new FenXiaoModle();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_license;
    }

    @Override
    protected void initView() {
        setTitles("2/3");
        // Every later step reads or writes this bean, so the caller must put a ShopMsgBean under
        // "shopMsg".
        shopMsgBean = getIntent().getParcelableExtra("shopMsg");
    }

    @OnClick({R.id.ll_back, R.id.license_img, R.id.license_next_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            //上传营业执照
            case R.id.license_img:
                pickPhoto(this, REQUEST_IMAGE, licenseImg, path -> {
                    dialog = DialogUtil.createLoadingDialog(LicenseActivity.this, "识别中...");
                    // Request number 29 matches the case handled in onResponse, where the dialog
                    // opened just above is closed.
                    mPresenter.getData(29, new File(path));
                });
                break;
            //下一步
            case R.id.license_next_btn:
                // In this class the licence URL is set only by a successful recognition reply, so
                // a failed or skipped upload keeps the user on this step unless the incoming bean
                // already had a URL.
                if (TextUtils.isEmpty(shopMsgBean.getLicenseUrl())) {
                    toast("请上传营业执照！");
                    return;
                }
                Intent intent = new Intent(this, StoreMsgActivity.class);
                intent.putExtra("shopMsg", shopMsgBean);
                startActivity(intent);
                break;
        }
    }

    /**
     * 从相册选一张照片，显示在 into 上后把路径交给 onPicked；选取失败时提示。
     * 门头照（StoreMsgActivity）也用它。
     */
    static void pickPhoto(final BaseActivity activity, int requestCode, final ImageView into, final OnPhotoPicked onPicked) {
        // Caps the multi-select gallery at one photo, which is why only the first result is read
        // below.
        FunctionConfig config = new FunctionConfig.Builder()
                .setMutiSelectMaxSize(1)
                .build();
        GalleryFinal.openGalleryMuti(requestCode, config, new GalleryFinal.OnHanlderResultCallback() {
            @Override
            public void onHanlderSuccess(int requestCode, List<PhotoInfo> resultList) {
                // The photo is displayed before onPicked runs, so the image shows even if the
                // caller's follow-up request fails.
                String path = resultList.get(0).getPhotoPath();
                Utils.displayImage(activity, path, into);
                onPicked.onPicked(path);
            }

            @Override
            public void onHanlderFailure(int requestCode, String errorMsg) {
                // On failure onPicked is not called, so no upload or request follows.
                activity.toast(errorMsg);
            }
        });
    }

    /**
     * Receives the local file path of the chosen photo.
     */
    interface OnPhotoPicked {
        void onPicked(String path);
    }

    @Override
    public void onResponse(int requestCode, Object[] result) {
        switch (requestCode) {
            case 29:
                DialogUtil.closeDialog(dialog);
                LicensePhotoBean bean = (LicensePhotoBean) result[0];
                // Data is copied only when code is 200 and data is present; any other reply leaves
                // the bean unchanged and shows the server message.
                if (bean.getCode() == 200 && bean.getData() != null) {
                    LicensePhotoBean.DataBean data = bean.getData();
                    // Ten licence fields go into the bean for the final submission, while only
                    // three of them are shown on screen.
                    shopMsgBean.setLicenseUrl(data.getLicenseUrl());
                    shopMsgBean.setLicenseType(data.getLicenseType());
                    shopMsgBean.setLicenseAddress(data.getLicenseAddress());
                    shopMsgBean.setLicenseNumber(data.getLicenseNumber());
                    shopMsgBean.setLicenseScope(data.getLicenseScope());
                    shopMsgBean.setLicenseTerm(data.getLicenseTerm());
                    shopMsgBean.setLicenseCompanyName(data.getLicenseCompanyName());
                    shopMsgBean.setLicenseDateOfEstablishment(data.getLicenseDateOfEstablishment());
                    shopMsgBean.setLicenseUserName(data.getLicenseUserName());
                    shopMsgBean.setLicenseRegisteredCapital(data.getLicenseRegisteredCapital());
                    licenseCompanyNameTv.setText(data.getLicenseCompanyName());
                    licenseNumberTv.setText(data.getLicenseNumber());
                    licenseUserNameTv.setText(data.getLicenseUserName());
                } else {
                    toast(bean.getMsg());
                }
                break;
        }
    }

    @Override
    public void onError(String error) {
        // Closes the loading dialog on failure as well, so it does not stay open after a failed
        // recognition.
        DialogUtil.closeDialog(dialog);
        toast(error);
    }
}
