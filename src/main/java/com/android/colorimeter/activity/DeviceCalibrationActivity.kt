/*
 * Shows a calibration screen for the connected colorimeter and reacts to its calibration reply.
 * initView picks an animated GIF from App.deviceMessage.liao, shows the serial number and
 * subscribes to LiveDataEvent.bleDataEvent. onBindViewClick sends the calibration command or skips
 * ahead. The command and its result are linked only through that event stream, so every string
 * arriving on it while this screen observes is judged as a calibration reply. Both a successful
 * reply and a skip open HomeActivity and close this screen.
 */
package com.android.colorimeter.activity

import android.os.Bundle
import android.util.Log
import androidx.lifecycle.Observer
import com.android.colorimeter.R
import com.android.colorimeter.databinding.ActivityDeviceCalibrationBinding
import com.android.colorimeter.util.writeData
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.clj.fastble.data.BleDevice
import com.example.chickenhelper.app.App
import com.example.chickenhelper.app.base.BaseActivity
import com.example.chickenhelper.app.ext.LiveDataEvent
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.ext.getStringExt
import me.hgj.mvvmhelper.ext.logI
import me.hgj.mvvmhelper.ext.setOnclick
import me.hgj.mvvmhelper.ext.toStartActivity
import me.hgj.mvvmhelper.ext.toast

class DeviceCalibrationActivity : BaseActivity<BaseViewModel, ActivityDeviceCalibrationBinding>() {
                                                                                      private var bleDevice: BleDevice? = null
    override fun showToolBar(): Boolean {
        return false
    }


    /**
     * Runs before the result can matter: the observer must be registered here so a reply to the
     * command sent from onBindViewClick is not missed.
     */
    override fun initView(savedInstanceState: Bundle?) {

        Log.i("A111", "initView: 12321")
        // Pick the calibration animation for the device model
        when(App.deviceMessage.liao){

            "25620170", "5620170", "25622170", "5622170" ->{
                // Each branch differs only in the drawable, and DiskCacheStrategy.ALL lets Glide
                // reuse the decoded animation on later visits.
                Glide.with(this)
                    .asGif()
                    .load(R.drawable.ls170)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(mBind.deviceGif)
            }
            "25620171", "5620171", "25622171", "5622171" ->{
                Glide.with(this)
                    .asGif()
                    .load(R.drawable.ls171)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(mBind.deviceGif)
            }
            "25620175", "25620372", "25622172", "25622173","25622175",
            "5620172", "5620173", "5620175", "5620372", "5622172","5622173","5622175", "25623172", "25623173",
                "5623172", "5623173" ->{
                Glide.with(this)
                    .asGif()
                    .load(R.drawable.ls172b)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(mBind.deviceGif)
            }
            "25620177", "5620177" ->{
                Glide.with(this)
                    .asGif()
                    .load(R.drawable.ls177)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(mBind.deviceGif)
            }
            "25620178", "5620178" ->{
                Glide.with(this)
                    .asGif()
                    .load(R.drawable.ls178)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(mBind.deviceGif)
            }
            "25620373", "5620373" ->{
                Glide.with(this)
                    .asGif()
                    .load(R.drawable.ls173b)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(mBind.deviceGif)
            }
            "25622176", "5620176", "5622176" ->{
                Glide.with(this)
                    .asGif()
                    .load(R.drawable.ls176b)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(mBind.deviceGif)
            }
                "25623177", "5623177" ->{
                    Glide.with(this)
                        .asGif()
                        .load(R.drawable.ls177c)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(mBind.deviceGif)
                }
            else->{

            }
        }

        // The serial number comes from the same App.deviceMessage whose liao value chose the
        // animation above.
        mBind.include.sn.text="SN:${App.deviceMessage.sn}"
        // Bound to this activity as lifecycle owner, so the observer is removed when the screen is
        // destroyed.
        LiveDataEvent.bleDataEvent.observe(this, object :Observer<String>{
            override fun onChanged(t: String?) {
                Log.i("A1", "onBindViewClick: 校")
            // Characters 12..16 of the reply carry the calibration result, "0000" means success
            val substring = t?.substring(12, 16)
                // A null reply gives a null substring, which is not equal to "0000" and so takes
                // the failure branch; any other four characters, such as "0001", also count as
                // failure.
                if (substring=="0000"){
                    getStringExt(R.string.jiao_scuess).toast()
                    getStringExt(R.string.scuess).logI()
                    // Opening HomeActivity and then calling finish removes this screen from the
                    // back stack, so Back does not return to calibration.
                    toStartActivity(HomeActivity::class.java)
                    finish()
                }else{
                    // On failure the screen stays open so the user can press calibrate again or
                    // skip.
                    getStringExt(R.string.jiao_no).toast()
                    getStringExt(R.string.no).logI()
                }
            }
        })

    }

    override fun onBindViewClick() {

        // One click handler serves both views and tells them apart by comparing the clicked view
        // with each binding field.
        setOnclick(mBind.deviceJiaoZun,mBind.jumpJiaoZun){
            if (it==mBind.deviceJiaoZun){

            // The write returns no result here; the outcome only shows up later in the
            // bleDataEvent observer set up in initView.
            writeData("ab202e000200904f")
                Log.i("A1", "onBindViewClick: 校准")

            }else if (it==mBind.jumpJiaoZun){
                // Skipping takes the same exit path as a successful calibration.
                toStartActivity(HomeActivity::class.java)
                finish()
            }
        }



    }
}
