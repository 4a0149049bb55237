/*
 * Shared activity base that, on creation, caches the application objects, loads a loading
 * animation and the theme color, makes the status bar translucent with dark icons, and shows a
 * toast when no network is connected. Subclasses then use its helpers to pick a RecyclerView
 * layout by constant, show toasts in several durations and positions, end a SmartRefreshLayout's
 * refresh and load-more together, and start the loading animation. The animation and color are
 * loaded in onCreate, so helpers that use them, such as startLoading, work only after
 * super.onCreate has run.
 */
package com.calbenia.citywindow.base;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.jpush.android.helper.Logger;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.calbenia.citywindow.R;
import com.calbenia.citywindow.local_utils.StatusBarManager;
import com.calbenia.citywindow.local_utils.bzz.NetStateUtils;

public abstract class BaseActivity extends AppCompatActivity {
    protected BaseApplication mApplication;
    protected Context mContext;
    protected int mAppThemeColor;
    protected Animation mAnimation;

    protected static final int LINEAR = 0;
    protected static final int GRID = 1;
    protected static final int STAGGERED = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both come from static accessors that are filled in BaseApplication.onCreate, which
        // Android runs before any activity is created.
        mApplication = BaseApplication.getApplication();
        mContext = BaseApplication.getAppContext();
        Log.d("!-----APP诞生-----!", this.getClass().getName());
        //本地动画文件
        mAnimation = AnimationUtils.loadAnimation(this, R.anim.load_anim);
        mAppThemeColor = ContextCompat.getColor(this, R.color.app_theme_color);
        setStatusBarImg();
        checkNetWork();

    }

    /**
     * 检查网络
     */
    public void checkNetWork() {
        // Only warns: nothing here blocks, retries or stops the activity, so it keeps loading
        // while offline.
        if (!NetStateUtils.isNetworkConnected(BaseApplication.getApplication())) {
            toast(getResources().getString(R.string.net_work_unconnect));
        }
    }

    /**
     * 封装土司
     *
     * @param text
     */
    public void toast(String text) {
        try {
            // Uses the activity as context, and any exception from showing the toast is logged and
            // swallowed so the caller keeps running.
            Toast.makeText(BaseActivity.this, text, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Logger.e(e.getMessage(),"");
        }

    }

    /**
     * 初始化recyclerView
     *
     * @param rvContacts    view
     * @param xyOrientation 类型
     */
    protected void initRecyclerView(RecyclerView rvContacts, int xyOrientation) {
        // Any value other than LINEAR, GRID or STAGGERED leaves this null, and that null is passed
        // to setLayoutManager. Example: LINEAR gives a vertical list, GRID gives three columns,
        // STAGGERED gives two vertical staggered columns.
        RecyclerView.LayoutManager mLayoutManager = null;
        switch (xyOrientation) {
            case LINEAR:
                mLayoutManager = new LinearLayoutManager(this);
                break;
            case GRID:
                int groupCount = 3;
                mLayoutManager = new GridLayoutManager(this, groupCount);
                break;
            case STAGGERED:
                int spanCount = 2;
                mLayoutManager = new StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL);
                break;
        }
        rvContacts.setLayoutManager(mLayoutManager);
    }

    // 短时间显示Toast
    public void showShortToast(final String info) {
        // Unlike toast, this helper and the two below use the application context and do not catch
        // exceptions.
        Toast.makeText(getApplicationContext(), info, Toast.LENGTH_SHORT).show();

    }

    // 居中显示Toast
    public void showCenterShortToast(final String info) {
        // Shown for the long duration, centred on screen with zero x and y offsets.
        Toast toast = Toast.makeText(getApplicationContext(), info, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    // 长时间显示Toast
    public void showLongToast(final String info) {
        Toast.makeText(getApplicationContext(), info, Toast.LENGTH_LONG).show();
    }

    //刷新返回事件
    public void finishLoad(SmartRefreshLayout smartRefresh) {
        // Both are called so whichever gesture started the loading, pull-down refresh or pull-up
        // load-more, is ended by one call.
        smartRefresh.finishRefresh();
        smartRefresh.finishLoadMore();
    }

    //打开篮球动画
    public void startLoading(ImageView ball, TextView loadingText) {
        loadingText.setText(R.string.basketball_is_loading);
        // Setting and then starting the shared Animation restarts it from the beginning on this
        // view.
        ball.setAnimation(mAnimation);
        ball.startAnimation(mAnimation);
    }

    /*设置沉浸式*/
    public void setStatusBarImg() {
        StatusBarManager.setTranslucentStatus(this);
        StatusBarManager.setStatusBarDarkTheme(this, true);
    }
}
