/*
 * Builds Retrofit instances backed by a freshly configured OkHttpClient on each call, behind a
 * lazily created singleton. getRetrofit uses Gson's defaults, while getTempRetrofit registers
 * IntegerTypeAdapter for envelope codes that arrive as either int or string. Both reject an empty
 * base URL with UrlException and add the RxJava2 call adapter, so service methods may return
 * RxJava types as well as Call. Every build replaces the static retrofit field, so the field holds
 * whichever instance was built last.
 */
package com.calbenia.common.http;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.calbenia.common.http.cert.MyHostnameVerifier;
import com.calbenia.common.http.exception.UrlException;
import com.calbenia.common.http.interceptors.LogParamsInterceptor;
import com.calbenia.common.http.interceptors.NoNetCacheRequestInterceptor;
import com.calbenia.common.http.json.IntegerTypeAdapter;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 网络请求
 */
public class HttpClient {

	/**
	 * 超时时间（秒）
	 */
	private static final long TIME_OUT = 300;
	/**
	 * 响应缓存的大小
	 */
	private static final long cacheSize = 1024 * 1024 * 20;


	/**
	 * volatile makes the double-checked lock in getInstance publish a fully constructed object to
	 * other threads.
	 */
	private static volatile HttpClient httpClient;

	private static Retrofit retrofit;

	private static final Object objectLock = new Object();

	/**
	 * 保证对象全局唯一
	 *
	 * @return
	 */
	public static HttpClient getInstance() {
		// The first check avoids locking once the instance exists; the second stops two threads
		// that both saw null from each creating one.
		if (null == httpClient) {
			synchronized (objectLock) {
				if (null == httpClient) {
					httpClient = new HttpClient();
				}
			}
		}
		return httpClient;
	}

	private HttpClient() {
		super();
	}

	/**
	 * 获取Retrofit
	 *
	 * @param baseUrl
	 * @return
	 */
	public Retrofit getRetrofit(String baseUrl) {
		// Only null and "" are rejected here; Retrofit's baseUrl additionally requires a trailing
		// "/" and throws otherwise.
		if (baseUrl == null || "".equals(baseUrl)) {
			throw new UrlException("4444", "baseUrl can be not empty");
		}

		retrofit = new Retrofit.Builder()
				.client(getOkHttpClient(baseUrl))
				//解析方法
				.addConverterFactory(GsonConverterFactory.create())
				//适配rxjava2
				.addCallAdapterFactory(RxJava2CallAdapterFactory.create())
				.baseUrl(baseUrl)
				.build();
		return retrofit;
	}

	/**
	 * 获取Retrofit
	 * 适配临时方案，接口返回值code有可能为int，有可能为string
	 *
	 * @param baseUrl
	 * @return
	 */
	public Retrofit getTempRetrofit(String baseUrl) {
		if (baseUrl == null || "".equals(baseUrl)) {
			throw new UrlException("4444", "baseUrl can be not empty");
		}
		// The adapter is registered for the boxed Integer class only, so Gson still parses
		// primitive int fields with its default rules.
		Gson gson = new GsonBuilder()
				.registerTypeAdapter(Integer.class, new IntegerTypeAdapter())
				.create();
		retrofit = new Retrofit.Builder()
				.client(getOkHttpClient(baseUrl))
				//解析方法
				.addConverterFactory(GsonConverterFactory.create(gson))
				//适配rxjava2
				.addCallAdapterFactory(RxJava2CallAdapterFactory.create())
				.baseUrl(baseUrl)
				.build();
		return retrofit;
	}

	/**
	 * 获取OkHttpClient
	 *
	 * @param url
	 * @return
	 */
	public OkHttpClient getOkHttpClient(String url) {
		LogParamsInterceptor.Builder builder = new LogParamsInterceptor.Builder();
		builder.showLog(true);

		// OkHttp runs application interceptors in the order they are added, so
		// NoNetCacheRequestInterceptor acts before the logging interceptor sees the request.
		// Connect, write and read each allow 300 seconds.
		OkHttpClient okHttpClient = new OkHttpClient.Builder()
				.hostnameVerifier(new MyHostnameVerifier(""))
				//连接超时
				.connectTimeout(TIME_OUT, TimeUnit.SECONDS)
				//写超时
				.writeTimeout(TIME_OUT, TimeUnit.SECONDS)
				//读超时
				.readTimeout(TIME_OUT, TimeUnit.SECONDS)
				.addInterceptor(new NoNetCacheRequestInterceptor())//缓存拦截
				.addInterceptor(builder.build())
				.retryOnConnectionFailure(true)
				.build();
		okHttpClient.hostnameVerifier();
		return okHttpClient;
	}
}
