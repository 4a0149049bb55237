/*
 * Shows the success screen after a payment. initView reads the "type" and "cardid" extras. Tapping
 * the examine text uses the type to ask the app's activity manager to close earlier screens of the
 * purchase flow and open the matching follow-up screen. Type 1 leads to the annual-card claim
 * screen carrying both values; type 2 closes the prepaid-card screens and opens the
 * electronic-voucher screen. The presenter and model are created but this screen makes no request,
 * so onResponse is empty and onError only logs.
 */
package com.calbenia.citywindow.payment;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.youth.banner.Banner;
import com.calbenia.citywindow.R;
import com.calbenia.citywindow.base.MVPActivity;
import com.calbenia.citywindow.base.NetPresenter;
import com.calbenia.citywindow.home.annual_card.annualmodel.RechargeCardModel;
import com.calbenia.citywindow.home.annual_card.views.DetailgetCardActivity;
import com.calbenia.citywindow.home.electronic_token.PrefiLledardActivity;
import com.calbenia.citywindow.home.prepaid_card.views.Area_RecommendedActivity;
import com.calbenia.citywindow.home.prepaid_card.views.RechargeCardActivity;
import com.calbenia.citywindow.home.prepaid_card.views.RechargeDetailActviity;
import com.calbenia.citywindow.local_utils.ActivityUtils;

public class Payment_OnsuccessActivity extends MVPActivity<NetPresenter, RechargeCardModel> {

    @BindView(R.id.tv_examine)
    TextView mTv_examine;
    @BindView(R.id.banner_pay)
    Banner mBanner_pay;
    private final static String TAG = "Payment_OnsuccessActivi";
    /**
     * Flow selector from the "type" extra; it is 0 when absent, and then the examine tap starts
     * nothing.
     */
    private int mType1;
    /**
     * Card id from the "cardid" extra, 0 when absent; it is passed on only in the type 1 branch.
     */
    private int mCardid;

    @Override
    protected NetPresenter initPresenter() {
        return new NetPresenter();
    }

    @Override
    protected RechargeCardModel initModel() {
        return new RechargeCardModel();
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        mType1 = intent.getIntExtra("type", 0);
        mCardid = intent.getIntExtra("cardid", 0);

    }


    @Override
    public void onResponse(int requestCode, Object[] data) {
    }

    @Override
    public void onError(String error) {
        Log.e(TAG, "onError: "+error );
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_payment__onsuccess;
    }


    @OnClick({R.id.banner_pay, R.id.tv_examine})
    public void onClick(View view) {
        switch (view.getId()) {
            // Banner taps are routed here but do nothing.
            case R.id.banner_pay:
                break;
            case R.id.tv_examine:
                if (mType1 == 1) {//跳转领取年卡界面
                        // Asks the manager to finish any open claim screen before a new one is
                        // started below with the same type and card id.
                        ActivityUtils.getAppManager().finishActivity(DetailgetCardActivity.class);
                        ActivityUtils.getAppManager().finishActivity();
                        Intent intent = new Intent(Payment_OnsuccessActivity.this, DetailgetCardActivity.class);
                        intent.putExtra("type", mType1);
                        intent.putExtra("cardid", mCardid);
                        Log.d(TAG, "onClick: "+mType1+mCardid);
                        startActivity(intent);
                } else if (mType1 == 2) {//跳转我的电子凭证界面
                    // For type 2 the prepaid chain (card, payment, area and detail screens) is
                    // closed before the voucher screen opens.
                    ActivityUtils.getAppManager().finishActivity(RechargeCardActivity.class);
                    ActivityUtils.getAppManager().finishActivity(PaymentActivity.class);
                    ActivityUtils.getAppManager().finishActivity(Area_RecommendedActivity.class);
                    ActivityUtils.getAppManager().finishActivity(RechargeDetailActviity.class);
                    ActivityUtils.getAppManager().finishActivity();
                    Intent intent2 = new Intent(Payment_OnsuccessActivity.this, PrefiLledardActivity.class);
                    startActivity(intent2);
                }
                break;
        }
    }
}
