/*
 * Plain holder for an error envelope. The accessor names differ from the fields:
 * getResultCode/setResultCode use resCode, and getReason/setReason use resMsg. A field-based
 * mapper such as Gson therefore reads the JSON keys resCode and resMsg.
 */
package com.calbenia.common.http;

/**
 * 网络请求错误返回值
 *
 * @param <T>
 */
public class HttpErrorResult<T> {
	/**
	 * 结果代码
	 */
	private String resCode;
	/**
	 * 返回的错误信息
	 */
	private String resMsg;


	private T data;

	public String getResultCode() {
		return resCode;
	}

	public void setResultCode(String resultCode) {
		this.resCode = resultCode;
	}

	public String getReason() {
		return resMsg;
	}

	public void setReason(String reason) {
		this.resMsg = reason;
	}

	public T getData() {
		return data;
	}

	public void setData(T data) {
		this.data = data;
	}

	@Override
	public String toString() {
		return "HttpErrorResult{" +
				"resCode=" + resCode +
				", reason='" + resMsg + '\'' +
				", data=" + data +
				'}';
	}
}
