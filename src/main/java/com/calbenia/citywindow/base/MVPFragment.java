/*
 * Base fragment that connects a presenter and a model to its view, and passes network-type
 * broadcasts to hooks that subclasses can override. onCreateView inflates the layout from
 * getLayoutId, registers with EventBus and with a connectivity receiver on the host activity, and
 * binds views with ButterKnife. It then builds the presenter and model through the subclass
 * factories and attaches them before calling initView, initListener and initData in that order.
 * onDestroyView undoes each step: it unbinds views, unregisters from EventBus, detaches the
 * presenter, strips drawable callbacks and child views, and unregisters the receiver. Helper
 * methods show a PopupWindow across the whole screen, and one of them dims the activity window.
 */
package com.calbenia.citywindow.base;

import android.app.Activity;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.calbenia.citywindow.R;
import com.calbenia.citywindow.local_utils.NetWorkerReceiver;

import java.lang.reflect.Field;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * P is the presenter returned by initPresenter and M is the model returned by initModel; both are
 * rebuilt each time the view is created.
 */
public abstract class MVPFragment<P extends BasePresenter,M>extends BaseFragment implements BaseMVPView, NetWorkerReceiver.OnNetWorkChangedListener  {
    /**
     * The model is cast to BaseMVPModel only when initPresenter returns non-null, so a non-null
     * model of another type throws ClassCastException at attach; a null model casts without error.
     */
    protected  M mModel;
    public P mPresenter;
    private Unbinder mBind;
    /**
     * A new receiver is created for each view and registered on the host activity rather than the
     * fragment, so onDestroyView must unregister it from that same activity.
     */
    private NetWorkerReceiver mReceiver;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Because the parent is null, the layout_* attributes on the layout's root element are not
        // resolved against container.
        View view=inflater.inflate(getLayoutId(),null);
        // onCreate has already registered this instance, and EventBus throws on a second register,
        // so this check only registers again when the view is recreated after onDestroyView
        // unregistered it.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);

        //广播监听网络变化
        mReceiver = new NetWorkerReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        getActivity().registerReceiver(mReceiver, intentFilter);
        mReceiver.setOnNetWorkChangedListener(this);

        // Views are bound before initView runs, so subclasses can use their bound fields there.
        mBind = ButterKnife.bind(this,view);
        this.mPresenter = initPresenter();
        mModel=initModel();
        // A subclass may return null from initPresenter; in that case nothing is attached and the
        // model is never cast.
        if (mPresenter != null) {
            this.mPresenter.attach(this, (BaseMVPModel) this.mModel);
        }
        // Views are set up first, then listeners, then data, so that data loading can update views
        // that are already configured.
        initView();
        initListener();
        initData();

        return view;
    }

    /**
     * Looks up tv_title in the host activity's layout, not in this fragment's view, so that
     * activity must contain the id. A null or empty title leaves the existing text unchanged, and
     * objects is never read.
     */
    protected void setTitles(String title, Object... objects){
        TextView textView=getActivity().findViewById(R.id.tv_title);
        if(!TextUtils.isEmpty(title))
            textView.setText(title);
    }

    //    递归释放View的背景回调并移除子View
    private void unbindDrawables(View view) {
        // Clearing the callback removes the drawable's reference back to this view, so the view
        // tree can be released.
        if(view.getBackground() != null){
            view.getBackground().setCallback(null);
        }
        // AdapterView is skipped because its removeAllViews throws UnsupportedOperationException.
        if(view instanceof ViewGroup && !(view instanceof AdapterView)){
            // Children are visited before removeAllViews so that every descendant's background
            // callback is cleared first.
            for(int i = 0; i < ((ViewGroup) view).getChildCount(); i++){
                unbindDrawables(((ViewGroup) view).getChildAt(i));
            }
            ((ViewGroup) view).removeAllViews();
        }

    }

    @Subscribe
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate and unregistered in onDestroyView; a view recreated on the same
        // instance registers again in onCreateView.
        EventBus.getDefault().register(this);
    }

    /**
     * 抽象方法
     * @return 布局的资源id
     */
    protected abstract int getLayoutId();

    /**
     * 抽象方法
     */
    protected abstract P initPresenter();

    /**
     * 抽象方法
     */
    protected abstract M initModel();

    /**
     * 初始化组件
     */
    protected void initView(){}

    /**
     * 初始化监听事件
     */
    protected void initListener(){}

    /**
     * 初始化数据
     */
    protected void initData(){}


    /**
     * 以下内容为封装一些阴影效果时的PopupWindow
     */
    public void mMoveupLayoutInScreen(PopupWindow popWindow, View mConvertView, float bgAlpha, Activity activity) {

        //允许PopupWindow覆盖整个屏幕
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            try {
                // Sets PopupWindow's private mLayoutInScreen field by reflection. If the field is
                // missing or cannot be accessed, the exception is only printed and the popup is
                // still shown.
                Field mLayoutInScreenFiled = PopupWindow.class.getDeclaredField("mLayoutInScreen");
                mLayoutInScreenFiled.setAccessible(true);
                mLayoutInScreenFiled.set(popWindow,true);
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        // With clipping turned off the popup can extend past the screen edges; mConvertView only
        // supplies the window that the popup is anchored to at the bottom.
        popWindow.setAnimationStyle(R.style.dialogWindowAnim);
        popWindow.setClippingEnabled(false);
        WindowManager.LayoutParams layoutParams = activity.getWindow().getAttributes();
        // The alpha applies to the whole activity window, so 0.5f shows everything behind the
        // popup at half opacity until bgAlpha is called with 1f.
        layoutParams.alpha = bgAlpha;
        activity.getWindow().setAttributes(layoutParams);
        popWindow.showAtLocation(mConvertView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 关闭PopupWindow并设置屏幕的背景透明度
     */
    public void bgAlpha(float bgAlpha, Activity mActivity, PopupWindow popupWindow) {
        // Dismisses the popup first, then writes the window alpha, so a value of 1f undoes the
        // dimming set by mMoveupLayoutInScreen.
        popupWindow.dismiss();
        WindowManager.LayoutParams layoutParams = mActivity.getWindow().getAttributes();
        layoutParams.alpha = bgAlpha;
        mActivity.getWindow().setAttributes(layoutParams);
    }

    //以下为简洁的PopWindow
    public void mLayoutInScreen(PopupWindow popWindow, View mConvertView) {
        //允许PopupWindow覆盖整个屏幕
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            try {
                Field mLayoutInScreenFiled = PopupWindow.class.getDeclaredField("mLayoutInScreen");
                mLayoutInScreenFiled.setAccessible(true);
                mLayoutInScreenFiled.set(popWindow,true);
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        // Unlike mMoveupLayoutInScreen, this leaves the window alpha unchanged and places the
        // popup at 0,0 with NO_GRAVITY, which is the top-left corner.
        popWindow.setAnimationStyle(R.style.animAlpha);
        popWindow.setClippingEnabled(false);
        popWindow.showAtLocation(mConvertView, Gravity.NO_GRAVITY, 0, 0);
    }



    /**
     * These are empty defaults, so a subclass overrides only the refresh or load-more callbacks it
     * needs.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

    }

    /**
     * onNetWorkChanged calls one of these three hooks on each broadcast; each does nothing by
     * default.
     */
    public void onWifi(){

    }

    public void onMobile(){

    }

    public void onNoInternet(){

    }

    // 1：WiFi，0：移动网络，其他：无网络
    @Override
    public void onNetWorkChanged(int networkType) {
        if (networkType == 1) {
            onWifi();
        } else if (networkType == 0) {
            onMobile();
        } else {
            onNoInternet();
        }
    }

    @Override
    public void onDestroyView() {
        // getView still returns the view during onDestroyView, so unbindDrawables can walk the
        // tree after the bound fields are cleared.
        super.onDestroyView();
        if(mBind!=null)
            mBind.unbind();
        // Removes the registration made in onCreate, or the one onCreateView made again when the
        // view was recreated.
        EventBus.getDefault().unregister(this);
        if (mPresenter!=null)
            mPresenter.detach();
        unbindDrawables(getView());
        if (mReceiver != null)
            getActivity().unregisterReceiver(mReceiver);
    }
}
