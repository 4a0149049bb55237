/*
 * Base fragment that builds and attaches its presenter and model, but delays initData until the
 * fragment is both created and visible, running it at most once per view. lazyLoad has two
 * callers: onCreateView, after mIsCreated is set, and setUserVisibleHint, when the hint becomes
 * true. Whichever of the two happens last starts the load. onDestroyView clears mDataIsLoaded and
 * mIsCreated, so a recreated view loads its data again.
 */
package com.calbenia.citywindow.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Fragment的基类，懒加载
 * 只有当前Fragment对用户可见时才初始化数据，且仅加载一次
 */
public abstract class MVPLazyLoadFragment<P extends BasePresenter, M>extends BaseFragment implements BaseMVPView {
    //    model层实体
    protected M mModel;
    //    presenter层实体
    protected P mPresenter;
    //    当前Fragment是否可见
    protected boolean mIsVisible;
    //    当前Fragment是否已经创建完成
    protected boolean mIsCreated;
    /**
     * Stops lazyLoad from running initData more than once until onDestroyView resets the flag.
     */
    protected boolean mDataIsLoaded=false;
    private Unbinder mUnbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View  view= inflater.inflate(getLayoutId(),null);
        mUnbinder=ButterKnife.bind(this,view);
        this.mPresenter = initPresenter();
        mModel=initModel();
        if(mPresenter!=null)
            this.mPresenter.attach(this,(BaseMVPModel) mModel);
        initView();
        // Set once the view exists; lazyLoad waits for it.
        mIsCreated=true;
        initListener();
        lazyLoad();
        return view;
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
     * 懒加载，仅加载一次
     */
    protected void lazyLoad() {
        // All three conditions must hold. For example, if the hint arrives true before the view
        // exists, this returns early, and the call at the end of onCreateView performs the load.
        if (!mIsVisible || !mIsCreated || mDataIsLoaded) {
            return;
        } else {
            initData();
            mDataIsLoaded=true;
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

    }
    /**
     * The visibility hint and view creation start loading, so a fragment that never receives the hint never
     * calls initData.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            this.mIsVisible=isVisibleToUser;
            lazyLoad();
        } else {
            // A false hint only records that the fragment is hidden; it does not undo a load that
            // already ran.
            this.mIsVisible=isVisibleToUser;
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
//        视图销毁后重置加载标记，重新进入时再加载
        mDataIsLoaded=false;
        mIsCreated=false;
        if(mPresenter!=null)
            mPresenter.detach();
        if(mUnbinder!=null)
            mUnbinder.unbind();
    }
}
