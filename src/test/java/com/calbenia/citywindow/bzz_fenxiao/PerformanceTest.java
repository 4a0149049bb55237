/*
 * Exercises the dealer's statistics, wallet, withdrawal and map screens against a fresh TestServer
 * backend, signed in as user 3. Tests first edit backend rows so date-bound and role-bound queries
 * match: audit dates set to today, roles, points and log dates. They then open an activity and
 * wait for views, adapters or the started intent to reflect those rows. Lists inside fragments are
 * read through Fx helpers, and the pay-password keypad is driven by pay and key, which click cells
 * of the latest dialog's grid. Some replies are checked through logged lines instead of views.
 */
package com.calbenia.citywindow.bzz_fenxiao;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.androidkun.xtablayout.XTabLayout;
import com.calbenia.citywindow.R;
import com.calbenia.citywindow.TestServer;
import com.calbenia.citywindow.bzz_fenxiao.view.activity.CalendarviewDealActivity;
import com.calbenia.citywindow.bzz_fenxiao.view.activity.DetailIncome_ExpendsActivity;
import com.calbenia.citywindow.bzz_fenxiao.view.activity.HierarchyActivity;
import com.calbenia.citywindow.bzz_fenxiao.view.activity.Income_expensesActivity;
import com.calbenia.citywindow.bzz_fenxiao.view.activity.MapActivity;
import com.calbenia.citywindow.bzz_fenxiao.view.activity.MineYeJiActivity;
import com.calbenia.citywindow.bzz_fenxiao.view.activity.TiXianActivity;
import com.calbenia.citywindow.bzz_fenxiao.view.fragment.AttacheDevelopFragment;
import com.calbenia.citywindow.bzz_fenxiao.view.fragment.DevelopFragmnet;
import com.calbenia.citywindow.bzz_fenxiao.view.fragment.InviterStatisticsFragment;
import com.calbenia.citywindow.bzz_fenxiao.view.fragment.UserDevelopFragment;
import com.calbenia.citywindow.local_utils.SpUtil;
import com.calbenia.citywindow.login.ui.WebViewActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.umeng.socialize.UMShareAPI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.text.SimpleDateFormat;
import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The level page, performance statistics, the day's deals, the wallet list, withdrawing and the map. */
@RunWith(RobolectricTestRunner.class)
public class PerformanceTest {
    @Test
    public void levelPageShowsPointsStillNeededAndRanking() {
        TestServer.startFresh();
        TestServer.signIn(3);
        // The backend row is edited before the page opens, so the level request sees 3000 points
        // and the text must then begin with 7000 still needed.
        TestServer.row("users", "userId", "3").addProperty("integral", 3000);
        HierarchyActivity level = TestServer.open(HierarchyActivity.class, new Intent());
        TextView condition = level.findViewById(R.id.dengji_condition);
        assertTrue(TestServer.waitFor(() -> condition.getText().toString().startsWith("您还需7000v值")));
        assertEquals(3, ((RecyclerView) level.findViewById(R.id.dengji_recy)).getAdapter().getItemCount());
        level.findViewById(R.id.dengji_paihang).performClick();
        // The ranking button opens a web page whose url carries the city parameter.
        assertTrue(TestServer.started(WebViewActivity.class).getStringExtra("url").contains("sjecharts/index.html#/Integral?city="));
    }

    @Test
    public void performanceShowsWalletInviteesAndTheDaysDeals() {
        TestServer.startFresh();
        TestServer.signIn(3);
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // Audit dates are set to today so users 5 and 1 count as invitees of the current day and
        // month; user 1 also becomes a merchant with role 2.
        TestServer.row("users", "userId", "5").addProperty("auditDate", today);
        JsonObject merchant = TestServer.row("users", "userId", "1");
        merchant.addProperty("auditDate", today);
        merchant.addProperty("dealerRole", 2);
        MineYeJiActivity yeji = TestServer.open(MineYeJiActivity.class, new Intent());
        TextView invitees = yeji.findViewById(R.id.tv_invite_personnum);
        TextView wallet = yeji.findViewById(R.id.tv_can_withdraw_money);
        TextView monthNew = yeji.findViewById(R.id.tv_month_new_add);
        // Both users audited today count as invitees and as this month's new ones, so both
        // counters read 2, while the wallet shows 1000.0.
        assertTrue(TestServer.waitFor(() -> "2".equals(invitees.getText().toString()) && "1000.0".equals(wallet.getText().toString())
                && "2".equals(monthNew.getText().toString())));
        // the month's invitees: a user under 发展用户, a merchant under 发展商家
        RecyclerView month = Fx.fragment(yeji.getSupportFragmentManager(), UserDevelopFragment.class).getView().findViewById(R.id.develop_recy);
        RecyclerView merchants = Fx.fragment(yeji.getSupportFragmentManager(), DevelopFragmnet.class).getView().findViewById(R.id.develop_recy);
        // One row in each tab: user 5 under the user tab and user 1 under the merchant tab, split
        // by the role set above.
        assertTrue(TestServer.waitFor(() -> Fx.rows(month) == 1 && Fx.rows(merchants) == 1));

        // invitees of the day on the calendar
        CalendarviewDealActivity byDay = TestServer.open(CalendarviewDealActivity.class, new Intent().putExtra("calendardetail", 2));
        RecyclerView day1 = byDay.findViewById(R.id.rlv_usd);
        // The adapter is checked for null first because it is set on this list only after its data
        // loads.
        assertTrue(TestServer.waitFor(() -> day1.getAdapter() != null && day1.getAdapter().getItemCount() == 1));

        // a deal today shows in the calendar's day list and opens its bill
        JsonObject log = TestServer.row("walletLogs", "id", "1");
        // Wallet log 1 is moved to today so the calendar opened from the performance page lists it
        // among today's deals.
        log.addProperty("dateString", today);
        TestServer.click(yeji.findViewById(R.id.da_rl_calendardetail));
        CalendarviewDealActivity day = TestServer.open(CalendarviewDealActivity.class, TestServer.started(CalendarviewDealActivity.class));
        RecyclerView deals = day.findViewById(R.id.deal_rl);
        assertTrue(TestServer.waitFor(() -> deals.getAdapter().getItemCount() == 1));
        Fx.item(deals, 0).performClick();
        DetailIncome_ExpendsActivity bill = TestServer.open(DetailIncome_ExpendsActivity.class, TestServer.started(DetailIncome_ExpendsActivity.class));
        TextView amount = bill.findViewById(R.id.tv_changeAmount);
        assertTrue(TestServer.waitFor(() -> "+9.8".equals(amount.getText().toString())));
        // The bill shows the log's amount signed as income and hides the withdrawal row, which is
        // filled for withdrawals.
        assertEquals(View.GONE, bill.findViewById(R.id.rl_withdrawdeposit).getVisibility());

        // 收支明细: this month's commission, then the earlier month's reward
        Income_expensesActivity list = TestServer.open(Income_expensesActivity.class, new Intent().putExtra("type", "1"));
        RecyclerView months = list.findViewById(R.id.rlv_income);
        assertTrue(TestServer.waitFor(() -> months.getAdapter().getItemCount() == 2));
        assertEquals(new SimpleDateFormat("yyyy年MM月").format(new Date()), ((TextView) Fx.item(months, 0).findViewById(R.id.tv_year_month)).getText().toString());
    }

    @Test
    public void attacheInviteesLoadTheNextPageAtTheEndOfTheList() {
        TestServer.startFresh();
        TestServer.signIn(3);
        SpUtil.setParam("dealerRole", 3);
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        for (int i = 1; i <= 12; i++) {
            // Adds twelve users, ids 101 to 112, invited by user 3 with role 3 and audited today,
            // which is more than one page of ten.
            TestServer.start().db.getAsJsonArray("users").add(JsonParser.parseString("{userId:" + (100 + i) + ",userName:'专员" + i
                    + "',inviterId:3,dealerRole:3,auditDate:'" + today + "',inviteCode:'',levelName:''}"));
        }
        MineYeJiActivity yeji = TestServer.open(MineYeJiActivity.class, new Intent());
        // the 发展专员 tab lists the month's first 10 attaches, in a list 10 rows overflow
        View stats = Fx.fragment(yeji.getSupportFragmentManager(), InviterStatisticsFragment.class).getView();
        ((XTabLayout) stats.findViewById(R.id.xtab)).getTabAt(2).select();
        RecyclerView list = Fx.fragment(yeji.getSupportFragmentManager(), AttacheDevelopFragment.class).getView().findViewById(R.id.develop_recy);
        // A 400-pixel height keeps ten rows from fitting, so the list can scroll and actually
        // reach its end.
        list.getLayoutParams().height = 400;
        list.requestLayout();
        assertTrue(TestServer.waitFor(() -> Fx.rows(list) == 10));
        // scrolled to the end, the second page follows
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        assertTrue(TestServer.waitFor(() -> Fx.rows(list) == 12));
        assertEquals("专员11", ((TextView) Fx.item(list, 10).findViewById(R.id.tv_fenxiao_title)).getText().toString());
    }

    @Test
    public void inviteeStatisticsKeepTheirTitleAndIgnoreAPullUp() {
        TestServer.startFresh();
        TestServer.signIn(3);
        CalendarviewDealActivity byDay = TestServer.open(CalendarviewDealActivity.class, new Intent().putExtra("calendardetail", 2));
        // Tapping the current-date control must leave the title ending with the invitee-statistics
        // heading.
        TestServer.click(byDay.findViewById(R.id.fl_current));
        assertTrue(((TextView) byDay.findViewById(R.id.tv_seclect_time)).getText().toString().endsWith("邀请人统计"));
        SmartRefreshLayout layout = byDay.findViewById(R.id.cal_smart);
        long t = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f;
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 200, 0));
        // The touch moves from y 200 up to -50, an upward drag that a refresh layout treats as a
        // pull-up to load more.
        for (float y : new float[]{150, 100, -50}) layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x, y, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, -50, 0));
        // waitFor returns false here instead of failing, so the assertion holds only if no
        // onResponse line is logged under the activity's tag during the whole wait.
        assertFalse(TestServer.waitFor(() -> ShadowLog.getLogsForTag("CalendarviewDealActivit").stream().anyMatch(l -> l.msg.startsWith("onResponse"))));
    }

    @Test
    public void withdrawalChecksBalanceAndPayPasswordAndSendsTheChosenPayout() {
        TestServer.startFresh();
        TestServer.signIn(3);
        // money is the balance and tiXianMoney the withdrawable amount, 800.0; the amounts entered
        // below are checked against the latter.
        TiXianActivity tixian = TestServer.open(TiXianActivity.class, new Intent().putExtra("money", "1000.0").putExtra("tiXianMoney", "800.0"));
        // the keypad first opened for a WeChat payout (after its sign-in) and was cancelled; Alipay is chosen after
        tixian.showPasswordDialog(2);
        // Position 9 is the cancel key in the layout pay maps, closing the keypad without a
        // password.
        key(9);
        TestServer.click(tixian.findViewById(R.id.tixian_zfb_check_btn));
        ((EditText) tixian.findViewById(R.id.tixian_phone_et)).setText("13800000003");
        tixian.findViewById(R.id.tixian_xieyi_check).performClick();
        ((EditText) tixian.findViewById(R.id.tixian_money_et)).setText("900");
        // 900 is over 800, so the balance line warns at once; the commit still goes through the
        // keypad, and the backend refuses with its own toast.
        assertEquals("超出可提现金额", ((TextView) tixian.findViewById(R.id.tixian_balance)).getText().toString());
        TestServer.click(tixian.findViewById(R.id.tixian_commit_btn));
        pay("135790");
        assertTrue(TestServer.waitForToast("提现金额超过可提现余额"));

        ((EditText) tixian.findViewById(R.id.tixian_money_et)).setText("100");
        TestServer.click(tixian.findViewById(R.id.tixian_commit_btn));
        // One digit away from the accepted password, so the backend refuses with a password error.
        pay("135791");
        assertTrue(TestServer.waitForToast("支付密码错误"));

        TestServer.click(tixian.findViewById(R.id.tixian_commit_btn));
        pay("135790");
        assertTrue(TestServer.waitForToast("提现申请已提交"));
        JsonObject w = TestServer.row("withdrawals", "userId", "3");
        assertEquals("1", w.get("type").getAsString());
        // Type 1 is the Alipay payout chosen above, and the withdrawable amount drops from 800 to
        // 700.
        assertEquals(700.0, TestServer.row("users", "userId", "3").get("canAmount").getAsDouble(), 0.001);

        // 提现记录 lists it alone; its bill shows the amount paid out
        Income_expensesActivity records = TestServer.open(Income_expensesActivity.class, new Intent().putExtra("type", "2"));
        RecyclerView months = records.findViewById(R.id.rlv_income);
        assertTrue(TestServer.waitFor(() -> months.getAdapter().getItemCount() == 1));
        // Each month row holds its own list of records; this opens the first record of the first
        // month.
        Fx.item(Fx.item(months, 0).findViewById(R.id.merchantr_rl), 0).performClick();
        DetailIncome_ExpendsActivity bill = TestServer.open(DetailIncome_ExpendsActivity.class, TestServer.started(DetailIncome_ExpendsActivity.class));
        TextView amount = bill.findViewById(R.id.tv_changeAmount);
        assertTrue(TestServer.waitFor(() -> "-100.0".equals(amount.getText().toString())));
        // Unlike the deal bill, a withdrawal's bill fills the withdrawal row with the amount paid
        // out.
        assertEquals("100.0", ((TextView) bill.findViewById(R.id.tv_withdraw_deposit)).getText().toString());

        // WeChat: its sign-in answers the open id, then the keypad opens
        TestServer.click(tixian.findViewById(R.id.tixian_wx_check_btn));
        TestServer.click(tixian.findViewById(R.id.tixian_commit_btn));
        pay("135790");
        assertTrue(TestServer.waitFor(() -> TestServer.row("withdrawals", "type", "2") != null));
        // The WeChat payout is stored with type 2 and the open id returned by the share library's
        // sign-in.
        assertEquals(UMShareAPI.OPEN_ID, TestServer.row("withdrawals", "type", "2").get("openId").getAsString());
    }

    /** Types the pay password on the dialog's keypad (keys 1-9, cancel, 0, delete). */
    private static void pay(String password) {
        for (char c : password.toCharArray()) {
            // Keypad positions 0 to 8 hold digits 1 to 9, 9 is cancel, 10 is zero and 11 delete,
            // so '1' maps to 0, '9' to 8 and '0' to 10.
            key(c == '0' ? 10 : c - '1');
        }
    }

    private static void key(int position) {
        // Looks up the latest dialog on every call, so each press goes to the keypad currently
        // showing.
        Dialog d = ShadowDialog.getLatestDialog();
        Fx.item(d.findViewById(R.id.pwd_recy), position).findViewById(R.id.pwd_lin_btn).performClick();
    }

    @Test
    public void mapFiltersInviteesByRoleAndTime() {
        TestServer.startFresh();
        TestServer.signIn(3);
        // Users 1 and 5 both become partners, but only user 5 gets today's audit date.
        TestServer.row("users", "userId", "1").addProperty("dealerRole", 1);
        JsonObject recent = TestServer.row("users", "userId", "5");
        recent.addProperty("dealerRole", 1);
        recent.addProperty("auditDate", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
        MapActivity map = TestServer.open(MapActivity.class, new Intent().putExtra("mapUserId", "3"));
        TestServer.click(map.findViewById(R.id.map_shaixuan_btn));
        PopupWindow filter = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Type item 1 picks partners and time item 2 picks the one-month window; confirming then
        // closes the filter.
        Fx.item(filter.getContentView().findViewById(R.id.map_shaixuan_type_recy), 1).performClick();
        Fx.item(filter.getContentView().findViewById(R.id.map_shaixuan_time_recy), 2).performClick();
        filter.getContentView().findViewById(R.id.map_affirm_btn).performClick();
        assertFalse(filter.isShowing());
        // partners (role 1) within a month: the one audited today, not the one of 2024
        assertTrue(TestServer.waitFor(() -> ShadowLog.getLogsForTag("RetrofitLog").stream()
                .anyMatch(l -> l.msg.contains("\"nickName\":\"赵小游\"") && !l.msg.contains("\"nickName\":\"小窗\""))));
    }
}
