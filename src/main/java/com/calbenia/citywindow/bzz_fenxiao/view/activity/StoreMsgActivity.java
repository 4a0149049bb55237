/*
 * Collects the store details of merchant sign-up into the ShopMsgBean passed in as "shopMsg". The
 * region comes from a reusable BottomDialog, and the shop-front photo is picked through
 * LicenseActivity.pickPhoto and uploaded as request 261, whose URL is stored in the bean. The
 * commit button validates the input, copies the typed values into the bean and submits it as
 * request 262. onResponse tells the two replies apart by request number, and a 200 reply to 262
 * opens RZStatusActivity.
 */
package com.calbenia.citywindow.bzz_fenxiao.view.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.smarttop.library.bean.City;
import com.smarttop.library.bean.County;
import com.smarttop.library.bean.Province;
import com.smarttop.library.bean.Street;
import com.smarttop.library.widget.BottomDialog;
import com.smarttop.library.widget.OnAddressSelectedListener;
import com.calbenia.citywindow.R;
import com.calbenia.citywindow.base.MVPActivity;
import com.calbenia.citywindow.base.NetPresenter;
import com.calbenia.citywindow.bzz_fenxiao.bean.ShopMsgBean;
import com.calbenia.citywindow.bzz_fenxiao.bean.UpLoadFileBean;
import com.calbenia.citywindow.bzz_fenxiao.bean.VerifyCodeBean;
import com.calbenia.citywindow.bzz_fenxiao.view.modle.FenXiaoModle;

import java.io.File;
import java.util.ArrayList;

/**
 * 商家入驻 3/3：店铺名称、门牌号、所在地区、详细地址和门头照（请求261 上传），
 * 提交（请求262）成功后打开认证状态页（审核中）。
 */
public class StoreMsgActivity extends MVPActivity<NetPresenter, FenXiaoModle> {

    @BindView(R.id.store_msg_name_et)
    EditText storeMsgNameEt;
    @BindView(R.id.store_msg_num_et)
    EditText storeMsgNumEt;
    @BindView(R.id.store_msg_select_address)
    TextView storeMsgSelectAddress;//所在地区
    @BindView(R.id.store_msg_address_et)
    EditText storeMsgAddressEt;//详细地址
    @BindView(R.id.store_msg_img)
    ImageView storeMsgImg;//门头照
    @BindView(R.id.store_msg_commit_btn)
    Button storeMsgCommitBtn;
    private ShopMsgBean shopMsgBean;
    /**
     * Region picker, created on the first tap and reused afterwards so its listener is attached
     * once.
     */
    private BottomDialog dialog;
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
        return R.layout.activity_store_msg;
    }

    @Override
    protected void initView() {
        setTitles("3/3");
        shopMsgBean = getIntent().getParcelableExtra("shopMsg");
    }

    @OnClick({R.id.ll_back, R.id.store_msg_select_address, R.id.store_msg_img, R.id.store_msg_commit_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            //选择地区
            case R.id.store_msg_select_address:
                if (dialog == null) {
                    dialog = new BottomDialog(this);
                    dialog.setOnAddressSelectedListener(new OnAddressSelectedListener() {
                        @Override
                        public void onAddressSelected(Province province, City city, County county, Street street) {
                            // A missing level becomes an empty string rather than null, so an
                            // absent province fails the region check on commit.
                            shopMsgBean.setProvince(province == null ? "" : province.name);
                            shopMsgBean.setCity(city == null ? "" : city.name);
                            shopMsgBean.setArea(county == null ? "" : county.name);
                            storeMsgSelectAddress.setTextColor(getResources().getColor(R.color.black));
                            // Joined without separators: province P, city C and no county show as
                            // "PC".
                            storeMsgSelectAddress.setText(shopMsgBean.getProvince() + shopMsgBean.getCity() + shopMsgBean.getArea());
                            // The street argument is not stored.
                            dialog.dismiss();
                        }
                    });
                }
                dialog.show();
                break;
            //上传门头照
            case R.id.store_msg_img:
                LicenseActivity.pickPhoto(this, REQUEST_IMAGE, storeMsgImg, path -> {
                    // The upload request takes a list, so the single picked file is wrapped in
                    // one.
                    ArrayList<File> files = new ArrayList<>();
                    files.add(new File(path));
                    mPresenter.getData(261, files);
                });
                break;
            //提交
            case R.id.store_msg_commit_btn:
                // Checks run in the order name, region, detailed address, photo and stop at the
                // first gap; the house number is optional and is saved even when empty.
                String name = storeMsgNameEt.getText().toString().trim();
                String address = storeMsgAddressEt.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    toast("请填写店铺名称！");
                    return;
                }
                if (TextUtils.isEmpty(shopMsgBean.getProvince())) {
                    toast("请选择所在地区！");
                    return;
                }
                if (TextUtils.isEmpty(address)) {
                    toast("请填写详细地址！");
                    return;
                }
                // The URL is set only by a successful 261 reply, so a photo that is still
                // uploading or failed to upload blocks the commit.
                if (TextUtils.isEmpty(shopMsgBean.getHouseUrl())) {
                    toast("请上传门头照！");
                    return;
                }
                // The bean is filled only after every check passes, then sent whole as request
                // 262.
                shopMsgBean.setHouseName(name);
                shopMsgBean.setHouseNum(storeMsgNumEt.getText().toString().trim());
                shopMsgBean.setHouseAddress(address);
                mPresenter.getData(262, shopMsgBean);
                break;
        }
    }

    @Override
    public void onResponse(int requestCode, Object[] result) {
        switch (requestCode) {
            case 261:
                UpLoadFileBean upLoadFileBean = (UpLoadFileBean) result[0];
                // Success is judged by a non-empty data list rather than a code, and only the
                // first entry's URL is kept.
                if (upLoadFileBean.getData() != null && upLoadFileBean.getData().size() > 0) {
                    shopMsgBean.setHouseUrl(upLoadFileBean.getData().get(0).getUrl());
                } else {
                    toast(upLoadFileBean.getMssage());
                }
                break;
            case 262:
                VerifyCodeBean bean = (VerifyCodeBean) result[0];
                if (bean.getCode() == 200) {
                    Intent intent = new Intent(this, RZStatusActivity.class);
                    // This screen is not finished when the status page opens.
                    intent.putExtra("rz_state", 0);
                    intent.putExtra("intentType", 2);
                    startActivity(intent);
                } else {
                    toast(bean.getMsg());
                }
                break;
        }
    }

    @Override
    public void onError(String error) {
        // A failure of either request only shows the message; the bean keeps whatever URL it
        // already had.
        toast(error);
    }
}
