/*
 * Runs the app's home screen: a refreshable scroll page with a top image banner, a five-column
 * grid of shortcut icons, a tabbed pager of news channels, a city label and a scan/plus menu. Data
 * arrives through the MVP presenter: initData and the pull-to-refresh listener call
 * mPresenter.getData with numeric request codes, and onResponse switches on the same codes to fill
 * the banner, grid, tabs and guard flag. The city comes from a cached preference, an AMap one-shot
 * location fix, or the city picker's activity result, and the last two both write the same
 * preference keys. Scanned QR codes are resolved on a background Runnable that reads a shareType
 * parameter, following one redirect if needed, and opens the matching screen.
 */
package com.calbenia.citywindow;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Outline;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.androidkun.xtablayout.XTabLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.calbenia.citywindow.base.MVPFragment;
import com.calbenia.citywindow.base.NetPresenter;
import com.calbenia.citywindow.bzz_fenxiao.view.activity.PartnerActivity;
import com.calbenia.citywindow.citypickers.CheckPermissionsListener;
import com.calbenia.citywindow.citypickers.CheckPermissionsUtils;
import com.calbenia.citywindow.citypickers.DBManager;
import com.calbenia.citywindow.citypickers.StringUtils;
import com.calbenia.citywindow.home.annual_card.bean.ConsultBean;
import com.calbenia.citywindow.home.annual_card.views.AnnulCardActivity;
import com.calbenia.citywindow.home.annual_card.views.WisdomTravelActivity;
import com.calbenia.citywindow.home.check_enter.bean.GuardInfoBean;
import com.calbenia.citywindow.home.check_enter.ui.CheckEnterMainActivity;
import com.calbenia.citywindow.home.city.ui.CityListActivity;
import com.calbenia.citywindow.home.enter_park.ui.EnterParkMainActivity;
import com.calbenia.citywindow.home.info.bean.HomeInfoBean;
import com.calbenia.citywindow.home.info.model.HomeInfoModel;
import com.calbenia.citywindow.home.more.HomeMoreActivity;
import com.calbenia.citywindow.home.more.adapter.HomeQuitTypeAdapter;
import com.calbenia.citywindow.home.more.bean.HomeTypeManagerBean;
import com.calbenia.citywindow.home.news.ui.HomeInformationFragment;
import com.calbenia.citywindow.home.prepaid_card.views.Area_RecommendedActivity;
import com.calbenia.citywindow.home.wisdom.TicketActivity;
import com.calbenia.citywindow.local_utils.ActivityUtils;
import com.calbenia.citywindow.local_utils.AppUtils;
import com.calbenia.citywindow.local_utils.GlideImage;
import com.calbenia.citywindow.local_utils.LogUtil;
import com.calbenia.citywindow.local_utils.SpUtil;
import com.calbenia.citywindow.local_utils.StatusBarManager;
import com.calbenia.citywindow.local_utils.bzz.LogUtils;
import com.calbenia.citywindow.local_utils.bzz.NetStateUtils;
import com.calbenia.citywindow.local_utils.bzz.Utils;
import com.calbenia.citywindow.login.bean.UserInfoBean;
import com.calbenia.citywindow.login.db.UserDBManager;
import com.calbenia.citywindow.mall.goods.GoodsDetailsActivity;
import com.calbenia.citywindow.mall.home.bean.BannerBean;
import com.calbenia.citywindow.mall.home.ui.MallMainActivity;
import com.calbenia.citywindow.medical_treatment.DoctorActivity;
import com.calbenia.citywindow.medical_treatment.Health_CardActivity;
import com.calbenia.citywindow.medical_treatment.HospitaActivity;
import com.calbenia.citywindow.medical_treatment.Remote_DiagnosisActivity;
import com.calbenia.citywindow.medical_treatment.home.Medical_TreatmentActivity;
import com.calbenia.citywindow.news.home.NewsHomeActivity;
import com.calbenia.citywindow.news.search.NewsSearchActivity;
import com.calbenia.citywindow.top_right_homeadd.Coupon_CodeActivity;
import com.calbenia.citywindow.views.JudgeNestedScrollView;
import com.calbenia.citywindow.views.WrapContentHeightViewPager;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * Home tab fragment; the presenter and model come from initPresenter and initModel, and it also
 * receives location-permission callbacks through CheckPermissionsListener (onGranted and
 * onDenied).
 */
public class HomeFragment extends MVPFragment<NetPresenter, HomeInfoModel> implements CheckPermissionsListener {


    /**
     * Views injected by ButterKnife from R.layout.fragment_home; they are null until binding has
     * run, so every method that touches them relies on being called after the view exists.
     */
    @BindView(R.id.home_search_tv)
    TextView homeSearchTv;
    @BindView(R.id.home_city)
    TextView homeCity;
    @BindView(R.id.home_scan_tv)
    TextView homeScanTv;
    @BindView(R.id.scrollView)
    JudgeNestedScrollView scrollView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tab_layout)
    XTabLayout tabLayout;
    @BindView(R.id.view_pager)
    WrapContentHeightViewPager viewPager;
    @BindView(R.id.iv_header)
    ImageView ivHeader;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rl_home_more)
    RelativeLayout rlHomeMore;
    @BindView(R.id.home_card_package_tv)
    TextView homeCardPackageTv;
    @BindView(R.id.home_red_start_tv)
    TextView homeRedStartTv;
    @BindView(R.id.home_payment_code_tv)
    TextView homePaymentCodeTv;
    @BindView(R.id.home_quit_type_rv)
    RecyclerView homeQuitTypeRv;
    /**
     * banner
     */

    @BindView(R.id.banner2)
    Banner mBanner2;

    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.im_wtmore)
    ImageView imWtmore;
    @BindView(R.id.ls_home_add)
    ImageView mLsHomeAdd;


    private static final String TAG = "HomeFragment";
    /**
     * Request code for the city picker started from the city label; onActivityResult only accepts
     * a picked city when both this code and RESULT_OK match.
     */
    private static final int RESQUEST_CITY = 1;
    /**
     * Request code for the QR scanner activity; onActivityResult reads the "codedContent" extra
     * only for this code.
     */
    private static final int REQUEST_CODE_SCAN = 100;
    /**
     * Used both as the scan "type" passed to CheckTakePhoto and as the permission request code, so
     * onRequestPermissionsResult can recognise the camera request by comparing against it.
     */
    private static final int TYPE_FACE = 200;
    private static final int TYPE_ID_CARD = 300;
    private DBManager dbManager;
    private List<Fragment> fragmentList;
    private View view;
    /**
     * mOffset (half the refresh-header drag) and mScrollY (scroll clamped to the header height)
     * are shared by the two listeners in barData; the header image is always translated by mOffset
     * - mScrollY, so each listener needs the other's latest value.
     */
    private int mOffset = 0;
    private int mScrollY = 0;
    private int toolBarPositionY = 0;
    /**
     * URL lists handed to the banner: imagesFirsts is filled by defaultView and dealView's first
     * banner group, imagesSeconds by the 530 response and dealView's second group, which is the
     * one dealView actually displays.
     */
    private List<String> imagesFirsts = new ArrayList<>();
    private List<String> imagesSeconds = new ArrayList<>();
    private MainActivity mainActivity;
    /**
     * Collects top-channel names in dealView; the 32 response clears it before each refill so
     * names are not appended twice.
     */
    private List<String> mDataList = new ArrayList<>();
    /**
     * Fragment/activity 引入butterknife
     */
    private Unbinder unbinder;
    /**
     * News channels from the 18 response; setAdapterDtat builds one tab per entry and does nothing
     * to the pager while this is still null.
     */
    private List<ConsultBean.DataBean> mTabDatas;
    private HomeInfoBean mHomeInfoBean;
    private List<HomeInfoBean.DataBean.TopChannelBean> mTopChannelBean = new ArrayList<>();
    private List<HomeInfoBean.DataBean.BannerFirstsBean> mBannerFirstsBean = new ArrayList<>();
    private List<HomeInfoBean.DataBean.BannerSecondsBean> mBannerSecondsBean = new ArrayList<>();


    /****
     * 个人信息
     */

    private UserInfoBean userInfoBean;
    /**
     * Null whenever no location request is active: initLocation creates it on demand and onPause
     * destroys it and sets it back to null.
     */
    private AMapLocationClient mLocationClient;
    private String mCity;
    /**
     * Set only by the 44 response (true for code 200, false otherwise) and read when the plus menu
     * opens to show or hide the audit row.
     */
    private boolean isGuard = false;
    private int mData;
    private HomeQuitTypeAdapter homeQuitTypeAdapter;
    /**
     * Empty until a logged-in user is found in initData; it is sent as the user argument of every
     * 550 shortcut-grid request, including those from pull-to-refresh.
     */
    private String userId = "";
    /**
     * Starts as the scanned URL and is replaced by the redirect Location header when the scan
     * Runnable follows a 302.
     */
    String realUrl = "";

    /**
     * Smoothly scrolls the home page back to the top; public so the host can call it.
     */
    public void onUp() {
        scrollView.smoothScrollTo(0, 0);
    }

    @Override
    protected int getLayoutId() {

        return R.layout.fragment_home;
    }

    @Override
    protected void initView() {

        // Scroll and refresh listeners are attached first so the header parallax and toolbar
        // colour react from the first gesture.
        barData();
        // Five columns per row; with nine server shortcuts plus the appended "more" item the grid
        // shows two full rows of five.
        homeQuitTypeRv.setLayoutManager(new GridLayoutManager(getContext(), 5));
        homeQuitTypeAdapter = new HomeQuitTypeAdapter(getContext());
        homeQuitTypeRv.setAdapter(homeQuitTypeAdapter);


        // Rounds the banner corners with a 10-pixel radius computed from the view's current size
        // each time the outline is requested.
        mBanner2.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 10);
            }
        });

        // Without clipping to the outline the rounded shape would only affect shadows, and the
        // images would still draw square corners.
        mBanner2.setClipToOutline(true);
    }

    /**
     * Shown and hidden fragments are not recreated, so the status-bar style is reapplied here each
     * time this fragment becomes visible again.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            StatusBarManager.setStatusBarDarkTheme(((Activity) getContext()), false);
        }
    }

    @Override
    protected void initListener() {

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {

            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh re-requests only the banner (530) and the shortcut grid (550); news
                // tabs and guard status keep their values from initData.
                mPresenter.getData(530);//轮播图
                userInfoBean = UserDBManager.getInstance(getActivity()).getUser(); //账号
                userInfoBean.getAccount();

                // Arguments after the code are passed through to the presenter as given; userId is
                // whatever initData stored, empty when no user was logged in.
                mPresenter.getData(550, "", userId, "", "14");//金刚区
                // The spinner is closed immediately rather than when the responses arrive.
                refreshlayout.finishRefresh();
            }
        });
    }

    @Override
    protected void initData() {


        /**
         * 初始化城市数据库
         */
        dbManager = new DBManager(getContext());
        // The city database must be in place before a location fix or picked city is turned into a
        // code via getCodeByLocationCity.
        dbManager.copyDBFile();
        /**
         * 首先取缓存的城市数据
         */
        mCity = (String) SpUtil.getParam("picked_city", "");


        // When offline, the last successful 32 response cached as JSON under "home_info" is parsed
        // and rendered, so the page is not blank; an empty cache skips this.
        if (!NetStateUtils.isNetworkConnected(getContext())) {//没有网的情况
            Object home_info = SpUtil.getParam("home_info", "");
            LogUtils.getInstance().d(home_info.toString());
            if (!TextUtils.isEmpty(home_info.toString())) {
                HomeInfoBean homeInfoBean = new Gson().fromJson(home_info.toString(), HomeInfoBean.class);
                mHomeInfoBean = homeInfoBean;
                dealView(mHomeInfoBean);


            }
        }

        // Banner request is sent even when offline; a failure reaches onError, which only ends the
        // refresh animation.
        mPresenter.getData(530);//轮播图


        LogUtil.d(TAG, "initData mCity: " + mCity);
        // With no cached city the app locates the user; otherwise the cached name is shown and no
        // location client is created.
        if (TextUtils.isEmpty(mCity)) {
            initLocation();
            // Below Android 6.0 permissions are granted at install, so the fix can start at once;
            // on newer versions onGranted starts it after the runtime request succeeds.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                mLocationClient.startLocation();
            } else {
                CheckPermissionsUtils.getInstance().requestPermissions(getActivity(), CheckPermissionsUtils.getInstance().neededPermissions, this);
            }
        } else {
            homeCity.setText(AppUtils.getInstance(getContext()).formatCityName(mCity));
        }


        userInfoBean = UserDBManager.getInstance(getActivity()).getUser(); //账号

        // Guard status (44) is only queried for a logged-in user, keyed by the account name;
        // isGuard stays false otherwise.
        if (userInfoBean != null) {
            userId = userInfoBean.getUserId() + "";
            Object[] objects = new Object[1];
            objects[0] = userInfoBean.getAccount();
            mPresenter.getData(44, objects);
        }
        // The news-channel request (18) is sent with the stored user's access token.
        Object[] objects = new Object[1];
        objects[0] = userInfoBean.getAccessToken();
        mPresenter.getData(18, objects);
        mPresenter.getData(550, "", userId, "", "14");//金刚区

        // The click listener reads the adapter's current data, so it follows whatever list the
        // latest 550 response installed.
        homeQuitTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List data = adapter.getData();
                if (data.size() > 0) {
                    // The last item is always the locally appended "more" entry: with 10 items,
                    // position 9 opens HomeMoreActivity after a login check.
                    if (position == data.size() - 1) {//更多
                        if (checkIsLogin()) {
                            ActivityUtils.jumpToActivity(getContext(), HomeMoreActivity.class, null);
                        }
                    } else {
                        // Every other item dispatches on its server-provided sign string; signs
                        // that dealJump has no case for do nothing.
                        dealJump(((HomeTypeManagerBean.DataBean.RecordsBean) data.get(position)).getSign());
                    }
                }


            }
        });


    }

    /**
     * 设置定位
     */
    private void initLocation() {
        LogUtil.d(TAG, "initLocation: ");
        // The client is built only when none exists. The listener and options are
        // attached at that time only.
        if (mLocationClient == null) {
            mLocationClient = new AMapLocationClient(getActivity());

            AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
            //设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //设置只定位一次
            mLocationOption.setOnceLocation(true);
            //设置定位参数
            mLocationClient.setLocationOption(mLocationOption);

            //设置定位监听
            mLocationClient.setLocationListener(new AMapLocationListener() {
                @Override
                public void onLocationChanged(AMapLocation aMapLocation) {
                    LogUtil.d(TAG, "initLocation: aMapLocation = " + aMapLocation);
                    // A null location is ignored; error code 0 means a usable fix, and any other
                    // code shows the location-failed text on the city label.
                    if (aMapLocation != null) {
                        if (aMapLocation.getErrorCode() == 0) {
                            String city = aMapLocation.getCity();
                            String cityCode = aMapLocation.getCityCode();
                            String disctrict = aMapLocation.getDistrict();
                            // The stored city name is derived from both the city and district
                            // fields, while the code is looked up from the raw city name in the
                            // local database.
                            String currentCity = StringUtils.extractLocation(city, disctrict);
                            String currentCityCode = dbManager.getCodeByLocationCity(city);
                            // Same preference keys as a manual pick in onActivityResult, so the
                            // next initData reads whichever was set last and skips locating.
                            SpUtil.setParam("picked_city", currentCity);
                            SpUtil.setParam("picked_city_code", currentCityCode);
                            LogUtil.d(TAG, "--location-city" + currentCity);
                            LogUtil.d(TAG, "--location-code" + currentCityCode);

                            homeCity.setText(AppUtils.getInstance(getContext()).formatCityName(currentCity));
                        } else {
                            LogUtil.d(TAG, "---");
                            homeCity.setText("定位失败");
                        }
                    }
                }
            });
        }
    }


    /**
     * 给予ViewPager Fragment
     */
    private void setAdapterDtat() {
        // The fragment list is recreated on every call, so each adapter built here indexes its own
        // fresh list and titles.
        fragmentList = new ArrayList<>();


        final ArrayList<String> Tabtitles = new ArrayList<>();

        // The loop builds exactly one title and one fragment per channel in the same order, so
        // positions in both lists match for getItem and getPageTitle.
        if (mTabDatas != null) {
            for (int i = 0; i < mTabDatas.size(); i++) {
                String channelName = mTabDatas.get(i).getChannelName();
                Tabtitles.add(channelName);
                // Each news page gets the channel name, the channel id as a string and a 1-based
                // index (the first channel gets 1).
                fragmentList.add(HomeInformationFragment.newInstance(channelName, mTabDatas.get(i).getChannelId() + "", i + 1));
            }


            // Child fragment manager ties the news pages to this fragment's lifecycle rather than
            // the activity's.
            FragmentPagerAdapter adapter = new FragmentPagerAdapter(getChildFragmentManager()) {
                @Override
                public Fragment getItem(int position) {
                    return fragmentList.get(position);
                }

                @Override
                public int getCount() {
                    return fragmentList.size();
                }

                @Override
                public CharSequence getPageTitle(int position) {
                    return Tabtitles.get(position);
                }
            };
            viewPager.setAdapter(adapter);
            // Tabs are generated from the adapter's page titles, so tab text equals the channel
            // names collected above.
            tabLayout.setupWithViewPager(viewPager);
            viewPager.setCurrentItem(0);
        }


    }


    /**
     * banner轮播
     */
    private void setBanner2(Banner banner2, List<String> imagesFirsts) {
        // Configures and restarts the carousel with the given URL list: Glide loading, depth-page
        // transition, auto-play with each image shown for 4000 ms.
        banner2.setBannerStyle(1)
                .setImageLoader(new GlideImage())
                .setImages(imagesFirsts)
                .setBannerAnimation(Transformer.DepthPage)
                .isAutoPlay(true)
                .setDelayTime(4000)
                .setIndicatorGravity(6)
                .start();
    }


    @Override
    protected NetPresenter initPresenter() {
        return new NetPresenter();
    }

    @Override
    protected HomeInfoModel initModel() {
        return new HomeInfoModel();
    }


    /**
     * Dispatches presenter results by the request code that started them; result[0] holds the
     * parsed response bean for that code.
     */
    @Override
    public void onResponse(int requestCode, Object[] result) {
        LogUtils.getInstance().d(requestCode + "");
        switch (requestCode) {
            // News channels: only a non-null bean with respCode 200 replaces mTabDatas and
            // rebuilds the tabs and pager.
            case 18://首页 资讯类别
                ConsultBean consultBean = (ConsultBean) result[0];
                if (consultBean != null) {
                    if (consultBean.getRespCode() == 200) {
                        mTabDatas = consultBean.getData();
                        setAdapterDtat();
                    }
                }
                break;

            // Banner: on code 200, imagesSeconds is emptied and refilled with one image URL per
            // entry before the banner restarts, so repeated refreshes do not accumulate images.
            case 530://首页轮播图
                BannerBean bannerBean = (BannerBean) result[0];
                if (bannerBean.getCode() == 200) {
                    imagesSeconds.clear();
                    for (BannerBean.DataBean series : bannerBean.getData()) {
                        imagesSeconds.add(series.getImgUrl());
                    }
                    setBanner2(mBanner2, imagesSeconds);
                }

                break;

            // Shortcut grid: the server records are shown with a local "more" tile appended.
            case 550://金刚区
                HomeTypeManagerBean homeTypeManagerBean = (HomeTypeManagerBean) result[0];
                LogUtils.getInstance().d(homeTypeManagerBean.getData().getRecords().size() + "");
                // The "more" tile uses a bundled drawable and the icon string "more", so it needs
                // no server image.
                HomeTypeManagerBean.DataBean.RecordsBean recordsBean = new HomeTypeManagerBean.DataBean.RecordsBean();
                recordsBean.setName("更多");
                recordsBean.setDrawPath(R.drawable.home_type_more);
                recordsBean.setIcon("more");
                if (homeTypeManagerBean.getCode() == 200) {
                    LogUtils.getInstance().d(homeTypeManagerBean.getData().getRecords().size() + "");
                    List<HomeTypeManagerBean.DataBean.RecordsBean> records1 = homeTypeManagerBean.getData().getRecords();
                    // Appended to the server list itself, so the tile is always last, which the
                    // item-click handler relies on.
                    records1.add(recordsBean);
                    homeQuitTypeAdapter.setNewData(records1);
                }
                break;

            // User status: on code 200 the returned authentication status is copied into the
            // cached user and written to the local user database.
            case 71: // 个人中心
                QueryMessageBean queryMessageBean = (QueryMessageBean) result[0];
                if (queryMessageBean.getCode() == 200) {
                    QueryMessageBean.DataBean data = queryMessageBean.getData();
                    int authenticationStatus = data.getAuthenticationStatus();
                    userInfoBean.setAuthenticationStatus(authenticationStatus);//改成实名
                    UserDBManager.getInstance(getActivity()).updateAuthenticationStatus(userInfoBean, userInfoBean.getUserId());
                }
                break;

            // Guard check: isGuard is overwritten on every response, so a later non-200 reply
            // hides the audit entry again.
            case 44: // 查询用户是否为安审 (用于判断是否显示 安审）
                GuardInfoBean guardInfoBean = (GuardInfoBean) result[0];
                LogUtils.getInstance().d("GET_GUARD_INFO : " + guardInfoBean.getCode());
                if (guardInfoBean.getCode() == 200) {
                    isGuard = true;
                } else {
                    isGuard = false;
                }

                break;
            // Home info: the raw bean is cached as JSON before its code is checked, and initData
            // reads that cache back when offline.
            case 32: // 返回首页
                mHomeInfoBean = (HomeInfoBean) result[0];
                SpUtil.setParam("home_info", new Gson().toJson(mHomeInfoBean));
                LogUtil.d(TAG, "onResponse code: " + mHomeInfoBean.getRespCode() + "  msg: " + mHomeInfoBean.getRespMessage());
                // Ends any running refresh animation after a 1000 ms delay.
                refreshLayout.finishRefresh(1000);
                // respCode is a string here, unlike the numeric codes of the other responses;
                // anything but "200" falls back to defaultView.
                if (mHomeInfoBean.getRespCode().equals("200")) {
                    mDataList.clear();
                    dealView(mHomeInfoBean);
                } else {
                    defaultView();
                }
                break;
        }
    }

    /**
     * 默认view
     */
    private void defaultView() {
        // Fallback content: the banner gets four identical placeholder image URLs.
        imagesFirsts.clear();
        imagesFirsts.add("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1588154526837&di=9259f9389121f200e394eada34a481da&imgtype=0&src=http%3A%2F%2Fimg1.gtimg.com%2Frushidao%2Fpics%2Fhv1%2F20%2F108%2F1744%2F113431160.jpg");
        imagesFirsts.add("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1588154526837&di=9259f9389121f200e394eada34a481da&imgtype=0&src=http%3A%2F%2Fimg1.gtimg.com%2Frushidao%2Fpics%2Fhv1%2F20%2F108%2F1744%2F113431160.jpg");
        imagesFirsts.add("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1588154526837&di=9259f9389121f200e394eada34a481da&imgtype=0&src=http%3A%2F%2Fimg1.gtimg.com%2Frushidao%2Fpics%2Fhv1%2F20%2F108%2F1744%2F113431160.jpg");
        imagesFirsts.add("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1588154526837&di=9259f9389121f200e394eada34a481da&imgtype=0&src=http%3A%2F%2Fimg1.gtimg.com%2Frushidao%2Fpics%2Fhv1%2F20%2F108%2F1744%2F113431160.jpg");
        setBanner2(mBanner2, imagesFirsts);
        // Tabs are rebuilt from whatever channels are already held; with none loaded the pager is
        // left unchanged.
        setAdapterDtat();
    }


    /**
     * Renders a home-info bean: both banner URL lists are rebuilt from scratch, channel names are
     * appended to mDataList, then the banner and tabs are refreshed.
     */
    private void dealView(HomeInfoBean bean) {
        imagesFirsts.clear();
        imagesSeconds.clear();
        mBannerFirstsBean = bean.getData().getBannerFirsts();
        mBannerSecondsBean = bean.getData().getBannerSeconds();
        mTopChannelBean = bean.getData().getTopChannel();

        for (int i = 0; i < mBannerFirstsBean.size(); i++) {
            imagesFirsts.add(mBannerFirstsBean.get(i).getBannerImgUrl());
        }
        for (int i = 0; i < mBannerSecondsBean.size(); i++) {
            imagesSeconds.add(mBannerSecondsBean.get(i).getBannerImgUrl());
        }
        for (int i = 0; i < mTopChannelBean.size(); i++) {
            Log.e("HomeFragment", "dealView: ---------------------------头部：" + mTopChannelBean.get(i).getChannelName());
            // mDataList is not cleared here; the 32 response clears it before calling this method.
            mDataList.add(mTopChannelBean.get(i).getChannelName());
        }

        LogUtil.d(TAG, "dealView: " + mDataList.size());
        // Only the second banner group is shown, because mBanner2 is the single banner view on
        // this page.
        setBanner2(mBanner2, imagesSeconds);
        setAdapterDtat();
    }


    /**
     * Any failed request only logs the message and closes the refresh animation after 1000 ms; the
     * views keep their current content.
     */
    @Override
    public void onError(String result) {
        Log.d(TAG, "onError: " + result);
        refreshLayout.finishRefresh(1000);
    }


    /**
     * Links pull-to-refresh and scrolling to the header image's vertical offset and the toolbar
     * colour.
     */
    private void barData() {
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {
                // The header image moves by half the drag: a 120 px pull gives mOffset 60, and
                // with mScrollY 40 the image is translated by 20 px.
                mOffset = offset / 2;
                ivHeader.setTranslationY(mOffset - mScrollY);
            }
        });
        //设置滑动实时监听
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            int lastScrollY = 0;
            // Scroll distance, converted from 170 dp to pixels, beyond which the header stops
            // tracking the scroll.
            int h = DensityUtil.dp2px(170);
            int color = 0x00C079 & 0x00ffffff;

            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                int[] arr = new int[2];
                if (arr[1] < toolBarPositionY) {
                    scrollView.setNeedScroll(false);
                } else {
                    scrollView.setNeedScroll(true);
                }
                // Only runs while the previous position was above the threshold, so once the page
                // has scrolled past h the header translation and colour are left as they were.
                if (lastScrollY < h) {
                    // Clamps to h: with h = 510 px and scrollY 700, mScrollY becomes 510, so the
                    // header never moves further than the threshold.
                    scrollY = Math.min(h, scrollY);
                    mScrollY = scrollY > h ? h : scrollY;
                    toolbar.setBackgroundColor(Color.parseColor("#00C079"));
                    ivHeader.setTranslationY(mOffset - mScrollY);
                }

                // Remembered for the next event so the check above sees where the page was before
                // this scroll.
                lastScrollY = scrollY;
            }
        });
        // The toolbar starts transparent; the first scroll event within the threshold paints it
        // solid green.
        toolbar.setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be MainActivity; the cast fails with ClassCastException otherwise, and the
        // card-package button calls into it.
        mainActivity = (MainActivity) context;
    }

    /**
     * One handler for all top-bar buttons; most destinations check login first via checkIsLogin,
     * which may itself navigate away.
     */
    @OnClick({R.id.home_search_tv, R.id.home_city, R.id.rl_home_more,
            R.id.home_card_package_tv, R.id.home_red_start_tv, R.id.home_payment_code_tv, R.id.home_scan_tv, R.id.ls_home_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.home_search_tv:

                ActivityUtils.jumpToActivity(getContext(), NewsSearchActivity.class, null);
                break;
            case R.id.home_city:
                // Started for a result so the picked city comes back to onActivityResult under
                // RESQUEST_CITY.
                startActivityForResult(new Intent(getContext(), CityListActivity.class), RESQUEST_CITY);
                break;
            case R.id.rl_home_more://资讯更多
                if (checkIsLogin()) {
                    Intent zixun = new Intent(getActivity(), NewsHomeActivity.class);

                    startActivity(zixun);
                }
                break;
            case R.id.home_card_package_tv:
                if (checkIsLogin()) {
                    // The card view is shown by the host activity rather than by a new screen.
                    mainActivity.showCard();
                }

                break;
            case R.id.home_red_start_tv:
                if (checkIsLogin()) {
                    ActivityUtils.jumpToActivity(getContext(), ExerciseActivity.class, null);
                }

                break;
            case R.id.home_scan_tv://首页扫一扫
                // Passes TYPE_FACE (200) so CheckTakePhoto opens the scanner and any permission
                // request reuses 200 as its code.
                CheckTakePhoto(200);
                break;
            case R.id.ls_home_add://加号
                if (checkIsLogin()) {
                    // The popup fills the screen; its layout is inflated fresh on each tap, so
                    // visibility and listeners are set again every time it opens.
                    View popView = LayoutInflater.from(getContext()).inflate(R.layout.pop_home_add, null);
                    PopupWindow window = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    mLayoutInScreen(window, mLsHomeAdd);
                    LinearLayout llScan = (LinearLayout) popView.findViewById(R.id.ll_scenic_area_code);//景区码
                    LinearLayout llAudit = (LinearLayout) popView.findViewById(R.id.ll_audit);//安审人员审核
                    LinearLayout llCoupon = (LinearLayout) popView.findViewById(R.id.ll_coupon_code);//领券码
                    LinearLayout llVScan = (LinearLayout) popView.findViewById(R.id.ll_scan);//扫一扫
                    LogUtils.getInstance().d("isGuard: " + isGuard);
                    // The audit row depends on the last guard response; before that response
                    // arrives isGuard is false and the row stays hidden.
                    if (isGuard) {
                        llAudit.setVisibility(View.VISIBLE);
                    } else {
                        llAudit.setVisibility(View.GONE);
                    }
                    RelativeLayout ll_poph = popView.findViewById(R.id.ll_poph);

                    llAudit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ActivityUtils.jumpToActivity(getActivity(), CheckEnterMainActivity.class, null);
                            window.dismiss();
                        }
                    });
                    llVScan.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            window.dismiss();
                            CheckTakePhoto(200);
                        }
                    });

                    // Tapping the popup's root layout outside the rows closes it.
                    ll_poph.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            window.dismiss();
                        }
                    });
                    llCoupon.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            window.dismiss();
                            ActivityUtils.jumpToActivity(getActivity(), Coupon_CodeActivity.class, null);
                        }
                    });
                    llScan.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (checkIsLogin()) {
                                window.dismiss();
                                Intent intent = new Intent(getContext(), EnterParkMainActivity.class);
                                startActivity(intent);
                            }
                        }
                    });

                    llAudit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (checkIsLogin()) {
                                window.dismiss();
                                Intent intent = new Intent(getContext(), CheckEnterMainActivity.class);
                                startActivity(intent);
                            }
                        }
                    });

                }


                break;
        }
    }

    /**
     * Returns the login check result; on false the helper's name indicates it also jumps to login,
     * which callers rely on by doing nothing further.
     */
    private Boolean checkIsLogin() {
        return AppUtils.getInstance(getContext()).checkIsLoginAndJump();
    }

    /**
     * Handles two independent results: a city picked from CityListActivity and a code read by the
     * QR scanner.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil.d(TAG, "onActivityResult: " + requestCode + "---" + resultCode);
        if (requestCode == RESQUEST_CITY && resultCode == Activity.RESULT_OK) {
            String currentCity = data.getStringExtra("picked_city");
            // The city code is looked up from the picked name and both values are saved, so the
            // next start shows this city without locating.
            String currentCityCode = dbManager.getCodeByLocationCity(currentCity);
            homeCity.setText(AppUtils.getInstance(getContext()).formatCityName(currentCity));
            SpUtil.setParam("picked_city", currentCity);
            SpUtil.setParam("picked_city_code", currentCityCode);
            LogUtil.d(TAG, "--choice-city: " + currentCity);
            LogUtil.d(TAG, "--choice-adcode : " + currentCityCode);
        }
        //处理扫描结果
        if (requestCode == REQUEST_CODE_SCAN) {
            // A missing intent or a cancelled scan shows the scan-failed toast; a successful scan
            // stores its text in scanUrl before the worker thread reads it.
            if (data != null && resultCode == Activity.RESULT_OK) {

                scanUrl = data.getStringExtra("codedContent");
                // Only text starting with "http" is resolved; other scanned content is silently
                // ignored.
                if (scanUrl.startsWith("http")) {
                    new Thread(sendable).start();
                }
            } else {
                showShortToast("扫码失败");
            }
        }
    }


    /**
     * Opens the scanner when both camera and external storage are already granted; otherwise
     * requests both with type as the request code.
     */
    private void CheckTakePhoto(int type) {
        //检查权限
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                &&
                ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {//有权限
            // Only type 200 launches the scanner; any other type with permissions granted does
            // nothing.
            if (type == TYPE_FACE) {
                startActivityForResult(new Intent(getActivity(), CaptureActivity.class), REQUEST_CODE_SCAN);
            }
        } else {//申请权限
            // The answer comes back in onRequestPermissionsResult, where request code 200 reopens
            // the scanner.
            ActivityCompat.requestPermissions(getActivity(), new String[]{
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            }, type);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Results are also forwarded to CheckPermissionsUtils, which calls onGranted or onDenied
        // for the location permissions it requested in initData.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //回调
        CheckPermissionsUtils.getInstance().onRequestPermissionsResult(getActivity(), requestCode, permissions, grantResults, this);
        // The first grant result, for CAMERA listed first in CheckTakePhoto, decides whether the
        // scanner opens.
        if (requestCode == TYPE_FACE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startActivityForResult(new Intent(getActivity(), CaptureActivity.class), REQUEST_CODE_SCAN);
            } else {
                showShortToast("拍照权限未开启");
            }
        }

    }

    /**
     * Routes a shortcut's sign string to a screen: most signs open an activity after a login
     * check, others only show a not-yet-available toast.
     */
    private void dealJump(String sign) {
        LogUtils.getInstance().d("dealJump---" + sign);
        // Switching on a String compares with equals; a null sign would throw
        // NullPointerException.
        switch (sign) {
            case "1"://1.找医生
                if (checkIsLogin()) {
                    ActivityUtils.jumpToActivity(getActivity(), Medical_TreatmentActivity.class, null);
                }
                break;
            case "2": //2.找医院
                if (checkIsLogin()) {
                    ActivityUtils.jumpToActivity(getActivity(), HospitaActivity.class, null);
                }
                break;
            case "3":// 3.医生排行
                if (checkIsLogin()) {
                    ActivityUtils.jumpToActivity(getActivity(), DoctorActivity.class, null);
                }
                break;
            case "4": //4 .智慧看病
                if (checkIsLogin()) {
                    ActivityUtils.jumpToActivity(getActivity(), Remote_DiagnosisActivity.class, null);
                }
                break;
            case "5": //5.智慧+
                // These signs show a not-yet-available toast without checking login.
                showShortToast("该城市暂未开放 敬请期待~");

                break;
            case "6": //6.限时抢购
                showShortToast("该城市暂未开放 敬请期待~");

                break;
            case "7": //7.就诊码
                if (checkIsLogin()) {
                    ActivityUtils.jumpToActivity(getActivity(), Health_CardActivity.class, null);
                }
                break;
            case "8": //8.缴费码
                showShortToast("该城市暂未开放 敬请期待~");

                break;
            case "9": //9.智慧出行
                if (checkIsLogin()) {
                    ActivityUtils.jumpToActivity(getActivity(), WisdomTravelActivity.class, null);
                }
                break;
            case "10": //10.年卡管理
                if (checkIsLogin()) {
                    ActivityUtils.jumpToActivity(getActivity(), AnnulCardActivity.class, null);
                }
                break;
            case "11": //11.领券码
                if (checkIsLogin()) {
                    ActivityUtils.jumpToActivity(getActivity(), Coupon_CodeActivity.class, null);
                }
                break;
            case "12": //12.地区推荐
                if (checkIsLogin()) {
                    ActivityUtils.jumpToActivity(getActivity(), Area_RecommendedActivity.class, null);
                }

                break;
            case "13": //景区门票
                if (checkIsLogin()) {
                    ActivityUtils.jumpToActivity(getContext(), TicketActivity.class, null);

                }
                break;
            case "14": //景区码
                if (checkIsLogin()) {
                    ActivityUtils.jumpToActivity(getContext(), EnterParkMainActivity.class, null);

                }

                break;
            case "15": //积分商城
                if (checkIsLogin()) {
                    ActivityUtils.jumpToActivity(getActivity(), MallMainActivity.class, null);
                }
                break;
            case "16": //邀请码
                if (checkIsLogin()) {
                    Intent myProfit = new Intent(getActivity(), PartnerActivity.class);
                    startActivity(myProfit);
                }
                break;

            case "18"://18.消费记录
                showShortToast("该城市暂未开放 敬请期待~");

                break;

            case "19"://19.上传图片
                showShortToast("该城市暂未开放 敬请期待~");

                break;
            case "20"://20.试探丑
                showShortToast("该城市暂未开放 敬请期待~");

                break;
            case "21"://21.自动拍摄
                showShortToast("该城市暂未开放 敬请期待~");

                break;
            case "22"://22.摇一摇
                showShortToast("该城市暂未开放 敬请期待~");

                break;
            case "23"://23.智慧精彩
                showShortToast("该城市暂未开放 敬请期待~");

                break;
            case "24":
                showShortToast("该城市暂未开放 敬请期待~");

                break;
            case "25":
                if (checkIsLogin()) {
                    ActivityUtils.jumpToActivity(getActivity(), ExerciseActivity.class, null);
                }
                break;
            case "26":
                showShortToast("该城市暂未开放 敬请期待~");

                break;

            case "27"://认证
                if (checkIsLogin()) {
                    ActivityUtils.jumpToActivity(getActivity(), Credit_ThroughActivity.class, null);
                }

                break;

        }
    }


    @Override
    public void onPause() {
        super.onPause();
        // The client is stopped and destroyed on every pause and set to null, so a later onGranted
        // or initData rebuilds it through initLocation.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();//停止定位
            mLocationClient.onDestroy();//销毁定位客户端。
            mLocationClient = null;
        }
    }

    /**
     * Called by CheckPermissionsUtils after location permissions are granted; initLocation
     * guarantees a client exists before starting the one-shot fix.
     */
    @Override
    public void onGranted() {
        initLocation();
        mLocationClient.startLocation();
    }

    /**
     * On refusal only a toast is shown and the city label keeps its layout text.
     */
    @Override
    public void onDenied(List<String> permissions) {
        Toast.makeText(getActivity(), "权限被禁用，请到设置里打开", Toast.LENGTH_SHORT).show();
    }

    //定义二维码结果字符串变量
    private String scanUrl;
    /**
     * Resolves a scanned URL on a worker thread: shareType 2 opens the partner screen, 1 opens a
     * goods detail page, and anything else shows an unsupported-code toast.
     */
    Runnable sendable = new Runnable() {

        public void run() {

            HttpURLConnection conn = null;
            try {


                // A string that is not a valid URL throws MalformedURLException, which is only
                // logged.
                URL url = new URL(scanUrl);
                realUrl = scanUrl;
                // openConnection does not contact the server; a request is only made if
                // getResponseCode is reached in the no-shareType branch.
                conn = (HttpURLConnection) url.openConnection();

                // A URL that already carries shareType is handled locally without any network
                // call.
                String shareType = Utils.getValueByName(realUrl, "shareType");
                if (shareType != null && shareType.length() > 0) {
                    // shareType must be a decimal integer here; otherwise parseInt throws, and
                    // the catch below shows the unsupported-code toast.
                    int shareTypeInt = Integer.parseInt(shareType);
                    switch (shareTypeInt) {
                        // Invite link: a non-empty shareCode is saved under "yaoqingCode" before
                        // the partner screen opens.
                        case 2:
                            String userId = Utils.getValueByName(realUrl, "userId");
                            String shareCode = Utils.getValueByName(realUrl, "shareCode");
                            Intent invite_intent = new Intent(getActivity(), PartnerActivity.class);
                            if (!"".equals(shareCode)) {
                                SpUtil.setParam("yaoqingCode", shareCode);
                            }
                            startActivity(invite_intent);
                            break;
                        // Goods link: shop, product and sharing user ids from the URL are passed
                        // straight to the goods detail screen.
                        case 1:
                            String shopId = Utils.getValueByName(realUrl, "shopId");
                            String spuId = Utils.getValueByName(realUrl, "spuId");
                            String member_userId = Utils.getValueByName(realUrl, "userId");

                            GoodsDetailsActivity.actionStart(getContext(), shopId, spuId, member_userId);
                            break;
                        // Toasts need the main thread, so they are posted with runOnUiThread
                        // because run executes on a worker thread.
                        default:
                            getActivity().runOnUiThread(() -> showLongToast("暂不支持非城市之窗二维码的扫描，请扫描城市之窗的二维码。"));
                            break;
                    }
                } else {
                    // 打开并设置禁止自动重定向，默认为true
                    conn.setInstanceFollowRedirects(false);

                    // 获取重定向URL
                    if (HttpURLConnection.HTTP_MOVED_TEMP == conn.getResponseCode()) {
                        // Only an HTTP 302 is followed, and only once; the Location header
                        // replaces realUrl and the same shareType dispatch runs on it.
                        realUrl = conn.getHeaderField("Location");
                        if (realUrl != null && !realUrl.equals("")) {
                            // Here shareType is parsed without checking for null or empty; a
                            // missing or non-numeric value throws NumberFormatException and ends
                            // in the unsupported-code toast.
                            int shareKey = Integer.parseInt(Utils.getValueByName(realUrl, "shareType"));
                            switch (shareKey) {
                                case 2:
                                    String userId = Utils.getValueByName(realUrl, "userId");
                                    String shareCode = Utils.getValueByName(realUrl, "shareCode");

                                    Intent invite_intent = new Intent(getActivity(), PartnerActivity.class);
                                    if (!"".equals(shareCode)) {
                                        SpUtil.setParam("yaoqingCode", shareCode);
                                    }
                                    startActivity(invite_intent);
                                    break;
                                case 1:
                                    String shopId = Utils.getValueByName(realUrl, "shopId");
                                    String spuId = Utils.getValueByName(realUrl, "spuId");
                                    String member_userId = Utils.getValueByName(realUrl, "userId");
                                    GoodsDetailsActivity.actionStart(getContext(), shopId, spuId, member_userId);
                                    break;
                                default:
                                    getActivity().runOnUiThread(() -> showLongToast("暂不支持非城市之窗二维码的扫描，请扫描城市之窗的二维码。"));
                                    break;
                            }
                        }
                    } else {
                        // Any status other than 302 means the code is not one this app can handle.
                        getActivity().runOnUiThread(() -> showLongToast("暂不支持非城市之窗二维码的扫描，请扫描城市之窗的二维码。"));
                    }
                }


            } catch (MalformedURLException e) {
                // This catch comes before the IOException one because MalformedURLException is a
                // subclass; in the other order the compiler rejects the unreachable catch.
                e.printStackTrace();
                Logger.e(e, "");
            } catch (NumberFormatException e) {
                // Raised by either parseInt call for a non-numeric or missing shareType, and
                // reported to the user as an unsupported code.
                Logger.e(e, "");
                getActivity().runOnUiThread(() -> showLongToast("暂不支持非城市之窗二维码的扫描，请扫描城市之窗的二维码。"));
            } catch (IOException e) {
                // Network failures while reading the response code are only logged; no toast is
                // shown.
                Logger.e(e, "");

            } finally {
                // Disconnect runs whether or not an exception was thrown.
                if (conn != null) {
                    // conn is null only if the URL failed to parse or openConnection threw, in
                    // which case there is nothing to close.
                    conn.disconnect();
                }
            }
        }
    };
}
