package com.calbenia.citywindow.mine;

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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import static com.calbenia.citywindow.mine.MineSignIn.click;
import static com.calbenia.citywindow.mine.MineSignIn.next;
import static com.calbenia.citywindow.mine.MineSignIn.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Pay password: set, reset by old password, by SMS code and by real-name check, with their error paths. */
@RunWith(RobolectricTestRunner.class)
public class PayPasswordTest {

    private static boolean toast(String text) {
        return TestServer.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void setPasswordScreenLeadsToResetWhenOneIsSet() {
        MineSignIn.as(1);
        PswSettingactivity psw = Robolectric.buildActivity(PswSettingactivity.class).setup().get();
        TextView pay = psw.findViewById(R.id.tv_settpswpay);
        assertTrue(TestServer.waitFor(() -> pay.getText().toString().equals("重置支付密码")));
        click(psw.findViewById(R.id.pay_psw_setting));
        RememberOldPayPswActivity remember = next(psw, RememberOldPayPswActivity.class);
        click(remember.findViewById(R.id.tv_remember));
        next(remember, At_PresentPayPswActivity.class);
        click(remember.findViewById(R.id.tv_noremember));
        next(remember, VerfiyPaySMSActivity.class);
    }

    @Test
    public void oldPasswordIsChecked() {
        MineSignIn.as(1);
        At_PresentPayPswActivity at = Robolectric.buildActivity(At_PresentPayPswActivity.class).setup().get();
        FocusPhoneCodeSix input = at.findViewById(R.id.at_presentpsw_input);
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
        assertTrue(TestServer.waitFor(() -> TestServer.start().smsCode("13800000001") != null));
        String code = TestServer.start().smsCode("13800000001");
        FocusPhoneCodeFour input = sms.findViewById(R.id.pay_fpc);
        type(input, code.equals("0000") ? "1111" : "0000");
        assertTrue(toast("验证码错误"));
        type(input, code);
        assertTrue(TestServer.waitFor(sms::isFinishing));
        next(sms, Pay_certificateVerfiyActivity.class);
    }

    @Test
    public void realNameIsCheckedBeforeReset() {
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
        assertEquals("证件号与实名认证不一致,\n还可输错2次", ShadowToast.getTextOfLatestToast());
        name.setText("李四");
        id.setText("110105199001011234");
        click(check.findViewById(R.id.tv_next));
        assertEquals("姓名与实名认证不一致", ShadowToast.getTextOfLatestToast());
        name.setText("张小窗");
        click(check.findViewById(R.id.tv_next));
        next(check, PaySettingPswActivity.class);
    }

    @Test
    public void newPasswordMustBeStrongAndRepeated() {
        MineSignIn.as(5);
        PaySettingPswActivity set = Robolectric.buildActivity(PaySettingPswActivity.class).setup().get();
        FocusPhoneCodeSix input = set.findViewById(R.id.verify_input);
        type(input, "111111");
        assertEquals("不符合", ShadowToast.getTextOfLatestToast());
        type(input, "123456");
        assertTrue(toast("支付密码过于简单，请重新设置"));
        type(input, "258036");
        assertTrue(TestServer.waitFor(() -> org.robolectric.Shadows.shadowOf(set).peekNextStartedActivity() != null));
        AgainPaySettingPswActivity again = next(set, AgainPaySettingPswActivity.class);
        FocusPhoneCodeSix repeat = again.findViewById(R.id.againverify_input);
        type(repeat, "258037");
        click(again.findViewById(R.id.tv_next_paypsw));
        assertEquals("密码不一致", ShadowToast.getTextOfLatestToast());
        type(repeat, "258036");
        click(again.findViewById(R.id.tv_next_paypsw));
        assertTrue(TestServer.waitFor(() -> (int) SpUtil.getParam("ispaysettingpsw", 0) == 200));
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        assertTrue(again.isFinishing());
        next(again, PswSettingactivity.class);
        assertEquals("258036", TestServer.start().db.getAsJsonArray("users").get(4).getAsJsonObject().get("payPwd").getAsString());
    }
}
