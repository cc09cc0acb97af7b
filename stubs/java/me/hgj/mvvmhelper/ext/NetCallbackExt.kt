// Stand-in written for this project; replaces me.hgj.mvvmhelper (MVVM helper library): running a network
// request in a view model's scope, its failure handed to the view model.
package me.hgj.mvvmhelper.ext

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import me.hgj.mvvmhelper.base.BaseViewModel

class HttpRequestDsl {
    /** The request; runs on the main thread, suspending in await() while the reply is fetched. */
    var onRequest: suspend CoroutineScope.() -> Unit = {}

    /** Names the request in its failure. */
    var requestCode: String = ""

    /** How a screen shows the request running: 0 nothing, 1 a loading dialog. */
    var loadingType: Int = 0
}

/** A failed request: the requestCode it was given and what went wrong. */
class RequestError(val requestCode: String, val error: Throwable)

/** Runs the request in viewModelScope; a failure goes to requestError instead of ending the app. */
fun BaseViewModel.rxHttpRequest(requestDslClass: HttpRequestDsl.() -> Unit): Job {
    val dsl = HttpRequestDsl().apply(requestDslClass)
    return viewModelScope.launch {
        try {
            dsl.onRequest(this)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            requestError.value = RequestError(dsl.requestCode, e)
        }
    }
}
