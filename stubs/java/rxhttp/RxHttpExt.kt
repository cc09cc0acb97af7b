/*
 * Stand-in written for this project; replaces the toAwait functions of the RxHttp library (not served
 * here): a request becomes an Await that sends it on the IO dispatcher and parses its reply.
 */
package rxhttp

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Response
import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.parse.Parser
import rxhttp.wrapper.utils.convert
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

fun <T> BaseRxHttp.toAwait(parser: Parser<T>): Await<T> = object : Await<T> {
    override suspend fun await(): T = withContext(Dispatchers.IO) {
        newCall().execute().use { parser.onParse(it) }
    }
}

/** The whole JSON body read as T. */
@OptIn(ExperimentalStdlibApi::class)
inline fun <reified T> BaseRxHttp.toAwait(): Await<T> {
    val type = typeOf<T>().javaType
    return toAwait(object : Parser<T> {
        override fun onParse(response: Response): T = response.convert(type)
    })
}
