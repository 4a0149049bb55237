/*
 * Shows a calendar and, for the picked day, either a paged list of deal records or invitation
 * statistics, depending on the int extra "calendardetail" (1 or 2). In mode 1 each request is a
 * DealMessageBodyBean turned into JSON with Gson and sent through the presenter as request 80. The
 * request carries a tag of 99 for a first page or 101 for a further page; onResponse uses that tag
 * to replace or append rows, and onError steps the shared page counter back. In mode 2 the date
 * string is posted as a sticky EventBus event for the tab fragments in the ViewPager, which has a
 * third tab only for dealerRole 3. Every request date is built from mYear plus a zero-padded month
 * and day, so mYear must hold the right year before a body is built.
 */
package com.calbenia.citywindow.bzz_fenxiao.view.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.calbenia.citywindow.R;
import com.calbenia.citywindow.base.MVPActivity;
import com.calbenia.citywindow.base.NetPresenter;
import com.calbenia.citywindow.bzz_fenxiao.adapter.Dealadapter;
import com.calbenia.citywindow.bzz_fenxiao.bean.DealBean;
import com.calbenia.citywindow.bzz_fenxiao.bean.DealMessageBodyBean;
import com.calbenia.citywindow.bzz_fenxiao.view.fragment.AttacheDevelopFragment;
import com.calbenia.citywindow.bzz_fenxiao.view.fragment.DevelopFragmnet;
import com.calbenia.citywindow.bzz_fenxiao.view.fragment.MerchantrDetailFragmnet;
import com.calbenia.citywindow.bzz_fenxiao.view.fragment.UserDevelopFragment;
import com.calbenia.citywindow.bzz_fenxiao.view.modle.FenXiaoModle;
import com.calbenia.citywindow.local_utils.DialogUtil;
import com.calbenia.citywindow.local_utils.SpUtil;
import com.calbenia.citywindow.login.db.UserDBManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Receives its own CalendarView's select, year, month and intercept events, plus the view clicks
 * bound with ButterKnife further down.
 */
public class CalendarviewDealActivity extends MVPActivity<NetPresenter, FenXiaoModle> implements CalendarView.OnCalendarSelectListener
        , CalendarView.OnYearChangeListener, CalendarView.OnMonthChangeListener, CalendarView.OnCalendarInterceptListener, View.OnClickListener {
    private static final String TAG = "CalendarviewDealActivit";
    @BindView(R.id.calendarView)
    CalendarView mCalendarView;
    @BindView(R.id.im_up_down)
    ImageView im_up_down;
    @BindView(R.id.tv_month_day)
    TextView mTextMonthDay;
    @BindView(R.id.tv_year)
    TextView mTextYear;
    @BindView(R.id.tv_lunar)
    TextView mTextLunar;
    @BindView(R.id.tv_current_day)
    TextView mTextCurrentDay;
    @BindView(R.id.tv_seclect_time)
    TextView mTv_seclect_time;
    @BindView(R.id.fl_current)
    FrameLayout fl_current;
    @BindView(R.id.in_nodata)
    View in_nodata;
    @BindView(R.id.cal_smart)
    SmartRefreshLayout cal_smart;
    @BindView(R.id.calendarLayout)
    CalendarLayout calendarLayout;
    @BindView(R.id.deal_rl)
    RecyclerView mDeal_rl;
    @BindView(R.id.rl_tool)
    RelativeLayout mRelativeTool;
    private Dealadapter mDealadapter;
    /**
     * Backing list passed to Dealadapter in mode 1; load-more replies are appended straight into
     * it before the adapter is notified.
     */
    private ArrayList<DealBean.DataBean.RecordsBean> mDealBeans;
    /**
     * Year of today or of the last picked date; it is the year part of every request date string
     * and the starting year of the year picker.
     */
    private int mYear;
    private int mYear1;
    private long mUserId;
    /**
     * Loading dialog for mode 1 requests; it is closed on a response after a delay, on an error,
     * and before a new one is made when a date is picked.
     */
    private Dialog mDialog;
    @BindView(R.id.rg_main)
    RadioGroup mRg_main;
    @BindView(R.id.rl_tab)
    RelativeLayout rl_tab;
    @BindView(R.id.rb_zhuanyuan)
    RadioButton rb_zhuanyuan;
    @BindView(R.id.rb_merchant)
    RadioButton rb_merchant;
    @BindView(R.id.rb_user)
    RadioButton rb_user;
    @BindView(R.id.vp_container)
    ViewPager vp_container;
    private ArrayList<Fragment> mFragments1;
    private ArrayList<Fragment> mFragments;
    private MerchantrDetailFragmnet mMerchantrDetailFragmnet;
    /**
     * Page number for mode 1 paging: it starts at 1, grows by one on each load-more, returns to 1
     * on a new date, and onError steps it back after a failed later page.
     */
    private int page = 1;
    /**
     * Zero-padded month and day of today, used for the first request.
     */
    private String mMonth;
    private String mMurDay;
    /**
     * Zero-padded month and day of the picked date.
     */
    private String mCMonth;
    private String mCMurDay;
    /**
     * Display mode from the intent: 1 for the deal list, 2 for the invitation tabs, 0 when the
     * extra is absent.
     */
    private int mCalendardetail;

    @Override
    protected void initView() {
        mUserId = UserDBManager.getInstance(this).getUser().getUserId();
        // Role is read from shared preferences with 0 as the default, so an unset role gets two
        // tabs.
        int dealerRole = (int) SpUtil.getParam("dealerRole", 0);
        mFragments1 = new ArrayList<>();
         // Fragments made with the arguments 4 and 5 are always the first two tabs; their order in
         // the list must match the page indices 0 and 1 used in settingTab.
         UserDevelopFragment userDevelopFragment = UserDevelopFragment.newInstance(4);
        DevelopFragmnet developFragmnet = DevelopFragmnet.newInstance(5);
        mFragments1.add(userDevelopFragment);
        mFragments1.add(developFragmnet);
        // Only dealerRole 3 gets the third page and its button; for other roles page index 2 does
        // not exist.
        if (dealerRole==3) {
            rb_zhuanyuan.setVisibility(View.VISIBLE);
             AttacheDevelopFragment developFragmnet2 = AttacheDevelopFragment.newInstance(6);
            mFragments1.add(developFragmnet2);
        } else {
            rb_zhuanyuan.setVisibility(View.GONE);
        }

        // Any value other than 1 or 2 enters neither branch, sends no request, and makes load-more
        // return at once.
        mCalendardetail = getIntent().getIntExtra("calendardetail", 0);
        if (mCalendardetail==1){
            mTv_seclect_time.setText(mCalendarView.getCurMonth() + "月" + mCalendarView.getCurDay() + "日" + "交易明细");
            vp_container.setVisibility(View.GONE);
            mRg_main.setVisibility(View.GONE);
            // With the pager and radio group hidden, the tab bar is stretched to the parent width;
            // the cast needs rl_tab to sit inside a LinearLayout.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rl_tab.getLayoutParams();
            layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
            rl_tab.setLayoutParams(layoutParams);
            mDealBeans = new ArrayList<>();
            mDeal_rl.setLayoutManager(new LinearLayoutManager(this));
            mDealadapter = new Dealadapter(this, mDealBeans);
            mDeal_rl.setAdapter(mDealadapter);
            // The adapter reports an int for the tapped row, which is sent as the string extra
            // "logid" to the income/expense detail screen.
            mDealadapter.setOnitemListener(new Dealadapter.OnitemListener() {
                @Override
                public void onitem(int position) {
                    Intent intent = new Intent(CalendarviewDealActivity.this, DetailIncome_ExpendsActivity.class);
                    intent.putExtra("logid", position + "");
                    Log.d(TAG, "onClick: " + position);
                    startActivity(intent);
                }
            });
        }else if (mCalendardetail==2){
            mTv_seclect_time.setText(mCalendarView.getCurMonth() + "月" + mCalendarView.getCurDay() + "日" + "邀请人统计");
            vp_container.setVisibility(View.VISIBLE);
            mRg_main.setVisibility(View.VISIBLE);
            mDeal_rl.setVisibility(View.GONE);
            // The pager and its buttons are only wired up in mode 2.
            settingTab();
        }

        // These registrations send picks, year and month changes and intercept checks to the
        // methods of this class.
        mCalendarView.setOnCalendarSelectListener(this);
        mCalendarView.setOnYearChangeListener(this);
        mCalendarView.setOnMonthChangeListener(this);
        mCalendarView.setOnCalendarInterceptListener(this);
        mTextYear.setText(String.valueOf(mCalendarView.getCurYear()));
        // mYear starts at today's year so initData and the year picker have a value before any
        // date is picked.
        mYear = mCalendarView.getCurYear();
        mTextMonthDay.setText(mCalendarView.getCurMonth() + "月" + mCalendarView.getCurDay() + "日");
        mTextLunar.setText("今日");
        mTextCurrentDay.setText(String.valueOf(mCalendarView.getCurDay()));

        // The arrow is shown only while the calendar is collapsed; checking on each layout change
        // keeps it in step with the calendar's state.
        calendarLayout.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View view, int i, int i1, int i2, int i3, int i4, int i5, int i6, int i7) {
                if (!calendarLayout.isExpand()) {
                    im_up_down.setVisibility(View.VISIBLE);
                } else {
                    im_up_down.setVisibility(View.GONE);
                }
            }
        });

        //数据获取
        DealMessageBodyBean dealMessageBodyBean = new DealMessageBodyBean();
        dealMessageBodyBean.setPageNum(1);
        dealMessageBodyBean.setPageSize(10);
        DealMessageBodyBean.RecordsBean recordsBean = new DealMessageBodyBean.RecordsBean();
        int curMonth = mCalendarView.getCurMonth();
        int curDay = mCalendarView.getCurDay();
        if (curMonth < 10) {
            mMonth = "0" + curMonth;
        } else {
            mMonth = "" + curMonth;
        }
        // The day is zero-padded here, as in initData and onCalendarSelect, so the 5th gives
        // "2024-03-05". This body is only sent by load-more before any
        // date is picked.
        String replace = mYear + "-" + mMonth + "-" + (curDay < 10 ? "0" + curDay : "" + curDay);
        if (replace != null) {
            recordsBean.setDateString(replace);
        }
        recordsBean.setUserId(mUserId + "");

        //smartlayout加载加载回调
        cal_smart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (mCalendardetail != 1) {
                    refreshLayout.finishLoadMore();
                    return;
                }
                page++;
                dealMessageBodyBean.setPageNum(page);
                dealMessageBodyBean.setRecords(recordsBean);
                String json = new Gson().toJson(dealMessageBodyBean);
                mPresenter.getData(80, json, 101);
                refreshLayout.finishLoadMore();
            }
        });
    }

    /**
     * Builds a Calendar for one day carrying a scheme label and an ARGB color, used as a day
     * marker.
     */
    private Calendar getSchemeCalendar(int year, int month, int day, int color, String text) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);//如果单独标记颜色、则会使用这个颜色
        calendar.setScheme(text);
        return calendar;
    }

    @Override
    protected void initData() {
        int year = mCalendarView.getCurYear();
        int month = mCalendarView.getCurMonth();

        // Markers are keyed by the toString of an equal Calendar and sit on fixed days of the
        // current month (3, 6, 9, 13, 14, 15, 18, 25 and 27), whatever the data.
        Map<String, Calendar> map = new HashMap<>();
        map.put(getSchemeCalendar(year, month, 3, 0xFF40db25, "假").toString(),
                getSchemeCalendar(year, month, 3, 0xFF40db25, "假"));
        map.put(getSchemeCalendar(year, month, 6, 0xFFe69138, "事").toString(),
                getSchemeCalendar(year, month, 6, 0xFFe69138, "事"));
        map.put(getSchemeCalendar(year, month, 9, 0xFFdf1356, "议").toString(),
                getSchemeCalendar(year, month, 9, 0xFFdf1356, "议"));

        map.put(getSchemeCalendar(year, month, 13, 0xFFedc56d, "记").toString(),
                getSchemeCalendar(year, month, 13, 0xFFedc56d, "记"));
        map.put(getSchemeCalendar(year, month, 14, 0xFFedc56d, "记").toString(),
                getSchemeCalendar(year, month, 14, 0xFFedc56d, "记"));
        map.put(getSchemeCalendar(year, month, 15, 0xFFaacc44, "假").toString(),
                getSchemeCalendar(year, month, 15, 0xFFaacc44, "假"));
        map.put(getSchemeCalendar(year, month, 18, 0xFFbc13f0, "记").toString(),
                getSchemeCalendar(year, month, 18, 0xFFbc13f0, "记"));
        map.put(getSchemeCalendar(year, month, 25, 0xFF13acf0, "假").toString(),
                getSchemeCalendar(year, month, 25, 0xFF13acf0, "假"));
        map.put(getSchemeCalendar(year, month, 27, 0xFF13acf0, "多").toString(),
                getSchemeCalendar(year, month, 27, 0xFF13acf0, "多"));
        mCalendarView.setSchemeDate(map);
        //请求第一次加载的数据

        DealMessageBodyBean dealMessageBodyBean1 = new DealMessageBodyBean();
        dealMessageBodyBean1.setPageNum(1);
        dealMessageBodyBean1.setPageSize(10);
        DealMessageBodyBean.RecordsBean recordsBean1 = new DealMessageBodyBean.RecordsBean();
        int curMonth = mCalendarView.getCurMonth();
        int curDay = mCalendarView.getCurDay();
        if (curMonth < 10) {
            mMonth = "0" + curMonth;
        } else {
            mMonth = "" + curMonth;
        }
        if (curDay < 10) {
            mMurDay = "0" + curDay;
        } else {
            mMurDay = "" + curDay;
        }
        // Built the same way as the load-more body, so for November 9 the string ends in "-11-09";
        // the year comes from mYear, which initView has already set to today's year.
        String date = mYear + "-" + mMonth + "-" + mMurDay;
        if (date != null) {
            recordsBean1.setDateString(date);
        }
        recordsBean1.setUserId(mUserId + "");
        dealMessageBodyBean1.setRecords(recordsBean1);
        String json1 = new Gson().toJson(dealMessageBodyBean1);
        // Mode 1 shows a loading dialog and asks for page 1 with tag 99 so the reply replaces the
        // list; mode 2 instead posts the date as a sticky event, which fragments that register
        // later still receive.
        if (mCalendardetail==1){
            mDialog = DialogUtil.createLoadingDialog(this, "加载中...");

            mPresenter.getData(80, json1, 99);
        }else if (mCalendardetail==2){
            //数据添加到fragment
            EventBus.getDefault().postSticky(date);
        }
    }

    /**
     * Refreshes the header for the picked date, then reloads: mode 1 requests page 1 and rebinds
     * load-more to this date, and mode 2 posts the date to the fragments.
     */
    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        mTextLunar.setVisibility(View.VISIBLE);
        mTextYear.setVisibility(View.VISIBLE);
        mYear1 = calendar.getYear();
        mTextMonthDay.setText(calendar.getMonth() + "月" + calendar.getDay() + "日");
        mTv_seclect_time.setText(calendar.getMonth() + "月" + calendar.getDay() + "日" + (mCalendardetail == 2 ? "邀请人统计" : "交易明细"));
        mTextYear.setText(String.valueOf(calendar.getYear()));
        mTextLunar.setText(calendar.getLunar());
        // mYear has to be set here, before the date string below reads it, or a pick in another
        // year would send the old year.
        mYear = calendar.getYear();
        Log.e("onDateSelected", "  -- " + calendar.getYear() +
                "  --  " + calendar.getMonth() +
                "  -- " + calendar.getDay() + "  --  " + isClick);
        // For an unavailable date the header text filled above is cleared, but the request below
        // is still built and sent.
        if (!calendar.isAvailable()) {
            mTextLunar.setText("");
            mTextYear.setText("");
            mTextMonthDay.setText("无效日期");
        }

        //数据获取
        DealMessageBodyBean dealMessageBodyBean = new DealMessageBodyBean();
        dealMessageBodyBean.setPageNum(1);
        dealMessageBodyBean.setPageSize(10);
        DealMessageBodyBean.RecordsBean recordsBean = new DealMessageBodyBean.RecordsBean();
        int curMonth = calendar.getMonth();
        int curDay = calendar.getDay();
        if (curMonth < 10) {
            mCMonth = "0" + curMonth;
        } else {
            mCMonth = "" + curMonth;
        }
        if (curDay < 10) {
            mCMurDay = "0" + curDay;
        } else {
            mCMurDay = "" + curDay;
        }
        String replace = mYear + "-" + mCMonth + "-" + mCMurDay;
        if (replace != null) {
            recordsBean.setDateString(replace);
        }
        recordsBean.setUserId(mUserId + "");
        // Only bodies built from a picked date set type, to an empty string; the start-up and
        // initData bodies leave it unset.
        recordsBean.setType("");
        dealMessageBodyBean.setRecords(recordsBean);
        String json = new Gson().toJson(dealMessageBodyBean);

        if (mCalendardetail==1){
            // a new date starts paging again from the first page
            page = 1;
            // mDialog is overwritten on the next line, so the earlier dialog is closed first and
            // not left showing after quick picks.
            DialogUtil.closeDialog(mDialog);
            mDialog = DialogUtil.createLoadingDialog(this, "加载中...");
            mPresenter.getData(80, json, 99);
            //smartlayout加载加载回调
            cal_smart.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                    page++;
                    dealMessageBodyBean.setPageNum(page);
                    dealMessageBodyBean.setRecords(recordsBean);
                    String json = new Gson().toJson(dealMessageBodyBean);
                    mPresenter.getData(80, json, 101);
                    refreshLayout.finishLoadMore();
                }
            });
        }else if (mCalendardetail==2){
            //数据添加到fragment
            EventBus.getDefault().postSticky(replace);
        }
    }

    @Override
    protected NetPresenter initPresenter() {
        return new NetPresenter();
    }

    @Override
    protected FenXiaoModle initModel() {
        return new FenXiaoModle();
    }

    @Override
    public void onResponse(int requestType, Object[] obj) {
        // Only request 80 is handled; obj[1] carries the 99 or 101 tag passed to getData.
        if (requestType == 80) {
            DealBean dealBean = (DealBean) obj[0];
            int type = (int) obj[1];//类型，来区分是单个请求还是加载请求
            Log.d(TAG, "onResponse: " + dealBean.getCode());
            // Each reply posts its own close 300 ms later, which acts on whichever dialog mDialog
            // holds at that moment.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    DialogUtil.closeDialog(mDialog);
                }
            }, 300);

            if (dealBean != null && dealBean.getCode() == 200) {
                in_nodata.setVisibility(View.GONE);
                cal_smart.setVisibility(View.VISIBLE);
                // Tag 99 passes the records to the adapter's setData; tag 101 appends to
                // mDealBeans, the list the adapter was built with.
                if (type == 99) {
                    mDealadapter.setData(dealBean.getData().getRecords());
                    mDealadapter.notifyDataSetChanged();
                } else if (type == 101) {
                    mDealBeans.addAll(dealBean.getData().getRecords());
                    mDealadapter.notifyDataSetChanged();
                }
            } else {
                // Any code other than 200 hides the list and shows the empty view, even for a
                // further page, and shows the server message.
                in_nodata.setVisibility(View.VISIBLE);
                cal_smart.setVisibility(View.GONE);
                showLongToast(dealBean.getMsg());
            }
        }
    }

    @Override
    public void onError(String error) {
        // A failed first page shows the empty view; a failed later page only undoes the load-more
        // increment, so the next pull asks for it again. For example, a pull to page 3 fails, page
        // goes back to 2, and the next pull requests 3.
        if (page == 1) {
            in_nodata.setVisibility(View.VISIBLE);
            cal_smart.setVisibility(View.GONE);
        } else {
            page--;
        }
        showLongToast(error);
        DialogUtil.closeDialog(mDialog);
    }


    /**
     * Returning false lets every date be picked, so the intercept-click callback below is not
     * reached while this stays false.
     */
    @Override
    public boolean onCalendarIntercept(Calendar calendar) {
        return false;
    }

    @Override
    public void onCalendarInterceptClick(Calendar calendar, boolean isClick) {
        // Shows the blocked date, noting whether a tap or a scroll reached it.
        Toast.makeText(this, calendar.toString() + (isClick ? "拦截不可点击" : "拦截滚动到无效日期"), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onYearChange(int year) {
        // While the year picker is open the header shows the year being browsed, not a month and
        // day.
        mTextMonthDay.setText(String.valueOf(year));
        Log.e("onYearChange", " 年份变化 " + year);

    }

    @OnClick({R.id.im_up_down, R.id.tv_month_day, R.id.fl_current})
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.fl_current) {
            // Jumps the calendar back to today.
            mCalendarView.scrollToCurrent();
            Log.e("onDateSelected", "  --  " + mCalendarView.getSelectedCalendar().getScheme() +
                    "  --  " + mCalendarView.getSelectedCalendar().toString() +
                    "  --  " + mCalendarView.getSelectedCalendar().hasScheme());
        } else if (id == R.id.im_up_down) {
            // Expands or shrinks the calendar and sets the arrow to match, the same rule the
            // layout listener applies.
            if (!calendarLayout.isExpand()) {
                calendarLayout.expand();
                im_up_down.setVisibility(View.GONE);
            } else {
                calendarLayout.shrink();
                im_up_down.setVisibility(View.VISIBLE);
            }
        } else if (id == R.id.tv_month_day) {
            // mYear is 0 only if it was never set; the fallback keeps the picker from opening at
            // year 0.
            if (mYear == 0) mYear = mCalendarView.getCurYear();
            mCalendarView.showYearSelectLayout(mYear);
            // Lunar and year labels are hidden while the picker is open; onCalendarSelect shows
            // them again.
            mTextLunar.setVisibility(View.GONE);
            mTextYear.setVisibility(View.GONE);
            mTextMonthDay.setText(String.valueOf(mYear));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_calendarview_deal;
    }


    @Override
    public void onMonthChange(int year, int month) {
        Log.e("onMonthChange", " -- " + year + "  --  " + month);
    }

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {
    }

    /**
     * Links the pager and the radio buttons both ways: a page change restyles the buttons, and a
     * checked button moves the pager.
     */
    private void settingTab() {
        CalendVP_Adapter calendVP_adapter = new CalendVP_Adapter(getSupportFragmentManager(),
                this, mFragments1);
        vp_container.setAdapter(calendVP_adapter);
        vp_container.setCurrentItem(0);
        // A limit of 2 keeps two pages on each side of the current one, so with at most three tabs
        // no fragment is destroyed by swiping.
        vp_container.setOffscreenPageLimit(2);
        vp_container.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int arg0) {
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageSelected(int i) {
                // Each page change greys all buttons and then highlights the one for the new page;
                // the RadioGroup's checked id is not changed here, only styling.
                clearState();
                switch (i) {
                    case 0:
                        vp_container.setCurrentItem(0);
                        rb_user.setTextColor(getResources().getColor(R.color.colorTheme));
                        rb_user.setBackground(getResources().getDrawable(R.drawable.bule_ovel_select));
                        break;
                    case 1:
                        vp_container.setCurrentItem(1);

                        rb_merchant.setTextColor(getResources().getColor(R.color.colorTheme));
                        rb_merchant.setBackground(getResources().getDrawable(R.drawable.bule_ovel_select));
                        break;
                    case 2:
                        vp_container.setCurrentItem(2);
                        rb_zhuanyuan.setTextColor(getResources().getColor(R.color.colorTheme));
                        rb_zhuanyuan.setBackground(getResources().getDrawable(R.drawable.bule_ovel_select));
                        break;
                    default:
                        vp_container.setCurrentItem(0);
                        rb_user.setTextColor(getResources().getColor(R.color.colorTheme));
                        rb_user.setBackground(getResources().getDrawable(R.drawable.bule_ovel_select));
                }
            }
        });

        // check runs before the checked-change listener is attached, so it does not fire it; the
        // highlight on the next lines is set by hand instead.
        clearState();
        mRg_main.check(R.id.rb_user);
        vp_container.setCurrentItem(0);

        rb_user.setTextColor(getResources().getColor(R.color.colorTheme));
        rb_user.setBackground(getResources().getDrawable(R.drawable.bule_ovel_select));
        mRg_main.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Unknown ids fall back to the first page.
                switch (checkedId) {
                    default: {
                        vp_container.setCurrentItem(0);
                        rb_user.setTextColor(getResources().getColor(R.color.colorTheme));
                        rb_user.setBackground(getResources().getDrawable(R.drawable.bule_ovel_select));
                    }
                    break;
                    case R.id.rb_user:
                        vp_container.setCurrentItem(0);
                        rb_user.setTextColor(getResources().getColor(R.color.colorTheme));
                        rb_user.setBackground(getResources().getDrawable(R.drawable.bule_ovel_select));
                        break;
                    case R.id.rb_merchant:
                        vp_container.setCurrentItem(1);
                        rb_merchant.setTextColor(getResources().getColor(R.color.colorTheme));
                        rb_merchant.setBackground(getResources().getDrawable(R.drawable.bule_ovel_select));
                        break;
                    case R.id.rb_zhuanyuan:
                        vp_container.setCurrentItem(2);
                        rb_zhuanyuan.setTextColor(getResources().getColor(R.color.colorTheme));
                        rb_zhuanyuan.setBackground(getResources().getDrawable(R.drawable.bule_ovel_select));
                        break;

                }
            }
        });
    }

    /**
     * Resets all three buttons to grey text and the unselected background; callers then style the
     * selected button.
     */
    private void clearState() {
        rb_zhuanyuan.setTextColor(getResources().getColor(R.color.text_9b));
        rb_merchant.setTextColor(getResources().getColor(R.color.text_9b));
        rb_user.setTextColor(getResources().getColor(R.color.text_9b));
        rb_user.setBackgroundResource(R.color.color_seek);
        rb_merchant.setBackgroundResource(R.color.color_seek);
        rb_zhuanyuan.setBackgroundResource(R.color.color_seek);
    }

}
