// Stand-in written for this project; replaces me.hgj.mvvmhelper (MVVM helper library): an OkHttp
// interceptor that logs each request and its response.
package me.hgj.mvvmhelper.net.interception

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Response

class LogInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        Log.i("LogInterceptor", "--> ${request.method} ${request.url}")
        val start = System.nanoTime()
        val response = chain.proceed(request)
        val millis = (System.nanoTime() - start) / 1_000_000
        Log.i("LogInterceptor", "<-- ${response.code} ${response.message} ${request.url} (${millis} ms)")
        return response
    }
}
