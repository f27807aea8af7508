// Stand-in for RxHttpUtils (com.allen.library): a small working replacement (builds the OkHttpClient).
package com.allen.library.config;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.allen.library.cookie.store.SPCookieStore;
import com.allen.library.interfaces.BuildHeadersListener;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.tls.OkHostnameVerifier;

public final class OkHttpConfig {
    private static final String TAG = "OkHttpConfig";

    private OkHttpConfig() {
    }

    /**
     * Interceptors run in this order: headers, offline cache, the added ones, debug log. Timeouts
     * are in seconds.
     */
    public static final class Builder {
        private final Context context;
        private BuildHeadersListener headersListener;
        private boolean cache;
        private int hasNetCacheTime;
        private int noNetCacheTime;
        private SPCookieStore cookieStore;
        private final List<Interceptor> interceptors = new ArrayList<>();
        private InputStream certificates;
        private long readTimeout = 10;
        private long writeTimeout = 10;
        private long connectTimeout = 10;
        private boolean debug;

        public Builder(Context context) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }

        public Builder setHeaders(BuildHeadersListener listener) {
            headersListener = listener;
            return this;
        }

        /** HTTP cache in cacheDir/rxhttp_cache (10 MiB). */
        public Builder setCache(boolean cache) {
            this.cache = cache;
            return this;
        }

        /** max-age in seconds given to successful GET responses that carry no Cache-Control. */
        public Builder setHasNetCacheTime(int seconds) {
            hasNetCacheTime = seconds;
            return this;
        }

        /** How stale a cached response may be, in seconds, when there is no network. */
        public Builder setNoNetCacheTime(int seconds) {
            noNetCacheTime = seconds;
            return this;
        }

        public Builder setCookieType(SPCookieStore store) {
            cookieStore = store;
            return this;
        }

        public Builder setAddInterceptor(Interceptor interceptor) {
            interceptors.add(interceptor);
            return this;
        }

        /**
         * X.509 certificates (PEM or DER, one or more) that the server's chain may end in, besides
         * the system's CAs. The stream is read and closed by build().
         */
        public Builder setSslSocketFactory(InputStream certificates) {
            this.certificates = certificates;
            return this;
        }

        public Builder setReadTimeout(long seconds) {
            readTimeout = seconds;
            return this;
        }

        public Builder setWriteTimeout(long seconds) {
            writeTimeout = seconds;
            return this;
        }

        public Builder setConnectTimeout(long seconds) {
            connectTimeout = seconds;
            return this;
        }

        public Builder setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public OkHttpClient build() {
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .readTimeout(readTimeout, TimeUnit.SECONDS)
                    .writeTimeout(writeTimeout, TimeUnit.SECONDS)
                    .connectTimeout(connectTimeout, TimeUnit.SECONDS);
            if (headersListener != null) {
                builder.addInterceptor(chain -> {
                    Request.Builder request = chain.request().newBuilder();
                    Map<String, String> headers = headersListener.buildHeaders();
                    if (headers != null) {
                        for (Map.Entry<String, String> header : headers.entrySet()) {
                            if (header.getKey() != null && header.getValue() != null) {
                                request.header(header.getKey(), header.getValue());
                            }
                        }
                    }
                    return chain.proceed(request.build());
                });
            }
            if (cache) {
                builder.cache(new Cache(new File(context.getCacheDir(), "rxhttp_cache"), 10L * 1024 * 1024));
                builder.addInterceptor(chain -> {
                    Request request = chain.request();
                    if (!isNetworkConnected()) {
                        request = request.newBuilder().cacheControl(new CacheControl.Builder()
                                .onlyIfCached().maxStale(noNetCacheTime, TimeUnit.SECONDS).build()).build();
                    }
                    return chain.proceed(request);
                });
                builder.addNetworkInterceptor(chain -> {
                    Response response = chain.proceed(chain.request());
                    if ("GET".equals(chain.request().method()) && response.isSuccessful()
                            && response.header("Cache-Control") == null) {
                        return response.newBuilder().removeHeader("Pragma")
                                .header("Cache-Control", "public, max-age=" + hasNetCacheTime).build();
                    }
                    return response;
                });
            }
            if (cookieStore != null) {
                builder.cookieJar(cookieStore);
            }
            for (Interceptor interceptor : interceptors) {
                builder.addInterceptor(interceptor);
            }
            if (debug) {
                builder.addInterceptor(chain -> {
                    Request request = chain.request();
                    Log.d(TAG, "--> " + request.method() + " " + request.url());
                    Response response = chain.proceed(request);
                    Log.d(TAG, "<-- " + response.code() + " " + request.url());
                    return response;
                });
            }
            if (certificates != null) {
                applyCertificates(builder);
            }
            return builder.build();
        }

        private boolean isNetworkConnected() {
            try {
                ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
                return manager == null || (info != null && info.isConnected());
            } catch (RuntimeException e) {
                return true;
            }
        }

        /**
         * Trusts a server chain that the given certificates validate, else what the system trusts.
         * The host name must match the certificate: OkHttp's check (subject alternative names),
         * or, for one of the given certificates, its common name.
         */
        private void applyCertificates(OkHttpClient.Builder builder) {
            try {
                Collection<? extends Certificate> certs = CertificateFactory.getInstance("X.509")
                        .generateCertificates(certificates);
                if (certs.isEmpty()) {
                    return;
                }
                KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
                keyStore.load(null, null);
                int index = 0;
                for (Certificate cert : certs) {
                    keyStore.setCertificateEntry("cert" + index++, cert);
                }
                final X509TrustManager own = trustManager(keyStore);
                final X509TrustManager system = trustManager(null);
                X509TrustManager trustManager = new X509TrustManager() {
                    @Override
                    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                        system.checkClientTrusted(chain, authType);
                    }

                    @Override
                    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                        try {
                            own.checkServerTrusted(chain, authType);
                        } catch (CertificateException e) {
                            system.checkServerTrusted(chain, authType);
                        }
                    }

                    @Override
                    public X509Certificate[] getAcceptedIssuers() {
                        X509Certificate[] a = own.getAcceptedIssuers();
                        X509Certificate[] b = system.getAcceptedIssuers();
                        X509Certificate[] all = Arrays.copyOf(a, a.length + b.length);
                        System.arraycopy(b, 0, all, a.length, b.length);
                        return all;
                    }
                };
                SSLContext sslContext = SSLContext.getInstance("TLS");
                sslContext.init(null, new TrustManager[]{trustManager}, null);
                builder.sslSocketFactory(sslContext.getSocketFactory(), trustManager);
                builder.hostnameVerifier((host, session) -> {
                    if (OkHostnameVerifier.INSTANCE.verify(host, session)) {
                        return true;
                    }
                    try {
                        Certificate leaf = session.getPeerCertificates()[0];
                        return certs.contains(leaf) && leaf instanceof X509Certificate
                                && host.equalsIgnoreCase(commonName((X509Certificate) leaf));
                    } catch (SSLPeerUnverifiedException e) {
                        return false;
                    }
                });
            } catch (GeneralSecurityException | IOException e) {
                Log.w(TAG, "certificate not loaded, system trust kept", e);
            } finally {
                try {
                    certificates.close();
                } catch (IOException ignored) {
                    // nothing to release
                }
            }
        }

        private static X509TrustManager trustManager(KeyStore keyStore) throws GeneralSecurityException {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init(keyStore);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
            throw new GeneralSecurityException("no X509TrustManager");
        }

        private static String commonName(X509Certificate cert) {
            for (String part : cert.getSubjectX500Principal().getName().split(",")) {
                if (part.trim().startsWith("CN=")) {
                    return part.trim().substring(3);
                }
            }
            return null;
        }
    }
}
