/*
 * Covers the pay password and the payment screens against TestServer's users and orders. Setting,
 * resetting by old password, by SMS code and by real name each lead to PaySettingPswActivity; the
 * wrong inputs must each give their own toast. Payment tests build PaymentActivity with a type,
 * order id, card id and price. They check the Alipay unpaid answer and the WeChat path that leaves
 * the screen open, and feed WeChat results to WXPayEntryActivity. Toasts that depend on a server
 * answer are awaited with toast; toasts raised synchronously are read at once.
 */
package com.calbenia.citywindow.mine;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;
import com.calbenia.citywindow.R;
import com.calbenia.citywindow.TestServer;
import com.calbenia.citywindow.local_utils.FocusPhoneCodeFour;
import com.calbenia.citywindow.local_utils.FocusPhoneCodeSix;
import com.calbenia.citywindow.local_utils.SpUtil;
import com.calbenia.citywindow.mine.activity.PaySettingPswActivity;
import com.calbenia.citywindow.mine.fragment.AgainPaySettingPswActivity;
import com.calbenia.citywindow.mine.fragment.At_PresentPayPswActivity;
import com.calbenia.citywindow.mine.fragment.Pay_certificateVerfiyActivity;
import com.calbenia.citywindow.mine.fragment.PswSettingactivity;
import com.calbenia.citywindow.mine.fragment.RememberOldPayPswActivity;
import com.calbenia.citywindow.mine.fragment.VerfiyPaySMSActivity;
import com.calbenia.citywindow.payment.PaymentActivity;
import com.calbenia.citywindow.payment.Payment_OnsuccessActivity;
import com.calbenia.citywindow.wxapi.WXEntryActivity;
import com.calbenia.citywindow.wxapi.WXPayEntryActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.mm.opensdk.modelpay.PayResp;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import static com.calbenia.citywindow.mine.MineSignIn.click;
import static com.calbenia.citywindow.mine.MineSignIn.next;
import static com.calbenia.citywindow.mine.MineSignIn.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Pay password (set, reset by old password, SMS code or real name) and payment, with their error paths. */
@RunWith(RobolectricTestRunner.class)
public class PayTest {
    /**
     * Only the latest toast is compared. If another toast appears after the wanted one, the wait
     * fails even though the wanted one was shown.
     */
    private static boolean toast(String text) {
        return TestServer.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void setPasswordScreenLeadsToResetWhenOneIsSet() {
        MineSignIn.as(1);
        PswSettingactivity psw = Robolectric.buildActivity(PswSettingactivity.class).setup().get();
        TextView pay = psw.findViewById(R.id.tv_settpswpay);
        // The label reads "reset" only once the server has said user 1 already has a pay password,
        // so it is waited for.
        assertTrue(TestServer.waitFor(() -> pay.getText().toString().equals("重置支付密码")));
        click(psw.findViewById(R.id.pay_psw_setting));
        RememberOldPayPswActivity remember = next(psw, RememberOldPayPswActivity.class);
        click(remember.findViewById(R.id.tv_remember));
        // next consumes each started intent. This is why the same remember screen can be tapped
        // again and the second next sees only the second choice.
        next(remember, At_PresentPayPswActivity.class);
        click(remember.findViewById(R.id.tv_noremember));
        next(remember, VerfiyPaySMSActivity.class);
    }

    @Test
    public void oldPasswordIsChecked() {
        MineSignIn.as(1);
        At_PresentPayPswActivity at = Robolectric.buildActivity(At_PresentPayPswActivity.class).setup().get();
        FocusPhoneCodeSix input = at.findViewById(R.id.at_presentpsw_input);
        // Typing into the six-digit box fills its input field. The check runs on the button tap,
        // and a wrong code must give a toast and start no screen.
        type(input, "246802");
        click(at.findViewById(R.id.tv_next_at_presentpsw));
        assertTrue(toast("支付密码错误"));
        type(input, "135790");
        click(at.findViewById(R.id.tv_next_at_presentpsw));
        assertTrue(toast("验证成功"));
        next(at, PaySettingPswActivity.class);
    }

    @Test
    public void smsCodeIsChecked() {
        MineSignIn.as(1);
        VerfiyPaySMSActivity sms = Robolectric.buildActivity(VerfiyPaySMSActivity.class).setup().get();
        // The SMS code is sent when the screen opens. TestServer records it per phone number, so
        // the test waits until it exists.
        assertTrue(TestServer.waitFor(() -> TestServer.start().smsCode("13800000001") != null));
        String code = TestServer.start().smsCode("13800000001");
        FocusPhoneCodeFour input = sms.findViewById(R.id.pay_fpc);
        // The wrong code is chosen to differ from the real one: if the server sent "0000", "1111"
        // is typed, otherwise "0000".
        type(input, code.equals("0000") ? "1111" : "0000");
        assertTrue(toast("验证码错误"));
        // The four-digit box checks on input with no button tap, and success finishes the screen.
        type(input, code);
        assertTrue(TestServer.waitFor(sms::isFinishing));
        next(sms, Pay_certificateVerfiyActivity.class);
    }

    @Test
    public void realNameIsCheckedBeforeReset() {
        // Seed user 4 has no real-name record, so the check is refused before any field is read.
        MineSignIn.as(4);
        Pay_certificateVerfiyActivity none = Robolectric.buildActivity(Pay_certificateVerfiyActivity.class).setup().get();
        click(none.findViewById(R.id.tv_next));
        assertEquals("暂未实名认证，请先实名认证！", ShadowToast.getTextOfLatestToast());

        MineSignIn.as(1);
        Pay_certificateVerfiyActivity check = Robolectric.buildActivity(Pay_certificateVerfiyActivity.class).setup().get();
        EditText name = check.findViewById(R.id.et_full_name);
        EditText id = check.findViewById(R.id.et_cerettificate_num);
        name.setText("张小窗");
        id.setText("110105199001010000");
        click(check.findViewById(R.id.tv_next));
        // A wrong ID number with the right name reports the remaining tries, which is 2 after this
        // first miss.
        assertEquals("证件号与实名认证不一致,\n还可输错2次", ShadowToast.getTextOfLatestToast());
        name.setText("李四");
        // With the correct ID number and the wrong name, the name mismatch is what gets reported.
        id.setText("110105199001011234");
        click(check.findViewById(R.id.tv_next));
        assertEquals("姓名与实名认证不一致", ShadowToast.getTextOfLatestToast());
        name.setText("张小窗");
        // The ID field still holds the correct number from the previous step, so fixing the name
        // alone is enough to move on.
        click(check.findViewById(R.id.tv_next));
        next(check, PaySettingPswActivity.class);
    }

    @Test
    public void newPasswordMustBeStrongAndRepeated() {
        MineSignIn.as(5);
        PaySettingPswActivity set = Robolectric.buildActivity(PaySettingPswActivity.class).setup().get();
        FocusPhoneCodeSix input = set.findViewById(R.id.verify_input);
        // A run of the same digit is rejected at once by the screen itself, so the toast is read
        // without waiting.
        type(input, "111111");
        assertEquals("不符合", ShadowToast.getTextOfLatestToast());
        type(input, "123456");
        // "123456" gets past the local rule but is refused by the server as too simple, so this
        // toast is awaited.
        assertTrue(toast("支付密码过于简单，请重新设置"));
        type(input, "258036");
        // peek waits for the start without taking the intent, so next can build the repeat screen
        // afterwards.
        assertTrue(TestServer.waitFor(() -> org.robolectric.Shadows.shadowOf(set).peekNextStartedActivity() != null));
        AgainPaySettingPswActivity again = next(set, AgainPaySettingPswActivity.class);
        FocusPhoneCodeSix repeat = again.findViewById(R.id.againverify_input);
        type(repeat, "258037");
        click(again.findViewById(R.id.tv_next_paypsw));
        assertEquals("密码不一致", ShadowToast.getTextOfLatestToast());
        type(repeat, "258036");
        click(again.findViewById(R.id.tv_next_paypsw));
        // The stored flag becomes 200 when the server accepts the password. The screen then
        // finishes after a delay, so the looper is advanced 600 ms before finishing is checked.
        assertTrue(TestServer.waitFor(() -> (int) SpUtil.getParam("ispaysettingpsw", 0) == 200));
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        assertTrue(again.isFinishing());
        next(again, PswSettingactivity.class);
        // The new password must be saved in user 5's row, which is index 4 of users.
        assertEquals("258036", TestServer.start().db.getAsJsonArray("users").get(4).getAsJsonObject().get("payPwd").getAsString());
    }

    /**
     * cardid and price are fixed, so every payment screen shows 99.5, formatted to two decimals as
     * "99.50".
     */
    private static PaymentActivity pay(int type, String settingid) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaymentActivity.class)
                .putExtra("type", type).putExtra("settingid", settingid).putExtra("cardid", 7).putExtra("priceamount", 99.5);
        return Robolectric.buildActivity(PaymentActivity.class, intent).setup().get();
    }

    @Test
    public void alipayAnswersUnpaidForEachType() {
        MineSignIn.as(1);
        JsonObject db = TestServer.start().db;
        // An order 901, unpaid and owned by user 1, is added so that types 1 and 2 have an order
        // to pay.
        if (!db.has("cardOrders")) db.add("cardOrders", new JsonArray());
        db.getAsJsonArray("cardOrders").add(JsonParser.parseString("{id:901,userId:1,payStatus:0}"));
        // The entry at type - 1 is the order id for each type: 1 and 2 use order 901, while 3 and
        // 4 use order 2.
        String[] orders = {"901", "901", "2", "2"};
        for (int type = 1; type <= 4; type++) {
            // Toasts are cleared each round, so a toast from the previous type cannot satisfy this
            // round's wait.
            ShadowToast.reset();
            PaymentActivity payment = pay(type, orders[type - 1]);
            assertEquals("99.50", ((TextView) payment.findViewById(R.id.tv_total_prices)).getText().toString());
            // The countdown starts at 30:00 for each type.
            assertEquals("30:00", ((TextView) payment.findViewById(R.id.cm_pay_time)).getText().toString());
            click(payment.findViewById(R.id.tv_alipay));
            assertTrue("type " + type, toast("取消支付"));
            assertFalse(payment.isFinishing());
        }
        // An order id the server does not know gets its own toast instead of the unpaid one.
        PaymentActivity unknown = pay(2, "999999");
        click(unknown.findViewById(R.id.tv_alipay));
        assertTrue(toast("订单不存在"));
    }

    @Test
    public void wechatIsNotInstalledSoNothingIsPaid() {
        MineSignIn.as(1);
        PaymentActivity payment = pay(3, "2");
        // WeChat is chosen first, so the tv_alipay tap sends this payment the WeChat way; the
        // stored type 3 checked next comes from the intent.
        click(payment.findViewById(R.id.ll_weichat));
        click(payment.findViewById(R.id.tv_alipay));
        assertEquals(3, SpUtil.getParam("type", 0));
        // The result is ignored because the condition never holds, so the call only lets queued
        // work run for as long as it waits.
        TestServer.waitFor(() -> false); // the prepay answer arrives and goes to the SDK, which finds no WeChat
        assertNull(shadowOf(payment).getNextStartedActivity());
        assertFalse(payment.isFinishing());
        click(payment.findViewById(R.id.tv_right_text));
        // The right-hand title button passes switchPage 0; the default of -1 makes a missing extra
        // fail.
        assertEquals(0, shadowOf(payment).getNextStartedActivity().getIntExtra("switchPage", -1));
        payment.onBackPressed();
        // Back does not close the screen. It shows a popup whose text repeats the 30:00 limit.
        TextView times = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_times);
        assertEquals("您的订单在30:00分钟内未支付将被取消，请尽快完成支付", times.getText().toString());
    }

    @Test
    public void backStillOffersToCancelAfterAPause() {
        MineSignIn.as(1);
        // Only the type extra is given here, so the back popup must work without an order.
        ActivityController<PaymentActivity> payment = Robolectric.buildActivity(PaymentActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PaymentActivity.class).putExtra("type", 3)).setup();
        payment.get().onBackPressed();
        // The pause and resume between the two backs checks that the cancel popup is offered again
        // after the screen returns.
        payment.pause().resume();
        payment.get().onBackPressed();
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
    }

    @Test
    public void paidResultsLeadOn() {
        MineSignIn.as(1);
        // The WeChat result screen is built with no intent, so it takes the payment type and card
        // id from SpUtil, where the payment screen would have stored them.
        SpUtil.setParam("type", 2);
        SpUtil.setParam("cardid", 7);
        WXPayEntryActivity wx = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        PayResp cancelled = new PayResp();
        // errCode -2 is WeChat's cancel code. It must toast and keep the screen open.
        cancelled.errCode = -2;
        wx.onResp(cancelled);
        // showedToast matches any toast shown so far, not only the latest one.
        assertTrue(ShadowToast.showedToast("微信支付取消"));
        assertFalse(wx.isFinishing());
        PayResp paid = new PayResp();
        // errCode 0 is success. It toasts, finishes the screen and starts the success screen.
        paid.errCode = 0;
        wx.onResp(paid);
        assertEquals("微信支付成功", ShadowToast.getTextOfLatestToast());
        assertTrue(wx.isFinishing());
        Intent success = shadowOf(wx).getNextStartedActivity();
        // The type 2 here can only come from the value stored in SpUtil, since the screen was
        // built with no extras.
        assertEquals(2, success.getIntExtra("type", 0));
        Payment_OnsuccessActivity done = Robolectric.buildActivity(Payment_OnsuccessActivity.class, success).setup().get();
        // From the success screen, tv_examine opens the card screen that belongs to type 2.
        click(done.findViewById(R.id.tv_examine));
        assertEquals("com.calbenia.citywindow.home.electronic_token.PrefiLledardActivity",
                shadowOf(done).getNextStartedActivity().getComponent().getClassName());
        // WXEntryActivity is expected to finish on setup with no intent and no response.
        assertTrue(Robolectric.buildActivity(WXEntryActivity.class).setup().get().isFinishing());
    }
}
