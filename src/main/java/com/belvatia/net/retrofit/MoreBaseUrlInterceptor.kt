/*
 * Redirects OkHttp requests by a "urlName" header, which is removed before sending. For
 * "wx_url_header" the scheme, host and port switch to NetConfig.WX_BASE_URL while the path and
 * query stay. A value starting with "pay/api/pay/create" replaces the whole URL. Requests without
 * the header proceed unchanged, and so do requests with other values or whose new URL won't parse.
 */
package com.belvatia.net.retrofit

import com.belvatia.module_base.config.NetConfig
import com.belvatia.module_base.utils.LogUtil
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

class MoreBaseUrlInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {

        val originalRequest = chain.request()
        val oldHttpUrl = originalRequest.url
        val requestBuilder = originalRequest.newBuilder()
        //匹配获得新的BaseUrl
        var newBaseUrl: HttpUrl? = null
        val headerValues = originalRequest.headers("urlName")

        if (headerValues.isNotEmpty()) {
            //移除header，否则会影响原来的请求
            requestBuilder.removeHeader("urlName")
            //根据请求中的不同进行不同的转发
            val headerValue = headerValues[0]

            if ("wx_url_header" == headerValue) {
                //微信接口使用微信的BaseUrl
                newBaseUrl = NetConfig.WX_BASE_URL.toHttpUrlOrNull()
            } else if (headerValue.startsWith("pay/api/pay/create")) {
                val type = originalRequest.headers["type"]
                val payType = originalRequest.headers["payType"]
                // The path comes from the header value itself, and the query comes from the
                // "payType" and "type" headers.
                newBaseUrl = (NetConfig.BASE_URL + headerValue + "?payType=" + payType + "&type=" + type).toHttpUrlOrNull()
                LogUtil.logD("订单支付url：$newBaseUrl")
                // Returns early, so the host swap below never applies to payment URLs.
                newBaseUrl?.let { return chain.proceed(requestBuilder.url(it).build()) }
            }

        } else {
            //没有配置新的BaseUrl就直接走原来的请求
            return chain.proceed(originalRequest)
        }

        if (newBaseUrl == null) {
            return chain.proceed(originalRequest)  //如果BaseUrl为空还是走原来的的请求
        }


        //重新创建新的HttpUrl,需要重新设置的url部分
        val newHttpUrl = oldHttpUrl.newBuilder()
                .scheme(newBaseUrl.scheme)  //更换网络协议
                .host(newBaseUrl.host)      //更换主机名,通常指 域名或者IP地址
                .port(newBaseUrl.port)      //更换端口
                .build()

        //重新创建新的请求
        val newRequest = requestBuilder
                .url(newHttpUrl)
                .build()

        return chain.proceed(newRequest)
    }
}
