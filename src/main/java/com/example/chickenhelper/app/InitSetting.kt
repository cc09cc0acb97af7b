/*
 * Registers anchors startup task "5", whose run does nothing.
 */
package com.example.chickenhelper.app

import com.effective.android.anchors.Task

class InitSetting : Task(TASK_ID, true) {
    companion object {
        const val TASK_ID = "5"
    }

    override fun run(name: String) {

    }
}
