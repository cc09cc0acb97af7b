/*
 * Measures one Lab pair on the comparison tab, then changes the ΔE formula and the QC tolerance
 * and checks that the tab shows the new result. The change is made either from the tab's own
 * AeSettingActivity or from the drawer's SettingActivity. compared() must run first. It sets home
 * and tab, which shown() reads. It also leaves exactly one history entry, which
 * assertNoHistoryAdded() expects to still be the only one afterwards. The chosen formula label and
 * tolerance are read back from App.mmkv under the keys aesetting and qctype.
 */
package com.android.colorimeter.activity

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.android.colorimeter.AppHost
import com.android.colorimeter.Fragment.ContrastSignalFragment
import com.android.colorimeter.R
import com.android.colorimeter.popup
import com.example.chickenhelper.app.App
import com.example.chickenhelper.app.ext.CacheUtil
import com.example.chickenhelper.data.response.HistoryInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J12: ΔE formula and QC tolerance changed in AeSettingActivity or SettingActivity; the tab recomputes. */
@RunWith(RobolectricTestRunner::class)
class AeSettingActivityTest {

    /**
     * Set only by compared(). Both tests read them again after returning from a setting screen.
     */
    private lateinit var home: HomeActivity
    private lateinit var tab: View

    /** Measures the pair (50,20,-3.5) / (50,20,3.5) on the comparison tab: ΔE*ab 7.00, NG against 2. */
    private fun compared() {
        home = AppHost.connectHome() as HomeActivity
        tab = home.supportFragmentManager.fragments.first { it is ContrastSignalFragment }.requireView()
        // The two Lab triples are separated by ';'. Only b differs, by 3.5-(-3.5)=7, so ΔE*ab =
        // √(0²+0²+7²) = 7.00. Each button tap below is followed by a 1000 ms idle.
        standin.Colorimeter.get().setColors("50,20,-3.5;50,20,3.5")
        tab.findViewById<View>(R.id.biao_btn).performClick()
        AppHost.idle(1000)
        tab.findViewById<View>(R.id.yang_btn).performClick()
        AppHost.idle(1000)
        assertEquals("△E=7.00 NG", shown())
    }

    /**
     * Joins the ΔE label and the verdict with one space, e.g. "△E=7.00 NG".
     */
    private fun shown() = tab.findViewById<TextView>(R.id.ae1).text.toString() + " " +
            tab.findViewById<TextView>(R.id.result1).text

    private fun enterTolerance(screen: Activity, value: String) {
        screen.findViewById<View>(R.id.yu_text).performClick()
        val popup = screen.popup()
        popup.findViewById<EditText>(R.id.et_input).setText(value)
        popup.findViewById<View>(R.id.tv_confirm).performClick()
        // The popup must have closed once the value was confirmed.
        assertFalse(popup.isAttachedToWindow)
    }

    private fun assertNoHistoryAdded() {
        // Checks both the in-memory list and the cached copy. Each must still hold only the entry
        // made by compared(), so recomputing after a setting change records nothing.
        assertEquals(1, App.historyList.size)
        assertEquals(1, CacheUtil.getDataList("historyList", HistoryInfo::class.java)!!.size)
    }

    @Test
    fun formulaAndToleranceFromTheComparisonTabRecomputeWithoutHistory() {
        compared()
        tab.findViewById<View>(R.id.ae_setting).performClick()
        val setting = AppHost.idle() as AeSettingActivity
        setting.findViewById<View>(R.id.ae_type).performClick()
        // a_r6 picks the formula stored as "△E 00", as the assertion on aesetting below shows.
        setting.findViewById<View>(R.id.a_r6).performClick()
        setting.findViewById<View>(R.id.qc_setting).performClick()
        enterTolerance(setting, "5")
        assertEquals("5", setting.findViewById<TextView>(R.id.yu_text).text.toString())
        setting.findViewById<View>(R.id.left_back).performClick()
        AppHost.idle()

        // Same pair under the new formula. 4.63 is within the tolerance 5, so the verdict is PASS
        // where ΔE*ab 7.00 was NG.
        assertEquals("△E=4.63 PASS", shown())
        assertEquals("△E 00", App.mmkv.decodeString("aesetting"))
        assertEquals("5", App.mmkv.decodeString("qctype"))
        assertNoHistoryAdded()
    }

    @Test
    fun formulaAndToleranceFromSettingsRecomputeWithoutHistory() {
        compared()
        // left_text opens Home's drawer. Its c1 item leads to SettingActivity.
        home.findViewById<View>(R.id.left_text).performClick()
        AppHost.idle()
        home.findViewById<View>(R.id.leftDrawer).findViewById<View>(R.id.c1).performClick()
        val setting = AppHost.idle() as SettingActivity
        setting.findViewById<View>(R.id.ae_rel).performClick()
        // a_r3 picks the formula stored as "△E 94". Both chromas are √(20²+3.5²) ≈ 20.30, so
        // ΔL=ΔC=0 and ΔH=7. That gives ΔE94 = 7/(1+0.015·20.30) = 7/1.3045 ≈ 5.37, within the
        // tolerance 6.
        setting.findViewById<View>(R.id.a_r3).performClick()
        setting.findViewById<View>(R.id.qc_rel).performClick()
        enterTolerance(setting, "6")
        setting.findViewById<View>(R.id.left_back).performClick()
        AppHost.idle()

        assertEquals("△E=5.37 PASS", shown())
        assertEquals("△E 94", App.mmkv.decodeString("aesetting"))
        assertEquals("6", App.mmkv.decodeString("qctype"))
        assertNoHistoryAdded()
    }
}
