// Stand-in written for this project; replaces com.effective.android.anchors (start-up task library): starts
// a project. Every task runs synchronously on the calling thread in the order it was added, so each anchor
// (a task the caller must have finished before start returns) is finished when start returns.
package com.effective.android.anchors

import android.util.Log

class AnchorsManager private constructor() {
    private var debuggable = false
    private val anchors = LinkedHashSet<String>()

    /** true logs how long start took. */
    fun debuggable(debuggable: Boolean): AnchorsManager = apply { this.debuggable = debuggable }

    fun addAnchor(vararg taskIds: String): AnchorsManager = apply { anchors.addAll(taskIds) }

    fun start(task: Task) {
        val start = System.currentTimeMillis()
        task.run(task.id)
        if (debuggable) Log.d("AnchorsManager", "${task.id} with anchors $anchors took ${System.currentTimeMillis() - start} ms")
    }

    companion object {
        private val instance = AnchorsManager()

        @JvmStatic
        fun getInstance(): AnchorsManager = instance
    }
}
