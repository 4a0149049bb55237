/*
 * Presenter that passes each request to its model and each result back to its view, ignoring the
 * call when the model or view is not attached.
 */
package com.calbenia.citywindow.base;

import android.util.Log;

public class NetPresenter extends BasePresenter {
    @Override
    public void getData(int requestCode, Object... params) {
        if (getModel() != null) {
            getModel().getData(this, requestCode, params);
        }
    }

    @Override
    public void onResponse(int requestCode, Object... params) {
        // A response that arrives after detach is logged with its request code instead of being
        // delivered.
        if (getView() != null) {
            getView().onResponse(requestCode, params);
        } else {
            Log.e("!VIEW ERROR!","该VIEW层为空:"+requestCode);
        }
    }

    @Override
    public void onError(String error) {
        if (getView() != null) {
            getView().onError(error);
        }
    }
}
