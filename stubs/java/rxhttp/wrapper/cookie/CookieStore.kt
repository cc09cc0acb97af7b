/*
 * Stand-in written for this project; replaces rxhttp.wrapper.cookie.CookieStore of the RxHttp library
 * (not served here). A cookie jar that keeps the cookies of each host in a file under the given folder.
 */
package rxhttp.wrapper.cookie

import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import java.io.File

class CookieStore(private val directory: File) : CookieJar {

    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        val names = cookies.map { it.name }
        val kept = read(url).filter { it.name !in names } + cookies.filter { it.persistent || it.expiresAt > System.currentTimeMillis() }
        directory.mkdirs()
        File(directory, url.host).writeText(kept.joinToString("\n"))
    }

    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        return read(url).filter { it.expiresAt > System.currentTimeMillis() && it.matches(url) }
    }

    private fun read(url: HttpUrl): List<Cookie> {
        val file = File(directory, url.host)
        if (!file.exists()) return emptyList()
        return file.readLines().mapNotNull { Cookie.parse(url, it) }
    }
}
