/*
 * OkHttp interceptor that, when enabled through its builder, logs each request's method, URL and
 * body, then the response code and body. When disabled it only forwards the request.
 */
package com.calbenia.common.http.interceptors;

import android.util.Log;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;

/**
 * 打印请求参数和返回结果的拦截器
 */
public class LogParamsInterceptor implements Interceptor {
	private static final String TAG = "LogParamsInterceptor";
	private static final Charset UTF8 = Charset.forName("UTF-8");

	/**
	 * Fixed at build time. The builder's default is false, so logging is off unless showLog(true)
	 * was called.
	 */
	private final boolean showLog;

	private LogParamsInterceptor(Builder builder) {
		this.showLog = builder.showLog;
	}

	@Override
	public Response intercept(Chain chain) throws IOException {
		Request request = chain.request();
		if (!showLog) {
			return chain.proceed(request);
		}
		Log.d(TAG, "请求地址：" + request.method() + " " + request.url());
		RequestBody body = request.body();
		if (body != null) {
			// The body is written into a separate buffer so it can be read as text. The charset
			// comes from the content type and falls back to UTF-8.
			Buffer buffer = new Buffer();
			body.writeTo(buffer);
			MediaType contentType = body.contentType();
			Charset charset = contentType == null ? UTF8 : contentType.charset(UTF8);
			Log.d(TAG, "请求参数：" + buffer.readString(charset));
		}
		Response response = chain.proceed(request);
		// peekBody copies at most 1 MB and leaves the original body unread for the caller.
		ResponseBody responseBody = response.peekBody(1024 * 1024);
		Log.d(TAG, "返回结果：" + response.code() + " " + responseBody.string());
		return response;
	}

	public static class Builder {
		private boolean showLog;

		/**
		 * 是否打印日志
		 */
		public Builder showLog(boolean showLog) {
			this.showLog = showLog;
			return this;
		}

		public LogParamsInterceptor build() {
			return new LogParamsInterceptor(this);
		}
	}
}
