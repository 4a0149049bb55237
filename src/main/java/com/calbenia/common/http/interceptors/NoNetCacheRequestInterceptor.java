/*
 * OkHttp interceptor that rewrites a request to be served only from cache when the device reports
 * no connected network.
 */
package com.calbenia.common.http.interceptors;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.calbenia.common.base.BaseCommonApplication;

import java.io.IOException;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 无网络时只读缓存的请求拦截器
 */
public class NoNetCacheRequestInterceptor implements Interceptor {

	@Override
	public Response intercept(Chain chain) throws IOException {
		Request request = chain.request();
		if (!isNetworkConnected()) {
			//没有网络时强制使用缓存
			request = request.newBuilder()
					.cacheControl(CacheControl.FORCE_CACHE)
					.build();
		}
		// With FORCE_CACHE and no cached response, OkHttp answers with a 504 instead of going to
		// the network.
		return chain.proceed(request);
	}

	private boolean isNetworkConnected() {
		BaseCommonApplication application = BaseCommonApplication.getmApplication();
		// Without an application instance the network is assumed to be up, so requests go through
		// unchanged.
		if (application == null) {
			return true;
		}
		ConnectivityManager manager = (ConnectivityManager) application.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}
}
