/*
 * Application class whose companion holds app-wide state: the connected BLE device, the MMKV
 * store, the color folder, color, history and check lists, and the device info. Only in the main
 * process does onCreate start the startup task project and crash reporting. The same five init
 * task IDs are both added to the project and registered as anchors with AnchorsManager.
 */
package com.example.chickenhelper.app

import android.app.Application
import com.clj.fastble.data.BleDevice
import com.effective.android.anchors.AnchorsManager
import com.effective.android.anchors.Project
import com.example.chickenhelper.data.response.ColorFolderInfo
import com.example.chickenhelper.data.response.DeviceMessage
import com.example.chickenhelper.data.response.HistoryInfo
import com.example.chickenhelper.data.response.MyColorInfo
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.mmkv.MMKV
import me.hgj.mvvmhelper.base.MvvmHelper
import me.hgj.mvvmhelper.ext.getCurrentProcessName

class App:Application() {
    companion object{
        //打开哪一个fragment
        var fragmentTag=0
        //蓝牙连接设备
        var bleDevice:BleDevice?=null
        /**
         * Never assigned in this class, so reading it before other code sets it throws
         * UninitializedPropertyAccessException.
         */
        lateinit var mmkv: MMKV
        //颜色分组列表
        var colorlist = ArrayList<ColorFolderInfo>()

        //我的颜色
        val myColorList= ArrayList<MyColorInfo>()
        //测色历史
        val historyList= ArrayList<HistoryInfo>()
        //设备信息
        var deviceMessage=DeviceMessage()
        //检测的颜色是否与我们保存的颜色吻合
        var checkColorList= ArrayList<String>()

        //保存需要检测的数据
        var saveColorList= ArrayList<ColorFolderInfo>()



    }

    override fun onCreate() {
        super.onCreate()
        MvvmHelper.init(this,false)

        val processName = getCurrentProcessName()
        // The check calls getCurrentProcessName again instead of using processName, and a null
        // name matches neither branch.
        if (getCurrentProcessName() == packageName) {//判断 在主进程初始化的东西
            onMainProcessInit()
        }
            // 其他进程需要初始化的，在子进程初始化
            else if (processName != null) {
                onOtherProcessInit(processName)
            }

    }

    private fun onMainProcessInit() {
        AnchorsManager.getInstance()
            .debuggable(false)
            .addAnchor(InitNetWork.TASK_ID, InitUtils.TASK_ID, InitComm.TASK_ID,InitCodeWork.TASK_ID,InitSetting.TASK_ID)
            .start(createProject())//在appTaskFactory中创建tasks
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
    }

    /**
     * Empty, so secondary processes get no initialization.
     */
    private fun onOtherProcessInit(processName: String) {
    }

    //分割Task
    private fun createProject() =
        Project.Builder("app", AppTaskFactory())
            .add(InitNetWork.TASK_ID)
            .add(InitComm.TASK_ID)
            .add(InitUtils.TASK_ID)
            .add(InitCodeWork.TASK_ID)
            .add(InitSetting.TASK_ID)
            .build()

}
