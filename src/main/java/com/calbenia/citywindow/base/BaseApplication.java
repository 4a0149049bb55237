/*
 * Application subclass that holds the single app-wide instance behind static accessors and sets up
 * third-party services when the process starts. A static block installs the default
 * SmartRefreshLayout header and footer before any refresh layout is built; attachBaseContext
 * installs MultiDex; onCreate then adds a log adapter, stores the instance, and initialises social
 * login, push, crash reporting, the GalleryFinal picker and the news database manager.
 * getApplication and getAppContext depend on onCreate having stored the instance. A uuid string is
 * kept in a static field shared by all callers.
 */
package com.calbenia.citywindow.base;

import android.content.Context;
import android.graphics.Color;

import androidx.multidex.MultiDex;

import cn.finalteam.galleryfinal.CoreConfig;
import cn.finalteam.galleryfinal.FunctionConfig;
import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.ThemeConfig;
import cn.jpush.android.api.JPushInterface;

import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;
import com.calbenia.citywindow.R;
import com.calbenia.citywindow.bzz_fenxiao.view.definition.BzzGlideImageLoader;
import com.calbenia.citywindow.config.Type;
import com.calbenia.citywindow.news.db.NewCity_NewsDBManager;
import com.calbenia.common.base.BaseCommonApplication;

import org.greenrobot.eventbus.EventBus;

public class BaseApplication extends BaseCommonApplication {

    /**
     * 全局变量
     */
    private static BaseApplication sBaseApplication;
    /**
     * Public and mutable, so any holder of the application instance can read or replace the token.
     */
    public String mToken = "";
    private static String uuid;

    /**
     * 声明消息变量
     */
    public static EventBus mEventBus;

    /**
     * Created in onCreate, and created again lazily by getNewCity_NewsDBManager if still null.
     */
    private static NewCity_NewsDBManager newCity_newsDBManager;

    /* 静态代码块 设置全局控件风格 */

    static {
        //设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                // Runs each time a layout needs a default header, so every such layout gets the
                // colorPrimary and white color pair and a classic header.
                layout.setPrimaryColorsId(R.color.colorPrimary, android.R.color.white);//全局设置主题颜色
                return new ClassicsHeader(context);//指定为经典Header，默认是 贝塞尔雷达Header
            }
        });
        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            // Each layout using the default footer gets a classic footer with its icon size set to
            // 20.
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                //指定为经典Footer，默认是 BallPulseFooter
                return new ClassicsFooter(context).setDrawableSize(20);
            }
        });
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Must run in attachBaseContext, before onCreate, so classes in secondary dex files can be
        // loaded by everything that starts afterwards.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        //添加日志适配器
        Logger.addLogAdapter(new AndroidLogAdapter());
        // Stored before the init calls below, because initGalleryfinal passes sBaseApplication to
        // CoreConfig and the database manager is created from it.
        sBaseApplication = this;
        initUM();
        initJpush();
        //腾讯bugly
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
        //GalleyFinal图片选择器
        initGalleryfinal();

        //创建数据库
        newCity_newsDBManager = NewCity_NewsDBManager.getInstance(sBaseApplication);
    }

    /*设置uuid*/
    public static void setUuid(String uuid) {
        // Static and unsynchronised: the last writer wins, and getUuid returns null until this is
        // first called.
        BaseApplication.uuid = uuid;
    }

    /*获取uuid*/
    public static String getUuid() {
        return uuid;
    }

    /**
     * 获取当前APP全局对象
     */
    public static BaseApplication getApplication() {
        return sBaseApplication;
    }

    /**
     * 获取ContextWrapper的上下文对象
     */
    public static Context getAppContext() {
        // Throws NullPointerException if called before onCreate has stored sBaseApplication.
        return sBaseApplication.getApplicationContext();
    }


    //初始化友盟第三方登录
    private void initUM() {
        UMConfigure.setLogEnabled(true);
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "umeng", UMConfigure.DEVICE_TYPE_PHONE, "");
        //微信
        PlatformConfig.setWeixin(Type.WX_APPKEY, Type.WX_SECRET);
        //新浪微博
        PlatformConfig.setSinaWeibo(Type.WEIBO_APPKEY, Type.WEIBO_SECRET, "http://sns.whalecloud.com");
        //QQ
        PlatformConfig.setQQZone(Type.QQ_APPKEY, Type.QQ_SECRET);
    }

    /**
     * 激光推送
     */
    private void initJpush() {
        // Debug mode is set before init so it applies to the init call as well.
        JPushInterface.setDebugMode(true);
        JPushInterface.init(this);
    }

    /**
     * Gallery Finaly
     */
    private void initGalleryfinal() {
        //设置主题
        ThemeConfig theme = new ThemeConfig.Builder()
                .setTitleBarTextColor(Color.BLACK)
                .setTitleBarBgColor(Color.WHITE)
                .setCheckSelectedColor(this.getResources().getColor(R.color.colorPrimaryGreenWidget))
                .setCropControlColor(this.getResources().getColor(R.color.black))
                .setIconBack(R.drawable.left_back_grey)
                .setFabNornalColor(this.getResources().getColor(R.color.colorPrimaryGreenWidget))
                .setFabPressedColor(this.getResources().getColor(R.color.colorPrimaryGreenWidget))
                .build();

        // Allows choosing up to 9 images, forces a square crop as soon as the editor opens, and
        // turns off the camera and preview options.
        FunctionConfig functionConfig = new FunctionConfig.Builder()
                .setMutiSelectMaxSize(9)
                .setEnableCrop(true)//开启剪裁功能
                .setEnableEdit(true)//开启编辑功能
                .setEnableCamera(false)//是否开启相机
                .setCropSquare(true)//裁剪方形
                .setForceCrop(true)//启动强制裁剪功能,一进入编辑页面就开启图片裁剪
                .setForceCropEdit(false)//在开启强制裁剪功能后,禁用裁剪功能
                .setEnablePreview(false)//显示预览按钮
                .build();

        //配置imageloader
        BzzGlideImageLoader bzzImageLoader = new BzzGlideImageLoader();

        // sBaseApplication is non-null here because onCreate assigns it before calling this
        // method.
        CoreConfig coreConfig = new CoreConfig.Builder(sBaseApplication, bzzImageLoader, theme)
                .setFunctionConfig(functionConfig)
                .build();
        // Global setup; later picker calls use this theme, function config and image loader.
        GalleryFinal.init(coreConfig);
    }

    public static NewCity_NewsDBManager getNewCity_NewsDBManager() {
        // Fallback for when the field is still null; getInstance then receives sBaseApplication,
        // which is itself null before onCreate.
        if (newCity_newsDBManager == null) {
            newCity_newsDBManager = NewCity_NewsDBManager.getInstance(sBaseApplication);
        }
        return newCity_newsDBManager;
    }
}
