/*
 * OkHttp interceptor that forwards each request unchanged and returns the response untouched,
 * adding no caching behaviour of its own.
 */
package com.belvatia.net.retrofit;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class CacheInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {

        Request request = chain.request();
        Response response = chain.proceed(request);
        return response;
    }

}
