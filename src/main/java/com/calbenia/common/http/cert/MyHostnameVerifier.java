/*
 * Delegates every hostname check to HttpsURLConnection's default verifier, so a host is accepted
 * exactly when the platform default accepts it.
 */
package com.calbenia.common.http.cert;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

/**
 * 域名检测
 */

public class MyHostnameVerifier implements HostnameVerifier {



	public MyHostnameVerifier(String host) {
		this.server_host = host;
	}

	private String server_host;

	@Override
	public boolean verify(String hostname, SSLSession session) {
		// 使用系统默认的域名校验
		return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
	}
}
