// Stand-in written for this project; replaces com.effective.android.anchors (start-up task library): one
// start-up task.
package com.effective.android.anchors

/** [isAsyncTask] is kept for the callers; this stand-in runs every task on the thread that starts it. */
abstract class Task(val id: String, val isAsyncTask: Boolean) {
    /** The task's work; [name] is its id. */
    abstract fun run(name: String)
}
