/*
 * Wraps RxDownload and RxPermissions for one Activity. Every start first requests
 * WRITE_EXTERNAL_STORAGE. normalStart runs the download inside the permission stream and feeds
 * statuses straight into the DownloadCallback. serviceStart hands the download to RxDownload's
 * service and relays a separate status stream for the same url. pause and installApk locate a
 * download by that same url, so the url string acts as the key across all calls.
 */
package com.calbenia.common.http.download;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.calbenia.common.rxpermission.Permission;
import com.calbenia.common.rxpermission.RxPermissions;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import java.io.File;

import zlc.season.rxdownload2.RxDownload;
import zlc.season.rxdownload2.entity.DownloadEvent;
import zlc.season.rxdownload2.entity.DownloadFlag;
import zlc.season.rxdownload2.entity.DownloadStatus;

/**
 * 下载器
 */

public class DownloadClient {
    public static final String SPACE = " ";
    // 单例DownloadClient对象
    private static DownloadClient downloadClient;
    // 获取RxDownload核心类
    private final RxDownload rxDownload;
    // 动态权限核心类
    private final RxPermissions rxPermissions;
    // 创建本对象的Activity
    private final Activity activity;

    /**
     * 保证单例
     */
    private static final Object mMutex = new Object();

    /**
     * 获取单例DownloadClient; another activity gets a new one, so permissions go through it
     */
    public static DownloadClient getInstance(Activity activity) {
        // The instance is rebuilt when it is missing or bound to a different Activity (reference
        // comparison). Going A, B, A therefore creates three clients, and the first client for A
        // is dropped as soon as B asks.
        if (downloadClient == null || downloadClient.activity != activity) {
            synchronized (mMutex) {
                if (downloadClient == null || downloadClient.activity != activity) {
                    downloadClient = new DownloadClient(activity);
                }
            }
        }
        return downloadClient;
    }

    /**
     * 配置下载工具和动态权限
     */
    private DownloadClient(Activity activity) {
        this.activity = activity;
        rxDownload = RxDownload.getInstance(activity).maxThread(5); // 最大线程数
        // RxPermissions is bound to this Activity, which is why getInstance replaces the client
        // when the Activity changes.
        rxPermissions = new RxPermissions(activity); // 动态权限
    }

    /**
     * 开始普通下载
     *
     * @param url      下载地址
     * @param callback 回调方法
     */
    public void normalStart(String url, DownloadCallback<DownloadStatus> callback) {
        // Passes null for the missing save name; this overload adds nothing else.
        this.normalStart(url, null, callback);
    }

    /**
     * 开始普通下载
     *
     * @param url      下载地址
     * @param saveName 保存文件名
     * @param callback 回调方法
     */
    public void normalStart(String url, String saveName, DownloadCallback<DownloadStatus> callback) {
        // Passes null for the missing save path; this overload adds nothing else.
        this.normalStart(url, saveName, null, callback);
    }

    /**
     * 开始普通下载
     *
     * @param url      下载地址
     * @param saveName 保存文件名
     * @param savePath 文件保存路径
     * @param callback 回调方法
     */
    public void normalStart(String url, String saveName, String savePath, DownloadCallback<DownloadStatus> callback) {
        //动态权限申请
        rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .doOnNext(new Consumer<Permission>() {
                    // Throwing inside doOnNext ends the stream with onError, so a denial reaches
                    // callback.onFail and the download transform never runs.
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (!permission.granted) {
                            throw new SecurityException("Permission denied:" + permission.name + " is not granted");
                        }
                    }
                })
                .compose(rxDownload.transform(url, saveName, savePath))
                .subscribe(callback);
    }


    /**
     * 启动静默下载服务service
     *
     * @param url      下载地址
     * @param callback 回调方法
     */
    public void serviceStart(String url, DownloadCallback<DownloadStatus> callback) {
        this.serviceStart(url, null, callback);
    }

    /**
     * 启动静默下载服务service
     *
     * @param url      下载地址
     * @param saveName 保存文件名
     * @param callback 回调方法
     */
    public void serviceStart(String url, String saveName, DownloadCallback<DownloadStatus> callback) {
        this.serviceStart(url, saveName, null, callback);
    }

    /**
     * 启动静默下载服务service
     *
     * @param url      下载地址
     * @param saveName 保存文件名
     * @param savePath 文件保存路径
     * @param callback 回调方法
     */
    public void serviceStart(String url, String saveName, String savePath, DownloadCallback<DownloadStatus> callback) {
        //动态权限申请
        rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .doOnNext(new Consumer<Permission>() {
                    // Unlike normalStart, a denial is reported by calling callback.onError
                    // directly, which routes to onFail, and the permission stream itself does not
                    // error.
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (!permission.granted) {
                            callback.onError(new SecurityException("Permission denied:" + permission.name + " is not granted"));
                        }
                    }
                })
                .filter(new Predicate<Permission>() {
                    // Drops denied results so transformService starts only after a grant; the bare
                    // subscribe() has no error handler of its own.
                    @Override
                    public boolean test(Permission permission) throws Exception {
                        return permission.granted;
                    }
                })
                .compose(rxDownload.transformService(url, saveName, savePath))
                .subscribe();

        // 接收下载信息
        rxDownload.receiveDownloadStatus(url).subscribe(new Observer<DownloadEvent>() {
            // This status subscription starts without waiting for the permission result. The
            // Disposable handed to onStart cancels only status delivery, not the service download.
            @Override
            public void onSubscribe(Disposable d) {
                callback.onStart(d);
            }

            // onComplete and onError here are this observer's own methods called directly. They do
            // not end the upstream subscription, so later events for the url can still arrive
            // after onFinish or onFail.
            @Override
            public void onNext(DownloadEvent event) {
                // 返回对应信息：9992 下载中，9995 下载完成
                if (event.getFlag() == 9992) callback.onProgress(event.getDownloadStatus());
                if (event.getFlag() == 9995) onComplete();
                if (event.getFlag() == DownloadFlag.FAILED) onError(event.getError());
            }

            @Override
            public void onError(Throwable e) {
                callback.onError(e);
            }

            // Forwards to onFinish; it can run several times, once per matching event.
            @Override
            public void onComplete() {
                callback.onFinish();
            }
        });
    }

    /**
     * 暂停下载
     *
     * @param url 下载地址
     */
    public void pause(String url) {
        // subscribe() is what triggers the pause; the url must match the one given to
        // serviceStart.
        rxDownload.pauseServiceDownload(url).subscribe();
    }

    /**
     * 安装应用
     *
     * @param context
     * @param url     apk文件下载地址
     */
    public void installApk(Context context, String url) {
        // Uses the first file RxDownload reports for the url; when the lookup returns null, only a
        // toast is shown.
        File[] files = rxDownload.getRealFiles(url);
        if (files != null) {
            Uri fileUri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // On Android 7.0 and later a content Uri is built with authority packageName +
                // ".provider", which must match a FileProvider declared in the manifest, or
                // getUriForFile throws IllegalArgumentException.
                fileUri = FileProvider.getUriForFile(context, context.getApplicationInfo().packageName + ".provider", files[0]);
            } else {
                fileUri = Uri.fromFile(files[0]);
            }
            Intent returnIntent = new Intent(Intent.ACTION_VIEW);
            // The read grant lets the installer open the content Uri. NEW_TASK allows
            // startActivity from a non-Activity context.
            returnIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            returnIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            returnIntent.setDataAndType(fileUri, "application/vnd.android.package-archive");
            context.startActivity(returnIntent);
        } else {
            Toast.makeText(context, "文件不存在", Toast.LENGTH_SHORT).show();
        }
    }

}
