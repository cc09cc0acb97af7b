/*
 * Fills the comparison tab's standard from the colour library and its sample from a folder of my
 * colours. It then checks the Lab values, their differences and the ΔE shown. Each pick follows
 * the same path: tab button, folder list, ColorListActivtiy, row tap, then back to the tab. tap()
 * measures and lays a list out first, because findViewHolderForAdapterPosition only finds holders
 * of laid-out rows; without that the !! would throw.
 */
package com.android.colorimeter.activity

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.android.colorimeter.AppHost
import com.android.colorimeter.Fragment.ContrastSignalFragment
import com.android.colorimeter.R
import com.example.chickenhelper.app.App
import com.example.chickenhelper.data.response.ColorFolderInfo
import com.example.chickenhelper.data.response.MyColorInfo
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J9: standard and sample taken from the colour library and from my colours into the comparison tab. */
@RunWith(RobolectricTestRunner::class)
class ColorListActivtiyTest {

    private fun tap(list: RecyclerView, position: Int) {
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    @Test
    fun libraryStandardAndMyColourSampleArriveInTheComparisonTabAndAreCompared() {
        // Colours saved earlier for this instrument (its store is opened under the model code).
        val mine = ColorFolderInfo("Grey 70", "LS172B", "70.00", "0.00", "0.00", "0.00", "0.00",
            "0.00", "0.00", rgb_r = "171", rgb_g = "171", rgb_b = "171", time1 = "2024-05-01 10:00:00")
        // Stored before connecting, in the MMKV store named by that code. The folder "Mine" then
        // holds the single colour Grey 70 at Lab 70, 0, 0.
        MMKV.mmkvWithID("5622172").encode("colorList", Gson().toJson(arrayListOf(MyColorInfo("Mine", arrayListOf(mine)))))
        val home = AppHost.connectHome() as HomeActivity
        val tab = home.supportFragmentManager.fragments.first { it is ContrastSignalFragment }.requireView()

        tab.findViewById<View>(R.id.biaozunAdd).performClick()
        // Row 0 is a library folder. After the search, row 0 of the colour list is the only match,
        // and it becomes the standard.
        tap(AppHost.idle().findViewById(R.id.folder_recy), 0)
        val list = AppHost.idle() as ColorListActivtiy
        val edit = list.findViewById<EditText>(R.id.edit)
        edit.setText("绿")
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        tap(list.findViewById(R.id.recy), 0)
        AppHost.idle()

        tab.findViewById<View>(R.id.yang_ping_add).performClick()
        // Row 2 comes after the two library folders, so it is "Mine". Its only colour, 70, 0, 0,
        // becomes the sample.
        tap(AppHost.idle().findViewById(R.id.folder_recy), 2)
        tap((AppHost.idle() as ColorListActivtiy).findViewById(R.id.recy), 0)
        AppHost.idle()

        val shown = listOf(R.id.b_l, R.id.b_a, R.id.b_b, R.id.y_l, R.id.y_a, R.id.y_b, R.id.al, R.id.aa, R.id.ab, R.id.ae1)
            .map { tab.findViewById<TextView>(it).text.toString() }
        // Differences are sample minus standard: 70-60=10, 0-(-40)=40, 0-30=-30. ΔE =
        // √(10²+40²+30²) = √2600 ≈ 50.99.
        assertEquals(listOf("60.00", "-40.00", "30.00", "70.00", "0.00", "0.00", "10.00", "40.00", "-30.00", "△E=50.99"), shown)
        // Picking a sample with a standard already set records exactly one history entry.
        assertEquals(1, App.historyList.size)
    }
}
