/*
 * Stand-in written for this project; replaces RxHttpPlugins of the RxHttp library (not served here).
 * Keeps the OkHttp client that every request is sent with.
 */
package rxhttp

import okhttp3.OkHttpClient

object RxHttpPlugins {
    private var client: OkHttpClient? = null

    @JvmStatic
    fun init(okHttpClient: OkHttpClient): RxHttpPlugins {
        client = okHttpClient
        return this
    }

    @JvmStatic
    fun getOkHttpClient(): OkHttpClient = client ?: OkHttpClient().also { client = it }
}
