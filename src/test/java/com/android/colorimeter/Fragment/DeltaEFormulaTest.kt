package com.android.colorimeter.Fragment

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.android.colorimeter.AppHost
import com.android.colorimeter.R
import com.android.colorimeter.activity.AeSettingActivity
import com.android.colorimeter.activity.HomeActivity
import com.android.colorimeter.popup
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * ΔE of each formula the comparison tab offers, on measured pairs, and the PASS/NG verdict. Reference
 * values come from an independent transcription of the published formulas (CIE76, CIE 1976 L*u*v* with
 * a D65 2° white as the stand-in device reports it, CIE94 graphic arts, CMC l:c, CIEDE2000 checked
 * against Sharma's test pairs 1 and 7).
 */
@RunWith(RobolectricTestRunner::class)
class DeltaEFormulaTest {

    private lateinit var tab: View

    private fun click(id: Int, ms: Long = 1000) {
        tab.findViewById<View>(id).performClick()
        AppHost.idle(ms)
    }

    private fun text(id: Int) = tab.findViewById<TextView>(id).text.toString()

    /** Picks the formula in AeSettingActivity, measures standard then sample, returns the ΔE shown. */
    private fun deltaE(formula: Int, pair: String): Double {
        val home = AppHost.connectHome() as HomeActivity
        tab = home.supportFragmentManager.fragments.first { it is ContrastSignalFragment }.requireView()
        click(R.id.ae_setting)
        val setting = AppHost.top<AeSettingActivity>()
        setting.findViewById<View>(R.id.ae_type).performClick()
        setting.findViewById<View>(formula).performClick()
        setting.findViewById<View>(R.id.left_back).performClick()
        AppHost.idle()
        standin.Colorimeter.get().setColors(pair)
        click(R.id.biao_btn)
        click(R.id.yang_btn)
        return text(R.id.ae1).removePrefix("△E=").toDouble()
    }

    private val pair = "60,-40,30;62.5,-35.2,34.8"

    @Test
    fun cie76() = assertEquals(7.2339, deltaE(R.id.a_r1, pair), 0.01)

    @Test
    fun cieLuv() = assertEquals(8.8690, deltaE(R.id.a_r2, pair), 0.01)

    /** The app weighs chroma and hue by √(C1·C2) (4.6155); the standard's chroma alone would give 4.6085. */
    @Test
    fun cie94() = assertEquals(4.6155, deltaE(R.id.a_r3, pair), 0.01)

    @Test
    fun cmc2to1() = assertEquals(3.6325, deltaE(R.id.a_r4, pair), 0.01)

    @Test
    fun cmc14to1() = assertEquals(3.7862, deltaE(R.id.a_r4_2, pair), 0.01)

    @Test
    fun cmc1to1() = assertEquals(4.0599, deltaE(R.id.a_r5, pair), 0.01)

    /** A pure chroma step: the rounded Δa and Δb leave ΔH² a little below 0, which is no hue difference. */
    @Test
    fun cmcOfAPureChromaStep() = assertEquals(8.0857, deltaE(R.id.a_r5, "50,24.63,25;50,36.95,37.5"), 0.01)

    @Test
    fun ciede2000() = assertEquals(3.9861, deltaE(R.id.a_r6, pair), 0.01)

    @Test
    fun ciede2000AcrossZeroHue() = assertEquals(4.6275, deltaE(R.id.a_r6, "50,20,-3.5;50,20,3.5"), 0.01)

    /** Enters a tolerance in AeSettingActivity and comes back to the comparison tab. */
    private fun tolerance(value: String) {
        click(R.id.ae_setting)
        val setting = AppHost.top<AeSettingActivity>()
        setting.findViewById<View>(R.id.qc_setting).performClick()
        setting.findViewById<View>(R.id.yu_text).performClick()
        val popup = setting.popup()
        popup.findViewById<EditText>(R.id.et_input).setText(value)
        popup.findViewById<View>(R.id.tv_confirm).performClick()
        setting.findViewById<View>(R.id.left_back).performClick()
        AppHost.idle()
    }

    private fun verdict() = text(R.id.result).substringAfter(tab.context.getString(R.string.qc_jian)) + " " + text(R.id.result1)

    @Test
    fun verdictIsNgOnlyAboveTheToleranceAndEachDifferenceGetsItsBand() {
        assertEquals(5.0, deltaE(R.id.a_r1, "50,0,0;53,4,0;49.8,-0.21,4.01"), 0.0)
        assertEquals(">2.0△E NG", verdict())
        tolerance("5")
        assertEquals("=5.0△E PASS", verdict())
        tolerance("6")
        assertEquals("<6.0△E PASS", verdict())
        tolerance("4.9")
        assertEquals(">4.9△E NG", verdict())
        val c = tab.context
        assertEquals(listOf(c.getString(R.string.c4), c.getString(R.string.c10), c.getString(R.string.c9)),
            listOf(text(R.id.le), text(R.id.ae), text(R.id.be)))

        click(R.id.yang_btn)
        assertEquals(listOf("-0.20", "-0.21", "4.01"), listOf(text(R.id.al), text(R.id.aa), text(R.id.ab)))
        assertEquals(listOf(c.getString(R.string.c3), c.getString(R.string.c8), c.getString(R.string.c16)),
            listOf(text(R.id.le), text(R.id.ae), text(R.id.be)))
    }
}
