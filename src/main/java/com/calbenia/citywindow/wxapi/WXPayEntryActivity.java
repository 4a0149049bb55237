/*
 * Receives WeChat Pay results and routes the user according to the kind of purchase that was being
 * paid for. The SDK object is created and registered in onCreate. Both onCreate and onNewIntent
 * pass the incoming intent to handleIntent, which calls back onReq or onResp. onResp reads a
 * purchase "type" and "cardid" saved earlier through SpUtil, then closes the payment-related
 * screens through ActivityUtils. The static flag WXCHART_PAY_STATES is shared by every instance:
 * onResp sets it to 1 on success, and onResume consumes it to show a toast.
 */
package com.calbenia.citywindow.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.calbenia.citywindow.MainActivity;
import com.calbenia.citywindow.R;
import com.calbenia.citywindow.home.annual_card.views.DetailgetCardActivity;
import com.calbenia.citywindow.local_utils.ActivityUtils;
import com.calbenia.citywindow.local_utils.SpUtil;
import com.calbenia.citywindow.mall.goods.GoodsSunmitOrderActivity;
import com.calbenia.citywindow.payment.PaymentActivity;
import com.calbenia.citywindow.payment.Payment_OnsuccessActivity;

import java.lang.ref.WeakReference;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private static final String TAG = "WXPayEntryActivity";

    private IWXAPI iwxapi;
    private Intent intent;

    private MyHandler handler;

    /**
     * Holds 1 after a successful pay response and 0 otherwise; it is static, so it outlives the
     * instance that set it.
     */
    private static int WXCHART_PAY_STATES = 0;

    private String partnerId;
    private String prepayId;
    private String appid;
    private String pagePack;
    private String nonceStr;
    private String timeStamp;
    private String sign;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wxpay_entry);

        //----------------------------------创建appid实例对象
        iwxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");

        //----------------------------------注册到微信
        iwxapi.registerApp("YOUR_WECHAT_APP_ID");

        handler = new MyHandler(this);

        // iwxapi must already exist here, because the SDK dispatches this intent back to onReq or
        // onResp.
        iwxapi.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        Log.d(TAG, "onReq: xzswsssssssss");
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.d(TAG, "onResume: " + WXCHART_PAY_STATES);
        // The flag is reset before the toast so the success message appears once, not on every
        // resume.
        if (WXCHART_PAY_STATES == 1) {
            WXCHART_PAY_STATES = 0;
            Toast.makeText(WXPayEntryActivity.this, "支付成功", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onResp(BaseResp baseResp) {

        // Stays empty for failure and cancel, so no final toast is shown there.
        String result = "";
        // Cleared first so that a failed or cancelled response never leaves a stale 1 from an
        // earlier payment.
        WXCHART_PAY_STATES = 0;
        // Responses that are not pay commands leave result empty, so they show nothing.
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            switch (baseResp.errCode){
                case 0:
                    WXCHART_PAY_STATES = 1;


                    // Both values fall back to 0 when nothing was stored, so an unset type goes to
                    // the final else branch.
                    int type = (int) SpUtil.getParam("type", 0);
                    int cardid = (int) SpUtil.getParam("cardid", 0);

                    // Types 1 and 2 close the payment and card-detail screens and forward type and
                    // cardid; for example, type 2 with cardid 7 passes both extras to the success
                    // screen.
                    if (type ==1 || type == 2) {
                        ActivityUtils.getAppManager().finishActivity(PaymentActivity.class);
                        ActivityUtils.getAppManager().finishActivity(DetailgetCardActivity.class);
                        Intent intent = new Intent(WXPayEntryActivity.this, Payment_OnsuccessActivity.class);
                        intent.putExtra("type",type);
                        intent.putExtra("cardid",cardid);
                        WXPayEntryActivity.this.startActivity(intent);
                    }else if (type == 3){

                        // Type 3 closes the order-submission screen and opens no new one.
                        ActivityUtils.getAppManager().finishActivity(PaymentActivity.class);
                        ActivityUtils.getAppManager().finishActivity(GoodsSunmitOrderActivity.class);

                    }else {

                        ActivityUtils.getAppManager().finishActivity(PaymentActivity.class);
                        // Every other type, including the default 0, hands result code 2 back to
                        // the caller.
                        setResult(2);
                    }

                    WXPayEntryActivity.this.finish();

                    result = "微信支付成功";
                    break;
                // errCode -1 means failure and -2 means cancellation; each shows only its short
                // toast.
                case -1:
                    Toast.makeText(this,"微信支付失败",Toast.LENGTH_SHORT).show();
                    break;
                case -2:
                    Toast.makeText(this,"微信支付取消",Toast.LENGTH_SHORT).show();
                    break;
                default:
                    // Any other code, for example -3, builds its message from the code and errStr,
                    // then restarts MainActivity as the sole task.
                    result = "微信支付未知异常：" + baseResp.errCode + "，" + baseResp.errStr;
                    WXPayEntryActivity.this.finish();
                    WXPayEntryActivity.this.startActivity(new Intent(this,MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                    Toast.makeText(this,"微信支付未知异常",Toast.LENGTH_SHORT).show();
                    break;
            }
        }

        if (!result.isEmpty()) {
            Toast.makeText(this,result,Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this newest intent when the instance is
        // reused.
        setIntent(intent);
        iwxapi.handleIntent(intent, this);
    }

    private static class MyHandler extends Handler {

        /**
         * A weak reference lets the activity be collected even while the handler lives.
         */
        private final WeakReference<WXPayEntryActivity> wxEntryActivityWeakReference;


        public MyHandler(WXPayEntryActivity activity) {
            wxEntryActivityWeakReference = new WeakReference<>(activity);
        }


    }

}
