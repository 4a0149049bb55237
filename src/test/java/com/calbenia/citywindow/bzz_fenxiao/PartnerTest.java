package com.calbenia.citywindow.bzz_fenxiao;

import android.content.Intent;
import android.os.Looper;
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

import org.junit.After;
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
    /** ButterKnife's click guard is lifted by a posted task: let it run before the next test. */
    @After
    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void partnerAppliesWithSmsCodeAndIdentity() {
        BackendServer server = Fx.signIn(1, 2);
        PartnerActivity partner = Fx.open(PartnerActivity.class, new Intent());
        Fx.click(partner, R.id.partner_hh_btn);
        assertTrue(Fx.startedSoon(VerifyActivity.class));

        VerifyActivity verify = Fx.open(VerifyActivity.class, Fx.started(VerifyActivity.class));
        ((EditText) verify.findViewById(R.id.verify_phone_et)).setText("13800000001");
        Fx.click(verify, R.id.verify_sendcode);
        assertTrue(TestServer.waitFor(() -> server.smsCode("13800000001") != null));
        ((EditText) verify.findViewById(R.id.verify_yz_code_et)).setText(server.smsCode("13800000001"));
        Fx.click(verify, R.id.verify_next_btn);
        assertTrue(Fx.startedSoon(IdentityActivity.class));

        IdentityActivity identity = Fx.open(IdentityActivity.class, Fx.started(IdentityActivity.class));
        ((EditText) identity.findViewById(R.id.identity_card_code_et)).setText("110105199001011234");
        Fx.click(identity, R.id.identity_select_address);
        Fx.pickRegion();
        ((EditText) identity.findViewById(R.id.identity_xiangxi_address_et)).setText("幸福路1号");
        Fx.click(identity, R.id.identity_check_img);
        Fx.click(identity, R.id.identity_next_btn);
        assertTrue(Fx.startedSoon(RZStatusActivity.class));
        assertEquals(0, Fx.started(RZStatusActivity.class).getIntExtra("rz_state", -1));
        assertEquals(0, Fx.row("users", "userId", "1").get("distributorApply").getAsInt());

        PartnerActivity again = Fx.open(PartnerActivity.class, new Intent());
        assertTrue(TestServer.waitFor(() -> "审核中".equals(((TextView) again.findViewById(R.id.partner_hh_btn)).getText().toString())));
    }

    @Test
    public void cityManagerAppliesWithInviteCode() {
        Fx.signIn(1, 2);
        IdentityActivity identity = Fx.open(IdentityActivity.class, new Intent().putExtra("intentType", 3)
                .putExtra("phone", "13800000001").putExtra("yaoqingCode", "CW8888"));
        ((EditText) identity.findViewById(R.id.identity_card_code_et)).setText("110105199001011234");
        Fx.click(identity, R.id.identity_select_address);
        Fx.pickRegion();
        ((EditText) identity.findViewById(R.id.identity_xiangxi_address_et)).setText("幸福路1号");
        Fx.click(identity, R.id.identity_check_img);
        Fx.click(identity, R.id.identity_next_btn);
        assertTrue(Fx.startedSoon(RZStatusActivity.class));
        assertEquals(3, Fx.started(RZStatusActivity.class).getIntExtra("intentType", 0));
        assertEquals(0, Fx.row("users", "userId", "1").get("manageApply").getAsInt());
    }

    @Test
    public void notRealNamedUserIsAskedToCertifyFirst() {
        Fx.signIn(5, 0);
        PartnerActivity partner = Fx.open(PartnerActivity.class, new Intent());
        Fx.click(partner, R.id.partner_hh_btn);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        assertEquals("您需要实名认证后方可成为合伙人!",
                ((TextView) popup.getContentView().findViewById(R.id.tv_certification_prompt)).getText().toString());
        assertNull(Fx.started(VerifyActivity.class));
    }

    @Test
    public void dealerSharesInvite() {
        Fx.signIn(3, 2);
        SpUtil.setParam("dealerRole", 1);
        PartnerActivity partner = Fx.open(PartnerActivity.class, new Intent());
        Fx.click(partner, R.id.partner_yq_btn);
        assertTrue(TestServer.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
    }

    @Test
    public void merchantEntersWithLicenceAndStorePhoto() {
        Fx.signIn(1, 2);
        EnterActivity enter = Fx.open(EnterActivity.class, new Intent().putExtra("phone", "13800000001"));
        ((EditText) enter.findViewById(R.id.enter_name_et)).setText("张小窗");
        ((EditText) enter.findViewById(R.id.enter_email_et)).setText("shop@");
        Fx.click(enter, R.id.enter_next_btn);
        assertTrue(Fx.toastSoon("请填写正确的邮箱地址！"));
        ((EditText) enter.findViewById(R.id.enter_email_et)).setText("shop@example.com");
        ((EditText) enter.findViewById(R.id.enter_code_et)).setText("XX0000");
        Fx.click(enter, R.id.enter_next_btn);
        assertTrue(Fx.toastSoon("邀请码无效"));
        ((EditText) enter.findViewById(R.id.enter_code_et)).setText("CW8888");
        Fx.click(enter, R.id.enter_next_btn);
        assertTrue(Fx.startedSoon(LicenseActivity.class));

        LicenseActivity licence = Fx.open(LicenseActivity.class, Fx.started(LicenseActivity.class));
        GalleryFinal.nextResult = Collections.singletonList(Fx.photo("licence"));
        Fx.click(licence, R.id.license_img);
        TextView company = licence.findViewById(R.id.license_company_name_tv);
        assertTrue(TestServer.waitFor(() -> "北京小窗商贸有限公司".equals(company.getText().toString())));
        Fx.click(licence, R.id.license_next_btn);
        assertTrue(Fx.startedSoon(StoreMsgActivity.class));

        StoreMsgActivity store = Fx.open(StoreMsgActivity.class, Fx.started(StoreMsgActivity.class));
        ((EditText) store.findViewById(R.id.store_msg_name_et)).setText("小窗特产");
        ((EditText) store.findViewById(R.id.store_msg_address_et)).setText("幸福路3号");
        Fx.click(store, R.id.store_msg_select_address);
        Fx.pickRegion();
        GalleryFinal.nextResult = Collections.singletonList(Fx.photo("door"));
        Fx.click(store, R.id.store_msg_img);
        // the door photo uploads first; submitting before its url is back only asks for it
        assertTrue(TestServer.waitFor(() -> {
            store.findViewById(R.id.store_msg_commit_btn).performClick();
            return Fx.started(RZStatusActivity.class) != null;
        }));
        assertEquals(0, Fx.row("users", "userId", "1").get("shopApply").getAsInt());
        com.google.gson.JsonObject body = Fx.row("applications", "kind", "shopApply").getAsJsonObject("body");
        assertEquals("北京小窗商贸有限公司", body.get("companyName").getAsString());
        assertEquals("CW8888", body.get("inviteCode").getAsString());
        assertTrue(body.get("houseUrl").getAsString().contains("/files/"));
    }
}
