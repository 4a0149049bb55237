/*
 * Covers the personal centre: the 我的 tab of MainActivity for consumers, gate staff and merchants,
 * plus the profile, avatar, business card, bill, service, settings and credit screens. The tests
 * tap views through MineSignIn.click. They identify what opened either by class name through
 * opens, or by building the screen with MineSignIn.next. Screens that load data asynchronously are
 * checked inside TestServer.waitFor. Popups are reached through the application shadow's latest
 * popup window.
 */
package com.calbenia.citywindow.mine;

import androidx.recyclerview.widget.RecyclerView;
import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;
import com.calbenia.citywindow.Credit_ThroughActivity;
import com.calbenia.citywindow.MainActivity;
import com.calbenia.citywindow.R;
import com.calbenia.citywindow.TestServer;
import com.calbenia.citywindow.login.db.UserDBManager;
import com.calbenia.citywindow.mine.activity.BillActivity;
import com.calbenia.citywindow.mine.activity.BillDetailsActivity;
import com.calbenia.citywindow.mine.activity.BusinessCardActivity;
import com.calbenia.citywindow.mine.activity.CertifResultActivity;
import com.calbenia.citywindow.mine.activity.MineInfoMoreActivity;
import com.calbenia.citywindow.mine.activity.MineInformationActivity;
import com.calbenia.citywindow.mine.activity.MineServiceActivity;
import com.calbenia.citywindow.mine.activity.SetHeadActivity;
import com.calbenia.citywindow.mine.activity.SetNickNameActivity;
import com.calbenia.citywindow.mine.activity.SettingsActivity;
import com.calbenia.citywindow.mine.activity.WebViewJumpActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jph.takephoto.app.TakePhotoImpl;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import static com.calbenia.citywindow.mine.MineSignIn.click;
import static com.calbenia.citywindow.mine.MineSignIn.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Personal centre: the 我的 tab, profile, bill, service page, settings and the credit screen. */
@RunWith(RobolectricTestRunner.class)
public class MineCentreTest {
    /** MainActivity opened on the 我的 tab, as the user taps it. */
    private static MainActivity mineTab() {
        // The tab is found under magic_indicator1 by its label. Because the labelled view may not
        // be clickable itself, mineTab climbs parents until it finds one with a click listener.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View tab = withText(main.findViewById(R.id.magic_indicator1), "我的");
        while (!tab.hasOnClickListeners()) tab = (View) tab.getParent();
        click(tab);
        return main;
    }

    /**
     * Searches depth-first and returns the first TextView whose text equals the given string, or
     * null if there is none. contentEquals compares the characters, so styled text matches too.
     */
    private static View withText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        // The instanceof test in the loop condition means a plain View ends the loop at once and
        // its branch yields null.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = withText(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    private static String opens(Activity main, int id) {
        return opens(main, main.findViewById(id));
    }

    /** What a tap starts: the screen, or the action and data of what it asks Android for. */
    private static String opens(Activity main, View v) {
        // The started intent is consumed here, so each opens call reports the one screen its own
        // tap started.
        click(v);
        Intent next = shadowOf(main).getNextStartedActivity();
        // An explicit intent gives its short class name relative to the app package, e.g.
        // ".mine.activity.BillActivity". An implicit one gives its action and data, e.g.
        // "android.intent.action.DIAL tel:4000000000".
        return next.getComponent() != null ? next.getComponent().getShortClassName() : next.getAction() + " " + next.getData();
    }

    @Test
    public void consumerMenu() {
        // Seed user 1 gets the consumer menu, so the scenic-area entry is expected to stay hidden.
        MineSignIn.as(1);
        MainActivity main = mineTab();
        assertEquals("小窗", ((TextView) main.findViewById(R.id.mine_name_tv)).getText().toString());
        // The phone number is shown with its middle four digits masked.
        assertEquals("138****0001", ((TextView) main.findViewById(R.id.mine_tel_tv)).getText().toString());
        assertEquals(".mine.activity.MineInformationActivity", opens(main, R.id.mine_msg_rl));
        assertEquals(".mine.activity.BillActivity", opens(main, R.id.mine_bill_rl));
        assertEquals(".mine.activity.CertifResultActivity", opens(main, R.id.mine_realname));
        assertEquals(".Credit_ThroughActivity", opens(main, R.id.mine_credit_rl));
        assertEquals(".mine.activity.MineServiceActivity", opens(main, R.id.mine_customer_service_rl));
        assertEquals(".mine.activity.SettingsActivity", opens(main, R.id.mine_settings));
        assertEquals(".bzz_fenxiao.view.activity.OrderActivity", opens(main, R.id.tv_all_order));
        assertEquals(View.GONE, main.findViewById(R.id.scenic_area_management).getVisibility());
        // The tap on mine_kefu opens a popup, and its confirm button is what starts the dial
        // intent.
        click(main.findViewById(R.id.mine_kefu));
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("android.intent.action.DIAL tel:4000000000", opens(main, pop.findViewById(R.id.tv_call_ok)));
    }

    @Test
    public void gateStaffSeeScenicAreaManagement() {
        // Seed user 2 is the gate-staff case, so the scenic-area entry is expected to become
        // visible.
        MineSignIn.as(2);
        MainActivity main = mineTab();
        View scenic = main.findViewById(R.id.scenic_area_management);
        // Visibility changes only after an asynchronous answer, so it is waited for rather than
        // read at once.
        assertTrue(TestServer.waitFor(() -> scenic.getVisibility() == View.VISIBLE));
        click(scenic);
        // The default 0 means a missing adminid extra also fails the assertion.
        assertEquals(1, shadowOf(main).getNextStartedActivity().getIntExtra("adminid", 0));
    }

    @Test
    public void merchantPanel() {
        // Seed user 3 is the merchant case, with sales and wallet figures and a grid of entries.
        MineSignIn.as(3);
        MainActivity main = mineTab();
        TextView sale = main.findViewById(R.id.tv_sale);
        TextView wallet = main.findViewById(R.id.mine_yeji_txt);
        // Both figures arrive asynchronously. Waiting only on the sale text could read the wallet
        // before it is filled, so the wallet's length is part of the condition.
        assertTrue(TestServer.waitFor(() -> sale.getText().toString().equals("98.0") && wallet.getText().length() > 0));
        assertEquals("1000.0", wallet.getText().toString());
        assertEquals(View.VISIBLE, main.findViewById(R.id.mine_dengji).getVisibility());
        RecyclerView grid = main.findViewById(R.id.mine_item_recy);
        assertEquals(10, grid.getAdapter().getItemCount());
        // Measuring and laying out the RecyclerView creates its view holders. Without this,
        // findViewHolderForAdapterPosition returns null.
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 2000);
        // The fourth grid entry (position 3) is expected to open the bill list.
        assertEquals(".mine.activity.BillActivity", opens(main, grid.findViewHolderForAdapterPosition(3).itemView));
        assertEquals(".bzz_fenxiao.view.activity.SalesAmountActivity", opens(main, R.id.mine_sale_btn));
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void profileShowsStateAndChangesNickname() {
        MineSignIn.as(1);
        MineInformationActivity info = Robolectric.buildActivity(MineInformationActivity.class).setup().get();
        // The certification label is filled after an asynchronous load, so it is waited for before
        // the other fields are read.
        assertTrue(TestServer.waitFor(() -> text(info, R.id.info_certification_tv).equals("认证通过")));
        assertEquals("138****0001", text(info, R.id.info_account_tv));
        click(info.findViewById(R.id.info_certification_rl));
        // Taps on the certification row pass isrealname 2 for this user.
        assertEquals(2, next(info, CertifResultActivity.class).getIntent().getIntExtra("isrealname", 0));
        click(info.findViewById(R.id.info_more_rl));
        next(info, MineInfoMoreActivity.class);

        click(info.findViewById(R.id.info_nickname_rl));
        SetNickNameActivity nick = next(info, SetNickNameActivity.class);
        // Saving with an empty field must show a toast and start nothing.
        click(nick.findViewById(R.id.tv_right_text));
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        ((EditText) nick.findViewById(R.id.input_nickname_et)).setText("新窗");
        click(nick.findViewById(R.id.tv_right_text));
        // The screen finishes only after the server has accepted the new nickname.
        assertTrue(TestServer.waitFor(nick::isFinishing));
        assertEquals("新窗", text(info, R.id.info_nickname_tv));
        // The change must reach the first users row in the db, not only the screen.
        assertEquals("新窗", TestServer.start().db.getAsJsonArray("users").get(0).getAsJsonObject().get("userName").getAsString());
    }

    @Test
    public void avatarIsUploadedAndSaved() {
        // Seed user 4 is the user whose avatar is changed, and that user's row is at index 3 of
        // users.
        MineSignIn.as(4);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SetHeadActivity head = Robolectric.buildActivity(SetHeadActivity.class).setup().get();
        click(head.findViewById(R.id.iv_right));
        // The photo result is set before the shoot_picture tap on the next line, which is what
        // asks for a picture.
        TakePhotoImpl.nextResult = TestServer.photo("head.png");
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.shoot_picture));
        assertTrue(TestServer.waitFor(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast())));
        // The locally stored user's photoUrl is read back. It must be a files/ address on the
        // server, and the same value must be in the db row.
        String url = UserDBManager.getInstance(head).getUser().getPhotoUrl();
        assertTrue(url, url.startsWith(TestServer.start().url() + "files/"));
        assertEquals(url, TestServer.start().db.getAsJsonArray("users").get(3).getAsJsonObject().get("photoUrl").getAsString());
    }

    @Test
    public void dealersOpenTheirBusinessCard() {
        // Seed user 3 has a business card with an invite code.
        MineSignIn.as(3);
        MineInformationActivity info = Robolectric.buildActivity(MineInformationActivity.class).setup().get();
        click(info.findViewById(R.id.info_business_card_rl));
        BusinessCardActivity card = next(info, BusinessCardActivity.class);
        assertEquals("李小店", text(card, R.id.card_name_tv));
        assertEquals("邀请码：CW8888", text(card, R.id.card_invite_code_tv));
    }

    @Test
    public void billListOpensDetails() {
        MineSignIn.as(1);
        BillActivity bill = Robolectric.buildActivity(BillActivity.class).setup().get();
        RecyclerView list = bill.findViewById(R.id.bill_rl);
        // The adapter is filled asynchronously, with one entry per month; two are expected.
        assertTrue(TestServer.waitFor(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 2));
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2000);
        RecyclerView.ViewHolder june = list.findViewHolderForAdapterPosition(0);
        assertEquals("2024-06", ((TextView) june.itemView.findViewById(R.id.bill_month_tv)).getText().toString());
        // The month's entries sit in a nested RecyclerView. The outer layout already laid it out,
        // so its first holder exists.
        RecyclerView items = june.itemView.findViewById(R.id.bill_item_recy);
        click(items.findViewHolderForAdapterPosition(0).itemView);
        BillDetailsActivity details = next(bill, BillDetailsActivity.class);
        assertEquals("北京稻香村糕点礼盒", ((TextView) details.findViewById(R.id.bill_details_subject_tv)).getText().toString());
    }

    @Test
    public void servicePageJumpsToItsAnswers() throws Exception {
        MineSignIn.as(1);
        MineServiceActivity service = Robolectric.buildActivity(MineServiceActivity.class).setup().get();
        WebView web = service.findViewById(R.id.web_ms);
        // The service page is a local asset HTML page.
        assertEquals("file:///android_asset/kefu.html", shadowOf(web).getLastLoadedUrl());
        // what the page's script does when a question is tapped
        service.getClass().getMethod("getIntentName", String.class).invoke(shadowOf(web).getJavascriptInterface("android"), "支付问题");
        WebViewJumpActivity jump = next(service, WebViewJumpActivity.class);
        assertEquals("支付问题", ((TextView) jump.findViewById(R.id.tv_title)).getText().toString());
        // The URL fragment is the UTF-8 percent-encoding of the tapped title, so the answer page
        // opens at that question.
        assertEquals("file:///android_asset/kefu_answer.html#%E6%94%AF%E4%BB%98%E9%97%AE%E9%A2%98", shadowOf((WebView) jump.findViewById(R.id.web_jump)).getLastLoadedUrl());
    }

    private static View inPopup(int id) {
        // Reads the most recently shown popup, so it must be called right after the tap that opens
        // it.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(id);
    }

    @Test
    public void logOutWithConfirmThenLogIn() {
        MineSignIn.as(1);
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // The version label is only checked for being non-empty, not for its value.
        assertFalse(((TextView) settings.findViewById(R.id.setting_about_version_tv)).getText().toString().isEmpty());
        assertEquals(".mine.fragment.PswSettingactivity", opens(settings, R.id.setting_account_safe_rl));
        click(settings.findViewById(R.id.setting_logout_tv));
        // Confirming logout opens MainActivity, shows the logout toast, marks the stored user
        // "nologin" and finishes settings.
        assertEquals(".MainActivity", opens(settings, inPopup(R.id.tv_quit_ok)));
        assertEquals("退出登录成功", ShadowToast.getTextOfLatestToast());
        assertEquals("nologin", UserDBManager.getInstance(settings).getUser().getIslogin());
        assertTrue(settings.isFinishing());

        // Once logged out, a new settings screen's logout popup offers a login button instead.
        SettingsActivity loggedOut = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        click(loggedOut.findViewById(R.id.setting_logout_tv));
        assertEquals(".login.ui.LoginActivity", opens(loggedOut, inPopup(R.id.tv_quit_login)));
        assertTrue(loggedOut.isFinishing());
    }

    @Test
    public void loggedOutPromptOpensAgainAfterTheScreenReturns() {
        // No user is signed in with MineSignIn.as here, so the prompt shown is the logged-out one.
        TestServer.startFresh();
        ActivityController<SettingsActivity> opened = Robolectric.buildActivity(SettingsActivity.class).setup();
        SettingsActivity settings = opened.get();
        click(settings.findViewById(R.id.setting_logout_tv));
        // The pause and resume between the two taps checks that the prompt still opens after the
        // screen comes back.
        opened.pause().resume();
        click(settings.findViewById(R.id.setting_logout_tv));
        assertEquals(".login.ui.LoginActivity", opens(settings, inPopup(R.id.tv_quit_login)));
    }

    @Test
    public void creditScreenCloses() {
        // No sign-in is done, because closing the credit screen needs none.
        Credit_ThroughActivity credit = Robolectric.buildActivity(Credit_ThroughActivity.class).setup().get();
        click(credit.findViewById(R.id.im_cred_finsh));
        assertTrue(credit.isFinishing());
    }
}
