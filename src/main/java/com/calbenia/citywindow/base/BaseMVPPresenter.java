package com.calbenia.citywindow.base;

/**
 * 主持器
 *
 */
public interface BaseMVPPresenter<T> {

    /**
     * 所有的Presenter  请求数据调用的方法
     */
    void getData(int position, T... params);
}
