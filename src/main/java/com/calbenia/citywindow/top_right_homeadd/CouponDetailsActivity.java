/*
 * Shows the details of one exchange record that arrives as a sticky EventBus event, filling a
 * fixed set of text views from a For_RecordBean.DataBean. The activity is wired to NetPresenter
 * and Coupon_CodeModel like its sibling screens, but it sends no request, so onResponse and
 * onError have nothing to handle. The sticky subscriber below is the only way data reaches these
 * views.
 */
package com.calbenia.citywindow.top_right_homeadd;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calbenia.citywindow.R;
import com.calbenia.citywindow.base.MVPActivity;
import com.calbenia.citywindow.base.NetPresenter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CouponDetailsActivity extends MVPActivity<NetPresenter, Coupon_CodeModel> {
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.conpon_details_img)
    ImageView conponDetailsImg;
    @BindView(R.id.conpon_details_subject)
    TextView conponDetailsSubject;
    @BindView(R.id.conpon_details_price)
    TextView conponDetailsPrice;
    @BindView(R.id.conpon_details_state)
    TextView conponDetailsState;
    @BindView(R.id.conpon_details_paymode)
    TextView conponDetailsPaymode;
    @BindView(R.id.conpon_details_card_name)
    TextView conponDetailsCardName;
    @BindView(R.id.conpon_details_creattime)
    TextView conponDetailsCreattime;
    @BindView(R.id.conpon_details_order_number)
    TextView conponDetailsOrderNumber;


    @Override
    protected NetPresenter initPresenter() {
        return new NetPresenter();
    }

    @Override
    protected Coupon_CodeModel initModel() {
        return new Coupon_CodeModel();
    }

    @Override
    public void onResponse(int requestCode, Object[] result) {

    }

    @Override
    public void onError(String errMsg) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_coupon_details;
    }

    @Override
    protected void initView() {
        tvTitle.setText("兑换详情");

    }

    /**
     * Because it is sticky, this receives the bean Dataadapter posted before the activity started,
     * on the main thread, so views can be set directly. A null bean leaves every view as the
     * layout declares it.
     */
    @Subscribe(sticky = true,threadMode = ThreadMode.MAIN)
    public void getCouponDetails(For_RecordBean.DataBean dataBean){
        if (dataBean!=null){

            // The card name and state are fixed strings. Every other view takes one field of the
            // bean as it is, with no formatting or fallback for null fields.
            conponDetailsCardName.setText("旅游预充卡");
            conponDetailsCreattime.setText(dataBean.getCreateTime());
            conponDetailsOrderNumber.setText(dataBean.getYckCode());
            conponDetailsPrice.setText(dataBean.getKqCode());
            conponDetailsPaymode.setText(dataBean.getOrganizationName());
            conponDetailsState.setText("兑换成功");
            conponDetailsSubject.setText(dataBean.getSettingName());
        }
    }




    @OnClick(R.id.ll_back)
    public void onViewClicked() {
        finish();

    }
}
