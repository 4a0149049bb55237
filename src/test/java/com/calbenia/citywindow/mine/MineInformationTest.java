package com.calbenia.citywindow.mine;

import android.Manifest;
import android.widget.EditText;
import android.widget.TextView;

import com.calbenia.citywindow.R;
import com.calbenia.citywindow.TestServer;
import com.calbenia.citywindow.login.db.UserDBManager;
import com.calbenia.citywindow.mine.activity.BusinessCardActivity;
import com.calbenia.citywindow.mine.activity.CertifResultActivity;
import com.calbenia.citywindow.mine.activity.MineInfoMoreActivity;
import com.calbenia.citywindow.mine.activity.MineInformationActivity;
import com.calbenia.citywindow.mine.activity.SetHeadActivity;
import com.calbenia.citywindow.mine.activity.SetNickNameActivity;
import com.jph.takephoto.app.TakePhotoImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static com.calbenia.citywindow.mine.MineSignIn.click;
import static com.calbenia.citywindow.mine.MineSignIn.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Profile: real-name state, nickname, avatar, more, and the business card of dealers. */
@RunWith(RobolectricTestRunner.class)
public class MineInformationTest {

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void profileShowsStateAndChangesNickname() {
        MineSignIn.as(1);
        MineInformationActivity info = Robolectric.buildActivity(MineInformationActivity.class).setup().get();
        assertTrue(TestServer.waitFor(() -> text(info, R.id.info_certification_tv).equals("认证通过")));
        assertEquals("138****0001", text(info, R.id.info_account_tv));
        click(info.findViewById(R.id.info_certification_rl));
        assertEquals(2, next(info, CertifResultActivity.class).getIntent().getIntExtra("isrealname", 0));
        click(info.findViewById(R.id.info_more_rl));
        next(info, MineInfoMoreActivity.class);

        click(info.findViewById(R.id.info_nickname_rl));
        SetNickNameActivity nick = next(info, SetNickNameActivity.class);
        click(nick.findViewById(R.id.tv_right_text));
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        ((EditText) nick.findViewById(R.id.input_nickname_et)).setText("新窗");
        click(nick.findViewById(R.id.tv_right_text));
        assertTrue(TestServer.waitFor(nick::isFinishing));
        assertEquals("新窗", text(info, R.id.info_nickname_tv));
        assertEquals("新窗", TestServer.start().db.getAsJsonArray("users").get(0).getAsJsonObject().get("userName").getAsString());
    }

    @Test
    public void avatarIsUploadedAndSaved() {
        MineSignIn.as(4);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SetHeadActivity head = Robolectric.buildActivity(SetHeadActivity.class).setup().get();
        click(head.findViewById(R.id.iv_right));
        TakePhotoImpl.nextResult = MineSignIn.photo("head.png");
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.shoot_picture));
        assertTrue(TestServer.waitFor(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast())));
        String url = UserDBManager.getInstance(head).getUser().getPhotoUrl();
        assertTrue(url, url.startsWith(TestServer.start().url() + "files/"));
        assertEquals(url, TestServer.start().db.getAsJsonArray("users").get(3).getAsJsonObject().get("photoUrl").getAsString());
    }

    @Test
    public void dealersOpenTheirBusinessCard() {
        MineSignIn.as(3);
        MineInformationActivity info = Robolectric.buildActivity(MineInformationActivity.class).setup().get();
        click(info.findViewById(R.id.info_business_card_rl));
        BusinessCardActivity card = next(info, BusinessCardActivity.class);
        assertEquals("李小店", text(card, R.id.card_name_tv));
        assertEquals("邀请码：CW8888", text(card, R.id.card_invite_code_tv));
    }
}
