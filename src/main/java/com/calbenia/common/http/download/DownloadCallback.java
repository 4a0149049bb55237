/*
 * Maps RxJava Observer events one to one onto four hooks: subscription to onStart, each item to
 * onProgress, an error to onFail and completion to onFinish. DownloadClient.normalStart subscribes
 * it directly. serviceStart instead calls its Observer methods by hand from a separate status
 * stream.
 */
package com.calbenia.common.http.download;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import zlc.season.rxdownload2.entity.DownloadStatus;

/**
 * 下载器回调类
 */

public abstract class DownloadCallback<T extends DownloadStatus> implements Observer<T> {

    /**
     * The Disposable passed to onStart is the only handle a subclass gets for cancelling the
     * stream.
     */
    @Override
    public void onSubscribe(Disposable d) {
        onStart(d);
    }

    @Override
    public void onNext(T t) {
        onProgress(t);
    }

    @Override
    public void onError(Throwable e) {
        onFail(e);
    }

    @Override
    public void onComplete() {
        onFinish();
    }

    /**
     * 开启下载
     */
    public abstract void onStart(Disposable d);

    /**
     * 下载进度
     */
    public abstract void onProgress(T status);

    /**
     * 下载失败
     */
    public abstract void onFail(Throwable e);

    /**
     * 下载完成
     */
    public abstract void onFinish();
}
