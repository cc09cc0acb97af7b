/*
 * Stand-in written for this project; replaces rxhttp.wrapper.param.RxHttp and BaseRxHttp, which the RxHttp
 * library's annotation processor normally generates into the app (neither is served here). Requests go
 * out on the OkHttp client given to RxHttpPlugins. The app names no domain (the generated class would
 * hold it): relative paths are resolved against the system property rxhttp.baseUrl, this machine
 * (http://127.0.0.1/) when it is not set.
 */
package rxhttp.wrapper.param

import com.example.chickenhelper.app.api.ResponseParser
import okhttp3.Call
import okhttp3.FormBody
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Request
import rxhttp.RxHttpPlugins
import rxhttp.wrapper.parse.Parser
import java.lang.reflect.Type

abstract class BaseRxHttp {
    /** A new call of this request on the shared client. */
    abstract fun newCall(): Call

    companion object {
        /**
         * The parser that unwraps the app's reply envelope into [type]. The generated class returns the
         * app's own parser here (the one the app marks for the processor), so this stand-in, compiled
         * with the app as the generated class is, does the same: ResponseParser of the app.
         */
        @JvmStatic
        fun <T> wrapResponseParser(type: Type): Parser<T> = ResponseParser(type)
    }
}

class RxHttp private constructor(private val url: String, private val form: Boolean) : BaseRxHttp() {
    private val params = LinkedHashMap<String, Any?>()

    /** Query parameters of a GET, fields of a form POST. */
    fun addAll(map: Map<String, *>): RxHttp {
        params.putAll(map)
        return this
    }

    override fun newCall(): Call {
        val httpUrl = System.getProperty("rxhttp.baseUrl", "http://127.0.0.1/").toHttpUrl().resolve(url)
            ?: throw IllegalArgumentException("bad url: $url")
        val request = if (form) {
            val body = FormBody.Builder()
            params.forEach { (name, value) -> body.add(name, value.toString()) }
            Request.Builder().url(httpUrl).post(body.build())
        } else {
            val query = httpUrl.newBuilder()
            params.forEach { (name, value) -> query.addQueryParameter(name, value?.toString()) }
            Request.Builder().url(query.build())
        }
        return RxHttpPlugins.getOkHttpClient().newCall(request.build())
    }

    companion object {
        /** A GET of [url] formatted with [formatArgs] (String.format), e.g. "list/%1\$d/json", 2. */
        @JvmStatic
        fun get(url: String, vararg formatArgs: Any?) =
            RxHttp(if (formatArgs.isEmpty()) url else String.format(url, *formatArgs), false)

        /** A POST of an x-www-form-urlencoded body. */
        @JvmStatic
        fun postForm(url: String) = RxHttp(url, true)
    }
}
