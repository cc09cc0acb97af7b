/*
 * Sets up the shared OkHttp configuration: cookies saved to a file, 15-second connect, read and
 * write timeouts, and the header interceptor followed by the log interceptor.
 */
package com.example.chickenhelper.app.api

import me.hgj.mvvmhelper.base.appContext
import me.hgj.mvvmhelper.net.interception.LogInterceptor
import okhttp3.OkHttpClient
import rxhttp.wrapper.cookie.CookieStore
import java.io.File
import java.util.concurrent.TimeUnit

object NetHttpClient {
   fun getDefaultOkHttpClient(): OkHttpClient.Builder{
       // Returns the Builder without building it, so callers can add settings; each call creates a
       // new builder and a new cookie store.
       return OkHttpClient.Builder()
           .cookieJar(CookieStore(File(appContext.externalCacheDir, "RxHttpCookie")))
           .connectTimeout(15, TimeUnit.SECONDS)
           .readTimeout(15, TimeUnit.SECONDS)
           .writeTimeout(15, TimeUnit.SECONDS)
           .addInterceptor(HeadInterceptor())
           .addInterceptor(LogInterceptor())   //如果需要配置自己通用参数和头部直接创建添加即可
   }
}
