package com.calbenia.citywindow.mine;

import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calbenia.citywindow.R;
import com.calbenia.citywindow.TestServer;
import com.calbenia.citywindow.mine.activity.BillActivity;
import com.calbenia.citywindow.mine.activity.BillDetailsActivity;
import com.calbenia.citywindow.mine.activity.MineServiceActivity;
import com.calbenia.citywindow.mine.activity.WebViewJumpActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.calbenia.citywindow.mine.MineSignIn.click;
import static com.calbenia.citywindow.mine.MineSignIn.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The bill list with its details, and the service page with its answers. */
@RunWith(RobolectricTestRunner.class)
public class BillAndServiceTest {

    @Test
    public void billListOpensDetails() {
        MineSignIn.as(1);
        BillActivity bill = Robolectric.buildActivity(BillActivity.class).setup().get();
        RecyclerView list = bill.findViewById(R.id.bill_rl);
        assertTrue(TestServer.waitFor(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 2));
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2000);
        RecyclerView.ViewHolder june = list.findViewHolderForAdapterPosition(0);
        assertEquals("2024-06", ((TextView) june.itemView.findViewById(R.id.bill_month_tv)).getText().toString());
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
        assertEquals("file:///android_asset/kefu.html", shadowOf(web).getLastLoadedUrl());
        // what the page's script does when a question is tapped
        service.getClass().getMethod("getIntentName", String.class).invoke(shadowOf(web).getJavascriptInterface("android"), "支付问题");
        WebViewJumpActivity jump = next(service, WebViewJumpActivity.class);
        assertEquals("支付问题", ((TextView) jump.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("file:///android_asset/kefu_answer.html#%E6%94%AF%E4%BB%98%E9%97%AE%E9%A2%98", shadowOf((WebView) jump.findViewById(R.id.web_jump)).getLastLoadedUrl());
    }
}
