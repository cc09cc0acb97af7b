/*
 * Runs requests from the view models and the repository against a JDK HttpServer on a free local
 * port, which rxhttp.baseUrl is set to. The server records each request in seen and answers it
 * with whatever reply and setCookie hold at that moment, so a test sets them before the call it
 * wants answered. Replies come back off the main thread, and waitFor idles the main looper until
 * the watched value appears, failing after five seconds. The tests cover paging of the home list,
 * error codes turned into ParseException, and the login form with its headers and cookie.
 */
package com.example.chickenhelper.ui.viewmodel

import android.os.Looper
import com.example.chickenhelper.data.repository.UserRepository
import com.sun.net.httpserver.Headers
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import rxhttp.wrapper.exception.ParseException
import java.net.InetSocketAddress
import java.net.URLDecoder

/** The network calls against a server on this machine, which the base URL setting points at. */
@RunWith(RobolectricTestRunner::class)
class NetworkCallsTest {
    private class Seen(val method: String, val path: String, val body: String, val headers: Headers)

    private lateinit var server: HttpServer
    private val seen = ArrayList<Seen>()
    private var reply = ""
    private var setCookie: String? = null

    @Before
    fun serve() {
        // Port 0 lets the system pick a free port, which is read back from server.address to build
        // the base URL.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            val body = exchange.requestBody.readBytes().decodeToString()
            // The handler runs on a server thread, so additions to seen are made under its lock.
            synchronized(seen) { seen.add(Seen(exchange.requestMethod, exchange.requestURI.path, body, exchange.requestHeaders)) }
            setCookie?.let { exchange.responseHeaders.add("Set-Cookie", it) }
            val bytes = reply.toByteArray()
            // The length given is the exact body size, so the response is sent with a fixed length
            // rather than chunked.
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        System.setProperty("rxhttp.baseUrl", "http://127.0.0.1:${server.address.port}/")
    }

    @After
    fun stop() = server.stop(0)

    /**
     * curPage is worked out from the offset: offset 0 gives 0 / 20 + 1 = 1, and offset 20 gives 2.
     * The fixed pageCount of 3 fits a total of 45 at 20 per page.
     */
    private fun page(offset: Int, items: Int) =
        """{"data":{"datas":[${List(items) { "{}" }.joinToString(",")}],"curPage":${offset / 20 + 1},"offset":$offset,""" +
            """"over":false,"pageCount":3,"size":20,"total":45},"errorCode":0,"errorMsg":""}"""

    /** Runs the main looper until [value] gives something (the reply comes back on the IO dispatcher). */
    private fun <T> waitFor(value: () -> T?): T {
        val end = System.currentTimeMillis() + 5000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            // Once the deadline passes without a value, this assertion fails the test with its
            // message.
            assertTrue("nothing came in time", System.currentTimeMillis() < end)
            Thread.sleep(10)
        }
    }

    @Test
    fun homeListHoldsTheServedPageAndTheNextCallAsksForTheNextPage() {
        reply = page(0, 2)
        val home = HomeViewModel()
        home.getList(true)

        val first = waitFor { home.listdata.value }
        // The first call asks for page 0; after it, getList(false) asks for page 1.
        assertEquals("/article/list/0/json", seen[0].path)
        assertEquals(2, first.datas.size)
        assertEquals(1, first.curPage)
        assertEquals(45, first.total)
        assertTrue(first.hasMore())

        reply = page(20, 1)
        home.getList(false)
        // The identity check waits for a new page object instead of returning the first one, which
        // listdata still holds.
        val second = waitFor { home.listdata.value?.takeIf { it !== first } }
        assertEquals("/article/list/1/json", seen[1].path)
        assertEquals(1, second.datas.size)
        assertEquals(20, second.offset)
    }

    @Test
    fun aServerErrorCodeAndAnEmptyFirstPageEndInParseExceptionsAndKeepThePage() {
        val home = HomeViewModel()
        reply = """{"data":null,"errorCode":-1001,"errorMsg":"please log in"}"""
        home.getList(true)
        // A nonzero errorCode comes back as a ParseException that carries the code as text and the
        // server's message.
        val refused = waitFor { home.requestError.value }.error as ParseException
        assertEquals("-1001", refused.errorCode)
        assertEquals("please log in", refused.message)

        reply = page(0, 0)
        home.getList(true)
        // A page with no items also ends in a ParseException, with code 99999 and an empty
        // message; listdata stays null and pageIndex stays 0.
        val empty = waitFor { home.requestError.value?.error?.takeIf { it !== refused } } as ParseException
        assertEquals("99999", empty.errorCode)
        assertEquals("", empty.message)
        assertNull(home.listdata.value)
        assertEquals(0, home.pageIndex)
    }

    @Test
    fun loginPostsItsFormWithTheAppHeadersAndLaterRequestsCarryItsCookie() {
        // Only the login reply sets the cookie; the later list request gets none from the server
        // and must send back the one it kept.
        setCookie = "session=abc123; Path=/"
        reply = """{"data":{},"errorCode":0,"errorMsg":""}"""
        val login = runBlocking { UserRepository.login("ana", "s3cret pass").await() }
        assertEquals(0, login.errorCode)

        val post = seen[0]
        assertEquals("POST" to "/user/login", post.method to post.path)
        // The body is read as URL-encoded form fields, so the space in the password travels
        // encoded and is decoded back for the comparison.
        val form = post.body.split("&").associate { field ->
            field.split("=").let { URLDecoder.decode(it[0], "UTF-8") to URLDecoder.decode(it[1], "UTF-8") }
        }
        assertEquals(mapOf("username" to "ana", "password" to "s3cret pass"), form)
        assertEquals("token123456", post.headers.getFirst("token"))
        assertEquals("Android", post.headers.getFirst("device"))

        setCookie = null
        reply = page(0, 1)
        MainViewBodel().getList()
        // seen is read under the same lock the server thread adds with, and getOrNull keeps
        // waitFor polling until the second request has arrived.
        val list = waitFor { synchronized(seen) { seen.getOrNull(1) } }
        assertEquals("GET" to "/article/list/1/json", list.method to list.path)
        assertEquals("session=abc123", list.headers.getFirst("Cookie"))
    }
}
