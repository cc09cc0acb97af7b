/*
 * Startup task "3" that configures the shared BleManager singleton with logging off and
 * initializes it with the application context.
 */
package com.example.chickenhelper.app

import com.clj.fastble.BleManager
import com.effective.android.anchors.Task
import me.hgj.mvvmhelper.base.appContext

/**
 * Description Bluetooth Task-Init
 */
class InitUtils : Task(TASK_ID, true) {

    companion object {
        const val TASK_ID = "3"
    }

    override fun run(name: String) {
        // 初始化蓝牙
        BleManager.getInstance().apply {
            enableLog(false) //是否开启日志
                //设置连接重试
                .setReConnectCount(1, 5000) //设置重试的次数和重试的间隔
                //设置连接超时
                .setConnectOverTime(20000) //设置连接的超时时间
                //设置操作超时
                .setOperateTimeout(20000) //设置通信的超时时间
                .init(appContext)
        } //初始化插件
    }
}
