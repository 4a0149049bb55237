package com.calbenia.citywindow.mine;

import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.calbenia.citywindow.R;
import com.calbenia.citywindow.TestServer;
import com.calbenia.citywindow.local_utils.SpUtil;
import com.calbenia.citywindow.payment.PaymentActivity;
import com.calbenia.citywindow.payment.Payment_OnsuccessActivity;
import com.calbenia.citywindow.wxapi.WXEntryActivity;
import com.calbenia.citywindow.wxapi.WXPayEntryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static com.calbenia.citywindow.mine.MineSignIn.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Payment: each caller type through Alipay (the billing stand-in answers unpaid) and WeChat (not installed); the results. */
@RunWith(RobolectricTestRunner.class)
public class PaymentTest {

    private static PaymentActivity pay(int type, String settingid) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaymentActivity.class)
                .putExtra("type", type).putExtra("settingid", settingid).putExtra("cardid", 7).putExtra("priceamount", 99.5);
        return Robolectric.buildActivity(PaymentActivity.class, intent).setup().get();
    }

    private static boolean toast(String text) {
        return TestServer.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void alipayAnswersUnpaidForEachType() {
        MineSignIn.as(1);
        JsonObject db = TestServer.start().db;
        if (!db.has("cardOrders")) db.add("cardOrders", new JsonArray());
        db.getAsJsonArray("cardOrders").add(JsonParser.parseString("{id:901,userId:1,payStatus:0}"));
        String[] orders = {"901", "901", "2", "2"};
        for (int type = 1; type <= 4; type++) {
            ShadowToast.reset();
            PaymentActivity payment = pay(type, orders[type - 1]);
            assertEquals("99.50", ((TextView) payment.findViewById(R.id.tv_total_prices)).getText().toString());
            assertEquals("30:00", ((TextView) payment.findViewById(R.id.cm_pay_time)).getText().toString());
            click(payment.findViewById(R.id.tv_alipay));
            assertTrue("type " + type, toast("取消支付"));
            assertFalse(payment.isFinishing());
        }
        PaymentActivity unknown = pay(2, "999999");
        click(unknown.findViewById(R.id.tv_alipay));
        assertTrue(toast("订单不存在"));
    }

    @Test
    public void wechatIsNotInstalledSoNothingIsPaid() {
        MineSignIn.as(1);
        PaymentActivity payment = pay(3, "2");
        click(payment.findViewById(R.id.ll_weichat));
        click(payment.findViewById(R.id.tv_alipay));
        assertEquals(3, SpUtil.getParam("type", 0));
        TestServer.waitFor(() -> false);
        assertNull(shadowOf(payment).getNextStartedActivity());
        assertFalse(payment.isFinishing());
        click(payment.findViewById(R.id.tv_right_text));
        assertEquals(0, shadowOf(payment).getNextStartedActivity().getIntExtra("switchPage", -1));
        payment.onBackPressed();
        TextView times = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_times);
        assertEquals("您的订单在30:00分钟内未支付将被取消，请尽快完成支付", times.getText().toString());
    }

    @Test
    public void paidResultsLeadOn() {
        MineSignIn.as(1);
        SpUtil.setParam("type", 2);
        SpUtil.setParam("cardid", 7);
        WXPayEntryActivity wx = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        PayResp cancelled = new PayResp();
        cancelled.errCode = -2;
        wx.onResp(cancelled);
        assertEquals("", ShadowToast.getTextOfLatestToast());
        assertFalse(wx.isFinishing());
        PayResp paid = new PayResp();
        paid.errCode = 0;
        wx.onResp(paid);
        assertEquals("微信支付成功", ShadowToast.getTextOfLatestToast());
        assertTrue(wx.isFinishing());
        Intent success = shadowOf(wx).getNextStartedActivity();
        assertEquals(2, success.getIntExtra("type", 0));
        Payment_OnsuccessActivity done = Robolectric.buildActivity(Payment_OnsuccessActivity.class, success).setup().get();
        click(done.findViewById(R.id.tv_examine));
        assertEquals("com.calbenia.citywindow.home.electronic_token.PrefiLledardActivity",
                shadowOf(done).getNextStartedActivity().getComponent().getClassName());
        assertTrue(Robolectric.buildActivity(WXEntryActivity.class).setup().get().isFinishing());
    }
}
