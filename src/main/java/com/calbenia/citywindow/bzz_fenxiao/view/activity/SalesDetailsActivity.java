/*
 * Loads one sale by its order number and fills a details page from the reply. actionStart passes
 * the number under "dingdanhao". initData reads it and asks the presenter for data with request
 * code 520. The reply arrives in onResponse, which either fills the text views through
 * initTextView or shows the server message as a toast. The copy action puts the displayed order
 * number on the clipboard and briefly shows a confirmation dialog.
 */
package com.calbenia.citywindow.bzz_fenxiao.view.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calbenia.citywindow.R;
import com.calbenia.citywindow.base.MVPActivity;
import com.calbenia.citywindow.base.NetPresenter;
import com.calbenia.citywindow.bzz_fenxiao.bean.SalesDetailsBean;
import com.calbenia.citywindow.bzz_fenxiao.view.modle.FenXiaoModle;
import com.calbenia.citywindow.local_utils.DialogUtil;
import com.calbenia.citywindow.local_utils.bzz.Utils;

public class SalesDetailsActivity extends MVPActivity<NetPresenter, FenXiaoModle> {
    @BindView(R.id.how_much_tv)
    TextView howMuchTv;
    @BindView(R.id.details_copy_tv)
    TextView detailsCopyTv;
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.details_num_tv)
    TextView detailsNumTv;
    @BindView(R.id.details_type_tv)
    TextView detailsTypeTv;
    @BindView(R.id.pay_status_tv)
    TextView payStatusTv;
    @BindView(R.id.dingdanhao_tv)
    TextView dingdanhaoTv;
    @BindView(R.id.pay_type_tv)
    TextView payTypeTv;
    @BindView(R.id.money_type_tv)
    TextView moneyTypeTv;
    @BindView(R.id.dingdan_type_tv)
    TextView dingdanTypeTv;
    @BindView(R.id.xiadan_time_tv)
    TextView xiadanTimeTv;
    @BindView(R.id.fukuan_time_tv)
    TextView fukuanTimeTv;
    private String re_dingdanhao;
    /**
     * Holds the last reply; only its DataBean part is used for display.
     */
    private SalesDetailsBean salesDetailsBean;

    public static void actionStart(Context context, String dingdanhao) {
        Intent intent = new Intent(context, SalesDetailsActivity.class);
        intent.putExtra("dingdanhao", dingdanhao);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        if (getIntent() != null) {
            re_dingdanhao = getIntent().getStringExtra("dingdanhao");
        }
        // The order number is sent as read, which is null if the extra was absent.
        mPresenter.getData(520, re_dingdanhao);
    }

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
        return R.layout.activity_sales_details;
    }

    @Override
    protected void initView() {

    }

    @Override
    public void onResponse(int what, Object[] obj) {
        // Every response is treated as a SalesDetailsBean, because what is not checked; this
        // screen issues only one request.
        salesDetailsBean = (SalesDetailsBean) obj[0];
        // Any code other than 200 leaves the fields with their layout text and shows the message
        // instead.
        if (salesDetailsBean.getCode() == 200) {
            initTextView(salesDetailsBean.getData());
        } else {
            showShortToast(salesDetailsBean.getMsg());
        }
    }

    private void initTextView(SalesDetailsBean.DataBean dataBean) {
        // The price is shown in both detailsNumTv and howMuchTv.
        detailsNumTv.setText(dataBean.getPrice());
        // A status other than 1 or 0 leaves the existing text unchanged. The payment channel and
        // order status below work the same way.
        if (dataBean.getPayStatus() == 1) {
            detailsTypeTv.setText("已支付");
        } else if (dataBean.getPayStatus() == 0) {
            detailsTypeTv.setText("未支付");
        }
        // Any value other than the string "0" counts as settled.
        if (dataBean.getJiesuanStatus().equals("0")) {
            payStatusTv.setText("未结算");
        } else {
            payStatusTv.setText("已结算");
        }
        dingdanhaoTv.setText(dataBean.getOrderCode());
        if (dataBean.getPayChannel() == 1) {
            payTypeTv.setText("支付宝");
        } else if (dataBean.getPayChannel() == 2) {
            payTypeTv.setText("微信");
        }
        howMuchTv.setText(dataBean.getPrice());
        // An empty or null currency falls back to a fixed default label.
        moneyTypeTv.setText(TextUtils.isEmpty(dataBean.getCurrency())? "人民币" : dataBean.getCurrency());
        if (dataBean.getOrderStatus() == 1) {
            dingdanTypeTv.setText("取消");
        } else if (dataBean.getOrderStatus() == 0) {
            dingdanTypeTv.setText("正常");
        }
        xiadanTimeTv.setText(dataBean.getCreateTime());
        fukuanTimeTv.setText(dataBean.getPayTime());

    }

    @Override
    public void onError(String error) {
        showShortToast(error);
    }

    @OnClick({R.id.back_iv, R.id.details_copy_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.details_copy_tv:
                // The order number is read from its text view, so before a successful reply this
                // copies whatever the layout shows.
                String dingdanhao = dingdanhaoTv.getText().toString().trim();
                // The text is copied even when empty, but the confirmation appears only for a
                // non-empty number.
                Utils.copyText(dingdanhao);
                if (!TextUtils.isEmpty(dingdanhao)) {
                    Dialog dialog = DialogUtil.createImgAndTextDialog(this, "复制成功", R.drawable.tips_duihao);
                    // The Handler is tied to the current thread's looper, so the dialog is closed
                    // on that thread about 1000 ms later.
                    new Handler().postDelayed(() -> {
                        DialogUtil.closeDialog(dialog);
                    }, 1000);
                }
                break;
        }
    }
}
