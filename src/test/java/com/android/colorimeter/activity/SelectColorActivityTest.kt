/*
 * Checks the folder picker opened from Home's check_color button. It lists the standard library
 * folders and then the user's folders from the store. It disables the check box of the empty
 * folder and starts with one folder ticked. The store is seeded through MMKV and CacheUtil before
 * measuredHome, so Home and the picker read that data. After the ticks are changed and the screen
 * is left, the test reads the stored selection and Home's match list, which now holds the user's
 * M1 ahead of the library colours, ordered here by rising △E.
 */
package com.android.colorimeter.activity

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.android.colorimeter.AppHost
import com.android.colorimeter.R
import com.example.chickenhelper.app.App
import com.example.chickenhelper.app.ext.CacheUtil
import com.example.chickenhelper.data.response.ColorFolderInfo
import com.example.chickenhelper.data.response.MyColorInfo
import com.example.chickenhelper.data.response.SelectsColorInfo
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SelectColorActivityTest {

    /**
     * Measuring and laying out the list makes the RecyclerView bind its rows. The 1000 by 2000
     * layout must fit every row: findViewHolderForAdapterPosition gives null for a row that was
     * not laid out, and the !! would then throw.
     */
    private fun rows(recy: RecyclerView): List<View> {
        recy.measure(0, 0)
        recy.layout(0, 0, 1000, 2000)
        return (0 until recy.adapter!!.itemCount).map { recy.findViewHolderForAdapterPosition(it)!!.itemView }
    }

    /** J5: folders offered, empty ones disabled; the choice is stored and only it is matched. */
    @Test
    fun chosenFoldersAreStoredAndAloneUsedForMatching() {
        // What an earlier session left in the instrument's store: an empty folder and one colour.
        App.mmkv = MMKV.mmkvWithID("5622172")
        // The store is written before Home starts so the session reads these two folders. Empty
        // holds no colour, and Mine holds one colour close to the measured values.
        CacheUtil.setDataList("colorList", arrayListOf(MyColorInfo("Empty"), MyColorInfo("Mine", arrayListOf(
            ColorFolderInfo("M1", "LS172B", l = "52.00", lab_a = "-12.00", lab_b = "30.00",
                rgb_r = "120", rgb_g = "130", rgb_b = "70", time1 = "2024-01-02 10:00:00")))))
        val home = measuredHome()

        home.findViewById<View>(R.id.check_color).performClick()
        val select = AppHost.idle() as SelectColorActivity
        val folders = rows(select.findViewById(R.id.recy))
        val checks = folders.map { it.findViewById<CheckBox>(R.id.check) }
        assertEquals(listOf("StdCardA (标准色库)", "StdCardB (标准色库)", "Empty(我的颜色)", "Mine(我的颜色)"),
            folders.map { it.findViewById<TextView>(R.id.folder_name).text.toString() })
        assertEquals(listOf(true, true, false, true), checks.map { it.isEnabled })
        // Of the four folders, only StdCardB starts ticked.
        assertEquals(listOf(false, true, false, false), checks.map { it.isChecked })
        // Each click toggles its box, so StdCardA and Mine go on and StdCardB goes off, leaving
        // two folders chosen.
        checks[0].performClick()
        checks[1].performClick()
        checks[3].performClick()
        select.findViewById<View>(R.id.left_back).performClick()
        AppHost.idle()

        // In the stored selection, tag 0 marks the library folder and tag 1 the user's folder, as
        // these two entries show.
        assertEquals(listOf("StdCardA" to 0, "Mine" to 1),
            CacheUtil.getDataList("select", SelectsColorInfo::class.java)!!.map { it.folderName to it.tag })
        assertEquals(listOf("M1 0.6△E", "绿1 28.5△E", "红1 68.1△E"), rows(home.findViewById(R.id.recy)).map {
            it.findViewById<TextView>(R.id.color_name).text.toString() + " " + it.findViewById<TextView>(R.id.ae).text
        })
    }
}
