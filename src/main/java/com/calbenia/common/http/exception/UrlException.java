/*
 * Runtime exception that carries a string error code alongside its message.
 */
package com.calbenia.common.http.exception;

/**
 * 请求地址异常
 */
public class UrlException extends RuntimeException {
	/**
	 * 错误代码
	 */
	private String code;

	public UrlException(String code, String message) {
		super(message);
		this.code = code;
	}

	public String getCode() {
		return code;
	}
}
