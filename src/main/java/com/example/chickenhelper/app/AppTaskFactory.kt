/*
 * Builds the startup task factory from TaskCreator, and doJob busy-loops on random arithmetic
 * until the given milliseconds pass.
 */
package com.example.chickenhelper.app

import com.effective.android.anchors.Project
import java.util.Random

class AppTaskFactory : Project.TaskFactory(TaskCreator)

fun doJob(millis: Long) {
    val startTime = System.currentTimeMillis()
    var value: Int
    while (startTime + millis > System.currentTimeMillis()) {
        value = Random().nextInt(99)
        value %= 90
    }
}
