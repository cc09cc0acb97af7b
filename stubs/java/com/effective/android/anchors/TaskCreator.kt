// Stand-in written for this project; replaces com.effective.android.anchors (start-up task library): makes
// a task from its name.
package com.effective.android.anchors

interface TaskCreator {
    fun createTask(taskName: String): Task
}
