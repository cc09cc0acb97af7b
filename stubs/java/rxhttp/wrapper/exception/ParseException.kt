/*
 * Stand-in written for this project; replaces ParseException of the RxHttp library (not served here):
 * a reply that arrived but whose content says the request failed.
 */
package rxhttp.wrapper.exception

import okhttp3.Response
import java.io.IOException

class ParseException(val errorCode: String, message: String?, response: Response) : IOException(message) {
    private val requestUrl = response.request.url

    override fun toString() = "ParseException(errorCode=$errorCode, message=$message, url=$requestUrl)"
}
