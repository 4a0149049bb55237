/*
 * Generic response envelope holding a result code, a message and typed data. getResultCode and
 * getReason expose resCode and resMsg under different names.
 */
package com.calbenia.common.http;

/**
 * 网络请求返回值
 *
 * @param <T>
 */
public class HttpResult<T> {
	/**
	 * 结果代码
	 */
	private String resCode;
	/**
	 * 返回的信息
	 */
	private String resMsg;


	private T data;

	public String getResultCode() {
		return resCode;
	}

	public String getReason() {
		return resMsg;
	}

	public T getData() {
		return data;
	}

	@Override
	public String toString() {
		return "HttpResult{" +
				"resCode=" + resCode +
				", reason='" + resMsg + '\'' +
				", data=" + data +
				'}';
	}
}
