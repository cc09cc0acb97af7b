package com.example.chickenhelper.app

import com.effective.android.anchors.Task
import com.example.chickenhelper.app.InitCodeWork
import com.example.chickenhelper.app.InitComm
import com.example.chickenhelper.app.InitDefault
import com.example.chickenhelper.app.InitNetWork
import com.example.chickenhelper.app.InitSetting
import com.example.chickenhelper.app.InitUtils

object TaskCreator  : com.effective.android.anchors.TaskCreator {
    /**
     * Maps anchor task names "1" to "5" to their init tasks; any other name falls back to
     * InitDefault instead of failing.
     */
    override fun createTask(taskName: String): Task {
        return when (taskName) {
            "1" -> {
                InitNetWork()
            }
            "2" -> {
                InitComm()
            }
            "3" ->{
                InitUtils()
            }
            "4" ->{
                InitCodeWork()
            }
            "5" ->{
                InitSetting()
            }
            else -> InitDefault()
        }
    }
}
