/*
 * One Robolectric test signs in as user 5 and drives Coupon_CodeActivity. A seven-character code
 * keeps the redeem button disabled, and three codes are then redeemed, each answer recognised by a
 * view only its popup holds. The success popup's examine button finishes the page and starts
 * PrefiLledardActivity. The record list then shows one entry, whose detail page displays the
 * redeemed code. The redeem helper uses the coupon field, so the activity must be built before it
 * is called.
 */
package com.calbenia.citywindow.home;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calbenia.citywindow.R;
import com.calbenia.citywindow.TestServer;
import com.calbenia.citywindow.home.electronic_token.PrefiLledardActivity;
import com.calbenia.citywindow.top_right_homeadd.CouponDetailsActivity;
import com.calbenia.citywindow.top_right_homeadd.Coupon_CodeActivity;
import com.calbenia.citywindow.top_right_homeadd.For_RecordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 领券码: an 8-character code redeemed (35) — bad, already used, good — and the redemption record (42). */
@RunWith(RobolectricTestRunner.class)
public class CouponTest {
    /**
     * Set in codesAndRecord before redeem reads it.
     */
    private Coupon_CodeActivity coupon;

    /** Enters a code, redeems it and returns the popup the answer opens (the one holding the given view). */
    private PopupWindow redeem(String code, int viewInPopup) {
        ((EditText) coupon.findViewById(R.id.et_conpou_code)).setText(code);
        coupon.findViewById(R.id.tv_Immediately_change).performClick();
        PopupWindow[] pop = new PopupWindow[1];
        // The latest popup may still be the previous answer's, so the wait also requires that it
        // is showing and holds the expected view.
        assertTrue(TestServer.waitFor(() -> (pop[0] = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()) != null
                && pop[0].isShowing() && pop[0].getContentView().findViewById(viewInPopup) != null));
        // Dismissed so that the next redeem call cannot find this popup still showing. The
        // returned object still gives access to its content view for clicks.
        pop[0].dismiss();
        return pop[0];
    }

    @Test
    public void codesAndRecord() {
        TestServer.start();
        SignIn.as(5, "13800000005");
        coupon = Robolectric.buildActivity(Coupon_CodeActivity.class).setup().get();
        ((EditText) coupon.findViewById(R.id.et_conpou_code)).setText("CW2024A");
        // CW2024A has seven characters, and the button is expected to stay disabled for it.
        assertFalse(coupon.findViewById(R.id.tv_Immediately_change).isEnabled());

        // An unknown code, an already used code and a good code are told apart by tv_cpc_ok,
        // tv_cpc_resume and tv_cpc_examine.
        redeem("NOSUCHCD", R.id.tv_cpc_ok);
        redeem("CW2024CD", R.id.tv_cpc_resume);
        PopupWindow ok = redeem("CW2024AB", R.id.tv_cpc_examine);
        ok.getContentView().findViewById(R.id.tv_cpc_examine).performClick();
        assertTrue(coupon.isFinishing());
        assertEquals(PrefiLledardActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());

        For_RecordActivity record = Robolectric.buildActivity(For_RecordActivity.class).setup().get();
        RecyclerView list = record.findViewById(R.id.rl_for_record);
        assertTrue(TestServer.waitFor(() -> list.getAdapter().getItemCount() == 1));
        // Both measure specs of 0 are UNSPECIFIED. The 480 by 1000 layout then creates the rows so
        // that the first one can be clicked.
        list.measure(0, 0);
        list.layout(0, 0, 480, 1000);
        list.getChildAt(0).performClick();
        Intent details = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        CouponDetailsActivity page = Robolectric.buildActivity(CouponDetailsActivity.class, details).setup().get();
        // Idling lets the details page finish setting its text before the text is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("CW2024AB", ((TextView) page.findViewById(R.id.conpon_details_price)).getText().toString());
    }
}
