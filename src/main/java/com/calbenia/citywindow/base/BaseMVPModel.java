package com.calbenia.citywindow.base;

/**
 * Implementations report results through callBack instead of returning them.
 */
public interface BaseMVPModel<T> {
    /**
     * 请求数据的方法
     *
     * @param callBack
     * @param position
     * @param params
     */
    void getData(ResultCallBack callBack, int position, T... params);
}
