/*
 * Builds and caches OkHttp clients and a Retrofit-backed AssetApi for the VOD service.
 * getHttpsOkHttpClient keeps two lazily built static clients: one routed through an authenticated
 * HTTP proxy with its own TLS socket factory when a ClientConfig is given, and one plain client
 * otherwise. getAssetApi wraps whichever client applies in Retrofit with a Gson converter. The
 * timeout and max-request statics are read only while a client is being built, so they must be set
 * before the first call or followed by resetOkHttpClient.
 */
package com.huawei.upload.common.util;

import android.util.Log;

import com.huawei.upload.vod.api.AssetApi;
import com.huawei.upload.vod.client.ClientConfig;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Authenticator;
import okhttp3.Credentials;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitUtil {

    /**
     * Timeouts are in seconds because the builder uses TimeUnit.SECONDS, so 200 means 200 seconds;
     * changing them affects only clients built afterwards.
     */
    public static int WRITE_TIME_OUT = 200;

    public static int READ_TIME_OUT = 200;

    public static int CONNECT_TIMEOUT = 200;

    /**
     * Applied to the dispatcher's maximum number of concurrent requests each time a client is
     * built.
     */
    private static int MAX_REQUEST = 300;

    private static OkHttpClient clientWithConfig;

    private static OkHttpClient clientWithoutConfig;

    /**
     * reset okhttpclient
     *
     */
    public void resetOkHttpClient() {
        // Clearing both cached clients makes the next getHttpsOkHttpClient call rebuild them with
        // the current timeouts, max requests and proxy settings.
        clientWithoutConfig = null;
        clientWithConfig = null;
    }

    public static int getMaxRequest() {
        return MAX_REQUEST;
    }

    public static void setMaxRequest(int maxRequest) {
        // Values below 1 fall back to 300, so setMaxRequest(0) stores 300 and setMaxRequest(50)
        // stores 50.
        if (maxRequest < 1) {
            MAX_REQUEST = 300;
        } else {
            MAX_REQUEST = maxRequest;
        }
    }

    private static SSLSocketFactory createSSLSocketFactory() {
        SSLSocketFactory sSLSocketFactory = null;
        try {
            SSLContext sc = SSLContext.getInstance("TLS");
            // null trust managers: the platform's default trust store is used
            sc.init(null, null, new SecureRandom());
            sSLSocketFactory = sc.getSocketFactory();
        } catch (Exception ignore) {
            // do nth.
        }
        // Returns null if the TLS context cannot be created or initialised, because the exception
        // is swallowed.
        return sSLSocketFactory;
    }

    /**
     * create proxy authenticator using basic credentials
     * 
     */
    public static Authenticator createAuthenticator(final String userName, final String password) {
        return new Authenticator() {
            @Override
            public Request authenticate(Route route, Response response)
                throws IOException {
                // OkHttp calls this when a proxy demands authentication. The reply is the failed
                // request sent again with a Basic Proxy-Authorization header built from the
                // captured credentials.
                String credential = Credentials.basic(userName, password);
                return response.request().newBuilder()
                    .header("Proxy-Authorization", credential).build();
            }
        };
    }

    /**
     * create new proxy
     *
     */
    public static Proxy createProxy(String ip, int port) {
        return new Proxy(Proxy.Type.HTTP, new InetSocketAddress(ip, port));
    }

    /**
     * get okhttpclient, when proxyConfig is not null return https okhttpclient with proxy, else return okhttpclient without proxy
     *
     * @param proxyConfig Proxy configuration
     */
    public static OkHttpClient getHttpsOkHttpClient(ClientConfig proxyConfig) {
        if (proxyConfig != null) {
            // The proxy client is built once, and later calls return it whatever ClientConfig is
            // passed, so a changed proxy takes effect only after resetOkHttpClient.
            if (clientWithConfig == null) {
                SSLSocketFactory sslSocketFactory = createSSLSocketFactory();
                clientWithConfig = new OkHttpClient.Builder()
                    .proxyAuthenticator(
                        createAuthenticator(proxyConfig.getProxyUserName(), proxyConfig.getProxyPassword()))
                    .proxy(createProxy(proxyConfig.getProxyHost(), proxyConfig.getProxyPort()))
                    .sslSocketFactory(sslSocketFactory, trustManager(sslSocketFactory))
                    .connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
                    .writeTimeout(WRITE_TIME_OUT, TimeUnit.SECONDS).readTimeout(READ_TIME_OUT, TimeUnit.SECONDS).build();
                clientWithConfig.dispatcher().setMaxRequests(MAX_REQUEST);
            }
            return clientWithConfig;
        }
        if (clientWithoutConfig == null) {
            createSSLSocketFactory();
            clientWithoutConfig = new OkHttpClient.Builder()
                .connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS).writeTimeout(WRITE_TIME_OUT, TimeUnit.SECONDS)
                .readTimeout(READ_TIME_OUT, TimeUnit.SECONDS).build();
            clientWithoutConfig.dispatcher().setMaxRequests(MAX_REQUEST);
        }
        return clientWithoutConfig;
    }

    /**
     * get assetapi object of retrofit
     *
     * @param host Requesting host
     * @param clientConfig proxy configuration
     */
    public static AssetApi getAssetApi(String host, ClientConfig clientConfig) {
        // Each call builds a new Retrofit instance and AssetApi, but they all share the cached
        // OkHttpClient. Retrofit.Builder rejects a host that is not a valid base URL.
        OkHttpClient okHttpClient = RetrofitUtil.getHttpsOkHttpClient(clientConfig);

        Retrofit retrofit = new Retrofit.Builder()
            .baseUrl(host)
            .addConverterFactory(GsonConverterFactory.create())
            .client(okHttpClient)
            .build();
        Log.d("---xb---","host:"+host+"client:"+okHttpClient.toString());
        return retrofit.create(AssetApi.class);
    }

    private static X509TrustManager trustManager(SSLSocketFactory sslSocketFactory) {
        X509TrustManager trustManager = null;
        try {
            // Reads the trust manager out of the socket factory's internal SSL context by
            // reflection. When that class is absent or the field cannot be found, the platform's
            // default trust manager is used instead.
            Object context = readFieldOrNull(sslSocketFactory, Class.forName("sun.security.ssl.SSLContextImpl"),
                "context");
            if (context != null) {
                trustManager = readFieldOrNull(context, X509TrustManager.class, "trustManager");
            }
        } catch (ClassNotFoundException ignore) {
            // do nth.
        }
        // A null here means neither the reflective read nor a matching field produced a trust
        // manager, so the platform default is looked up instead.
        if (trustManager == null) {
            trustManager = defaultTrustManager();
        }
        return trustManager;
    }

    /**
     * Initialising the factory with a null KeyStore selects the default trust store. The first
     * X509TrustManager offered is returned, or null if there is none or setup throws.
     */
    private static X509TrustManager defaultTrustManager() {
        try {
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init((KeyStore) null);
            for (TrustManager tm : tmf.getTrustManagers()) {
                if (tm instanceof X509TrustManager) {
                    return (X509TrustManager) tm;
                }
            }
        } catch (GeneralSecurityException ignore) {
            // do nth.
        }
        return null;
    }

    /**
     * Walks the object's class and its superclasses looking for a declared field with this name,
     * and the first match decides the result: its value if it has the requested type, otherwise
     * null. If no class declares the field, the search repeats on the object held in a field named
     * delegate. The early return for delegate itself stops that fallback from recursing forever.
     */
    private static <T> T readFieldOrNull(Object instance, Class<T> fieldType, String fieldName) {
        for (Class<?> c = instance.getClass(); c != Object.class; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(fieldName);
                field.setAccessible(true);
                Object value = field.get(instance);
                if (value == null || !fieldType.isInstance(value)) {
                    return null;
                }
                return fieldType.cast(value);
            } catch (NoSuchFieldException ignore) {
                // field not declared here, try the superclass
            } catch (IllegalAccessException e) {
                // setAccessible(true) runs before the read, so this branch is treated as
                // impossible.
                throw new AssertionError();
            }
        }
        if (fieldName.equals("delegate")) {
            return null;
        }
        Object delegate = readFieldOrNull(instance, Object.class, "delegate");
        if (delegate == null) {
            return null;
        }
        return readFieldOrNull(delegate, fieldType, fieldName);
    }

}
