/*
 * Drives the settings screen reached from Home's drawer and follows the chosen colour formats and
 * the quality check into other screens. The shared user steps idle the app after each tap, so
 * every assertion sees the settled state. stored() reads the format list kept under colorCheck.
 * The tests show the list starts as lch and rgb, holds two names, and is written once the screen
 * is left through left_back or the system back key.
 */
package com.android.colorimeter.activity

import android.app.Activity
import android.view.KeyEvent
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import com.android.colorimeter.AppHost
import com.android.colorimeter.Fragment.ContrastSignalFragment
import com.android.colorimeter.R
import com.android.colorimeter.popup
import com.example.chickenhelper.app.App
import com.example.chickenhelper.app.ext.CacheUtil
import com.example.chickenhelper.data.response.SelectsColorInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SettingActivityTest {

    private fun stored() = CacheUtil.getDataList("colorCheck", String::class.java)

    @Test
    fun chosenFormatsShowOnTheMeasureTabTheShareCardAndALibraryColour() {
        val home = connectToHome()
        val settings = home.drawerItem(R.id.c1)
        // Starting from lch and rgb, clicking rgb drops it and clicking luv adds it; with two
        // formats ticked, cmyk is disabled.
        settings.click(R.id.rgb)
        settings.click(R.id.luv)
        assertFalse(settings.findViewById<View>(R.id.cmyk).isEnabled)
        settings.click(R.id.left_back)
        // lch keeps its place and luv is added after it.
        assertEquals(listOf("lch", "luv"), stored())

        home.tab(0)
        home.click(R.id.measure_btn)
        AppHost.idle(1000)
        // With lch and luv chosen, the views whose ids name rgb carry the Luv label and values,
        // the first two ending in a comma.
        assertEquals("Luv:", home.text(R.id.rgb))
        assertEquals(listOf("52.34,", "-2.46,", "37.64"), listOf(R.id.RGB_r, R.id.RGB_g, R.id.RGB_b).map(home::text))

        home.type(R.id.search_edit, "Leaf")
        // The share card shows the same Luv values without the commas; its popup is cancelled
        // before the next screen is opened.
        val card = home.click(R.id.share)
        assertEquals(listOf("Luv:", "52.34", "-2.46", "37.64"),
            listOf(R.id.rgb, R.id.RGB_r, R.id.RGB_g, R.id.RGB_b).map(card::text))
        card.popup().findViewById<View>(R.id.cancel).performClick()
        AppHost.idle()

        // Drawer item c4 opens a folder list. Its first row, and then the first row of the next
        // screen, lead to a library colour whose page also shows Luv in the rgb views.
        home.drawerItem(R.id.c4).row(R.id.folder_recy, 0).performClick()
        AppHost.idle().row(R.id.folder_recy, 0).performClick()
        val red = AppHost.idle()
        assertEquals(listOf("Luv:", "45.00,", "107.04,", "24.31"),
            listOf(R.id.rgb, R.id.RGB_r, R.id.RGB_g, R.id.RGB_b).map(red::text))
    }

    @Test
    fun matchedColoursShowTheFormatChosenAfterNone() {
        val home = connectToHome()
        home.tab(0)
        home.click(R.id.measure_btn)
        AppHost.idle(1000)
        val none = home.drawerItem(R.id.c1)
        // Unticking lch and rgb leaves no format chosen, so the first matched row hides its luv
        // block.
        none.click(R.id.lch)
        none.click(R.id.rgb)
        none.click(R.id.left_back)
        assertEquals(View.GONE, home.row(R.id.recy, 0).findViewById<View>(R.id.luv).visibility)

        val one = home.drawerItem(R.id.c1)
        // Ticking luv alone after none makes the same row show the block, labelled Luv in l1.
        one.click(R.id.luv)
        one.click(R.id.left_back)
        val match = home.row(R.id.recy, 0)
        assertEquals(View.VISIBLE, match.findViewById<View>(R.id.luv).visibility)
        assertEquals("Luv:", match.findViewById<TextView>(R.id.l1).text.toString())
    }

    @Test
    fun qualityCheckIsOnAndStoredWhenSettingsFirstOpens() {
        val home = connectToHome()
        // The comparison fragment's △E settings button opens a settings screen. The quality check
        // is clicked off there and the screen is left, which stores isCheck as false.
        home.supportFragmentManager.fragments.first { it is ContrastSignalFragment }.requireView()
            .findViewById<View>(R.id.ae_setting).performClick()
        AppHost.idle().click(R.id.qc_check).click(R.id.left_back)
        assertFalse(App.mmkv.decodeBool("isCheck", true))

        // Opening settings from the drawer then shows the check ticked and its threshold text
        // enabled. isCheck now reads true even with a false default, so true was written back.
        val settings = home.drawerItem(R.id.c1)
        assertTrue(settings.findViewById<CompoundButton>(R.id.qc_check).isChecked)
        assertTrue(settings.findViewById<View>(R.id.yu_text).isEnabled)
        assertTrue(App.mmkv.decodeBool("isCheck", false))
    }

    @Test
    fun systemBackKeepsTheChosenFormats() {
        val settings = connectToHome().drawerItem(R.id.c1)
        // lch is dropped and hex added, so rgb moves first and hex follows.
        settings.click(R.id.lch)
        settings.click(R.id.hex)
        // A down and an up back key event are sent as a pair, as a real key press gives.
        settings.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        settings.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        AppHost.idle()

        assertTrue(AppHost.top<Activity>() is HomeActivity)
        assertEquals(listOf("rgb", "hex"), App.checkColorList)
        assertEquals(listOf("rgb", "hex"), stored())
    }

    @Test
    fun resetBringsBackTheDefaults() {
        val settings = connectToHome().drawerItem(R.id.c1)
        settings.click(R.id.rgb)
        settings.click(R.id.cmyk)
        settings.click(R.id.a_r6)
        settings.click(R.id.qc_check)
        // Ticking the first row of the △E list stores its name, here △E 00, under aesetting.
        settings.row(R.id.recy, 0).findViewById<CompoundButton>(R.id.check).performClick()
        assertEquals("△E 00", App.mmkv.decodeString("aesetting"))
        assertFalse(App.mmkv.decodeBool("isCheck", true))

        // The reset button asks for confirmation in a popup before anything changes.
        settings.click(R.id.rest).confirm()
        val checked = listOf(R.id.lch, R.id.rgb, R.id.cmyk, R.id.a_r1, R.id.a_r6, R.id.qc_check)
            .map { settings.findViewById<CompoundButton>(it).isChecked }
        // lch, rgb, a_r1 and the quality check come back on, while cmyk and a_r6 go off.
        assertEquals(listOf(true, true, false, true, false, true), checked)
        assertEquals("△E*ab", App.mmkv.decodeString("aesetting"))
        assertEquals("2", App.mmkv.decodeString("qctype"))
        assertTrue(App.mmkv.decodeBool("isCheck", false))

        settings.click(R.id.left_back)
        assertEquals(listOf("lch", "rgb"), stored())
        // Reset also sets the library selection back to StdCardB alone.
        assertEquals(listOf("StdCardB"),
            CacheUtil.getDataList("select", SelectsColorInfo::class.java)!!.map { it.folderName })
    }
}
