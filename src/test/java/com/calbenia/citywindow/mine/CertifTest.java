/*
 * Runs the real-name certification screens end to end against TestServer's seed data. Each test
 * signs in a seed user with MineSignIn.as, grants the camera and storage permissions, then moves
 * screen by screen. The helper shoot plays the camera's part by returning a chosen photo to the
 * screen that asked for it. MineSignIn.next takes each started intent in turn and builds the
 * screen it names. The second test edits an auth row in the shared db and writes the seeded values
 * back at the end.
 */
package com.calbenia.citywindow.mine;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.baidu.ocr.ui.camera.CameraActivity;
import com.google.gson.JsonObject;
import com.calbenia.citywindow.R;
import com.calbenia.citywindow.TestServer;
import com.calbenia.citywindow.mine.activity.CertifIDCardActivity;
import com.calbenia.citywindow.mine.activity.CertifInfoActivity;
import com.calbenia.citywindow.mine.activity.CertifResultActivity;
import com.calbenia.citywindow.mine.activity.CertifSelfieActivity;
import com.calbenia.citywindow.mine.activity.MineInformationActivity;
import com.calbenia.citywindow.mine.activity.RZPhotoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static com.calbenia.citywindow.mine.MineSignIn.click;
import static com.calbenia.citywindow.mine.MineSignIn.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Real-name: selfie, ID card with face check, personal info, result; a re-shot selfie. */
@RunWith(RobolectricTestRunner.class)
public class CertifTest {

    /** The camera screen the activity asked for takes the photo, and its result goes back. */
    private static void shoot(Activity from, String photo) {
        // getNextStartedActivity removes the intent from the queue, so each shoot call answers
        // exactly one camera request, in the order the screen made them.
        Intent asked = shadowOf(from).getNextStartedActivity();
        // The photo is set before the camera screen is built and set up on the next line, so it is
        // already in place when setup runs.
        CameraActivity.nextPhoto = TestServer.photo(photo);
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class, asked).setup().get();
        // receiveResult matches the result to the intent that was started, so the screen's result
        // handler gets the camera's code and data as if the user had taken the picture.
        shadowOf(from).receiveResult(asked, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
    }

    /**
     * Throws ClassCastException if the id is not a TextView, and NullPointerException if the
     * screen has no view with that id.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void selfieIdCardAndInfoCertify() {
        // Seed user 5 is signed in, and the whole flow below runs as that user.
        MineSignIn.as(5);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // opened as the 我的 menus open it, with no extras
        CertifSelfieActivity selfie = Robolectric.buildActivity(CertifSelfieActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CertifSelfieActivity.class)).setup().get();
        // The tap asks for the camera, and shoot answers that request.
        click(selfie.findViewById(R.id.selfie_iv));
        shoot(selfie, "self.png");
        // The latest dialog must be dismissed before the next button is checked, because that
        // button is only asserted visible after the selfie step has finished.
        assertTrue(TestServer.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing()));
        assertEquals(View.VISIBLE, selfie.findViewById(R.id.complete_next_tv).getVisibility());
        click(selfie.findViewById(R.id.complete_next_tv));
        // next throws AssertionError if the last started screen is anything other than the ID card
        // screen.
        CertifIDCardActivity card = next(selfie, CertifIDCardActivity.class);
        // The front and the back are each tapped and shot in turn, so two camera requests are
        // queued and answered in that order.
        click(card.findViewById(R.id.head_iv));
        shoot(card, "front.png");
        click(card.findViewById(R.id.national_iv));
        shoot(card, "back.png");
        // The next button is enabled only after both card photos have been handled, and that
        // happens asynchronously.
        assertTrue(TestServer.waitFor(() -> card.findViewById(R.id.complete_next_tv).isEnabled()));
        click(card.findViewById(R.id.complete_next_tv));
        CertifInfoActivity info = next(card, CertifInfoActivity.class);
        // Both dates must appear as year-month-day text on the info screen that the card step
        // opened.
        assertEquals("1990-01-01", text(info, R.id.certif_birthday_tv));
        assertEquals("2035-01-01", text(info, R.id.certif_expired_tv));
        click(info.findViewById(R.id.tv_right_text));
        // peek leaves the intent in the queue, so next on the following line can still take it
        // once the submit answer has started the result screen.
        assertTrue(TestServer.waitFor(() -> shadowOf(info).peekNextStartedActivity() != null));
        CertifResultActivity result = next(info, CertifResultActivity.class);
        // The default of 0 makes a missing isrealname extra fail the assertion as well as a wrong
        // value.
        assertEquals(2, result.getIntent().getIntExtra("isrealname", 0));
        assertTrue(TestServer.waitFor(() -> text(result, R.id.result_name_tv).equals("张小窗")));
        // Only the first three and the last four characters of the ID number are shown, and the
        // rest are replaced by asterisks.
        assertEquals("110***********1234", text(result, R.id.result_id_num_tv));
        assertEquals("认证通过", text(result, R.id.id_card_photo_flag_tv));
        click(result.findViewById(R.id.zj_photo_btn));
        assertEquals("证件照片", text(next(result, RZPhotoActivity.class), R.id.tv_title));
    }

    @Test
    public void reshotSelfieIsSubmittedAsItsUploadedAddress() {
        MineSignIn.as(1);
        // The first auth row is edited in place, so the running screens read the changed value
        // from the db.
        JsonObject auth = TestServer.start().db.getAsJsonArray("auths").get(0).getAsJsonObject();
        // A deep copy keeps the seeded values as they were before the edit below, so they can be
        // restored at the end.
        JsonObject seed = auth.deepCopy();
        // A head-photo status of 3 is what makes the result screen mark the selfie as failed,
        // which is checked next.
        auth.addProperty("authStatusHeadPhoto", 3);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Built with no intent, so the result screen loads its state only from the server.
        CertifResultActivity result = Robolectric.buildActivity(CertifResultActivity.class).setup().get();
        assertTrue(TestServer.waitFor(() -> text(result, R.id.id_self_photo_flag_tv).equals("认证不通过")));
        click(result.findViewById(R.id.renxiang_photo_btn));
        CertifSelfieActivity selfie = next(result, CertifSelfieActivity.class);
        click(selfie.findViewById(R.id.selfie_iv));
        shoot(selfie, "again.png");
        assertTrue(TestServer.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing()));
        click(selfie.findViewById(R.id.tv_right_text));
        assertTrue(TestServer.waitFor(() -> shadowOf(selfie).peekNextStartedActivity() != null));
        next(selfie, MineInformationActivity.class);
        // The stored headPhoto must be an address under the server's files/ path, not a local file
        // path.
        assertTrue(auth.get("headPhoto").getAsString().startsWith(TestServer.start().url() + "files/"));
        // The db is read by other tests, so every seeded key is written back; keys the test added
        // are left in place.
        for (String k : seed.keySet()) auth.add(k, seed.get(k));
    }
}
