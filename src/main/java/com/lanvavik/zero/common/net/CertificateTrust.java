/*
 * Builds TLS trust from one CA certificate read from the app's assets. The certificate goes into
 * an empty in-memory KeyStore, a default TrustManagerFactory turns that store into an
 * X509TrustManager, and a TLS SSLContext built on that manager supplies the socket factory. The
 * singleton is created lazily by a holder class, and its constructor does all the loading, so the
 * first getInstance call must pass a non-null Application. If any step throws, the exception is
 * only printed, and the socket factory and trust manager getters then return null.
 */
package com.lanvavik.zero.common.net;

import android.app.Application;

import java.io.InputStream;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.internal.tls.OkHostnameVerifier;

/**
 * 使用 assets 中的 root.crt 作为唯一信任的 CA
 */

public final class CertificateTrust {
    private final HostnameVerifier HOSTNAME_VERIFIER = OkHostnameVerifier.INSTANCE;
    private SSLSocketFactory SSL_SOCKET_FACTORY;
    private X509TrustManager TRUST_MANAGER;
    private static Application mContext;

    private static final class CertificateTrustHolder {
        private static final CertificateTrust INSTANCE = new CertificateTrust();
    }

    /**
     * Every call overwrites the stored context, but only the context from the first call is used
     * for loading, because the holder creates the instance once.
     */
    public static CertificateTrust getInstance(Application context) {
        mContext = context;
        return CertificateTrustHolder.INSTANCE;
    }

    public SSLSocketFactory getSocketFactory() {
        return SSL_SOCKET_FACTORY;
    }

    public X509TrustManager getTrustManager() {
        return TRUST_MANAGER;
    }

    public void loadCertificate() {
        try {
            // 生成证书
            CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
            InputStream certificateInputStream = mContext.getAssets().open("root.crt");
            Certificate ca = certificateFactory.generateCertificate(certificateInputStream);
            // 创建包含以上证书的 KeyStore
            String keyStoreType = KeyStore.getDefaultType();
            KeyStore keyStore = KeyStore.getInstance(keyStoreType);
            // Loading with a null stream and password creates an empty keystore, which must be
            // initialised before setCertificateEntry can add the CA.
            keyStore.load(null, null);
            keyStore.setCertificateEntry("ca", ca);
            // 创建 TrustManager
            String tmfAlgorithm = TrustManagerFactory.getDefaultAlgorithm();
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(tmfAlgorithm);
            trustManagerFactory.init(keyStore);
            TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
            // Uses the first manager the factory returns, which is also the single manager passed
            // to the SSLContext below.
            TRUST_MANAGER = (X509TrustManager) trustManagers[0];
            // 创建 SSLContext
            final String SSL_LIB = "TLS";
            SSLContext sslContext = SSLContext.getInstance(SSL_LIB);
            sslContext.init(null, new TrustManager[]{TRUST_MANAGER}, null);
            SSL_SOCKET_FACTORY = sslContext.getSocketFactory();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private CertificateTrust() {
        loadCertificate();
    }

    public HostnameVerifier getHostnameVerifier() {
        return HOSTNAME_VERIFIER;
    }



}
