/*
 * Supplies OkHttp clients and builders. Static initialization picks the platform's default X509
 * trust manager and, if one is found, builds a TLS SSLContext on it. Below Lollipop, getBuilder()
 * installs that socket factory together with the default HttpsURLConnection hostname verifier; on
 * newer systems it returns a plain builder. getClient() caches one client built from getBuilder()
 * with a 60-second connect timeout.
 */
package com.zalvinia.modules.corelib.data.common.network;

import android.os.Build;

import com.zalvinia.modules.corelib.utils.Logging;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

public class OkHttpFactory {
    private static final HostnameVerifier sHostnameVerifier = HttpsURLConnection.getDefaultHostnameVerifier();
    private static final X509TrustManager sTrustManager = defaultTrustManager();
    private static final SSLContext sSSLContext;

    static {
        SSLContext sslContext = null;
        // Without a trust manager, or if TLS setup throws, sSSLContext stays null and getBuilder()
        // skips the custom socket factory.
        if (sTrustManager != null) {
            try {
                sslContext = SSLContext.getInstance("TLS");
                sslContext.init(null, new TrustManager[]{sTrustManager}, new SecureRandom());
            } catch (GeneralSecurityException e) {
                Logging.e(e);
                sslContext = null;
            }
        }

        sSSLContext = sslContext;
    }

    private static X509TrustManager defaultTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the system's default trusted certificates.
            factory.init((KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (GeneralSecurityException e) {
            Logging.e(e);
        }

        // Reached when no X509TrustManager is offered or initialization throws.
        return null;
    }

    private static OkHttpClient sClient;

    public static OkHttpClient.Builder getBuilder() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            if (sSSLContext != null && sTrustManager != null) {
                builder.sslSocketFactory(sSSLContext.getSocketFactory(), sTrustManager);
                builder.hostnameVerifier(sHostnameVerifier);
            }
        }

        return builder;
    }

    /**
     * The first call builds and stores the client, and later calls return that same instance, so
     * anything added to getBuilder() afterwards does not reach it.
     */
    public static OkHttpClient getClient() {
        if (sClient == null) {
            sClient = getBuilder().connectTimeout(60, TimeUnit.SECONDS)
                                  .build();
        }

        return sClient;
    }
}
