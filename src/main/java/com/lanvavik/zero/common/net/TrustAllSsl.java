/*
 * Provides a TLS socket factory, trust manager and hostname verifier that accept every certificate
 * chain and every host name. The trust manager field is set first, and the static block then
 * builds a TLS SSLContext around it and keeps its socket factory. All three objects are therefore
 * created once, when the class loads, and shared by every caller.
 */
package com.lanvavik.zero.common.net;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

/**
 * 创建信任任何证书客户端
 * ============== 定义一个trust all证书策略 ==============
 * 告诉SSLSocketFactory始终信任所有的证书
 */

public final class TrustAllSsl {

    private static final X509TrustManager TRUST_MANAGER = new TrustAllManager();
    private static final HostnameVerifier HOSTNAME_VERIFIER = new AcceptAllHostnameVerifier();
    /**
     * Assigned exactly once, in the static block below. It stays null if the TLS context cannot be
     * created.
     */
    private static final SSLSocketFactory SSL_SOCKET_FACTORY; // always reused

    private static class TrustAllManager implements X509TrustManager {

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            // Returning an empty array means no accepted issuers are advertised.
            return new X509Certificate[0];
        }

        @Override
        public void checkServerTrusted(final X509Certificate[] chain, final String authType) throws CertificateException {
            // Ignore ..
        }

        @Override
        public void checkClientTrusted(final X509Certificate[] chain, final String authType) throws CertificateException {
            // Ignore ..
        }
    }

    private static class AcceptAllHostnameVerifier implements HostnameVerifier {

        @Override
        public boolean verify(String s, SSLSession sslSession) {
            return true;
        }
    }

    public static HostnameVerifier getHostnameVerifier() {
        return HOSTNAME_VERIFIER;
    }
    static {
        // A local variable lets the final field receive a single assignment on both the success
        // path and the failure path.
        SSLSocketFactory ssfFactory = null;
        final String SSL_LIB = "TLS";
        try {
            final SSLContext sc = SSLContext.getInstance(SSL_LIB);
            sc.init(null, new TrustManager[]{TRUST_MANAGER}, null);
            ssfFactory = sc.getSocketFactory();
        } catch (Exception e) {
            e.printStackTrace();
        }
        SSL_SOCKET_FACTORY = ssfFactory;
    }

    public static SSLSocketFactory getSocketFactory() {
        return SSL_SOCKET_FACTORY;
    }

    public static X509TrustManager getTrustManager() {
        return TRUST_MANAGER;
    }

}
