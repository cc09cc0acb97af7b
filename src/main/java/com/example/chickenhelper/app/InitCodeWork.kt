/*
 * Startup task "4" that loads the color library for the device code stored in MMKV and then
 * restores saved app state. It reads the code, copies the bundled color assets into internal
 * storage, picks one model folder, and lists its CSV files into colorFilelist. Each main.csv row
 * becomes an empty KuColorInfo folder, and every other CSV whose base name matches a folder is
 * parsed by list2Color into that folder's colorList. It then opens an MMKV instance named after
 * the code, reloads saved colors, history, checks and device info, and writes default settings.
 * MMKV.initialize has to run first because every MMKV read below needs it.
 */
package com.example.chickenhelper.app

import android.text.TextUtils
import com.android.colorimeter.Info.ColorFlieListInfo
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ResourceUtils
import com.effective.android.anchors.Task
import com.example.chickenhelper.app.ext.CacheUtil
import com.example.chickenhelper.app.ext.fmmkv
import com.example.chickenhelper.data.response.ColorFolderInfo
import com.example.chickenhelper.data.response.CsvUtil
import com.example.chickenhelper.data.response.DeviceMessage
import com.example.chickenhelper.data.response.HistoryInfo
import com.example.chickenhelper.data.response.KuColorInfo
import com.example.chickenhelper.data.response.MyColorInfo
import com.tencent.mmkv.MMKV
import java.io.File
import me.hgj.mvvmhelper.base.appContext
import me.hgj.mvvmhelper.ext.logI

/**
 * Description Color library Task-Init
 */
class InitCodeWork : Task(TASK_ID, true) {
    companion object {
        const val TASK_ID = "4"
        /**
         * These companion lists are shared app-wide and filled by run, which appends to them
         * without clearing them first.
         */
        var colorFilelist = arrayListOf<ColorFlieListInfo>()// 颜色文件夹list
        /**
         * Holds one entry per main.csv row, each with that folder's parsed colors.
         */
        val kuColorList = ArrayList<KuColorInfo>()//颜色库数据
        val biaoColorList = arrayListOf<ColorFolderInfo>()
    }

    private var fileDataName = ""
    /**
     * Holds the files of the selected model folder, and stays empty when the code matches no
     * branch below.
     */
    private var Filelist: List<File> = arrayListOf()
    override fun run(name: String) {
        // 初始化 MMKV
        MMKV.initialize(appContext)
        // Holds the device code, with "defort" returned when no value is stored.
        val liao = fmmkv.getString("liao", "defort")
        liao?.let {
            (appContext.filesDir.toString() + "/color/").logI()
            // Copies the bundled "color" asset tree into files/color/ on every run, so the folders
            // listed below exist.
            ResourceUtils.copyFileFromAssets("color", appContext.filesDir.toString() + "/color/")
            var liaokeCode = liao
            // An empty code or the default falls back to "25622172", which selects the LS172B
            // folder below.
            if (TextUtils.isEmpty(liaokeCode) || liao == "defort") {
                liaokeCode = "25622172"
            }
            // Most codes come in an eight-digit and a seven-digit form, and a few also accept a
            // third alias. A code that matches no branch leaves Filelist empty, so no colors are
            // loaded.
            when (liaokeCode) {
                "25620170", "5620170" -> {
                    Filelist = FileUtils.listFilesInDir(appContext.filesDir.toString() + "/color/LS170")
                    fileDataName = "LS170"
                }

                "25620171", "5620171" -> {
                    Filelist = FileUtils.listFilesInDir(appContext.filesDir.toString() + "/color/LS171")
                    fileDataName = "LS171"
                }

                "25620175", "5620175" -> {
                    Filelist = FileUtils.listFilesInDir(appContext.filesDir.toString() + "/color/LS175")
                    fileDataName = "LS175"
                }

                "25620177", "5620177" -> {
                    Filelist = FileUtils.listFilesInDir(appContext.filesDir.toString() + "/color/LS177")
                    fileDataName = "LS177"
                }

                "25620178", "5620178" -> {
                    Filelist = FileUtils.listFilesInDir(appContext.filesDir.toString() + "/color/LS178")
                    fileDataName = "LS178"
                    // Only this branch sets the model, and it does so before list2Color runs, so
                    // every parsed entry carries "LS178".
                    App.deviceMessage.model = "LS178"
                }

                "25620372", "5620372" -> {
                    Filelist = FileUtils.listFilesInDir(appContext.filesDir.toString() + "/color/LS372")
                    fileDataName = "LS372"
                }

                "25620373", "5620373" -> {
                    Filelist = FileUtils.listFilesInDir(appContext.filesDir.toString() + "/color/LS373")
                    fileDataName = "LS373"
                }

                "25622170", "5622170" -> {
                    Filelist = FileUtils.listFilesInDir(appContext.filesDir.toString() + "/color/5622170")
                    fileDataName = "LS170-2"
                }

                "25622171", "5622171" -> {
                    Filelist = FileUtils.listFilesInDir(appContext.filesDir.toString() + "/color/5622171")
                    fileDataName = "LS171-2"
                }

                "25622172", "5622172" -> {
                    Filelist = FileUtils.listFilesInDir(appContext.filesDir.toString() + "/color/LS172B")
                    fileDataName = "LS172B"
                }

                "25622173", "5622173" -> {
                    Filelist = FileUtils.listFilesInDir(appContext.filesDir.toString() + "/color/LS173B")
                    fileDataName = "LS173B"
                }

                "25622175", "5622175" -> {
                    Filelist = FileUtils.listFilesInDir(appContext.filesDir.toString() + "/color/5622175")
                    fileDataName = "LS175-2"
                }

                "25622176", "5622176", "5620176" -> {
                    Filelist = FileUtils.listFilesInDir(appContext.filesDir.toString() + "/color/LS176B")
                    fileDataName = "LS176B"
                }

                "25623172", "5623172", "5620172" -> {
                    Filelist = FileUtils.listFilesInDir(appContext.filesDir.toString() + "/color/5623172")
                    fileDataName = "LS172-3"
                }

                "25623173", "5623173", "5620173" -> {
                    Filelist = FileUtils.listFilesInDir(appContext.filesDir.toString() + "/color/5623173")
                    fileDataName = "LS173-3"
                }

                "25623177", "5623177" -> {
                    Filelist = FileUtils.listFilesInDir(appContext.filesDir.toString() + "/color/LS177C")
                    fileDataName = "LS177C"
                }
            }

            // Keeps the listing order, so index i in colorFilelist is the i-th listed file.
            Filelist.forEachIndexed { index, file ->
                colorFilelist.add(index, ColorFlieListInfo(file))
                file.name.logI()
            }

            //处理主文件夹
            var mainColorFile = colorFilelist.find {
                it.colorFile.name == "main.csv"
            }
            // The rows of main.csv define the library folders, and column 1 of each row holds the
            // folder name.
            val  mainlist= CsvUtil.csv(mainColorFile?.colorFile)
            mainlist.forEach { row ->
                val folderName = row.split(",")[1]
                val colorFolderList = ArrayList<ColorFolderInfo>()
                // Each folder starts with an empty list that list2Color fills later.
                kuColorList.add(KuColorInfo(folderName, colorFolderList))
            }
            //处理主文件夹结束

            // 处理主文件夹下的颜色
            colorFilelist.forEach { colorFlieListInfo: ColorFlieListInfo ->
                var folderName = colorFlieListInfo.colorFile.name.replace(".csv","")
                val findFloder = kuColorList.find { it.folderName == folderName }
                val colorlist = CsvUtil.csv(colorFlieListInfo.colorFile)
                list2Color(colorlist, findFloder)
            }
            kuColorList.logI("kuke")
            // Uses the raw stored value, so with no stored code the ID is "defort" even though the
            // library fell back to 25622172.
            App.mmkv = MMKV.mmkvWithID(liao)

            val dataList = CacheUtil.getDataList("colorList", MyColorInfo::class.java)
            if (dataList != null) {
                // Saved colors replace the list, while the history and checks below are appended.
                App.myColorList.clear()
                App.myColorList.addAll(dataList)
            }

            val historyList = CacheUtil.getDataList("historyList", HistoryInfo::class.java)
            if (historyList != null) {
                App.historyList.addAll(historyList)
            }

            val colorCheck = CacheUtil.getDataList("colorCheck", String::class.java)
            if (colorCheck != null) {
                App.checkColorList.addAll(colorCheck)
            }

            // The restored device info replaces the object whose model may have been set above,
            // but colors already parsed keep the earlier model.
            val decodeParcelable = App.mmkv.decodeParcelable("device", DeviceMessage::class.java)
            if (decodeParcelable != null) {
                App.deviceMessage = decodeParcelable
            }

            // Defaults are written only when the key is absent, so values already stored survive
            // restarts.
            val aesetting = App.mmkv.decodeString("aesetting")
            if (aesetting == null) {
                App.mmkv.encode("aesetting", "△E*ab")
            }

            val qctype = App.mmkv.decodeString("qctype")
            if (qctype == null) {
                App.mmkv.encode("qctype", "2")
            }
        }

    }

    /**
     * str,3号白,K312,,,,10,15,0.15,0.35,,,,,,,,,,,
     */
    fun list2Color(csv: ArrayList<String>, folder: KuColorInfo?) {
        // Each row needs at least 24 comma-separated fields, because index 23 is the highest one
        // read. Columns are reordered into ColorFolderInfo, and the last argument joins columns 22
        // and 23 with a space. For the sample row above, the first argument is "K312" and column 3
        // is empty.
        csv.forEach {
            val split = it.split(",")
            folder?.colorList?.add(
                ColorFolderInfo(
                    split[2],
                    App.deviceMessage.model,
                    split[3],
                    split[10],
                    split[11],
                    split[7],
                    split[8],
                    split[4],
                    split[5],
                    split[15],
                    split[16],
                    split[17],
                    split[18],
                    split[12],
                    split[13],
                    split[14],
                    split[19],
                    split[20],
                    split[21],
                    split[22] + " " + split[23],
                )
            )
        }
    }

}
