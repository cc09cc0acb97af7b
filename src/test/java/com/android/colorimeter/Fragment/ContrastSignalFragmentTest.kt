/*
 * open connects through to Home and keeps the root view of its ContrastSignalFragment. click,
 * text, popup and type then act on that view or on the popup laid over Home. Each test measures,
 * types or saves a standard, then checks the fields, toasts and stored lists that result.
 */
package com.android.colorimeter.Fragment

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.android.colorimeter.AppHost
import com.android.colorimeter.R
import com.android.colorimeter.activity.HomeActivity
import com.android.colorimeter.activity.SaveColorActivity
import com.android.colorimeter.popup
import com.example.chickenhelper.app.App
import com.example.chickenhelper.app.ext.CacheUtil
import com.example.chickenhelper.data.response.HistoryInfo
import com.example.chickenhelper.data.response.MyColorInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The comparison tab (Home tab 1): standard and sample measured, typed or saved under a name. */
@RunWith(RobolectricTestRunner::class)
class ContrastSignalFragmentTest {

    private lateinit var home: HomeActivity
    private lateinit var tab: View

    private fun open() {
        home = AppHost.connectHome() as HomeActivity
        // first throws if Home holds no ContrastSignalFragment, and requireView throws if that
        // fragment has no view yet.
        tab = home.supportFragmentManager.fragments.first { it is ContrastSignalFragment }.requireView()
    }

    private fun click(id: Int, ms: Long = 1000) {
        // Each click is followed by an idle, so activities and popups it starts are on the stack
        // before the next check.
        tab.findViewById<View>(id).performClick()
        AppHost.idle(ms)
    }

    private fun text(id: Int) = tab.findViewById<TextView>(id).text.toString()

    /**
     * The popup is whatever view Home's content holds last, so it must be read right after the
     * click that opens it.
     */
    private fun popup(): View = home.popup()

    private fun type(popup: View, id: Int, value: String) = popup.findViewById<EditText>(id).setText(value)

    @Test
    fun measuringStandardThenSampleWithTheInstrumentShowsTheDifferencesAndVerdictAndKeepsAHistoryEntry() {
        open()
        click(R.id.biao_zun)
        standin.Colorimeter.get().pressButton()
        AppHost.idle(1000)
        click(R.id.yang_ping)
        standin.Colorimeter.get().pressButton()
        AppHost.idle(1000)

        assertEquals("52.34", text(R.id.b_l))
        assertEquals("62.10", text(R.id.y_l))
        // Differences are sample minus standard: L 62.10 - 52.34 = 9.76, a 35.40 - (-12.50) =
        // 47.90, b 18.20 - 30.01 = -11.81.
        assertEquals("9.76", text(R.id.al))
        assertEquals("47.90", text(R.id.aa))
        assertEquals("-11.81", text(R.id.ab))
        // sqrt(9.76² + 47.90² + 11.81²) = sqrt(2529.15) = 50.29.
        assertEquals("△E=50.29", text(R.id.ae1))
        assertEquals("NG", text(R.id.result1))
        // One comparison adds exactly one entry to the cached historyList and one to
        // App.historyList.
        val stored = CacheUtil.getDataList("historyList", HistoryInfo::class.java)!!
        assertEquals(1, stored.size)
        assertEquals("NG", stored[0].ng)
        assertEquals(listOf("52.34", "62.10", "12345678"),
            listOf(stored[0].biaoColorInfo.l, stored[0].yangColorInfo.l, stored[0].historySn))
        assertEquals(1, App.historyList.size)
    }

    @Test
    fun typedStandardIsShownAndComparedAndAnIncompleteOrOutOfRangeEntryIsRefused() {
        open()
        // This reading is what the sample button measures later, at yang_btn.
        standin.Colorimeter.get().setColors("50,20,3.5")
        click(R.id.biao_shuru)
        val pop = popup()
        type(pop, R.id.ll_edit, "50")
        type(pop, R.id.ac_edit, "20")
        // With b left empty, Confirm only shows the e1 toast; the popup stays open, so pop is
        // reused below.
        pop.findViewById<View>(R.id.confirm).performClick()
        assertEquals(home.getString(R.string.e1), ShadowToast.getTextOfLatestToast())
        assertEquals("__", text(R.id.b_l))

        type(pop, R.id.ll_edit, "350")
        // Moving the focus away from ll_edit triggers the check: 350 is refused with e2 and the
        // field is cleared.
        pop.findViewById<View>(R.id.ll_edit).requestFocus()
        pop.findViewById<View>(R.id.bh_edit).requestFocus()
        assertEquals(home.getString(R.string.e2), ShadowToast.getTextOfLatestToast())
        assertEquals("", pop.findViewById<EditText>(R.id.ll_edit).text.toString())

        type(pop, R.id.ac_edit, "-")
        pop.findViewById<View>(R.id.ac_edit).requestFocus()
        pop.findViewById<View>(R.id.bh_edit).requestFocus()
        assertEquals(home.getString(R.string.e3), ShadowToast.getTextOfLatestToast())
        assertEquals("", pop.findViewById<EditText>(R.id.ac_edit).text.toString())

        type(pop, R.id.ll_edit, "50")
        type(pop, R.id.ac_edit, "20")
        type(pop, R.id.bh_edit, "400.5")
        // A b of 400.5 is refused without closing the popup, so the standard still reads "__".
        pop.findViewById<View>(R.id.confirm).performClick()
        AppHost.idle()
        assertEquals("__", text(R.id.b_b))

        type(pop, R.id.bh_edit, "-3.5")
        pop.findViewById<View>(R.id.confirm).performClick()
        AppHost.idle()
        // C = sqrt(20² + 3.5²) = 20.30; h = atan2(-3.5, 20) = -9.93°, shown as 350.1.
        assertEquals(listOf("50.00", "20.00", "-3.50", "20.30", "350.1"),
            listOf(R.id.b_l, R.id.b_a, R.id.b_b, R.id.b_c, R.id.b_h).map { text(it) })

        click(R.id.yang_btn)
        // The sample (50, 20, 3.5) differs from the standard only in b: 3.5 - (-3.5) = 7.00, so ΔE
        // is 7.00 as well.
        assertEquals("7.00", text(R.id.ab))
        assertEquals("△E=7.00", text(R.id.ae1))

        click(R.id.c2)
        val lch = popup()
        // lch_ck switches the entry to L, C and h: a = 20.3·cos 9.9° = 20.00 and b = 20.3·sin 9.9°
        // = 3.49.
        lch.findViewById<View>(R.id.lch_ck).performClick()
        type(lch, R.id.ll_edit, "50")
        type(lch, R.id.ac_edit, "20.3")
        type(lch, R.id.bh_edit, "9.9")
        lch.findViewById<View>(R.id.confirm).performClick()
        AppHost.idle()
        // Replacing the standard clears the earlier sample back to "__".
        assertEquals(listOf("50.00", "20.00", "3.49", "__"),
            listOf(R.id.b_l, R.id.b_a, R.id.b_b, R.id.y_l).map { text(it) })
    }

    @Test
    fun standardSavedUnderANameGoesIntoAFolderAndTheSameNameIsRefusedAfterwards() {
        open()
        click(R.id.biao_btn)
        click(R.id.biao_add)
        type(popup(), R.id.name, "Std A")
        popup().findViewById<View>(R.id.confirm).performClick()
        // The name's Confirm starts SaveColorActivity, and the idle puts it on top.
        val save = AppHost.idle(1000) as SaveColorActivity
        save.findViewById<View>(R.id.add_folder).performClick()
        AppHost.idle()
        val folderPop = save.popup()
        folderPop.findViewById<EditText>(R.id.name).setText("QC")
        folderPop.findViewById<View>(R.id.confirm).performClick()
        AppHost.idle()
        // Tapping the new folder's row saves the colour into it and returns to Home.
        save.findViewById<RecyclerView>(R.id.recy).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertTrue(AppHost.idle(1000) is HomeActivity)

        val stored = CacheUtil.getDataList("colorList", MyColorInfo::class.java)!!
        assertEquals("QC", stored[0].colorFolder)
        assertEquals(listOf("Std A"), stored[0].colorList!!.map { it.colorName })
        assertEquals("52.34", stored[0].colorList!![0].l)

        click(R.id.biao_add)
        type(popup(), R.id.name, "Std A")
        // Saving a name that already exists leaves Home on top with the name_no toast, and the
        // folder keeps a single colour.
        popup().findViewById<View>(R.id.confirm).performClick()
        assertTrue(AppHost.idle(1000) is HomeActivity)
        assertEquals(home.getString(R.string.name_no), ShadowToast.getTextOfLatestToast())
        assertEquals(1, CacheUtil.getDataList("colorList", MyColorInfo::class.java)!![0].colorList!!.size)
    }
}
