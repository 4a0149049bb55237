/*
 * Invoice-title screen that sets the title, a grey back arrow and an add icon in the header, and
 * opens AddInvoiceTitleActivity when the add icon is tapped. It uses the raw MVPActivity type with
 * a TestModel and sends no requests, so both response callbacks are empty.
 */
package com.calbenia.citywindow.mine.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calbenia.citywindow.R;
import com.calbenia.citywindow.base.MVPActivity;
import com.calbenia.citywindow.base.NetPresenter;
import com.calbenia.citywindow.local_utils.ActivityUtils;
import com.calbenia.citywindow.login.TestModel;

/**
 * 我的发票抬头
 */
public class MyInvoiceTitleActivity extends MVPActivity {

    @BindView(R.id.iv_right)
    ImageView mRightIv;
    @BindView(R.id.left_back_iv)
    ImageView mLeftBackIv;

    @Override
    protected NetPresenter initPresenter() {
        return new NetPresenter();
    }

    @Override
    protected Object initModel() {
        return new TestModel();
    }

    @Override
    protected void initView() {
        setTitles(getResources().getString(R.string.invoice));
        mLeftBackIv.setImageResource(R.drawable.left_back_grey);
        mRightIv.setImageResource(R.drawable.add_circle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_invoice_title;
    }


    /**
     * Bound only to iv_right, so the default branch runs only if the handler is later attached to
     * other views.
     */
    @OnClick(R.id.iv_right)
    public void viewClick(View view) {
        switch (view.getId()){
            case R.id.iv_right:
                ActivityUtils.jumpToActivity(MyInvoiceTitleActivity.this, AddInvoiceTitleActivity.class, null);
                break;
            default:
                break;
        }
    }


    @Override
    public void onResponse(int requestType, Object[] obj) {

    }

    @Override
    public void onError(String errMsg) {

    }
}
