/*
 * Chooses, on each call, between the CertificateTrust objects and the TrustAllSsl objects
 * according to the flag set by init. init also passes the Application to RetrofitManager. It must
 * run before the first HTTP client is built, since the getters read the flag and context at that
 * moment. Until init runs, the flag is false.
 */
package com.lanvavik.zero.common.net;

import android.app.Application;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

/**
 * 根据是否校验证书，选择 CertificateTrust 或 TrustAllSsl
 */

public final class SslConfig {
    private static boolean sCheckTrusted;
    private static Application sContext;

    /**
     * A later init changes which objects the getters return, but an OkHttpClient that is already
     * built keeps the ones it got.
     */
    public static void init(Application context, boolean checkTrusted) {
        sCheckTrusted = checkTrusted;
        sContext = context;
        RetrofitManager.getInstance().setContext(context);
    }

    public static SSLSocketFactory getSocketFactory() {
        if (sCheckTrusted)
            return CertificateTrust.getInstance(sContext).getSocketFactory();
        return TrustAllSsl.getSocketFactory();
    }

    public static X509TrustManager getTrustManager() {
        if (sCheckTrusted)
            return CertificateTrust.getInstance(sContext).getTrustManager();
        return TrustAllSsl.getTrustManager();
    }

    public static boolean isCheckTrusted() {
        return sCheckTrusted;
    }

    public static HostnameVerifier getHostnameVerifier() {
        if (sCheckTrusted)
            return CertificateTrust.getInstance(sContext).getHostnameVerifier();
        return TrustAllSsl.getHostnameVerifier();
    }
}
