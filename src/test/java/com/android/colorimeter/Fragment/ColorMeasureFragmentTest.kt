/*
 * Checks what the measure tab shows on a Home screen that already holds one reading: the Lab
 * values, the LCh line, the RGB numbers against the swatch colour, and the match list with its
 * distances. Two more button presses on the instrument follow, the second after switching Home to
 * tab 1; L must read 62.10 after each.
 */
package com.android.colorimeter.Fragment

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.android.colorimeter.AppHost
import com.android.colorimeter.R
import com.android.colorimeter.activity.measuredHome
import com.android.colorimeter.activity.tab
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.Colorimeter

@RunWith(RobolectricTestRunner::class)
class ColorMeasureFragmentTest {

    /**
     * J4. The match distance is computed in ColorMeasureFragment.data() as the plain Lab distance
     * (ΔE*ab) whatever "aesetting" holds, so this is also the test of the measure tab's ΔE formula:
     * measured (52.34, -12.50, 30.01) against 灰1 (70, 0, 0) is sqrt(17.66² + 12.5² + 30.01²) = 37.0,
     * against 黄1 (82, 2, 60) sqrt(29.66² + 14.5² + 29.99²) = 44.6.
     */
    @Test
    fun measureShowsTheFrameItsChosenFormatsAndTheNearestColoursOfTheChosenFolders() {
        val home = measuredHome()
        fun shown(vararg ids: Int) = ids.map { home.findViewById<TextView>(it).text.toString() }

        assertEquals(listOf("52.34,", "-12.50,", "30.01"), shown(R.id.lab_l, R.id.lab_a, R.id.lab_b))
        // LCh is derived from the Lab line: C = sqrt(12.5² + 30.01²) = 32.51, and h = atan2(30.01,
        // -12.5) = 112.61°.
        assertEquals(listOf("LCh:", "52.34,", "32.51,", "112.61"), shown(R.id.luv, R.id.luv_l, R.id.luv_u, R.id.luv_v))
        assertEquals("RGB:", shown(R.id.rgb)[0])
        // The first two RGB texts end in a comma, which is stripped before parsing. The swatch is
        // then compared with whatever RGB the screen shows rather than a fixed triple.
        val rgb = shown(R.id.RGB_r, R.id.RGB_g, R.id.RGB_b).map { it.trimEnd(',').toInt() }
        val swatch = home.findViewById<View>(R.id.che_liang_ground).background as GradientDrawable
        assertEquals(Color.rgb(rgb[0], rgb[1], rgb[2]), swatch.color!!.defaultColor)
        val recy = home.findViewById<RecyclerView>(R.id.recy)
        // Measuring and laying out by hand gives the list a size, so a view holder exists for each
        // row; otherwise findViewHolderForAdapterPosition returns null.
        recy.measure(0, 0)
        recy.layout(0, 0, 1000, 2000)
        val matches = (0 until recy.adapter!!.itemCount).map { i ->
            val row = recy.findViewHolderForAdapterPosition(i)!!.itemView
            row.findViewById<TextView>(R.id.color_name).text.toString() + " " + row.findViewById<TextView>(R.id.ae).text
        }
        // Rows are expected nearest first, each with its distance to one decimal.
        assertEquals(listOf("灰1 37.0△E", "黄1 44.6△E"), matches)

        // A button press sends the instrument's next frame; the idle lets the looper deliver it to
        // the screen.
        Colorimeter.get().pressButton()
        AppHost.idle(500)
        assertEquals(listOf("62.10,", "35.40,", "18.20"), shown(R.id.lab_l, R.id.lab_a, R.id.lab_b))
        home.tab(1)
        Colorimeter.get().pressButton()
        AppHost.idle(500)
        assertEquals("62.10,", shown(R.id.lab_l)[0])
    }
}
