/*
 * Shows one or two photos whose URL strings arrive as Intent extras. The int extra intentType
 * picks the case. With 1, which is also the default when the extra is absent, photo1 goes into the
 * first ImageView. With 2, photo1 and photo2 fill both views. The title changes with the case. No
 * request is made, the response callbacks are empty, and the back row closes the screen.
 */
package com.calbenia.citywindow.mine.activity;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calbenia.citywindow.R;
import com.calbenia.citywindow.base.MVPActivity;
import com.calbenia.citywindow.base.NetPresenter;
import com.calbenia.citywindow.local_utils.bzz.Utils;
import com.calbenia.citywindow.login.TestModel;

public class RZPhotoActivity extends MVPActivity<NetPresenter, TestModel> {

    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.photo_1)
    ImageView photo1;
    @BindView(R.id.photo_2)
    ImageView photo2;

    @Override
    protected NetPresenter initPresenter() {
        return new NetPresenter();
    }

    @Override
    protected TestModel initModel() {
        return new TestModel();
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        // Defaults to 1, so an Intent without this extra shows the single-photo case.
        int intentType = intent.getIntExtra("intentType", 1);
        //intentType==1  展示人像照片 1张
        //intentType==2  展示证件照片 2张
        switch (intentType) {
            case 1:
                tvTitle.setText("人像照片");
                String photo_1 = intent.getStringExtra("photo1");
                // getStringExtra returns null when "photo1" was not put in the Intent, and that
                // null is passed on to displayImage.
                Utils.displayImage(RZPhotoActivity.this, photo_1, photo1);
                break;
            case 2:
                tvTitle.setText("证件照片");
                String photo1_url = intent.getStringExtra("photo1");
                String photo2_url = intent.getStringExtra("photo2");

                Utils.displayImage(RZPhotoActivity.this, photo1_url, photo1);
                // The two loads are independent; a missing photo2 extra does not stop photo1 from
                // being shown.
                Utils.displayImage(RZPhotoActivity.this, photo2_url, photo2);
                break;
        }
    }

    @Override
    public void onResponse(int requestCode, Object[] objs) {

    }

    @Override
    public void onError(String message) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rzphoto;
    }

    /**
     * Wired by the binding class through a debouncing click listener.
     */
    @OnClick(R.id.ll_back)
    public void onViewClicked() {
        finish();
    }
}
