/*
 * Starts the app at the scan screen with AppHost.phoneReady() and launch(); the screen lists one
 * instrument. Three paths are then checked: a tap that connects, a tap on an instrument that never
 * answers, and going on to Home with no instrument. The first test pins down what a connection
 * leaves behind. That is App.deviceMessage, the liao value in fmmkv, App.mmkv opened under that
 * liao as its id, the device parcel stored there, and the library folders in InitCodeWork.
 */
package com.android.colorimeter.activity

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.android.colorimeter.AppHost
import com.android.colorimeter.R
import com.blankj.utilcode.util.ActivityUtils
import com.example.chickenhelper.app.App
import com.example.chickenhelper.app.InitCodeWork
import com.example.chickenhelper.app.ext.fmmkv
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.Colorimeter

/** The scan screen: connecting the instrument (J1) and going on without one (J2). */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    private fun text(v: View, id: Int) = v.findViewById<TextView>(id).text.toString()

    @Test
    fun tapOnTheListedInstrumentReadsItsInfoLoadsItsLibraryAndOpensCalibration() {
        AppHost.phoneReady()
        val main = AppHost.launch(1000)
        assertEquals("已发现 1 台设备", text(main.window.decorView, R.id.device_num))

        AppHost.tapRow(main, 0)
        val calibration = AppHost.idle(1000)

        assertTrue(calibration is DeviceCalibrationActivity)
        assertEquals("SN:12345678", text(calibration.window.decorView, R.id.sn))
        App.deviceMessage.run {
            assertEquals(listOf("12345678", "5622172", "LS172B", "1.05"), listOf(sn, liao, model, deviceVersion))
        }
        // App.mmkv is the store whose id is the liao value, so data saved for this instrument goes
        // into a store of its own.
        assertEquals("5622172", fmmkv.getString("liao", ""))
        assertSame(MMKV.mmkvWithID("5622172"), App.mmkv)
        assertEquals("12345678", App.mmkv.decodeParcelable("device", App.deviceMessage.javaClass)!!.sn)
        assertEquals(listOf("StdCardA", "StdCardB"), InitCodeWork.kuColorList.map { it.folderName })
        // Colours of the second library folder, in stored order.
        assertEquals(listOf("灰1", "黄1"), InitCodeWork.kuColorList[1].colorList.map { it.colorName })
    }

    @Test
    fun anInstrumentThatNeverAnswersIsDroppedAfterFiveSecondsAndCanBeTappedAgain() {
        AppHost.phoneReady()
        val main = AppHost.launch(1000)
        Colorimeter.get().setSilent(true)

        AppHost.tapRow(main, 0)
        // Still connecting after 5 s. After 1.5 s more, the attempt has been dropped.
        AppHost.idle(5000)
        assertNotNull(App.bleDevice)
        AppHost.idle(1500)

        assertNull(App.bleDevice)
        // The scan screen stays in front and still lists the instrument, under the name 172B.
        assertSame(main, AppHost.top())
        assertEquals("已发现 1 台设备", text(main.window.decorView, R.id.device_num))
        assertEquals("172B", text(main.window.decorView, R.id.name))

        Colorimeter.get().setSilent(false)
        AppHost.tapRow(main, 0)
        assertTrue(AppHost.idle(1500) is DeviceCalibrationActivity)
        // Exactly one calibration screen and no Home: the dropped attempt left no screen behind.
        assertEquals(1, ActivityUtils.getActivityList().count { it is DeviceCalibrationActivity })
        assertEquals(0, ActivityUtils.getActivityList().count { it is HomeActivity })
    }

    @Test
    fun titleRightTextOpensHomeWithoutDeviceWhereDeviceOnlyItemsAreDimmedAndInert() {
        AppHost.phoneReady()
        val main = AppHost.launch(1000)
        // right_text goes on to Home without connecting.
        main.findViewById<View>(R.id.right_text).performClick()
        val home = AppHost.idle(500)

        assertTrue(home is HomeActivity)
        val wh1 = ContextCompat.getColor(home, R.color.wh1)
        val v = home.window.decorView
        assertEquals("设备未连接", text(v, R.id.device))
        assertEquals("连接设备", text(v, R.id.c7_text))
        // With no instrument the battery icon is hidden. c1 and c6 are dimmed through the wh1 text
        // colour and an image alpha of 100.
        assertEquals(View.GONE, v.findViewById<View>(R.id.dian_icon).visibility)
        assertEquals(wh1, v.findViewById<TextView>(R.id.c1_text).currentTextColor)
        assertEquals(wh1, v.findViewById<TextView>(R.id.c6text).currentTextColor)
        assertEquals(100, v.findViewById<ImageView>(R.id.c1_img).imageAlpha)
        assertEquals(100, v.findViewById<ImageView>(R.id.c6image).imageAlpha)

        // When connected, c1 leads to SettingActivity and c6 to DeviceCalibrationActivity. Here
        // both taps leave Home in front.
        v.findViewById<View>(R.id.c1).performClick()
        v.findViewById<View>(R.id.c6).performClick()
        assertSame(home, AppHost.idle(500))
    }
}
