/*
 * Accepts a server chain only if every certificate in it is currently valid and its signature
 * verifies against the public key of the single certificate given at construction. Client
 * certificates are not checked.
 */
package com.calbenia.common.http.cert;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SignatureException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

/**
 * 证书管理器
 */
public class MyX509TrustManager implements X509TrustManager {

	private Certificate mCertificate;

	public MyX509TrustManager(Certificate cer) {
		this.mCertificate = cer;
	}

	@Override
	public void checkClientTrusted(X509Certificate[] chain, String authType)
			throws CertificateException {
		//不校验客户端证书
	}

	@Override
	public void checkServerTrusted(X509Certificate[] chain, String authType)
			throws CertificateException {
		// The same held key is used for every element. A chain [leaf, intermediate] passes only if
		// both were signed by that key; a lone self-signed certificate equal to the held one
		// passes.
		for (X509Certificate x509Certificate : chain) {
			// 检查证书是否过期
			x509Certificate.checkValidity();
			try {
				x509Certificate.verify(mCertificate.getPublicKey());  // 用持有的证书公钥验证签名（自签证书的签发者和主体是一样的）
			} catch (NoSuchAlgorithmException | InvalidKeyException | SignatureException | NoSuchProviderException e) {
				// Wrapping the signature and provider errors as CertificateException makes the TLS
				// handshake fail instead of surfacing an unrelated exception type.
				throw new CertificateException(e);
			}
		}
	}

	//返回受信任的X509证书数组
	@Override
	public X509Certificate[] getAcceptedIssuers() {
		return new X509Certificate[0];
	}
}
