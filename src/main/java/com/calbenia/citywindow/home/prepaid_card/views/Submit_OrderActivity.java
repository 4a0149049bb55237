/*
 * Shows the order confirmation screen for the cards chosen earlier and sends the order. initView
 * reads the "addedlist" cards and the "numprice" total text from the launching Intent. It builds a
 * SubmitOderBean from the user id plus one line per card, stores it as JSON in mOrderJson, and
 * lists the cards with Submit_Orderadapter. Tapping submit sends that JSON as request 1 through
 * the presenter and shows a loading dialog, which onResponse or onError closes. A code-200 reply
 * opens PaymentActivity with the new order id and amount and ends this screen.
 */
package com.calbenia.citywindow.home.prepaid_card.views;

import android.app.Dialog;
import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.calbenia.citywindow.R;
import com.calbenia.citywindow.base.MVPActivity;
import com.calbenia.citywindow.base.NetPresenter;
import com.calbenia.citywindow.home.annual_card.annualmodel.RechargeCardModel;
import com.calbenia.citywindow.home.prepaid_card.bean.ShopCardBean;
import com.calbenia.citywindow.home.prepaid_card.bean.SubmitBean;
import com.calbenia.citywindow.home.prepaid_card.bean.SubmitOderBean;
import com.calbenia.citywindow.local_utils.AppUtils;
import com.calbenia.citywindow.local_utils.DialogUtil;
import com.calbenia.citywindow.login.bean.UserInfoBean;
import com.calbenia.citywindow.login.db.UserDBManager;
import com.calbenia.citywindow.payment.PaymentActivity;

import java.util.ArrayList;

public class Submit_OrderActivity extends MVPActivity<NetPresenter,RechargeCardModel> {

    @BindView(R.id.rl_order_form)
    RecyclerView mRlorderform;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;
    @BindView(R.id.tv_oder_price)
    TextView mTvOder_price;
    @BindView(R.id.tv_order_formname)
    TextView tvOrderFormname;
    private Dialog mDialog;
    private double mTotalAmount;
    /**
     * Order id from the last successful reply; oder holds the same value.
     */
    private int mId;
    private ArrayList<ShopCardBean.DataBean.CardsBean> mCardsBeans;
    private ArrayList<ShopCardBean.DataBean.CardsBean> mAddedlist;
    private String mOrderJson;
    private int mSettingId;
    private int mNum;

    int oder = 0;
    private static final String TAG = "Submit_OrderActivity";
    @Override
    protected NetPresenter initPresenter() {
        return new NetPresenter();
    }

    @Override
    protected RechargeCardModel initModel() {
        return new RechargeCardModel();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_submit__order;
    }

    @Override
    protected void initView() {
        setTitles("填写订单");

        // getUser() must return a logged-in user here, since its account and id are read without a
        // check. A null from hideTelNumber leaves the name view as laid out.
        UserInfoBean user = UserDBManager.getInstance(this).getUser();
        String phone = AppUtils.getInstance(this).hideTelNumber(user.getAccount());
        if (phone!=null){
            tvOrderFormname.setText(phone);
        }


        //获取数据。实列化数据。

        Intent intent = getIntent();
        // The launching Intent must supply this list, because the loop below reads it without a
        // null check.
        mAddedlist = intent.getParcelableArrayListExtra("addedlist");
        //解析集合，组装订单参数
        String numprice = intent.getStringExtra("numprice");

        SubmitOderBean bean = new SubmitOderBean();
        ArrayList<SubmitOderBean.NkOrderDtosBean> nkOrderDtosBeans = new ArrayList<>();


        // The order belongs to the logged-in user.
        bean.setUser_id(UserDBManager.getInstance(this).getUser().getUserId());
        // Each selected card becomes one order line with its settingId and num. No price is sent,
        // and the amount used for payment comes back in the reply as totalAmount.
        for (int i = 0; i < mAddedlist.size(); i++) {
            SubmitOderBean.NkOrderDtosBean NkOrderDtosBean = new SubmitOderBean.NkOrderDtosBean();
            ShopCardBean.DataBean.CardsBean cardsBean = mAddedlist.get(i);
            mSettingId = cardsBean.getSettingId();
            mNum = cardsBean.getNum();
            NkOrderDtosBean.setNum(mNum);
            NkOrderDtosBean.setSetting_id(mSettingId);
           nkOrderDtosBeans.add(NkOrderDtosBean);
        }
        bean.setNkOrderDtos(nkOrderDtosBeans);
        Gson gson = new Gson();
        // Built once here, so every tap on submit sends this same body.
        mOrderJson = gson.toJson(bean);
        Log.d(TAG, "initListener: "+mOrderJson);

        SpannableString spannableString = new SpannableString("￥"+numprice);
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(18,true);
        // The end index uses numprice's length, not the shown text's. For "120.00" the text is
        // "￥120.00", so the 18dp span covers indexes 1 to 3 ("120") and ".00" stays normal.
        // numprice needs at least three characters, or setSpan gets an end before its start.
        spannableString.setSpan(sizeSpan,1,numprice.length()-2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        mTvOder_price.setText(spannableString);
        mRlorderform.setLayoutManager(new LinearLayoutManager(this));
        Submit_Orderadapter ordebacter = new Submit_Orderadapter(this, mAddedlist);
        mRlorderform.setAdapter(ordebacter);
        ordebacter.notifyDataSetChanged();
    }

    @Override
    public void onResponse(int requestCode, Object[] data) {
        // Matches the request code 1 used by getData in onClick.
        if (requestCode == 1) {
            DialogUtil.closeDialog(mDialog);
            SubmitBean bean = (SubmitBean) data[0];
            Log.d(TAG, "onResponse: "+bean.getCode());
            // Code 200 stores the order id and amount and opens payment; 201 means sold out and
            // leaves mId as it was.
            if (bean.getCode() == 200) {
                SubmitBean.DataBean data1 = bean.getData();

                mId = data1.getId();
                oder = mId;

                Log.d(TAG, "onResponse: "+mId);
                mTotalAmount = data1.getTotalAmount();
                Intent intent = new Intent(Submit_OrderActivity.this, PaymentActivity.class);
                intent.putExtra("type", 2);
                // The order id goes out as a String under the "settingid" key, next to type 2 and
                // the amount as a double.
                intent.putExtra("settingid", "" + mId);
                intent.putExtra("priceamount", mTotalAmount);
                startActivity(intent);
                // finish removes this screen from the back stack, so going back from payment does
                // not land here.
                finish();
            }else if (bean.getCode() ==201){
                showShortToast("卡已卖完");
            }
        }
    }

    @Override
    public void onError(String str) {
        Log.e(TAG, "onError: " + str);
        // Only the dialog is closed; mOrderJson is kept, so the user can tap submit again.
        DialogUtil.closeDialog(mDialog);

    }

    @OnClick({R.id.tv_submit})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_submit:
                // The result arrives asynchronously; onResponse or onError closes the dialog.
                mPresenter.getData(1,mOrderJson);
                mDialog = DialogUtil.createLoadingDialog(this, "加载中...");
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }
}
