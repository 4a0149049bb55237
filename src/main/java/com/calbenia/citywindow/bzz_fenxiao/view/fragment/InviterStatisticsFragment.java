/*
 * Shows the signed-in user's invitation figures: a web chart loaded for the user id, counts filled
 * in from two server requests, and a tab pager of development lists. initView reads the user,
 * loads the chart, builds the tabs and writes the current month label. initData then uses mUserId
 * from initView to send request 84 with the id and request 85 with a JSON body. Answers come back
 * through onResponse, keyed by the same flag numbers, and are written into the bound text views. A
 * click on the invite text sends request 279, whose answer opens a share dialog, while the
 * calendar row opens a calendar screen.
 */
package com.calbenia.citywindow.bzz_fenxiao.view.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.google.gson.Gson;
import com.calbenia.citywindow.R;
import com.calbenia.citywindow.base.MVPFragment;
import com.calbenia.citywindow.base.NetPresenter;
import com.calbenia.citywindow.bzz_fenxiao.bean.DealMessageBodyBean;
import com.calbenia.citywindow.bzz_fenxiao.bean.InviteMonthBean;
import com.calbenia.citywindow.bzz_fenxiao.bean.InviteStatisticsBean;
import com.calbenia.citywindow.bzz_fenxiao.view.activity.CalendarviewDealActivity;
import com.calbenia.citywindow.bzz_fenxiao.view.modle.FenXiaoModle;
import com.calbenia.citywindow.config.NetConfig;
import com.calbenia.citywindow.local_utils.ActivityUtils;
import com.calbenia.citywindow.local_utils.DialogUtil;
import com.calbenia.citywindow.local_utils.SpUtil;
import com.calbenia.citywindow.login.bean.UserInfoBean;
import com.calbenia.citywindow.login.db.UserDBManager;
import com.calbenia.citywindow.mine.bean.MineShareInviteBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

//邀请统计
public class InviterStatisticsFragment extends MVPFragment<NetPresenter, FenXiaoModle> {


    private static final String TAG = "InviterStatisticsFragme";
    /**
     * Starts at 1, so the body built in initData carries type "2"; onTabSelected later sets it to
     * the tab index plus one.
     */
    private int mPosition = 1;
    private UserInfoBean mUser;
    private long mUserId;
    /**
     * Chart address built in initView from URL, the user id and a fixed type of 2.
     */
    private String mUrl;
    @BindView(R.id.tv_invite)
    TextView mTvinvite;
    @BindView(R.id.tv_year_monthin)
    TextView tv_year_monthin;
    @BindView(R.id.tv_invite_personnum)
    TextView tv_invite_personnum;
    @BindView(R.id.tv_day_new_add)
    TextView tv_day_new_add;
    @BindView(R.id.inviter_web)
    WebView mInviter_web;
    @BindView(R.id.tv_month_new_add)
    TextView tv_month_new_add;
    @BindView(R.id.xtab)
    XTabLayout mXtab;
    @BindView(R.id.vp)
    ViewPager mVp;
    @BindView(R.id.in_rl_calendardetail)
    RelativeLayout in_rl_calendardetail;
    /**
     * Month data from the last response 85 with code 200; only its sale amount is shown.
     */
    private InviteMonthBean.DataBean mData;
    /**
     * Base page address; initView appends the user id and "&type=2", so user 42 gives
     * "...Chart?userId=42&type=2".
     */
    private   String URL=NetConfig.SERVER + "sjecharts/index.html#/Chart?userId=";



    @Override
    protected NetPresenter initPresenter() {
        return new NetPresenter();

    }


    @Override
    protected void initView() {
        // initData reads mUserId, so the id must be loaded here before that method runs.
        mUser = UserDBManager.getInstance(getContext()).getUser();
        mUserId = mUser.getUserId();
        // Role read from shared preferences, defaulting to 0; only the value 3 changes this
        // screen, by adding a third tab.
        int dealerRole = (int) SpUtil.getParam("dealerRole", 0);
        mUrl = URL+mUserId+"&type=2";
        Log.d(TAG, "initView: "+mUrl);
        WebSettings settings = mInviter_web.getSettings();
        // The chart page needs JavaScript and DOM storage; LOAD_NO_CACHE makes each load fetch
        // fresh figures from the server instead of a stored copy.
        settings.setJavaScriptEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setDomStorageEnabled(true);
        // A plain WebViewClient keeps page navigation inside this WebView instead of handing it to
        // an outside browser.
        mInviter_web.setWebViewClient(new WebViewClient());
        mInviter_web.setWebChromeClient(new WebChromeClient());
        mInviter_web.loadUrl(mUrl);
        ArrayList<String> strings = new ArrayList<>();
        ArrayList<Fragment> fragments = new ArrayList<>();
        // Titles and fragments are added in matching order because the pager pairs strings.get(i)
        // with fragments.get(i); the fragments get the arguments 1, 2 and 3.
        UserDevelopFragment userDevelopFragment = UserDevelopFragment.newInstance(1);
        DevelopFragmnet developFragmnet = DevelopFragmnet.newInstance(2);
        fragments.add( userDevelopFragment);
        fragments.add(developFragmnet);
        strings.add("发展用户");
        strings.add("发展商家");
        if (dealerRole == 3) {
                strings.add("发展专员");
            AttacheDevelopFragment developFragmnet1 = AttacheDevelopFragment.newInstance(3);
            fragments.add(developFragmnet1);
        }


        initTab_VP(strings, fragments);
        Date d=new Date();
        String format = d.toLocaleString();
        // Header label made of a four-digit year, 年, a two-digit month and 月, for the current date
        // in the device's default time zone.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年MM月");
        String time = dateFormat.format(d);
        tv_year_monthin.setText(time);

    }

    @Override
    protected void initData() {
        // Asks for page 1, ten rows, of today's records as yyyy-MM-dd for this user and type, and
        // Gson turns the body into the JSON for request 85.
        DealMessageBodyBean dealMessageBodyBean = new DealMessageBodyBean();
        dealMessageBodyBean.setPageNum(1);
        dealMessageBodyBean.setPageSize(10);
        DealMessageBodyBean.RecordsBean recordsBean = new DealMessageBodyBean.RecordsBean();
        Date d=new Date();
        String format = d.toLocaleString();
        Log.i("md","时间time为： "+format);
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String time = dateFormat.format(d);
        if (time != null) {
            recordsBean.setDateString(time);

        }

        recordsBean.setUserId(mUserId + "");
        // Evaluated left to right, so (mPosition+1) is added as ints before "" makes it a string:
        // 1 gives "2", not "11".
        recordsBean.setType(mPosition+1+"");
        dealMessageBodyBean.setRecords(recordsBean);

        Gson gson = new Gson();
        String s = gson.toJson(dealMessageBodyBean);
        // Request 84 sends only the user id; request 85 sends the JSON body together with the
        // index 99.
        mPresenter.getData(84,mUserId);
        mPresenter.getData(85, s, 99);
    }

    @Override
    protected FenXiaoModle initModel() {
        return new FenXiaoModle();
    }

    @Override
    protected int getLayoutId() {

        return R.layout.fragment_inviter_statistics;

    }


    @Override
    public void onResponse(int flag, Object[] objects) {
        // The flag equals the first argument that was given to getData, and objects[0] holds the
        // parsed response bean for that request.
        switch (flag) {
            //邀请统计
            case 84:
                InviteStatisticsBean inviteStatisticsBean = (InviteStatisticsBean) objects[0];
                int code1 = inviteStatisticsBean.getCode();
                Log.d(TAG, "INVITESTATISTIC: "+code1);
                if (inviteStatisticsBean != null && code1 == 200) {
                    InviteStatisticsBean.DataBean data = inviteStatisticsBean.getData();
                    // The counts are joined with "" so setText gets a string; an int passed on its
                    // own would be read as a string resource id.
                    tv_invite_personnum.setText(data.getInviteCount() + "");
                    tv_day_new_add.setText(data.getInviteCountDay() + "");


                } else {
                    showLongToast(inviteStatisticsBean.getMsg());
                }
                break;
            case 85:
                InviteMonthBean inviteMonthBean = (InviteMonthBean) objects[0];
                int code = inviteMonthBean.getCode();
                Log.d(TAG, "INVITER_MONTH: "+code);
                if (inviteMonthBean != null&&code==200) {

                    mData = inviteMonthBean.getData();
                    String data = mData.getSaleAmount();
                    Log.d(TAG, "INVITER_MONTH: "+data);
                    tv_month_new_add.setText(data);

                } else {
                    showLongToast(inviteMonthBean.getMsg());
                }
                break;
            // Answer to the request sent from the invite click: a 200 code shows the share dialog
            // with the user's name, photo and returned data, and any other code shows the server
            // message as a toast.
            case 279:
                MineShareInviteBean shareInviteBean= (MineShareInviteBean) objects[0];
                if(shareInviteBean.getCode()==200){
                    DialogUtil.showMineShareDialog(getActivity(),mUser.getUserName(),mUser.getPhotoUrl(),shareInviteBean.getData());
                }else {
                    showShortToast(shareInviteBean.getMsg());
                }

                break;

        }

    }

    @Override
    public void onError(String error) {

    }

    /**
     * Connects the pager and the tab strip from two parallel lists. getCount and getItem read the
     * lists live and return the same prebuilt fragment instances.
     */
    private void initTab_VP(ArrayList<String> strings, ArrayList<Fragment> fragments) {
        mVp.setAdapter(
                new FragmentStatePagerAdapter(getChildFragmentManager()) {
                    @Override
                    public int getCount() {
                        return fragments.size();
                    }

                    @Override
                    public Fragment getItem(int i) {
                        return fragments.get(i);
                    }

                    @Override
                    public CharSequence getPageTitle(int position) {
                        return strings.get(position);
                    }
                });

        // setupWithViewPager builds one tab per page, each titled by getPageTitle.
        mXtab.setupWithViewPager(mVp);
        mVp.setCurrentItem(0);
        // Keeps one page on each side of the current one alive.
        mVp.setOffscreenPageLimit(1);


        mXtab.addOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                // Stores the page as 1-based: tab 0 gives 1 and tab 2 gives 3.
                mPosition = tab.getPosition();
                mPosition=mPosition+1;
                View customView = tab.getCustomView();
                // Styling applies only to tabs whose custom view is a TextView; a selected tab
                // uses the theme color and an unselected one black, both at size 14.
                if (customView != null && customView instanceof TextView) {

                    TextView textView = (TextView) customView;
                    textView.setTextSize(14);

                    textView.setTextColor(ContextCompat.getColor(getContext(), R.color.colorTheme));
                }

            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {
                View customView = tab.getCustomView();
                if (customView != null && customView instanceof TextView) {
                    TextView textView = (TextView) customView;
                    textView.setTextSize(14);
                    textView.setTextColor(ContextCompat.getColor(getContext(), R.color.text_black));
                }
            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {


            }
        });

    }

    /**
     * Both click bindings arrive here through the binding class.
     */
    @OnClick({R.id.in_rl_calendardetail, R.id.tv_invite})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.in_rl_calendardetail:
                Bundle bundle = new Bundle();
                // Passes 2 under the key "calendardetail" to the calendar screen.
                bundle.putInt("calendardetail",2);
                ActivityUtils.jumpToActivity(getContext(), CalendarviewDealActivity.class,bundle);
                break;
            case R.id.tv_invite:
                // Reads the user from the database again rather than using mUser, and sends the id
                // as a string with flag 279.
                long userId=UserDBManager.getInstance(getContext()).getUser().getUserId();
                mPresenter.getData(279,userId+"");
                break;
        }
    }
}
