/*
 * Connects the BLE device held in App.bleDevice to the app's LiveData events. startNotif
 * subscribes to the notify characteristic and reports whether that worked. It then routes each
 * incoming frame by its hex prefix, either to a LiveData event or, for one handshake prefix,
 * straight back to the device through writeData. writeData turns a hex command into bytes and
 * writes it to the write characteristic. It can also cover the screen with a loading spinner until
 * the write succeeds or fails.
 */
package com.android.colorimeter.util

import com.clj.fastble.BleManager
import com.clj.fastble.callback.BleNotifyCallback
import com.clj.fastble.callback.BleWriteCallback
import com.clj.fastble.exception.BleException
import com.example.chickenhelper.app.App
import com.example.chickenhelper.app.ext.LiveDataEvent
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.hgj.mvvmhelper.ext.getCurrentActivity
import me.hgj.mvvmhelper.ext.logI

fun startNotif(){
    BleManager.getInstance().notify(
        App.bleDevice,
        DeviceUUID.notif_uuid_service,
        DeviceUUID.notif_uuid,
        object : BleNotifyCallback() {
            override fun onNotifySuccess() {
                logI("打开通知")
                // Observers of bleNotifcheckEvent learn from true or false whether frames will
                // start arriving.
                LiveDataEvent.bleNotifcheckEvent.value=true

            }

            override fun onNotifyFailure(exception: BleException) {
                logI("打开通知失败")
                LiveDataEvent.bleNotifcheckEvent.value=false
            }

            override fun onCharacteristicChanged(data: ByteArray) {
                // dispatch incoming frames by their hex prefix
                if(HexUtil.formatHexString(data).startsWith("ab4400000000")){
                    // App.fragmentTag picks the receiver: 0 sends the raw bytes to
                    // mesureDataEvent, and any other value sends them to signDataEvent.
                    if(App.fragmentTag==0){
                        LiveDataEvent.mesureDataEvent.value=data
                    }else{
                        LiveDataEvent.signDataEvent.value=data
                    }

                }
                // Each prefix is tested in its own if, so a frame matching more than one prefix
                // would fire every matching branch; these branches forward the hex text, not the
                // bytes.
                if(HexUtil.formatHexString(data).startsWith("ab202e000200")){
                    LiveDataEvent.bleDataEvent.value = HexUtil.formatHexString(data)
                }
                if(HexUtil.formatHexString(data).startsWith("ab2005001200")){
                    LiveDataEvent.bleDataEvent.value = HexUtil.formatHexString(data)
                }
                if(HexUtil.formatHexString(data).startsWith("aba00479e3")){
                    // The reply uses the default isPop, so it also raises the loading spinner.
                    writeData("AB400000000014004504")
                }
                if(HexUtil.formatHexString(data).startsWith("ab40000000001400")){
                    LiveDataEvent.bleDataEvent.value = HexUtil.formatHexString(data)
                }
                if(HexUtil.formatHexString(data).startsWith("ab200e000200")){
                    LiveDataEvent.bleDataEvent.value = HexUtil.formatHexString(data)
                }
                if(HexUtil.formatHexString(data).startsWith("ab200b000200")){
                    LiveDataEvent.dianEvent.value = HexUtil.formatHexString(data)
                }
            }

        })
}
/**
 * isPop decides whether a spinner that back press and outside touches cannot close is shown for
 * this write; the popup is built on every call either way.
 */
fun writeData(string: String,isPop:Boolean=true){
    val  popupView= XPopup.Builder(getCurrentActivity()).hasShadowBg(false).dismissOnBackPressed(false) .dismissOnTouchOutside(false).asLoading("", LoadingPopupView.Style.Spinner)
    if(isPop){
        popupView.show()
    }
    string.trim()
    val splitByteData = HexUtil.hexStringToBytes(string)
    BleManager.getInstance().write(
        App.bleDevice,
        DeviceUUID.write_uuid_service,
        DeviceUUID.write_uuid,
        splitByteData,
        object : BleWriteCallback() {
            override fun onWriteSuccess(
                current: Int,total: Int,justWrite: ByteArray) {
                logI("发送成功")
                if(isPop){
                    // After a successful write the spinner stays for one second and is then
                    // dismissed on the main thread, while a failure dismisses it at once.
                    CoroutineScope(Dispatchers.IO).launch {
                        delay(1000)
                        withContext(Dispatchers.Main) { //更新UI
                            popupView.dismiss()
                        }
                    }
                }
            }
            override fun onWriteFailure(exception: BleException) {
                logI(exception)
                logI("发送失败")
                if(isPop){
                    popupView.dismiss()
                }
            }
        })
}
