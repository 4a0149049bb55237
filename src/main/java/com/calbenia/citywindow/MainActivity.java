/*
 * Hosts the main screen: a bottom bar of four tabs built with MagicIndicator, where each tab
 * either swaps fragments in the main_content container or opens another activity. initView
 * requests version data (mode 20) and the user's profile (mode 71) from the presenter. onResponse
 * handles those replies: it may show an update dialog, and it writes profile fields to the user
 * database and to SpUtil, where dealerRole is read again when the second tab is tapped. Tab
 * switches go through addFragment, which hides the other fragments in the list and shows or adds
 * the chosen one, while mFragmentContainerHelper keeps the tab highlight in step. The activity
 * also sets a push alias, asks for notification permission and exits only on a second back press.
 */
package com.calbenia.citywindow;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import cn.jpush.android.api.JPushInterface;

import com.tencent.mm.opensdk.utils.Log;
import com.calbenia.citywindow.base.BaseApplication;
import com.calbenia.citywindow.base.MVPActivity;
import com.calbenia.citywindow.base.NetPresenter;
import com.calbenia.citywindow.bzz_fenxiao.view.activity.StoreActivity;
import com.calbenia.citywindow.local_utils.ActivityUtils;
import com.calbenia.citywindow.local_utils.AppUtils;
import com.calbenia.citywindow.local_utils.SpUtil;
import com.calbenia.citywindow.local_utils.StatusBarManager;
import com.calbenia.citywindow.local_utils.bzz.DateTimeUtil;
import com.calbenia.citywindow.local_utils.bzz.LogUtils;
import com.calbenia.citywindow.local_utils.bzz.NetStateUtils;
import com.calbenia.citywindow.local_utils.bzz.Utils;
import com.calbenia.citywindow.login.TestModel;
import com.calbenia.citywindow.login.bean.UserInfoBean;
import com.calbenia.citywindow.login.bean.VersionBean;
import com.calbenia.citywindow.login.db.UserDBManager;
import com.calbenia.citywindow.mall.home.ui.MallMainActivity;
import com.calbenia.citywindow.views.VersionDialog;

import java.util.ArrayList;
import java.util.HashMap;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class MainActivity extends MVPActivity<NetPresenter, TestModel> {

    private static final String TAG = "MainActivity";
    /**
     * The length of this array sets the number of tabs (4). That is one more than the fragments
     * list holds, so a tab index is not the same as a fragment position.
     */
    private String[] magicName = {"首页", "店铺", "卡包", "我的"};
    @BindView(R.id.magic_indicator1)
    MagicIndicator magic_indicator1;
    /**
     * Tracks which tab is highlighted. Because clicks do not come from a pager, every switch must
     * call handlePageSelected, or the highlight goes stale.
     */
    private FragmentContainerHelper mFragmentContainerHelper = new FragmentContainerHelper();
    private FragmentManager mManager;
    // fragements
    private ArrayList<Fragment> fragments = new ArrayList<Fragment>();
    // fragment的HashMap (通过index)去找
    private HashMap<Integer, Fragment> tabMap = new HashMap<>();
    private int curPos = 0;
    private int mLastposition;
    private HomeFragment mHomeFragment;
    private CardPackageFragment mCardPackageFragment;
    public MineFragment mMineFragment;
    private CreditFragment mCreditFragment;
    private UserInfoBean mUserInfoBeans;
    private VersionDialog verDialog;
    private String re_inviteUserId;
    private String re_shopId;
    private String re_spuId;

    @Override
    protected int getLayoutId() {
        Log.e("ASA", "-------------跳转到首页------------");
        // Status bar styling is applied as a side effect of supplying the layout id.
        StatusBarManager.setTranslucentStatus(this);
        StatusBarManager.setStatusBarDarkTheme(this, false);
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        // onResponse switches on 20 and 71, so these request numbers must stay in step with its
        // cases.
        mPresenter.getData(20, "");
        mUserInfoBeans = UserDBManager.getInstance(this).getUser();
        // getUser is dereferenced right away, so a stored user is expected here. The profile
        // requested for this account later updates this same mUserInfoBeans object.
        String account = mUserInfoBeans.getAccount();
        mPresenter.getData(71,account);
        mManager = getSupportFragmentManager();
        mHomeFragment = new HomeFragment();
        mCardPackageFragment = new CardPackageFragment();
        mMineFragment = new MineFragment();
        // List order fixes the positions: 0 home, 1 card package, 2 mine. Tab clicks map tab 2 to
        // position 1 and tab 3 to position 2.
        fragments.add(mHomeFragment);
        fragments.add(mCardPackageFragment);
        fragments.add(mMineFragment);
        Log.e("userId---", "" + UserDBManager.getInstance(this).getUser().getUserId());
        initMagicIndicator1();
        setAlias();//别名
        checkNotification();//通知权限
    }

    private void initMagicIndicator1() {
        MagicIndicator magicIndicator = (MagicIndicator) findViewById(R.id.magic_indicator1);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the titles evenly across the bar width.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return magicName.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);

                // Each tab inflates its own R.layout.tab view. The listener below captures this
                // tab's tabim and tabtv, so a selection change recolors only this tab.
                final View contentView = LayoutInflater.from(context).inflate(R.layout.tab, null);
                final ImageView tabim = contentView.findViewById(R.id.tabim);
                final TextView tabtv = contentView.findViewById(R.id.tabtv);
                tabtv.setText(magicName[index]);
                commonPagerTitleView.setContentView(contentView);
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        // The text color changes for every index, but only indexes 0 to 3 also
                        // swap the icon.
                        tabtv.setTextColor(getResources().getColor(R.color.text_green));
                        if (index == 0) {
                            tabim.setImageResource(R.drawable.home_navimg_main_sel);
                        } else if (index == 1) {
                            tabim.setImageResource(R.drawable.shopping_mall_icon_select);
                        } else if (index == 2) {
                            tabim.setImageResource(R.drawable.card_bag);
                        } else if (index == 3) {
                            tabim.setImageResource(R.drawable.home_navimg_my_sel);
                        }
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        tabtv.setTextColor(getResources().getColor(R.color.color_edit_hint));
                        if (index == 0) {
                            tabim.setImageResource(R.drawable.home_navimg_main);
                        } else if (index == 1) {
                            tabim.setImageResource(R.drawable.shopping_mall_icon_unselect);
                        } else if (index == 2) {
                            tabim.setImageResource(R.drawable.not_card_bag);
                        } else if (index == 3) {
                            tabim.setImageResource(R.drawable.home_navimg_my);
                        }
                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

                    }
                });
                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Tabs 0, 2 and 3 update the helper and then call addFragment. Tab 1 opens
                        // another activity instead and leaves the highlight on the previous tab.
                        switch (index){
                            case 0:
                                mFragmentContainerHelper.handlePageSelected(0);
                                addFragment(0);
                                break;
                            case 1:
                                // 分销角色为0时进入商城，否则进入店铺；未登录时进入商城
                                int dealerRole = (Integer) SpUtil.getParam("dealerRole",5);
                                AppUtils.getInstance(MainActivity.this);
                                if (AppUtils.checkIsLogin()){
                                    if (dealerRole == 0) {
                                        ActivityUtils.jumpToActivity(MainActivity.this, MallMainActivity.class, null);
                                    }else {
                                        ActivityUtils.jumpToActivity(MainActivity.this, StoreActivity.class, null);
                                    }
                                }else {
                                    ActivityUtils.jumpToActivity(MainActivity.this, MallMainActivity.class, null);
                                }
                                break;
                            case 2:
                                AppUtils.getInstance(MainActivity.this);
                                // The card package tab needs a login. Without one, the login jump
                                // and a toast run, and the current tab and fragment stay as they
                                // are.
                                if (AppUtils.checkIsLogin()) {
                                    mFragmentContainerHelper.handlePageSelected(2);
                                    addFragment(1);
                                }else {
                                    AppUtils.getInstance(MainActivity.this).checkIsLoginAndJump();
                                    showLongToast("未登录");
                                }
                                break;
                            case 3:
                                mFragmentContainerHelper.handlePageSelected(3);
                                addFragment(2);
                                break;
                        }
                    }
                });
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null means no indicator is drawn under the tabs; selection shows only
                // through the title views.
                return null;
            }
        });

        magicIndicator.setNavigator(commonNavigator);
        mFragmentContainerHelper.attachMagicIndicator(magicIndicator);
        // The first selection is applied without animation, and the home fragment is added right
        // away, so the container is never empty at start.
        mFragmentContainerHelper.handlePageSelected(0, false);
        addFragment(0);

    }

    /**
     * 加载fragment
     */
    private void addFragment(int position) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment f : getSupportFragmentManager().getFragments()) {
            // Fragments in main_content that are not in the list, such as ones the FragmentManager
            // restored after the activity was recreated, are removed so they do not sit beneath
            // the current set.
            if (f.getId() == R.id.main_content && !fragments.contains(f)) {
                transaction.remove(f);
            }
        }
        int size = fragments.size();
        for (int i = 0; i < size; i++) {
            // Other fragments are hidden, not removed, so their views and state survive tab
            // switches.
            if (i != position) {
                Fragment fg = fragments.get(i);
                if (fg.isAdded()) {
                    transaction.hide(fg);
                }
            }
        }
        Fragment fragment = fragments.get(position);
        // The first visit adds the fragment to the container; later visits only show it again.
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(R.id.main_content, fragment);
        }
        // Lets a switch commit even after state has been saved, with the trade-off that the change
        // can be lost if the activity is recreated.
        transaction.commitAllowingStateLoss();
    }

    @Override
    protected NetPresenter initPresenter() {
        return new NetPresenter();
    }

    @Override
    protected TestModel initModel() {
        return new TestModel();
    }

    @Override
    public void onError(String err) {

    }

    @Override
    public void onResponse(int mode, Object[] results) {
        switch (mode) {
            case 20:
                // results[0] holds the parsed reply, and each mode casts it to its own bean type.
                VersionBean versionBean = (VersionBean) results[0];
                // Connectivity is checked only after the reply arrives; when offline, a toast
                // replaces the version comparison.
                if (NetStateUtils.isNetworkConnected(BaseApplication.getApplication())) {
                    getVersionString(versionBean);
                } else {
                    toast(getResources().getString(R.string.net_work_unconnect));
                }
                break;
            case 71:
                QueryMessageBean queryMessageBean = (QueryMessageBean) results[0];
                // Only code 200 changes anything. Each field is set on mUserInfoBeans and then
                // persisted by userId, one update call at a time.
                if (queryMessageBean.getCode() == 200) {
                    QueryMessageBean.DataBean queryMessageBeanData = queryMessageBean.getData();
                    String headURL = queryMessageBeanData.getPhotoUrl();
                    mUserInfoBeans.setPhotoUrl(headURL);
                    UserDBManager.getInstance(this).updatePhoto(mUserInfoBeans,mUserInfoBeans.getUserId());
                    String authenticationName = queryMessageBeanData.getUserName();
                    mUserInfoBeans.setUserName(authenticationName);
                    UserDBManager.getInstance(this).updateNickName(mUserInfoBeans,mUserInfoBeans.getUserId());
                    int authenticationStatus = queryMessageBeanData.getAuthenticationStatus();
                    mUserInfoBeans.setAuthenticationStatus(authenticationStatus);
                    UserDBManager.getInstance(this).updateAuthenticationStatus(mUserInfoBeans,mUserInfoBeans.getUserId());
                    String realName = queryMessageBeanData.getRealName();
                    mUserInfoBeans.setRealName(realName);
                    UserDBManager.getInstance(this).updateRealName(mUserInfoBeans,mUserInfoBeans.getUserId());
                    String cardNumber = queryMessageBeanData.getCardNumber();
                    mUserInfoBeans.setCardNumber(cardNumber);
                    UserDBManager.getInstance(this).updateCardNumber(mUserInfoBeans,mUserInfoBeans.getUserId());
                    Log.d(TAG, "onResponse: "+cardNumber+realName+authenticationStatus);
                    Object   inviteCode = queryMessageBeanData.getInviteCode();
                    String headPhoto = queryMessageBeanData.getHeadPhoto();
                    int dealerRole = queryMessageBeanData.getDealerRole();
                    // A null invite code or head photo is saved as an empty string, so a later
                    // read still finds a stored value.
                    if (inviteCode!=null){
                        SpUtil.setParam("inviteCode",inviteCode);
                    }else {
                        SpUtil.setParam("inviteCode","");
                    }
                    if (headPhoto!=null){
                        SpUtil.setParam("headPhoto",headPhoto);
                    }else {
                        SpUtil.setParam("headPhoto","");
                    }
                    // dealerRole is saved on every successful reply and decides where tab 1 leads.
                    SpUtil.setParam("dealerRole",dealerRole);
                }
                break;
        }
    }

    public void getVersionString(VersionBean versionBean) {
        // Versions are compared as integers with the dots removed. For example, "1.2.3" becomes
        // 123, and with a local version of 122 the dialog is shown. getLocalAppVersion must also
        // return digits only, or parseInt throws.
        int newVersionCode = Integer.parseInt(versionBean.getData().getNewVersion().replace(".", ""));
        int minVersion = Integer.parseInt(versionBean.getData().getMinVersion().replace(".", ""));
        int localAppVersionCode = Integer.parseInt(Utils.getLocalAppVersion(this));
        LogUtils.getInstance().e("最新版本：" + newVersionCode + "---最低版本：" + minVersion + "---app版本" + localAppVersionCode);
        if (localAppVersionCode < newVersionCode) {
            // isForceUpdate 1 passes true to VersionDialog and 0 passes false; the version it is
            // given is the dotless number.
            switch (versionBean.getData().getIsForceUpdate()) {
                case 0:
                    verDialog = new VersionDialog(this, false, newVersionCode + "", versionBean.getData().getBrief(), versionBean.getData().getUrl());
                    break;
                case 1:
                    verDialog = new VersionDialog(this, true, newVersionCode + "", versionBean.getData().getBrief(), versionBean.getData().getUrl());
                    break;
            }
            verDialog.getDialog().show();
        }
    }

    /**
     * Time of the back press that last showed the toast. It starts at 0, so the first press always
     * shows the toast.
     */
    long preClickBackTime;

    @Override
    public void onBackPressed() {
        // Exits only when two presses fall within 2000 ms. A press at t = 10000 shows the toast; a
        // second at t = 11500 gives 1500 < 2000, so every activity is finished.
        if (System.currentTimeMillis() - preClickBackTime < 2000) {
            ActivityUtils.getAppManager().exitAll(this);
            ActivityUtils.getAppManager().finishActivity();
        } else {
            Toast.makeText(this, "再点一次退出", Toast.LENGTH_SHORT).show();
            preClickBackTime = System.currentTimeMillis();
        }
    }

    //设置极光推送别名
    private void setAlias() {
        // The alias is the user id as text; when that text is empty, no alias is set.
        String alias = "";
        alias += UserDBManager.getInstance(this).getUser().getUserId();
        if (TextUtils.isEmpty(alias)) {
            return;
        }
        // The sequence number passed to JPush is the value from currentDateParserLong narrowed to
        // int.
        JPushInterface.setAlias(this, DateTimeUtil.currentDateParserLong().intValue(), alias);
    }

    //判断是否开启通知权限
    private void checkNotification() {
        // The prompt appears only when notifications are off, and it cannot be cancelled, so the
        // user must choose OK or cancel.
        boolean enabled = NotificationManagerCompat.from(this).areNotificationsEnabled();
        if (!enabled) {
            new AlertDialog.Builder(this)
                    .setCancelable(false)
                    .setMessage("通知权限未打开")
                    .setPositiveButton(R.string.ok, (dialog, which) -> {
                        // API 21 to 25 open the app's notification settings using the app_package
                        // and app_uid extras. API 19 opens app details. All other versions,
                        // including 26 and above, open app details in a new task.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
                                && Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {  //5.0至8.0以下
                            Intent intent = new Intent();
                            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                            intent.putExtra("app_package", getPackageName());
                            intent.putExtra("app_uid", getApplicationInfo().uid);
                            startActivity(intent);
                        } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) { //4.4
                            Intent intent = new Intent();
                            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            intent.addCategory(Intent.CATEGORY_DEFAULT);
                            intent.setData(Uri.parse("package:" + getPackageName()));
                            startActivity(intent);
                        } else { //其他版本打开应用详情
                            Intent intent = new Intent();
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            intent.setData(Uri.fromParts("package", getPackageName(), null));
                            startActivity(intent);
                        }
                    }).setNegativeButton(R.string.cancel, (dialog, which) -> {
                        dialog.dismiss();
                    })
                    .show();
        }
    }

    /**
     * Public entry points that switch tabs without a click. Each pairs a tab index with a fragment
     * position: tab 2 with card package position 1, and tab 0 with home position 0.
     */
    public void showCard(){
        mFragmentContainerHelper.handlePageSelected(2);
        addFragment(1);
    }
    public void showHome(){
        mFragmentContainerHelper.handlePageSelected(0);
        addFragment(0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mContext is cleared after the base class finishes its own teardown.
        mContext = null;
    }
}
