/*
 * Drives the login, registration, password-reset and agreement screens under Robolectric against a
 * backend started fresh before each test. Each test fills a screen's fields and clicks its button,
 * then checks the intent the app tried to start, the popup or toast it showed, and what reached
 * the local user store and the preferences. A screen that the flow would open next is opened from
 * the intent the previous screen produced, so extras pass through as the app sets them. Outcomes
 * that need a server reply go through waitFor, while checks made on the device are asserted right
 * after the click.
 */
package com.calbenia.citywindow.login;

import android.app.Application;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.calbenia.citywindow.MainActivity;
import com.calbenia.citywindow.R;
import com.calbenia.citywindow.TestServer;
import com.calbenia.citywindow.config.NetConfig;
import com.calbenia.citywindow.config.Type;
import com.calbenia.citywindow.local_utils.AppUtils;
import com.calbenia.citywindow.local_utils.SpUtil;
import com.calbenia.citywindow.login.bean.UserInfoBean;
import com.calbenia.citywindow.login.db.UserDBManager;
import com.calbenia.citywindow.login.ui.EnterpwdActivity;
import com.calbenia.citywindow.login.ui.LoginActivity;
import com.calbenia.citywindow.login.ui.RegisterActivity;
import com.calbenia.citywindow.login.ui.SettingPwdActivity;
import com.calbenia.citywindow.login.ui.VerificationCodeActivity;
import com.calbenia.citywindow.login.ui.WebViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

import static com.calbenia.citywindow.TestServer.allStarted;
import static com.calbenia.citywindow.TestServer.idle;
import static com.calbenia.citywindow.TestServer.open;
import static com.calbenia.citywindow.TestServer.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Logging in by password or SMS code, registering, setting a forgotten password, the agreement pages. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private BackendServer server;
    private Application app;

    @Before
    public void setUp() {
        // A fresh server for each test keeps changed passwords and registered phones from carrying
        // over into other tests, and the reference is kept to read the SMS codes it issues.
        server = TestServer.startFresh();
        app = RuntimeEnvironment.getApplication();
    }

    /**
     * Two-step password login: the phone screen checks the account and passes the number on as the
     * phone extra, then a correct password stores the user, copies its access token into
     * preferences under token and starts MainActivity.
     */
    @Test
    public void passwordLoginStoresUserAndOpensMain() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_lg_phone)).setText("13800000001");
        login.findViewById(R.id.next_step).performClick();
        // The account check is a server call, so the start of the password screen is waited for
        // instead of asserted at once.
        assertTrue(TestServer.waitFor(() -> started(EnterpwdActivity.class) != null));
        assertEquals("13800000001", started(EnterpwdActivity.class).getStringExtra("phone"));

        // The password screen is opened from the very intent LoginActivity tried to start, so it
        // gets the phone exactly as the app passed it.
        EnterpwdActivity pwd = open(EnterpwdActivity.class, started(EnterpwdActivity.class));
        ((EditText) pwd.findViewById(R.id.et_pwd)).setText("abc12345");
        pwd.findViewById(R.id.tv_pwd_nextstep).performClick();
        assertTrue(TestServer.waitFor(() -> started(MainActivity.class) != null));
        UserInfoBean user = UserDBManager.getInstance(app).getUser();
        assertEquals("13800000001", user.getAccount());
        // The stored access token and the token preference must agree, and checkIsLogin must
        // report a login, so all three places are checked.
        assertEquals(user.getAccessToken(), SpUtil.getParam("token", ""));
        assertTrue(AppUtils.checkIsLogin());
    }

    /**
     * Walks the rejections in order: a malformed phone stopped on the device, an unknown phone
     * whose popup forwards it to registration, a short password refused locally, a wrong password
     * refused by the server, and an account with no password that is offered setting one.
     */
    @Test
    public void loginAnswersBadPhoneUnknownPhoneAndBadPasswords() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        EditText phone = login.findViewById(R.id.et_lg_phone);
        phone.setText("12345");
        login.findViewById(R.id.next_step).performClick();
        // "12345" fails the phone format before any request, so the popup is asserted right after
        // the click without waiting.
        assertTrue(popup().isShowing());
        assertTrue(popup().getContentView().findViewById(R.id.tv_resume_load) != null);
        popup().dismiss();
        idle();

        // This number has the right format but no account, so the server's answer brings the
        // not-registered popup with the number in its message.
        phone.setText("13900000077");
        login.findViewById(R.id.next_step).performClick();
        assertTrue(TestServer.waitFor(() -> popup().getContentView().findViewById(R.id.tv_pop_notlogin) != null));
        assertEquals("账号13900000077不存在\n请注册",
                ((TextView) popup().getContentView().findViewById(R.id.tv_pop_notlogin)).getText().toString());
        // The popup's register button carries the typed number into RegisterActivity as the phone
        // extra.
        popup().getContentView().findViewById(R.id.tv_nr_regiter).performClick();
        assertEquals("13900000077", started(RegisterActivity.class).getStringExtra("phone"));

        // The password screen is opened directly with a known phone, so the password rules are
        // tested without repeating the phone step.
        EnterpwdActivity pwd = open(EnterpwdActivity.class, new Intent().putExtra("phone", "13800000001"));
        EditText et = pwd.findViewById(R.id.et_pwd);
        // "abc12" is refused by the screen itself, so the pwdnorm toast is read at once with no
        // server call.
        et.setText("abc12");
        pwd.findViewById(R.id.tv_pwd_nextstep).performClick();
        assertEquals(app.getString(R.string.pwdnorm), ShadowToast.getTextOfLatestToast());
        idle();
        // "abc123456" passes the local rule but differs from the "abc12345" that logs this account
        // in above, so the refusal comes from the server and no main screen starts.
        et.setText("abc123456");
        pwd.findViewById(R.id.tv_pwd_nextstep).performClick();
        assertTrue(TestServer.waitFor(() -> ShadowToast.showedToast("密码错误")));
        assertNull(started(MainActivity.class));

        // no password set yet: remembered for the password settings, and setting one is offered
        EnterpwdActivity unset = open(EnterpwdActivity.class, new Intent().putExtra("phone", "13800000004"));
        ((EditText) unset.findViewById(R.id.et_pwd)).setText("abc12345");
        unset.findViewById(R.id.tv_pwd_nextstep).performClick();
        // The test waits for 303 under issettingLoginpsw as the sign that the server's answer was
        // handled, and only then looks for the set-password popup.
        assertTrue(TestServer.waitFor(() -> (int) SpUtil.getParam("issettingLoginpsw", 0) == 303));
        assertTrue(popup().getContentView().findViewById(R.id.tv_settpsw_ok) != null);
    }

    /**
     * With the server stopped, the phone check fails: the failure toast must show and the loading
     * dialog opened by the click must be closed again.
     */
    @Test
    public void failedPhoneCheckClosesTheLoadingDialog() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_lg_phone)).setText("13800000001");
        // The server is stopped after the screen is built but before the click, so only the
        // phone-check request meets it down.
        TestServer.stop();
        login.findViewById(R.id.next_step).performClick();
        assertTrue(TestServer.waitFor(() -> ShadowToast.showedToast("服务器错误！")));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void registrationSendsCodeAndMakesTheAccount() {
        // Registration needs an unused phone, so one is made from the clock: the remainder keeps
        // eight digits at most and %08d pads it, e.g. 4521 gives 13900004521.
        String tel = String.format("139%08d", System.nanoTime() % 100000000L);
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        ((EditText) register.findViewById(R.id.et_rt_phone)).setText(tel);
        ((CheckBox) register.findViewById(R.id.ck_register_agree_protocol)).setChecked(true);
        // With a phone typed and the agreement ticked, the register button is expected to be
        // enabled.
        assertTrue(register.findViewById(R.id.tv_register).isEnabled());
        register.findViewById(R.id.tv_register).performClick();
        assertTrue(TestServer.waitFor(() -> started(VerificationCodeActivity.class) != null));
        Intent intent = started(VerificationCodeActivity.class);
        // Type 2 marks the code screen as registration; the SMS-login test below passes 1 and the
        // forgotten-password test 3.
        assertEquals(2, intent.getIntExtra("type", 0));

        VerificationCodeActivity verify = open(VerificationCodeActivity.class, intent);
        // The code screen asks for the SMS as it opens, and server.smsCode then reads back the
        // code issued for that phone, as a user would read it from the message.
        assertTrue(TestServer.waitFor(() -> ShadowToast.showedToast("验证码已发送")));
        ((EditText) verify.findViewById(R.id.et_verify_code)).setText(server.smsCode(tel));
        verify.findViewById(R.id.tv_verify_next).performClick();
        assertTrue(TestServer.waitFor(() -> started(MainActivity.class) != null));
        assertEquals(tel, UserDBManager.getInstance(app).getUser().getAccount());
        // Once the account is made and the main screen starts, the code screen closes itself.
        assertTrue(verify.isFinishing());
    }

    @Test
    public void registeringAKnownPhoneIsAnswered() {
        // The phone arrives as an extra, the way the not-registered popup hands it over; the
        // server already knows it, so the popup reports the existing account and no code screen
        // starts.
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class,
                new Intent().putExtra("phone", "13800000001")).setup().get();
        ((CheckBox) register.findViewById(R.id.ck_register_agree_protocol)).setChecked(true);
        register.findViewById(R.id.tv_register).performClick();
        assertTrue(TestServer.waitFor(() -> popup() != null && popup().getContentView().findViewById(R.id.ar_repetitionlg) != null));
        assertEquals("账号13800000001已经存在\n无需重复注册",
                ((TextView) popup().getContentView().findViewById(R.id.ar_repetitionlg)).getText().toString());
        assertNull(started(VerificationCodeActivity.class));
    }

    @Test
    public void smsLoginTakesTheRightCodeOnly() {
        EnterpwdActivity pwd = open(EnterpwdActivity.class, new Intent().putExtra("phone", "13800000003"));
        // The SMS-login link first shows a popup, and the button of the same id inside that popup
        // starts the code screen with type 1.
        pwd.findViewById(R.id.tv_pwd_login).performClick();
        popup().getContentView().findViewById(R.id.tv_pwd_login).performClick();
        Intent intent = started(VerificationCodeActivity.class);
        assertEquals(1, intent.getIntExtra("type", 0));

        VerificationCodeActivity verify = open(VerificationCodeActivity.class, intent);
        assertTrue(TestServer.waitFor(() -> ShadowToast.showedToast("验证码已发送")));
        EditText code = verify.findViewById(R.id.et_verify_code);
        // The real code with an "x" in front contains the right digits but is not equal to them,
        // so the server must refuse it and no main screen may start.
        code.setText("x" + server.smsCode("13800000003"));
        verify.findViewById(R.id.tv_verify_next).performClick();
        assertTrue(TestServer.waitFor(() -> ShadowToast.showedToast("验证码错误")));
        assertNull(started(MainActivity.class));

        code.setText(server.smsCode("13800000003"));
        verify.findViewById(R.id.tv_verify_next).performClick();
        assertTrue(TestServer.waitFor(() -> started(MainActivity.class) != null));
        assertEquals("13800000003", UserDBManager.getInstance(app).getUser().getAccount());
    }

    /**
     * Forgotten password: a type 3 code screen, then SettingPwdActivity with SET_PSW_FORGET, where
     * a mismatched repeat is refused on the device, a matching one is sent and the screen closes,
     * and the new password then logs in.
     */
    @Test
    public void forgottenPasswordIsSetAfterTheCode() {
        EnterpwdActivity pwd = open(EnterpwdActivity.class, new Intent().putExtra("phone", "13800000005"));
        pwd.findViewById(R.id.tv_pwd_forget).performClick();
        Intent intent = started(VerificationCodeActivity.class);
        assertEquals(3, intent.getIntExtra("type", 0));

        VerificationCodeActivity verify = open(VerificationCodeActivity.class, intent);
        assertTrue(TestServer.waitFor(() -> ShadowToast.showedToast("验证码已发送")));
        ((EditText) verify.findViewById(R.id.et_verify_code)).setText(server.smsCode("13800000005"));
        verify.findViewById(R.id.tv_verify_next).performClick();
        assertTrue(TestServer.waitFor(() -> started(SettingPwdActivity.class) != null));
        intent = started(SettingPwdActivity.class);
        assertEquals(Type.SET_PSW_FORGET, intent.getIntExtra(Type.SET_PSW_TYPE, 0));

        SettingPwdActivity setting = open(SettingPwdActivity.class, intent);
        EditText first = setting.findViewById(R.id.et_stpwd);
        EditText second = setting.findViewById(R.id.et_affrimpwd);
        first.setText("newpass123");
        // The two entries differ only in the last digit, which the screen catches itself with the
        // mismatch toast before any request.
        second.setText("newpass124");
        setting.findViewById(R.id.tv_stpwd_next).performClick();
        assertEquals("两次密码不一致", ShadowToast.getTextOfLatestToast());
        idle();
        second.setText("newpass123");
        setting.findViewById(R.id.tv_stpwd_next).performClick();
        // After the matching pair is sent, the screen finishes once the server has answered, so
        // finishing is what the test waits for.
        assertTrue(TestServer.waitFor(setting::isFinishing));

        // Logging in with the new password shows that the server kept it, not just that the screen
        // closed.
        EnterpwdActivity again = open(EnterpwdActivity.class, new Intent().putExtra("phone", "13800000005"));
        ((EditText) again.findViewById(R.id.et_pwd)).setText("newpass123");
        again.findViewById(R.id.tv_pwd_nextstep).performClick();
        assertTrue(TestServer.waitFor(() -> started(MainActivity.class) != null));
    }

    @Test
    public void newPasswordTypedAfterTheRepeatEnablesNext() {
        // Here the phone goes in under mPhone instead of the phone extra used by the other
        // screens.
        SettingPwdActivity setting = open(SettingPwdActivity.class, new Intent()
                .putExtra(Type.SET_PSW_TYPE, Type.SET_PSW_FORGET).putExtra("mPhone", "13800000005"));
        ((EditText) setting.findViewById(R.id.et_affrimpwd)).setText("newpass123");
        ((EditText) setting.findViewById(R.id.et_stpwd)).setText("newpass123");
        assertTrue(setting.findViewById(R.id.tv_stpwd_next).isEnabled());
    }

    /**
     * Fires every clickable span in the agreement text, checks that both the user agreement and
     * the privacy policy pages were requested, then that the agreement page shows its title and
     * loads its URL.
     */
    @Test
    public void agreementLinksOpenTheirPages() {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        TextView links = register.findViewById(R.id.tv_client_agreement);
        Spanned text = (Spanned) links.getText();
        // Each span is fired directly with the text view, whatever the number of spans, so the
        // check does not depend on where each link sits in the text.
        for (ClickableSpan span : text.getSpans(0, text.length(), ClickableSpan.class)) {
            span.onClick(links);
        }
        List<String> urls = new ArrayList<>();
        Intent agreement = null;
        // Every started intent is scanned, not just the latest, because each span click starts a
        // WebViewActivity of its own.
        for (Intent i : allStarted()) {
            if (i.getComponent().getClassName().equals(WebViewActivity.class.getName())) {
                urls.add(i.getStringExtra("url"));
                if (NetConfig.USER_AGREEMENT.equals(i.getStringExtra("url"))) {
                    agreement = i;
                }
            }
        }
        assertTrue(urls.contains(NetConfig.USER_AGREEMENT));
        assertTrue(urls.contains(NetConfig.PRIVATE_POLICY));

        // The agreement page is opened from the intent its span produced, so the title and URL
        // checked come from what the span put in it.
        WebViewActivity web = open(WebViewActivity.class, agreement);
        assertEquals(app.getString(R.string.user_agreement_title), ((TextView) web.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(NetConfig.USER_AGREEMENT, shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    /**
     * The latest popup window Robolectric saw for the whole application; callers rely on the popup
     * they expect being the most recent one.
     */
    private PopupWindow popup() {
        return shadowOf(app).getLatestPopupWindow();
    }
}
