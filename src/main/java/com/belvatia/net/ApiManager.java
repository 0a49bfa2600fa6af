package com.belvatia.net;

import android.text.TextUtils;

import com.belvatia.module_base.config.NetConfig;
import com.belvatia.module_base.utils.MMKVUtil;
import com.belvatia.net.retrofit.CacheInterceptor;
import com.belvatia.net.retrofit.MoreBaseUrlInterceptor;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The one Retrofit client of the app: ApiService over OkHttp, replies parsed by Gson into the
 * net.model classes and delivered as rx.Observable (RxJava 1).
 *
 * Requests go to NetConfig.BASE_URL; the "urlName" header re-targets single calls
 * (MoreBaseUrlInterceptor). A logged-in user's token (MMKV "AuthToken", "token_type access_token")
 * goes with every request as the Authorization header.
 * The service is built again when the base-URL setting changes.
 */
public class ApiManager {

    public static final ApiManager instance = new ApiManager();

    private static final long TIMEOUT_SECONDS = 15;

    private String baseUrl;
    private ApiService apiService;

    private ApiManager() {
    }

    public static ApiManager getInstance() {
        return instance;
    }

    public synchronized ApiService getApiService() {
        String current = NetConfig.Companion.getBASE_URL();
        if (apiService == null || !current.equals(baseUrl)) {
            apiService = createRetrofit(current).create(ApiService.class);
            baseUrl = current;
        }
        return apiService;
    }

    private static Retrofit createRetrofit(String baseUrl) {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .addInterceptor(new AuthInterceptor())
                .addInterceptor(new MoreBaseUrlInterceptor())
                .addNetworkInterceptor(new CacheInterceptor())
                .build();
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }

    /**
     * Adds the stored login token, when there is one, to requests that carry none.
     */
    private static class AuthInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            String token = MMKVUtil.Companion.getStr("AuthToken");
            if (TextUtils.isEmpty(token) || TextUtils.isEmpty(token.trim())
                    || request.header("Authorization") != null) {
                return chain.proceed(request);
            }
            return chain.proceed(request.newBuilder().header("Authorization", token.trim()).build());
        }
    }
}
