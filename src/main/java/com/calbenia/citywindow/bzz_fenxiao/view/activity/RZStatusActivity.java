/*
 * Shows the result of a verification request, chosen by the rz_state extra, and sends the user on
 * from there. initView reads the launch extras into fields. initData then sets the texts, the
 * image and which buttons are visible according to rz_state. onViewClicked and onKeyUp both use
 * intentType to decide which earlier screens of the flow to close before this screen finishes.
 * This screen makes no network call, so the presenter callbacks stay empty.
 */
package com.calbenia.citywindow.bzz_fenxiao.view.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calbenia.citywindow.R;
import com.calbenia.citywindow.base.MVPActivity;
import com.calbenia.citywindow.base.NetPresenter;
import com.calbenia.citywindow.bzz_fenxiao.view.modle.FenXiaoModle;
import com.calbenia.citywindow.local_utils.ActivityUtils;
import com.calbenia.citywindow.mall.shop.ui.ShopMainActivity;

public class RZStatusActivity extends MVPActivity<NetPresenter, FenXiaoModle> {


    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_right_text)
    TextView tvRightText;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.rz_status_renzheng)
    TextView rzStatusRenzheng;
    @BindView(R.id.rz_status_msg)
    TextView rzStatusMsg;
    @BindView(R.id.rz_status_img)
    ImageView rzStatusImg;
    @BindView(R.id.rz_status_btn)
    Button rzStatusBtn;
    @BindView(R.id.rz_status_btn2)
    Button rzStatusBtn2;
    /**
     * Verification state from the intent: 0 pending, 1 success, 2 failed. It defaults to 0, so a
     * launch without the extra shows the pending screen.
     */
    private int rz_state;
    /**
     * Picks which earlier screens are closed on exit. A value of 1 or 3 closes VerifyActivity and
     * IdentityActivity. Any other value, including the default 0, closes EnterActivity,
     * LicenseActivity and StoreMsgActivity.
     */
    private int intentType;
    private String rz_msg;
    /**
     * Read only when rz_state is 1, so it stays null in the other states and the second button
     * then stays hidden.
     */
    private String inviteShopId;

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
        return R.layout.activity_rzstatus;
    }

    @Override
    protected void initView() {

        tvRightText.setTextColor(getResources().getColor(R.color.text_primary));
        tvRightText.setText("完成");
        setTitles("认证状态");

        // With the back arrow hidden, the user leaves through the right-hand text, the first
        // button or the hardware back key, and each of these finishes this screen.
        llBack.setVisibility(View.GONE);

        Intent intent = getIntent();
        rz_state = intent.getIntExtra("rz_state", 0);
        intentType = intent.getIntExtra("intentType", 0);
        rz_msg = intent.getStringExtra("rz_msg");
        if (rz_state == 1) {//如果是认证成功的状态，则需要将邀请加入的店铺Id取出并使用
            inviteShopId = intent.getStringExtra("inviteShopId");
            // TextUtils.isEmpty also covers null. initData sets the same visibility again for
            // state 1.
            if (inviteShopId == null || TextUtils.isEmpty(inviteShopId)) {
                rzStatusBtn2.setVisibility(View.GONE);
            } else {
                rzStatusBtn2.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // Relies on initView having already stored rz_state and inviteShopId. A state outside 0 to
        // 2 matches no case and leaves the layout's own texts and visibilities in place.
        switch (rz_state) {
            case 0://认证中
                rzStatusBtn.setVisibility(View.GONE);
                rzStatusBtn2.setVisibility(View.GONE);
                rzStatusRenzheng.setText("认证中");
                rzStatusMsg.setText("正在为您审核信息，预计24小时内审核完成");
                rzStatusImg.setImageResource(R.mipmap.rz_status_two);
                break;
            case 1://认证成功
                rzStatusBtn.setVisibility(View.VISIBLE);
                rzStatusBtn2.setVisibility(TextUtils.isEmpty(inviteShopId) ? View.GONE : View.VISIBLE);
                rzStatusRenzheng.setText("恭喜！认证成功");
                rzStatusMsg.setText("可以前往我的店铺分销商品啦");
                rzStatusBtn.setText("前往我的店铺");
                rzStatusImg.setImageResource(R.mipmap.rz_status_one);
                break;
            case 2://认证失败
                // The first button's text is not set in this state, so it keeps its layout text.
                // Because that text is not the state-1 label, onViewClicked sends the click to
                // VerifyActivity.
                rzStatusBtn.setVisibility(View.VISIBLE);
                rzStatusBtn2.setVisibility(View.GONE);
                // rz_msg comes straight from the intent and is null if the extra was not passed.
                rzStatusMsg.setText(rz_msg);
                rzStatusImg.setImageResource(R.mipmap.rz_status_three);
                rzStatusRenzheng.setText("认证失败");
                break;
        }
    }

    @Override
    public void onResponse(int what, Object[] obj) {
    }

    @Override
    public void onError(String error) {
    }

    @OnClick({R.id.ll_right, R.id.rz_status_btn, R.id.rz_status_btn2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_right:
                // Follows the same branch as onKeyUp, but here finishActivity is called without
                // first checking selectActivity.
                if (intentType == 1 || intentType == 3) {
                    ActivityUtils.getAppManager().finishActivity(VerifyActivity.class);
                    ActivityUtils.getAppManager().finishActivity(IdentityActivity.class);
                } else {
                    ActivityUtils.getAppManager().finishActivity(EnterActivity.class);
                    ActivityUtils.getAppManager().finishActivity(LicenseActivity.class);
                    ActivityUtils.getAppManager().finishActivity(StoreMsgActivity.class);
                }
                finish();
                break;
            case R.id.rz_status_btn:
                // The target screen is chosen by comparing the visible label with the text set for
                // state 1. If that label changes in initData but not here, success users are sent
                // to VerifyActivity instead.
                if (rzStatusBtn.getText().toString().trim().equals("前往我的店铺")) {
                    Intent intent = new Intent(RZStatusActivity.this, StoreActivity.class);
                    startActivity(intent);
                    finish();
                } else {
                    Intent intent = new Intent(RZStatusActivity.this, VerifyActivity.class);
                    // intentType is forwarded unchanged to the verification screen.
                    intent.putExtra("intentType", intentType);
                    startActivity(intent);
                    finish();
                }
                break;
            case R.id.rz_status_btn2:
                // The button is shown only when the id is non-empty, but the id is checked again
                // here. This screen is not finished, so going back from the shop returns here.
                if (!TextUtils.isEmpty(inviteShopId)) {
                    Intent intent = new Intent(RZStatusActivity.this, ShopMainActivity.class);
                    intent.putExtra("shopId", inviteShopId);
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * 拦截返回键点击即关完所有界面
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Only the release of the back key is consumed; every other key falls through to the
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            if (intentType == 1 || intentType == 3) {
                // Each earlier screen is closed only if selectActivity reports it. This activity
                // then finishes, and returning true stops the default back handling.
                if (ActivityUtils.getAppManager().selectActivity(VerifyActivity.class)) {
                    ActivityUtils.getAppManager().finishActivity(VerifyActivity.class);
                }
                if (ActivityUtils.getAppManager().selectActivity(IdentityActivity.class)) {
                    ActivityUtils.getAppManager().finishActivity(IdentityActivity.class);
                }
            } else {
                if (ActivityUtils.getAppManager().selectActivity(EnterActivity.class)) {
                    ActivityUtils.getAppManager().finishActivity(EnterActivity.class);
                }
                if (ActivityUtils.getAppManager().selectActivity(LicenseActivity.class)) {
                    ActivityUtils.getAppManager().finishActivity(LicenseActivity.class);
                }
                if (ActivityUtils.getAppManager().selectActivity(StoreMsgActivity.class)) {
                    ActivityUtils.getAppManager().finishActivity(StoreMsgActivity.class);
                }
            }
            finish();
            return true;
        }

        return super.onKeyUp(keyCode, event);
    }
}
