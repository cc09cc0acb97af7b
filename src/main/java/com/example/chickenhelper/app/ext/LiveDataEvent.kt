/*
 * Holds app-wide event channels that screens observe to pass login, measurement, Bluetooth, color
 * data and refresh signals. Most use UnPeekLiveData, so new observers do not get earlier values
 * replayed; bleconnectEvent and BluetoothState are plain MutableLiveData, which resend their last
 * value to each new observer.
 */
package com.example.chickenhelper.app.ext

import androidx.lifecycle.MutableLiveData
import com.example.chickenhelper.data.response.ColorFolderInfo
import com.example.chickenhelper.data.response.SelectsColorInfo
import com.kunminx.architecture.ui.callback.UnPeekLiveData

object LiveDataEvent {
    val  loginEvent= UnPeekLiveData<Boolean>()
    val  mesureDataEvent= UnPeekLiveData<ByteArray>()
    val  signDataEvent= UnPeekLiveData<ByteArray>()
    val  addDataEvent= UnPeekLiveData<ColorFolderInfo>()
    val  bleDataEvent= UnPeekLiveData<String>()
    val  dianEvent= UnPeekLiveData<String>()
    val  bleNotifcheckEvent= UnPeekLiveData<Boolean>()
    val  bleconnectEvent= MutableLiveData<Boolean>()
    val  dataEvent= UnPeekLiveData<List<SelectsColorInfo>>()
    val  aeSettingEvent= UnPeekLiveData<Boolean>()
    val  qcTypeEvent=UnPeekLiveData<Boolean>()
    val  colorSettingEvent=UnPeekLiveData<Boolean>()
    val  refreshListEvent=UnPeekLiveData<Boolean>()
    val  UPColorDataEvent=UnPeekLiveData<Boolean>()
    val  refreshFolderEvent=UnPeekLiveData<Boolean>()
    val  BluetoothState=MutableLiveData<Boolean>()

}
