/*
 * Startup task "1" that builds the default OkHttp client from NetHttpClient and installs it as
 * RxHttp's global client.
 */
package com.example.chickenhelper.app

import com.effective.android.anchors.Task
import com.example.chickenhelper.app.api.NetHttpClient
import rxhttp.RxHttpPlugins

/**
 * Description Network Task-Init
 */
class InitNetWork : Task(TASK_ID, true) {
    companion object {
        const val TASK_ID = "1"
    }

    override fun run(name: String) {
        RxHttpPlugins.init(NetHttpClient.getDefaultOkHttpClient().build())
    }
}
