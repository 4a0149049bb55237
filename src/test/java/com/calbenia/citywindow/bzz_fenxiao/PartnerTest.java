/*
 * Drives the partner-application screens end to end under Robolectric against a fresh backend from
 * TestServer, signing in as a numbered user first. Each test opens an activity, fills its fields
 * and clicks through. It then checks which activity was started next and with what extras, and
 * reads the backend's users and applications rows to confirm the submission. The partner flow
 * passes VerifyActivity, IdentityActivity and RZStatusActivity; the city-manager flow starts at
 * IdentityActivity; the merchant flow goes EnterActivity, LicenseActivity, StoreMsgActivity.
 * Picker answers are supplied beforehand through Fx.pickRegion and GalleryFinal.nextResult.
 */
package com.calbenia.citywindow.bzz_fenxiao;

import android.content.Intent;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.calbenia.citywindow.R;
import com.calbenia.citywindow.TestServer;
import com.calbenia.citywindow.bzz_fenxiao.view.activity.EnterActivity;
import com.calbenia.citywindow.bzz_fenxiao.view.activity.IdentityActivity;
import com.calbenia.citywindow.bzz_fenxiao.view.activity.LicenseActivity;
import com.calbenia.citywindow.bzz_fenxiao.view.activity.PartnerActivity;
import com.calbenia.citywindow.bzz_fenxiao.view.activity.RZStatusActivity;
import com.calbenia.citywindow.bzz_fenxiao.view.activity.StoreMsgActivity;
import com.calbenia.citywindow.bzz_fenxiao.view.activity.VerifyActivity;
import com.calbenia.citywindow.local_utils.SpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

import backend.BackendServer;
import cn.finalteam.galleryfinal.GalleryFinal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Applying as partner, city manager or merchant from the partner page. */
@RunWith(RobolectricTestRunner.class)
public class PartnerTest {
    @Test
    public void partnerAppliesWithSmsCodeAndIdentity() {
        // The server handle is kept because the SMS code sent below is read back from it instead
        // of being typed as a fixed value.
        BackendServer server = TestServer.startFresh();
        TestServer.signIn(1);
        PartnerActivity partner = TestServer.open(PartnerActivity.class, new Intent());
        // For user 1 the partner button leads to the phone check, not to the certification prompt
        // that user 5 gets below.
        TestServer.click(partner.findViewById(R.id.partner_hh_btn));
        assertTrue(TestServer.waitForStarted(VerifyActivity.class));

        VerifyActivity verify = TestServer.open(VerifyActivity.class, TestServer.started(VerifyActivity.class));
        ((EditText) verify.findViewById(R.id.verify_phone_et)).setText("13800000001");
        TestServer.click(verify.findViewById(R.id.verify_sendcode));
        // The code exists only once the send request has reached the backend, so the test waits
        // for it before copying that phone's code into the field.
        assertTrue(TestServer.waitFor(() -> server.smsCode("13800000001") != null));
        ((EditText) verify.findViewById(R.id.verify_yz_code_et)).setText(server.smsCode("13800000001"));
        TestServer.click(verify.findViewById(R.id.verify_next_btn));
        assertTrue(TestServer.waitForStarted(IdentityActivity.class));

        IdentityActivity identity = TestServer.open(IdentityActivity.class, TestServer.started(IdentityActivity.class));
        ((EditText) identity.findViewById(R.id.identity_card_code_et)).setText("110105199001011234");
        TestServer.click(identity.findViewById(R.id.identity_select_address));
        // Called right after opening the address picker, so it answers the picker that click just
        // showed.
        Fx.pickRegion();
        ((EditText) identity.findViewById(R.id.identity_xiangxi_address_et)).setText("幸福路1号");
        TestServer.click(identity.findViewById(R.id.identity_check_img));
        // The identity number, region, detailed address and the checked image must all be set
        // before this click submits them.
        TestServer.click(identity.findViewById(R.id.identity_next_btn));
        assertTrue(TestServer.waitForStarted(RZStatusActivity.class));
        // rz_state 0 on the status page and distributorApply 0 on the stored user both mark the
        // application as submitted and awaiting review.
        assertEquals(0, TestServer.started(RZStatusActivity.class).getIntExtra("rz_state", -1));
        assertEquals(0, TestServer.row("users", "userId", "1").get("distributorApply").getAsInt());

        PartnerActivity again = TestServer.open(PartnerActivity.class, new Intent());
        // A newly opened partner page takes the button label from the backend's answer, so the
        // text changes only after that reply arrives; hence the wait.
        assertTrue(TestServer.waitFor(() -> "审核中".equals(((TextView) again.findViewById(R.id.partner_hh_btn)).getText().toString())));
    }

    @Test
    public void cityManagerAppliesWithInviteCode() {
        TestServer.startFresh();
        TestServer.signIn(1);
        // intentType 3 with the phone and invite code already in the intent skips the phone check
        // and applies as city manager straight from the identity page.
        IdentityActivity identity = TestServer.open(IdentityActivity.class, new Intent().putExtra("intentType", 3)
                .putExtra("phone", "13800000001").putExtra("yaoqingCode", "CW8888"));
        ((EditText) identity.findViewById(R.id.identity_card_code_et)).setText("110105199001011234");
        TestServer.click(identity.findViewById(R.id.identity_select_address));
        Fx.pickRegion();
        ((EditText) identity.findViewById(R.id.identity_xiangxi_address_et)).setText("幸福路1号");
        TestServer.click(identity.findViewById(R.id.identity_check_img));
        TestServer.click(identity.findViewById(R.id.identity_next_btn));
        assertTrue(TestServer.waitForStarted(RZStatusActivity.class));
        assertEquals(3, TestServer.started(RZStatusActivity.class).getIntExtra("intentType", 0));
        // Here the manageApply flag, not distributorApply, is the one set to 0.
        assertEquals(0, TestServer.row("users", "userId", "1").get("manageApply").getAsInt());
    }

    @Test
    public void rejectedApplicationShowsItsReason() {
        TestServer.startFresh();
        TestServer.signIn(2);
        PartnerActivity partner = TestServer.open(PartnerActivity.class, new Intent());
        // For user 2 this button goes straight to the status page instead of a form, and the page
        // shows the reason stored for the rejection.
        TestServer.click(partner.findViewById(R.id.partner_jl_btn));
        assertTrue(TestServer.waitForStarted(RZStatusActivity.class));
        RZStatusActivity status = TestServer.open(RZStatusActivity.class, TestServer.started(RZStatusActivity.class));
        assertEquals("所在城市的城市经理名额已满", ((TextView) status.findViewById(R.id.rz_status_msg)).getText().toString());
    }

    @Test
    public void notRealNamedUserIsAskedToCertifyFirst() {
        TestServer.startFresh();
        TestServer.signIn(5);
        PartnerActivity partner = TestServer.open(PartnerActivity.class, new Intent());
        TestServer.click(partner.findViewById(R.id.partner_hh_btn));
        // The click shows a certification prompt popup and, as the last assertion checks, starts
        // no verification page.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        assertEquals("您需要实名认证后方可成为合伙人!",
                ((TextView) popup.getContentView().findViewById(R.id.tv_certification_prompt)).getText().toString());
        assertNull(TestServer.started(VerifyActivity.class));
    }

    @Test
    public void dealerSharesInvite() {
        TestServer.startFresh();
        TestServer.signIn(3);
        // The dealer role is stored through SpUtil before the page opens, so the invite button
        // sees role 1 and shows its share dialog.
        SpUtil.setParam("dealerRole", 1);
        PartnerActivity partner = TestServer.open(PartnerActivity.class, new Intent());
        TestServer.click(partner.findViewById(R.id.partner_yq_btn));
        assertTrue(TestServer.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
    }

    @Test
    public void merchantWithOneLetterEmailNameGoesOnToLicence() {
        TestServer.startFresh();
        TestServer.signIn(1);
        EnterActivity enter = TestServer.open(EnterActivity.class, new Intent().putExtra("phone", "13800000001"));
        ((EditText) enter.findViewById(R.id.enter_name_et)).setText("张小窗");
        ((EditText) enter.findViewById(R.id.enter_email_et)).setText("z@example.com");
        // A single letter before the at sign still passes the email check, so the licence page
        // opens.
        TestServer.click(enter.findViewById(R.id.enter_next_btn));
        assertTrue(TestServer.waitForStarted(LicenseActivity.class));
    }

    @Test
    public void merchantEntersWithLicenceAndStorePhoto() {
        TestServer.startFresh();
        TestServer.signIn(1);
        EnterActivity enter = TestServer.open(EnterActivity.class, new Intent().putExtra("phone", "13800000001"));
        ((EditText) enter.findViewById(R.id.enter_name_et)).setText("张小窗");
        ((EditText) enter.findViewById(R.id.enter_email_et)).setText("shop@");
        TestServer.click(enter.findViewById(R.id.enter_next_btn));
        // An address ending at the at sign is refused with a toast and the page stays open, so the
        // same fields can be corrected and resubmitted.
        assertTrue(TestServer.waitForToast("请填写正确的邮箱地址！"));
        ((EditText) enter.findViewById(R.id.enter_email_et)).setText("shop@example.com");
        ((EditText) enter.findViewById(R.id.enter_code_et)).setText("XX0000");
        TestServer.click(enter.findViewById(R.id.enter_next_btn));
        // An unknown invite code is refused; the code CW8888 set next goes through.
        assertTrue(TestServer.waitForToast("邀请码无效"));
        ((EditText) enter.findViewById(R.id.enter_code_et)).setText("CW8888");
        TestServer.click(enter.findViewById(R.id.enter_next_btn));
        assertTrue(TestServer.waitForStarted(LicenseActivity.class));

        LicenseActivity licence = TestServer.open(LicenseActivity.class, TestServer.started(LicenseActivity.class));
        // Set before the click, so the gallery picker the image opens returns this licence photo.
        GalleryFinal.nextResult = Collections.singletonList(TestServer.photo("licence"));
        TestServer.click(licence.findViewById(R.id.license_img));
        TextView company = licence.findViewById(R.id.license_company_name_tv);
        // The company name is filled in from the uploaded licence photo, which takes a round trip,
        // so the test waits for the text.
        assertTrue(TestServer.waitFor(() -> "北京小窗商贸有限公司".equals(company.getText().toString())));
        TestServer.click(licence.findViewById(R.id.license_next_btn));
        assertTrue(TestServer.waitForStarted(StoreMsgActivity.class));

        StoreMsgActivity store = TestServer.open(StoreMsgActivity.class, TestServer.started(StoreMsgActivity.class));
        ((EditText) store.findViewById(R.id.store_msg_name_et)).setText("小窗特产");
        ((EditText) store.findViewById(R.id.store_msg_address_et)).setText("幸福路3号");
        TestServer.click(store.findViewById(R.id.store_msg_select_address));
        Fx.pickRegion();
        GalleryFinal.nextResult = Collections.singletonList(TestServer.photo("door"));
        TestServer.click(store.findViewById(R.id.store_msg_img));
        // the door photo uploads first; submitting before its url is back only asks for it
        assertTrue(TestServer.waitFor(() -> {
            // Clicking inside the waited condition repeats the submit on each check until the
            // status page is started.
            store.findViewById(R.id.store_msg_commit_btn).performClick();
            return TestServer.started(RZStatusActivity.class) != null;
        }));
        assertEquals(0, TestServer.row("users", "userId", "1").get("shopApply").getAsInt());
        com.google.gson.JsonObject body = TestServer.row("applications", "kind", "shopApply").getAsJsonObject("body");
        assertEquals("北京小窗商贸有限公司", body.get("companyName").getAsString());
        assertEquals("CW8888", body.get("inviteCode").getAsString());
        // A houseUrl under /files/ shows the door photo was uploaded and its returned url was sent
        // with the application.
        assertTrue(body.get("houseUrl").getAsString().contains("/files/"));
    }
}
