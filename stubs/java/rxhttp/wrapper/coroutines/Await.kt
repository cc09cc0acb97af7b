/*
 * Stand-in written for this project; replaces Await of the RxHttp library (not served here).
 */
package rxhttp.wrapper.coroutines

/** A request not sent yet: await() sends it and suspends until its parsed reply is there. */
interface Await<T> {
    suspend fun await(): T
}
