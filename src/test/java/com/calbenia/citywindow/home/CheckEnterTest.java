/*
 * Robolectric tests cover the gate staff's entry check. A signed-in user opens
 * CheckEnterMainActivity, and each check button starts a scanner or camera for a result. The test
 * feeds that screen's answer back with receiveResult, and the answer leads to a message page about
 * the card holder, or to a tips page for a bad code. A user who is not gate staff gets toasts
 * instead. Before each test, setUp starts TestServer and grants camera and storage permissions,
 * and open signs in and builds the activity that every helper works through.
 */
package com.calbenia.citywindow.home;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.TextView;

import com.baidu.ocr.ui.camera.CameraActivity;
import com.calbenia.citywindow.R;
import com.calbenia.citywindow.TestServer;
import com.calbenia.citywindow.home.check_enter.ui.CheckEnterInfoActivity;
import com.calbenia.citywindow.home.check_enter.ui.CheckEnterMainActivity;
import com.calbenia.citywindow.home.check_enter.ui.CheckEnterMsgActivity;
import com.calbenia.citywindow.home.check_enter.ui.CheckTipsActivity;
import com.yzq.zxinglibrary.android.CaptureActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 入园审核 by gate staff: QR (45), face (512, 47), ID card by OCR (34, 47), the info page; not gate staff. */
@RunWith(RobolectricTestRunner.class)
public class CheckEnterTest {
    /**
     * Set by open and used by every helper, so each test must call open first.
     */
    private CheckEnterMainActivity check;

    @Before
    public void setUp() {
        TestServer.start();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private void open(long userId, String tel) {
        SignIn.as(userId, tel);
        check = Robolectric.buildActivity(CheckEnterMainActivity.class).setup().get();
    }

    /** Clicks a check button until the gate-staff lookup (44) has answered and the button starts its screen. */
    private Intent clickUntilStarted(int id) {
        Intent[] started = new Intent[1];
        assertTrue(TestServer.waitFor(() -> {
            check.findViewById(id).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // The started screen is read from the activity's for-result record. A null entry means
            // the button did not start anything yet, so the next poll clicks again.
            org.robolectric.shadows.ShadowActivity.IntentForResult r = shadowOf(check).getNextStartedActivityForResult();
            return (started[0] = r == null ? null : r.intent) != null;
        }));
        // Clears the application's started intents so that nextScreen returns only what the answer
        // to this screen starts.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        return started[0];
    }

    /** Clicks a check button and answers the screen it started (scanner, camera) with the given data. */
    private Intent clickAndAnswer(int id, Intent result) {
        Intent started = clickUntilStarted(id);
        // Delivers RESULT_OK with the given data as if the started screen had returned it, which
        // runs the activity's result handling.
        shadowOf(check).receiveResult(started, Activity.RESULT_OK, result);
        return started;
    }

    private Intent nextScreen() {
        Intent[] next = new Intent[1];
        // Waits until the application records a started activity, then returns and consumes that
        // intent.
        assertTrue(TestServer.waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null));
        return next[0];
    }

    @Test
    public void qrCodeOfACardAndABadOne() {
        open(2, "13800000002");
        // TestServer.start() is called again to reach its db. A qrCodes object is added if it is
        // absent, and CWQR-TEST is mapped to "1" so that scanning it matches.
        com.google.gson.JsonObject codes = TestServer.start().db.getAsJsonObject("qrCodes");
        if (codes == null) TestServer.start().db.add("qrCodes", codes = new com.google.gson.JsonObject());
        codes.addProperty("CWQR-TEST", "1");

        // The scanner's answer carries the scanned text under codedContent.
        Intent started = clickAndAnswer(R.id.check_enter_qr_iv, new Intent().putExtra("codedContent", "CWQR-TEST"));
        assertEquals(CaptureActivity.class.getName(), started.getComponent().getClassName());
        Intent msg = nextScreen();
        assertEquals(CheckEnterMsgActivity.class.getName(), msg.getComponent().getClassName());
        CheckEnterMsgActivity page = Robolectric.buildActivity(CheckEnterMsgActivity.class, msg).setup().get();
        // The message page for this code is expected to show the holder's name and card number
        // NK100001.
        assertEquals("张小窗", ((TextView) page.findViewById(R.id.name_value_tv)).getText().toString());
        assertEquals("NK100001", ((TextView) page.findViewById(R.id.card_no_value_tv)).getText().toString());
        page.findViewById(R.id.go_to_info_tv).performClick();
        assertEquals(CheckEnterInfoActivity.class.getName(), nextScreen().getComponent().getClassName());

        // An unknown code is expected to lead to the tips page with 无效的入园码 as its tips extra.
        clickAndAnswer(R.id.check_enter_qr_iv, new Intent().putExtra("codedContent", "NOT-A-CODE"));
        Intent tips = nextScreen();
        assertEquals(CheckTipsActivity.class.getName(), tips.getComponent().getClassName());
        assertEquals("无效的入园码", tips.getStringExtra("tips"));
    }

    @Test
    public void faceAndIdCard() throws Exception {
        open(2, "13800000002");
        // External storage is set as mounted before the face check, which is expected to start the
        // image-capture camera. An 8 by 8 bitmap under data is returned as its photo.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Intent face = clickAndAnswer(R.id.check_enter_face_iv,
                new Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)));
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, face.getAction());
        Intent byFace = nextScreen();
        assertEquals(CheckEnterMsgActivity.class.getName(), byFace.getComponent().getClassName());

        File photo = File.createTempFile("idcard", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        // CameraActivity.nextPhoto points at a temporary file before the ID-card button starts the
        // OCR camera. The test builds that activity from the recorded intent and forwards its
        // result code and intent to the check screen.
        CameraActivity.nextPhoto = photo.getPath();
        Intent camera = clickUntilStarted(R.id.check_enter_idcard_iv);
        Activity ocr = Robolectric.buildActivity(CameraActivity.class, camera).setup().get();
        shadowOf(check).receiveResult(camera, shadowOf(ocr).getResultCode(), shadowOf(ocr).getResultIntent());
        Intent byId = nextScreen();
        assertEquals(CheckEnterMsgActivity.class.getName(), byId.getComponent().getClassName());
        // The message page reached through the ID card is expected to give the document type as
        // 身份证.
        assertEquals("身份证", ((TextView) Robolectric.buildActivity(CheckEnterMsgActivity.class, byId).setup().get()
                .findViewById(R.id.type_value_tv)).getText().toString());
    }

    @Test
    public void notGateStaff() {
        open(1, "13800000001");
        // User 1's refusal toast from the staff lookup is awaited first. A QR click is then
        // expected to show a different toast at once.
        assertTrue(TestServer.waitFor(() -> "您不是安审人员".equals(ShadowToast.getTextOfLatestToast())));
        check.findViewById(R.id.check_enter_qr_iv).performClick();
        assertEquals("您不是管理员！", ShadowToast.getTextOfLatestToast());
    }
}
