/*
 * RxJava transformer that unwraps each HttpResult, emitting its data on success and turning
 * anything else into an error.
 */
package com.calbenia.common.http.rx;

import com.calbenia.common.http.HttpResult;
import com.calbenia.common.http.config.HttpCode;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Function;

/**
 * 把HttpResult<T>转换为T：成功时发出data，失败时以返回的信息报错
 *
 * @param <T>
 */
public class ResponseObservableTransformer<T> implements ObservableTransformer<HttpResult<T>, T> {

	@Override
	public ObservableSource<T> apply(Observable<HttpResult<T>> upstream) {
		return upstream.map(new Function<HttpResult<T>, T>() {
			@Override
			public T apply(HttpResult<T> httpResult) throws Exception {
				// Success needs both the expected code and non-null data, since RxJava 2 cannot
				// emit null. A throw inside map reaches subscribers as onError, carrying the
				// reason or a default message.
				if (HttpCode.SUCCESS.equals(httpResult.getResultCode()) && httpResult.getData() != null) {
					return httpResult.getData();
				}
				String reason = httpResult.getReason();
				throw new IllegalStateException(reason != null ? reason : "请求失败");
			}
		});
	}
}
