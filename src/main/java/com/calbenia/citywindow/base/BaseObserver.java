/*
 * Single-response RxJava observer that keeps the Disposable from onSubscribe and, after forwarding
 * the first item to onNetWorkNext or an error message to onNetWorkError, disposes it so no further
 * items arrive.
 */
package com.calbenia.citywindow.base;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 基本实体类观察
 */

public abstract class BaseObserver<T> implements Observer<T> {
    private Disposable mDisposable;
    @Override
    public void onSubscribe(Disposable d) {
        this.mDisposable=d;
    }

    //成功回调
    @Override
    public void onNext(T t) {
        onNetWorkNext(t);
        dispose();
    }
    //失败回调
    @Override
    public void onError(Throwable e) {
        // e.getMessage() may be null and is passed on unchanged.
        onNetWorkError(e.getMessage());
        //释放接口
        dispose();
    }
    //完成
    @Override
    public void onComplete() {

    }
    //成功执行
    public abstract void onNetWorkNext(T entity);
    //失败执行
    public abstract void  onNetWorkError(String message);
    //释放接口
    public void dispose(){
        if (mDisposable!=null&&!mDisposable.isDisposed()){
            mDisposable.dispose();
        }
    }
}
