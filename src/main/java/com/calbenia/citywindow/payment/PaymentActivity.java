/*
 * Payment screen that shows an order total with a countdown and lets the user choose one of two
 * payment channels. Clicking the pay button asks the presenter for payment parameters, with a
 * request code picked from the channel flag isCheked and the launching type mType. onResponse
 * hands the server reply either to the Alipay SDK on a worker thread or to WeChat through a
 * PayReq. The Alipay result comes back through mHandler, which closes the order screens and routes
 * by mType. On the first back press a confirmation popup appears; leaving the screen needs a
 * second confirmation.
 */
package com.calbenia.citywindow.payment;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.calbenia.citywindow.R;
import com.calbenia.citywindow.base.MVPActivity;
import com.calbenia.citywindow.base.NetPresenter;
import com.calbenia.citywindow.bzz_fenxiao.view.activity.OrderActivity;
import com.calbenia.citywindow.home.annual_card.annualmodel.RechargeCardModel;
import com.calbenia.citywindow.home.prepaid_card.views.RechargeCardActivity;
import com.calbenia.citywindow.home.prepaid_card.views.Submit_OrderActivity;
import com.calbenia.citywindow.local_utils.ActivityUtils;
import com.calbenia.citywindow.local_utils.CountDown;
import com.calbenia.citywindow.local_utils.SpUtil;
import com.calbenia.citywindow.login.bean.UserInfoBean;
import com.calbenia.citywindow.login.db.UserDBManager;
import com.calbenia.citywindow.mall.goods.GoodsSunmitOrderActivity;

import java.text.DecimalFormat;
import java.util.Map;

public class PaymentActivity extends MVPActivity<NetPresenter, RechargeCardModel> {

    @BindView(R.id.ck_alipay)
    ImageView mCkAlipay;
    @BindView(R.id.ck_weichat)
    ImageView mCkWeichat;
    @BindView(R.id.rl_alipay)
    RelativeLayout mRlAlipay;
    @BindView(R.id.tv_alipay)
    TextView mTvAlipay;
    @BindView(R.id.ll_weichat)
    RelativeLayout mLlWeichat;
    /**
     * Built once in initView from mInflate and reused by onBackPressed, so its child views and
     * listeners belong to the same inflated layout.
     */
    private PopupWindow mMPopPay;
    private View mInflate;
    private String mOrderCode1;
    private String mOrderCode;
    private int mCardid;
    /**
     * Launching context read from the intent "type" extra. Together with isCheked it picks the
     * request code in onClick, and it also picks which screens open or close after an Alipay
     * success.
     */
    private int mType;
    /**
     * Sent as the first argument of every payment request in onClick.
     */
    private String mSettingid;
    /**
     * Taken from the stored user in initView and sent with the type 1 and type 2 requests that
     * include a user id.
     */
    private long mUserId;
    private double mTotalAmount;
    private static final String TAG="PaymentActivity";
    private long mUserId1;
    private int mId;
    private String mS;
    /**
     * 0 selects Alipay and 1 selects WeChat. Because it starts at 0, Alipay is the default until
     * the WeChat row is tapped.
     */
    int isCheked=0;//状态
    @BindView(R.id.tv_total_prices)
    TextView mTvTotalPrices;
    @BindView(R.id.cm_pay_time)
    CountDown mTvPayTime;
    /**
     * 30*60 = 1800, used as the countdown length whenever the intent carries no positive timeDown.
     */
    private long initTime = 30*60;
    /**
     * Holds the last order string returned by the server, which is what alipay() receives.
     */
    private String mData;
    @BindView(R.id.tv_right_text)
    TextView tvRightText;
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
        return R.layout.activity_patment;
    }


    /**
     * payV2 returns only after the Alipay flow ends, so it runs on a new thread. Its result map is
     * then posted to mHandler, because toasts and starting activities have to happen on the
     * handler's thread.
     */
    public void alipay(final String authInfo) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // 构造PayTask 对象
                PayTask alipay = new PayTask(PaymentActivity.this);
                // 调用支付接口，获取支付结果
                Map<String, String> result = alipay.payV2(authInfo, true);
                Log.i("msp", result.toString());
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    private static final int SDK_PAY_FLAG = 1;
    /**
     * Created in a field initializer with no Looper argument, so it binds to the looper of the
     * thread that constructs the activity. Only SDK_PAY_FLAG messages are acted on; any other
     * message falls through to the default branch and is ignored.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        Toast.makeText(PaymentActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                        // These finishActivity calls close this screen and the earlier order
                        // screens through the app's activity manager before any new screen starts.
                        ActivityUtils.getAppManager().finishActivity(PaymentActivity.class);
                        ActivityUtils.getAppManager().finishActivity(Submit_OrderActivity.class);
                        ActivityUtils.getAppManager().finishActivity(RechargeCardActivity.class);
                        // Example: type 2 starts the success screen with type and cardid, then
                        // reaches the else branch below, which sets result code 2 and finishes.
                        // Type 3 starts no success screen and only closes the goods order screen.
                        // Type 4, or a missing type of 0, sets result code 2 and finishes without
                        // a success screen.
                        if (mType == 1 ||mType == 2){
                            Intent intent = new Intent(PaymentActivity.this, Payment_OnsuccessActivity.class);
                            intent.putExtra("type", mType);
                            intent.putExtra("cardid", mCardid);
                            startActivity(intent);
                        }
                        if (mType==3) {
                            ActivityUtils.getAppManager().finishActivity(GoodsSunmitOrderActivity.class);
                        }else {
                            Intent intent = new Intent();
                            setResult(2,intent);
                            finish();
                        }
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        if (TextUtils.equals(resultStatus, "8000")) {
                            Toast.makeText(PaymentActivity.this, "支付结果确认中", Toast.LENGTH_SHORT).show();
                        } else if (TextUtils.equals(resultStatus, "6001")) {
                            Toast.makeText(PaymentActivity.this, "取消支付", Toast.LENGTH_SHORT).show();

                        }
                    }
                }
                break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void initView() {
        // Needs a stored user, because getUserId is called on the result without a null check.
        UserInfoBean user = UserDBManager.getInstance(this).getUser();
        tvRightText.setTextColor(getResources().getColor(R.color.login_hint));
        tvRightText.setText("订单中心");
        mUserId = user.getUserId();
        setTitles("支付订单");
        // The popup is inflated with no parent and made full-screen. The last constructor argument
        // makes it focusable.
        mInflate = LayoutInflater.from(this).inflate(R.layout.pop_pay, null);
        mMPopPay = new PopupWindow(mInflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);

        Intent intent = getIntent();
        // A missing type extra gives 0, and 0 matches no branch in the pay handler, so no request
        // is sent for it.
        mType = intent.getIntExtra("type",0);
        mSettingid = intent.getStringExtra("settingid");
        Log.d(TAG, "initView: "+mSettingid);
        mCardid = intent.getIntExtra("cardid", 0);
        mOrderCode1 = intent.getStringExtra("orderCode");
        double price = intent.getDoubleExtra("priceamount", 0);
        Log.d(TAG, "initView: "+mType+mCardid);
        // The pattern "0.00" always gives exactly two decimals, for example 12.5 becomes "12.50".
        // The span from length-3 therefore covers ".50" and draws it at 18dp, since the true flag
        // means dip units.
        DecimalFormat decimalFormat=new DecimalFormat("0.00");
        String time = decimalFormat.format(price);
        SpannableString span = new SpannableString(time);
        span.setSpan(new AbsoluteSizeSpan(18, true), time.length()-3, time.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        mTvTotalPrices.setText(span);
        // A missing extra gives 0, which fails the positive check and falls back to the default
        // length.
        long intentData = intent.getLongExtra("timeDown", 0);
        //如果传递过来的有效时间大于0则用它倒计时，否则用默认时长
        if (intentData>0){
            mTvPayTime.initTime(intentData);
        }else {
            mTvPayTime.initTime(initTime);
        }
        // The countdown starts only here, after its length has been set.
        mTvPayTime.reStart();


    }

    @Override
    protected void onPause() {
        super.onPause();

        if (mMPopPay != null && mMPopPay.isShowing()) {
            mMPopPay.dismiss();
            // The popup is kept, so onBackPressed can show it again after the pause.
        }
    }

    /**
     * The type argument is the request code that onClick passed to mPresenter.getData. Codes 19,
     * 55 and 72 carry an Alipay order string in an AlipayBena, and codes 37, 57 and 73 carry
     * WeChat pay fields in a WechatBean.
     */
    @Override
    public void onResponse(int type, Object[] objs) {
        switch (type){
            case 19:
                AlipayBena alipayBena= (AlipayBena) objs[0];
                // Code 200 means the server built the order string. Any other code only shows the
                // server's message, and the user can retry.
                if (alipayBena.getCode()==200){
                   mData = alipayBena.getData();
                    Log.d(TAG, "onResponse: "+mData);
                   alipay(mData);
                }else {
                    showShortToast(alipayBena.getMsg());
                }
                break;
            case 37:
                // The WeChat reply is copied field by field into a PayReq. The timestamp is turned
                // into a String by appending an empty string, and the app is registered before
                // sendReq. Cases 57 and 73 repeat these same steps and differ only in request
                // code.
                WechatBean bean= (WechatBean) objs[0];
                WechatBean.DataBean dataBean = bean.getData();
                if (dataBean != null&&bean!=null) {
                    Log.d("ccesswerxtcyvgbhjk: ",dataBean.toString());
                    IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
                    PayReq request = new PayReq();
                    request.appId = dataBean.getAppid();
                    request.partnerId = dataBean.getPartnerid();
                    request.prepayId= dataBean.getPrepayid();
                    request.nonceStr = dataBean.getNoncestr();
                    request.timeStamp= dataBean.getTimestamp()+"";
                    request.packageValue = dataBean.getPackageX();
                    request.sign= dataBean.getSign();
                    api.registerApp("YOUR_WECHAT_APP_ID");
                    api.sendReq(request);
                }
                break;
            case 55:
                AlipayBena alipayBena1= (AlipayBena) objs[0];
                if (alipayBena1.getCode()==200){
                     mData = alipayBena1.getData();
                    Log.d(TAG, "onResponse: "+mData);

                    alipay(mData);
                }else {
                    showShortToast(alipayBena1.getMsg());
                }
                break;
            case 57:
                WechatBean bean1= (WechatBean) objs[0];
                WechatBean.DataBean dataBean1 = bean1.getData();
                if (bean1!=null&&dataBean1!=null) {
                    IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
                    PayReq request = new PayReq();
                    request.appId = dataBean1.getAppid();
                    request.partnerId = dataBean1.getPartnerid();
                    request.prepayId = dataBean1.getPrepayid();
                    request.nonceStr = dataBean1.getNoncestr();
                    request.timeStamp = dataBean1.getTimestamp()+"" ;
                    request.packageValue = dataBean1.getPackageX();
                    request.sign = dataBean1.getSign();
                    api.registerApp("YOUR_WECHAT_APP_ID");
                    api.sendReq(request);
                }

                break;
            case 72:
                AlipayBena alipayBena2= (AlipayBena) objs[0];
                if (alipayBena2.getCode()==200){
                   mData = alipayBena2.getData();
                    Log.d(TAG, "onResponse: "+mData);
                   alipay(mData);
                }else {
                    showShortToast(alipayBena2.getMsg());
                }
                break;
            case 73:
                WechatBean bean2= (WechatBean) objs[0];
                WechatBean.DataBean dataBean2 = bean2.getData();
                if (dataBean2 != null&&bean2!=null) {
                    IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
                    PayReq request = new PayReq();
                    request.appId = dataBean2.getAppid();
                    request.partnerId = dataBean2.getPartnerid();
                    request.prepayId = dataBean2.getPrepayid();
                    request.nonceStr = dataBean2.getNoncestr();
                    request.timeStamp = dataBean2.getTimestamp()+"";
                    request.packageValue = dataBean2.getPackageX();
                    request.sign = dataBean2.getSign();
                    api.registerApp("YOUR_WECHAT_APP_ID");
                    api.sendReq(request);
                }
                break;

        }


    }

    @Override
    protected void initData() {

    }

    @Override
    public void onError(final String errorMsg) {
        Log.e(TAG,
                "onError: "+ errorMsg);
        showShortToast(errorMsg);
    }


    @OnClick({2131298488, 2131296587, 2131297732, 2131297289, 2131298225, 2131298446})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_alipay:
                //支付宝支付
                    if (isCheked==1){

                    mCkAlipay.setImageResource(R.drawable.ovel_red);
                    mCkWeichat.setImageResource(R.drawable.register_oval);
                        isCheked = 0;

                }
                break;

            case R.id.ll_weichat:
                //微信支付
                    if (isCheked==0){
                    mCkAlipay.setImageResource(R.drawable.register_oval);
                    mCkWeichat.setImageResource(R.drawable.ovel_red);
                        isCheked = 1;

                }
                break;
            case R.id.tv_right_text:
                startActivity(new Intent(PaymentActivity.this, OrderActivity.class).putExtra("switchPage",0));
                break;
            // This button pays through either channel. With Alipay selected, type 1 sends 55, type
            // 2 sends 19 with the user id, and types 3 and 4 send 72 with 1. With WeChat selected,
            // the codes are 57, 37 and 73 with 2. Example: type 3 with WeChat selected sends 73,
            // and case 73 in onResponse then launches WeChat.
            case R.id.tv_alipay:
                if (isCheked==0){
                    if (mType ==1){
                        mPresenter.getData(55,mSettingid);
                    }else if (mType==2){
                        mPresenter.getData(19,mSettingid,mUserId);
                    }
                    if (mType==3){
                            mPresenter.getData(72,mSettingid,1);
                    }
                    if (mType==4){
                        mPresenter.getData(72,mSettingid,1);
                    }
                }else if (isCheked==1){
                    // Only the WeChat path writes type and cardid to shared preferences. The
                    // Alipay path reads these fields directly inside mHandler.
                    SpUtil.setParam("type",mType);
                    SpUtil.setParam("cardid",mCardid);
                    if (mType==1){
                        mPresenter.getData(57,mSettingid,mUserId);

                    }else if (mType==2){
                        mPresenter.getData(37,mSettingid,mUserId);

                    }
                    if (mType==3){
                        mPresenter.getData(73,mSettingid,2);

                    }
                    if (mType==4){
                        mPresenter.getData(73,mSettingid,2);

                    }
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        //PopupWindow未显示时，弹出取消支付的确认框
        if (mMPopPay != null && !mMPopPay.isShowing()) {
            mLayoutInScreen(mMPopPay, mRlAlipay);
            //获取到布局的空间
            TextView order_time = (TextView) mInflate.findViewById(R.id.tv_pay_cannel);
            TextView order_pay = (TextView) mInflate.findViewById(R.id.tv_pay_ok);
            TextView times = (TextView) mInflate.findViewById(R.id.tv_times);
            // The warning includes the countdown's current text at the moment the popup opens. It
            // is not updated while the popup stays on screen.
            times.setText("您的订单在"+mTvPayTime.getText()+"分钟内未支付将被取消，请尽快完成支付");
            order_time.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                        mMPopPay.dismiss();
                }
            });

            order_pay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Calling the superclass method skips this override, so the normal back
                    // behaviour runs instead of showing the popup again.
                    PaymentActivity.super.onBackPressed();
                }
            });
        }
    }
}
