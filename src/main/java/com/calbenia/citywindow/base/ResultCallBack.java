/*
 * Callback that returns results tagged with the request code that asked for them, or an error
 * message.
 */
package com.calbenia.citywindow.base;

public interface ResultCallBack<T> {
    void onResponse(int requestCode,T... params);
    void onError(String error);
}
