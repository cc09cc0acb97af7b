/*
 * Runs the device-selection screen. Once Bluetooth and location permissions pass, it scans for BLE
 * devices whose name starts with "LS", lists them, and connects to the one the user taps. On
 * connection it picks the GATT service and characteristic UUIDs held in DeviceUUID and enables
 * notifications through startNotif. When LiveDataEvent.bleNotifcheckEvent reports success, it
 * writes a fixed command with writeData. The reply arrives on LiveDataEvent.bleDataEvent, where
 * the serial and material numbers are parsed into App.deviceMessage, the matching CSV colour
 * library under filesDir/color is loaded into InitCodeWork, and an MMKV store keyed by the
 * material number is opened before moving on to DeviceCalibrationActivity. A false value on
 * LiveDataEvent.bleconnectEvent disconnects every device and scans again.
 */
package com.android.colorimeter.activity

import android.Manifest
import android.app.AlertDialog
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothGatt
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.android.colorimeter.Adapter.BlueDeviceListAdapter
import com.android.colorimeter.Info.BlueList
import com.android.colorimeter.Info.ColorFlieListInfo
import com.android.colorimeter.R
import com.android.colorimeter.databinding.ActivityMainBinding
import com.android.colorimeter.util.DeviceUUID
import com.android.colorimeter.util.HexUtil
import com.android.colorimeter.util.startNotif
import com.android.colorimeter.util.writeData
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.clj.fastble.BleManager
import com.clj.fastble.callback.BleGattCallback
import com.clj.fastble.callback.BleMtuChangedCallback
import com.clj.fastble.callback.BleScanCallback
import com.clj.fastble.data.BleDevice
import com.clj.fastble.exception.BleException
import com.clj.fastble.scan.BleScanRuleConfig
import com.example.chickenhelper.app.App
import com.example.chickenhelper.app.InitCodeWork
import com.example.chickenhelper.app.base.BaseActivity
import com.example.chickenhelper.app.ext.CacheUtil
import com.example.chickenhelper.app.ext.LiveDataEvent
import com.example.chickenhelper.app.ext.fmmkv
import com.example.chickenhelper.app.ext.initBack
import com.example.chickenhelper.app.widget.BluetoothdisconnectionPop
import com.example.chickenhelper.data.response.ColorFolderInfo
import com.example.chickenhelper.data.response.CsvUtil
import com.example.chickenhelper.data.response.DeviceMessage
import com.example.chickenhelper.data.response.HistoryInfo
import com.example.chickenhelper.data.response.KuColorInfo
import com.example.chickenhelper.data.response.MyColorInfo
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.lxj.xpopup.XPopup
import com.tencent.mmkv.MMKV
import java.io.File
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.base.appContext
import me.hgj.mvvmhelper.ext.currentActivity
import me.hgj.mvvmhelper.ext.finishAllActivity
import me.hgj.mvvmhelper.ext.getStringExt
import me.hgj.mvvmhelper.ext.logI
import me.hgj.mvvmhelper.ext.saveOne
import me.hgj.mvvmhelper.ext.saveTwo
import me.hgj.mvvmhelper.ext.setOnclick
import me.hgj.mvvmhelper.ext.toStartActivity
import me.hgj.mvvmhelper.ext.vertical

class MainActivity : BaseActivity<BaseViewModel, ActivityMainBinding>() {
    private var stopScanner = false
    /**
     * Rows are appended only by onScanning and are read back by position in the item click
     * handler, so the tapped position indexes this adapter's data list.
     */
    private val blueDeviceListAdapter: BlueDeviceListAdapter by lazy { BlueDeviceListAdapter() }  // 蓝牙列表适配器
    private val blue = arrayListOf<BlueList>()
    /**
     * These request codes pair each startActivityForResult or requestPermissions call with its
     * branch in onActivityResult or onRequestPermissionsResult, so the three values must stay
     * distinct.
     */
    private val REQUEST_CODE_BLUE_OPEN = 0x003
    private val REQUEST_CODE_OPEN_GPS = 0x001 //GPS 请求码
    private val REQUEST_CODE_PERMISSION_LOCATION = 0x002 //定位权限请求码
    /**
     * This listing of the device's colour folder is reassigned only when the material number
     * matches a known case; otherwise the previous listing, empty at first, is used for the
     * library load.
     */
    private var Filelist: List<File> = ArrayList()
    private var fileDataName: String = ""
    override fun showToolBar(): Boolean {
        return false
    }

    override fun initView(savedInstanceState: Bundle?) {
        //GIFpic 加载动画
        Glide.with(this).asGif().load(R.drawable.search_1).diskCacheStrategy(DiskCacheStrategy.DATA).into(mBind.blueGif)

        //初始化recyclerview
        mBind.recy.vertical().adapter = blueDeviceListAdapter
        mToolbar.initBack {

        }

        // The Bluetooth scan and connect permissions are requested first. The flow goes on to
        // checkPermissions only when every one is granted; a partial grant or a denial leaves the
        // screen idle until the retry button calls checkPermissions.
        XXPermissions.with(this)
            .permission(Manifest.permission.BLUETOOTH_SCAN)
            .permission(Manifest.permission.BLUETOOTH_CONNECT)
            .request(object : OnPermissionCallback {

                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                    if (!allGranted) return
                    checkPermissions()
                }

                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {

                }

            })

        //是否开始连接蓝牙
        LiveDataEvent.bleconnectEvent.observe(this) {
            // Both values restart the scan after 500 ms. False first clears App.bleDevice and
            // disconnects all devices. This is how a failed notification check, the post-connect
            // timer and the disconnect dialog all lead back to scanning.
            if (it){
                //开始连接蓝牙
                lifecycleScope.launch {
                    delay(500)
                    startScan()
                }
            }else{
                App.bleDevice = null
                //连接蓝牙不成功
                BleManager.getInstance().disconnectAllDevice()

                lifecycleScope.launch {
                    delay(500)
                    startScan()
                }
            }
        }

    }

    //开始蓝牙扫描
    fun startScan(){
        // The scan uses whatever rule setScanRule last installed. This path doesn't reset the rule
        // and doesn't clear rows already in the list.
        BleManager.getInstance().scan(object : BleScanCallback() {

            override fun onLeScan(bleDevice: BleDevice) {
                super.onLeScan(bleDevice)
            }

            override fun onScanning(bleDevice: BleDevice?) {
                bleDevice?.let {
                    it.name?.let { uname ->
                        LogUtils.d("onScanning", uname)

                        // Only advertised names starting with "LS" are listed. The row shows the
                        // name without those two characters, so "LS175" displays as "175", and a
                        // missing MAC becomes an empty string.
                        if (uname.startsWith("LS")) {
                            blueDeviceListAdapter.addData(
                                BlueList(
                                    uname.drop(2),
                                    it.mac ?: "", it
                                )
                            )
                            // The count label is rebuilt from the adapter's current size after
                            // every addition and sits between the two localized strings.
                            mBind.deviceNum.text =
                                R.string.fx.getStringExt() + " " + blueDeviceListAdapter.data.size + " " + R.string.fx1.getStringExt()


                        }
                    }
                }
            }

            override fun onScanStarted(success: Boolean) {
            }

            override fun onScanFinished(scanResultList: List<BleDevice>) {
            }
        })
    }

    /**
     * 开始连接
     *
     * @param bleDevice 蓝牙对象
     */
    private fun connect(bleDevice: BleDevice) {
        // Connection progress drives the loading overlay. It starts in onStartConnect and stops on
        // failure, at the post-connect timer, on a failed notification check, or when device data
        // arrives.
        BleManager.getInstance().connect(bleDevice, object : BleGattCallback() {
            override fun onStartConnect() {
                LogUtils.d("连接：开始")
                startLoding(R.string.coloirconing.getStringExt())
            }

            override fun onConnectFail(bleDevice: BleDevice, exception: BleException) {
                LogUtils.d("连接：失败", exception.toString())
                stopLoding()
            }

            override fun onConnectSuccess(bleDevice: BleDevice, gatt: BluetoothGatt, status: Int) {

                LogUtils.d("连接：成功")
                // The connected device is published in App.bleDevice. The false branch of the
                // bleconnectEvent observer clears it again.
                App.bleDevice = bleDevice
                // This requests an MTU of 247. The outcome is only logged, and the coroutine below
                // doesn't wait for it, so notification setup goes ahead whether or not the MTU
                // change succeeded.
                BleManager.getInstance().setMtu(bleDevice, 247, object : BleMtuChangedCallback() {
                    override fun onSetMTUFailure(exception: BleException) {
                        Log.i("A1", "onSetMTUFailure: 失败")
                    }

                    override fun onMtuChanged(mtu: Int) {
                        Log.i("A1", "onSetMTUFailure: 成功$mtu")
                    }
                })
                lifecycleScope.launch {
                    // If the service already named by DeviceUUID.notif_uuid_service exists, the
                    // current DeviceUUID values are kept. Otherwise uuid_service_01 with
                    // uuid_write_01 is tried, and failing that uuid_service with notif_write_uuid.
                    // Either fallback uses one service and one characteristic for both notify and
                    // write. These fields are shared and overwritten, so the choice carries over
                    // to later connections.
                    var bluetoothGattService =
                        gatt.getService(java.util.UUID.fromString(DeviceUUID.notif_uuid_service))
                    if (bluetoothGattService == null) {
                        bluetoothGattService = gatt.getService(java.util.UUID.fromString(DeviceUUID.uuid_service_01))
                        if (bluetoothGattService == null){
                            DeviceUUID.notif_uuid_service=DeviceUUID.uuid_service
                            DeviceUUID.write_uuid_service=DeviceUUID.uuid_service
                            DeviceUUID.notif_uuid=DeviceUUID.notif_write_uuid
                            DeviceUUID.write_uuid=DeviceUUID.notif_write_uuid
                        }else{
                            DeviceUUID.notif_uuid_service=DeviceUUID.uuid_service_01
                            DeviceUUID.write_uuid_service=DeviceUUID.uuid_service_01
                            DeviceUUID.notif_uuid=DeviceUUID.uuid_write_01
                            DeviceUUID.write_uuid=DeviceUUID.uuid_write_01
                        }
                    }


                    // Notifications are enabled 300 ms after the UUIDs are chosen. The result
                    // arrives on bleNotifcheckEvent, which is observed at the end of connect.
                    delay(300)
                    startNotif()
                   // If the activity is still alive 5 s later, for example because no device data
                   // arrived, the connection is abandoned through bleconnectEvent false and
                   // scanning resumes. Once finish() has destroyed the activity, lifecycleScope
                   // cancels this coroutine.
                   delay(5000)
                    LiveDataEvent.bleconnectEvent.value=false
                    stopLoding()
                }
            }

            override fun onDisConnected(
                isActiveDisConnected: Boolean,
                bleDevice: BleDevice,
                gatt: BluetoothGatt,
                status: Int
            ) {// 断开
                LogUtils.d("断开", isActiveDisConnected, status)
                // An active disconnect is only logged. An unexpected one shows a dialog that can't
                // be dismissed by touch or back. Its button signals a disconnect, starts a new
                // MainActivity and finishes all activities.
                if (isActiveDisConnected) {
                    "主动断开".logI()
                } else {
                    "断开了".logI()
                    // The dialog is hosted on the current activity or, when that is null, on the
                    // top activity from ActivityUtils, because this callback can fire after
                    // MainActivity has finished.
                    val pop = BluetoothdisconnectionPop(currentActivity ?: ActivityUtils.getTopActivity())
                    XPopup.Builder(currentActivity ?: ActivityUtils.getTopActivity()).dismissOnTouchOutside(false).dismissOnBackPressed(false).asCustom(pop).show()
                    pop.setClickListener {
                        LiveDataEvent.bleconnectEvent.value = false//断开蓝牙
                        toStartActivity(MainActivity::class.java)
                        finishAllActivity()

                    }
                }
            }

        })
        // Observers are removed before being added again, so tapping several devices, each of
        // which calls connect, leaves one observer per event. Otherwise the command would be
        // written, or a reply parsed, once per tap.
        LiveDataEvent.bleNotifcheckEvent.removeObservers(this)
        LiveDataEvent.bleDataEvent.removeObservers(this)
        LiveDataEvent.bleNotifcheckEvent.observe(this@MainActivity) { it ->
            if (it == true) {
                // A successful notification setup sends the fixed query command; the bleDataEvent
                // observer below handles the reply.
                writeData("AB2005001200946B")
            } else {
                LiveDataEvent.bleconnectEvent.value = false
                stopLoding()
            }

        }
        LiveDataEvent.bleDataEvent.observe(this) { it->
            var sbinfo=""
            val mj: String

            // Two reply layouts are told apart by a lowercase "ab2005001200" prefix, so the hex
            // text must be lowercase to take this branch. Here mj is characters 12 to 47 (36
            // chars). The version is mj[32,36) passed through HexUtil.reverseHex, parsed as hex
            // and divided by 100, so a parsed value of 123 gives 1.23. A reply shorter than 48
            // chars throws StringIndexOutOfBoundsException.
            sbinfo =if (it.startsWith("ab2005001200")){
                mj = it.substring(12, 48)
                val tiji1 = mj.substring(32, 36)
                (HexUtil.reverseHex(tiji1).toLong(16).toDouble()/100).toString().saveTwo()
            }else{
                // Here mj is characters 16 to 55 (40 chars), so the reply needs at least 56 chars.
                // The version uses only mj[32,34) and divides by 10, so a parsed value of 12 gives
                // 1.2.
                mj = it.substring(16, 56)
                val tiji1 = mj.substring(32, 34)
                (HexUtil.reverseHex(tiji1).toLong(16).toDouble()/10).toString().saveOne()
            }
            //转数字

            val sn = HexUtil.reverseHex(mj.substring(12, 20)).toLong(16) //sn转数字

            // Both layouts put the serial at mj[12,20) and the material number at mj[20,28). Each
            // is eight hex digits sent through HexUtil.reverseHex and parsed into a Long, so the
            // value can exceed Int range. A non-hex character throws NumberFormatException.
            val liao = HexUtil.reverseHex(mj.substring(20, 28)).toLong(16) //liao转数字

            App.deviceMessage.sn=sn.toString()

            // Only one leading "2" is stripped, and then four material numbers are remapped before
            // matching. For example, "25620172" becomes "5620172" and then "5623172", which
            // selects the 5623172 folder.
            var liaow =liao.toString().removePrefix("2").let { m->
                if (m=="5620172"){
                    "5623172"
                }else if (m=="5620173"){
                    "5623173"
                }else if (m=="5620175"){
                    "5622175"
                }else if (m=="5620176"){
                    "5622176"
                }else{
                    m
                }

            }

            App.deviceMessage.liao=liaow
            App.deviceMessage.deviceVersion= sbinfo

            App.deviceMessage.logI()
            stopLoding()
            // Scanning stops once a device has answered.
            BleManager.getInstance().cancelScan()

            // Both library lists are shared through InitCodeWork. Clearing them first keeps a
            // second reply from appending a second copy.
            InitCodeWork.colorFilelist.clear()
            InitCodeWork.kuColorList.clear()
            // Each material number selects a folder under filesDir/color and the model stored in
            // App.deviceMessage. list2Color stamps this model on every colour entry, so the model
            // must be set before the library is loaded. An unmatched number changes neither
            // Filelist nor the model.
            when (liaow) {
                "5623177","25623177" -> {
                    Filelist = FileUtils.listFilesInDir(appContext.filesDir.toString() + "/color/" + "LS177C")
                    fileDataName = "LS177C"
                    App.deviceMessage.model="LS177C"
                }
                "5623173","5620173","25623173" -> {//5623173
                    Filelist = FileUtils.listFilesInDir(appContext.filesDir.toString() + "/color/" + "5623173")
                    fileDataName = "LS173-3"
                    App.deviceMessage.model="5623173"
                }
                "5623172","5620172","25623172" -> {
                    Filelist = FileUtils.listFilesInDir(appContext.filesDir.toString() + "/color/" + "5623172")
                    fileDataName = "LS172-3"
                    App.deviceMessage.model="5623172"
                }
                "5622176","5620176","25622176" -> {
                    Filelist = FileUtils.listFilesInDir(appContext.filesDir.toString() + "/color/" + "LS176B")
                    fileDataName = "LS176B"
                    App.deviceMessage.model="LS176B"
                }
                "5622175","25622175" -> {
                    Filelist = FileUtils.listFilesInDir(appContext.filesDir.toString() + "/color/" + "5622175")
                    fileDataName = "LS175-2"
                    App.deviceMessage.model="5622175"
                }

                "5622173","25622173" -> {
                    Filelist = FileUtils.listFilesInDir(appContext.filesDir.toString() + "/color/" + "LS173B")
                    fileDataName = "LS173B"
                    App.deviceMessage.model="LS173B"
                }
                "5622172","25622172" -> {
                    Filelist = FileUtils.listFilesInDir(appContext.filesDir.toString() + "/color/" + "LS172B")
                    fileDataName = "LS172B"
                    App.deviceMessage.model="LS172B"
                }

                "5622171","25622171" -> {
                    Filelist = FileUtils.listFilesInDir(appContext.filesDir.toString() + "/color/" + "5622171")
                    fileDataName = "LS171-2"
                    App.deviceMessage.model="5622171"
                }
                "5622170","25622170" -> {
                    Filelist = FileUtils.listFilesInDir(appContext.filesDir.toString() + "/color/" + "5622170")
                    fileDataName = "LS170-2"
                    App.deviceMessage.model="5622170"
                }
                "5620373","25620373" -> {
                    Filelist = FileUtils.listFilesInDir(appContext.filesDir.toString() + "/color/" + "LS373")
                    fileDataName = "LS373"
                    App.deviceMessage.model="LS373"
                }
                "5620372","25620372" -> {
                    Filelist = FileUtils.listFilesInDir(appContext.filesDir.toString() + "/color/" + "LS372")
                    fileDataName = "LS372"
                    App.deviceMessage.model="LS372"
                }
                "5620178","25620178" -> {
                    Filelist = FileUtils.listFilesInDir(appContext.filesDir.toString() + "/color/" + "LS178")
                    fileDataName = "LS178"
                    App.deviceMessage.model="LS178"
                }
                "5620177","25620177" -> {
                    Filelist = FileUtils.listFilesInDir(appContext.filesDir.toString() + "/color/" + "LS177")
                    fileDataName = "LS177"
                    App.deviceMessage.model="LS177"
                }

                "5620175","25620175" -> {
                    Filelist = FileUtils.listFilesInDir(appContext.filesDir.toString() + "/color/" + "LS175")
                    fileDataName = "LS175"
                    App.deviceMessage.model="LS175"
                }
                "5620171","25620171" -> {
                    Filelist = FileUtils.listFilesInDir(appContext.filesDir.toString() + "/color/" + "LS171")
                    fileDataName = "LS171"
                    App.deviceMessage.model="LS171"
                }
                "5620170","25620170" -> {
                    Filelist = FileUtils.listFilesInDir(appContext.filesDir.toString() + "/color/" + "LS170")
                    fileDataName = "LS170"
                    App.deviceMessage.model="LS170"
                }

                else -> {
                }
            }

            // Files are added in listing order. A file's name without ".csv" later serves as its
            // library name.
            for ((i, file) in Filelist.withIndex()) {
                InitCodeWork.colorFilelist.add(i, ColorFlieListInfo(file))
                file.name.logI()
            }


            // main.csv is the index. Each of its rows contributes column 1 as the folder name of a
            // new KuColorInfo with an empty colour list.
            val main= InitCodeWork.colorFilelist.find { it.colorFile.name=="main.csv" }

            val list=CsvUtil.csv(main?.colorFile)
            list.forEach {
                // A main.csv row with no comma throws IndexOutOfBoundsException at index 1.
                InitCodeWork.kuColorList.add(KuColorInfo(it.split(",")[1], colorList = arrayListOf()))
            }


            // Every CSV in the folder, main.csv included, is read, and its rows go to the
            // KuColorInfo whose folderName equals the file name without ".csv". A file with no
            // matching index row yields null, and list2Color drops its rows.
            InitCodeWork.colorFilelist.forEach {
                val name=it.colorFile.name.replace(".csv","")
                val kuinfo=InitCodeWork.kuColorList.find { o -> o.folderName==name }
                val list=CsvUtil.csv(it.colorFile)

                list2Color(list,kuinfo)
            }
            InitCodeWork.kuColorList.logI("kuke")

            // The material number and model are saved in fmmkv, while App.mmkv is switched to a
            // store whose ID is the material number, so data and settings are kept apart per
            // material.
            fmmkv.putString("liao",liaow)
            fmmkv.putString("model",App.deviceMessage.model)
            // The in-memory lists are cleared before CacheUtil fills them, so nothing from an
            // earlier device remains. A null result leaves that list empty.
            App.myColorList.clear()
            App.historyList.clear()
            App.checkColorList.clear()
            App.mmkv= MMKV.mmkvWithID(liaow)
            App.mmkv.encode("device",App.deviceMessage)
            CacheUtil.getDataList("colorList",MyColorInfo::class.java)?.let { saved -> App.myColorList.addAll(saved) }
            CacheUtil.getDataList("historyList",HistoryInfo::class.java)?.let { saved -> App.historyList.addAll(saved) }
            CacheUtil.getDataList("colorCheck",String::class.java)?.let { saved -> App.checkColorList.addAll(saved) }
            // This reads back the record encoded just above, so App.deviceMessage becomes the
            // decoded copy.
            App.mmkv.decodeParcelable("device",DeviceMessage::class.java)?.let { device->
                App.deviceMessage=device
            }
            // Defaults are written only when the key is absent, so values already chosen for this
            // material are kept.
            if (App.mmkv.decodeString("aesetting")==null){
                App.mmkv.encode("aesetting","△E*ab")
            }
            if (App.mmkv.decodeString("qctype")==null){
                App.mmkv.encode("qctype","2")
            }
            //跳去校准
            toStartActivity(DeviceCalibrationActivity::class.java)
            // Ending this screen after starting calibration also removes its LiveData observers
            // along with its lifecycle.
            finish()



        }
        // This is set on every connect call, whether or not the connection later succeeds.
        App.deviceMessage.appVersion= AppUtils.getAppVersionName()
    }

    /**
     * Converts each CSV row into a ColorFolderInfo and appends it to the folder's colorList. Rows
     * need at least 24 columns, since indexes up to 23 are read, and fewer throw
     * IndexOutOfBoundsException. Columns 22 and 23 are joined with a space into the last argument.
     * A null folder discards every row, and the model is read from App.deviceMessage at call time.
     */
    fun list2Color(csv: ArrayList<String>,folder: KuColorInfo?) {
        csv.forEach {
            val list=it.split(",")
            folder?.colorList?.add(ColorFolderInfo(list[2],App.deviceMessage.model,list[3],list[10],list[11],list[7],list[8],
                list[4],list[5],list[15],list[16],list[17],list[18],list[12],list[13],
                list[14],list[19],list[20],list[21]
                ,list[22]+" "+list[23]))

        }

    }

    override fun onBindViewClick() {
        // The tapped row's stored BleDevice is passed to connect.
        blueDeviceListAdapter.setOnItemClickListener { _, _, position ->
            connect(blueDeviceListAdapter.data[position].bleDevice)//蓝牙的连接
        }
        mBind.include.run {
            // leftText reruns the Bluetooth and location checks, which end in a new scan.
            // rightText goes to HomeActivity without a device.
            setOnclick(leftText,rightText){
             when(it){
                 leftText->
                 {//重新连接
                     checkPermissions()

                 }

                 rightText->{//跳过连接 进入首页
                     toStartActivity(HomeActivity::class.java)
                     finish()

                 }
             }
            }
        }
    }

    /**
     * 权限申请结果回调
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only granted entries continue. A denied location permission leaves scanning unstarted
        // until the retry button is pressed.
        if (requestCode == REQUEST_CODE_PERMISSION_LOCATION && grantResults.isNotEmpty()) {
            for (i in grantResults.indices) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    onPermissionGranted(permissions[i])
                }
            }
        }
    }

    /**
     * 检查权限
     */

    private fun checkPermissions() {
        // Bluetooth must be on first. The enable prompt returns to onActivityResult, which calls
        // back here, and the location check runs only once the adapter is enabled.
        if (!BluetoothAdapter.getDefaultAdapter().isEnabled) {
            Toast.makeText(this, getString(R.string.please_open_blue), Toast.LENGTH_SHORT).show()
            val enableBtIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
            startActivityForResult(enableBtIntent, REQUEST_CODE_BLUE_OPEN)
            return
        }
        // Fine location is the only permission checked here. A granted one proceeds at once;
        // missing ones are requested together, and the answer is handled in
        // onRequestPermissionsResult.
        val needPermissions = arrayOf<String>(
            Manifest.permission.ACCESS_FINE_LOCATION
        )
        val deniedPermissions: MutableList<String> = ArrayList()
        for (i in needPermissions.indices) {
            val permission = needPermissions[i]
            if (ContextCompat.checkSelfPermission(
                    this,
                    permission
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                onPermissionGranted(permission)
            } else {
                deniedPermissions.add(permission)
            }
        }

        if (deniedPermissions.isNotEmpty()) {
            ActivityCompat.requestPermissions(
                this,
                deniedPermissions.toTypedArray(),
                REQUEST_CODE_PERMISSION_LOCATION
            )
        }
    }


    /**
     * 授权回调
     */
    private fun onPermissionGranted(permission: String) {
        // On Android 6.0 and above with location services off, a non-cancelable dialog either
        // finishes the activity or opens location settings. Otherwise the scan rule is reset and
        // scanning starts.
        when (permission) {
            Manifest.permission.ACCESS_FINE_LOCATION ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !checkGPSIsOpen()) {
                    AlertDialog.Builder(this).setTitle(R.string.help.getStringExt())
                        .setMessage(getString(R.string.help1))
                        .setNegativeButton(R.string.cencle.getStringExt(), { dialog, which ->
                            finish()
                        }).setPositiveButton(R.string.setting.getStringExt(),
                            { dialog, which ->
                                val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                                startActivityForResult(intent, REQUEST_CODE_OPEN_GPS)
                            }).setCancelable(false).show()
                } else {
                    setScanRule()
                    startScan()
                }

        }
    }

    /**
     * 检查GPS是否打开
     */
    private fun checkGPSIsOpen(): Boolean {
        // Either the network provider or the GPS provider counts as on. Below Android 6.0 the
        // check is skipped and the method returns true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val locationManager = Utils.getApp()
                .getSystemService(Context.LOCATION_SERVICE) as LocationManager
            return locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) || locationManager.isProviderEnabled(
                LocationManager.GPS_PROVIDER
            )
        }
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Returning from location settings scans only if a provider is now on. Returning from the
        // Bluetooth prompt reruns checkPermissions whatever the resultCode was, and that method
        // re-tests the adapter itself.
        if (requestCode == REQUEST_CODE_OPEN_GPS) {
            if (checkGPSIsOpen()) {
                setScanRule()
                startScan()
            }
        } else if (requestCode == REQUEST_CODE_BLUE_OPEN) {
            checkPermissions()
        }
    }

    /**
     * 设置扫描规则
     */
    private fun setScanRule() {
        // Only the timeout is set, to 0. No name, MAC or UUID filter is given, so filtering is
        // left to the "LS" prefix check in onScanning.
        val scanRuleConfig = BleScanRuleConfig.Builder()
            .setScanTimeOut(0)
            .build()
        BleManager.getInstance().initScanRule(scanRuleConfig)
    }


}
