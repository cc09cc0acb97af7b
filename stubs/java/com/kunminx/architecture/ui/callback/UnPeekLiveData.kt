// Stand-in written for this project; replaces com.kunminx.architecture.ui.callback.UnPeekLiveData (event
// LiveData library).
package com.kunminx.architecture.ui.callback

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * A MutableLiveData for events: an observer hears only of values set after it registered, never of one
 * that was set before (which a plain LiveData would hand it at once).
 */
class UnPeekLiveData<T> : MutableLiveData<T>() {
    /** How many values have been set; setValue runs on the main thread only. */
    private var version = 0

    override fun setValue(value: T?) {
        version++
        super.setValue(value)
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, laterValuesOnly(observer))
    }

    override fun observeForever(observer: Observer<in T>) {
        super.observeForever(laterValuesOnly(observer))
    }

    private fun laterValuesOnly(observer: Observer<in T>): Observer<T> {
        val registeredAt = version
        return Observer { if (version > registeredAt) observer.onChanged(it) }
    }
}
