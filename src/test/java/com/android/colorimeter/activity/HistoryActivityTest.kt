/*
 * measured() chooses a ΔE formula through the comparison tab's setting screen and loads the
 * instrument with a list of Lab triples. It taps the measuring buttons in order, then opens
 * HistoryActivity from Home's title. The triples are read in turn by those taps, and each yang_btn
 * tap adds one history entry. The tests then check that entry in the list, the detail screen, the
 * CSV export and the cache. row() lays the list out so that its view holders exist.
 */
package com.android.colorimeter.activity

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.android.colorimeter.Adapter.HistoryAdapter
import com.android.colorimeter.AppHost
import com.android.colorimeter.Fragment.ContrastSignalFragment
import com.android.colorimeter.R
import com.android.colorimeter.popup
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.chickenhelper.app.App
import com.example.chickenhelper.app.ext.CacheUtil
import com.example.chickenhelper.data.response.HistoryInfo
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J20: the comparison history: list, detail, check all, export checked as CSV, delete checked. */
@RunWith(RobolectricTestRunner::class)
class HistoryActivityTest {

    private fun row(list: RecyclerView, position: Int): View {
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Picks [formula] on the comparison tab, measures [colours] with the buttons [ids], opens the history. */
    private fun measured(formula: Int, colours: String, vararg ids: Int): HistoryActivity {
        val home = AppHost.connectHome() as HomeActivity
        val tab = home.supportFragmentManager.fragments.first { it is ContrastSignalFragment }.requireView()
        tab.findViewById<View>(R.id.ae_setting).performClick()
        val setting = AppHost.idle() as AeSettingActivity
        setting.findViewById<View>(formula).performClick()
        setting.findViewById<View>(R.id.left_back).performClick()
        AppHost.idle()
        standin.Colorimeter.get().setColors(colours)
        for (id in ids) {
            tab.findViewById<View>(id).performClick()
            AppHost.idle(1000)
        }
        home.findViewById<View>(R.id.right_text).performClick()
        return AppHost.idle() as HistoryActivity
    }

    @Test
    fun historyListsEntriesOpensOneExportsCheckedAsCsvAndDeletesChecked() {
        // Standard 50,20,-3.5, then samples 50,20,3.5 and 52,10,5. The two yang_btn taps give two
        // entries.
        val history = measured(R.id.a_r6, "50,20,-3.5;50,20,3.5;52,10,5", R.id.biao_btn, R.id.yang_btn, R.id.yang_btn)
        val list = history.findViewById<RecyclerView>(R.id.recy)
        assertEquals(2, list.adapter!!.itemCount)
        // Row 1 holds the first comparison, so the newest entry is listed on top. ΔE00 of that
        // pair is 4.63.
        assertEquals("4.63△E", row(list, 1).findViewById<TextView>(R.id.ae).text.toString())

        row(list, 1).performClick()
        val detail = AppHost.idle() as HistoryColorActivity
        val values = listOf(R.id.b_l, R.id.b_b, R.id.y_b, R.id.ab, R.id.ae1, R.id.result1)
            .map { detail.findViewById<TextView>(it).text.toString() }
        // No tolerance is set in this test, and 4.63 is judged NG. ab is the b difference,
        // 3.5-(-3.5) = 7.00.
        assertEquals(listOf("50.00", "-3.50", "3.50", "7.00", "△E=4.63", "NG"), values)
        assertTrue(detail.findViewById<TextView>(R.id.time).text.startsWith("NO.2  "))
        detail.findViewById<View>(R.id.left_back).performClick()
        AppHost.idle()

        // add checks every entry before share.
        history.findViewById<View>(R.id.add).performClick()
        history.findViewById<View>(R.id.share).performClick()
        AppHost.idle()
        // The share goes out as a chooser wrapping ACTION_SEND. The export is also written under
        // filesDir/colorFile.
        val share = AppHost.external.last().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        val csv = File(history.filesDir, "colorFile/export_compare.csv").readLines()
        // Four lines. The last starts with 2, matching the NO.2 of the detail above, and ends with
        // that entry's 4.63 and NG.
        assertEquals(4, csv.size)
        assertTrue(csv[3].startsWith("2,"))
        assertTrue(csv[3].endsWith(",4.63,NG"))

        // Tapped again before one row is checked. The end state below shows only row 0's entry was
        // deleted: only the 3.50 sample is left.
        history.findViewById<View>(R.id.add).performClick()
        row(list, 0).findViewById<View>(R.id.check).performClick()
        // Scrolling hands the checked row's view to the other entry: the checked entry stays checked.
        (list.adapter as HistoryAdapter).bindViewHolder(list.findViewHolderForAdapterPosition(0) as BaseViewHolder, 1)
        history.findViewById<View>(R.id.del).performClick()
        AppHost.idle()
        history.popup().findViewById<View>(R.id.tv_confirm).performClick()
        AppHost.idle()
        assertEquals(1, list.adapter!!.itemCount)
        val stored = CacheUtil.getDataList("historyList", HistoryInfo::class.java)!!
        // Row 0's entry had the sample 52,10,5. What remains is the first comparison, whose sample
        // b is 3.50.
        assertEquals(listOf("3.50"), stored.map { it.yangColorInfo.lab_b })
        assertEquals(1, App.historyList.size)
    }

    /** CMC on a pure chroma step, where the rounded Δa and Δb leave ΔH² a little below 0. */
    @Test
    fun aPureChromaStepGetsItsDifferenceInTheListAndTheDetail() {
        // a_r5 is the CMC formula here. Both colours sit at a hue near 45.4°: 25/24.63 and
        // 37.5/36.95 are both about 1.015. Chromas are ≈35.09 and ≈52.65. ΔC ≈ 17.55 and
        // √(12.32²+12.5²) ≈ 17.55 as well, so ΔH² is the difference of two nearly equal numbers.
        val history = measured(R.id.a_r5, "50,24.63,25;50,36.95,37.5", R.id.biao_btn, R.id.yang_btn)
        val list = history.findViewById<RecyclerView>(R.id.recy)
        assertEquals("8.09△E", row(list, 0).findViewById<TextView>(R.id.ae).text.toString())
        row(list, 0).performClick()
        val detail = AppHost.idle() as HistoryColorActivity
        // The detail screen shows the same 8.09 as the list row, with the verdict NG.
        assertEquals(listOf("△E=8.09", "NG"), listOf(R.id.ae1, R.id.result1).map { detail.findViewById<TextView>(it).text.toString() })
    }
}
