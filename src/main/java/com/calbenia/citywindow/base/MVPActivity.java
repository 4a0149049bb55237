/*
 * Activity base for the MVP screens. onCreate runs in a fixed order: BaseActivity setup, content
 * view from getLayoutId, view binding, presenter and model creation and attach, registration with
 * the activity manager and EventBus, then the initView, initData and initListener hooks and the
 * back-button wiring, so hooks can already use bound views and the attached presenter. onDestroy
 * unbinds views, detaches the presenter and unregisters from EventBus. Other helpers set header
 * texts, show a PopupWindow full-screen or from the bottom over a dimmed window, restore the dim,
 * and show or hide the soft keyboard.
 */
package com.calbenia.citywindow.base;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.calbenia.citywindow.R;
import com.calbenia.citywindow.local_utils.ActivityUtils;

import java.lang.reflect.Field;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public abstract class MVPActivity<P extends BasePresenter, M> extends BaseActivity implements BaseMVPView {
    protected M mModel;
    protected P mPresenter;
    /**
     * butter knife
     */
    private Unbinder mBind;
    private long laveTime;


    @Subscribe
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Must follow setContentView, since binding looks up views in the layout just set.
        mBind = ButterKnife.bind(this);
        mPresenter = initPresenter();
        mModel = initModel();
        // The model is cast to BaseMVPModel, so initModel must return one; the presenter holds it
        // only weakly, and mModel is what keeps it alive.
        mPresenter.attach(this, (BaseMVPModel) mModel);
        //加入Activity管理
        ActivityUtils.getAppManager().addActivity(this);
        // 注册事件处理类，获取广播消息
        EventBus.getDefault().register(this);
        initView();
        initData();
        initListener();
        back();
    }

    private void back() {
        // Layouts without an ll_back view get no back-button wiring here.
        LinearLayout llBack = findViewById(R.id.ll_back);
        if (null != llBack) {
            llBack.setOnClickListener(view -> onBackPressed());
        }
    }

    protected abstract P initPresenter();

    protected abstract M initModel();

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected void initData() {

    }

    protected void initListener() {

    }

    protected void setTitles(String title, Object... argArray) {
        // Unlike ll_back, tv_title is not null-checked, so the layout must contain it whenever a
        // non-empty title is passed.
        TextView tv_title = findViewById(R.id.tv_title);
        if (!TextUtils.isEmpty(title)) {
            tv_title.setText(title);
        }
    }

    /*
        设置标题
     */
    public void setLeftTitle(String title) {
        TextView tv_back_text = findViewById(R.id.tv_back_text);
        if (!TextUtils.isEmpty(title)) {
            tv_back_text.setText(title);
        }
    }

    public void setRightTitle(String title) {
        TextView tv_right_text = findViewById(R.id.tv_right_text);
        if (!TextUtils.isEmpty(title)) {
            tv_right_text.setText(title);
        }
    }



    /*
        重写返回键
     */
    @Override
    public void onBackPressed() {
        // With exactly one back-stack entry the activity finishes instead of popping it. Example:
        // count 1 finishes; count 2 lets super pop down to one; count 0 leaves it to super.
        if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
            this.finish();
        } else {
            super.onBackPressed();
        }
    }

    /* 弹出式菜单*/
    public void mLayoutInScreen(PopupWindow popupWindow, View parent) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            try {
                // Sets PopupWindow's private mLayoutInScreen field by reflection on API 21 and
                // later; if the field is missing or inaccessible, the stack trace is printed and
                // the popup is still shown.
                Field mLayoutInScreen = PopupWindow.class.getDeclaredField("mLayoutInScreen");
                mLayoutInScreen.setAccessible(true);
                mLayoutInScreen.set(popupWindow, true);
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        popupWindow.setAnimationStyle(R.style.animAlpha);

        // With clipping off, the popup may extend past the screen bounds it would otherwise be
        // kept inside.
        popupWindow.setClippingEnabled(false);

        popupWindow.showAtLocation(parent, Gravity.NO_GRAVITY, 0, 0);

    }

    /* 弹出式菜单*/
    public void mMoveupLayoutInScreen(PopupWindow popupWindow, View parent, float alpha, Activity mContext) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            try {
                Field mLayoutInScreen = PopupWindow.class.getDeclaredField("mLayoutInScreen");
                mLayoutInScreen.setAccessible(true);
                mLayoutInScreen.set(popupWindow, true);
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        popupWindow.setAnimationStyle(R.style.dialogWindowAnim);

        popupWindow.setClippingEnabled(false);
        WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        //当弹出对话框时，背景灰度
        lp.alpha = alpha;
        mContext.getWindow().setAttributes(lp);

        popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);

    }

    //返回键之后回到灰度

    public void bgAlpha(float alpha, Activity mContext, PopupWindow popupWindow) {
        // Dismisses first, then restores the window alpha, undoing what mMoveupLayoutInScreen set.
        popupWindow.dismiss();
        WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        //取消弹出对话后，恢复灰度
        lp.alpha = alpha;
        mContext.getWindow().setAttributes(lp);
    }


    //弹出软键盘
    protected void showSoftInput(final EditText etIpAddress) {
        etIpAddress.setFocusable(true);
        etIpAddress.setFocusableInTouchMode(true);
        etIpAddress.requestFocus();
        // The keyboard request waits 200 ms after requestFocus; the task cancels its own Timer so
        // the timer thread ends after this single run, and the task runs on that thread rather
        // than the UI thread.
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                timer.cancel();
                InputMethodManager inputManager =
                        (InputMethodManager) etIpAddress.getContext().
                                getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(etIpAddress, 0);
            }
        }, 200);
    }

    // 关闭软键盘
    protected void closeInputMethod(View ev) {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Hides only when the input method is active; ev serves only to supply the window token.
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(ev.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mBind and mPresenter are set in onCreate, so this relies on onCreate having completed;
        // the unregister pairs with the register call made there.
        mBind.unbind();
        mPresenter.detach();

        //(必须)注销当前Activity中注册的EvenBus消息
        EventBus.getDefault().unregister(this);
    }


}
