/*
 * Adds fixed token and device headers to every outgoing OkHttp request, then passes the rebuilt
 * request on down the chain.
 */
package com.example.chickenhelper.app.api

import okhttp3.Interceptor
import okhttp3.Response

class HeadInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val oldRequest = chain.request()
        val builder =  oldRequest.newBuilder()
        builder.addHeader("token", "token123456").build()
        builder.addHeader("device", "Android").build()
        return chain.proceed(builder.build())
    }
}
