/*
 * Presenter base that keeps its view and model only through weak references, set by attach and
 * cleared by detach, so getView and getModel return null before attach, after detach, or once the
 * referent is collected; the caller must keep its own strong reference to the model.
 */
package com.calbenia.citywindow.base;

import java.lang.ref.WeakReference;

public abstract class BasePresenter<V extends BaseMVPView, M extends BaseMVPModel> implements BaseMVPPresenter, ResultCallBack {
    private WeakReference<V> mView;
    private WeakReference<M> mModel;

    public void attach(V view, M model) {
        mView = new WeakReference<V>(view);
        mModel = new WeakReference<M>(model);
    }

    public void detach() {
        if (mView != null) {
            mView.clear();
            mView = null;
        }

        if (mModel != null) {
            mModel.clear();
            mModel = null;
        }
    }

    public V getView() {
        return mView != null ? mView.get() : null;
    }

    public M getModel() {
        return mModel != null ? mModel.get() : null;
    }
}
