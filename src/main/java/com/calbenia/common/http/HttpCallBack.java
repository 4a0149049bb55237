/*
 * Turns a Retrofit callback for an HttpResult envelope into four hooks. Each delivery calls
 * exactly one of OnSuccess, onFailure(String) or onServerError, and then onCompleted. A transport
 * error and an envelope code other than SUCCESS both go to onFailure. A non-2xx status, an empty
 * body, or a success code with null data goes to onServerError. If a hook throws, onCompleted for
 * that delivery is skipped.
 */
package com.calbenia.common.http;

import com.calbenia.common.http.config.HttpCode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit回调类
 *
 * @param <T>
 */
public abstract class HttpCallBack<T> implements Callback<HttpResult<T>> {

	@Override
	public void onResponse(Call<HttpResult<T>> call, Response<HttpResult<T>> response) {
		// A non-2xx status or an empty body is treated as a server error; the HTTP error body is
		// never read.
		if (response.isSuccessful() && response.body() != null) {
			HttpResult<T> httpResult = response.body();
			String resCode = httpResult.getResultCode();
			String reason = httpResult.getReason();
			// Calling equals on the constant makes a null result code fall into the failure branch
			// rather than throwing.
			if (HttpCode.SUCCESS.equals(resCode)) {
				T t = httpResult.getData();
				// A success code with null data is reported as a server error, so an endpoint that
				// returns no data on success never reaches OnSuccess.
				if (null != t) {
					OnSuccess(t);
				} else {
					onServerError("服务器异常");
				}
			} else {
				if (null != reason) {
					onFailure(reason);
				} else {
					onFailure("请求失败");
				}
			}
			onCompleted();
		} else {
			onServerError("服务器异常");
			onCompleted();
		}
	}

	@Override
	public void onFailure(Call<HttpResult<T>> call, Throwable t) {
		// getLocalizedMessage can be null, for example for an exception built without a message,
		// so onFailure(String) may receive null here.
		onFailure(t.getLocalizedMessage());
		onCompleted();
	}

	/**
	 * 成功回调处理
	 *
	 * @param t
	 */
	public abstract void OnSuccess(T t);

	/**
	 * 失败或者错误方法
	 * 自定义
	 *
	 * @param errorEvent
	 */
	public abstract void onFailure(String errorEvent);

	/**
	 * 服务器异常
	 *
	 * @param errorEvent
	 */
	public abstract void onServerError(String errorEvent);

	/**
	 * HttpRequestClient回调方法
	 * 自定义
	 */
	public abstract void onCompleted();
}
