/*
 * Covers what a connected instrument lets the user do: calibrate, read device info, follow the
 * battery icon, and lose the connection by choice or by a dropped link. Colorimeter.get() sets
 * what the instrument reports before each UI action. click() taps a view and returns the Activity
 * that AppHost.idle gives back after the wait. The tests compare it by identity to tell whether
 * the screen changed. drawer() taps left_text first, because the drawer item is only tapped after
 * the drawer is opened.
 */
package com.android.colorimeter.activity

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.android.colorimeter.AppHost
import com.android.colorimeter.R
import com.android.colorimeter.popup
import com.example.chickenhelper.app.App
import com.example.chickenhelper.app.widget.BluetoothdisconnectionPop
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.Colorimeter

/** What the user does with a connected instrument: calibrate (J3), device info (J21), battery (J22), disconnect (J23). */
@RunWith(RobolectricTestRunner::class)
class DeviceJobsTest {

    private fun text(a: Activity, id: Int) = a.findViewById<TextView>(id).text.toString()

    /**
     * ms is the idle time after the tap, 500 ms unless a caller needs longer.
     */
    private fun click(a: Activity, id: Int, ms: Long = 500): Activity {
        a.findViewById<View>(id).performClick()
        return AppHost.idle(ms)
    }

    /** Opens Home's drawer with the menu icon, then taps the drawer item [id]. */
    private fun drawer(home: Activity, id: Int, ms: Long = 500): Activity {
        click(home, R.id.left_text, 300)
        return click(home, id, ms)
    }

    @Test
    fun calibrateShowsFailureThenSuccessAndGoesHome() {
        // connect() ends on DeviceCalibrationActivity, and the calibration result 0x0001 is set
        // before the first tap.
        val calibration = AppHost.connect()
        Colorimeter.get().setCalibration(0x0001)

        // With 0x0001 set, the tap leaves the same calibration screen in front.
        assertSame(calibration, click(calibration, R.id.device_jiao_zun))
        assertEquals("校准失败，请重试", ShadowToast.getTextOfLatestToast())

        Colorimeter.get().setCalibration(0)
        // With 0 set, the same button moves on to HomeActivity.
        assertTrue(click(calibration, R.id.device_jiao_zun) is HomeActivity)
        assertEquals("校准成功", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun skipGoesHomeConnectedAndDrawerCalibrationComesBackToTheSameHome() {
        val home = AppHost.connectToHome()
        assertTrue(home is HomeActivity)
        assertEquals("设备已连接", text(home, R.id.device))
        assertEquals("SN:12345678", text(home, R.id.sn))

        val calibration = drawer(home, R.id.c6)
        assertTrue(calibration is DeviceCalibrationActivity)
        // Calibrating from the drawer returns to the existing Home instance rather than a new one.
        assertSame(home, click(calibration, R.id.device_jiao_zun))
    }

    @Test
    fun deviceInfoShowsSerialBatteryStatusAndVersions() {
        val home = AppHost.connectToHome()
        var info = drawer(home, R.id.c5)

        assertTrue(info is DeviceMessageActivity)
        // The battery field shows percent and voltage together, here 100% at 4.1 V.
        assertEquals(listOf("12345678", "100%(4.1V)", "正常", "1.05", "1.5.20"),
            listOf(R.id.device_num, R.id.dian, R.id.status, R.id.device_version, R.id.app_version).map { text(info, it) })

        // Back returns to the same Home, so the drawer can reopen the screen after the status
        // changes.
        assertSame(home, click(info, R.id.left_back))
        // Status code 0x0002 is shown as "E0002" the next time the info screen opens.
        Colorimeter.get().setStatus(0x0002)
        info = drawer(home, R.id.c5)
        assertEquals("E0002", text(info, R.id.status))
    }

    @Test
    fun batteryIconFollowsTheVoltageTierByTier() {
        val home = AppHost.connectToHome()
        val icon = home.findViewById<ImageView>(R.id.dian_icon)
        assertEquals(R.drawable.cell_d, shadowOf(icon.drawable).createdFromResId)

        // Voltage to icon: 4.0 gives cell_c, 3.9 gives cell_b, 3.8 down to 3.5 give cell_a, and
        // 4.2 climbs back to cell_d, the icon shown right after connecting.
        val tiers = listOf(4.0 to R.drawable.cell_c, 3.9 to R.drawable.cell_b, 3.8 to R.drawable.cell_a,
            3.7 to R.drawable.cell_a, 3.5 to R.drawable.cell_a, 4.2 to R.drawable.cell_d)
        for ((i, tier) in tiers.withIndex()) {
            Colorimeter.get().setBattery(tier.first)
            // Alternates between tabs 0 and 1 on each step. The icon is read only after the
            // switch.
            home.tab(i % 2)
            // The message names the voltage of a failing step.
            assertEquals("${tier.first} V", tier.second, shadowOf(icon.drawable).createdFromResId)
        }
    }

    @Test
    fun drawerDisconnectReturnsToTheScanWhereTheInstrumentCanBeTappedAgain() {
        val home = AppHost.connectToHome()
        assertEquals("断开连接", text(home, R.id.c7_text))

        // Waits 1500 ms, longer than the default 500, before the scan screen is checked.
        val main = drawer(home, R.id.c7, 1500)
        assertTrue(main is MainActivity)
        // App.bleDevice is cleared and the scan still lists one instrument, so tapping its row
        // connects again.
        assertNull(App.bleDevice)
        assertEquals("已发现 1 台设备", text(main, R.id.device_num))

        AppHost.tapRow(main, 0)
        assertTrue(AppHost.idle(1000) is DeviceCalibrationActivity)
    }

    @Test
    fun aDroppedLinkShowsThePopupWhoseButtonReturnsToTheScan() {
        val home = AppHost.connectToHome()
        Colorimeter.get().dropLink()
        AppHost.idle(300)

        val pop = home.popup()
        assertTrue(pop is BluetoothdisconnectionPop)
        // The id comes from the com.example.chickenhelper R class, the same package as the popup
        // class.
        pop.findViewById<View>(com.example.chickenhelper.R.id.re_start).performClick()

        val main = AppHost.idle(1500)
        assertTrue(main is MainActivity)
        // The old Home is destroyed rather than left under the scan screen.
        assertTrue(home.isDestroyed)
        assertNull(App.bleDevice)
        assertEquals("已发现 1 台设备", text(main, R.id.device_num))
    }
}
