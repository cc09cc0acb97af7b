/*
 * Hosts the main screen: a side drawer whose entries open other activities, a two-tab bar that
 * switches between two fragments, and a header showing connection state, serial number and battery
 * level. initView applies first-launch defaults when the "App" key in App.mmkv reads true. It then
 * styles the header from App.bleDevice, sends a fixed command through writeData, builds the tabs
 * and subscribes to LiveDataEvent.dianEvent for battery reports. Screens share state through App
 * fields (bleDevice, fragmentTag, deviceMessage, checkColorList) and LiveDataEvent channels.
 * finishTag, set by drawer entries that hand off to another device screen, decides whether
 * onDestroy tears down the BLE connection.
 */
package com.android.colorimeter.activity

import android.os.Bundle
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import cn.leaqi.drawer.OnDrawerState
import com.android.colorimeter.R
import com.android.colorimeter.Fragment.ColorMeasureFragment
import com.android.colorimeter.Fragment.ContrastSignalFragment
import com.android.colorimeter.databinding.ActivityHomeBinding
import com.android.colorimeter.util.DeviceUUID
import com.android.colorimeter.util.HexUtil
import com.android.colorimeter.util.writeData
import com.blankj.utilcode.util.ConvertUtils
import com.clj.fastble.BleManager
import com.example.chickenhelper.app.App
import com.example.chickenhelper.app.InitCodeWork
import com.example.chickenhelper.app.base.BaseActivity
import com.example.chickenhelper.app.ext.CacheUtil
import com.example.chickenhelper.app.ext.LiveDataEvent
import com.example.chickenhelper.data.response.DeviceMessage
import com.example.chickenhelper.data.response.SelectsColorInfo
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.lxj.xpopup.core.BasePopupView
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.ext.getColorExt
import me.hgj.mvvmhelper.ext.getDrawableExt
import me.hgj.mvvmhelper.ext.getStringExt
import me.hgj.mvvmhelper.ext.gone
import me.hgj.mvvmhelper.ext.logI
import me.hgj.mvvmhelper.ext.saveOne
import me.hgj.mvvmhelper.ext.setOnclick
import me.hgj.mvvmhelper.ext.toStartActivity
import me.hgj.mvvmhelper.ext.visible

class HomeActivity: BaseActivity<BaseViewModel, ActivityHomeBinding>() {


    /**
     * Titles, selected icons and unselected icons are matched by index when tab entities are
     * built, so these three lists must keep the same length and order as fragments.
     */
    private val titleList = arrayListOf(getStringExt(R.string.color_measure), getStringExt(R.string.contrast_signal))
    val selectImage = arrayListOf(R.drawable.tab_scan_h, R.drawable.tab_compare_h)
    val unselectImage = arrayListOf(R.drawable.tab_scan_n, R.drawable.tab_compare_n)
    /**
     * Fragments in tab order: position 0 is colour measuring and position 1 is contrast signal,
     * the same values stored in App.fragmentTag.
     */
    private val fragments = arrayListOf<Fragment>(
        ColorMeasureFragment(), ContrastSignalFragment()
    )

    private val tabEntitles = ArrayList<CustomTabEntity>()


    private var asCustom: BasePopupView?=null
    /**
     * When true, onDestroy leaves the BLE connection and the App device fields untouched. Drawer
     * entries that move to another device screen set it.
     */
    private var finishTag = false
    private var popTag = false


    override fun onBindViewClick() {

        with(mBind){
            // Swaps the header's left icon between the close and menu images so it follows the
            // drawer's state.
            drawer.setOnDrawerState(object : OnDrawerState {
                override fun onOpen(type: Int) {
                    include.leftText.setImageDrawable(getDrawableExt(R.drawable.nav_close))
                }

                override fun onClose(type: Int) {
                    include.leftText.setImageDrawable(getDrawableExt(R.drawable.nav_menu))
                }

                override fun onCancel(type: Int) {

                }

                override fun onMove(type: Int, progress: Float) {

                }

                override fun onStart(type: Int) {

                }
            })

            // One handler serves every drawer item and both header buttons, branching on which
            // view was clicked.
            setOnclick(arrayOf(include.leftText,c1,c2,c3,c4,c5,c6,c7,include.rightText)) {

                if (it == include.rightText){
                    // The right header button follows the current tab: fragmentTag 0 opens
                    // MyColorActiviy, and any other value opens HistoryActivity.
                    if (App.fragmentTag == 0){
                        toStartActivity(MyColorActiviy::class.java)
                    }else{
                        toStartActivity(HistoryActivity::class.java)
                    }
                }else if (it == include.leftText){
                    if (drawer.show){
                        drawer.closeDrawer()
                    }else{
                        drawer.openDrawer(1)
                    }
                }else if (it == c1){//设置
                    // Settings opens only while a device is connected; otherwise the tap does
                    // nothing, matching the dimmed style initView gives this entry.
                    if (App.bleDevice != null){
                        finishTag=true
                        toStartActivity(SettingActivity::class.java)
                        drawer.closeDrawer(false)
                    }

                }else if (it == c2){//我的颜色
                    toStartActivity(MyColorActiviy::class.java)
                    drawer.closeDrawer(false)
                }else if (it == c3){//比较历史
                    toStartActivity(HistoryActivity::class.java)
                    drawer.closeDrawer(false)
                }else if (it == c4){//比色卡
                    toStartActivity(BiaoColorActivity::class.java)
                    drawer.closeDrawer(false)
                }else if (it == c5){//设备信息
                    // Unlike settings and calibration, device info opens with or without a device;
                    // only finishTag and closing the drawer depend on the connection.
                    if (App.bleDevice != null){
                        finishTag=true
                        drawer.closeDrawer(false)
                    }
                    toStartActivity(DeviceMessageActivity::class.java)

                }else if (it == c6){//设备校准
                    if (App.bleDevice != null){
                        finishTag=true
                        toStartActivity(DeviceCalibrationActivity::class.java)
                        drawer.closeDrawer(false)
                    }
                }
                else if (it == c7){
                    //连接设备

                    if (App.bleDevice == null){
                        // Both branches go back to MainActivity and finish this screen.
                        // bleconnectEvent is set to true when no device is connected and to false
                        // when one is.
                        finishTag=true
                        LiveDataEvent.bleconnectEvent.value=true
                        toStartActivity(MainActivity::class.java)
                        // finish() leads to onDestroy, and the finishTag set just above makes it
                        // skip the BLE teardown.
                        finish()
                        drawer.closeDrawer(false)
                    }else{
                        finishTag=true
                        LiveDataEvent.bleconnectEvent.value=false
                        toStartActivity(MainActivity::class.java)
                        finish()
                        drawer.closeDrawer(false)
                    }

                }
            }
        }

    }

    override fun initView(savedInstanceState: Bundle?) {
        // Stops any scan still running when this screen opens; any exception from the call is
        // swallowed.
        try {
            BleManager.getInstance().cancelScan()
        }catch (e:Exception){

        }
        // First-launch defaults, applied when the "App" key is absent or true.
        if (App.mmkv.decodeBool("App",true)){
            Log.i("A1111", "run: 初始化123456")

            val list1 = ArrayList<String>()
            val list2 = ArrayList<SelectsColorInfo>()
            list1.add("lch")
            list1.add("rgb")
            // Only the entry at index 1 of kuColorList is added, marked as selected and checked;
            // with fewer than two entries list2 stays empty.
            for ((index,i) in InitCodeWork.kuColorList.withIndex()){
                if (index == 1){
                    list2.add(SelectsColorInfo(i.folderName,true,isCheck = true))
                }
            }
            LiveDataEvent.aeSettingEvent.postValue(true)

            // The checked items are posted to dataEvent and cached under "select". "lch" and "rgb"
            // replace App.checkColorList and are cached under "colorCheck".
            list2.filter { item->
                item.isCheck
            }.apply {
                LiveDataEvent.dataEvent.postValue(this)
                CacheUtil.setDataList("select",this as ArrayList<SelectsColorInfo>)
                list1.logI()
                App.checkColorList.clear()
                App.checkColorList.addAll(list1)
                CacheUtil.setDataList("colorCheck",list1)
                LiveDataEvent.colorSettingEvent.postValue(true)
                App.mmkv.encode("isCheck",true)
                // qcTypeEvent is set with value, which takes effect at once on the main thread,
                // while the events above use postValue, which is queued.
                LiveDataEvent.qcTypeEvent.value = true
            }
        }


        with(mBind){
            // The header reflects the connection only as it stands when the screen is created.
            // With no device, settings (c1) and calibration (c6) get image alpha 100 and the wh1
            // text colour to match their inactive taps.
            if (App.bleDevice!=null){
                include.dianIcon.visible()
                include.device.text = getStringExt(R.string.she_collocton)
                c7Text.text = getStringExt(R.string.duan_lanya)
                include.sn.text = "SN:${App.deviceMessage.sn}"
            }else{
                c1Text.setTextColor(getColorExt(R.color.wh1))
                c1Img.imageAlpha = 100
                c6image.imageAlpha = 100
                c6text.setTextColor(getColorExt(R.color.wh1))
                include.dianIcon.gone()
                include.device.text = getStringExt(R.string.device_c_no)
                c7Text.text = getStringExt(R.string.coolect_ble)
                include.sn.text = "SN:"
            }
        }
        // Sends a fixed command string over BLE when the screen opens; the tab listener sends it
        // again on every tab switch.
        writeData("ab200b0002009b43",false)
        // Builds one tab entity per title; each anonymous entity captures its index to look up its
        // two icons.
        for ((index,value) in titleList.withIndex()){
            tabEntitles.add(object : CustomTabEntity{
                override fun getTabTitle(): String {
                    return value
                }

                override fun getTabSelectedIcon(): Int {
                    return selectImage[index]
                }

                override fun getTabUnselectedIcon(): Int {
                    return unselectImage[index]
                }

            })
        }

        // Fragments are placed in R.id.frame. Starting on tab 1 and mirroring it in fragmentTag
        // means the right button first opens HistoryActivity.
        mBind.tab.setTabData(tabEntitles,this,R.id.frame,fragments)
        mBind.tab.currentTab = 1
        App.fragmentTag=1

        LiveDataEvent.dianEvent.observe(this,object : Observer<String> {
            override fun onChanged(it: String) {
                it.logI()
                // Characters 12 to 15 of the report are four hex digits. They pass through
                // HexUtil.reverseHex, are parsed as hex and divided by 10 to give volts, so a
                // parsed 38 becomes 3.8.
                val d = it.substring(12, 16)
                val i = ConvertUtils.hexString2Int(HexUtil.reverseHex(d))
                //电池电压
                (i/10.0).toString().saveOne().logI()
                // The same field is parsed again; the first result is only logged, while this one
                // is stored as a string in deviceMessage.dian.
                val d1 = it.substring(12, 16)
                val dian = (ConvertUtils.hexString2Int(HexUtil.reverseHex(d1))/10.0).toString().saveOne()
                App.deviceMessage.dian = dian
                val voltage = App.deviceMessage.dian.toDouble()
                // Icon choice: 4.1 or more gives cell_d, exactly 4.0 gives cell_c, exactly 3.9
                // gives cell_b, and 3.8, 3.7 or 3.6 and below give cell_a; any other value keeps
                // the current icon.
                if (voltage>=4.1){
                    mBind.include.dianIcon.setImageDrawable(getDrawable(R.drawable.cell_d))
                }else if (voltage == 4.0){
                    mBind.include.dianIcon.setImageDrawable(getDrawable(R.drawable.cell_c))
                }else if (voltage == 3.9){
                    mBind.include.dianIcon.setImageDrawable(getDrawable(R.drawable.cell_b))
                }else if (voltage == 3.8){
                    mBind.include.dianIcon.setImageDrawable(getDrawable(R.drawable.cell_a))
                }else if (voltage == 3.7){
                    mBind.include.dianIcon.setImageDrawable(getDrawable(R.drawable.cell_a))
                }else if (voltage<=3.6){
                    mBind.include.dianIcon.setImageDrawable(getDrawable(R.drawable.cell_a))
                }
            }

        })


        mBind.tab.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // fragmentTag tracks the selected tab so the right header button picks the
                // matching activity.
                App.fragmentTag=position
                writeData("ab200b0002009b43",false)
            }

            override fun onTabReselect(position: Int) {

            }
        })
        
    }

    override fun showToolBar(): Boolean {
        return false
    }


    override fun onDestroy() {
        // Leaving without a handoff, such as by pressing back, stops notifications and disconnects
        // through BleManager. It also resets App.bleDevice and App.deviceMessage so other screens
        // see no device.
        if (!finishTag){
            BleManager.getInstance().stopNotify(App.bleDevice, DeviceUUID.notif_uuid_service, DeviceUUID.notif_uuid)
            BleManager.getInstance().destroy()
            BleManager.getInstance().disconnectAllDevice()
            App.bleDevice=null
            App.deviceMessage = DeviceMessage()
        }
        super.onDestroy()
    }
    

}
