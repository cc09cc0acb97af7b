/*
 * Shows details of the connected BLE device from the shared deviceMessage record, or "__"
 * placeholders when no device is connected. With a device, it turns the battery voltage into a
 * charge label and sends a fixed command through writeData. It then observes bleDataEvent so that
 * each incoming reply updates both the status text and deviceMessage.status. Both branches set the
 * app version, the back button and the title.
 */
package com.android.colorimeter.activity

import android.os.Bundle
import com.android.colorimeter.R
import com.android.colorimeter.databinding.ActivityDeviceMessageBinding
import com.android.colorimeter.util.writeData
import com.example.chickenhelper.app.App.Companion.bleDevice
import com.example.chickenhelper.app.App.Companion.deviceMessage
import com.example.chickenhelper.app.base.BaseActivity
import com.example.chickenhelper.app.ext.LiveDataEvent
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.ext.getAppVersion
import me.hgj.mvvmhelper.ext.getStringExt
import me.hgj.mvvmhelper.ext.logI

class DeviceMessageActivity:BaseActivity<BaseViewModel,ActivityDeviceMessageBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        // A null bleDevice means nothing is connected, so every device field shows "__" instead of
        // reading deviceMessage.
        if (bleDevice==null){
            mBind. deviceNum.text="__"
            mBind. dian.text="__"
            mBind. status.text="__"
            mBind. deviceVersion.text="__"
            mBind. appVersion.text= getAppVersion(this@DeviceMessageActivity)
            mBind.include.leftBack.setOnClickListener { finish() }
            mBind.include.rightText.text=getStringExt(R.string.device_message)
        }else{
            mBind. deviceNum.text=deviceMessage.sn
            mBind. dian.text=deviceMessage.dian
            deviceMessage.dian.logI()
            // map the battery voltage to a charge level
            if (deviceMessage.dian!="__"){
                val voltage = deviceMessage.dian.toDouble()
                // Worked cases: 4.15 gives "100%(4.15V)" and exactly 3.9 gives "50%(3.9V)". A
                // value between steps, such as 3.95, matches no branch and keeps the raw text set
                // just above.
                if (voltage>=4.1){
                    mBind. dian.text="100%($voltage"+"V)"
                }else if (voltage==4.0){
                    mBind. dian.text="75%($voltage"+"V)"
                }else if (voltage==3.9){
                    mBind. dian.text="50%($voltage"+"V)"
                }else if (voltage==3.8){
                    mBind. dian.text="25%($voltage"+"V)"
                }else if (voltage==3.7){
                    mBind. dian.text="0%($voltage"+"V)"
                }else if (voltage<=3.6){
                    mBind. dian.text="0%($voltage"+"V)"
                }
            }
            mBind. status.text=deviceMessage.status
            mBind. deviceVersion.text=deviceMessage.deviceVersion
            mBind. appVersion.text= getAppVersion(this@DeviceMessageActivity)
            // The command is sent after the fields are filled, and its replies arrive through the
            // bleDataEvent observer below.
            writeData("ab200e0002009b8f", false)
            mBind.include.leftBack.setOnClickListener { finish() }
            mBind.include.rightText.text=getStringExt(R.string.device_message)
            // The observer is tied to this activity's lifecycle. Each reply needs at least 16
            // characters, or substring throws.
            LiveDataEvent.bleDataEvent.observe(this){
                it.logI()
                // "00" at 14..16 means normal, otherwise 12..16 is shown as an error code
                if(it.substring(14,16)=="00"){
                    deviceMessage.status= getStringExt(R.string.zhenc)
                   mBind.status.text= getStringExt(R.string.zhenc)
                }else{
                    deviceMessage.status="E${it.substring(12,16)}"
                    mBind.status.text="E${it.substring(12,16)}"
                }
            }
        }
    }
}
