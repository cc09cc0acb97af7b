/*
 * Stand-in written for this project; replaces convertTo of the RxHttp library (not served here): reads a
 * reply's JSON body into a type with Gson.
 */
package rxhttp.wrapper.utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import okhttp3.Response
import java.io.IOException
import java.lang.reflect.Type

/** The body as rawType<types...>, e.g. convertTo(ApiResponse::class.java, X) reads ApiResponse<X>. */
fun <R> Response.convertTo(rawType: Class<*>, vararg types: Type): R =
    convert(if (types.isEmpty()) rawType else TypeToken.getParameterized(rawType, *types).type)

/** The body read as [type]; a reply with an HTTP error status fails instead. */
@PublishedApi
internal fun <R> Response.convert(type: Type): R {
    if (!isSuccessful) throw IOException("HTTP $code for ${request.url}")
    return Gson().fromJson(body!!.string(), type)
}
