@file:JvmName("AppTaskFactoryKt")

package com.example.chickenhelper.app

import java.util.Random

/**
 * Busy-waits on the calling thread for about millis ms; the random values are discarded.
 */
fun doJob(millis: Long) {
    val startTime = System.currentTimeMillis()
    var value: Int
    while (startTime + millis > System.currentTimeMillis()) {
        value = Random().nextInt(99)
        value %= 90
    }
}
