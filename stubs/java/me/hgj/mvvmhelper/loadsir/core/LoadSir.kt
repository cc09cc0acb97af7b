// Stand-in written for this project; replaces me.hgj.mvvmhelper's loadsir (status layouts): the registry of
// the app-wide statuses, set once at start-up.
package me.hgj.mvvmhelper.loadsir.core

import me.hgj.mvvmhelper.loadsir.callback.Callback

class LoadSir private constructor(
    val emptyCallback: Callback?,
    val loadingCallback: Callback?,
    val defaultCallback: Class<out Callback>?,
) {
    class Builder {
        private var empty: Callback? = null
        private var loading: Callback? = null
        private var default: Class<out Callback>? = null

        fun setEmptyCallBack(callback: Callback): Builder = apply { empty = callback }

        fun setLoadingCallBack(callback: Callback): Builder = apply { loading = callback }

        fun setDefaultCallback(callback: Class<out Callback>): Builder = apply { default = callback }

        /** Makes these the app-wide statuses. */
        fun commit() {
            instance = LoadSir(empty, loading, default)
        }
    }

    companion object {
        @Volatile
        private var instance: LoadSir? = null

        @JvmStatic
        fun beginBuilder(): Builder = Builder()
    }
}
