/*
 * Maps a task name to a new startup task for the anchors task framework: each known TASK_ID gives
 * its own Init task, and any other name falls back to InitDefault.
 */
package com.example.chickenhelper.app

import com.effective.android.anchors.Task

object TaskCreator  : com.effective.android.anchors.TaskCreator {
    override fun createTask(taskName: String): Task {
        return when (taskName) {
            InitNetWork.TASK_ID -> {
                InitNetWork()
            }
            InitComm.TASK_ID -> {
                InitComm()
            }
            InitUtils.TASK_ID ->{
                InitUtils()
            }
            InitCodeWork.TASK_ID ->{
                InitCodeWork()
            }
            InitSetting.TASK_ID ->{
                InitSetting()
            }
            else -> InitDefault()
        }
    }
}
