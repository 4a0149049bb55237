package com.calbenia.citywindow.base;

/**
 * MVPActivity implements this and attaches itself to its presenter as the view.
 */
public interface BaseMVPView<T> {

    /**
     * 请求数据成功
     * @param position
     * @param data
     */
    void onResponse(int position,T... data);

    /**
     * 请求数据失败
     * @param msg
     */
    void onError(String msg);
}
